// Part of the backend stand-in: the api/... endpoints, each working on the Store.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * Each endpoint takes the request's form fields and answers {code, msg, data, time}: code 1 is
 * success; 0 is a plain failure whose msg the app shows; -2 means the token is missing or no
 * longer valid (the app logs out and opens the login screen).
 */
public final class Api {
    final Store store;
    private final Map<String, Function<BackendServer.Req, JsonObject>> routes = new HashMap<>();

    Api(Store store) {
        this.store = store;
        // start and home (S1, H1)
        routes.put("api/index/extra", this::indexExtra);
        routes.put("api/index/indexV2", this::indexV2);
        routes.put("api/update/check", this::updateCheck);
        // games
        routes.put("api/game/index", this::gameIndex);
        // sign-in and the user
        routes.put("api/sms/send", this::smsSend);
        routes.put("api/user/login", this::login);
        routes.put("api/user/register", this::register);
        routes.put("api/user/info", this::userInfo);
        routes.put("api/user/infoEx", this::userInfoEx);
        routes.put("api/user/changeInfoEx", this::changeInfoEx);
        routes.put("api/user/changeInfo", this::changeInfo);
        routes.put("api/user/balance", this::balance);
        // coupons
        routes.put("api/coupon/isReceiveFirstC", this::isReceiveFirstCoupon);
        routes.put("api/coupon/take", this::takeCoupon);
        // favourites
        routes.put("api/user/favoriteGame", this::favoriteGame);
        routes.put("api/resource/collect", this::collect);
        routes.put("api/resource/collStatus", this::collStatus);
        routes.put("api/resource/collection", this::collection);
        // follows, reservations, comments
        routes.put("api/user/follow", this::follow);
        routes.put("api/game/subscribe", this::subscribe);
        routes.put("api/game/subscribeGames", this::comingGames);
        routes.put("api/user/subscribeGames", this::subscribeGames);
        routes.put("api/comment/submit", this::submitComment);
        // uploads
        routes.put("upload", this::upload);
        // Each job area adds its routes from its own class (XxxApi.register(this)).
        GameApi.register(this);
        GoldApi.register(this);
        TradeApi.register(this);
        ContentApi.register(this);
        AccountApi.register(this);
        HomeApi.register(this);
        ShellApi.register(this);
        MoreApi.register(this);
    }

    void route(String path, Function<BackendServer.Req, JsonObject> handler) {
        routes.put(path, handler);
    }

    /** The handler registered for a path so far (an area may extend it), or null. */
    Function<BackendServer.Req, JsonObject> routeOf(String path) {
        return routes.get(path);
    }

    public boolean has(String path) {
        return routes.containsKey(path);
    }

    public JsonObject handle(BackendServer.Req req) {
        // The app only wraps a form into an encrypted envelope in its debug set-up; the key for
        // it is not held here.
        if ("3".equals(req.get("code")) && req.params.containsKey("key") && req.params.containsKey("iv")) {
            return fail(0, "不支持加密请求");
        }
        JsonObject res;
        try {
            res = routes.get(req.path).apply(req);
        } catch (Refusal r) {
            res = r.answer;
        }
        // The app shows an answer's message as an empty list's text: an empty page says so.
        JsonElement data = res.get("data");
        JsonElement list = data != null && data.isJsonObject() ? data.getAsJsonObject().get("list") : data;
        if ("成功".equals(Store.str(res, "msg")) && list != null && list.isJsonArray() && list.getAsJsonArray().size() == 0) {
            res.addProperty("msg", "暂无数据");
        }
        // Seeded URLs are written "{base}..." and point at this server.
        String text = res.toString();
        if (text.contains("{base}")) {
            res = com.google.gson.JsonParser.parseString(text.replace("{base}", req.baseUrl)).getAsJsonObject();
        }
        return res;
    }

    // ---------------------------------------------------------------- envelope

    public static JsonObject ok(JsonElement data) {
        return ok(data, "成功");
    }

    public static JsonObject ok(JsonElement data, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 1);
        o.addProperty("msg", msg);
        if (data != null) {
            o.add("data", data);
        }
        o.addProperty("time", System.currentTimeMillis() / 1000);
        return o;
    }

    public static JsonObject fail(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.addProperty("time", System.currentTimeMillis() / 1000);
        return o;
    }

    /** The answer {list}. */
    static JsonObject okList(JsonArray list) {
        JsonObject data = new JsonObject();
        data.add("list", list);
        return ok(data);
    }

    /** An answer a handler gives up with half-way (see signedIn, found); handle() sends it. */
    static final class Refusal extends RuntimeException {
        final JsonObject answer;

        Refusal(JsonObject answer) {
            super(Store.str(answer, "msg"), null, false, false);
            this.answer = answer;
        }
    }

    JsonObject user(BackendServer.Req req) {
        return store.userByToken(req.get("token"));
    }

    /** The signed-in user's id, or "" when signed out. */
    String userId(BackendServer.Req req) {
        return Store.str(user(req), "user_id");
    }

    /** The signed-in user; else the request is answered that the caller is not logged in. */
    JsonObject signedIn(BackendServer.Req req) {
        JsonObject user = user(req);
        if (user == null) {
            throw new Refusal(notLoggedIn());
        }
        return user;
    }

    /** The row when there is one; else the request is answered fail(0, msg). */
    static JsonObject found(JsonObject row, String msg) {
        if (row == null) {
            throw new Refusal(fail(0, msg));
        }
        return row;
    }

    /** The row when there is one and its ownerKey holds the user's id; else the request is answered fail(0, msg). */
    static JsonObject owned(JsonObject row, JsonObject user, String ownerKey, String msg) {
        return found(row != null && Store.str(user, "user_id").equals(Store.str(row, ownerKey)) ? row : null, msg);
    }

    static JsonObject notLoggedIn() {
        return fail(-2, "请先登录");
    }

    /**
     * One page of rows by the request's page (from 1) and listRows (default given).
     */
    static JsonArray page(List<JsonObject> rows, BackendServer.Req req, int defaultRows) {
        return page(rows, req, defaultRows, row -> row);
    }

    /** One page of rows, each (a copy) as view makes it. */
    static JsonArray page(List<JsonObject> rows, BackendServer.Req req, int defaultRows, Function<JsonObject, JsonObject> view) {
        int page = Math.max(1, req.getInt("page", 1));
        int listRows = Math.max(1, req.getInt("listRows", defaultRows));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * listRows; i < rows.size() && i < page * listRows; i++) {
            out.add(view.apply(rows.get(i).deepCopy()));
        }
        return out;
    }

    static List<JsonObject> filter(List<JsonObject> rows, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows) {
            if (keep.test(row)) {
                out.add(row);
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- start and home

    /**
     * Start-up configuration: the "extra" section of the data (configs.auth_status is the one-key
     * login switch the app reads, not the user's certification).
     */
    private JsonObject indexExtra(BackendServer.Req req) {
        return ok(store.section("extra").deepCopy());
    }

    /**
     * The recommended home feed. The "home" section lays out the sections of each page (view_type,
     * header_title, and which games: game_ids, or classid/type filters with an order and a
     * limit; or a game collection's card: collect_id); the games come from the games table, the
     * collections from game_collects. Page 1 also carries the banners and the tab actions.
     */
    private JsonObject indexV2(BackendServer.Req req) {
        JsonObject home = store.section("home");
        int page = Math.max(1, req.getInt("page", 1));
        JsonObject data = new JsonObject();
        JsonArray sections = new JsonArray();
        JsonArray layout = home.has("sections") ? home.getAsJsonArray("sections") : new JsonArray();
        for (JsonElement e : layout) {
            JsonObject spec = e.getAsJsonObject();
            int specPage = spec.has("page") ? spec.get("page").getAsInt() : 1;
            if (specPage != page) {
                continue;
            }
            JsonObject section = new JsonObject();
            for (Map.Entry<String, JsonElement> f : spec.entrySet()) {
                String k = f.getKey();
                if (!k.equals("page") && !k.equals("query") && !k.equals("game_ids") && !k.equals("collect_id")) {
                    section.add(k, f.getValue().deepCopy());
                }
            }
            if (spec.has("game_ids") || spec.has("query")) {
                section.add("game_list", sectionGames(spec));
            }
            JsonObject collect = store.find("game_collects", "id", Store.str(spec, "collect_id"));
            if (collect != null) {
                // the collection as its card reads it (BeanHomeCollect)
                JsonObject card = new JsonObject();
                card.addProperty("id", Store.str(collect, "id"));
                card.addProperty("title", Store.str(collect, "title"));
                card.addProperty("desc", Store.str(collect, "content"));
                card.addProperty("banner", Store.str(collect, "title_img"));
                card.addProperty("color", Store.str(collect, "color"));
                card.addProperty("font_color", Store.str(collect, "font_color"));
                section.add("collect", card);
            }
            sections.add(section);
        }
        data.add("game_list", sections);
        if (page == 1) {
            data.add("banner", banners());
            if (home.has("tab_action")) {
                data.add("tab_action", home.get("tab_action").deepCopy());
            }
            if (home.has("rebate")) {
                data.add("rebate", home.get("rebate").deepCopy());
            }
        }
        return ok(data);
    }

    /** The banners, each with its game. */
    JsonArray banners() {
        JsonArray banners = new JsonArray();
        for (JsonObject b : store.table("banners")) {
            JsonObject banner = b.deepCopy();
            JsonObject game = store.find("games", "id", Store.str(b, "game_id"));
            if (game != null) {
                banner.add("game", game.deepCopy());
            }
            banners.add(banner);
        }
        return banners;
    }

    /**
     * The latest version from the "update" section when it is newer than the request's
     * versionCode; otherwise no data.
     */
    private JsonObject updateCheck(BackendServer.Req req) {
        JsonObject latest = store.section("update");
        int current = req.getInt("versionCode", 0);
        if (latest.has("version_code") && latest.get("version_code").getAsInt() > current) {
            return ok(latest.deepCopy(), "发现新版本");
        }
        return ok(null, "已是最新版本");
    }

    private JsonArray sectionGames(JsonObject spec) {
        List<JsonObject> games;
        if (spec.has("game_ids")) {
            games = new ArrayList<>();
            for (JsonElement id : spec.getAsJsonArray("game_ids")) {
                JsonObject g = store.find("games", "id", id.getAsString());
                if (g != null) {
                    games.add(g);
                }
            }
        } else {
            JsonObject q = spec.getAsJsonObject("query");
            games = queryGames(Store.str(q, "classid"), Store.str(q, "type"), Store.str(q, "order"), "", "");
            int limit = q.has("limit") ? q.get("limit").getAsInt() : games.size();
            games = games.subList(0, Math.min(limit, games.size()));
        }
        JsonArray out = new JsonArray();
        for (JsonObject g : games) {
            out.add(g.deepCopy());
        }
        return out;
    }

    // ---------------------------------------------------------------- games

    /**
     * Games filtered by class (the game's classid), category (type: one of its cate_ids), size
     * (size_id) and keyword, in an order: 1 hot (downloads), 2 or 3 new (newstime; the app's lists send 3 for 最新), score rating; any
     * other keeps the data file's order.
     */
    List<JsonObject> queryGames(String classId, String type, String order, String sizeId, String keyword) {
        List<JsonObject> games = filter(store.table("games"), g ->
                (classId.isEmpty() || "0".equals(classId) || classId.equals(Store.str(g, "classid")))
                        && (type.isEmpty() || "0".equals(type) || hasCate(g, "cate_ids", type))
                        && (sizeId.isEmpty() || "0".equals(sizeId) || sizeId.equals(Store.str(g, "size_id")))
                        && (keyword.isEmpty() || Store.str(g, "title").toLowerCase().contains(keyword.toLowerCase())));
        Comparator<JsonObject> by = null;
        switch (order) {
            case "1":
            case "hot":
                by = Comparator.comparingDouble(g -> -Store.num(g, "totaldown"));
                break;
            case "2":
            case "3":
            case "new":
                by = Comparator.comparingDouble(g -> -Store.num(g, "newstime"));
                break;
            case "score":
                by = Comparator.comparingDouble(g -> -Store.num(g, "score"));
                break;
            default:
                break;
        }
        if (by != null) {
            games.sort(by);
        }
        return games;
    }

    /** Whether the game's list of ids (cate_ids, theme_ids) has the id. */
    static boolean hasCate(JsonObject game, String key, String cateId) {
        JsonElement cates = game == null ? null : game.get(key);
        if (cates != null && cates.isJsonArray()) {
            for (JsonElement c : cates.getAsJsonArray()) {
                if (cateId.equals(c.getAsString())) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The games queryGames finds and, with a theme chip's theme, only those of it (in their theme_ids). */
    private JsonObject gameIndex(BackendServer.Req req) {
        String theme = req.get("theme");
        List<JsonObject> games = filter(queryGames(req.get("classId"), req.get("type"), req.get("order"),
                req.get("sizeId"), req.get("keyword")),
                g -> theme.isEmpty() || "0".equals(theme) || hasCate(g, "theme_ids", theme));
        return okList(page(games, req, 20));
    }

    // ---------------------------------------------------------------- sign-in and the user

    private JsonObject smsSend(BackendServer.Req req) {
        String phone = req.get("phone");
        if (!phone.matches("\\d{5,15}")) {
            return fail(0, "请输入正确的手机号");
        }
        store.newSmsCode(phone);
        return ok(null, "验证码已发送");
    }

    /**
     * By username and password, or by phone and SMS code (a new phone number gets a new
     * account; a wxInfoId binds that WeChat account to it), or by a WeChat code (AccountApi).
     * Carrier one-key sign-in is a service not rebuilt here.
     */
    private JsonObject login(BackendServer.Req req) {
        JsonObject user;
        String username = req.get("username");
        String phone = req.get("phone");
        if (!username.isEmpty()) {
            user = store.find("users", "username", username);
            if (user == null) {
                user = store.find("users", "mobile", username);
            }
            if (user == null || !Passwords.matches(user, req.get("password"))) {
                return fail(0, "账号或密码错误");
            }
        } else if (!phone.isEmpty()) {
            if (!store.takeSmsCode(phone, req.get("code"))) {
                return fail(0, "验证码错误");
            }
            user = store.find("users", "mobile", phone);
            if (user == null) {
                user = store.addUser(null, phone);
            }
            if (!AccountApi.bindWxInfo(store, user, req.get("wxInfoId"))) {
                return fail(0, "微信授权已失效，请重新登录");
            }
        } else if (!req.get("wxCode").isEmpty()) {
            return AccountApi.wxLogin(this, req);
        } else if (!req.get("phoneToken").isEmpty()) {
            return fail(0, "该登录方式暂不可用");
        } else {
            return fail(0, "请输入账号和密码");
        }
        return ok(userData(user, store.newToken(user)), "登录成功");
    }

    private JsonObject register(BackendServer.Req req) {
        String phone = req.get("phone");
        String username = req.get("username");
        if (!phone.isEmpty() && !store.takeSmsCode(phone, req.get("code"))) {
            return fail(0, "验证码错误");
        }
        if (username.isEmpty() && phone.isEmpty()) {
            return fail(0, "请输入账号");
        }
        if (!username.isEmpty() && store.find("users", "username", username) != null) {
            return fail(0, "该账号已被注册");
        }
        if (!phone.isEmpty() && store.find("users", "mobile", phone) != null) {
            return fail(0, "该手机号已被注册");
        }
        JsonObject user = store.addUser(username, phone);
        Passwords.set(user, req.get("password"));
        return ok(userData(user, store.newToken(user)), "注册成功");
    }

    /**
     * The user as the app reads it: no password, the sum of its experience records and what the next
     * level (exp_levels) needs, and the session token when one is given.
     */
    JsonObject userData(JsonObject user, String token) {
        JsonObject data = user.deepCopy();
        data.remove("password");
        data.remove("password_rsa");
        data.remove("ex");
        String uid = Store.str(user, "user_id");
        int expSum = (int) filter(store.table("exp_records"), r -> uid.equals(Store.str(r, "user_id"))).stream()
                .mapToDouble(r -> Store.num(r, "num")).sum();
        data.addProperty("exp_sum", expSum);
        for (JsonObject level : store.table("exp_levels")) {
            if (Store.num(level, "exp") > expSum) {
                data.addProperty("exp_next", (int) Store.num(level, "exp"));
                break;
            }
        }
        if (token != null) {
            data.addProperty("token", token);
        }
        return data;
    }

    private JsonObject userInfo(BackendServer.Req req) {
        JsonObject user = user(req);
        if (user == null) {
            // returnErr=0: a signed-out caller gets an empty answer instead of the not-logged-in error
            return "0".equals(req.get("returnErr")) ? ok(null) : notLoggedIn();
        }
        return ok(userData(user, req.get("token")));
    }

    private static JsonObject ex(JsonObject user) {
        if (!user.has("ex") || !user.get("ex").isJsonObject()) {
            JsonObject ex = new JsonObject();
            ex.addProperty("sex", 0);
            ex.addProperty("birthday", "0"); // a timestamp in seconds, as the app reads it; 0: not set
            ex.addProperty("qq", "");
            ex.addProperty("auth_status", (int) Store.num(user, "auth_status"));
            user.add("ex", ex);
        }
        return user.getAsJsonObject("ex");
    }

    private JsonObject userInfoEx(BackendServer.Req req) {
        JsonObject user = signedIn(req);
        synchronized (store) {
            return ok(ex(user).deepCopy());
        }
    }

    private JsonObject changeInfoEx(BackendServer.Req req) {
        JsonObject user = signedIn(req);
        synchronized (store) {
            JsonObject ex = ex(user);
            // The app sends all three fields and leaves the ones not changed empty (sex 0).
            if (req.getInt("sex", 0) != 0) ex.addProperty("sex", req.getInt("sex", 0));
            if (!req.get("birthday").isEmpty()) ex.addProperty("birthday", AccountApi.birthdaySeconds(req.get("birthday")));
            if (!req.get("qq").isEmpty()) ex.addProperty("qq", req.get("qq"));
            return ok(ex.deepCopy(), "修改成功");
        }
    }

    private JsonObject changeInfo(BackendServer.Req req) {
        JsonObject user = signedIn(req);
        String nickname = req.get("nickname");
        if (req.params.containsKey("nickname")) {
            if (nickname.isEmpty()) {
                return fail(0, "昵称不能为空");
            }
            synchronized (store) {
                user.addProperty("nickname", nickname);
            }
        }
        if (req.params.containsKey("avatar")) {
            synchronized (store) {
                user.addProperty("avatar", req.get("avatar"));
            }
        }
        return ok(userData(user, req.get("token")), "修改成功");
    }

    private JsonObject balance(BackendServer.Req req) {
        JsonObject user = signedIn(req);
        JsonObject data = new JsonObject();
        synchronized (store) {
            data.addProperty("gold", (int) Store.num(user, "gold"));
            data.addProperty("ptb", (int) Store.num(user, "ptb"));
            data.addProperty("coupon", (int) Store.num(user, "coupon") + store.couponCount(Store.str(user, "user_id")));
            data.addProperty("is_svip", "true".equals(Store.str(user, "is_svip")));
            data.addProperty("sviptime", (long) Store.num(user, "sviptime"));
            data.addProperty("clocked_in", "true".equals(Store.str(user, "clocked_in")));
        }
        return ok(data);
    }

    // ---------------------------------------------------------------- coupons

    List<JsonObject> firstCoupons() {
        return filter(store.table("coupons"), c -> "true".equals(Store.str(c, "first")));
    }

    /**
     * Whether the user has taken the newcomer coupons (never, when not logged in).
     */
    private JsonObject isReceiveFirstCoupon(BackendServer.Req req) {
        JsonObject user = user(req);
        boolean received = false;
        if (user != null) {
            received = true;
            for (JsonObject c : firstCoupons()) {
                received &= store.hasCoupon(Store.str(user, "user_id"), Store.str(c, "id"));
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("is_receive", received);
        return ok(data);
    }

    private JsonObject takeCoupon(BackendServer.Req req) {
        JsonObject user = signedIn(req);
        JsonObject coupon = found(store.find("coupons", "id", req.get("couponId")), "代金券不存在");
        if (store.hasCoupon(Store.str(user, "user_id"), Store.str(coupon, "id"))) {
            return fail(0, "已领取过该代金券");
        }
        if (!store.takeCoupon(Store.str(user, "user_id"), coupon)) {
            return fail(0, "代金券已领完");
        }
        return ok(null, "领取成功");
    }

    // ---------------------------------------------------------------- favourites

    private JsonObject favoriteGame(BackendServer.Req req) {
        JsonObject user = signedIn(req);
        String gameId = req.get("gameId");
        if (store.find("games", "id", gameId) == null) {
            return fail(0, "游戏不存在");
        }
        boolean on = !req.flag("isDelete");
        store.setCollected(Store.str(user, "user_id"), "3", gameId, on);
        JsonObject res = ok(null, on ? "收藏成功" : "已取消收藏");
        res.addProperty("data", on);
        return res;
    }

    private JsonObject collect(BackendServer.Req req) {
        JsonObject user = signedIn(req);
        String classId = req.get("classId");
        String sourceId = req.get("sourceId");
        boolean on = "1".equals(req.get("status"));
        // the favourites' edit mode sends several ids at once: "12, 34"
        for (String id : sourceId.split("\\s*,\\s*")) {
            store.setCollected(Store.str(user, "user_id"), classId, id, on);
        }
        return ok(collectState(user, classId, sourceId), on ? "收藏成功" : "已取消收藏");
    }

    private JsonObject collStatus(BackendServer.Req req) {
        JsonObject user = signedIn(req);
        return ok(collectState(user, req.get("classId"), req.get("sourceId")));
    }

    /**
     * The user's collected resources of a class, newest first, looked up among the games, the
     * listings and the articles.
     */
    private JsonObject collection(BackendServer.Req req) {
        JsonObject user = signedIn(req);
        List<String> ids = store.collected(Store.str(user, "user_id"), req.get("classId"));
        java.util.Collections.reverse(ids);
        List<JsonObject> rows = new ArrayList<>();
        for (String id : ids) {
            JsonObject row = store.find("games", "id", id);
            if (row == null) row = store.find("listings", "id", id);
            if (row == null) row = store.find("articles", "id", id);
            if (row != null) rows.add(row);
        }
        return okList(page(rows, req, 20));
    }

    private JsonObject collectState(JsonObject user, String classId, String sourceId) {
        int status = store.isCollected(Store.str(user, "user_id"), classId, sourceId) ? 1 : 0;
        JsonObject data = new JsonObject();
        data.addProperty("status", status);
        data.addProperty("collection_status", status);
        return data;
    }

    // ---------------------------------------------------------------- follows, reservations, comments

    /**
     * status 1 follows the user, any other value stops following.
     */
    private JsonObject follow(BackendServer.Req req) {
        JsonObject user = signedIn(req);
        String target = req.get("userId");
        if (store.find("users", "user_id", target) == null) {
            return fail(0, "用户不存在");
        }
        if (target.equals(Store.str(user, "user_id"))) {
            return fail(0, "不能关注自己");
        }
        boolean on = "1".equals(req.get("status"));
        store.putInSet("follow", Store.str(user, "user_id"), target, on);
        JsonObject data = new JsonObject();
        data.addProperty("followed", on ? 1 : 0);
        return ok(data, on ? "关注成功" : "已取消关注");
    }

    /**
     * status 1 reserves the game, -1 cancels.
     */
    private JsonObject subscribe(BackendServer.Req req) {
        JsonObject user = signedIn(req);
        JsonObject game = found(store.find("games", "id", req.get("gameId")), "游戏不存在");
        boolean on = "1".equals(req.get("status"));
        String userId = Store.str(user, "user_id");
        boolean had = store.inSet("subscribe", userId, Store.str(game, "id"));
        store.putInSet("subscribe", userId, Store.str(game, "id"), on);
        if (had != on) {
            synchronized (store) {
                game.addProperty("subscribe_num", (int) Store.num(game, "subscribe_num") + (on ? 1 : -1));
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("wxstatus", 0);
        data.addProperty("wxinfo", "");
        return ok(data, on ? "预约成功" : "已取消预约");
    }

    /**
     * The coming games (state 2: not out yet, the ones the app offers to reserve), soonest
     * start_time first, each with the user's reservation (none when signed out).
     */
    private JsonObject comingGames(BackendServer.Req req) {
        String userId = userId(req);
        List<JsonObject> games = filter(store.table("games"), g -> "2".equals(Store.str(g, "state")));
        games.sort(Comparator.comparingDouble(g -> Store.num(g, "start_time")));
        JsonArray list = page(games, req, 20);
        for (JsonElement g : list) {
            g.getAsJsonObject().addProperty("subscribed", store.inSet("subscribe", userId, Store.str(g.getAsJsonObject(), "id")) ? 1 : 0);
        }
        return okList(list);
    }

    /** The user's reserved games (my games' reservations tab). */
    private JsonObject subscribeGames(BackendServer.Req req) {
        JsonObject user = signedIn(req);
        List<JsonObject> games = new ArrayList<>();
        for (String id : store.setOf("subscribe", Store.str(user, "user_id"))) {
            JsonObject g = store.find("games", "id", id);
            if (g != null) {
                JsonObject copy = g.deepCopy();
                copy.addProperty("subscribed", 1);
                games.add(copy);
            }
        }
        return okList(page(games, req, 20));
    }

    /**
     * A comment on a source (sourceId; classId, default 1 = game) or, with replyOuterId, a reply
     * under that comment (replyCommentId: the reply it answers, if any). Empty text is refused.
     */
    private JsonObject submitComment(BackendServer.Req req) {
        JsonObject user = signedIn(req);
        String content = req.get("content");
        if (content.isEmpty()) {
            return fail(0, "评论内容不能为空");
        }
        JsonObject c = new JsonObject();
        c.addProperty("comment_id", store.newId());
        c.addProperty("class_id", req.getInt("classId", 1));
        c.addProperty("source_id", req.get("sourceId"));
        c.addProperty("reply_outer_id", req.getInt("replyOuterId", 0));
        c.addProperty("reply_comment_id", req.getInt("replyCommentId", 0));
        c.addProperty("content", content);
        c.addProperty("rating", req.getInt("rating", 0));
        c.addProperty("create_time", System.currentTimeMillis() / 1000);
        c.addProperty("support_count", 0);
        JsonArray images = new JsonArray();
        String imagesJson = req.get("images");
        if (!imagesJson.isEmpty()) {
            try {
                images = com.google.gson.JsonParser.parseString(imagesJson).getAsJsonArray();
            } catch (RuntimeException e) {
                return fail(0, "图片格式错误");
            }
        }
        c.add("images", images);
        c.add("user", userData(user, null));
        store.table("comments").add(c);
        return ok(null, "评论成功");
    }

    // ---------------------------------------------------------------- uploads

    /**
     * Stores the "image" part under a new name and answers its URL on this server.
     */
    private JsonObject upload(BackendServer.Req req) {
        signedIn(req);
        BackendServer.Upload image = req.files.get("image");
        if (image == null || image.data.length == 0) {
            return fail(0, "请选择图片");
        }
        String name = image.fileName == null ? "" : image.fileName;
        int dot = name.lastIndexOf('.');
        String ext = dot >= 0 ? name.substring(dot).replaceAll("[^.A-Za-z0-9]", "") : ".jpg";
        String stored = store.newId() + ext;
        try {
            Path file = store.uploadDir.resolve(stored);
            Files.write(file, image.data);
        } catch (Exception e) {
            return fail(0, "上传失败");
        }
        JsonObject data = new JsonObject();
        data.addProperty("object", req.baseUrl + "uploads/" + stored);
        return ok(data, "上传成功");
    }
}
