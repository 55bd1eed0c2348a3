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
import java.io.ByteArrayInputStream;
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
import java.util.zip.GZIPInputStream;

/**
 * Answers the app's API on 127.0.0.1. Every request must name a known app in X-APPCAPSULE-ID
 * (apps.json); others get 403, except web pages, files, images and videos under /pages/, which a
 * WebView, an image loader or a media player loads without it. Device registrations, member ids, issued adids, favourites and
 * received analytics records are kept in memory, keyed by the device's X-UDID header, and so are
 * the coupons used, the check-ins, the values sent with forms, the cart, the signed-in users' devices, the
 * password reset mails sent and the articles liked. A member's sign-in on the point card's login page keeps the
 * member id for the device, and a member's logout clears it. It also
 * stands in for the app's Firebase sign-in service (/v1/accounts:...), for the accounts of accounts.json.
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
    private final List<String> checkins = new CopyOnWriteArrayList<>();
    private final Map<String, List<Map<String, List<String>>>> formInputs = new ConcurrentHashMap<>();
    private final List<String> cart = new CopyOnWriteArrayList<>();
    private final Map<String, String> deviceUsers = new ConcurrentHashMap<>();
    private final List<String> passwordResets = new CopyOnWriteArrayList<>();
    private final Map<String, Set<String>> prLikes = new ConcurrentHashMap<>();
    private final Set<String> tangerineTokens = ConcurrentHashMap.newKeySet();
    private final List<String> tangerineLogs = new CopyOnWriteArrayList<>();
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

    /** The articles a device (X-UDID) likes, as "tabbar_id:news_id". */
    public Set<String> prLikes(String device) {
        return prLikes.computeIfAbsent(device, key -> ConcurrentHashMap.newKeySet());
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

    /** The check-ins received, as "<check-in id> <latitude>,<longitude>". */
    public List<String> checkins() {
        return new ArrayList<>(checkins);
    }

    /** The values each post to a form ([id]) sent, by input key, oldest first. */
    public List<Map<String, List<String>>> formInputs(String id) {
        return new ArrayList<>(formInputs.getOrDefault(id, List.of()));
    }

    /** The ids of the products put in the shop's cart (the cart page's "add"), in order. */
    public List<String> cart() {
        return new ArrayList<>(cart);
    }

    /** The addresses that password reset mails were sent to. */
    public List<String> passwordResets() {
        return new ArrayList<>(passwordResets);
    }

    /** The logs the beacon SDK sent, oldest first, as "<endpoint> <body>" (a bulk upload's body unzipped). */
    public List<String> tangerineLogs() {
        return new ArrayList<>(tangerineLogs);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if (exchange.getRequestURI().getPath().startsWith("/2/AppSDK/")) {
                // The beacon SDK's server, which the SDK calls with its own ids, not the app code.
                tangerine(exchange, exchange.getRequestURI().getPath().substring("/2/AppSDK/".length()));
                return;
            }
            if (exchange.getRequestMethod().equals("GET") && exchange.getRequestURI().getPath().equals("/pages/cart")) {
                // The shop's cart page, which a hidden WebView loads with "add" to put a product in.
                sendCart(exchange, query(exchange.getRequestURI().getRawQuery()).get("add"));
                return;
            }
            if (exchange.getRequestURI().getPath().equals("/pages/pointcard-login.html")) {
                // The point card's member sign-in page, shown and posted by the app's WebView.
                signInMember(exchange);
                return;
            }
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
            } else if (method.equals("GET") && path.matches("/api/tab/(scrollmenu|homehorizontal|homevertical|homeflip|stampcard|scrollstampcard|book|bio|photoframe|video|music|arcore)/[0-9]+")) {
                String body = resource(path.substring("/api/tab/".length()).replace('/', '-') + ".json");
                send(exchange, body == null ? 404 : 200, body == null ? error("not found") : body);
            } else if (method.equals("GET") && path.matches("/api/book/(detail|preview)/[0-9]+")) {
                sendData(exchange, path.substring("/api/".length()).replace('/', '-') + ".json");
            } else if (method.equals("GET") && path.matches("/api/tab/photo/[0-9]+")) {
                // With ?id= the photos of that album of the list.
                String album = query(exchange.getRequestURI().getRawQuery()).get("id");
                String body = resource("photo-" + path.substring("/api/tab/photo/".length()) + (album == null ? "" : "-" + album) + ".json");
                send(exchange, body == null ? 404 : 200, body == null ? error("not found") : body);
            } else if (method.equals("GET") && path.matches("/api/tab/video/[0-9]+/[0-9]+")) {
                sendVideo(exchange, path.substring("/api/tab/video/".length()).split("/"));
            } else if (method.equals("GET") && path.matches("/api/tab/catalog/[0-9]+")) {
                sendData(exchange, "catalog-" + path.substring("/api/tab/catalog/".length()) + ".json");
            } else if (method.equals("GET") && path.matches("/api/tab/catalog/[0-9]+/[0-9]+")) {
                String[] ids = path.substring("/api/tab/catalog/".length()).split("/");
                String items = resource("catalog-" + ids[0] + "-items.json");
                JsonElement item = items == null ? null : JsonParser.parseString(items).getAsJsonObject().getAsJsonObject("items").get(ids[1]);
                send(exchange, item == null ? 404 : 200, item == null ? error("not found") : gson.toJson(item));
            } else if (method.equals("GET") && path.matches("/api/tab/shop/[0-9]+")) {
                sendData(exchange, "shop-" + path.substring("/api/tab/shop/".length()) + ".json");
            } else if (method.equals("GET") && path.matches("/api/tab/shop/[0-9]+/[0-9]+")) {
                String[] ids = path.substring("/api/tab/shop/".length()).split("/");
                String items = resource("shop-" + ids[0] + "-items.json");
                JsonElement item = items == null ? null : JsonParser.parseString(items).getAsJsonObject().getAsJsonObject("items").get(ids[1]);
                send(exchange, item == null ? 404 : 200, item == null ? error("not found") : gson.toJson(item));
            } else if (method.equals("POST") && path.matches("/api/tab/shop/checkin/[0-9]+")) {
                Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
                String id = path.substring("/api/tab/shop/checkin/".length());
                if (!query.containsKey("latitude") || !query.containsKey("longitude") || resource("checkin-" + id + ".json") == null) {
                    send(exchange, 400, error("a check-in of this app and latitude and longitude are required"));
                    return;
                }
                checkins.add(id + " " + query.get("latitude") + "," + query.get("longitude"));
                sendData(exchange, "checkin-" + id + ".json");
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
            } else if (method.equals("GET") && path.matches("/api/tab/pr/[0-9]+")) {
                sendArticles(exchange, path.substring("/api/tab/pr/".length()), query(exchange.getRequestURI().getRawQuery()).get("id"), prLikes(device));
            } else if (method.equals("GET") && path.matches("/api/tab/pr/[0-9]+/search")) {
                searchArticles(exchange, path.split("/")[4], query(exchange.getRequestURI().getRawQuery()).getOrDefault("keyword", ""));
            } else if ((method.equals("POST") || method.equals("DELETE")) && path.equals("/api/tab/pr/like")) {
                JsonObject like = parseObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                if (like == null || !like.has("tabbar_id") || !like.has("news_id")) {
                    send(exchange, 400, error("tabbar_id and news_id are required"));
                    return;
                }
                String id = like.get("tabbar_id").getAsString() + ":" + like.get("news_id").getAsString();
                if (method.equals("POST")) {
                    prLikes(device).add(id);
                } else {
                    prLikes(device).remove(id);
                }
                send(exchange, 200, "{}");
            } else if (method.equals("POST") && path.matches("/api/tab/pointcard/[0-9]+")) {
                sendPointCard(exchange, "pointcard-" + path.substring("/api/tab/pointcard/".length()) + ".json");
            } else if (method.equals("POST") && path.equals("/api/member/logout")) {
                memberIds.remove(device);
                send(exchange, 200, "{}");
            } else if (method.equals("GET") && path.equals("/api/tab/form2/address")) {
                JsonElement address = JsonParser.parseString(resource("form2-address.json")).getAsJsonObject()
                        .get(query(exchange.getRequestURI().getRawQuery()).getOrDefault("zip_code", ""));
                send(exchange, address == null ? 404 : 200, address == null ? error("no such zip code") : gson.toJson(address));
            } else if (method.equals("GET") && path.matches("/api/tab/form2/[0-9]+")) {
                sendData(exchange, "form2-" + path.substring("/api/tab/form2/".length()) + ".json");
            } else if (method.equals("POST") && path.matches("/api/tab/form2/[0-9]+")) {
                receiveForm(exchange, path.substring("/api/tab/form2/".length()));
            } else if (method.equals("GET") && path.matches("/api/v1\\.1/tab/valvilia/[0-9]+/(queryparams/v3|childqueryparams|products|product/[0-9]+|appearance)")) {
                sendShop(exchange, path.substring("/api/v1.1/tab/valvilia/".length()).split("/"), query(exchange.getRequestURI().getRawQuery()));
            } else if (method.equals("POST") && path.matches("/v1/accounts:(signInWithPassword|sendOobCode)")) {
                signInService(exchange, path.substring("/v1/accounts:".length()));
            } else if (method.equals("GET") && path.equals("/api/auth")) {
                send(exchange, 200, resource("auth.json"));
            } else if (method.equals("POST") && path.equals("/api/enterpriseusers/create_device_relation")) {
                JsonObject request = parseObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                JsonObject account = account(request == null || !request.has("email") ? "" : request.get("email").getAsString());
                if (account == null) {
                    send(exchange, 404, error("no such user"));
                    return;
                }
                deviceUsers.put(device, account.get("email").getAsString());
                send(exchange, 200, "{}");
            } else if (method.equals("GET") && path.matches("/api/tab/atom/[0-9]+")) {
                sendData(exchange, "atom-" + path.substring("/api/tab/atom/".length()) + ".json");
            } else if (method.equals("GET") && path.matches("/api/v1/atom/property/[0-9]+")) {
                sendData(exchange, "atom-property-" + path.substring("/api/v1/atom/property/".length()) + ".json");
            } else if (method.equals("POST") && path.equals("/api/v1/atom/data")) {
                // A block's data, by the url its layout names (atom-data.json).
                JsonObject request = parseObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                JsonElement data = request == null || !request.has("url") ? null
                        : JsonParser.parseString(resource("atom-data.json")).getAsJsonObject().get(request.get("url").getAsString());
                send(exchange, data == null ? 404 : 200, data == null ? error("not found") : "{\"data\":" + gson.toJson(data) + "}");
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

    /**
     * The beacon SDK's server (tangerine.json): AuthApp gives the app of its developer, app and
     * service ids an access token; every other call needs a token it gave (in the query, or the
     * posted JSON) and answers with the app's beacons and their actions, the geofence sites, an
     * action's detail or image, or keeps the log it is sent. Answers carry the SDK's status:
     * "200", "10001" for an unknown app, "10002" for an unknown token, "30003" for an unknown action.
     */
    private void tangerine(HttpExchange exchange, String name) throws IOException {
        JsonObject data = parseObject(resource("tangerine.json"));
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        if (name.equals("AuthApp")) {
            JsonObject app = data.getAsJsonObject("app");
            for (String id : app.keySet()) {
                if (!app.get(id).getAsString().equals(query.get(id))) {
                    send(exchange, 200, tangerineStatus("10001", "unknown app"));
                    return;
                }
            }
            String token = UUID.randomUUID().toString();
            tangerineTokens.add(token);
            JsonObject answer = data.getAsJsonObject("auth").deepCopy();
            answer.addProperty("accessToken", token);
            answer.addProperty("status", "200");
            send(exchange, 200, gson.toJson(answer));
            return;
        }
        byte[] body = exchange.getRequestBody().readAllBytes();
        String text = name.equals("SetLogBeaconBulk") ? new String(new GZIPInputStream(new ByteArrayInputStream(body)).readAllBytes(), StandardCharsets.UTF_8)
                : new String(body, StandardCharsets.UTF_8);
        JsonObject posted = exchange.getRequestMethod().equals("POST") ? parseObject(text) : null;
        String token = posted != null && posted.has("accessToken") ? posted.get("accessToken").getAsString() : query.get("accessToken");
        if (token == null || !tangerineTokens.contains(token)) {
            send(exchange, 200, tangerineStatus("10002", "invalid access token"));
            return;
        }
        JsonObject answer = new JsonObject();
        if (name.matches("SetLog(GeoFence|Beacon|App|BeaconBulk)|SendUserProfileApp")) {
            tangerineLogs.add(name + " " + text);
        } else if (name.equals("GetActionListApp")) {
            answer.add("beacons", data.get("beacons"));
        } else if (name.matches("GetAppActionList|GetActionListForStoreApp(Secure)?")) {
            // The beacon of the uuid, major and minor asked for.
            JsonArray beacons = new JsonArray();
            for (JsonElement beacon : data.getAsJsonArray("beacons")) {
                JsonObject entry = beacon.getAsJsonObject();
                if (entry.get("uuid").getAsString().equalsIgnoreCase(query.getOrDefault("uuid", ""))
                        && entry.get("major").getAsString().equals(query.get("major")) && entry.get("minor").getAsString().equals(query.get("minor"))) {
                    beacons.add(entry);
                }
            }
            answer.add("beacons", beacons);
        } else if (name.equals("GetActionListForGeoFenceApp")) {
            answer.add("sites", data.get("sites"));
        } else if (name.equals("GetActionListRefreshIntervalApp")) {
            answer.add("refreshInterval", data.get("refreshInterval"));
        } else if (name.matches("GetActionDetails(App|ForGeoFenceApp)")) {
            JsonElement detail = data.getAsJsonObject("actions").get(query.getOrDefault("actionID", ""));
            if (detail == null) {
                send(exchange, 200, tangerineStatus("30003", "No action found"));
                return;
            }
            answer = detail.getAsJsonObject().deepCopy();
        } else if (name.equals("GetAppImage")) {
            JsonElement image = data.getAsJsonObject("images").get(query.getOrDefault("imageID", ""));
            if (image == null) {
                send(exchange, 404, tangerineStatus("30004", "No image found"));
                return;
            }
            sendPage(exchange, image.getAsString());
            return;
        } else if (name.equals("GetRSSICalibrationApp")) {
            answer.addProperty("calibration", 0);
        } else if (name.equals("GetUuidListApp")) {
            answer.add("uuids", data.get("uuids"));
        } else if (name.equals("GetInitParamsApp")) {
            answer = data.getAsJsonObject("auth").deepCopy();
        } else {
            send(exchange, 404, error("not found"));
            return;
        }
        answer.addProperty("status", "200");
        send(exchange, 200, gson.toJson(answer));
    }

    private String tangerineStatus(String status, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("status", status);
        body.addProperty("statusMessage", message);
        return gson.toJson(body);
    }

    /**
     * The sign-in service: a password sign-in (refused for a wrong password), or a password reset mail sent,
     * for an account of accounts.json; an unknown email is refused.
     */
    private void signInService(HttpExchange exchange, String action) throws IOException {
        JsonObject request = parseObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        JsonObject account = account(request == null || !request.has("email") ? "" : request.get("email").getAsString());
        JsonObject answer = new JsonObject();
        if (account == null) {
            send(exchange, 400, error("EMAIL_NOT_FOUND"));
            return;
        } else if (action.equals("sendOobCode")) {
            passwordResets.add(account.get("email").getAsString());
        } else if (!account.get("password").equals(request.get("password"))) {
            send(exchange, 400, error("INVALID_PASSWORD"));
            return;
        } else {
            answer.add("localId", account.get("localId"));
            answer.addProperty("idToken", UUID.randomUUID().toString());
        }
        answer.add("email", account.get("email"));
        send(exchange, 200, gson.toJson(answer));
    }

    /** The account of accounts.json with this email, or null. */
    private static JsonObject account(String email) {
        for (JsonElement account : JsonParser.parseString(resource("accounts.json")).getAsJsonObject().getAsJsonArray("accounts")) {
            if (account.getAsJsonObject().get("email").getAsString().equalsIgnoreCase(email)) {
                return account.getAsJsonObject();
            }
        }
        return null;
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

    /** The point card of the member the body names ({"cust": member id}), or the guest card that asks to sign in. */
    private void sendPointCard(HttpExchange exchange, String name) throws IOException {
        String body = resource(name);
        JsonObject request = parseObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        if (body == null || request == null) {
            send(exchange, body == null ? 404 : 400, error(body == null ? "not found" : "a JSON object is required"));
            return;
        }
        JsonObject cards = JsonParser.parseString(body).getAsJsonObject();
        String cust = request.has("cust") ? request.get("cust").getAsString() : "";
        JsonElement card = cards.getAsJsonObject("members").get(cust);
        send(exchange, 200, gson.toJson(card == null ? cards.get("guest") : card));
    }

    /**
     * Keeps the values of a form post by key; a post that leaves a required input of the form
     * (form2-<id>.json) empty is refused with the app's error_message and not kept.
     */
    private void receiveForm(HttpExchange exchange, String id) throws IOException {
        String layout = resource("form2-" + id + ".json");
        JsonObject request = parseObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        if (layout == null || request == null || !request.has("inputs")) {
            send(exchange, layout == null ? 404 : 400, error(layout == null ? "not found" : "inputs are required"));
            return;
        }
        Map<String, List<String>> values = new HashMap<>();
        for (JsonElement input : request.getAsJsonArray("inputs")) {
            List<String> sent = new ArrayList<>();
            input.getAsJsonObject().getAsJsonArray("values").forEach(value -> sent.add(value.getAsString()));
            values.put(input.getAsJsonObject().get("key").getAsString(), sent);
        }
        List<String> missing = new ArrayList<>();
        requiredLabels(JsonParser.parseString(layout), values, missing);
        JsonObject answer = new JsonObject();
        if (missing.isEmpty()) {
            formInputs.computeIfAbsent(id, key -> new CopyOnWriteArrayList<>()).add(values);
        } else {
            answer.addProperty("error_message", String.join(", ", missing) + ": required");
        }
        send(exchange, 200, gson.toJson(answer));
    }

    /** Adds to [missing] the labels of the required inputs under [element] that [values] leaves empty. */
    private static void requiredLabels(JsonElement element, Map<String, List<String>> values, List<String> missing) {
        if (element.isJsonArray()) {
            element.getAsJsonArray().forEach(child -> requiredLabels(child, values, missing));
        } else if (element.isJsonObject()) {
            JsonObject object = element.getAsJsonObject();
            if (object.has("required") && object.get("required").getAsBoolean()
                    && values.getOrDefault(object.get("key").getAsString(), List.of()).stream().allMatch(String::isEmpty)) {
                missing.add(object.get("label").getAsString());
            }
            object.entrySet().forEach(entry -> requiredLabels(entry.getValue(), values, missing));
        }
    }

    /** One video of a list ("video-<list>.json"): the list's feed with only that entry. */
    private void sendVideo(HttpExchange exchange, String[] ids) throws IOException {
        String body = resource("video-" + ids[0] + ".json");
        JsonObject feed = body == null ? null : JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("feed");
        JsonArray entries = new JsonArray();
        for (JsonElement entry : feed == null ? new JsonArray() : feed.getAsJsonArray("entry")) {
            if (entry.getAsJsonObject().get("id").getAsString().equals("urn:yappli:video:" + ids[0] + ":" + ids[1])) {
                entries.add(entry);
            }
        }
        if (entries.isEmpty()) {
            send(exchange, 404, error("not found"));
            return;
        }
        feed.add("entry", entries);
        JsonObject answer = new JsonObject();
        answer.add("feed", feed);
        send(exchange, 200, gson.toJson(answer));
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

    /**
     * The EC shop of a tab ("valvilia-<id>.json"): its search options, appearance, one product, or
     * the products that match the search's query (keyword in name or brand, category or brand with
     * the options under it, sizes and colours, price range on the price paid, "sale=1", sort by
     * price). A product matches sizes or colours when its own variation of that type (the one whose
     * product_id is its own id) is among the chosen options: a size's text is the option's label,
     * a colour's color_code is the option's value (childqueryparams).
     */
    private void sendShop(HttpExchange exchange, String[] parts, Map<String, String> query) throws IOException {
        String body = resource("valvilia-" + parts[0] + ".json");
        if (body == null || parts[1].equals("appearance")) {
            sendData(exchange, "valvilia-" + parts[0] + "-appearance.json");
            return;
        }
        JsonObject shop = JsonParser.parseString(body).getAsJsonObject();
        JsonObject answer = new JsonObject();
        if (parts[1].equals("queryparams") || parts[1].equals("childqueryparams")) {
            answer.add(parts[1], shop.get(parts[1]));
            send(exchange, 200, gson.toJson(answer));
            return;
        }
        JsonObject list = shop.getAsJsonObject("list");
        List<JsonObject> products = new ArrayList<>();
        for (JsonElement element : shop.getAsJsonArray("products")) {
            JsonObject product = element.getAsJsonObject();
            if (parts[1].equals("product") && product.get("id").getAsString().equals(parts[2])) {
                answer.add("product", product);
                answer.add("tax_text", list.get("tax_text"));
                answer.addProperty("favorite_id", list.get("favorite_id").getAsString() + parts[2]);
                answer.add("cart_url", list.get("cart_url"));
                answer.addProperty("cart_add_url", shop.get("cart_add_url").getAsString() + parts[2]);
                send(exchange, 200, gson.toJson(answer));
                return;
            }
            String keyword = query.getOrDefault("keyword", "").toLowerCase();
            String text = (product.get("name").getAsString() + " " + product.get("brand_name").getAsString()).toLowerCase();
            long price = paid(product);
            if (text.contains(keyword)
                    && under(shop.getAsJsonObject("queryparams").getAsJsonArray("categories"), query.get("category_id"), product.get("category_id").getAsString(), false)
                    && under(shop.getAsJsonObject("queryparams").getAsJsonArray("brands"), query.get("brand_id"), product.get("brand_id").getAsString(), false)
                    && chosen(shop, product, "size", "text", "label", query.get("size_ids"))
                    && chosen(shop, product, "color", "color_code", "value", query.get("color_ids"))
                    && price >= Long.parseLong(query.getOrDefault("min_price", "0"))
                    && price <= Long.parseLong(query.getOrDefault("max_price", String.valueOf(Long.MAX_VALUE)))
                    && (!query.containsKey("sale") || product.getAsJsonObject("status").get("is_sale").getAsBoolean())) {
                products.add(product);
            }
        }
        if (parts[1].equals("product")) {
            send(exchange, 404, error("not found"));
            return;
        }
        String sort = query.getOrDefault("sort", "");
        if (sort.startsWith("price_")) {
            products.sort((a, b) -> Long.compare(paid(a), paid(b)) * (sort.equals("price_desc") ? -1 : 1));
        }
        // Every hit fits on the first page.
        JsonArray page = new JsonArray();
        if (query.getOrDefault("page", "1").equals("1")) {
            products.forEach(page::add);
        }
        answer = list.deepCopy();
        answer.add("products", page);
        answer.addProperty("count", products.size());
        answer.addProperty("count_text", String.format(list.get("count_text").getAsString(), products.size()));
        send(exchange, 200, gson.toJson(answer));
    }

    /**
     * Whether the option [id] (a product's category or brand) is the option [wanted] or below it in
     * the option tree [nodes]; any option when nothing is wanted.
     */
    private static boolean under(JsonArray nodes, String wanted, String id, boolean inside) {
        for (JsonElement element : nodes) {
            JsonObject node = element.getAsJsonObject();
            boolean in = wanted == null || inside || node.get("id").getAsString().equals(wanted);
            if (in && node.get("id").getAsString().equals(id) || under(node.getAsJsonArray("children"), wanted, id, in)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether the product's own variation of [type] has as its [field] the [option] field of one of
     * the options [ids] (comma-joined); any product when nothing is chosen.
     */
    private static boolean chosen(JsonObject shop, JsonObject product, String type, String field, String option, String ids) {
        if (ids == null) {
            return true;
        }
        List<String> wanted = List.of(ids.split(","));
        for (JsonElement element : shop.getAsJsonObject("childqueryparams").getAsJsonArray(type)) {
            JsonObject choice = element.getAsJsonObject();
            if (!wanted.contains(choice.get("id").getAsString())) {
                continue;
            }
            for (JsonElement variation : product.getAsJsonArray("variations")) {
                JsonObject own = variation.getAsJsonObject();
                if (own.get("type").getAsString().equals(type)
                        && own.get("product_id").equals(product.get("id")) && own.get(field).equals(choice.get(option))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** What a product costs: its sale price while on sale, else its price. */
    private static long paid(JsonObject product) {
        boolean sale = product.getAsJsonObject("status").get("is_sale").getAsBoolean() && product.has("sale_price");
        return product.getAsJsonObject(sale ? "sale_price" : "price").get("value").getAsLong();
    }

    /** The cart page: puts the product [add] (if any) in the cart, then lists what the cart holds. */
    private void sendCart(HttpExchange exchange, String add) throws IOException {
        JsonObject shop = JsonParser.parseString(resource("valvilia-7001.json")).getAsJsonObject();
        Map<String, String> names = new HashMap<>();
        shop.getAsJsonArray("products").forEach(p -> names.put(p.getAsJsonObject().get("id").getAsString(), p.getAsJsonObject().get("name").getAsString()));
        if (add != null && !names.containsKey(add)) {
            send(exchange, 404, error("no such product"));
            return;
        }
        if (add != null) {
            cart.add(add);
        }
        StringBuilder page = new StringBuilder("<!DOCTYPE html><html><body><h1>Cart</h1><ul>");
        cart.forEach(id -> page.append("<li>").append(names.get(id)).append("</li>"));
        byte[] bytes = page.append("</ul></body></html>").toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** An article list, or with [id] one article whose like cell counts and shows the device's like. */
    private void sendArticles(HttpExchange exchange, String tab, String id, Set<String> likes) throws IOException {
        String body = resource("pr-" + tab + (id == null ? "" : "-" + id) + ".json");
        if (body == null) {
            send(exchange, 404, error("not found"));
            return;
        }
        JsonObject layout = parseObject(body);
        boolean liked = likes.contains(tab + ":" + id);
        for (JsonElement entry : layout.getAsJsonObject("feed").getAsJsonArray("entry")) {
            for (JsonElement category : entry.getAsJsonObject().getAsJsonArray("category")) {
                JsonObject value = category.getAsJsonObject();
                if (value.get("scheme").getAsString().equals("like?count")) {
                    value.addProperty("term", String.valueOf(value.get("term").getAsInt() + (liked ? 1 : 0)));
                } else if (value.get("scheme").getAsString().equals("like?liked")) {
                    value.addProperty("term", liked ? "1" : "0");
                }
            }
        }
        send(exchange, 200, gson.toJson(layout));
    }

    /** The articles of a list whose titles hold [keyword], ignoring case. */
    private void searchArticles(HttpExchange exchange, String tab, String keyword) throws IOException {
        String body = resource("pr-" + tab + ".json");
        if (body == null) {
            send(exchange, 404, error("not found"));
            return;
        }
        JsonArray found = new JsonArray();
        for (JsonElement entry : parseObject(body).getAsJsonObject("feed").getAsJsonArray("entry")) {
            String href = entry.getAsJsonObject().getAsJsonArray("link").get(0).getAsJsonObject().get("href").getAsString();
            if (href.contains("?id=") && entry.getAsJsonObject().get("title").getAsString().toLowerCase().contains(keyword.toLowerCase())) {
                found.add(entry);
            }
        }
        JsonObject feed = new JsonObject();
        feed.add("entry", found);
        JsonObject answer = new JsonObject();
        answer.add("feed", feed);
        send(exchange, 200, gson.toJson(answer));
    }

    private void sendData(HttpExchange exchange, String name) throws IOException {
        String body = resource(name);
        send(exchange, body == null ? 404 : 200, body == null ? error("not found") : body);
    }

    /** A file of the web pages folder, typed by its extension. */
    /**
     * The member sign-in page, whose form carries the device (the X-UDID the app's WebView sends
     * with the page). A post of a member number and its PIN (members.json) keeps that member id
     * for the device and leads back to the point card; a wrong one shows the page again.
     */
    private void signInMember(HttpExchange exchange) throws IOException {
        String device = header(exchange, "X-UDID");
        int status = 200;
        if (exchange.getRequestMethod().equals("POST")) {
            Map<String, String> form = query(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            JsonElement pin = JsonParser.parseString(resource("members.json")).getAsJsonObject().get(form.getOrDefault("member_id", ""));
            device = form.getOrDefault("udid", "");
            if (pin != null && pin.getAsString().equals(form.get("pin"))) {
                memberIds.put(device, form.get("member_id"));
                exchange.getResponseHeaders().set("Location", "http://localhost/api/tab/pointcard2/7001");
                exchange.sendResponseHeaders(302, -1);
                exchange.close();
                return;
            }
            status = 401;
        }
        byte[] bytes = resource("pages/pointcard-login.html").replace("{udid}", device).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private void sendPage(HttpExchange exchange, String name) throws IOException {
        try (InputStream in = name.contains("..") ? null : ContentServer.class.getResourceAsStream("/contentserver/pages/" + name)) {
            if (in == null) {
                send(exchange, 404, error("not found"));
                return;
            }
            byte[] bytes = in.readAllBytes();
            String type = name.endsWith(".pdf") ? "application/pdf" : name.endsWith(".png") ? "image/png"
                    : name.endsWith(".mp4") ? "video/mp4" : name.endsWith(".wav") ? "audio/wav" : "text/html; charset=utf-8";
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
