/*
 * Stand-in for the content server that MainPresenter calls (it cannot be had here): a small HTTP
 * server on loopback. /data/getOssUrlByDataId?dataId=ID answers {"code":10000,"data":URL} when
 * stubs/content holds ID.json, with URL naming that file under /files/, and another code when it
 * does not; /files/NAME serves stubs/content/NAME. The app reaches it by a proxy setting
 * (http.proxyHost/http.proxyPort), so the URLs in the code stay as they are.
 */
package contentserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class ContentServer {

    private static final String ORIGIN = "http://content.example";

    private final HttpServer server;
    private final Path dir;

    /** Starts serving dir on a free loopback port and points http requests at it. */
    public static ContentServer start(Path dir) throws IOException {
        ContentServer content = new ContentServer(dir);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(content.server.getAddress().getPort()));
        return content;
    }

    private ContentServer(Path dir) throws IOException {
        this.dir = dir;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/data/getOssUrlByDataId", this::dataUrl);
        server.createContext("/files/", this::file);
        server.start();
    }

    public void stop() {
        server.stop(0);
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    private void dataUrl(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        String id = query != null && query.startsWith("dataId=") ? query.substring("dataId=".length()) : "";
        String body;
        if (!id.isEmpty() && Files.isRegularFile(dir.resolve(id + ".json"))) {
            body = "{\"code\":10000,\"data\":\"" + ORIGIN + "/files/" + id + ".json\"}";
        } else {
            body = "{\"code\":40004,\"data\":null}";
        }
        send(exchange, 200, "application/json", body.getBytes(StandardCharsets.UTF_8));
    }

    private void file(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/files/".length());
        Path file = dir.resolve(name);
        if (!Files.isRegularFile(file)) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, name.endsWith(".json") ? "application/json" : "image/png", Files.readAllBytes(file));
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
