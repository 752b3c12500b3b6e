/*
 * Sends requests through ApiRealCall to the test ApiServer and checks each outcome through Reply,
 * a callback that records the data or the failure code and message and lets the test wait for
 * either. The tests cover a decoded reply, a login refused with code 1, and a token-carrying
 * logout that succeeds once and is refused with 401 after that. They also cover
 * RetrofitUrlManager's global domain redirecting requests that api.base alone cannot serve.
 */
package com.zalrara.tax.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.zalrara.tax.AppRun;
import com.zalrara.tax.app.MainApplication;
import com.zalrara.tax.app.activity.launcher.model.UseLicenseBean;
import com.zalrara.tax.app.manager.UserManager;
import com.zalrara.tax.apiserver.ApiServer;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.api.ApiCode;
import com.zalrara.tax.net.entity.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/** Requests through ApiRealCall to the stand-in server: decoded data, failure codes, the login token, the domain switch. */
@RunWith(RobolectricTestRunner.class)
public class ApiRealCallTest {

    /** Records the outcome; subclass it with the data type, e.g. new Reply&lt;UserInfo&gt;() {}. */
    abstract static class Reply<T> extends ApiCallback<T> {
        /**
         * The callbacks write these fields and the tests read them after await. code stays null on
         * success, which is how a test tells a success apart even when data is null.
         */
        T data;
        Integer code;
        String msg;
        boolean done;

        @Override
        public void onSuccess(T data) {
            this.data = data;
            done = true;
        }

        @Override
        public void onFailure(int code, String msg) {
            this.code = code;
            this.msg = msg;
            done = true;
        }

        /**
         * Waits until either callback has run, then returns this Reply so a call and its result
         * can be chained.
         */
        Reply<T> await() {
            AppRun.waitFor(() -> done);
            return this;
        }
    }

    private static Reply<UserInfo> login(String tel, String password) {
        Map<String, Object> map = new HashMap<>();
        map.put("tel", tel);
        map.put("password", password);
        Reply<UserInfo> reply = new Reply<UserInfo>() {
        };
        new ApiRealCall().request(MainApplication.getContext(), "app/userLogin/login/2", map, reply);
        return reply.await();
    }

    private static Reply<String> logout() {
        Reply<String> reply = new Reply<String>() {
        };
        // requestByLogin takes no parameter map; the next test shows it sends the token of the
        // user stored in UserManager.
        new ApiRealCall().requestByLogin(MainApplication.getContext(), "app/userLogin/logout", reply);
        return reply.await();
    }

    @Test
    public void replyDataIsDecodedAndFailureCodeReachesOnFailure() {
        ApiServer server = AppRun.server();
        // The version is set on the server before the call so the decoded value can be compared
        // with a known string.
        server.privacyVersion = "7";
        Reply<UseLicenseBean> version = new Reply<UseLicenseBean>() {
        };
        new ApiRealCall().request(MainApplication.getContext(), "app/common/getPrivacyPolicy/version", version);
        assertEquals("7", version.await().data.getVersion());

        ApiServer.Account account = server.addAccount("13900000011", "abc123");
        UserInfo info = login("13900000011", "abc123").data;
        assertEquals(account.userId, info.getUserId());
        assertEquals(account.token, info.getToken());

        // A wrong password goes to onFailure with the server's code 1 and its message, and data
        // stays null.
        Reply<UserInfo> refused = login("13900000011", "wrong1");
        assertNull(refused.data);
        assertEquals(Integer.valueOf(1), refused.code);
        assertEquals("手机号或密码错误", refused.msg);
    }

    @Test
    public void requestByLoginCarriesTheTokenAndAnEndedSessionIsRefused() {
        AppRun.server().addAccount("13900000012", "abc123");
        // loginIn stores the returned session in UserManager so requestByLogin can send its token;
        // the first logout succeeds, leaving code null.
        UserManager.getInstance().loginIn(login("13900000012", "abc123").data);
        assertEquals(null, logout().code);

        // The same token is refused on the second logout with 401, because the first logout ended
        // the session.
        Reply<String> refused = logout();
        assertEquals(Integer.valueOf(401), refused.code);
        assertEquals("登录已失效，请重新登录", refused.msg);
    }

    @Test
    public void globalDomainSendsRequestsToThatHost() {
        ApiServer server = AppRun.server();
        // The old api.base is kept so the finally block can restore it. The property is then
        // pointed at port 1 on loopback, so a request succeeds only when the global domain
        // redirects it to the server.
        String base = System.getProperty("api.base");
        System.setProperty("api.base", "http://127.0.0.1:1/");
        try {
            RetrofitUrlManager.getInstance().setGlobalDomain("http://localhost:" + server.port() + "/");
            Reply<UseLicenseBean> viaDomain = new Reply<UseLicenseBean>() {
            };
            new ApiRealCall().request(MainApplication.getContext(), "app/common/getPrivacyPolicy/version", viaDomain);
            assertEquals(server.privacyVersion, viaDomain.await().data.getVersion());

            // With the domain removed, the request goes to api.base and fails with NETWORK_ERROR's
            // code.
            RetrofitUrlManager.getInstance().removeGlobalDomain();
            Reply<UseLicenseBean> viaBase = new Reply<UseLicenseBean>() {
            };
            new ApiRealCall().request(MainApplication.getContext(), "app/common/getPrivacyPolicy/version", viaBase);
            assertEquals(Integer.valueOf(ApiCode.NETWORK_ERROR.getCode()), viaBase.await().code);
        } finally {
            // Cleanup runs even when an assertion fails: the global domain is cleared and api.base
            // is restored for later tests.
            RetrofitUrlManager.getInstance().removeGlobalDomain();
            System.setProperty("api.base", base);
        }
    }
}
