package cn.talrolor.promotion.tools;

import android.os.Handler;
import android.os.Looper;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import network.Callback2;
import network.NetworkClient;
import network.ReportApi;

/**
 * Stands in for the app server behind NetworkClient. The real transport can't reach any server here: its
 * interceptors add headers whose names are hidden strings (empty), so OkHttp refuses every request. This
 * answers each ReportApi call named in the map with that body (on the main looper, as the transport does);
 * calls without an answer fail as an unreachable server would. Calls are recorded by name.
 */
public final class ServerAnswers {
  public final Map<String, String> answers = new HashMap<>();
  public final List<String> calls = new ArrayList<>();
  private Object original;

  public static ServerAnswers install() throws Exception {
    ServerAnswers server = new ServerAnswers();
    Handler main = new Handler(Looper.getMainLooper());
    ReportApi api = (ReportApi) Proxy.newProxyInstance(ReportApi.class.getClassLoader(),
        new Class<?>[] {ReportApi.class}, (proxy, method, args) -> {
          server.calls.add(method.getName());
          String body = server.answers.get(method.getName());
          for (Object arg : args == null ? new Object[0] : args) {
            if (arg instanceof Callback2) {
              Callback2 callback = (Callback2) arg;
              main.post(() -> {
                if (body != null) {
                  callback.onSuccess(body);
                } else {
                  callback.onError(-1, "unreachable", null);
                }
              });
            }
          }
          return method.getReturnType() == String.class ? body : null;
        });
    server.original = swap(api);
    return server;
  }

  /** Puts the app's own transport back. */
  public void uninstall() throws Exception {
    swap(original);
  }

  private static Object swap(Object api) throws Exception {
    Field field = NetworkClient.class.getDeclaredField("api");
    field.setAccessible(true);
    Object old = field.get(NetworkClient.getInstance());
    field.set(NetworkClient.getInstance(), api);
    return old;
  }
}
