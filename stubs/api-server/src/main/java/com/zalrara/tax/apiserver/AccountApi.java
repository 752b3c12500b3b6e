package com.zalrara.tax.apiserver;

import com.zalrara.tax.apiserver.ApiServer.Account;
import com.zalrara.tax.apiserver.ApiServer.ApiError;
import com.zalrara.tax.apiserver.ApiServer.Call;

import java.security.SecureRandom;

/**
 * The user account paths (app/userLogin/...). SMS codes are not sent anywhere: each is kept (ApiServer.smsCode) and
 * printed; a code has 4 digits, as the app's SetPwdLayout checks. Code types: 1 register, 2 login (and any phone's
 * check), 3 password.
 */
final class AccountApi {

    private static final SecureRandom RANDOM = new SecureRandom();

    private AccountApi() {
    }

    static void register(ApiServer s) {
        s.on("app/userLogin/sendCheckCode/{tel}/{type}", false, c -> {
            String tel = c.var("tel");
            String type = c.var("type");
            if (!tel.matches("1\\d{10}")) {
                throw new ApiError(1, "请输入正确的手机号码");
            }
            if (!type.matches("[123]")) {
                throw new ApiError(1, "验证码类型错误");
            }
            boolean exists = s.accountByTel(tel) != null;
            if (type.equals("1") && exists) {
                throw new ApiError(1, "该手机号已注册");
            }
            // Type 2 also checks phones that need no account (a contact's, a legal person's): login refuses those.
            if (type.equals("3") && !exists) {
                throw new ApiError(1, "该手机号未注册");
            }
            String code = String.format("%04d", RANDOM.nextInt(10000));
            s.smsCodes.put(tel + "/" + type, code);
            System.out.println("[api-server] SMS code " + code + " for " + tel + " (type " + type + ")");
            return null;
        });
        s.on("app/userLogin/check/{code}/{type}", false, c -> {
            checkCode(s, c.need("tel", "请输入手机号"), c.var("type"), c.var("code"), false);
            return null;
        });
        // checkPassword answers the account's userId: the app passes it on to updatePasswordByOld.
        s.on("app/userLogin/checkPassword", false, c -> byPassword(s, c).userId);
        s.on("app/userLogin/login/{way}", false, c -> {
            Account a;
            if (c.var("way").equals("2")) {
                a = byPassword(s, c);
            } else if (c.var("way").equals("1")) {
                String tel = c.need("tel", "请输入手机号");
                a = existing(s, tel);
                checkCode(s, tel, "2", c.need("smsCode", "请输入验证码"), false);
            } else {
                throw new ApiError(1, "登录方式错误");
            }
            String device = c.str("deviceToken") == null ? "" : c.str("deviceToken");
            if (a.token != null && !device.equals(a.deviceToken)
                    && !c.bool("confimLogin")) {
                throw new ApiError(789, "该账号已在其他设备登录，继续登录将使其下线，是否继续？");
            }
            if (c.var("way").equals("1")) {
                s.smsCodes.remove(c.str("tel") + "/2");
            }
            return s.logIn(a, device);
        });
        s.on("app/userLogin/regist/{code}", false, c -> {
            String tel = c.need("tel", "请输入手机号");
            if (s.accountByTel(tel) != null) {
                throw new ApiError(1, "该手机号已注册");
            }
            String password = newPassword(c.str("password"));
            checkCode(s, tel, "1", c.var("code"), true);
            String device = c.str("deviceToken");
            return s.logIn(s.addAccount(tel, password), device == null ? "" : device);
        });
        s.on("app/userLogin/updatePassword/{code}", false, c -> {
            String tel = c.need("tel", "请输入手机号");
            Account a = existing(s, tel);
            String password = newPassword(c.str("password"));
            checkCode(s, tel, "3", c.var("code"), true);
            a.password = password;
            return null;
        });
        // Sent with the session's token (change password), or without one but with the userId that
        // checkPassword answered (forced reset at login).
        s.on("app/userLogin/updatePasswordByOld", false, c -> {
            Account a = c.user != null ? c.user : s.accounts.get(String.valueOf(c.str("userId")));
            if (a == null) {
                throw new ApiError(401, "登录已失效，请重新登录");
            }
            if (!a.password.equals(c.str("password"))) {
                throw new ApiError(1, "原密码错误");
            }
            a.password = newPassword(c.str("newPassword"));
            return null;
        });
        s.on("app/userLogin/logout", true, c -> {
            c.user.token = null;
            c.user.deviceToken = null;
            return null;
        });
    }

    private static Account existing(ApiServer s, String tel) throws ApiError {
        Account a = s.accountByTel(tel);
        if (a == null) {
            throw new ApiError(1, "该手机号未注册");
        }
        return a;
    }

    private static Account byPassword(ApiServer s, Call c) throws ApiError {
        Account a = existing(s, c.need("tel", "请输入手机号"));
        if (!a.password.equals(c.need("password", "请输入密码"))) {
            throw new ApiError(1, "手机号或密码错误");
        }
        return a;
    }

    /** The rule the app's CheckUtil.checkPwd applies: 6-16 characters, letters and digits. */
    private static String newPassword(String password) throws ApiError {
        if (password == null || !password.matches("(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{6,16}")) {
            throw new ApiError(1, "请输入6-16位密码，包含字母和数字");
        }
        return password;
    }

    private static void checkCode(ApiServer s, String tel, String type, String code, boolean use) throws ApiError {
        String key = tel + "/" + type;
        String sent = s.smsCodes.get(key);
        if (sent == null || !sent.equals(code)) {
            throw new ApiError(1, "验证码错误");
        }
        if (use) {
            s.smsCodes.remove(key);
        }
    }
}
