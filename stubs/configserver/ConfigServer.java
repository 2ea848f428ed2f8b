/** Stand-in for the app's config server: a local HttpServer answering from stubs/configserver/config.json. */
package configserver;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;

public final class ConfigServer {
    private static HttpServer server;

    public static synchronized void start(int port) {
        if (server != null) return;
        try {
            JsonObject cfg = JsonParser.parseString(Files.readString(Path.of("stubs/configserver/config.json")))
                    .getAsJsonObject();
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            server.createContext("/", ex -> handle(ex, cfg));
            server.start();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    private static void handle(HttpExchange ex, JsonObject cfg) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            boolean byKey = path.equals("/api/queryConfigByKey");
            if (!byKey && !path.equals("/api/getPolicyInfo")) {
                ex.sendResponseHeaders(404, -1);
                return;
            }
            String field = (byKey ? "key" : "umengid") + "=", key = null;
            for (String pair : new String(ex.getRequestBody().readAllBytes(), UTF_8).split("&")) {
                if (pair.startsWith(field)) key = URLDecoder.decode(pair.substring(field.length()), UTF_8);
            }
            JsonElement answer = cfg.getAsJsonObject(byKey ? "queryConfigByKey" : "getPolicyInfo").get(key);
            if (answer == null) {
                JsonObject miss = new JsonObject();
                miss.addProperty("code", 404);
                miss.addProperty("msg", (byKey ? "no config for key " : "no policy for ") + key);
                answer = miss;
            }
            byte[] body = answer.toString().getBytes(UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
        }
    }
}
