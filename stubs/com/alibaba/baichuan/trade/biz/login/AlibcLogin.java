/*
 * A stand-in for Alibaba Baichuan's Taobao login (not served here, nor is Taobao): login reports that no one is
 * logged in, unless a test has handed a result with handResult; then it succeeds and the session counts as
 * logged in until logout.
 */
package com.alibaba.baichuan.trade.biz.login;

public class AlibcLogin {
    private static final int NOT_LOGGED_IN = -1;
    private static final AlibcLogin INSTANCE = new AlibcLogin();
    private boolean loggedIn;
    private String[] handedUser;

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    /** For tests only: the next showLogin succeeds as this user. */
    public void handResult(String openId, String nick) {
        handedUser = new String[]{openId, nick};
    }

    public boolean isLogin() {
        return loggedIn;
    }

    public void showLogin(AlibcLoginCallback callback) {
        String[] user = handedUser;
        handedUser = null;
        if (user == null) {
            callback.onFailure(NOT_LOGGED_IN, "Not logged in to Taobao");
            return;
        }
        loggedIn = true;
        callback.onSuccess(0, user[0], user[1]);
    }

    public void logout(AlibcLoginCallback callback) {
        loggedIn = false;
        callback.onSuccess(0, null, null);
    }
}
