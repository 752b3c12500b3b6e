/*
 * Holds a single back-home flag, which is false until setBackHome(true) is called.
 */
package com.zalrara.tax.net.entity;

public class MainInfo {

    private boolean isBackHome;

    public boolean isBackHome() {
        return isBackHome;
    }

    public void setBackHome(boolean backHome) {
        isBackHome = backHome;
    }
}
