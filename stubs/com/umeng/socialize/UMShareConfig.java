/* A stand-in for Umeng share's UMShareConfig (not served here): the sign-in settings the code sets. */
package com.umeng.socialize;

public class UMShareConfig {
    boolean needAuthOnGetUserInfo;

    /**
     * Only stores the flag; in Umeng it makes each user-info fetch authorize again.
     */
    public UMShareConfig isNeedAuthOnGetUserInfo(boolean need) {
        needAuthOnGetUserInfo = need;
        return this;
    }
}
