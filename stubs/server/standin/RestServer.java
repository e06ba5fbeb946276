/*
 * Stand-in for the app's REST API server, which cannot be reached from this host. It keeps its
 * state in memory, starting from the seed data file, and computes every answer from that state.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves the API on 127.0.0.1. Requests arrive as /&lt;company&gt;/[api/]&lt;endpoint path&gt;;
 * the company segment and an optional "api/" are stripped and the rest, with the method, picks
 * the handler from the routes map ("GET driver/app_info").
 */
public class RestServer {

    /**
     * One parsed request: the company from the first path segment, the form fields (URL-encoded
     * or multipart body and query string together; a file part gives its file name), the bytes of
     * each multipart file by part name, and the Authorization header, or null.
     */
    public static final class Request {
        public final String company;
        public final Map<String, String> fields;
        public final Map<String, byte[]> files;
        public final String authorization;

        Request(String company, Map<String, String> fields, Map<String, byte[]> files, String authorization) {
            this.company = company;
            this.fields = fields;
            this.files = files;
            this.authorization = authorization;
        }
    }

    /**
     * A status code with its JSON body.
     */
    public static final class Reply {
        public final int status;
        public final JsonElement body;

        public Reply(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }
    }

    public interface Handler {
        Reply handle(Request request);
    }

    /**
     * All the server knows, loaded from the seed file. Tests may change it between requests
     * (e.g. state.getAsJsonObject("app_info").addProperty("android_version", 20)); requests are
     * answered one at a time, holding state's lock.
     */
    public final JsonObject state;

    private final Map<String, Handler> routes = new HashMap<>();
    private HttpServer server;

    public RestServer(String seedPath) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(seedPath), StandardCharsets.UTF_8)) {
            state = JsonParser.parseReader(reader).getAsJsonObject();
        }
        routes.put("GET driver/app_info", request -> ok(data(state.get("app_info"))));
        LoginApi.register(this);
        RegistrationApi.register(this);
        MainApi.register(this);
        TripApi.register(this);
        DrawerApi.register(this);
    }

    /**
     * Registers the handler of one endpoint, keyed "METHOD path", e.g. "POST login/driver".
     */
    void route(String methodAndPath, Handler handler) {
        routes.put(methodAndPath, handler);
    }

    /**
     * Reads stubs/seed.json, relative to the working directory (the project root under Maven).
     */
    public RestServer() throws IOException {
        this("stubs/seed.json");
    }

    /**
     * Listens on 127.0.0.1; port 0 takes a free one, which getPort then tells.
     */
    public void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::exchange);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void exchange(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath().replaceFirst("^/", "");
        int slash = path.indexOf('/');
        String company = slash < 0 ? path : path.substring(0, slash);
        String endpoint = slash < 0 ? "" : path.substring(slash + 1).replaceFirst("^api/", "");

        Map<String, String> fields = new HashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), fields);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] body = exchange.getRequestBody().readAllBytes();
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), fields);
        }
        Map<String, byte[]> files = new HashMap<>();
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.replaceFirst(".*boundary=\"?([^\";]+).*", "$1"), fields, files);
        }
        Request request = new Request(company, fields, files, exchange.getRequestHeaders().getFirst("Authorization"));

        Reply reply;
        Handler handler = routes.get(exchange.getRequestMethod() + " " + endpoint);
        synchronized (state) {
            try {
                reply = handler == null ? error(404, "Not found: " + endpoint) : handler.handle(request);
            } catch (RuntimeException e) {
                e.printStackTrace();
                reply = error(500, String.valueOf(e));
            }
        }

        byte[] out = new Gson().toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.status, out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    private static void parseForm(String form, Map<String, String> fields) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /**
     * Splits a multipart body into its text fields and, for parts with a file name, the file
     * bytes (the field then holds the file name). Bytes are kept one to one as ISO-8859-1 chars.
     */
    private static void parseMultipart(byte[] body, String boundary, Map<String, String> fields, Map<String, byte[]> files) {
        String[] parts = new String(body, StandardCharsets.ISO_8859_1).split("--" + Pattern.quote(boundary));
        for (int i = 1; i < parts.length - 1; i++) {
            String part = parts[i];
            int start = part.indexOf("\r\n\r\n");
            String headers = part.substring(0, start);
            byte[] content = part.substring(start + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            Matcher name = Pattern.compile("\\bname=\"([^\"]*)\"").matcher(headers);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) continue;
            if (file.find()) {
                files.put(name.group(1), content);
                fields.put(name.group(1), file.group(1));
            } else {
                fields.put(name.group(1), new String(content, StandardCharsets.UTF_8));
            }
        }
    }

    /**
     * The driver whose access token the "Bearer &lt;token&gt;" header carries, or null.
     */
    JsonObject driver(Request request) {
        if (request.authorization == null) return null;
        String token = request.authorization.replaceFirst("^Bearer ", "").trim();
        return token.isEmpty() ? null : find("drivers", "access_token", token);
    }

    /**
     * The first entry of the state's array named collection whose key holds value, or null.
     */
    public JsonObject find(String collection, String key, String value) {
        for (JsonElement entry : state.getAsJsonArray(collection)) {
            JsonElement held = entry.getAsJsonObject().get(key);
            if (held != null && !held.isJsonNull() && held.getAsString().equals(value)) {
                return entry.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Starts a session for the driver: a new access token (the Authorization header's bearer
     * token), location token and prefix, kept on the driver's record. Returns the access token.
     */
    public String signIn(JsonObject driver) {
        String id = driver.get("id").getAsString();
        String token = "tok-" + id + "-" + UUID.randomUUID();
        driver.addProperty("access_token", token);
        driver.addProperty("location_token", "loc-" + id + "-" + UUID.randomUUID());
        driver.addProperty("prefix", driver.get("company").getAsString());
        return token;
    }

    /**
     * A copy of the value under "data", so later state changes do not reach an answer in flight.
     */
    static JsonObject data(JsonElement value) {
        JsonObject body = new JsonObject();
        body.add("data", value.deepCopy());
        return body;
    }

    static Reply ok(JsonObject body) {
        return new Reply(200, body);
    }

    /**
     * 200 with {"data": {"message": text}}, the answer of the endpoints whose model is SimpleModel.
     */
    static Reply message(String text) {
        JsonObject data = new JsonObject();
        data.addProperty("message", text);
        return ok(data(data));
    }

    /**
     * The great-circle distance in metres between two points given in degrees.
     */
    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    /**
     * 422 with the body the app's error model reads: {"error": {"message": ...}}.
     */
    static Reply invalid(String message) {
        return error(422, message);
    }

    static Reply unauthorized() {
        return error(401, "Unauthenticated.");
    }

    static Reply error(int status, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        JsonObject body = new JsonObject();
        body.add("error", error);
        return new Reply(status, body);
    }

    /**
     * Starts the server: java standin.RestServer PORT [SEED_FILE].
     */
    public static void main(String[] args) throws IOException {
        RestServer restServer = args.length > 1 ? new RestServer(args[1]) : new RestServer();
        restServer.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("REST stand-in listening on http://127.0.0.1:" + restServer.getPort() + "/");
    }
}
