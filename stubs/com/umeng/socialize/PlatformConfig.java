package com.umeng.socialize;

/**
 * Stand-in for Umeng share's PlatformConfig (the SDK is served nowhere): it keeps the WeChat keys that the app
 * registers at start; the stand-in share and sign-in read none.
 */
public class PlatformConfig {
    public static String weixinAppId;
    public static String weixinAppSecret;

    public static void setWeixin(String appId, String appSecret) {
        weixinAppId = appId;
        weixinAppSecret = appSecret;
    }
}
