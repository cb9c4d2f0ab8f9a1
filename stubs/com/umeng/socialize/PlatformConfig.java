/*
 * Stand-in for Umeng share's PlatformConfig (the SDK is served nowhere): the app registers its WeChat keys at start;
 * the stand-in share and sign-in need none, so they are not kept.
 */
package com.umeng.socialize;

public class PlatformConfig {
    public static void setWeixin(String appId, String appSecret) {
    }
}
