/* Stand-in for the game's resource server (where the game host fetches resource.json and the game's files): a plain JDK HTTP server on this machine serving the files it is given. */
package gameserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Serves GET /path from the files put under that path (query strings are ignored), 404 otherwise.
 * main(dir, port) serves a directory for a run: point the game at it with -Dgame.server=the printed address.
 */
public class GameResourceServer {
    private final HttpServer server;
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private File dir;

    public GameResourceServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    public String getAddress() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void put(String path, byte[] content) {
        files.put(path, content);
    }

    public void clear() {
        files.clear();
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        byte[] body = files.get(path);
        if (body == null && dir != null && new File(dir, path).isFile()) {
            body = Files.readAllBytes(new File(dir, path).toPath());
        }
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        if (body != null) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    public static void main(String[] args) throws IOException {
        GameResourceServer s = new GameResourceServer(args.length > 1 ? Integer.parseInt(args[1]) : 0);
        s.dir = new File(args.length > 0 ? args[0] : ".");
        System.out.println(s.getAddress());
    }
}
