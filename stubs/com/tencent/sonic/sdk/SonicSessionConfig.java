/* A stand-in for VasSonic's SonicSessionConfig (not served here; both users keep Sonic disabled): session settings. */
package com.tencent.sonic.sdk;

public class SonicSessionConfig {
    public static class Builder {
        private final SonicSessionConfig config = new SonicSessionConfig();

        /**
         * This stub ignores the flag; VasSonic's builder keeps it.
         */
        public Builder setSupportLocalServer(boolean support) {
            return this;
        }

        public SonicSessionConfig build() {
            return config;
        }
    }
}
