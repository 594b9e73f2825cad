/*
 * Stand-in for the Alibaba login SDK's session: a sign-in service not served by any registry
 * here; written from the app's calls (NavUserAdapter). No one is logged in unless a test sets it;
 * logout always succeeds and clears the login.
 */
package com.alibaba.baichuan.trade.biz.login;

public class AlibcLogin {

    private static final AlibcLogin INSTANCE = new AlibcLogin();

    private volatile boolean login;

    private AlibcLogin() {
    }

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    public boolean isLogin() {
        return login;
    }

    /**
     * For tests only: the stand-in has no sign-in screen, so a test sets the login state itself.
     * The app never calls this.
     */
    public void setLogin(boolean login) {
        this.login = login;
    }

    public void logout(AlibcLoginCallback callback) {
        login = false;
        callback.onSuccess(0);
    }
}
