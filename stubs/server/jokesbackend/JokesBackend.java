// Stands in for the app's web backend: a loopback HTTP server serving the categories, jokes and
// memes of data.json and plain generated PNGs for the upload URLs.
package jokesbackend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

public final class JokesBackend {
    private static final String API = "/myrest/user/";
    private static final Pattern IMAGE = Pattern.compile("/uploads/(category|memesCategory|jok|memes)/[^/]+");

    private final HttpServer server;
    private final ExecutorService executor;
    private final JsonObject data;

    private JokesBackend(int port) throws IOException {
        try (Reader reader = new InputStreamReader(
                JokesBackend.class.getResourceAsStream("data.json"), StandardCharsets.UTF_8)) {
            data = new Gson().fromJson(reader, JsonObject.class);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread thread = new Thread(r, "jokes-backend");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server on 127.0.0.1; port 0 picks a free port. */
    public static JokesBackend start(int port) {
        System.setProperty("java.awt.headless", "true");
        try {
            return new JokesBackend(port);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot start the jokes backend", e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            if (IMAGE.matcher(path).matches() && method.equals("GET")) {
                send(exchange, 200, "image/png", png(path));
                return;
            }
            JsonObject reply = null;
            if (path.startsWith(API) && (method.equals("GET") || method.equals("POST"))) {
                reply = api(path.substring(API.length()), params(exchange));
            }
            if (reply == null) {
                send(exchange, 404, "application/json", "{\"error\":\"not found\"}".getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, "application/json", reply.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    private JsonObject api(String name, Map<String, String> params) {
        JsonObject reply = new JsonObject();
        switch (name) {
            case "categorys":
                reply.add("data", data.get("categories"));
                return reply;
            case "memescategorys":
                reply.add("data", data.get("memeCategories"));
                return reply;
            case "jokes": {
                String category = params.getOrDefault("category_id", "");
                JsonArray matching = new JsonArray();
                for (JsonElement joke : data.getAsJsonArray("jokes")) {
                    JsonObject item = joke.getAsJsonObject();
                    if (category.isEmpty() || category.equals(item.get("category_id").getAsString())) {
                        JsonObject out = new JsonObject();
                        for (String key : new String[] {"id", "title", "joke", "image"}) out.add(key, item.get(key));
                        matching.add(out);
                    }
                }
                reply.add("jokes", slice(matching, params));
                return reply;
            }
            case "memes":
                reply.add("memes", slice(data.getAsJsonArray("memes"), params));
                return reply;
            default:
                return null;
        }
    }

    /** The items [start, start + limit) of all; start defaults to 0, limit to everything. */
    private static JsonArray slice(JsonArray all, Map<String, String> params) {
        int start = number(params.get("start"), 0);
        int limit = number(params.get("limit"), all.size());
        JsonArray page = new JsonArray();
        for (int i = Math.max(0, start); i < all.size() && i < (long) start + limit; i++) page.add(all.get(i));
        return page;
    }

    private static int number(String value, int fallback) {
        try {
            return value == null || value.isEmpty() ? fallback : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** Parameters from the query string and a form-encoded body (the body wins). */
    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        try (InputStream in = exchange.getRequestBody()) {
            parseForm(new String(in.readAllBytes(), StandardCharsets.UTF_8), params);
        }
        return params;
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** A 64x64 PNG in one colour derived from the path, so different files look different. */
    private static byte[] png(String path) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = path.hashCode() & 0xFFFFFF;
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) image.setRGB(x, y, rgb);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
