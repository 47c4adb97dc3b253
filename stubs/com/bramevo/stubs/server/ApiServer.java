// Stands in for the app's API server (the hosts that BluedHttpUrl names): a plain HTTP server on
// this machine. Each path answers with the envelope that the HTTP layer parses
// ({"code":200,"message":"","data":[...]}), its data taken from JSON that a test or a run gives
// it; a path given nothing answers an empty list. A purchase (a POST under /pay/ or /buy/) answers
// unpaid, HTTP 402, unless a test sets that path itself. Every request is kept, with its body.
package com.bramevo.stubs.server;

import com.google.gson.JsonArray;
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
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class ApiServer {

    /** A request as it arrived. */
    public static final class Request {
        public final String method;
        public final String path;
        public final String query;
        public final String contentType;
        public final String body;

        Request(String method, String path, String query, String contentType, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.contentType = contentType;
            this.body = body;
        }

        /** The fields of a form body, or of the query when there is no body. */
        public Map<String, String> form() {
            String encoded = body != null && !body.isEmpty() && (contentType == null || !contentType.contains("json")) ? body : query;
            Map<String, String> fields = new LinkedHashMap<>();
            if (encoded == null || encoded.isEmpty()) {
                return fields;
            }
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                fields.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
            return fields;
        }

        /** A JSON body, parsed. */
        public JsonElement json() {
            return JsonParser.parseString(body);
        }

        @Override
        public String toString() {
            return method + " " + path + (query == null ? "" : "?" + query);
        }
    }

    private static final class Answer {
        final int status;
        final String body;

        Answer(int status, String body) {
            this.status = status;
            this.body = body;
        }
    }

    private final HttpServer server;
    private final Map<String, Answer> answers = new ConcurrentHashMap<>();
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<Request>());

    private ApiServer(HttpServer server) {
        this.server = server;
    }

    /** Starts a server on 127.0.0.1 at port (0: a free one). */
    public static ApiServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        final ApiServer api = new ApiServer(http);
        http.createContext("/", api::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        return api;
    }

    /** The base URL, e.g. http://127.0.0.1:41234. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Points BluedHttpUrl's API, pay and web page hosts at this server. */
    public ApiServer useAsAppHosts() {
        System.setProperty("bramevo.host.api", url());
        System.setProperty("bramevo.host.pay", url());
        System.setProperty("bramevo.host.h5", url());
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** Answers path with an envelope whose data is dataJson (an array, or one object as its only item). */
    public ApiServer setData(String path, String dataJson) {
        JsonElement data = JsonParser.parseString(dataJson);
        JsonArray list;
        if (data.isJsonArray()) {
            list = data.getAsJsonArray();
        } else {
            list = new JsonArray();
            list.add(data);
        }
        JsonObject entity = new JsonObject();
        entity.addProperty("code", 200);
        entity.addProperty("message", "");
        entity.add("data", list);
        answers.put(path, new Answer(200, entity.toString()));
        return this;
    }

    /** Answers path with a whole envelope (code, message, data, extra) and HTTP status. */
    public ApiServer setEntity(String path, int httpStatus, String entityJson) {
        answers.put(path, new Answer(httpStatus, entityJson));
        return this;
    }

    /**
     * Reads answers from a JSON file: an object from path to data (as setData takes it), or to a
     * whole envelope (an object with a "code").
     */
    public ApiServer load(File file) throws IOException {
        try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            JsonObject paths = JsonParser.parseReader(reader).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : paths.entrySet()) {
                JsonElement value = entry.getValue();
                if (value.isJsonObject() && value.getAsJsonObject().has("code")) {
                    int code = value.getAsJsonObject().get("code").getAsInt();
                    setEntity(entry.getKey(), code == 200 ? 200 : 400, value.toString());
                } else {
                    setData(entry.getKey(), value.toString());
                }
            }
        }
        return this;
    }

    /** Every request so far, in the order they arrived. */
    public List<Request> getRequests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** The requests to one path. */
    public List<Request> getRequests(String path) {
        List<Request> found = new ArrayList<>();
        for (Request request : getRequests()) {
            if (request.path.equals(path)) {
                found.add(request);
            }
        }
        return found;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        String body = read(exchange.getRequestBody());
        requests.add(new Request(method, path, query, exchange.getRequestHeaders().getFirst("Content-Type"), body));

        Answer answer = answers.get(path);
        if (answer == null && query != null) {
            answer = answers.get(path + "?" + query);
        }
        if (answer == null) {
            boolean purchase = "POST".equals(method) && (path.startsWith("/pay/") || path.startsWith("/buy/"));
            answer = purchase
                    ? new Answer(402, "{\"code\":402,\"message\":\"Not paid\",\"data\":[]}")
                    : new Answer(200, "{\"code\":200,\"message\":\"\",\"data\":[]}");
        }
        byte[] bytes = answer.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toString(StandardCharsets.UTF_8);
    }
}
