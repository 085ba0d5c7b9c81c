/*
 * Stand-in for the app's own REST backend (the server behind refactor.service.net.FZRequestApi, the
 * modules' *Api interfaces and com.prilavex.peiyin.net.NetInterface), which cannot be had.
 *
 * A plain HTTP server on 127.0.0.1 that answers each request path from the JSON files of a data
 * folder that the run names:
 *   <data>/<METHOD>/<path>.json, else <data>/<path>.json  (e.g. data/advert/lists.json for GET /advert/lists)
 * Each file holds the whole answer ({"status":1,"msg":"","data":...}). Query parameters are not part
 * of the match (the app adds uid, auth_token and sign to every request). In a data file, {{base}} stands
 * for the stand-in's own address, so the data can name files of the folder that are no JSON (images),
 * which a GET of their path answers as they are.
 * A request with a body (POST, PUT; form or JSON) is kept under its path: a later GET of that path
 * answers {"status":1,"msg":"","data":<what was posted>}. The answer to the post itself is its data
 * file, else {"status":1,"msg":"","data":{}}. A GET with neither answers {"status":1,"msg":"","data":null}.
 * Where the data folder's links.json names reads for the posted path ({"user/edit_member":["member/info"]}),
 * the posted fields are also written over the same-named fields of each such read's data object, and
 * later reads of it answer the result.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BackendServer {

    private static final String EMPTY_GET = "{\"status\":1,\"msg\":\"\",\"data\":null}";
    private static final String EMPTY_POST = "{\"status\":1,\"msg\":\"\",\"data\":{}}";

    private final File dataDir;
    private final HttpServer server;
    private volatile long lastRequest;
    /** What was last posted to each path, as JSON text. */
    private final Map<String, String> posted = new ConcurrentHashMap<>();
    /** The whole answer of each read that a linked post has changed, as JSON text. */
    private final Map<String, String> changed = new ConcurrentHashMap<>();
    /** The query string each path was last requested with. */
    private final Map<String, String> queries = new ConcurrentHashMap<>();

    /**
     * @param dataDir the run's data folder
     * @param port    0 takes any free port
     */
    public BackendServer(File dataDir, int port) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::handle);
    }

    public BackendServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The value for the app's base URL setting, e.g. http://127.0.0.1:43210 */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** When the last request came in (System.currentTimeMillis()), 0 before any. */
    public long getLastRequest() {
        return lastRequest;
    }

    /** The query string (decoded) the path was last requested with, null before any. */
    public String getLastQuery(String path) {
        return queries.get(path);
    }

    private void handle(HttpExchange exchange) throws IOException {
        lastRequest = System.currentTimeMillis();
        String method = exchange.getRequestMethod().toUpperCase();
        String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        queries.put(path, String.valueOf(exchange.getRequestURI().getQuery()));
        String answer;
        File file = new File(dataDir, path);
        if (method.equals("GET") && file.isFile() && !path.endsWith(".json")) {
            byte[] bytes = Files.readAllBytes(file.toPath());
            exchange.getResponseHeaders().set("Content-Type", String.valueOf(URLConnection.guessContentTypeFromName(path)));
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
            return;
        }
        if (method.equals("GET") || method.equals("HEAD")) {
            answer = posted.get(path);
            if (changed.containsKey(path)) {
                answer = changed.get(path);
            } else if (answer != null) {
                answer = "{\"status\":1,\"msg\":\"\",\"data\":" + answer + "}";
            } else {
                answer = readData(method, path, EMPTY_GET);
            }
        } else {
            String body = readBody(exchange);
            if (body != null) {
                posted.put(path, body);
                updateLinkedReads(path, body);
            }
            answer = readData(method, path, EMPTY_POST);
        }
        System.out.println("backend: " + method + " /" + path + " -> " + (answer.length() > 80 ? answer.substring(0, 80) + "..." : answer));
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, method.equals("HEAD") ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (!method.equals("HEAD")) {
                out.write(bytes);
            }
        }
    }

    /** Writes the posted fields over those of the reads that links.json names for the path. */
    private void updateLinkedReads(String path, String body) throws IOException {
        File links = new File(dataDir, "links.json");
        JsonElement fields = JsonParser.parseString(body);
        if (!links.isFile() || !fields.isJsonObject()) {
            return;
        }
        JsonElement reads = JsonParser.parseString(new String(Files.readAllBytes(links.toPath()), StandardCharsets.UTF_8))
                .getAsJsonObject().get(path);
        if (reads == null) {
            return;
        }
        for (JsonElement read : reads.getAsJsonArray()) {
            String readPath = read.getAsString();
            String current = changed.containsKey(readPath) ? changed.get(readPath) : readData("GET", readPath, EMPTY_GET);
            JsonObject answer = JsonParser.parseString(current).getAsJsonObject();
            if (answer.get("data") == null || !answer.get("data").isJsonObject()) {
                answer.add("data", new JsonObject());
            }
            for (Map.Entry<String, JsonElement> field : fields.getAsJsonObject().entrySet()) {
                answer.getAsJsonObject("data").add(field.getKey(), field.getValue());
            }
            changed.put(readPath, answer.toString());
        }
    }

    private String readData(String method, String path, String empty) throws IOException {
        File file = new File(dataDir, method + File.separator + path + ".json");
        if (!file.isFile()) {
            file = new File(dataDir, path + ".json");
        }
        return file.isFile() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)
                .replace("{{base}}", getBaseUrl()) : empty;
    }

    /**
     * A JSON body is kept as sent; a form body becomes an object of its fields (strings). Other
     * bodies (multipart uploads) are not kept: null.
     */
    private static String readBody(HttpExchange exchange) throws IOException {
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            for (int n; (n = in.read(chunk)) > 0; ) {
                buffer.write(chunk, 0, n);
            }
            body = new String(buffer.toByteArray(), StandardCharsets.UTF_8).trim();
        }
        if (type.contains("json") || body.startsWith("{") || body.startsWith("[")) {
            return body.isEmpty() ? null : body;
        }
        if (!type.contains("x-www-form-urlencoded")) {
            return null;
        }
        Map<String, String> fields = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            if (!pair.isEmpty()) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                fields.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        StringBuilder json = new StringBuilder("{");
        for (Map.Entry<String, String> field : fields.entrySet()) {
            json.append(json.length() > 1 ? "," : "").append(quote(field.getKey())).append(':').append(quote(field.getValue()));
        }
        return json.append('}').toString();
    }

    private static String quote(String text) {
        StringBuilder out = new StringBuilder("\"");
        for (char c : text.toCharArray()) {
            if (c == '"' || c == '\\') {
                out.append('\\').append(c);
            } else if (c < 0x20) {
                out.append(String.format("\\u%04x", (int) c));
            } else {
                out.append(c);
            }
        }
        return out.append('"').toString();
    }

    /** Usage: BackendServer <data folder> [port]; runs until the process is stopped. */
    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: java backend.BackendServer <data folder> [port]");
            System.exit(2);
        }
        BackendServer backend = new BackendServer(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 0).start();
        System.out.println(backend.getBaseUrl());
    }
}
