// Stands in for the app's backend (InterfaceService, FileuploadService at Api.APP_DOMAIN), which can't be had.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A small working replacement for the app's backend: an HTTP server on 127.0.0.1 (port from the
 * system property backend.port, 0 = any free port) that answers the app's endpoints from the data
 * in {@link Store}. A request's parameters are its query's and, for a form POST, its body's.
 *
 * <p>Every request must carry TIMESTAMP and SIGN, SIGN being the lower-case MD5 hex of the other
 * parameters as sorted "k=v&amp;..." (the app's SignUtils); a bad sign gets an error answer. A
 * request that carries TOKEN must carry one that login handed out (and, with USER_ID, that user's);
 * routes marked as needing a login also refuse a missing TOKEN. Such refusals answer RESULT_CODE
 * 10002 (Api.RequestToken) or status 10 (Api.StatusToken), as the route's envelope implies.
 * Stored files are served under {@link #FILE_PATH}. Unknown paths get HTTP 404.
 */
public final class BackendServer {

    /** The two JSON envelopes the app reads: BaseResponse and BaseStatusResponse. */
    public enum Envelope {
        /** {"RESULT_CODE", "RESULT_MSG", "RESULT_OBJECT"}; expired token is "10002". */
        BASE("RESULT_CODE", "RESULT_MSG", "RESULT_OBJECT", "10002"),
        /** {"status", "msg", "data"}; expired token is "10". */
        STATUS("status", "msg", "data", "10");

        final String codeKey;
        final String msgKey;
        final String dataKey;
        final String tokenCode;

        Envelope(String codeKey, String msgKey, String dataKey, String tokenCode) {
            this.codeKey = codeKey;
            this.msgKey = msgKey;
            this.dataKey = dataKey;
            this.tokenCode = tokenCode;
        }
    }

    /** One endpoint's work: reads the call, changes the store, returns the answer. */
    public interface Handler {
        Answer handle(Call call);
    }

    /** What an endpoint answers: a code ("0" success), a message and the payload. */
    public static final class Answer {
        final String code;
        final String msg;
        final Object data;

        private Answer(String code, String msg, Object data) {
            this.code = code;
            this.msg = msg;
            this.data = data;
        }

        public static Answer ok(String msg, Object data) {
            return new Answer(SUCCESS, msg, data);
        }

        public static Answer fail(String msg) {
            return new Answer(FAILURE, msg, null);
        }
    }

    /** Thrown by a handler (or Call.need) to refuse with a message. */
    public static final class Refused extends RuntimeException {
        private static final long serialVersionUID = 1L;

        public Refused(String msg) {
            super(msg);
        }
    }

    /** One request: its decoded parameters, the store, and the logged-in user when TOKEN was sent. */
    public static final class Call {
        public final Map<String, String> params;
        public final Store store;
        public final HttpExchange exchange;
        /** The user the TOKEN belongs to, or null when the request sent no TOKEN. */
        public Map<String, String> user;

        Call(Map<String, String> params, Store store, HttpExchange exchange) {
            this.params = params;
            this.store = store;
            this.exchange = exchange;
        }

        /** The parameter, or "" when absent. */
        public String param(String name) {
            String v = params.get(name);
            return v == null ? "" : v.trim();
        }

        /** The parameter; refuses with the message when it is absent or blank. */
        public String need(String name, String msgWhenMissing) {
            String v = param(name);
            if (v.isEmpty()) {
                throw new Refused(msgWhenMissing);
            }
            return v;
        }

        /** A positive whole number parameter, or the default when absent; refuses anything else. */
        public int number(String name, int dflt) {
            String v = param(name);
            if (v.isEmpty()) {
                return dflt;
            }
            try {
                int n = Integer.parseInt(v);
                if (n > 0) {
                    return n;
                }
            } catch (NumberFormatException ignored) {
                // refused below
            }
            throw new Refused(name + "参数不正确");
        }
    }

    private static final class Route {
        final Envelope envelope;
        final boolean needsLogin;
        final Handler handler;
        /** False for the app's logs (MainModel: loginLog, positionLog): unsigned, with the lower-case user_id and token. */
        boolean signed = true;

        Route(Envelope envelope, boolean needsLogin, Handler handler) {
            this.envelope = envelope;
            this.needsLogin = needsLogin;
            this.handler = handler;
        }
    }

    static final String SUCCESS = "0";
    static final String FAILURE = "1";

    /** Last SMS code issued per phone, by any running server (read by tests through lastCode). */
    private static final Map<String, String> LAST_CODES = new ConcurrentHashMap<>();

    /** The query string of the last request per path ("null" for none): what a log of URLs keeps (read by tests through lastQuery). */
    private static final Map<String, String> LAST_QUERIES = new ConcurrentHashMap<>();

    private final Map<String, Route> routes = new HashMap<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Store store;
    private HttpServer server;

    public BackendServer() throws IOException {
        this.store = Store.load();
        AccountHandlers.register(this);
        StudyHandlers.register(this);
        SortHandlers.register(this);
        MineHandlers.register(this);
        HomeHandlers.register(this);
        ClassHandlers.register(this);
        ExamHandlers.register(this);
        CertificatesHandlers.register(this);
        OtherHandlers.register(this);
        OrdersHandlers.register(this);
        VerifyHandlers.register(this);
        CraftsHandlers.register(this);
        CourseHandlers.register(this);
    }

    /** Adds an endpoint; path as in InterfaceService, e.g. "vocatedu_api/api/login/Login.do". */
    public void route(String path, Envelope envelope, boolean needsLogin, Handler handler) {
        routes.put("/" + path.replaceFirst("^/+", ""), new Route(envelope, needsLogin, handler));
    }

    /** A log the app sends unsigned, with the session's lower-case user_id and token. */
    public void logRoute(String path, Handler handler) {
        route(path, Envelope.BASE, true, handler);
        routes.get("/" + path).signed = false;
    }

    public Store store() {
        return store;
    }

    public synchronized void start() throws IOException {
        int port = Integer.parseInt(System.getProperty("backend.port", "0"));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** e.g. "http://127.0.0.1:43210/"; the app's base URL (system property bmgjxt.api.url). */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The last SMS code sent to the phone (any purpose), or null: what the user's phone would show. */
    public static String lastCode(String phone) {
        return LAST_CODES.get(phone);
    }

    /** The query string of the last request to the path (e.g. "/vocatedu_api/api/login/Login.do"), or null before one. */
    public static String lastQuery(String path) {
        return LAST_QUERIES.get(path);
    }

    /** Called by the SMS endpoint: "sends" the code by logging it. */
    static void smsSent(String phone, String code) {
        LAST_CODES.put(phone, code);
        System.out.println("[backend] SMS code for " + phone + ": " + code);
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith(FILE_PATH)) {
                replyFile(exchange, path.substring(FILE_PATH.length()));
                return;
            }
            Route route = routes.get(path);
            if (route == null) {
                System.out.println("[backend] " + path + " -> 404");
                reply(exchange, 404, "{\"error\":\"no such endpoint: " + path + "\"}");
                return;
            }
            LAST_QUERIES.put(path, String.valueOf(exchange.getRequestURI().getRawQuery()));
            Map<String, String> params = parseQuery(exchange.getRequestURI().getRawQuery());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                // a form POST's fields count as parameters too, as a servlet's do
                params.putAll(parseQuery(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            }
            Answer answer;
            synchronized (store) {
                answer = answer(route, new Call(params, store, exchange));
            }
            Map<String, Object> body = new LinkedHashMap<>();
            body.put(route.envelope.codeKey, answer.code);
            body.put(route.envelope.msgKey, answer.msg);
            if (answer.data != null) {
                body.put(route.envelope.dataKey, answer.data);
            }
            System.out.println("[backend] " + path + " -> " + answer.code + " " + answer.msg);
            reply(exchange, 200, gson.toJson(body));
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply(exchange, 500, "{\"error\":\"" + e + "\"}");
        } finally {
            exchange.close();
        }
    }

    /** The backend's file path (Api.IMGAGE_PATH): the stored files, by name. */
    static final String FILE_PATH = "/vocatedu_file/file/";

    /** A stored file (an entry {name, data: base64} of mine.json's, certificates.json's or classes.json's "files"), or 404. */
    private void replyFile(HttpExchange exchange, String name) throws IOException {
        byte[] data = null;
        synchronized (store) {
            for (String area : new String[] {"mine", "certificates", "classes"}) {
                for (JsonElement e : store.area(area).getAsJsonArray("files")) {
                    if (e.getAsJsonObject().get("name").getAsString().equals(name)) {
                        data = Base64.getDecoder().decode(e.getAsJsonObject().get("data").getAsString());
                    }
                }
            }
        }
        if (data == null) {
            reply(exchange, 404, "{\"error\":\"no such file: " + name + "\"}");
            return;
        }
        String type = URLConnection.guessContentTypeFromName(name);
        exchange.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        exchange.sendResponseHeaders(200, data.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(data);
        }
        System.out.println("[backend] " + FILE_PATH + name + " -> " + data.length + " bytes");
    }

    private Answer answer(Route route, Call call) {
        if (route.signed && !signOk(call.params)) {
            return Answer.fail("签名错误");
        }
        String token = call.params.get(route.signed ? "TOKEN" : "token");
        if (token != null || route.needsLogin) {
            Map<String, String> user = token == null ? null : store.userForToken(token);
            String userId = call.params.get(route.signed ? "USER_ID" : "user_id");
            if (user == null || (userId != null && !userId.equals(user.get("USER_ID")))) {
                return new Answer(route.envelope.tokenCode, "登录已失效，请重新登录", null);
            }
            call.user = user;
        }
        try {
            return route.handler.handle(call);
        } catch (Refused r) {
            return Answer.fail(r.getMessage());
        }
    }

    /** SignUtils' rule: MD5 of the sorted "k=v&..." of every parameter but SIGN. */
    static boolean signOk(Map<String, String> params) {
        String sign = params.get("SIGN");
        if (sign == null || params.get("TIMESTAMP") == null) {
            return false;
        }
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            if (e.getKey().equals("SIGN")) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        return md5(sb.toString()).equalsIgnoreCase(sign);
    }

    /** Lower-case MD5 hex of the UTF-8 bytes (the app's Md5Utils). */
    public static String md5(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return out;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }

    private static void reply(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = new BackendServer();
        backend.start();
        System.out.println("[backend] listening at " + backend.getBaseUrl());
    }
}
