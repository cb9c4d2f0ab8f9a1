/* A stand-in for VasSonic's SonicSession (not served here; both users keep Sonic disabled): a page session that a client binds to. */
package com.tencent.sonic.sdk;

public class SonicSession {
    private SonicSessionClient sessionClient;

    SonicSession() {
    }

    public boolean bindClient(SonicSessionClient client) {
        if (sessionClient != null) {
            return false;
        }
        sessionClient = client;
        return true;
    }

    public SonicSessionClient getSessionClient() {
        return sessionClient;
    }
}
