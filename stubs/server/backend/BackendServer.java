// Stand-in for the app's backend gateway: answers /gateway/... from an in-memory state loaded from a seed.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.tencent.imsdk.IMService;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class BackendServer {
    public static final String CLIENT = "/gateway/exueyun-client-consumer/";
    public static final String BOSS = "/gateway/exueyun-boss-consumer/";
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** Answered as {"code": code, "message": message, "content": null}. */
    public static class Refusal extends RuntimeException {
        public final int code;

        public Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** user: the caller's account (null on open routes); body: the parsed JSON body. Returns the content. */
    public interface Handler {
        Object handle(JsonObject user, JsonElement body);
    }

    private record Route(boolean open, Handler handler) {}

    private final Map<String, Route> routes = new HashMap<>();
    private final JsonObject state;
    private final Random random = new Random();
    private HttpServer http;

    private BackendServer(JsonObject state) {
        this.state = state;
        route("version/checkVersion", true, (user, body) -> checkVersion(body));
        route("clientUser/clientSendMobile", true, (user, body) -> sendCode(body));
        route("clientUser/clientLogin", true, (user, body) -> login(body));
        route("jpush/updataUserRegister", false, (user, body) -> {
            user.addProperty("registerId", str(body, "registerId"));
            return null;
        });
        route("jpush/jfRegisterTag", false, (user, body) -> {
            user.addProperty("jcRegistered", true);
            return new JsonObject();
        });
        route("myOwner/parentHomePage", false, (user, body) -> homePage(user));
        route(BOSS + "dataConfig/cos/upload", false, (user, body) -> store(body.getAsJsonArray().get(0).getAsJsonObject()));
        route(BOSS + "dataConfig/cos/batchUpload", false, (user, body) -> {
            JsonArray stored = new JsonArray();
            body.getAsJsonArray().forEach(part -> stored.add(store(part.getAsJsonObject())));
            return stored;
        });
        route("clientUser/checkVerificationCode", true, (user, body) -> {
            checkCode(body, false);
            return null;
        });
        route("clientUser/updateClientUserPassword", true, (user, body) -> {
            if (!str(body, "password").equals(str(body, "confirmPassword"))) {
                throw new Refusal(400, "两次密码不一致");
            }
            checkCode(body, true).addProperty("password", str(body, "password"));
            return null;
        });
        areas();
    }

    /** A path without a leading "/" lies under CLIENT; others are absolute (e.g. BOSS + "dataConfig/cos/upload"). */
    void route(String path, boolean open, Handler handler) {
        routes.put(path.startsWith("/") ? path : CLIENT + path, new Route(open, handler));
    }

    public static BackendServer start(int port, String seedJson) {
        JsonObject seed = seedJson == null || seedJson.isBlank()
                ? new JsonObject() : JsonParser.parseString(seedJson).getAsJsonObject();
        BackendServer server = new BackendServer(seed);
        try {
            server.http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.http.createContext("/", server::serve);
        server.http.start();
        server.imDirectory();
        return server;
    }

    /**
     * Registers the accounts and the IM groups of the state with the IM server (the IM stand-in), as the real
     * backend does: IM id = scode, nickname = parentName, picture = image.
     */
    private void imDirectory() {
        list(state, "accounts").forEach(account -> imUser(account.getAsJsonObject()));
        IMService service = IMService.get();
        for (JsonElement e : list(state, "imGroups")) {
            JsonArray members = list(e.getAsJsonObject(), "members");
            IMService.Group group = service.createGroup(members.get(0).getAsString(), str(e, "groupId"), str(e, "name"));
            for (JsonElement member : members) {
                if (!group.members.contains(member.getAsString())) {
                    group.members.add(member.getAsString());
                }
            }
        }
    }

    /** Hands an added or changed account to the IM server. */
    void imUser(JsonObject account) {
        IMService service = IMService.get();
        synchronized (service) {
            IMService.User user = service.user(str(account, "scode"), true);
            user.nickname = str(account, "parentName");
            user.faceUrl = absolute(str(account, "image"));
        }
    }

    /** Each area's routes, in a class of its own beside this one. */
    private void areas() {
        GrowthRoutes.add(this);
        MeRoutes.add(this);
        BrandRoutes.add(this);
        SpaceRoutes.add(this);
        MessageRoutes.add(this);
        MapRoutes.add(this);
        PayRoutes.add(this);
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** A path of this server ("/files/...") as a full address; other addresses as they are. */
    String absolute(String url) {
        return url.startsWith("/") ? url() + url : url;
    }

    public void stop() {
        http.stop(0);
    }

    /** The live state; lock it (synchronized) when reading while the app may still be calling. */
    public JsonObject state() {
        return state;
    }

    public static String seedFromFile(String path) {
        try {
            return Files.readString(Path.of(path), UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // ---- routes

    private Object checkVersion(JsonElement body) {
        JsonObject version = member(state, "version").deepCopy();
        if (str(body, "versionCode").equals(str(version, "versionName"))) {
            version.addProperty("forceUpdate", "0");
        }
        if (str(version, "updateUrl").startsWith("/")) {
            version.addProperty("updateUrl", url() + str(version, "updateUrl"));
        }
        return version;
    }

    private Object sendCode(JsonElement body) {
        String phone = str(body, "userAccount");
        account(phone);
        member(state, "codes").addProperty(phone, String.valueOf(100000 + random.nextInt(900000)));
        return null;
    }

    private Object login(JsonElement body) {
        String phone = str(body, "userAccount");
        JsonObject user = account(phone);
        refuseIfBlocked(user);
        if ("1".equals(str(body, "loginType"))) {
            checkCode(body, true);
        } else if (!str(user, "password").equals(str(body, "password"))) {
            throw new Refusal(400, "账号或密码错误");
        }
        String token = UUID.randomUUID().toString();
        member(state, "sessions").addProperty(token, str(user, "userId"));
        if (str(user, "userSign").isEmpty()) {
            user.addProperty("userSign", "sig-" + str(user, "scode") + "-" + UUID.randomUUID());
        }
        JsonObject content = new JsonObject();
        content.addProperty("token", token);
        for (String key : List.of("scode", "userSign", "userId", "schoolId", "phone", "parentName")) {
            content.add(key, user.get(key));
        }
        return content;
    }

    /** The account of body.userAccount, whose sent code must be body.verificationCode; a used code is gone. */
    private JsonObject checkCode(JsonElement body, boolean use) {
        String phone = str(body, "userAccount");
        JsonObject user = account(phone);
        JsonObject codes = member(state, "codes");
        if (!codes.has(phone) || !str(codes, phone).equals(str(body, "verificationCode"))) {
            throw new Refusal(400, "验证码错误");
        }
        if (use) {
            codes.remove(phone);
        }
        return user;
    }

    /** Keeps an uploaded part as a file served at the returned accessUrl. */
    private JsonObject store(JsonObject part) {
        String name = str(part, "filename").replaceAll("[^\\w.%-]", "_");
        String path = "/files/" + UUID.randomUUID() + "-" + name;
        member(state, "files").addProperty(path, str(part, "data"));
        JsonObject file = new JsonObject();
        file.addProperty("accessUrl", url() + path);
        file.addProperty("fileName", name);
        file.addProperty("fileSize", Base64.getDecoder().decode(str(part, "data")).length);
        file.addProperty("success", true);
        return file;
    }

    private Object homePage(JsonObject user) {
        JsonObject content = new JsonObject();
        content.add("userId", user.get("userId"));
        content.add("userName", user.get("parentName"));
        for (String key : List.of("image", "exueCode", "phone", "regions")) {
            content.add(key, user.get(key));
        }
        JsonArray children = new JsonArray();
        for (JsonElement link : list(user, "children")) {
            JsonObject child = find("children", "studentId", str(link, "studentId"));
            if (child != null) {
                child = child.deepCopy();
                child.add("relation", link.getAsJsonObject().get("relation"));
                children.add(child);
            }
        }
        content.add("childBaseInfo", children);
        return content;
    }

    // ---- helpers

    private JsonObject account(String phone) {
        JsonObject user = find("accounts", "phone", phone);
        if (user == null) {
            throw new Refusal(400, "账号不存在");
        }
        return user;
    }

    private JsonObject userOf(String token) {
        String userId = token == null ? "" : str(member(state, "sessions"), token);
        JsonObject user = userId.isEmpty() ? null : find("accounts", "userId", userId);
        if (user == null) {
            throw new Refusal(401, "登录失效，请重新登录");
        }
        refuseIfBlocked(user);
        return user;
    }

    private static void refuseIfBlocked(JsonObject user) {
        if (user.get("blocked") instanceof JsonObject blocked) {
            throw new Refusal(blocked.get("code").getAsInt(), str(blocked, "message"));
        }
    }

    /** A child of the caller's family, or a refusal. */
    JsonObject childOf(JsonObject user, String studentId) {
        JsonObject child = find("children", "studentId", studentId);
        for (JsonElement link : list(user, "children")) {
            if (child != null && str(link, "studentId").equals(studentId)) {
                return child;
            }
        }
        throw new Refusal(400, "孩子不存在");
    }

    /** The card of the number, if it is the card of one of the caller's children; else a refusal. */
    JsonObject cardOf(JsonObject user, String number) {
        JsonObject card = find("cards", "card", number);
        if (card == null) {
            throw new Refusal(400, "设备不存在");
        }
        childOf(user, str(card, "studentId"));
        return card;
    }

    /** The element of state[listKey] whose key equals value, or null. */
    JsonObject find(String listKey, String key, String value) {
        for (JsonElement e : list(state, listKey)) {
            if (e instanceof JsonObject o && str(o, key).equals(value)) {
                return o;
            }
        }
        return null;
    }

    static JsonObject member(JsonObject o, String key) {
        if (!(o.get(key) instanceof JsonObject)) {
            o.add(key, new JsonObject());
        }
        return o.getAsJsonObject(key);
    }

    static JsonArray list(JsonObject o, String key) {
        if (!(o.get(key) instanceof JsonArray)) {
            o.add(key, new JsonArray());
        }
        return o.getAsJsonArray(key);
    }

    /** body[key] as a string, "" when body is not an object or the key is missing or null. */
    static String str(JsonElement body, String key) {
        JsonElement v = body instanceof JsonObject o ? o.get(key) : null;
        return v == null || v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }

    // ---- HTTP

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String file;
        synchronized (state) {
            file = str(member(state, "files"), path);
        }
        if (!file.isEmpty()) {
            send(exchange, "application/octet-stream", Base64.getDecoder().decode(file));
            return;
        }
        JsonObject answer = new JsonObject();
        try {
            JsonElement content = dispatch(exchange, path);
            answer.addProperty("code", 200);
            answer.addProperty("message", "success");
            answer.add("content", content);
        } catch (Refusal r) {
            answer.addProperty("code", r.code);
            answer.addProperty("message", r.getMessage());
            answer.add("content", null);
        } catch (Exception e) {
            e.printStackTrace();
            answer.addProperty("code", 500);
            answer.addProperty("message", String.valueOf(e));
            answer.add("content", null);
        }
        send(exchange, "application/json;charset=UTF-8", GSON.toJson(answer).getBytes(UTF_8));
    }

    private static void send(HttpExchange exchange, String type, byte[] out) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private JsonElement dispatch(HttpExchange exchange, String path) throws IOException {
        Route route = routes.get(path);
        if (route == null) {
            System.err.println("BackendServer: no route for " + path);
            throw new Refusal(404, "接口不存在: " + path);
        }
        JsonElement body = body(exchange);
        synchronized (state) {
            JsonObject user = route.open() ? null : userOf(exchange.getRequestHeaders().getFirst("token"));
            return GSON.toJsonTree(route.handler().handle(user, body));
        }
    }

    /**
     * The JSON body (JsonNull for a literal null); a multipart body gives its parts
     * [{name, filename, data (Base64)}]; a request without a body gives its query parameters.
     */
    private static JsonElement body(HttpExchange exchange) throws IOException {
        byte[] raw = exchange.getRequestBody().readAllBytes();
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) {
            return parts(raw, type.substring(type.indexOf("boundary=") + 9));
        }
        String text = new String(raw, UTF_8);
        if (!text.isBlank()) {
            try {
                return JsonParser.parseString(text);
            } catch (JsonSyntaxException e) {
                throw new Refusal(400, "请求格式错误");
            }
        }
        JsonObject query = new JsonObject();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), UTF_8);
            query.addProperty(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF_8));
        }
        return query;
    }

    private static JsonArray parts(byte[] raw, String boundary) {
        String text = new String(raw, ISO_8859_1);
        JsonArray parts = new JsonArray();
        for (String chunk : text.split("--" + Pattern.quote(boundary))) {
            int split = chunk.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = chunk.substring(0, split);
            byte[] data = chunk.substring(split + 4, chunk.length() - 2).getBytes(ISO_8859_1);
            JsonObject part = new JsonObject();
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            part.addProperty("name", name.find() ? name.group(1) : "");
            part.addProperty("filename", file.find() ? file.group(1) : "");
            part.addProperty("data", Base64.getEncoder().encodeToString(data));
            parts.add(part);
        }
        return parts;
    }
}
