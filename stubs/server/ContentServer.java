// Stand-in for the content server that the app's API calls: a small HTTP server on this machine
// that answers the ApiService paths from its JSON data file.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class ContentServer {

    /** Serves dataFile on 127.0.0.1 at port (0 picks a free one). */
    public static HttpServer start(int port, String dataFile) throws IOException {
        JsonObject data;
        try (FileReader reader = new FileReader(dataFile)) {
            data = new JsonParser().parse(reader).getAsJsonObject();
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            Map<String, String> query = new HashMap<>();
            String raw = exchange.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                String[] parts = pair.split("=", 2);
                query.put(parts[0], URLDecoder.decode(parts[parts.length - 1], StandardCharsets.UTF_8));
            }
            // The path names the lists; the app id, the book type or the user's token picks one.
            String name = exchange.getRequestURI().getPath().substring(1).replace("user/stations", "users");
            String key = query.getOrDefault("app_id", query.getOrDefault("type", query.get("token")));
            JsonElement lists = data.get(name), list = lists instanceof JsonObject ? ((JsonObject) lists).get(String.valueOf(key)) : null;
            JsonArray answer = list == null ? new JsonArray() : list.getAsJsonArray();
            int status = !(lists instanceof JsonObject) ? 404 : list == null && name.equals("users") ? 403 : 200;
            if (query.containsKey("page")) {
                int size = data.get("pageSize").getAsInt(), first = (Integer.parseInt(query.get("page")) - 1) * size;
                JsonArray page = new JsonArray();
                for (int i = Math.max(first, 0); i < Math.min(first + size, answer.size()); i++) {
                    page.add(answer.get(i));
                }
                answer = page;
            }
            byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        start(port, args.length > 1 ? args[1] : "stubs/server/data.json");
        System.out.println("Serving on 127.0.0.1:" + port);
    }
}
