/* A stand-in for VasSonic's SonicSessionClient (not served here; both users keep Sonic disabled): the web view side of a session. It
 * holds no cache, so every resource is left to the web view. */
package com.tencent.sonic.sdk;

public abstract class SonicSessionClient {
    public void pageFinish(String url) {
    }

    public Object requestResource(String url) {
        return null;
    }

    public void clientReady() {
    }
}
