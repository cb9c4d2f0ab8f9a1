/* A stand-in for VasSonic's SonicConfig (not served here; both users keep Sonic disabled): engine settings, none set. */
package com.tencent.sonic.sdk;

public class SonicConfig {
    public static class Builder {
        public SonicConfig build() {
            return new SonicConfig();
        }
    }
}
