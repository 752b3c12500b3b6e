/*
 * Keeps the signed-in user in a UserCache held in static fields, so every caller of the lazily
 * created singleton sees the same state. init must run first with a Context; loginIn, loginOut,
 * getUser and isLogin all use the cache it builds and would throw a NullPointerException before it
 * exists.
 */
package com.zalrara.tax.app.manager;

import android.content.Context;
import android.text.TextUtils;

import com.zalrara.tax.cache.UserCache;
import com.zalrara.tax.net.entity.UserInfo;
import com.qiyukf.unicorn.api.Unicorn;

/**
 * @Description 用户管理
 */

public class UserManager {


    private volatile static UserManager sUserManage = null;
    private volatile static UserCache mUserCache = null;
    private volatile static Context mContext;

    private UserManager() {
    }


    public static UserManager getInstance() {

        // Double-checked locking; the volatile field makes the fully built instance visible to
        // other threads.
        if (sUserManage == null) {
            synchronized (UserManager.class) {
                if (sUserManage == null) {
                    sUserManage = new UserManager();
                }
            }
        }
        return sUserManage;
    }

    public void init(Context context) {
        mContext = context;
        mUserCache = new UserCache(mContext);
        if (mUserCache == null) {
            mUserCache = new UserCache(mContext);
        }
    }

    /**
     * 登录后保存用户信息
     *
     * @param userInfo
     */
    public void loginIn(UserInfo userInfo) {
        mUserCache.save(userInfo);
    }

    /**
     * 清除用户数据
     */
    public void loginOut() {
        // The cached user is removed before the Unicorn session is ended.
        mUserCache.remove();
        //退出七鱼
        Unicorn.logout();
    }

    /**
     * 更新用户信息
     *
     * @param userInfo
     */
    public void updateUser(UserInfo userInfo) {
        loginIn(userInfo);
    }

    /**
     * 获取用户信息
     */
    public UserInfo getUser() {
        // Never returns null: with no cached user, an empty UserInfo comes back, which isLogin
        // reads as logged out because its user id is empty.
        UserInfo userInfo = mUserCache.get();
        if (userInfo == null) {
            userInfo = new UserInfo();
        }
        return userInfo;
    }

    /**
     * 判断是否登录
     */
    public boolean isLogin() {
        return !TextUtils.isEmpty(getUser().getUserId());
    }

}
