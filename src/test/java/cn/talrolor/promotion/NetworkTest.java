/*
 * Runs the app's network code against a JDK HttpServer on a free loopback port. Each test gets a
 * fresh server, whose URL is set as the app's base path before the test and cleared after it. The
 * handler records every request in the shared requests list and answers with the current status
 * and reply fields, which tests set before they send anything. Much of the work finishes on other
 * threads, so tests poll with LocalServer.await or idle the Robolectric main looper before
 * asserting on recorded requests or callback events.
 */
package cn.talrolor.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import ad.ecpm.UrlConfig;
import ad.launch.ServerClock;
import app.network.RetrofitClient;
import app.receiver.DelayedRestartReceiver;
import cache.CacheFactory;
import cache.CacheStore;
import codec.StringDecoder;
import com.sun.net.httpserver.HttpServer;
import data.cache.CachedRequest;
import data.cache.JsonCache;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPInputStream;
import network.NetworkServiceImpl;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import cn.talrolor.promotion.tools.LocalServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.POST;
import vch.qqf.common.service.IQfqNetworkService;
import videocache.CacheInfo;
import ad.loader.impl.JsonNetworkLoader;
import vch.qqf.common.loader.QfqNetworkLoader;
import ad.reward.model.MatchResult;
import http.RetryInterceptor;
import java.net.ConnectException;
import java.net.ServerSocket;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertNotNull;

/** Requests to a local server whose address is the app's base-URL setting. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
  /**
   * Made in startServer and stopped in stopServer, so no test sees another test's server.
   */
  private HttpServer server;
  /**
   * The handler adds from the server's threads while the test thread reads. Each entry is "METHOD
   * URI [gzip ]body", e.g. "POST /report gzip {\"coins\":5}".
   */
  private final List<String> requests = new CopyOnWriteArrayList<>();
  /**
   * Volatile because the test thread writes these and the handler thread reads them. The status is
   * replaced by 400 when a request carries both Content-Length and Transfer-Encoding.
   */
  private volatile int status = 200;
  private volatile String reply = "{}";
  private String base;

  @Before
  public void startServer() throws Exception {
    // Port 0 lets the OS pick a free port, so parallel runs don't collide. Backlog 0 means the
    // system default.
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    // One context at "/" catches every path the app asks for.
    server.createContext("/", exchange -> {
      InputStream in = exchange.getRequestBody();
      // Only an exact "gzip" header is inflated, so the recorded body is always plain text that
      // assertions can compare.
      boolean gzip = "gzip".equals(exchange.getRequestHeaders().getFirst("Content-Encoding"));
      if (gzip) {
        in = new GZIPInputStream(in);
      }
      ByteArrayOutputStream body = new ByteArrayOutputStream();
      // The whole body is read before answering, so the record holds all of it.
      in.transferTo(body);
      // With no body, the entry ends in a space, as in "GET /user/info?day=4 ".
      requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + (gzip ? " gzip " : " ") + body.toString("UTF-8"));
      byte[] out = reply.getBytes(StandardCharsets.UTF_8);
      // a strict server refuses a body sent both with a length and chunked
      boolean conflicting = exchange.getRequestHeaders().containsKey("Content-Length")
          && exchange.getRequestHeaders().containsKey("Transfer-Encoding");
      // A fixed length is sent; for the default "{}" it is 2. A zero-length reply would make
      // HttpServer send its answer chunked.
      exchange.sendResponseHeaders(conflicting ? 400 : status, out.length);
      try (OutputStream os = exchange.getResponseBody()) {
        os.write(out);
      }
    });
    server.start();
    base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    // App code that builds URLs from UrlConfig now reaches this server.
    UrlConfig.setBasePath(base);
  }

  @After
  public void stopServer() {
    // The base path is shared static state; resetting it keeps a stopped server's address out of
    // later tests.
    UrlConfig.setBasePath("");
    server.stop(0);
  }


  /**
   * Minimal Retrofit interface; "report" resolves against whatever base URL the app's Retrofit
   * carries.
   */
  interface Api {
    @POST("report")
    retrofit2.Call<ResponseBody> report(@Body RequestBody body);
  }

  @Test
  public void retrofitClientSendsGzippedRequestsToTheWebServicesBaseUrl() throws Exception {
    // Reached by reflection with setAccessible, so this works whatever the method's access.
    Method getRetrofit = RetrofitClient.class.getDeclaredMethod("getRetrofit");
    getRetrofit.setAccessible(true);
    Retrofit retrofit = (Retrofit) getRetrofit.invoke(RetrofitClient.getInstance());
    reply = "{\"ok\":1}";
    // Not overriding contentLength leaves it unknown. If the client then sent both a length and
    // chunking, the handler's 400 would fail the code assertion.
    RequestBody streamed = new RequestBody() { // of unknown length, so it would go chunked
      @Override public MediaType contentType() { return MediaType.parse("application/json"); }
      @Override public void writeTo(okio.BufferedSink sink) throws java.io.IOException { sink.writeUtf8("{\"coins\":5}"); }
    };
    // Runs synchronously on the test thread, so the request is recorded before the assertions.
    retrofit2.Response<ResponseBody> answer = retrofit.create(Api.class).report(streamed).execute();
    assertEquals(200, answer.code());
    assertEquals("{\"ok\":1}", answer.body().string());
    // The path "/report" shows the client used this server's base URL, and the gzip marker shows
    // the body was compressed.
    assertEquals(List.of("POST /report gzip {\"coins\":5}"), requests);
  }

  /** What the host library hands the app's network service, and what it gets back. */
  private static final class HostCallback implements IQfqNetworkService.IQfqNetworkCallback<JSONObject> {
    final List<String> events = new CopyOnWriteArrayList<>();

    /**
     * Tells the service which type to parse the model into.
     */
    @Override public Class<JSONObject> getClazz() { return JSONObject.class; }
    @Override public void onSuccess(JSONObject model) { events.add("success " + model); }
    @Override public void onError(String message) { events.add("error " + message); }
    @Override public void onExtResponse(JSONObject ext) { events.add("ext"); }
    @Override public void onFinish(boolean success) { events.add("finish " + success); }
  }

  @Test
  public void httpRequestHandsTheModelOfTheReplyToTheCaller() throws Exception {
    // the reply's keys are the ones HttpRequest reads (hidden strings, opaque here)
    String statusKey = StringDecoder.decode(new byte[]{}, new byte[]{-99, 80});
    String modelKey = StringDecoder.decode(new byte[]{}, new byte[]{38, 3});
    // A status of 0 with a model object under the second key is what the success path below
    // expects.
    reply = new JSONObject().put(statusKey, 0).put(modelKey, new JSONObject().put("coins", 7)).toString();
    HostCallback host = new HostCallback();
    // Asynchronous: the two events are awaited rather than read at once.
    new NetworkServiceImpl().post(base, "task/list", new JSONObject().put("page", 1), host);
    LocalServer.await(() -> host.events.size() >= 2);
    // On success, onSuccess comes before onFinish; the failure paths below report finish first.
    assertEquals(List.of("success {\"coins\":7}", "finish true"), host.events);
    assertEquals(List.of("POST /task/list {\"page\":1}"), requests);
  }

  @Test
  public void httpRequestReportsServerRefusalsAndFailures() throws Exception {
    String statusKey = StringDecoder.decode(new byte[]{}, new byte[]{-99, 80});
    // A non-zero status is a refusal, reported with an empty message, "error ".
    reply = new JSONObject().put(statusKey, 3).toString();
    HostCallback refused = new HostCallback();
    // GET parameters become the query string, e.g. {"day":4} gives "?day=4".
    new NetworkServiceImpl().get(base, "user/info", new JSONObject().put("day", 4), refused);
    // a GET leaves the caller's thread at once; its answer comes back on the main looper
    assertEquals(List.of(), refused.events);
    LocalServer.await(() -> refused.events.size() >= 2);
    // the host library's callback hears the end of the request before its error
    assertEquals(List.of("finish false", "error "), refused.events);
    assertEquals("GET /user/info?day=4 ", requests.get(0));

    // An HTTP failure passes the reply body, "down", as the error message.
    status = 500;
    reply = "down";
    HostCallback failed = new HostCallback();
    // With null parameters the URL gets no query string.
    new NetworkServiceImpl().get(base, "user/info", null, failed);
    LocalServer.await(() -> failed.events.size() >= 2);
    assertEquals(List.of("finish false", "error down"), failed.events);

    HostCallback badUrl = new HostCallback();
    // A URL that can't be parsed produces no callback and no request; the count stays at the two
    // from above.
    new NetworkServiceImpl().get("not a url", "", null, badUrl);
    assertEquals(List.of(), badUrl.events);
    assertEquals(2, requests.size());
  }

  /**
   * The app-server requests carry a header whose name is a hidden string, so OkHttp refuses them before
   * they leave: the clock request fails, and what waits for the clock runs on that failure.
   */
  @Test
  public void serverClockRequestStopsAtTheHiddenHeaderAndReleasesItsWaiter() throws Exception {
    List<String> waiters = new CopyOnWriteArrayList<>();
    // Resets the shared flag so whenSynced queues its runnable instead of running it at once.
    ServerClock.setSynced(false);
    ServerClock.whenSynced(() -> waiters.add("run"));
    ServerClock.syncTime(RuntimeEnvironment.getApplication());
    LocalServer.await(() -> !waiters.isEmpty());
    assertEquals(List.of("run"), waiters);
    // Nothing reached the server, yet the waiter ran.
    assertEquals(List.of(), requests);
    // the failed sync still counts: what comes to wait afterwards runs at once
    ServerClock.whenSynced(() -> waiters.add("late"));
    assertEquals(List.of("run", "late"), waiters);
  }

  @Test
  public void restartReceiverRequestsTheClockOnceAfterTheLastBroadcastSettles() throws Exception {
    List<String> waiters = new CopyOnWriteArrayList<>();
    ServerClock.setPendingCallback(() -> waiters.add("run"));
    DelayedRestartReceiver receiver = new DelayedRestartReceiver();
    // Two broadcasts 400 ms apart. After 800 ms of looper time nothing has run, so the first
    // broadcast's pending request was dropped in favour of the second.
    receiver.onReceive(RuntimeEnvironment.getApplication(), new Intent());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    receiver.onReceive(RuntimeEnvironment.getApplication(), new Intent());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    // Real time for any background work to finish before the check.
    Thread.sleep(200);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(List.of(), waiters);
    // 500 ms after the second broadcast, the single request runs; its delay lies between 400 and
    // 500 ms.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    LocalServer.await(() -> !waiters.isEmpty());
    assertEquals(List.of("run"), waiters);
  }

  @Test
  public void jsonCacheKeepsDataUntilItExpires() throws Exception {
    JsonCache cache = new JsonCache() {
      // Entries live for 60 s after they are written.
      @Override public long getExpireMillis() { return 60_000; }
    };
    cache.writeCache("config", new JSONObject().put("a", 1));
    assertEquals(1, cache.readCache("config").getInt("a"));
    cache.writeCache("old", new JSONObject().put("a", 1).put("", System.currentTimeMillis() - 1));
    // Both an entry read back as expired and a key never written give null.
    assertNull(cache.readCache("old"));
    assertNull(cache.readCache(""));
  }

  @Test
  public void videoCacheStoreKeepsOneRecordPerUrl() {
    // A store over the application context, released at the end.
    CacheStore store = CacheFactory.create(RuntimeEnvironment.getApplication());
    // Unknown URL gives null, yet the record stored next reads back with time 100, not the 0
    // passed in.
    assertNull(store.updateTime("http://v/1.mp4", 100));
    store.store("http://v/1.mp4", new CacheInfo("http://v/1.mp4", 2048, "video/mp4", 0));
    CacheInfo found = store.find("http://v/1.mp4");
    assertEquals(2048, found.length);
    assertEquals(100, found.time);
    // Updating an existing record replaces its time in place.
    store.updateTime("http://v/1.mp4", 200);
    assertEquals(200, store.find("http://v/1.mp4").time);
    assertNull(store.find("http://v/2.mp4"));
    store.release();
  }

  @Test
  public void jsonNetworkLoaderSendsItsGetDataAsAGetAndItsPostDataAsAPost() throws Exception {
    // Responses are ignored; only the recorded requests matter here.
    QfqNetworkLoader.QfqNetworkCallback ignore = new QfqNetworkLoader.QfqNetworkCallback() {
      @Override public void onResponse(JSONObject response) { }
      @Override public void onErrorResponse(String errorMsg) { }
    };
    new JsonNetworkLoader().getQfqDataWithPath(base, "user/info", new JSONObject().put("day", 4), ignore);
    // Waiting between the calls fixes the order the list asserts: the GET, then the POST.
    LocalServer.await(() -> requests.size() >= 1);
    new JsonNetworkLoader().postQfqDataWithPath(base, "task/list", new JSONObject().put("page", 1), ignore);
    LocalServer.await(() -> requests.size() >= 2);
    assertEquals(List.of("GET /user/info?day=4 ", "POST /task/list {\"page\":1}"), requests);
  }

  @Test
  public void responseWithoutItsExtensionObjectStillParses() throws Exception {
    MatchResult result = new MatchResult();
    result.commonJsonObjToJavaBean(new JSONObject().put("msg", "error"));
    // A missing extension object still yields a non-null one with zero coins.
    assertNotNull(result.getExt());
    assertEquals(0, result.getExt().getCoin());
  }

  @Test
  public void aCachedRequestAsksTheServerAgainAfterItsCacheIsCleared() throws Exception {
    String statusKey = StringDecoder.decode(new byte[]{}, new byte[]{-99, 80});
    String modelKey = StringDecoder.decode(new byte[]{}, new byte[]{38, 3});
    reply = new JSONObject().put(statusKey, 0).put(modelKey, new JSONObject().put("coins", 7)).toString();
    CachedRequest config = new CachedRequest() {
      @Override public String getCacheKey() { return "config"; }
      // Relative to the base path, so the request reaches this server.
      @Override public String getRequestUrl() { return "config"; }
    };
    List<JSONObject> answers = new CopyOnWriteArrayList<>();
    config.requestData(answers::add);
    LocalServer.await(() -> !answers.isEmpty());
    assertEquals(7, answers.get(0).getInt("coins"));
    // Clearing the cache forces a second trip; a request count of 2 shows the second answer did
    // not come from the cache.
    config.clearCache();
    config.requestData(answers::add);
    LocalServer.await(() -> answers.size() >= 2);
    assertEquals(2, requests.size());
  }

  /** The retry interceptor asks again after a server error and hands back the last answer. */
  @Test
  public void retryInterceptorAsksAgainAfterAServerError() throws Exception {
    // Every attempt gets a 500.
    status = 500;
    RetryInterceptor retry = new RetryInterceptor();
    // The assertion below expects three requests in all for this setting of 1.
    retry.setMaxRetries(1);
    // No delay between attempts keeps the test fast.
    retry.setRetryDelay(0);
    OkHttpClient client = new OkHttpClient.Builder().addInterceptor(retry).build();
    try (okhttp3.Response answer = client.newCall(new Request.Builder().url(base + "task").build()).execute()) {
      assertEquals(500, answer.code());
    }
    assertEquals(3, requests.size());
  }

  /** A network error on every attempt reaches the caller as that error. */
  @Test
  public void retryInterceptorPassesOnTheNetworkErrorOfTheLastAttempt() throws Exception {
    int closedPort;
    // Binding port 0 and closing the socket leaves a port with nothing listening, so every connect
    // is refused.
    try (ServerSocket socket = new ServerSocket(0)) {
      closedPort = socket.getLocalPort();
    }
    RetryInterceptor retry = new RetryInterceptor();
    retry.setMaxRetries(1);
    retry.setRetryDelay(0);
    OkHttpClient client = new OkHttpClient.Builder().addInterceptor(retry).build();
    Request request = new Request.Builder().url("http://127.0.0.1:" + closedPort + "/task").build();
    // The caller gets the ConnectException itself, not a wrapper or a response.
    assertThrows(ConnectException.class, () -> client.newCall(request).execute());
  }
}
