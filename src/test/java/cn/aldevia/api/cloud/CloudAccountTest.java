/*
 * Drives the app's user and home repositories end to end against a CloudStandIn HTTP server,
 * asserting on decoded responses and on the Error codes failures are mapped to. startCloud points
 * XLinkHttpRetrofit at that server once for the whole class and installs SessionAuth as the auth
 * processor, so every later request sends whatever tokens logIn stored last. run subscribes each
 * Observable with an Outcome and blocks until it ends, which turns the asynchronous callbacks into
 * a value or an error the test can read. All tests share one server and its store, so each test
 * uses its own phone number instead of relying on an empty store.
 */
package cn.aldevia.api.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.IOException;

import cn.aldevia.api.http.interceptors.XLinkAuthorizationProcessor;
import cn.aldevia.api.http.model.homeapi.HomeRoom;
import cn.aldevia.api.http.model.homeapi.response.ResponseHomeCreateHome;
import cn.aldevia.api.http.model.homeapi.response.ResponseHomeDetail;
import cn.aldevia.api.http.model.homeapi.response.ResponseHomeGetHomes;
import cn.aldevia.api.http.model.userapi.auth.request.RequestUserAuth;
import cn.aldevia.api.http.model.userapi.auth.request.RequestUserPhoneVerifyCodeRegister;
import cn.aldevia.api.http.model.userapi.auth.request.RequestUserSendLoginSmsVerifyCode;
import cn.aldevia.api.http.model.userapi.auth.request.RequestUserSendRegisterPhoneVerifyCode;
import cn.aldevia.api.http.model.userapi.auth.request.RequestUserSmsAuth;
import cn.aldevia.api.http.model.userapi.auth.response.ResponseUserAuth;
import cn.aldevia.api.http.model.userapi.auth.response.ResponseUserSmsAuth;
import cn.aldevia.api.http.model.userapi.user.response.ResponseUserGetUserDetailInfo;
import cn.aldevia.api.model.common.Error;
import cn.aldevia.api.modules.XLinkApiImplHome;
import cn.aldevia.api.retrofit.XLinkHttpRetrofit;
import cn.aldevia.estate.api.component.DefaultApiObserver;
import cn.aldevia.estate.api.modules.home.HomeApiRepository;
import cn.aldevia.estate.api.modules.user.EstateUserRepository;
import cn.aldevia.xmaf.framework.core.error.XFErrorHandler;
import cn.aldevia.xmaf.framework.core.error.base.ErrorHolder;
import cn.aldevia.xmaf.framework.core.error.base.XFErrorDesc;
import io.reactivex.Observable;
import standin.cloud.CloudStandIn;

/**
 * The app's account and home calls (estate repositories over XLinkApiImpl*) against the platform
 * stand-in on 127.0.0.1, the client pointed at it the way the start does (Retrofit base URL).
 */
public class CloudAccountTest {

    /** Keeps the tokens the way the app's session store does. */
    static class SessionAuth extends XLinkAuthorizationProcessor {
        /**
         * volatile so that a token written on the test thread in logIn is visible to whichever
         * thread the HTTP client reads it from.
         */
        volatile String accessToken;
        volatile String refreshToken;

        /**
         * Plain field accessors: a token stays as it is until a setter is called, which this test
         * does only in logIn.
         */
        @Override public String getAccessToken() { return accessToken; }
        @Override public String getRefreshToken() { return refreshToken; }
        @Override public void setAccessToken(String token) { accessToken = token; }
        @Override public void setRefreshToken(String token) { refreshToken = token; }
    }

    /**
     * Captures whichever of onSuccess or onFail fires, and the other field stays null; tests tell
     * success from failure by that, e.g. a wrong password leaves value null and error set.
     */
    static final class Outcome<T> extends DefaultApiObserver<T> {
        T value;
        Error error;

        @Override public void onSuccess(T t) { value = t; }
        /**
         * Only the mapped Error is kept and the Throwable is dropped, so tests assert on codes and
         * messages rather than on exception types.
         */
        @Override public void onFail(Error err, Throwable throwable) { error = err; }
    }

    /**
     * Sent as the first argument of every auth, verify-code and register request in these tests.
     */
    private static final String CORP = "corp-1";
    private static CloudStandIn cloud;
    /**
     * Shared by every test and installed once in startCloud, so it holds the tokens of the most
     * recent logIn across tests.
     */
    private static final SessionAuth session = new SessionAuth();
    private static final EstateUserRepository users = EstateUserRepository.getInstance();

    @BeforeClass
    public static void startCloud() throws IOException {
        // Started with 0 as the port; nothing hard-codes an address, and the real one is read back
        // through getBaseUrl.
        cloud = CloudStandIn.start(0);
        // The trailing slash is required because Retrofit rejects a base URL that does not end in
        // "/". This must run before any repository call, since the repositories send through this
        // client; the error-code registration after it is what gives the wrong-password test the
        // message it asserts.
        XLinkHttpRetrofit.init(XLinkHttpRetrofit.createDefaultRetrofitBuilder(cloud.getBaseUrl() + "/", null).build(),
                XLinkHttpRetrofit.createDefaultXLinkHttpConfig().setAuthProcessor(session));
        // as BaseApplication.initErrorCode registers the platform's password code
        XFErrorHandler.registerNewErrorCodeMsg4DefaultProcessor(
                new ErrorHolder("4001007", XFErrorDesc.createOnlyChineseErrorDesc("密码错误")));
    }

    @AfterClass
    public static void stopCloud() {
        // Stopped only after all tests, because the one server is shared by them.
        cloud.stop();
    }

    /**
     * blockingSubscribe delivers onSuccess or onFail on the calling thread and returns only once
     * the call has ended, so the Outcome is complete when it is returned.
     */
    static <T> Outcome<T> run(Observable<T> call) {
        Outcome<T> outcome = new Outcome<>();
        call.blockingSubscribe(outcome);
        return outcome;
    }

    /** Password log-in as LoginModel sends it; the tokens are kept for the calls after it. */
    private static ResponseUserAuth logIn(String phone, String password) {
        // value is read without checking error: a failed log-in leaves auth null and the next line
        // throws, failing the test at that point.
        ResponseUserAuth auth = run(users.postUserAuth(new RequestUserAuth(CORP, phone, password, false))).value;
        // Storing both tokens is what makes the calls that follow in the same test go out with
        // this user's session.
        session.setAccessToken(auth.accessToken);
        session.setRefreshToken(auth.refreshToken);
        return auth;
    }

    @Test
    public void passwordLogInKeepsTheTokenForTheUsersCalls() {
        // The store assigns the id; the test compares it with the userId the log-in response
        // reports.
        int id = cloud.store().addUser("13800000001", "secret", "Ann").id;

        ResponseUserAuth auth = logIn("13800000001", "secret");
        // Depends on the token kept by logIn; the numeric user id is sent as a string.
        Outcome<ResponseUserGetUserDetailInfo> me = run(users.getUserDetailInfo(String.valueOf(auth.userId)));

        assertEquals(id, auth.userId);
        assertNotNull(auth.refreshToken);
        assertNull(me.error);
        assertEquals("Ann", me.value.nickname);
        assertEquals("13800000001", me.value.phone);
    }

    @Test
    public void wrongPasswordAndUnknownAccountComeBackAsThePlatformsErrors() {
        cloud.store().addUser("13800000002", "secret", "Bob");

        // Both attempts use the same request shape and differ only in the phone and password, so
        // the two different codes come from the server's separate checks.
        Error wrong = run(users.postUserAuth(new RequestUserAuth(CORP, "13800000002", "guess", false))).error;
        Error unknown = run(users.postUserAuth(new RequestUserAuth(CORP, "13899999999", "secret", false))).error;

        assertEquals(4001007, wrong.getErrorCode());
        // Matches only because startCloud registered this text for code 4001007.
        assertEquals("密码错误", wrong.getErrorMessage());
        assertEquals(4041011, unknown.getErrorCode());
    }

    @Test
    public void phoneRegisteredWithTheSentCodeLogsIn() {
        String phone = "13800000003";
        // The send result is ignored; the code is read straight from the server's store instead of
        // arriving by SMS.
        run(users.postUserSendRegisterPhoneVerifyCode(new RequestUserSendRegisterPhoneVerifyCode(CORP, phone)));
        String code = cloud.store().lastVerifyCode("register", phone);

        // Prefixing "x" guarantees a code different from the one sent, which the test expects to
        // be refused with 4001004 before the real code is tried.
        Error badCode = run(users.postUserPhoneVerifyCodeRegister(
                new RequestUserPhoneVerifyCodeRegister(phone, "Cy", CORP, "x" + code, "pw1", 1))).error;
        assertEquals(4001004, badCode.getErrorCode());
        assertEquals(phone, run(users.postUserPhoneVerifyCodeRegister(
                new RequestUserPhoneVerifyCodeRegister(phone, "Cy", CORP, code, "pw1", 1))).value.phone);

        // Logging in with the password chosen at registration proves the account exists; it also
        // replaces the session tokens.
        assertTrue(logIn(phone, "pw1").userId > 0);
        // Asking for a register code again for the now-registered phone is expected to fail with
        // 4001005.
        assertEquals(4001005, run(users.postUserSendRegisterPhoneVerifyCode(
                new RequestUserSendRegisterPhoneVerifyCode(CORP, phone))).error.getErrorCode());
    }

    @Test
    public void smsLogInOfANewPhoneRegistersIt() {
        String phone = "13800000004";
        run(users.postUserSendLoginSmsVerifyCode(new RequestUserSendLoginSmsVerifyCode(CORP, phone)));

        // The phone was never added to the store, so this first SMS log-in creates the account and
        // reports isRegister.
        ResponseUserSmsAuth first = run(users.postUserSmsAuth(
                new RequestUserSmsAuth(CORP, phone, cloud.store().lastVerifyCode("login", phone)))).value;
        // A second SMS log-in with a code other than the one just consumed is expected to be
        // refused with 4001003.
        Error reused = run(users.postUserSmsAuth(new RequestUserSmsAuth(CORP, phone, "000000"))).error;

        assertTrue(first.isRegister);
        assertNotNull(first.accessToken);
        assertEquals(4001003, reused.getErrorCode());
    }

    @Test
    public void homeListAndDetailLoadForTheSignedInUser() {
        cloud.store().addUser("13800000005", "secret", "Dee");
        ResponseUserAuth auth = logIn("13800000005", "secret");
        // Home creation goes through XLinkApiImplHome directly, adapted with asRxObserver so run
        // can block on it; it relies on the token from logIn.
        ResponseHomeCreateHome created = run(XLinkApiImplHome.Companion.postHomeCreateHome("Flat").asRxObserver()).value;

        // The arguments null, false, false are passed as they stand; only this test creates a
        // home, so the list is expected to hold just the new one.
        ResponseHomeGetHomes homes = run(HomeApiRepository.getInstance().getHomes(null, false, false)).value;
        ResponseHomeDetail detail = run(HomeApiRepository.getInstance().getHomeDetail(created.id)).value;

        assertEquals(1, homes.list.size());
        assertEquals("Flat", homes.list.get(0).name);
        // The creator reported by the detail is the signed-in user, and the first member is
        // expected to carry role 1.
        assertEquals(auth.userId, detail.creator);
        assertEquals(1, detail.userList.get(0).role);
        // A newly created home is expected to come with a default room in first place.
        HomeRoom room = detail.rooms.get(0);
        assertTrue(room.isDefault);
    }
}
