// Stand-in for the app's content server (the real one can't be had): serves the endpoints the app's start calls, from the data files it ships.
package contentserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Answers the app's API on 127.0.0.1. Every request must name a known app in X-APPCAPSULE-ID
 * (apps.json); others get 403, except web pages, files and images under /pages/, which a WebView
 * or an image loader loads without it. Device registrations, member ids, issued adids, favourites and
 * received analytics records are kept in memory, keyed by the device's X-UDID header, and so are
 * the coupons used.
 */
public class ContentServer {
    private static final String APP_HEADER = "X-APPCAPSULE-ID";

    private final Gson gson = new Gson();
    private final int port;
    private final Set<String> appCodes = new HashSet<>();
    private final Map<String, JsonElement> welcomes = new HashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final Map<String, String> memberIds = new ConcurrentHashMap<>();
    private final Map<String, String> adids = new ConcurrentHashMap<>();
    private final List<String> analyticsEvents = new CopyOnWriteArrayList<>();
    private final Map<String, String> usedCoupons = new ConcurrentHashMap<>();
    private final Map<String, Set<String>> favorites = new ConcurrentHashMap<>();
    private HttpServer server;

    public ContentServer(int port) {
        this.port = port;
        JsonObject apps = JsonParser.parseString(resource("apps.json")).getAsJsonObject();
        for (JsonElement app : apps.getAsJsonArray("apps")) {
            appCodes.add(app.getAsJsonObject().get("code").getAsString());
            if (app.getAsJsonObject().has("welcome")) {
                welcomes.put(app.getAsJsonObject().get("code").getAsString(), app.getAsJsonObject().get("welcome"));
            }
        }
    }

    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** FCM token last registered per device (X-UDID). */
    public Map<String, String> registeredTokens() {
        return new HashMap<>(tokens);
    }

    /** Member id held per device (X-UDID). */
    public Map<String, String> memberIds() {
        return new HashMap<>(memberIds);
    }

    /** The favourite ids of a device (X-UDID): favorite.json's until its posts and deletes change them. */
    public Set<String> favorites(String device) {
        return favorites.computeIfAbsent(device, key -> {
            Set<String> ids = ConcurrentHashMap.newKeySet();
            ids.addAll(JsonParser.parseString(resource("favorite.json")).getAsJsonObject().keySet());
            return ids;
        });
    }

    public int analyticsEventCount() {
        return analyticsEvents.size();
    }

    /** The analytics records received, as the JSON bodies the app posted. */
    public List<String> analyticsEvents() {
        return new ArrayList<>(analyticsEvents);
    }

    /** Ids of the coupons used, with the time each was used. */
    public Map<String, String> usedCoupons() {
        return new HashMap<>(usedCoupons);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if (exchange.getRequestMethod().equals("GET") && exchange.getRequestURI().getPath().startsWith("/pages/")) {
                // Web pages, files and images open in a WebView or an image loader, which send no app code.
                sendPage(exchange, exchange.getRequestURI().getPath().substring("/pages/".length()));
                return;
            }
            String code = exchange.getRequestHeaders().getFirst(APP_HEADER);
            if (code == null || !appCodes.contains(code)) {
                send(exchange, 403, error(code == null ? "missing app code" : "unknown app code"));
                return;
            }
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            String device = header(exchange, "X-UDID");
            if (method.equals("GET") && path.equals("/api/tabbar")) {
                send(exchange, 200, tabbar(code));
            } else if (method.equals("GET") && path.equals("/api/notification")) {
                send(exchange, 200, resource("notification.json"));
            } else if (method.equals("GET") && path.matches("/api/tab/(scrollmenu|homehorizontal|homevertical|homeflip|stampcard|scrollstampcard|book|bio|music)/[0-9]+")) {
                String body = resource(path.substring("/api/tab/".length()).replace('/', '-') + ".json");
                send(exchange, body == null ? 404 : 200, body == null ? error("not found") : body);
            } else if (method.equals("GET") && path.matches("/api/book/(detail|preview)/[0-9]+")) {
                sendData(exchange, path.substring("/api/".length()).replace('/', '-') + ".json");
            } else if (method.equals("GET") && path.matches("/api/tab/photo/[0-9]+")) {
                String body = resource("photo-" + path.substring("/api/tab/photo/".length()) + ".json");
                send(exchange, body == null ? 404 : 200, body == null ? error("not found") : body);
            } else if (method.equals("GET") && path.matches("/api/tab/catalog/[0-9]+")) {
                sendData(exchange, "catalog-" + path.substring("/api/tab/catalog/".length()) + ".json");
            } else if (method.equals("GET") && path.matches("/api/tab/catalog/[0-9]+/[0-9]+")) {
                String[] ids = path.substring("/api/tab/catalog/".length()).split("/");
                String items = resource("catalog-" + ids[0] + "-items.json");
                JsonElement item = items == null ? null : JsonParser.parseString(items).getAsJsonObject().getAsJsonObject("items").get(ids[1]);
                send(exchange, item == null ? 404 : 200, item == null ? error("not found") : gson.toJson(item));
            } else if (method.equals("GET") && path.matches("/api/tab/coupon/[0-9]+(/[0-9]+)?")) {
                sendCoupons(exchange, path.substring("/api/tab/coupon/".length()).split("/"));
            } else if (method.equals("GET") && path.equals("/api/action/use")) {
                useCoupon(exchange, query(exchange.getRequestURI().getRawQuery()).getOrDefault("id", ""));
            } else if (method.equals("GET") && path.matches("/api/tab/favorite/[0-9]+")) {
                sendFavorites(exchange, "favorite-" + path.substring("/api/tab/favorite/".length()) + ".json", favorites(device));
            } else if (method.equals("GET") && path.equals("/api/favorite")) {
                JsonObject answer = new JsonObject();
                favorites(device).forEach(id -> answer.addProperty(id, true));
                send(exchange, 200, gson.toJson(answer));
            } else if ((method.equals("POST") || method.equals("DELETE")) && path.equals("/api/favorite")) {
                String id = query(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).get("id");
                if (id == null || id.isEmpty()) {
                    send(exchange, 400, error("id is required"));
                    return;
                }
                if (method.equals("POST")) {
                    favorites(device).add(id);
                } else {
                    favorites(device).remove(id);
                }
                send(exchange, 200, "{}");
            } else if (method.equals("GET") && path.equals("/api/review")) {
                send(exchange, 200, resource("review.json"));
            } else if (method.equals("GET") && path.matches("/web/[a-z]+")) {
                sendData(exchange, "web-" + path.substring("/web/".length()) + ".json");
            } else if (method.equals("GET") && path.matches("/api/tab/legal/[0-9]+")) {
                sendData(exchange, "legal-" + path.substring("/api/tab/legal/".length()) + ".json");
            } else if (method.equals("HEAD") && path.matches("/api/tab/redirect/[0-9]+")) {
                JsonElement location = JsonParser.parseString(resource("redirect.json")).getAsJsonObject()
                        .getAsJsonObject("redirects").get(path.substring("/api/tab/redirect/".length()));
                if (location != null) {
                    exchange.getResponseHeaders().set("Location", location.getAsString());
                }
                exchange.sendResponseHeaders(location == null ? 404 : 302, -1);
            } else if (method.equals("POST") && path.equals("/api/device/register")) {
                Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
                if (!query.containsKey("fcm_token") || !query.containsKey("type")) {
                    send(exchange, 400, error("fcm_token and type are required"));
                    return;
                }
                tokens.put(device, query.get("fcm_token"));
                send(exchange, 200, "{}");
            } else if (method.equals("POST") && path.equals("/api/device/member_id")) {
                syncMemberId(exchange, device);
            } else if (method.equals("GET") && path.equals("/api/v1/bigbang")) {
                String uuid = header(exchange, "X-UUID");
                if (uuid.isEmpty()) {
                    send(exchange, 400, error("X-UUID is required"));
                    return;
                }
                JsonObject answer = new JsonObject();
                answer.addProperty("adid", adids.computeIfAbsent(uuid, key -> UUID.randomUUID().toString()));
                send(exchange, 200, gson.toJson(answer));
            } else if (method.equals("GET") && path.equals("/api/v1/bootstrap")) {
                if (header(exchange, "X-ADID").isEmpty()) {
                    send(exchange, 400, error("X-ADID is required"));
                    return;
                }
                send(exchange, 200, resource("bootstrap.json"));
            } else if (method.equals("POST") && path.equals("/")) {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                if (parseObject(body) == null) {
                    send(exchange, 400, error("a JSON object is required"));
                    return;
                }
                analyticsEvents.add(body);
                send(exchange, 200, "{}");
            } else {
                send(exchange, 404, error("not found"));
            }
        } finally {
            exchange.close();
        }
    }

    /** The tab bar, with the app's welcome pages (apps.json "welcome"), if any, as its feed links. */
    private String tabbar(String code) {
        JsonObject tabbar = JsonParser.parseString(resource("tabbar.json")).getAsJsonObject();
        if (welcomes.containsKey(code)) {
            tabbar.getAsJsonObject("feed").add("link", welcomes.get(code));
        }
        return gson.toJson(tabbar);
    }

    /**
     * A device that sends a member id has it stored; a device that sends none is told to take
     * over the one stored for it, if any.
     */
    private void syncMemberId(HttpExchange exchange, String device) throws IOException {
        JsonObject request = parseObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        if (request == null || !request.has("member_id") || request.get("member_id").isJsonNull()) {
            send(exchange, 400, error("member_id is required"));
            return;
        }
        String sent = request.get("member_id").getAsString();
        String stored = memberIds.get(device);
        JsonObject answer = new JsonObject();
        if (sent.isEmpty() && stored != null) {
            answer.addProperty("member_id", stored);
            answer.addProperty("sync_needed", true);
        } else {
            if (!sent.isEmpty()) {
                memberIds.put(device, sent);
            }
            answer.addProperty("member_id", sent);
            answer.addProperty("sync_needed", false);
        }
        send(exchange, 200, gson.toJson(answer));
    }

    /**
     * A coupon list ("coupon-<list>.json"), or with a campaign id the detail of that coupon: a
     * feed of its one entry, with the list's design settings.
     */
    private void sendCoupons(HttpExchange exchange, String[] ids) throws IOException {
        JsonObject feed = coupons(ids[0]);
        if (feed != null && ids.length == 1) {
            JsonObject list = new JsonObject();
            list.add("feed", feed);
            send(exchange, 200, gson.toJson(list));
            return;
        }
        for (JsonElement entry : feed == null ? new JsonArray() : feed.getAsJsonArray("entry")) {
            if (entry.getAsJsonObject().get("coupon_campaign_id").getAsString().equals(ids[1])) {
                JsonObject detail = new JsonObject();
                detail.addProperty("id", entry.getAsJsonObject().get("id").getAsString());
                detail.add("title", entry.getAsJsonObject().get("title"));
                detail.addProperty("type", "coupon");
                detail.addProperty("coupon_campaign_id", ids[1]);
                detail.add("category", feed.get("category"));
                JsonArray entries = new JsonArray();
                entries.add(entry);
                detail.add("entry", entries);
                JsonObject answer = new JsonObject();
                answer.add("feed", detail);
                send(exchange, 200, gson.toJson(answer));
                return;
            }
        }
        send(exchange, 404, error("not found"));
    }

    /** The feed of a coupon list, its coupons marked used as this server has seen them used; null when there is none. */
    private JsonObject coupons(String list) {
        String body = resource("coupon-" + list + ".json");
        if (body == null) {
            return null;
        }
        JsonObject feed = JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("feed");
        for (JsonElement entry : feed.getAsJsonArray("entry")) {
            String used = usedCoupons.get(entry.getAsJsonObject().get("id").getAsString());
            if (used != null) {
                entry.getAsJsonObject().getAsJsonObject("coupon").addProperty("used", true);
                entry.getAsJsonObject().getAsJsonObject("coupon").addProperty("last_used", used);
            }
        }
        return feed;
    }

    /** Uses the coupon of id ("<list>-<campaign>"), once: a used coupon stays used and can't be used again. */
    private void useCoupon(HttpExchange exchange, String id) throws IOException {
        JsonObject feed = id.matches("[0-9]+-[0-9]+") ? coupons(id.substring(0, id.indexOf('-'))) : null;
        JsonObject coupon = null;
        for (JsonElement entry : feed == null ? new JsonArray() : feed.getAsJsonArray("entry")) {
            if (entry.getAsJsonObject().get("id").getAsString().equals(id)) {
                coupon = entry.getAsJsonObject().getAsJsonObject("coupon");
            }
        }
        if (coupon == null) {
            send(exchange, 404, error("no such coupon"));
        } else if (coupon.has("used") && coupon.get("used").getAsBoolean()) {
            send(exchange, 409, error("coupon already used"));
        } else {
            usedCoupons.put(id, new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").format(new Date()));
            // Not to be stored: the app answers a failed GET from its cache.
            exchange.getResponseHeaders().set("Cache-Control", "no-store");
            send(exchange, 200, "{}");
        }
    }

    /** A favourites layout listing only the entries whose ids are among [ids]. */
    private void sendFavorites(HttpExchange exchange, String name, Set<String> ids) throws IOException {
        String body = resource(name);
        JsonObject layout = body == null ? null : parseObject(body);
        if (layout == null) {
            send(exchange, 404, error("not found"));
            return;
        }
        JsonArray entries = new JsonArray();
        for (JsonElement entry : layout.getAsJsonObject("feed").getAsJsonArray("entry")) {
            if (ids.contains(entry.getAsJsonObject().get("id").getAsString())) {
                entries.add(entry);
            }
        }
        layout.getAsJsonObject("feed").add("entry", entries);
        send(exchange, 200, gson.toJson(layout));
    }

    private void sendData(HttpExchange exchange, String name) throws IOException {
        String body = resource(name);
        send(exchange, body == null ? 404 : 200, body == null ? error("not found") : body);
    }

    /** A file of the web pages folder, typed by its extension. */
    private void sendPage(HttpExchange exchange, String name) throws IOException {
        try (InputStream in = name.contains("..") ? null : ContentServer.class.getResourceAsStream("/contentserver/pages/" + name)) {
            if (in == null) {
                send(exchange, 404, error("not found"));
                return;
            }
            byte[] bytes = in.readAllBytes();
            String type = name.endsWith(".pdf") ? "application/pdf" : name.endsWith(".png") ? "image/png" : name.endsWith(".wav") ? "audio/wav" : "text/html; charset=utf-8";
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static JsonObject parseObject(String text) {
        try {
            JsonElement element = JsonParser.parseString(text);
            return element.isJsonObject() ? element.getAsJsonObject() : null;
        } catch (JsonParseException e) {
            return null;
        }
    }

    private static String header(HttpExchange exchange, String name) {
        String value = exchange.getRequestHeaders().getFirst(name);
        return value == null ? "" : value;
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> result = new HashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) {
            return result;
        }
        for (String pair : rawQuery.split("&")) {
            int equals = pair.indexOf('=');
            String name = equals < 0 ? pair : pair.substring(0, equals);
            String value = equals < 0 ? "" : pair.substring(equals + 1);
            result.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return result;
    }

    private String error(String message) {
        JsonObject body = new JsonObject();
        body.addProperty("error", message);
        return gson.toJson(body);
    }

    /** The text of a data file, or null when there is none. */
    private static String resource(String name) {
        try (InputStream in = ContentServer.class.getResourceAsStream("/contentserver/" + name)) {
            return in == null ? null : new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read data file " + name, e);
        }
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
