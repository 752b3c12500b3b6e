/*
 * Holds two flags that record whether the license should be shown on the home screen and whether
 * it should be shown on the login screen.
 */
package com.zalrara.tax.app.activity.launcher;

public class ShowLicenseEv {
    private boolean isHomeShow;
    private boolean isLoginShow;


    public boolean isHomeShow() {
        return isHomeShow;
    }

    public void setHomeShow(boolean homeShow) {
        isHomeShow = homeShow;
    }

    public boolean isLoginShow() {
        return isLoginShow;
    }

    public void setLoginShow(boolean loginShow) {
        isLoginShow = loginShow;
    }
}
