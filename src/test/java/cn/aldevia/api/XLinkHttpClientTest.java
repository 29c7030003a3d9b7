/*
 * Runs the cloud API client against an in-process HTTP server on a free local port, and checks the
 * requests it sends and how it reads the replies. The server's handler records every request in a
 * shared list and answers by path and Access-Token header. Each test sets the tokens in
 * MemoryAuth, calls one API, then asserts on the recorded requests and the response. Token refresh
 * is exercised end to end: an expired-token reply makes the client call the refresh path and
 * retry. The client is set up once for the class, and reset clears the recording before each test.
 */
package cn.aldevia.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import cn.aldevia.api.apis.IUserApi;
import cn.aldevia.api.http.interceptors.XLinkAuthorizationProcessor;
import cn.aldevia.api.model.common.Error;
import cn.aldevia.api.http.model.userapi.user.request.RequestUserModifyUserBaseInfo;
import cn.aldevia.api.http.model.common.RequestQuery;
import cn.aldevia.api.http.model.houseapi.HouseDevicePoint;
import cn.aldevia.api.http.model.smartaccessapi.response.ResponseSmartAccessGetVisitorAppointmentRecords;
import cn.aldevia.api.http.model.smartlock.response.ResponseSmartLockQueryTempPassword;
import cn.aldevia.api.http.model.infraredcontrol.response.ResponseInfraredControlGetRemotes;
import cn.aldevia.api.modules.XLinkApiImplDevice;
import cn.aldevia.api.modules.XLinkApiImplInfraredControl;
import cn.aldevia.api.modules.XLinkApiImplSmartAccess;
import cn.aldevia.api.modules.XLinkApiImplSmartLock;
import cn.aldevia.api.http.model.elevatorapi.request.RequestElevatorGetAuthorizedElevators;
import cn.aldevia.api.http.model.homeapi.request.RequestHomeDeleteInviteRecords;
import cn.aldevia.api.http.model.otherapi.RequestXFileModifyInformation;
import cn.aldevia.api.modules.XLinkApiImplFile;
import cn.aldevia.api.modules.XLinkApiImplHome;
import cn.aldevia.api.modules.XLinkApiImplPublicArea;
import cn.aldevia.api.modules.XLinkApiImplUser;
import cn.aldevia.api.retrofit.XLinkHttpConfig;
import cn.aldevia.api.retrofit.XLinkHttpRetrofit;
import cn.aldevia.engine.retrofit.Restful;
import cn.aldevia.estate.api.component.DefaultApiObserver;
import cn.aldevia.http.core.component.JsonParser;
import cn.aldevia.http.core.entity.IResponse;
import cn.aldevia.xmaf.framework.core.error.model.XFError;

/**
 * The cloud client against a tiny in-process platform on 127.0.0.1: how an API call is built and
 * sent, and when the access-token interceptor refreshes the token and retries.
 */
public class XLinkHttpClientTest {

    /** Tokens kept in memory; the refresh itself is XLinkAuthorizationProcessor's own call. */
    static class MemoryAuth extends XLinkAuthorizationProcessor {
        /**
         * Volatile, so a token set by the test or by a refresh is seen by whichever thread reads
         * it next.
         */
        volatile String accessToken;
        volatile String refreshToken;
        /**
         * Counts onTokenRefreshFail calls; reset sets it back to 0 before each test.
         */
        volatile int refreshFailures;

        @Override public String getAccessToken() { return accessToken; }
        @Override public String getRefreshToken() { return refreshToken; }
        @Override public void setAccessToken(String token) { accessToken = token; }
        @Override public void setRefreshToken(String token) { refreshToken = token; }
        @Override public void onTokenRefreshFail() { refreshFailures++; }
    }

    static final class Seen {
        /**
         * One recorded request: method, path, the Access-Token and Content-Type headers, and the
         * body text. A header value is null when that header is absent.
         */
        final String method, path, token, contentType, body;

        Seen(String method, String path, String token, String contentType, String body) {
            this.method = method;
            this.path = path;
            this.token = token;
            this.contentType = contentType;
            this.body = body;
        }
    }

    private static HttpServer server;
    private static final MemoryAuth auth = new MemoryAuth();
    /**
     * Holds every request the server got, in arrival order. It is copy-on-write because the server
     * thread adds to it while the test thread reads it.
     */
    private static final List<Seen> seen = new CopyOnWriteArrayList<>();
    /** Answers to "new" by path; "{}" for any other. */
    private static final Map<String, String> answers = new ConcurrentHashMap<>();

    @BeforeClass
    public static void startPlatform() throws IOException {
        // Port 0 lets the system pick a free port, and backlog 0 uses the system default. With no
        // executor set, the handler runs on the server's own dispatcher thread.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", XLinkHttpClientTest::handle);
        server.start();
        String baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";

        // The shared MemoryAuth becomes the token source for every request of the client set up
        // here.
        XLinkHttpConfig config = XLinkHttpRetrofit.createDefaultXLinkHttpConfig().setAuthProcessor(auth);
        XLinkHttpRetrofit.init(XLinkHttpRetrofit.createDefaultRetrofitBuilder(baseUrl, null).build(), config);
    }

    @AfterClass
    public static void stopPlatform() {
        server.stop(0);
    }

    @Before
    public void reset() {
        // answers is not cleared here; each test that fills it uses its own path.
        seen.clear();
        auth.refreshFailures = 0;
    }

    /** Platform: token refresh with "r1" only; the user API takes "new" and refuses the others. */
    private static void handle(HttpExchange exchange) throws IOException {
        String body = read(exchange.getRequestBody());
        String token = exchange.getRequestHeaders().getFirst("Access-Token");
        String path = exchange.getRequestURI().getPath();
        seen.add(new Seen(exchange.getRequestMethod(), path, token,
                exchange.getRequestHeaders().getFirst("Content-Type"), body));
        // Only refresh token r1 succeeds, returning access token new and refresh token r2. r-busy
        // gets a 503, and any other refresh token gets a 400 with a refresh error code.
        if (path.equals("/v2/user/token/refresh")) {
            if (body.contains("\"refresh_token\":\"r1\"")) {
                reply(exchange, 200, "{\"access_token\":\"new\",\"refresh_token\":\"r2\",\"expire_in\":\"7200\"}");
            } else if (body.contains("\"refresh_token\":\"r-busy\"")) {
                reply(exchange, 503, "{\"error\":{\"code\":5030001,\"msg\":\"service busy\"}}");
            } else {
                reply(exchange, 400, "{\"error\":{\"code\":4001010,\"msg\":\"refresh token error\"}}");
            }
        } else if ("new".equals(token)) {
            reply(exchange, 200, answers.getOrDefault(path, "{}"));
        } else if ("old".equals(token)) {
            // Only token old gets expired-token code 4031021, the code that makes the client
            // refresh. Any other token gets 4031001, which does not.
            reply(exchange, 403, "{\"error\":{\"code\":4031021,\"msg\":\"access token expired\"}}");
        } else {
            reply(exchange, 403, "{\"error\":{\"code\":4031001,\"msg\":\"no permission\"}}");
        }
    }

    private static IResponse<String> modifyNickname() {
        RequestUserModifyUserBaseInfo request = new RequestUserModifyUserBaseInfo();
        request.nickname = "Ann";
        // Sends PUT /v2/user/42 with a JSON body; the tests assert on seen right after it returns.
        return XLinkApiImplUser.Companion.putUserModifyUserBaseInfo("42", request).doRequestAutoType();
    }

    @Test
    public void apiCallIsSentAsBuilt() {
        auth.accessToken = "new";

        assertTrue(modifyNickname().isSuccessful());

        // There is exactly one request, because a valid token needs no refresh.
        assertEquals(1, seen.size());
        Seen call = seen.get(0);
        assertEquals("PUT", call.method);
        assertEquals("/v2/user/42", call.path);
        assertEquals("new", call.token);
        assertTrue(call.contentType.startsWith("application/json"));
        assertTrue(call.body, call.body.contains("\"nickname\":\"Ann\""));
    }

    @Test
    public void expiredTokenIsRefreshedOnceAndTheCallRetried() {
        auth.accessToken = "old";
        auth.refreshToken = "r1";

        assertTrue(modifyNickname().isSuccessful());

        assertEquals("new", auth.accessToken);
        assertEquals("r2", auth.refreshToken);
        // Three requests in order: the call with old, the refresh with r1, then the retry carrying
        // new.
        assertEquals(3, seen.size());
        assertEquals("old", seen.get(0).token);
        assertEquals("/v2/user/token/refresh", seen.get(1).path);
        assertEquals("/v2/user/42", seen.get(2).path);
        assertEquals("new", seen.get(2).token);
    }

    @Test
    public void failedRefreshReturnsTheErrorAndReportsIt() {
        auth.accessToken = "old";
        auth.refreshToken = "stale";

        IResponse<String> response = modifyNickname();

        assertFalse(response.isSuccessful());
        // The refresh got a 400, so onTokenRefreshFail ran once and the call was not retried. Only
        // the original request and the refresh were sent.
        assertEquals(1, auth.refreshFailures);
        assertEquals(2, seen.size());
        // The returned error is the original call's expired-token code, not the refresh failure's
        // 4001010.
        assertEquals("4031021", response.<XFError>getError().getErrorCodeStr());
    }

    @Test
    public void refreshThePlatformCannotServeKeepsTheStoredTokens() {
        auth.accessToken = "old";
        auth.refreshToken = "r-busy";

        assertFalse(modifyNickname().isSuccessful());

        // A 503 from the refresh leaves both stored tokens as they were.
        assertEquals("old", auth.accessToken);
        assertEquals("r-busy", auth.refreshToken);
    }

    @Test
    public void projectSharedDevicesQueryPutsTheProjectIdInThePath() {
        auth.accessToken = "new";

        XLinkApiImplDevice.Companion.postDeviceQueryProjectSharedDevices("p7", new RequestQuery<>()).doRequestAutoType();

        assertEquals(1, seen.size());
        assertEquals("/v3/realty-master-data/projects/p7/shareDevice", seen.get(0).path);
    }

    @Test
    public void virtualDeviceIsFetchedAtItsProductAndDevice() {
        auth.accessToken = "new";

        XLinkApiImplDevice.Companion.getDeviceGetVirtualDevice("p1", "d1").doRequestAutoType();

        assertEquals(1, seen.size());
        assertEquals("/v2/product/p1/v_device/d1", seen.get(0).path);
    }

    @Test
    public void tempPasswordsWithAMillisecondUpdateTimeAreRead() {
        auth.accessToken = "new";
        // The update time is a millisecond count too large for an int; the assertion expects it
        // read whole as a long.
        answers.put("/v1/door-lock/temp-pwd/pageQuery",
                "{\"status\":200,\"data\":{\"count\":1,\"list\":[{\"id\":\"p1\",\"update_time\":1609235998924}]}}");

        IResponse<ResponseSmartLockQueryTempPassword> response =
                XLinkApiImplSmartLock.Companion.postSmartLockQueryTempPassword(new RequestQuery<>()).doRequestAutoType();

        assertEquals(1609235998924L, response.getResponseBody().data.list.get(0).updateTime);
    }

    @Test
    public void visitorRecordsWithAMillisecondAuthExpiryAreRead() {
        auth.accessToken = "new";
        answers.put("/v2/smart-access/p7/visitors",
                "{\"count\":1,\"list\":[{\"name\":\"Ann\",\"auth_expired_time\":1609257600000}]}");

        IResponse<ResponseSmartAccessGetVisitorAppointmentRecords> response =
                XLinkApiImplSmartAccess.Companion.postSmartAccessGetVisitorAppointmentRecords("p7", new RequestQuery<>()).doRequestAutoType();

        // The expiry arrives as a JSON number, and the field is expected to hold its digits as a
        // string, with no decimal point or exponent.
        assertEquals("1609257600000", response.getResponseBody().list.get(0).authExpiredTime);
    }

    @Test
    public void infraredRemotesAreReadAsTheirType() {
        auth.accessToken = "new";
        answers.put("/v1/infrared-command/device/d1/remotes", "{\"status\":200,\"data\":[{\"remote_id\":\"r1\"}]}");

        IResponse<ResponseInfraredControlGetRemotes> response =
                XLinkApiImplInfraredControl.Companion.getInfraredControlRemotes("d1").doRequestAutoType();

        assertEquals("r1", response.getResponseBody().data.get(0).remoteId);
    }

    @Test
    public void housePointWithAnEmptyDeviceIdReadsAsUnbound() {
        HouseDevicePoint point = JsonParser.getDefaultGson().fromJson(
                "{\"id\":\"1\",\"device_id\":\"\"}", HouseDevicePoint.class);

        // An empty device_id stays an empty string rather than becoming null.
        assertEquals("", point.deviceId);
    }

    @Test
    public void pageQueryIsSentWithItsPageAndSort() {
        auth.accessToken = "new";
        RequestElevatorGetAuthorizedElevators request = new RequestElevatorGetAuthorizedElevators()
                .withPage(2).withOrder("name", "asc");

        XLinkApiImplPublicArea.Companion.postElevatorGetAuthorizedElevators(request).doRequestAutoType();

        assertEquals(1, seen.size());
        // withPage(2) and withOrder("name", "asc") must appear in the body as page 2 and a
        // one-element sort list.
        assertTrue(seen.get(0).body, seen.get(0).body.contains("\"page\":2"));
        assertTrue(seen.get(0).body, seen.get(0).body.contains("\"sort\":[{\"name\":\"asc\"}]"));
    }

    @Test
    public void fileInformationIsModifiedAtTheFilesPath() {
        auth.accessToken = "new";

        XLinkApiImplFile.Companion.putXFileModifyInformation("f1", new RequestXFileModifyInformation()).doRequestAutoType();

        assertEquals(1, seen.size());
        assertEquals("/v2/xfile/f1/information", seen.get(0).path);
    }

    @Test
    public void inviteRecordsAreDeletedUnderTheirHome() {
        auth.accessToken = "new";

        XLinkApiImplHome.Companion.deleteHomeInviteRecords("h1", new RequestHomeDeleteInviteRecords()).doRequestAutoType();

        assertEquals(1, seen.size());
        assertEquals("DELETE", seen.get(0).method);
        assertEquals("/v2/home/h1/user_deny", seen.get(0).path);
    }

    @Test
    public void avatarIsUploadedWithItsImageType() throws IOException {
        auth.accessToken = "new";
        RequestBody image = RequestBody.create(MediaType.parse("image/png"), new byte[] {1, 2, 3});

        // This goes straight through the Retrofit service interface rather than a module wrapper.
        // The expected content type is the image's own, not JSON.
        Restful.getRetrofit().create(IUserApi.class).postUserAvatarUpload("png", image).execute();

        assertEquals(1, seen.size());
        assertEquals("image/png", seen.get(0).contentType);
    }

    @Test
    public void otherForbiddenCodesAreNotRefreshed() {
        auth.accessToken = "someone-else";
        auth.refreshToken = "r1";

        IResponse<String> response = modifyNickname();

        assertFalse(response.isSuccessful());
        // Only one request is sent, because 4031001 does not trigger a refresh. The tokens stay
        // untouched, and the 403 status is kept on the response.
        assertEquals(1, seen.size());
        assertEquals("someone-else", auth.accessToken);
        XFError error = response.getError();
        assertEquals("4031001", error.getErrorCodeStr());
        assertEquals(403, response.getHttpStatusCode());
    }

    @Test
    public void observerGetsThePlatformErrorCode() {
        auth.accessToken = "someone-else";
        // A one-element array lets the anonymous observer hand the error back, since captured
        // locals must be effectively final.
        final Error[] failed = new Error[1];
        RequestUserModifyUserBaseInfo request = new RequestUserModifyUserBaseInfo();

        // blockingSubscribe returns only after the observer has received its terminal call, so
        // failed[0] is set when the assertion runs.
        XLinkApiImplUser.Companion.putUserModifyUserBaseInfo("42", request).asRxObserver()
                .blockingSubscribe(new DefaultApiObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                    }

                    @Override
                    public void onFail(Error err, Throwable throwable) {
                        failed[0] = err;
                    }
                });

        assertEquals(4031001, failed[0].code);
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        // The loop ends when read returns -1 at the end of the stream.
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toString(StandardCharsets.UTF_8.name());
    }

    private static void reply(HttpExchange exchange, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        // The exact length is sent first, and closing the body stream in try-with-resources
        // completes the exchange.
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
