// Part of the backend stand-in: account trading, sub-accounts, recycling and pick-up bargains (jobs T1-T12).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Listings ("listings": id, ss_id, xh_id, game_id, title, price, seller_id, status, ...) are sold
 * sub-accounts ("xiaohao": id, mem_id, game_id, nickname, pay_sum, status 0 free / 1 listed /
 * 2 recycled / 3 sold). Listing status: 0 waiting for review, 1 refused, 2 passed, 3 on sale,
 * 4 taken down, 5 sale cancelled, 6 in trade, 7 sold. Orders ("trade_orders", "jl_orders"):
 * 0 unpaid, 1 paid, 2 cancelled; billing is not rebuilt, so an order stays unpaid.
 */
final class TradeApi {
    private final Api api;
    private final Store store;

    private TradeApi(Api api) {
        this.api = api;
        this.store = api.store;
    }

    static void register(Api api) {
        TradeApi t = new TradeApi(api);
        api.route("api/game/cateForTrade", t::cateForTrade);
        api.route("api/ixnelor/tradeList", t::tradeList);
        api.route("api/ixnelor/tradeItem", t::tradeItem);
        api.route("api/ixnelor/tradeStatus", t::tradeStatus);
        api.route("api/ixnelor/createOrder", t::createOrder);
        api.route("api/ixnelor/payUrl", t::payUrl);
        api.route("api/ixnelor/myOrderList", t::myOrderList);
        api.route("api/ixnelor/changeOrderStatus", t::changeOrderStatus);
        api.route("api/ixnelor/getGameList", t::getGameList);
        api.route("api/ixnelor/getXhList", t::getXhList);
        api.route("api/ixnelor/myList", t::myList);
        api.route("api/ixnelor/createTrade", t::createTrade);
        api.route("api/ixnelor/editTrade", t::editTrade);
        api.route("api/ixnelor/editTradePrice", t::editTradePrice);
        api.route("api/ixnelor/changeTradeStatus", t::changeTradeStatus);
        api.route("api/ixnelor/myTradeList", t::myTradeList);
        api.route("api/user/checkUserInfo", t::checkUserInfo);
    }

    // ---------------------------------------------------------------- shapes

    private static final String[] TRADE_STATUS = {"待审核", "审核不通过", "审核成功", "出售中", "已下架", "已取消出售",
            "交易中", "已出售", "", "待审核"};
    private static final String[] ORDER_STATUS = {"待支付", "已购买", "已取消"};

    private static JsonObject statusInfo(int code, String text) {
        JsonObject s = new JsonObject();
        s.addProperty("code", code);
        s.addProperty("str", text);
        s.addProperty("color", code == 3 || code == 0 ? "#53BBDB" : "#A0A0A0");
        s.addProperty("image", "");
        return s;
    }

    private static JsonArray platforms(int deviceFrom) {
        JsonArray out = new JsonArray();
        JsonObject p = new JsonObject();
        p.addProperty("device_from", deviceFrom);
        p.addProperty("name", deviceFrom == 12 ? "iOS" : "安卓");
        p.addProperty("icon", "{base}static/platform/" + deviceFrom + ".png");
        out.add(p);
        return out;
    }

    private static int deviceFrom(JsonObject row) {
        int d = (int) Store.num(row, "device_from");
        return d == 0 ? 11 : d;
    }

    private JsonObject game(String gameId) {
        JsonObject g = store.find("games", "id", gameId);
        return g == null ? null : g.deepCopy();
    }

    /** A listing in the shape BeanIxneLorTrade reads (secret is the seller's own, never sent to others). */
    private JsonObject tradeView(JsonObject row, String viewerId) {
        JsonObject t;
        synchronized (store) {
            t = row.deepCopy();
        }
        String sellerId = Store.str(t, "seller_id");
        t.addProperty("mem_id", Integer.parseInt(sellerId));
        if (!t.has("ss_id")) t.addProperty("ss_id", Integer.parseInt(Store.str(t, "id")));
        if (!t.has("images")) t.add("images", new JsonArray());
        if (!t.has("game_area")) t.addProperty("game_area", Store.str(t, "server"));
        if (!t.has("show_time")) t.addProperty("show_time", (long) Store.num(t, "create_time"));
        if (!t.has("desc")) t.addProperty("desc", "");
        JsonObject seller = store.find("users", "user_id", sellerId);
        t.addProperty("nickname", seller == null ? "" : Store.str(seller, "nickname"));
        int status = (int) Store.num(t, "status");
        t.add("status_info", statusInfo(status, status < TRADE_STATUS.length ? TRADE_STATUS[status] : ""));
        t.add("platforms", platforms(deviceFrom(t)));
        t.addProperty("device_from", deviceFrom(t));
        JsonObject g = game(Store.str(t, "game_id"));
        if (g != null) t.add("game", g);
        if (!sellerId.equals(viewerId)) t.remove("secret");
        t.remove("seller_id");
        return t;
    }

    private JsonObject orderView(JsonObject order) {
        JsonObject o;
        synchronized (store) {
            o = order.deepCopy();
        }
        int status = (int) Store.num(o, "status");
        o.add("status_info", statusInfo(status, status < ORDER_STATUS.length ? ORDER_STATUS[status] : ""));
        JsonObject g = game(Store.str(o, "game_id"));
        if (g != null) o.add("game", g);
        JsonObject snap = o.has("trade_snapshot") ? o.getAsJsonObject("trade_snapshot") : new JsonObject();
        o.add("platforms", platforms((int) Math.max(11, Store.num(snap, "device_from"))));
        return o;
    }

    private static String userId(JsonObject user) {
        return Store.str(user, "user_id");
    }

    private static String str(JsonElement e) {
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static JsonObject list(JsonArray rows, int count) {
        JsonObject data = new JsonObject();
        data.add("list", rows);
        data.addProperty("count", count);
        return data;
    }

    // ---------------------------------------------------------------- browse (T1)

    /** The categories a listing's game can be filtered by. */
    private JsonObject cateForTrade(BackendServer.Req req) {
        JsonArray out = new JsonArray();
        for (JsonObject c : store.table("categories")) {
            JsonObject o = new JsonObject();
            o.addProperty("id", Store.str(c, "id"));
            o.addProperty("title", Store.str(c, "title"));
            out.add(o);
        }
        return Api.ok(out);
    }

    private static boolean gameHasCate(JsonObject game, String cate) {
        if (game == null || !game.has("cate_ids")) return false;
        for (JsonElement c : game.getAsJsonArray("cate_ids")) {
            if (cate.equals(c.getAsString())) return true;
        }
        return false;
    }

    /**
     * Listings on sale (isDone 1: the sold ones), by game, platform (deviceFrom 11 Android,
     * 12 iOS; else all) and category (cateType; 0 all), leaving out tradeId, in an order:
     * 2 cheapest first, 3 dearest first, else newest first.
     */
    private JsonObject tradeList(BackendServer.Req req) {
        String gameId = req.get("gameId");
        String device = req.get("deviceFrom");
        String cate = req.get("cateType");
        String except = req.get("tradeId");
        int wanted = "1".equals(req.get("isDone")) ? 7 : 3;
        List<JsonObject> rows = Api.filter(store.table("listings"), r ->
                Store.num(r, "status") == wanted
                        && (gameId.isEmpty() || "0".equals(gameId) || gameId.equals(Store.str(r, "game_id")))
                        && (!("11".equals(device) || "12".equals(device)) || device.equals(String.valueOf(deviceFrom(r))))
                        && (cate.isEmpty() || "0".equals(cate) || gameHasCate(store.find("games", "id", Store.str(r, "game_id")), cate))
                        && (except.isEmpty() || !except.equals(Store.str(r, "id"))));
        switch (req.get("order")) {
            case "2":
                rows.sort(Comparator.comparingDouble(r -> Store.num(r, "price")));
                break;
            case "3":
                rows.sort(Comparator.comparingDouble(r -> -Store.num(r, "price")));
                break;
            default:
                rows.sort(Comparator.comparingDouble(r -> -Math.max(Store.num(r, "show_time"), Store.num(r, "create_time"))));
                break;
        }
        JsonObject user = api.user(req);
        String viewer = user == null ? "" : userId(user);
        JsonArray out = new JsonArray();
        for (JsonElement e : Api.page(rows, req, 10)) {
            out.add(tradeView(e.getAsJsonObject(), viewer));
        }
        return Api.ok(list(out, rows.size()));
    }

    // ---------------------------------------------------------------- view and buy (T2)

    private JsonObject tradeItem(BackendServer.Req req) {
        JsonObject row = store.find("listings", "id", req.get("tradeId"));
        if (row == null || Store.num(row, "status") == 100) {
            return Api.fail(0, "该小号不存在");
        }
        JsonObject user = api.user(req);
        JsonObject data = new JsonObject();
        data.add("trade", tradeView(row, user == null ? "" : userId(user)));
        data.addProperty("info_detail", "");
        // earlier deals of the same game
        JsonArray history = new JsonArray();
        for (JsonObject r : store.table("listings")) {
            if (Store.num(r, "status") == 7 && Store.str(r, "game_id").equals(Store.str(row, "game_id"))) {
                JsonObject h = new JsonObject();
                h.addProperty("title", Store.str(r, "title"));
                h.addProperty("price", Store.str(r, "price"));
                h.addProperty("pay_time", (long) Store.num(r, "pay_time"));
                history.add(h);
            }
        }
        data.add("trade_list", history);
        data.add("jl_list", new JsonArray());
        data.add("servers", new JsonArray());
        return Api.ok(data);
    }

    private JsonObject tradeStatus(BackendServer.Req req) {
        JsonObject row = store.find("listings", "id", req.get("tradeId"));
        if (row == null) {
            return Api.fail(0, "该小号不存在");
        }
        int status = (int) Store.num(row, "status");
        JsonObject data = new JsonObject();
        data.addProperty("status", status);
        data.add("status_info", statusInfo(status, status < TRADE_STATUS.length ? TRADE_STATUS[status] : ""));
        return Api.ok(data);
    }

    static String payUrl(BackendServer.Req req, String orderId, String orderType) {
        return req.baseUrl + "h5/pay?orderId=" + orderId + "&orderType=" + orderType;
    }

    /**
     * An unpaid order for the listing with this ssId at its current price; the listing must be
     * on sale, not the buyer's own and, when it names a buyer, sold only to them.
     */
    private JsonObject createOrder(BackendServer.Req req) {
        JsonObject user = api.user(req);
        if (user == null) {
            return Api.notLoggedIn();
        }
        JsonObject row = store.find("listings", "ss_id", req.get("ssId"));
        if (row == null) {
            row = store.find("listings", "id", req.get("ssId"));
        }
        if (row == null) {
            return Api.fail(0, "该小号不存在");
        }
        synchronized (store) {
            if (Store.num(row, "status") != 3) {
                return Api.fail(0, "该小号当前不可购买");
            }
            if (userId(user).equals(Store.str(row, "seller_id"))) {
                return Api.fail(0, "不能购买自己出售的小号");
            }
            int specify = (int) Store.num(row, "specify_mem_id");
            if (specify > 0 && !String.valueOf(specify).equals(userId(user))) {
                return Api.fail(0, "该小号仅出售给指定玩家");
            }
            double price;
            try {
                price = Double.parseDouble(req.get("price"));
            } catch (NumberFormatException e) {
                return Api.fail(0, "价格错误");
            }
            if (Math.abs(price - Store.num(row, "price")) > 0.001) {
                return Api.fail(0, "价格已变动，请刷新后重试");
            }
            JsonObject order = new JsonObject();
            String orderId = "T" + store.newId();
            order.addProperty("order_id", orderId);
            order.addProperty("mem_id", Integer.parseInt(userId(user)));
            order.addProperty("seller_id", Integer.parseInt(Store.str(row, "seller_id")));
            order.addProperty("ss_id", (int) Store.num(tradeView(row, ""), "ss_id"));
            order.addProperty("xh_id", (int) Store.num(row, "xh_id"));
            order.addProperty("game_id", Store.str(row, "game_id"));
            order.addProperty("game_area", Store.str(tradeView(row, ""), "game_area"));
            order.addProperty("rmb", Store.str(row, "price"));
            order.addProperty("pay_money", Store.str(row, "price"));
            order.addProperty("status", 0);
            order.addProperty("create_time", now());
            order.addProperty("countdown", 900);
            JsonObject snap = new JsonObject();
            snap.addProperty("trade_id", Integer.parseInt(Store.str(row, "id")));
            snap.addProperty("ss_id", (int) Store.num(tradeView(row, ""), "ss_id"));
            snap.addProperty("title", Store.str(row, "title"));
            snap.addProperty("price", Store.str(row, "price"));
            snap.addProperty("desc", Store.str(row, "desc"));
            snap.addProperty("game_area", Store.str(tradeView(row, ""), "game_area"));
            snap.addProperty("device_from", deviceFrom(row));
            snap.add("images", row.has("images") ? row.get("images").deepCopy() : new JsonArray());
            snap.addProperty("show_time", (long) Store.num(row, "create_time"));
            order.add("trade_snapshot", snap);
            store.table("trade_orders").add(order);
            JsonObject data = new JsonObject();
            data.addProperty("order_id", orderId);
            data.addProperty("mem_id", Integer.parseInt(userId(user)));
            data.addProperty("ss_id", Store.str(snap, "ss_id"));
            data.addProperty("xh_id", (int) Store.num(row, "xh_id"));
            data.addProperty("rmb", Store.str(row, "price"));
            data.addProperty("status", 0);
            data.addProperty("pay_url", payUrl(req, orderId, "201"));
            return Api.ok(data, "下单成功");
        }
    }

    /** The pay page of an unpaid order of the user (orderType 201 trade, 202 pick-up). */
    private JsonObject payUrl(BackendServer.Req req) {
        JsonObject user = api.user(req);
        if (user == null) {
            return Api.notLoggedIn();
        }
        String table = "202".equals(req.get("orderType")) ? "jl_orders" : "trade_orders";
        JsonObject order = store.find(table, "order_id", req.get("orderId"));
        if (order == null || !userId(user).equals(Store.str(order, "mem_id"))) {
            return Api.fail(0, "订单不存在");
        }
        if (Store.num(order, "status") != 0) {
            return Api.fail(0, "该订单无需支付");
        }
        JsonObject data = new JsonObject();
        data.addProperty("pay_url", payUrl(req, Store.str(order, "order_id"), req.get("orderType")));
        return Api.ok(data);
    }

    // ---------------------------------------------------------------- my orders (T5)

    /** The user's orders, newest first: status -1 all, 0 unpaid, 1 bought. */
    private JsonObject myOrderList(BackendServer.Req req) {
        return orderList(req, "trade_orders");
    }

    JsonObject orderList(BackendServer.Req req, String table) {
        JsonObject user = api.user(req);
        if (user == null) {
            return Api.notLoggedIn();
        }
        String status = req.get("status");
        List<JsonObject> rows = Api.filter(store.table(table), o -> userId(user).equals(Store.str(o, "mem_id"))
                && Store.num(o, "status") != 100
                && (status.isEmpty() || "-1".equals(status) || status.equals(Store.str(o, "status"))));
        rows.sort(Comparator.comparingDouble(o -> -Store.num(o, "create_time")));
        JsonArray out = new JsonArray();
        for (JsonElement e : Api.page(rows, req, 20)) {
            out.add(orderView(e.getAsJsonObject()));
        }
        return Api.ok(list(out, rows.size()));
    }

    private JsonObject changeOrderStatus(BackendServer.Req req) {
        return changeOrder(req, "trade_orders");
    }

    /** status 2 cancels an unpaid order, 100 deletes a cancelled or finished one. */
    JsonObject changeOrder(BackendServer.Req req, String table) {
        JsonObject user = api.user(req);
        if (user == null) {
            return Api.notLoggedIn();
        }
        JsonObject order = store.find(table, "order_id", req.get("orderId"));
        if (order == null || !userId(user).equals(Store.str(order, "mem_id")) || Store.num(order, "status") == 100) {
            return Api.fail(0, "订单不存在");
        }
        synchronized (store) {
            int status = (int) Store.num(order, "status");
            switch (req.get("status")) {
                case "2":
                    if (status != 0) {
                        return Api.fail(0, "该订单不能取消");
                    }
                    order.addProperty("status", 2);
                    order.addProperty("update_time", now());
                    return Api.ok(null, "订单已取消");
                case "100":
                    if (status == 0) {
                        return Api.fail(0, "请先取消订单");
                    }
                    order.addProperty("status", 100);
                    return Api.ok(null, "删除成功");
                default:
                    return Api.fail(0, "不支持的操作");
            }
        }
    }

    // ---------------------------------------------------------------- sub-accounts to sell (T3, T12)

    private List<JsonObject> myAccounts(JsonObject user, String gameId) {
        return Api.filter(store.table("xiaohao"), x -> userId(user).equals(Store.str(x, "mem_id"))
                && (gameId.isEmpty() || gameId.equals(Store.str(x, "game_id"))));
    }

    /** The games the user has sub-accounts in, with their count; keyword filters by title. */
    private JsonObject getGameList(BackendServer.Req req) {
        JsonObject user = api.user(req);
        if (user == null) {
            return Api.notLoggedIn();
        }
        String keyword = req.get("keyword");
        List<String> ids = new ArrayList<>();
        for (JsonObject x : myAccounts(user, "")) {
            if (!ids.contains(Store.str(x, "game_id"))) ids.add(Store.str(x, "game_id"));
        }
        List<JsonObject> games = new ArrayList<>();
        for (String id : ids) {
            JsonObject g = store.find("games", "id", id);
            if (g != null && Store.str(g, "title").toLowerCase().contains(keyword.toLowerCase())) {
                JsonObject o = new JsonObject();
                o.addProperty("app_id", id);
                o.addProperty("game_name", Store.str(g, "title"));
                o.addProperty("game_icon", Store.str(g, "titlepic"));
                o.addProperty("xh_count", myAccounts(user, id).size());
                o.addProperty("is_h5", false);
                games.add(o);
            }
        }
        JsonObject data = list(Api.page(games, req, 20), games.size());
        data.addProperty("text", "仅显示有小号的游戏");
        JsonArray playFrom = new JsonArray();
        for (int d : new int[]{11, 12}) {
            JsonObject p = new JsonObject();
            p.addProperty("id", String.valueOf(d));
            p.addProperty("name", d == 12 ? "iOS" : "安卓");
            p.addProperty("icon", "{base}static/platform/" + d + ".png");
            playFrom.add(p);
        }
        data.add("play_from", playFrom);
        return Api.ok(data);
    }

    private JsonObject accountView(JsonObject x) {
        JsonObject o = new JsonObject();
        int status = (int) Store.num(x, "status");
        String[] names = {"可出售", "出售中", "已回收", "已出售"};
        o.addProperty("id", Store.str(x, "id"));
        o.addProperty("xh_id", Store.str(x, "id"));
        o.addProperty("nickname", Store.str(x, "nickname"));
        o.addProperty("paySum", Store.str(x, "pay_sum"));
        o.addProperty("pay_sum", Store.str(x, "pay_sum"));
        o.addProperty("rmb", Store.str(x, "pay_sum"));
        o.addProperty("xh_days", (int) ((now() - Store.num(x, "create_time")) / 86400));
        o.addProperty("status", status);
        o.add("status_info", statusInfo(status, status < names.length ? names[status] : ""));
        o.add("platforms", platforms(deviceFrom(x)));
        o.addProperty("game_id", Store.str(x, "game_id"));
        return o;
    }

    /** The user's sub-accounts in a game (appId) that can be put up for sale. */
    private JsonObject getXhList(BackendServer.Req req) {
        JsonObject user = api.user(req);
        if (user == null) {
            return Api.notLoggedIn();
        }
        List<JsonObject> rows = Api.filter(myAccounts(user, req.get("appId")), x -> Store.num(x, "status") == 0);
        JsonArray out = new JsonArray();
        for (JsonElement e : Api.page(rows, req, 20)) {
            out.add(accountView(e.getAsJsonObject()));
        }
        return Api.ok(list(out, rows.size()));
    }

    /** The user's sub-accounts in a game (all of them when gameId is empty). */
    private JsonObject myList(BackendServer.Req req) {
        JsonObject user = api.user(req);
        if (user == null) {
            return Api.notLoggedIn();
        }
        List<JsonObject> rows = myAccounts(user, req.get("gameId"));
        JsonArray out = new JsonArray();
        for (JsonElement e : Api.page(rows, req, 20)) {
            out.add(accountView(e.getAsJsonObject()));
        }
        JsonObject data = list(out, rows.size());
        data.addProperty("text", rows.isEmpty() ? "该游戏下暂无小号" : "");
        return Api.ok(data);
    }

    // ---------------------------------------------------------------- selling (T3, T4, T5)

    private static String checkForm(double price, String title) {
        if (price < 6) return "售价不能低于6元!";
        if (title.length() < 5) return "标题不能少于5个字!";
        return null;
    }

    private static double price(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private JsonArray images(BackendServer.Req req) {
        String text = req.get("images");
        if (text.isEmpty()) return new JsonArray();
        try {
            return JsonParser.parseString(text).getAsJsonArray();
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * Lists a free sub-account of the user for sale (waiting for review) after the SMS code sent
     * to the user's phone; specifyUser (a username) sells it to that user only.
     */
    private JsonObject createTrade(BackendServer.Req req) {
        JsonObject user = api.user(req);
        if (user == null) {
            return Api.notLoggedIn();
        }
        JsonObject xh = store.find("xiaohao", "id", req.get("xhId"));
        if (xh == null || !userId(user).equals(Store.str(xh, "mem_id"))) {
            return Api.fail(0, "请选择游戏中的小号！");
        }
        double price = price(req.get("price"));
        String title = req.get("title").trim();
        String bad = checkForm(price, title);
        if (bad != null) return Api.fail(0, bad);
        JsonArray images = images(req);
        if (images == null || images.size() < 3 || images.size() > 9) {
            return Api.fail(0, "游戏截图不能少于3张!");
        }
        if (req.get("gameArea").trim().isEmpty()) {
            return Api.fail(0, "请输入区服！");
        }
        int specify = 0;
        if (!req.get("specifyUser").isEmpty()) {
            JsonObject buyer = store.find("users", "username", req.get("specifyUser"));
            if (buyer == null) return Api.fail(0, "指定的玩家不存在");
            if (buyer == user) return Api.fail(0, "不能指定自己");
            specify = Integer.parseInt(userId(buyer));
        }
        if (!store.takeSmsCode(Store.str(user, "mobile"), req.get("smsCode"))) {
            return Api.fail(0, "验证码错误");
        }
        synchronized (store) {
            if (Store.num(xh, "status") != 0) {
                return Api.fail(0, "该小号当前不能出售");
            }
            JsonObject row = new JsonObject();
            String id = store.newId();
            row.addProperty("id", id);
            row.addProperty("ss_id", Integer.parseInt(id));
            row.addProperty("xh_id", Integer.parseInt(Store.str(xh, "id")));
            row.addProperty("game_id", Store.str(xh, "game_id"));
            row.addProperty("seller_id", userId(user));
            fillForm(row, req, price, title, images, specify);
            row.addProperty("pay_sum", Store.str(xh, "pay_sum"));
            row.addProperty("status", 0);
            row.addProperty("create_time", now());
            row.addProperty("show_time", now());
            store.table("listings").add(row);
            xh.addProperty("status", 1);
        }
        return Api.ok(null, "提交成功，请等待审核");
    }

    private void fillForm(JsonObject row, BackendServer.Req req, double price, String title, JsonArray images, int specify) {
        row.addProperty("title", title);
        row.addProperty("price", String.format("%.2f", price));
        row.addProperty("game_area", req.get("gameArea"));
        row.addProperty("desc", req.get("desc"));
        row.addProperty("secret", req.get("secret"));
        row.add("images", images);
        row.addProperty("video_url", req.get("videoUrl"));
        row.addProperty("roleName", req.get("roleName"));
        row.addProperty("specify_mem_id", specify);
        if (specify > 0) {
            JsonObject buyer = store.find("users", "user_id", String.valueOf(specify));
            row.addProperty("specify_username", Store.str(buyer, "username"));
        }
        if (!req.get("playFrom").isEmpty()) {
            row.addProperty("play_from", req.get("playFrom"));
            row.addProperty("device_from", req.getInt("playFrom", 11));
        }
    }

    private JsonObject ownTrade(JsonObject user, String tradeId) {
        JsonObject row = store.find("listings", "id", tradeId);
        if (row == null || !userId(user).equals(Store.str(row, "seller_id")) || Store.num(row, "status") == 100) {
            return null;
        }
        return row;
    }

    /** A listing not on sale, in trade or sold is edited and goes back to review. */
    private JsonObject editTrade(BackendServer.Req req) {
        JsonObject user = api.user(req);
        if (user == null) {
            return Api.notLoggedIn();
        }
        JsonObject row = ownTrade(user, req.get("tradeId"));
        if (row == null) return Api.fail(0, "该小号不存在");
        double price = price(req.get("price"));
        String title = req.get("title").trim();
        String bad = checkForm(price, title);
        if (bad != null) return Api.fail(0, bad);
        JsonArray images = images(req);
        if (images == null || images.size() < 3 || images.size() > 9) {
            return Api.fail(0, "游戏截图不能少于3张!");
        }
        int specify = 0;
        if (!req.get("specifyUser").isEmpty()) {
            JsonObject buyer = store.find("users", "username", req.get("specifyUser"));
            if (buyer == null) return Api.fail(0, "指定的玩家不存在");
            specify = Integer.parseInt(userId(buyer));
        }
        if (!store.takeSmsCode(Store.str(user, "mobile"), req.get("smsCode"))) {
            return Api.fail(0, "验证码错误");
        }
        synchronized (store) {
            int status = (int) Store.num(row, "status");
            if (status == 3 || status == 6 || status == 7) {
                return Api.fail(0, "请先下架后再修改");
            }
            fillForm(row, req, price, title, images, specify);
            row.addProperty("status", 0);
            row.addProperty("update_time", now());
        }
        return Api.ok(null, "修改成功，请等待审核");
    }

    /** A new price (>= 6) for a listing that is not sold or in trade, after an SMS code. */
    private JsonObject editTradePrice(BackendServer.Req req) {
        JsonObject user = api.user(req);
        if (user == null) {
            return Api.notLoggedIn();
        }
        JsonObject row = store.find("listings", "ss_id", req.get("ssId"));
        if (row == null) row = store.find("listings", "id", req.get("ssId"));
        if (row == null || ownTrade(user, Store.str(row, "id")) == null) return Api.fail(0, "该小号不存在");
        double price = price(req.get("price"));
        if (price < 6) return Api.fail(0, "售价最低为6元");
        if (!store.takeSmsCode(Store.str(user, "mobile"), req.get("smsCode"))) {
            return Api.fail(0, "验证码错误");
        }
        synchronized (store) {
            int status = (int) Store.num(row, "status");
            if (status == 6 || status == 7 || status == 5) {
                return Api.fail(0, "当前状态不能改价");
            }
            row.addProperty("price", String.format("%.2f", price));
            row.addProperty("update_time", now());
        }
        return Api.ok(null, "改价成功");
    }

    /**
     * The seller's actions: 3 puts a passed or taken-down listing on sale, 4 takes it down,
     * 5 cancels the sale (the sub-account is free again), 100 deletes a cancelled, refused or
     * sold one.
     */
    private JsonObject changeTradeStatus(BackendServer.Req req) {
        JsonObject user = api.user(req);
        if (user == null) {
            return Api.notLoggedIn();
        }
        JsonObject row = ownTrade(user, req.get("tradeId"));
        if (row == null) return Api.fail(0, "该小号不存在");
        synchronized (store) {
            int status = (int) Store.num(row, "status");
            String to = req.get("status");
            switch (to) {
                case "3":
                    if (status != 2 && status != 4) return Api.fail(0, "当前状态不能上架");
                    row.addProperty("status", 3);
                    row.addProperty("show_time", now());
                    return Api.ok(null, "上架成功");
                case "4":
                    if (status != 3) return Api.fail(0, "当前状态不能下架");
                    row.addProperty("status", 4);
                    return Api.ok(null, "下架成功");
                case "5":
                    if (status == 5 || status == 6 || status == 7) return Api.fail(0, "当前状态不能取消出售");
                    row.addProperty("status", 5);
                    JsonObject xh = store.find("xiaohao", "id", Store.str(row, "xh_id"));
                    if (xh != null) xh.addProperty("status", 0);
                    return Api.ok(null, "已取消出售");
                case "100":
                    if (status != 5 && status != 1 && status != 7) return Api.fail(0, "请先取消出售");
                    row.addProperty("status", 100);
                    return Api.ok(null, "删除成功");
                default:
                    return Api.fail(0, "不支持的操作");
            }
        }
    }

    /** The user's listings, newest first: status -1 all, 0 under review (0 and 9), else that status. */
    private JsonObject myTradeList(BackendServer.Req req) {
        JsonObject user = api.user(req);
        if (user == null) {
            return Api.notLoggedIn();
        }
        String status = req.get("status");
        List<JsonObject> rows = Api.filter(store.table("listings"), r -> userId(user).equals(Store.str(r, "seller_id"))
                && Store.num(r, "status") != 100
                && (status.isEmpty() || "-1".equals(status)
                || ("0".equals(status) ? Store.num(r, "status") == 0 || Store.num(r, "status") == 9
                : status.equals(Store.str(r, "status")))));
        rows.sort(Comparator.comparingDouble(r -> -Store.num(r, "create_time")));
        JsonArray out = new JsonArray();
        for (JsonElement e : Api.page(rows, req, 20)) {
            out.add(tradeView(e.getAsJsonObject(), userId(user)));
        }
        return Api.ok(list(out, rows.size()));
    }

    /** Whether a username belongs to a user other than the caller (the named buyer, T4). */
    private JsonObject checkUserInfo(BackendServer.Req req) {
        JsonObject user = api.user(req);
        if (user == null) {
            return Api.notLoggedIn();
        }
        String name = req.get("username").trim();
        if (name.isEmpty()) return Api.fail(0, "请输入用户名");
        JsonObject other = store.find("users", "username", name);
        if (other == null) return Api.fail(0, "该用户不存在");
        if (other == user) return Api.fail(0, "不能指定自己");
        JsonObject data = new JsonObject();
        data.addProperty("user_id", userId(other));
        data.addProperty("username", Store.str(other, "username"));
        data.addProperty("nickname", Store.str(other, "nickname"));
        data.addProperty("avatar", Store.str(other, "avatar"));
        return Api.ok(data);
    }
}
