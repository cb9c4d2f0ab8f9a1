/*
 * The logger is read from the current configuration on every call, so a logger installed by a
 * later build is used from the next message on.
 */
package thirdparty.http.lib.core.util;

import thirdparty.http.lib.core.configuration.NetConfiguration;

/**
 * Network log, written through the Logger set in NetConfiguration (nothing when none is set).
 */
public class ILog {

    public interface Logger {
        void log(String message);
    }

    public static void log(String message) {
        Logger logger = NetConfiguration.getLogger();
        if (logger != null) {
            logger.log(message);
        }
    }
}
