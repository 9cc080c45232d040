/*
 * Robolectric tests of the home and title repositories, which are taken from Koin and built on the
 * real ApiClient. Two local sockets are added for answers the default server never gives: an empty
 * body and a dropped connection. Every call is collected by await, and the tests expect Loading
 * first and the outcome second. homeAt briefly swaps the base URL system property, and serve's
 * background threads record request lines into a shared list that the last test checks for the
 * common query parameters.
 */
package app.data.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Build;

import com.obnoto.mangapark.w.AppRule;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import app.api.HomeApi;
import app.device.identifier.HeaderService;
import app.network.ApiClient;
import app.result.Result;
import app.result.error.ApiError;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import jp.co.link_u.mangabase.proto.ActionOuterClass.Action;
import jp.co.link_u.mangabase.proto.HomeViewOuterClass.HomeView;

import okhttp3.HttpUrl;

import org.apache.commons.codec.digest.DigestUtils;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Repository calls through the real ApiClient: against the API stand-in, and against a bare socket
 * for the answers the stand-in never gives (no result, a dropped connection).
 */
@RunWith(RobolectricTestRunner.class)
public class RepositoryTest {
    @Rule public final AppRule app = new AppRule();

    private Context context;
    private HeaderService headerService;

    /**
     * Runs before every test. The last test dereferences the stored "uuid" preference, so it
     * relies on this setup having stored one.
     */
    @Before
    public void storeUuid() {
        context = RuntimeEnvironment.getApplication();
        headerService = koin(HeaderService.class);
        app.signIn(); // what the login's agree button does
    }

    @Test
    public void homeIsLoadingThenTheStandInsHomeView() {
        List<Result> results = await(((HomeRepository) koin(HomeSource.class)).loadHome(context));
        assertEquals(Result.Loading.class, results.get(0).getClass());
        HomeView home = (HomeView) ((Result.Success) results.get(1)).value;
        assertEquals(List.of(Action.Type.TITLE, Action.Type.WEBVIEW, Action.Type.BRWOSER),
                home.getTopBannersList().stream().map(b -> b.getAction().getType()).collect(Collectors.toList()));
        assertEquals(8, home.getRankingCount());
    }

    @Test
    public void favoriteAddsTheBookmarkAndUnfavoriteRemovesIt() {
        TitleRepository titles = (TitleRepository) koin(TitleSource.class);
        // Index 1 is the outcome after Loading. The flag is then read straight from titleService,
        // past the repository, and favoriting must come before unfavoriting.
        assertEquals(Result.Success.class, await(titles.favoriteTitle(3)).get(1).getClass());
        assertTrue(titles.titleService.getTitle(3).blockingGet().getSuccess().getTitleDetail().getIsBookmarked());
        assertEquals(Result.Success.class, await(titles.unfavoriteTitle(3)).get(1).getClass());
        assertFalse(titles.titleService.getTitle(3).blockingGet().getSuccess().getTitleDetail().getIsBookmarked());
    }

    @Test
    public void anErrorResultIsAServerErrorCarryingItsBody() {
        // Title 9999 gets an error result from the server, which arrives as a Failure holding an
        // ApiError.ServerError with the server's message.
        List<Result> results = await(((TitleRepository) koin(TitleSource.class)).favoriteTitle(9999));
        assertEquals(Result.Loading.class, results.get(0).getClass());
        ApiError error = ((Result.Failure) results.get(1)).exception;
        assertEquals("The title does not exist.", ((ApiError.ServerError) error).errorResult.getBody());
    }

    @Test
    public void noResultAndADroppedConnectionFailAndEveryRequestCarriesTheCommonQuery() throws IOException {
        List<String> requests = new CopyOnWriteArrayList<>();
        // Closing both sockets at the end of this block makes accept throw, which ends their
        // threads.
        try (ServerSocket empty = serve(true, requests); ServerSocket dropping = serve(false, requests)) {
            Result noResult = await(homeAt(empty).loadHome(context)).get(1);
            // A 200 with an empty body decodes to a response with no result set, which is reported
            // as the ResultNotSet singleton.
            assertSame(ApiError.ResultNotSet.INSTANCE, ((Result.Failure) noResult).exception);

            Result dropped = await(homeAt(dropping).loadHome(context)).get(1);
            ApiError unexpected = ((Result.Failure) dropped).exception;
            // The connection closed without a reply surfaces as an IOException wrapped in
            // ApiError.Unexpected.
            assertTrue(((ApiError.Unexpected) unexpected).throwable instanceof IOException);
        }
        String uuid = context.getSharedPreferences("preference", Context.MODE_PRIVATE).getString("uuid", null);
        for (String request : requests) {
            // A request line such as "GET /path?os=android HTTP/1.1" splits on spaces into method,
            // target and version. Index 1, the path and query, gets a host so HttpUrl can parse
            // it.
            HttpUrl url = HttpUrl.get("http://127.0.0.1" + request.split(" ")[1]);
            assertEquals("android", url.queryParameter("os"));
            assertEquals(String.valueOf(Build.VERSION.SDK_INT), url.queryParameter("os_ver"));
            assertEquals("2.0.1", url.queryParameter("app_ver"));
            // secret is the SHA-256 hex of the uuid with dashes removed; for example, a uuid "a-b"
            // would give sha256Hex("ab").
            assertEquals(DigestUtils.sha256Hex(uuid.replace("-", "")), url.queryParameter("secret"));
        }
        // Each socket takes at least one request, so the loop has checked something; the count is
        // a lower bound, not an exact number.
        assertTrue(requests.size() >= 2);
    }

    private static <T> T koin(Class<T> key) {
        return GlobalContext.INSTANCE.get().get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(key), null, null);
    }

    /** All that the stream emits until it completes (the repositories emit on io threads). */
    private static List<Result> await(Observable<? extends Result> observable) {
        // Waits up to five seconds for completion or error. An error or a timeout fails the test;
        // otherwise the emissions come back in order.
        TestObserver<Result> observer = ((Observable<Result>) observable).test();
        assertTrue(observer.awaitTerminalEvent(5, TimeUnit.SECONDS));
        observer.assertComplete();
        return observer.values();
    }

    /** A HomeRepository on a new ApiClient whose base URL (read when it is built) is this socket. */
    private HomeRepository homeAt(ServerSocket server) {
        // Kept so the finally block can restore it and later calls still reach the default server.
        String standIn = System.getProperty(AppRule.BASE_URL_PROPERTY);
        System.setProperty(AppRule.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.getLocalPort() + "/");
        try {
            return new HomeRepository(new ApiClient(headerService).createService(HomeApi.class), headerService);
        } finally {
            System.setProperty(AppRule.BASE_URL_PROPERTY, standIn);
        }
    }

    /** Records each request line; answers 200 with an empty body (a Response with no result), or closes unanswered. */
    private static ServerSocket serve(boolean answer, List<String> requests) throws IOException {
        // Port 0 lets the system pick a free port; the backlog is 8, and the socket is bound to
        // loopback only.
        ServerSocket server = new ServerSocket(0, 8, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(() -> {
            while (true) {
                try (Socket socket = server.accept()) {
                    BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                    requests.add(in.readLine());
                    // Reads through the headers up to the blank line, so the whole request is
                    // consumed before the socket answers or closes.
                    for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
                    }
                    if (answer) {
                        // Content-Length 0 with Connection: close ends the response at once, with
                        // one request per connection.
                        socket.getOutputStream().write(("HTTP/1.1 200 OK\r\nContent-Type: application/x-protobuf\r\n"
                                + "Content-Length: 0\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                    }
                } catch (IOException e) {
                    return; // closed by the test
                }
            }
        });
        // A daemon thread does not keep the JVM alive if a socket is left open.
        thread.setDaemon(true);
        thread.start();
        return server;
    }
}
