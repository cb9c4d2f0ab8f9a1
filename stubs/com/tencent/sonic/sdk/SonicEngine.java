/* A stand-in for VasSonic's SonicEngine (not served here; both users keep Sonic disabled): the process-wide engine that opens sessions. */
package com.tencent.sonic.sdk;

public class SonicEngine {
    private static SonicEngine instance;

    private SonicEngine() {
    }

    public static synchronized boolean isGetInstanceAllowed() {
        return instance != null;
    }

    public static synchronized SonicEngine createInstance(SonicRuntime runtime, SonicConfig config) {
        if (instance == null) {
            instance = new SonicEngine();
        }
        return instance;
    }

    public static synchronized SonicEngine getInstance() {
        if (instance == null) {
            throw new IllegalStateException("SonicEngine::createInstance() needs to be called before SonicEngine::getInstance()!");
        }
        return instance;
    }

    /**
     * The url and config are ignored and a new session is always returned; VasSonic's
     * createSession can return null.
     */
    public SonicSession createSession(String url, SonicSessionConfig config) {
        return new SonicSession();
    }
}
