// Stand-in for the app's backend, which cannot be had: a small HTTP server on the loopback address with in-memory
// state. It answers every path from what was sent and what it stores, in the envelope the app reads
// ({"code":0,"msg":..,"data":..}; code 0 is success).
package com.zalrara.tax.apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The server. Each area adds its paths with on(pattern, login, handler), in a static register(ApiServer) of its own
 * class (see AccountApi, CommonApi); a "{name}" segment of a pattern matches any one segment (an exact pattern is
 * tried first; among equals the first registered wins). A handler returns the
 * data of the reply (any object, turned into JSON), or a Raw for a reply outside the envelope, or throws ApiError
 * for a failure code. A path registered with login=true needs the header "token" of a logged-in account (the app's
 * ApiRealCall.TOKEN_HEADER); without it the reply is code 401. The HTTP method is not checked.
 * <p>
 * Start: {@code java -cp <classes>:gson.jar com.zalrara.tax.apiserver.ApiServer [port] [tel:password ...]}
 * (port 0 picks a free one; the default 18321 is where the app looks without the property api.base). In a test:
 * {@code ApiServer s = ApiServer.start(0); System.setProperty("api.base", s.baseUrl()); ... s.stop();}
 */
public class ApiServer {

    public static final int DEFAULT_PORT = 18321;
    public static final String TOKEN_HEADER = "token";

    /** Answers one call. */
    public interface Handler {
        Object handle(Call call) throws ApiError;
    }

    /** A failure reply: the envelope's code (not 0) and msg. */
    public static class ApiError extends Exception {
        final int code;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A reply sent as it is, outside the envelope. */
    public static class Raw {
        final String contentType;
        final byte[] bytes;

        public Raw(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** A stored account. */
    public static class Account {
        public String userId;
        public String tel;
        public String userName;
        public String password;
        public String token;
        public String deviceToken;

        /** What the app stores as its UserInfo. */
        Map<String, Object> info() {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("userId", userId);
            m.put("tel", tel);
            m.put("userName", userName);
            m.put("token", token);
            return m;
        }
    }

    /** One received request. */
    public static class Call {
        public final String path;
        public final Map<String, String> vars = new HashMap<>();
        public final Map<String, String> query = new HashMap<>();
        public JsonObject body = new JsonObject();
        /** Multipart parts by name: [file name, content type] and the bytes. */
        public final Map<String, String[]> partInfo = new HashMap<>();
        public final Map<String, byte[]> parts = new HashMap<>();
        /** The account of the token sent, or null. */
        public Account user;

        Call(String path) {
            this.path = path;
        }

        public String var(String name) {
            return vars.get(name);
        }

        /** A body field, else a query parameter, as text; null when absent. */
        public String str(String name) {
            JsonElement e = body.get(name);
            if (e != null && !e.isJsonNull()) {
                return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return query.get(name);
        }

        public boolean bool(String name) {
            return Boolean.parseBoolean(str(name));
        }

        /** str(name), or ApiError(1, msg) when it is absent or empty. */
        public String need(String name, String msg) throws ApiError {
            String v = str(name);
            if (v == null || v.isEmpty()) {
                throw new ApiError(1, msg);
            }
            return v;
        }
    }

    private static class Route {
        final String[] segments;
        final boolean literal;
        final boolean login;
        final Handler handler;

        Route(String pattern, boolean login, Handler handler) {
            this.segments = pattern.split("/");
            this.literal = !pattern.contains("{");
            this.login = login;
            this.handler = handler;
        }

        boolean match(String[] path, Map<String, String> vars) {
            if (path.length != segments.length) {
                return false;
            }
            for (int i = 0; i < path.length; i++) {
                String s = segments[i];
                if (s.startsWith("{") && s.endsWith("}")) {
                    vars.put(s.substring(1, s.length() - 1), path[i]);
                } else if (!s.equals(path[i])) {
                    vars.clear();
                    return false;
                }
            }
            return true;
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final List<Route> routes = new ArrayList<>();
    private HttpServer server;
    private ExecutorService executor;

    // In-memory state, shared by the areas. Handlers run one at a time (under this server's lock).
    public final Map<String, Account> accounts = new LinkedHashMap<>();
    /** SMS codes sent, by tel + "/" + type (1 register, 2 login, 3 password). */
    public final Map<String, String> smsCodes = new HashMap<>();
    public String privacyVersion = "1";
    private int nextUserId = 10001;
    /** The main screens' data (MainApi): the seed catalogue and each user's companies, reminders, messages... */
    public final MainApi main;
    /** What the other areas do when a face-check ticket passes (CreateApi serves the face-check paths). */
    public final List<Handler> faceChecks = new ArrayList<>();
    public final PushApi push = new PushApi(this);

    public ApiServer() {
        PersonApi.register(this);
        CommonApi.register(this);
        AccountApi.register(this);
        PayApi.register(this);
        ImApi.register(this);
        LogoutApi.register(this);
        main = MainApi.register(this);
        CostApi.register(this);
        CompanyApi.register(this);
        InvoiceApi.register(this);
        CreateApi.register(this);
        ContractApi.register(this);
        SetupApi.register(this);
    }

    public void on(String pattern, boolean login, Handler handler) {
        routes.add(new Route(pattern, login, handler));
    }

    /** Starts a server on 127.0.0.1 at the port (0 = a free one). */
    public static ApiServer start(int port) throws IOException {
        ApiServer s = new ApiServer();
        s.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.executor = Executors.newFixedThreadPool(4);
        s.server.setExecutor(s.executor);
        s.server.createContext("/", s::serve);
        s.server.start();
        return s;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The address to give the app (property api.base), ending in "/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        ApiServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        for (int i = 1; i < args.length; i++) {
            String[] tp = args[i].split(":", 2);
            s.addAccount(tp[0], tp.length > 1 ? tp[1] : "");
        }
        System.out.println("api-server listening on " + s.baseUrl());
    }

    /** A seed data file of the stand-in (a resource beside its classes), parsed. */
    static JsonObject seed(String name) {
        try (java.io.InputStream in = ApiServer.class.getResourceAsStream("/" + name)) {
            return JsonParser.parseReader(new java.io.InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException(name, e);
        }
    }

    /** A plain web page: the title, as heading too, and one paragraph of text (or markup). */
    static Raw page(String title, String text) {
        return new Raw("text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head><body><h3>" + title + "</h3><p>" + text + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
    }

    /** Creates an account (the password is taken as given) and returns it; it replaces one with the same tel. */
    public synchronized Account addAccount(String tel, String password) {
        accounts.values().removeIf(old -> old.tel.equals(tel));
        Account a = new Account();
        a.userId = String.valueOf(nextUserId++);
        a.tel = tel;
        a.userName = tel;
        a.password = password;
        accounts.put(a.userId, a);
        return a;
    }

    public synchronized Account accountByTel(String tel) {
        for (Account a : accounts.values()) {
            if (a.tel.equals(tel)) {
                return a;
            }
        }
        return null;
    }

    public synchronized Account accountByToken(String token) {
        for (Account a : accounts.values()) {
            if (token != null && token.equals(a.token)) {
                return a;
            }
        }
        return null;
    }

    /** Gives the account a new session token (ending any other session) and returns its UserInfo. */
    Map<String, Object> logIn(Account a, String deviceToken) {
        a.token = UUID.randomUUID().toString().replace("-", "");
        a.deviceToken = deviceToken;
        return a.info();
    }

    /** The SMS code last sent to tel for type, or null. */
    public synchronized String smsCode(String tel, int type) {
        return smsCodes.get(tel + "/" + type);
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        Object reply;
        try {
            Call call = parse(ex);
            String[] path = call.path.split("/");
            Route route = null;
            // An exact pattern wins over one with "{name}" segments, whatever the order of registration.
            for (int pass = 0; pass < 2 && route == null; pass++) {
                for (Route r : routes) {
                    if (r.literal == (pass == 0) && r.match(path, call.vars)) {
                        route = r;
                        break;
                    }
                }
            }
            synchronized (this) {
                call.user = accountByToken(ex.getRequestHeaders().getFirst(TOKEN_HEADER));
                if (route == null) {
                    status = 404;
                    throw new ApiError(404, "no such path: " + call.path);
                }
                if (route.login && call.user == null) {
                    throw new ApiError(401, "登录已失效，请重新登录");
                }
                reply = envelope(0, "success", route.handler.handle(call));
            }
        } catch (ApiError e) {
            reply = envelope(e.code, e.getMessage(), null);
        } catch (RuntimeException e) {
            status = 500;
            reply = envelope(500, String.valueOf(e), null);
        }
        Raw raw = reply instanceof Raw ? (Raw) reply : null;
        byte[] bytes = raw != null ? raw.bytes : GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", raw != null ? raw.contentType : "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Object envelope(int code, String msg, Object data) {
        if (data instanceof Raw) {
            return data;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("data", data);
        return m;
    }

    private static Call parse(HttpExchange ex) throws IOException {
        Call call = new Call(ex.getRequestURI().getPath().replaceFirst("^/+", ""));
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) {
            for (String pair : q.split("&")) {
                String[] kv = pair.split("=", 2);
                call.query.put(decode(kv[0]), kv.length > 1 ? decode(kv[1]) : "");
            }
        }
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(call, body, type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1"));
        } else if (body.length > 0) {
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (e.isJsonObject()) {
                call.body = e.getAsJsonObject();
            }
        }
        return call;
    }

    private static void parseMultipart(Call call, byte[] body, String boundary) {
        // ISO-8859-1 keeps one char per byte, so indexes in the text are indexes in the bytes.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        int at = text.indexOf(delimiter);
        while (at >= 0) {
            int headStart = at + delimiter.length() + 2;
            int headEnd = text.indexOf("\r\n\r\n", headStart);
            int next = text.indexOf("\r\n" + delimiter, headStart);
            if (headEnd < 0 || next < 0 || headEnd > next) {
                break;
            }
            String head = text.substring(headStart, headEnd);
            String name = head.replaceFirst("(?s).*\\bname=\"([^\"]*)\".*", "$1");
            String fileName = head.contains("filename=\"") ? head.replaceFirst("(?s).*filename=\"([^\"]*)\".*", "$1") : null;
            String contentType = head.matches("(?is).*content-type:.*")
                    ? head.replaceFirst("(?is).*content-type:\\s*([^\\r\\n]+).*", "$1").trim() : null;
            byte[] data = new byte[next - headEnd - 4];
            System.arraycopy(body, headEnd + 4, data, 0, data.length);
            if (fileName == null) {
                call.body.addProperty(name, new String(data, StandardCharsets.UTF_8));
            } else {
                call.parts.put(name, data);
                call.partInfo.put(name, new String[]{new String(fileName.getBytes(StandardCharsets.ISO_8859_1),
                        StandardCharsets.UTF_8), contentType});
            }
            at = next + 2;
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (IOException e) {
            return s;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
