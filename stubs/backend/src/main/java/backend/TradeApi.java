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
        api.route("api/ixnelor/polishTrade", t::polishTrade);
        api.route("api/ixnelor/myTradeList", t::myTradeList);
        api.route("api/user/checkUserInfo", t::checkUserInfo);
        api.route("api/ixnelor/manage", t::manage);
        api.route("api/ixnelor/getIxneLorVideo", t::xiaohaoVideos);
        api.route("api/ixnelor/changeNickName", t::changeNickName);
        api.route("api/ixnelor/allPayerList", t::allPayerList);
        api.route("api/ixnelor/paySum", t::paySum);
        api.route("api/ixnelor/recycle", t::recycle);
        api.route("api/ixnelor/myRecycleList", t::myRecycleList);
        api.route("api/ixnelor/redeem", t::redeem);
        api.route("api/ixnelor/changeRecycleStatus", t::changeRecycleStatus);
        api.route("api/ixnelor/jianlouList", t::jianlouList);
        api.route("api/ixnelor/jianlouItem", t::jianlouItem);
        api.route("api/ixnelor/createOrderJL", t::createOrderJL);
        api.route("api/ixnelor/myOrderListJL", r -> t.orderList(r, "jl_orders"));
        api.route("api/ixnelor/changeOrderStatusJL", r -> t.changeOrder(r, "jl_orders"));
        // Favourited listings (classId 5) are listed in the shape the trade rows read.
        java.util.function.Function<BackendServer.Req, JsonObject> collection = api.routeOf("api/resource/collection");
        api.route("api/resource/collection", r -> t.collectedTrades(r, collection.apply(r)));
    }

    private JsonObject collectedTrades(BackendServer.Req req, JsonObject reply) {
        if (!"5".equals(req.get("classId")) || !reply.has("data")) return reply;
        JsonArray out = new JsonArray();
        for (JsonElement row : reply.getAsJsonObject("data").getAsJsonArray("list")) {
            out.add(tradeView(row.getAsJsonObject(), api.userId(req)));
        }
        reply.getAsJsonObject("data").add("list", out);
        return reply;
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
        // image is always empty in this stub, and color is one of two fixed values chosen by the
        // code alone.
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

    /** The recorded videos of one of the user's sub-accounts (xhId), newest first, with its game. */
    private JsonObject xiaohaoVideos(BackendServer.Req req) {
        JsonObject user = api.signedIn(req);
        JsonObject xh = Api.owned(store.find("xiaohao", "id", req.get("xhId")), user, "mem_id", "小号不存在");
        List<JsonObject> videos = Api.filter(store.table("xiaohao_videos"), v -> Store.str(xh, "id").equals(Store.str(v, "xh_id")));
        videos.sort(java.util.Comparator.comparingDouble(v -> -Store.num(v, "create_time")));
        JsonObject data = new JsonObject();
        JsonObject game = store.find("games", "id", Store.str(xh, "game_id"));
        if (game != null) {
            data.add("game", game.deepCopy());
        }
        data.add("list", Api.page(videos, req, 20));
        return Api.ok(data);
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
                        && (cate.isEmpty() || "0".equals(cate) || Api.hasCate(store.find("games", "id", Store.str(r, "game_id")), "cate_ids", cate))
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
        String viewer = api.userId(req);
        JsonArray out = Api.page(rows, req, 10, row -> tradeView(row, viewer));
        return Api.ok(list(out, rows.size()));
    }

    // ---------------------------------------------------------------- view and buy (T2)

    private JsonObject tradeItem(BackendServer.Req req) {
        JsonObject row = store.find("listings", "id", req.get("tradeId"));
        if (row == null || Store.num(row, "status") == 100) {
            return Api.fail(0, "该小号不存在");
        }
        JsonObject data = new JsonObject();
        data.add("trade", tradeView(row, api.userId(req)));
        // info_detail is always empty in this stub, and jl_list and servers below are always empty
        // arrays; only trade_list is built from the data.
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
        JsonObject row = Api.found(store.find("listings", "id", req.get("tradeId")), "该小号不存在");
        int status = (int) Store.num(row, "status");
        JsonObject data = new JsonObject();
        data.addProperty("status", status);
        data.add("status_info", statusInfo(status, status < TRADE_STATUS.length ? TRADE_STATUS[status] : ""));
        return Api.ok(data);
    }

    static String payUrl(BackendServer.Req req, String orderId, String orderType) {
        // The pay link points at this stub's own h5/pay path, which Pages.isPage counts as a plain
        // page; no route in this class sets an order's status to 1 (paid).
        return req.baseUrl + "h5/pay?orderId=" + orderId + "&orderType=" + orderType;
    }

    /**
     * An unpaid order for the listing with this ssId at its current price; the listing must be
     * on sale, not the buyer's own and, when it names a buyer, sold only to them.
     */
    private JsonObject createOrder(BackendServer.Req req) {
        JsonObject user = api.signedIn(req);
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
            // The 900-second countdown is only reported to the app: no code in this class cancels
            // an unpaid order when it runs out, so the order stays at status 0 until the buyer
            // cancels it.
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
            // Ordering leaves the listing's status unchanged, so it stays on sale at 3 and other
            // buyers can still order it.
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
        JsonObject user = api.signedIn(req);
        // Any orderType but 202, an empty one included, reads trade_orders, and the given
        // orderType is copied into the link unchecked.
        String table = "202".equals(req.get("orderType")) ? "jl_orders" : "trade_orders";
        JsonObject order = Api.owned(store.find(table, "order_id", req.get("orderId")), user, "mem_id", "订单不存在");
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
        JsonObject user = api.signedIn(req);
        String status = req.get("status");
        List<JsonObject> rows = Api.filter(store.table(table), o -> userId(user).equals(Store.str(o, "mem_id"))
                && Store.num(o, "status") != 100
                && (status.isEmpty() || "-1".equals(status) || status.equals(Store.str(o, "status"))));
        rows.sort(Comparator.comparingDouble(o -> -Store.num(o, "create_time")));
        JsonArray out = Api.page(rows, req, 20, this::orderView);
        return Api.ok(list(out, rows.size()));
    }

    private JsonObject changeOrderStatus(BackendServer.Req req) {
        return changeOrder(req, "trade_orders");
    }

    /** status 2 cancels an unpaid order, 100 deletes a cancelled or finished one. */
    JsonObject changeOrder(BackendServer.Req req, String table) {
        JsonObject user = api.signedIn(req);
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
        JsonObject user = api.signedIn(req);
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
                // is_h5 is always false in this stub.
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
        JsonObject user = api.signedIn(req);
        List<JsonObject> rows = Api.filter(myAccounts(user, req.get("appId")), x -> Store.num(x, "status") == 0);
        JsonArray out = Api.page(rows, req, 20, this::accountView);
        return Api.ok(list(out, rows.size()));
    }

    /** The user's sub-accounts in a game (all of them when gameId is empty). */
    private JsonObject myList(BackendServer.Req req) {
        JsonObject user = api.signedIn(req);
        List<JsonObject> rows = myAccounts(user, req.get("gameId"));
        JsonArray out = Api.page(rows, req, 20, this::accountView);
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
        JsonObject user = api.signedIn(req);
        JsonObject xh = Api.owned(store.find("xiaohao", "id", req.get("xhId")), user, "mem_id", "请选择游戏中的小号！");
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
            JsonObject buyer = Api.found(store.find("users", "username", req.get("specifyUser")), "指定的玩家不存在");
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
            // No route in this class sets a listing to 2 (passed), 6 (in trade) or 7 (sold), so a
            // listing created here stays at 0 and cannot go on sale through changeTradeStatus 3,
            // which needs 2 or 4.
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
        JsonObject user = api.signedIn(req);
        JsonObject row = Api.found(ownTrade(user, req.get("tradeId")), "该小号不存在");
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
            JsonObject buyer = Api.found(store.find("users", "username", req.get("specifyUser")), "指定的玩家不存在");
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
            // As with a new listing, no route in this class passes review, so an edited listing
            // stays at 0.
            row.addProperty("status", 0);
            row.addProperty("update_time", now());
        }
        return Api.ok(null, "修改成功，请等待审核");
    }

    /** A new price (>= 6) for a listing that is not sold or in trade, after an SMS code. */
    private JsonObject editTradePrice(BackendServer.Req req) {
        JsonObject user = api.signedIn(req);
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
        JsonObject user = api.signedIn(req);
        JsonObject row = Api.found(ownTrade(user, req.get("tradeId")), "该小号不存在");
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

    /**
     * The daily refresh of a listing on sale: it moves to the top of the newest-first list (its
     * show time becomes now); once a day for each listing, twice for an SVIP user.
     */
    private JsonObject polishTrade(BackendServer.Req req) {
        JsonObject user = api.signedIn(req);
        JsonObject row = Api.found(ownTrade(user, req.get("tradeId")), "该小号不存在");
        synchronized (store) {
            if (Store.num(row, "status") != 3) {
                return Api.fail(0, "只能擦亮出售中的小号");
            }
            long day = (now() + 8 * 3600) / 86400;
            int used = Store.num(row, "polish_day") == day ? (int) Store.num(row, "polish_times") : 0;
            boolean svip = "true".equals(Store.str(user, "is_svip")) || Store.num(user, "is_svip") > 0;
            if (used >= (svip ? 2 : 1)) {
                return Api.fail(0, "今日擦亮次数已用完");
            }
            row.addProperty("polish_day", day);
            row.addProperty("polish_times", used + 1);
            row.addProperty("show_time", now());
        }
        return Api.ok(null, "擦亮成功，小号已排到交易列表顶部");
    }

    /** The user's listings, newest first: status -1 all, 0 under review (0 and 9), else that status. */
    private JsonObject myTradeList(BackendServer.Req req) {
        JsonObject user = api.signedIn(req);
        String status = req.get("status");
        List<JsonObject> rows = Api.filter(store.table("listings"), r -> userId(user).equals(Store.str(r, "seller_id"))
                && Store.num(r, "status") != 100
                && (status.isEmpty() || "-1".equals(status)
                || ("0".equals(status) ? Store.num(r, "status") == 0 || Store.num(r, "status") == 9
                : status.equals(Store.str(r, "status")))));
        rows.sort(Comparator.comparingDouble(r -> -Store.num(r, "create_time")));
        JsonArray out = Api.page(rows, req, 20, row -> tradeView(row, userId(user)));
        return Api.ok(list(out, rows.size()));
    }

    /** Whether a username belongs to a user other than the caller (the named buyer, T4). */
    private JsonObject checkUserInfo(BackendServer.Req req) {
        JsonObject user = api.signedIn(req);
        String name = req.get("username").trim();
        if (name.isEmpty()) return Api.fail(0, "请输入用户名");
        JsonObject other = Api.found(store.find("users", "username", name), "该用户不存在");
        if (other == user) return Api.fail(0, "不能指定自己");
        JsonObject data = new JsonObject();
        data.addProperty("user_id", userId(other));
        data.addProperty("username", Store.str(other, "username"));
        data.addProperty("nickname", Store.str(other, "nickname"));
        data.addProperty("avatar", Store.str(other, "avatar"));
        return Api.ok(data);
    }

    // ---------------------------------------------------------------- manage sub-accounts (T7)

    private static final String[] ACCOUNT_STATUS = {"正常", "出售中", "已回收", "已出售"};

    /** The user's sub-accounts, one row each, by game title keyword or appId. */
    private JsonObject manage(BackendServer.Req req) {
        JsonObject user = api.signedIn(req);
        String keyword = req.get("keyword").toLowerCase();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject x : myAccounts(user, req.get("appId"))) {
            JsonObject g = store.find("games", "id", Store.str(x, "game_id"));
            String title = g == null ? "" : Store.str(g, "title");
            if (!keyword.isEmpty() && !title.toLowerCase().contains(keyword)) continue;
            JsonObject o = accountView(x);
            int status = (int) Store.num(x, "status");
            o.addProperty("app_id", Store.str(x, "game_id"));
            o.addProperty("title", title);
            o.addProperty("game_name", title);
            o.addProperty("titlepic", g == null ? "" : Store.str(g, "titlepic"));
            o.addProperty("game_icon", g == null ? "" : Store.str(g, "titlepic"));
            o.addProperty("create_time", (long) Store.num(x, "create_time"));
            // No login times are kept in this stub; login_time repeats the account's create_time.
            o.addProperty("login_time", (long) Store.num(x, "create_time"));
            o.addProperty("device_from", deviceFrom(x));
            o.addProperty("xh_count", myAccounts(user, Store.str(x, "game_id")).size());
            o.addProperty("xh_days", String.valueOf((int) Store.num(o, "xh_days")));
            // 1: the manage dialog offers selling / recycling (only a free account can be listed or recycled)
            o.addProperty("sellStatus", status == 0 ? 1 : 0);
            o.addProperty("sellStatusStr", status == 0 ? "可出售" : status == 1 ? "出售中" : "不可出售");
            o.addProperty("recycleStatus", status == 0 ? 1 : 0);
            o.add("status_info", statusInfo(status, ACCOUNT_STATUS[Math.min(status, 3)]));
            // the manage list marks a listed account with 2 (in trade), a recycled or sold one with 3
            o.addProperty("status", status == 0 ? 0 : status == 1 ? 2 : 3);
            // need_game_area is always false in this stub.
            o.addProperty("need_game_area", false);
            rows.add(o);
        }
        return Api.ok(list(Api.page(rows, req, 20), rows.size()));
    }

    private JsonObject changeNickName(BackendServer.Req req) {
        JsonObject user = api.signedIn(req);
        JsonObject xh = Api.owned(store.find("xiaohao", "id", req.get("xhId")), user, "mem_id", "小号不存在");
        String nickname = req.get("nickname").trim();
        if (nickname.isEmpty()) {
            return Api.fail(0, "昵称不能为空");
        }
        synchronized (store) {
            xh.addProperty("nickname", nickname);
        }
        return Api.ok(null, "修改成功");
    }

    // ---------------------------------------------------------------- recycle (T8, T9)

    /**
     * Gold for a platform coin, as the gold shop exchanges them: recycling pays, and buying back
     * costs, its platform coins' worth in gold (the gold the recycle dialogs show).
     */
    private static final int GOLD_PER_PTB = 10;

    /** Platform coins' worth for recycling: 5% of what was paid in the game, at least 1 (none when nothing was paid). */
    private static int recyclePtb(JsonObject xh) {
        double paySum = Store.num(xh, "pay_sum");
        return paySum <= 0 ? 0 : Math.max(1, (int) Math.floor(paySum * 0.05 * 10));
    }

    /** The user's sub-accounts by game title keyword (type 2: the free ones, that can be recycled). */
    private JsonObject allPayerList(BackendServer.Req req) {
        JsonObject user = api.signedIn(req);
        String keyword = req.get("keyword").toLowerCase();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject x : myAccounts(user, "")) {
            JsonObject g = store.find("games", "id", Store.str(x, "game_id"));
            String title = g == null ? "" : Store.str(g, "title");
            if (!keyword.isEmpty() && !title.toLowerCase().contains(keyword)) continue;
            int status = (int) Store.num(x, "status");
            // type 2: only the ones that can be recycled now
            if ("2".equals(req.get("type")) && status != 0) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", Integer.parseInt(Store.str(x, "id")));
            o.addProperty("nickname", Store.str(x, "nickname"));
            o.addProperty("game_name", title);
            o.addProperty("game_icon", g == null ? "" : Store.str(g, "titlepic"));
            o.addProperty("pkg_name", g == null ? "" : Store.str(g, "package_name"));
            o.add("status_info", statusInfo(status, ACCOUNT_STATUS[Math.min(status, 3)]));
            // Here too login_time is only the create time, and view_type and need_game_area below
            // are fixed values.
            o.addProperty("login_time", (long) Store.num(x, "create_time"));
            o.addProperty("view_type", 0);
            o.addProperty("need_game_area", false);
            rows.add(o);
        }
        JsonObject data = list(Api.page(rows, req, 20), rows.size());
        data.addProperty("text1", "回收后可在回收记录中赎回");
        data.addProperty("text2", "");
        data.addProperty("text3", "");
        return Api.ok(data);
    }

    /** What a sub-account was paid and what recycling or selling it gives. */
    private JsonObject paySum(BackendServer.Req req) {
        JsonObject user = api.signedIn(req);
        JsonObject xh = Api.owned(store.find("xiaohao", "id", req.get("xhId")), user, "mem_id", "小号不存在");
        JsonObject data = new JsonObject();
        data.addProperty("pay_sum", Store.num(xh, "pay_sum"));
        data.addProperty("recycle_ptb", recyclePtb(xh));
        data.addProperty("recycle_gold", recyclePtb(xh) * GOLD_PER_PTB);
        // fee_rate and min_fee_ptb are fixed values sent to the app; recyclePtb does not use
        // min_fee_ptb and writes its own 5% separately, so changing one of them does not change
        // the other.
        data.addProperty("fee_rate", 0.05);
        data.addProperty("min_fee_ptb", 5);
        data.addProperty("text1", "该小号累计充值" + Store.str(xh, "pay_sum") + "元");
        return Api.ok(data);
    }

    /**
     * Recycles a free sub-account of the user after the SMS code: the user gets the gold, the
     * account goes on the pick-up list and can be bought back for 3 days.
     */
    private JsonObject recycle(BackendServer.Req req) {
        JsonObject user = api.signedIn(req);
        JsonObject xh = Api.owned(store.find("xiaohao", "id", req.get("xhId")), user, "mem_id", "小号不存在");
        if (!store.takeSmsCode(Store.str(user, "mobile"), req.get("smsCode"))) {
            return Api.fail(0, "验证码错误");
        }
        synchronized (store) {
            if (Store.num(xh, "status") != 0) {
                return Api.fail(0, "该小号当前不能回收");
            }
            int ptb = recyclePtb(xh);
            if (ptb <= 0) {
                return Api.fail(0, "该小号未充值，不能回收");
            }
            JsonObject r = new JsonObject();
            String id = store.newId();
            r.addProperty("id", Integer.parseInt(id));
            r.addProperty("mem_id", userId(user));
            r.addProperty("app_id", Integer.parseInt(Store.str(xh, "game_id")));
            r.addProperty("xh_id", Store.str(xh, "id"));
            r.addProperty("nickname", Store.str(xh, "nickname"));
            r.addProperty("device_from", deviceFrom(xh));
            r.addProperty("pay_sum", Store.str(xh, "pay_sum"));
            r.addProperty("recycle_ptb", ptb);
            r.addProperty("redeem_ptb", ptb);
            r.addProperty("rmb", String.valueOf(Math.max(6, ptb / 10 * 2)));
            r.addProperty("game_area", req.get("gameArea"));
            r.addProperty("roleName", req.get("roleName"));
            r.addProperty("status", 1);
            r.addProperty("status_jl", 1);
            r.addProperty("create_time", now());
            r.addProperty("update_time", now());
            r.addProperty("redeem_time", now() + 3 * 86400);
            store.table("recycles").add(r);
            xh.addProperty("status", 2);
            GoldApi.addGold(store, user, ptb * GOLD_PER_PTB, "小号回收");
        }
        return Api.ok(null, "回收成功");
    }


    /** The user's recycled sub-accounts, newest first. */
    private JsonObject myRecycleList(BackendServer.Req req) {
        JsonObject user = api.signedIn(req);
        List<JsonObject> rows = Api.filter(store.table("recycles"), r -> userId(user).equals(Store.str(r, "mem_id"))
                && Store.num(r, "status") != 100);
        rows.sort(Comparator.comparingDouble(r -> -Store.num(r, "create_time")));
        JsonArray out = new JsonArray();
        for (JsonElement e : Api.page(rows, req, 20)) {
            JsonObject o = e.getAsJsonObject();
            int status = recycleStatus(o);
            o.addProperty("status", status);
            o.add("status_info", statusInfo(status, status == 1 ? "可赎回" : status == 2 ? "已赎回" : "不可赎回"));
            o.addProperty("countdown", Math.max(0, (long) Store.num(o, "redeem_time") - now()));
            o.addProperty("redeem_price", Store.num(o, "redeem_ptb") / 10.0);
            o.addProperty("redeem_price_gold", (int) Store.num(o, "redeem_ptb") * GOLD_PER_PTB);
            o.addProperty("recycle_gold", (int) Store.num(o, "recycle_ptb") * GOLD_PER_PTB);
            JsonObject g = game(Store.str(o, "app_id"));
            if (g != null) o.add("game", g);
            out.add(o);
        }
        int sum = 0;
        for (JsonObject r : rows) sum += (int) Store.num(r, "recycle_ptb") * GOLD_PER_PTB;
        JsonObject data = list(out, rows.size());
        data.addProperty("recycle_count", rows.size());
        data.addProperty("recycle_gold_sum", sum);
        data.addProperty("text1", "回收后3天内可赎回");
        return Api.ok(data);
    }

    /**
     * A recycled row's status as the record list reads it: 1 can be bought back, 2 bought back,
     * 13 can no longer be (its time is past or it was sold on the pick-up list).
     */
    private static int recycleStatus(JsonObject r) {
        int status = (int) Store.num(r, "status");
        boolean gone = Store.num(r, "redeem_time") < now() || Store.num(r, "status_jl") == 4;
        return status == 1 && gone ? 13 : status;
    }

    /**
     * Buys back a recycled sub-account within its time for the gold it brought (the user must
     * still have it); the account leaves the pick-up list.
     */
    private JsonObject redeem(BackendServer.Req req) {
        JsonObject user = api.signedIn(req);
        JsonObject r = Api.owned(store.find("recycles", "id", req.get("recycleId")), user, "mem_id", "回收记录不存在");
        synchronized (store) {
            if (recycleStatus(r) != 1) {
                return Api.fail(0, "该小号已不能赎回");
            }
            if (!GoldApi.addGold(store, user, -(int) Store.num(r, "redeem_ptb") * GOLD_PER_PTB, "小号赎回")) {
                return Api.fail(0, "金币不足");
            }
            r.addProperty("status", 2);
            r.addProperty("status_jl", 0);
            r.addProperty("update_time", now());
            JsonObject xh = store.find("xiaohao", "id", Store.str(r, "xh_id"));
            if (xh != null) xh.addProperty("status", 0);
        }
        return Api.ok(null, "赎回成功");
    }

    /** status 100 deletes a record that is not waiting to be bought back. */
    private JsonObject changeRecycleStatus(BackendServer.Req req) {
        JsonObject user = api.signedIn(req);
        JsonObject r = store.find("recycles", "id", req.get("recycleId"));
        if (r == null || !userId(user).equals(Store.str(r, "mem_id")) || Store.num(r, "status") == 100) {
            return Api.fail(0, "回收记录不存在");
        }
        if (!"100".equals(req.get("status"))) {
            return Api.fail(0, "不支持的操作");
        }
        synchronized (store) {
            if (recycleStatus(r) == 1) {
                return Api.fail(0, "赎回期内不能删除");
            }
            r.addProperty("status", 100);
        }
        return Api.ok(null, "删除成功");
    }

    // ---------------------------------------------------------------- pick-up bargains (T10, T11)

    private static final String[] JL_STATUS = {"不可购买", "立即购买", "", "小号正在交易中", "角色已卖出"};

    /** A recycled account as the pick-up list shows it; status_jl 1 for sale, 3 in trade, 4 sold. */
    private JsonObject pickUpView(JsonObject r) {
        JsonObject o;
        synchronized (store) {
            o = r.deepCopy();
        }
        int jl = (int) Store.num(o, "status_jl");
        JsonObject info = new JsonObject();
        info.addProperty("code", jl);
        info.addProperty("str", JL_STATUS[Math.min(jl, 4)]);
        info.addProperty("color", jl == 1 ? "#53BBDB" : "#A0A0A0");
        o.add("status_info_jl", info);
        o.add("platforms", platforms(deviceFrom(o)));
        o.addProperty("xh_days", String.valueOf((int) ((now() - Store.num(o, "create_time")) / 86400)));
        o.addProperty("x_create_time", (long) Store.num(o, "create_time"));
        JsonObject g = game(Store.str(o, "app_id"));
        if (g != null) o.add("game", g);
        o.remove("secret");
        return o;
    }

    private static final double[][] PRICE_RANGES = {{0, 1e9}, {0, 10}, {10, 50}, {50, 1e9}};

    /**
     * Recycled accounts (isDone 0: for sale, else sold), by game, platform (11/12), price range
     * (priceId) and leaving out recycleId; cateType 1 cheapest first, 2 dearest first, else newest.
     */
    private JsonObject jianlouList(BackendServer.Req req) {
        boolean done = "1".equals(req.get("isDone"));
        String gameId = req.get("gameId");
        String device = req.get("deviceFrom");
        String except = req.get("recycleId");
        int priceId = Math.max(0, Math.min(PRICE_RANGES.length - 1, req.getInt("priceId", 0)));
        double[] range = PRICE_RANGES[priceId];
        List<JsonObject> rows = Api.filter(store.table("recycles"), r ->
                (done ? Store.num(r, "status_jl") == 4 : Store.num(r, "status_jl") == 1 || Store.num(r, "status_jl") == 3)
                        && (gameId.isEmpty() || "0".equals(gameId) || gameId.equals(Store.str(r, "app_id")))
                        && (!("11".equals(device) || "12".equals(device)) || device.equals(String.valueOf(deviceFrom(r))))
                        && Store.num(r, "rmb") >= range[0] && Store.num(r, "rmb") < range[1]
                        && (except.isEmpty() || !except.equals(Store.str(r, "id"))));
        switch (req.get("cateType")) {
            case "1":
                rows.sort(Comparator.comparingDouble(r -> Store.num(r, "rmb")));
                break;
            case "2":
                rows.sort(Comparator.comparingDouble(r -> -Store.num(r, "rmb")));
                break;
            default:
                rows.sort(Comparator.comparingDouble(r -> -Store.num(r, "create_time")));
                break;
        }
        JsonArray out = Api.page(rows, req, 10, this::pickUpView);
        JsonObject data = list(out, rows.size());
        if (!"1".equals(req.get("noAbout"))) {
            data.addProperty("about", "捡漏的小号来自玩家回收，购买后转入你的账号。");
        }
        JsonArray ranges = new JsonArray();
        String[] names = {"全部", "10元以下", "10-50元", "50元以上"};
        for (int i = 0; i < names.length; i++) {
            JsonObject p = new JsonObject();
            p.addProperty("id", String.valueOf(i));
            p.addProperty("title", names[i]);
            ranges.add(p);
        }
        data.add("price_range", ranges);
        return Api.ok(data);
    }

    private JsonObject jianlouItem(BackendServer.Req req) {
        JsonObject r = store.find("recycles", "id", req.get("recycleId"));
        if (r == null || Store.num(r, "status_jl") == 0) {
            return Api.fail(0, "该小号不存在");
        }
        JsonObject data = new JsonObject();
        data.add("recycle", pickUpView(r));
        // info_detail, jl_list and trade_list are fixed empty values in this stub; servers holds
        // one row built from the record's game_area and pay_sum.
        data.addProperty("info_detail", "");
        // the server the account played on, with what it paid there
        JsonArray servers = new JsonArray();
        JsonObject server = new JsonObject();
        server.addProperty("server", Store.str(r, "game_area"));
        server.addProperty("suma", Store.str(r, "pay_sum") + "元");
        servers.add(server);
        data.add("servers", servers);
        data.add("jl_list", new JsonArray());
        data.add("trade_list", new JsonArray());
        return Api.ok(data);
    }

    /** An unpaid pick-up order at the item's price; its former owner cannot buy it. */
    private JsonObject createOrderJL(BackendServer.Req req) {
        JsonObject user = api.signedIn(req);
        JsonObject r = Api.found(store.find("recycles", "id", req.get("recycleId")), "该小号不存在");
        synchronized (store) {
            if (Store.num(r, "status_jl") != 1) {
                return Api.fail(0, "该小号当前不可购买");
            }
            if (userId(user).equals(Store.str(r, "mem_id"))) {
                return Api.fail(0, "不能购买自己回收的小号");
            }
            if (Math.abs(price(req.get("rmb")) - Store.num(r, "rmb")) > 0.001) {
                return Api.fail(0, "价格已变动，请刷新后重试");
            }
            JsonObject order = new JsonObject();
            String orderId = "J" + store.newId();
            order.addProperty("order_id", orderId);
            order.addProperty("mem_id", Integer.parseInt(userId(user)));
            order.addProperty("recycle_id", Store.str(r, "id"));
            order.addProperty("xh_id", Integer.parseInt(Store.str(r, "xh_id")));
            order.addProperty("game_id", Store.str(r, "app_id"));
            order.addProperty("game_area", Store.str(r, "game_area"));
            order.addProperty("rmb", Store.str(r, "rmb"));
            order.addProperty("pay_money", Store.str(r, "rmb"));
            order.addProperty("status", 0);
            order.addProperty("create_time", now());
            // As in createOrder, this countdown is only a number sent to the app; nothing in this
            // class acts on it.
            order.addProperty("countdown", 900);
            JsonObject snap = new JsonObject();
            snap.addProperty("title", Store.str(r, "nickname"));
            snap.addProperty("price", Store.str(r, "rmb"));
            snap.addProperty("pay_sum", Store.str(r, "pay_sum"));
            snap.addProperty("device_from", deviceFrom(r));
            snap.addProperty("game_area", Store.str(r, "game_area"));
            order.add("trade_snapshot", snap);
            // No route in this class sets a pick-up order to 1 (paid) or a record's status_jl to 3
            // or 4, so ordering leaves the record for sale at 1 and other buyers can still order
            // it.
            store.table("jl_orders").add(order);
            JsonObject data = new JsonObject();
            data.addProperty("order_id", orderId);
            data.addProperty("mem_id", Integer.parseInt(userId(user)));
            data.addProperty("rmb", Store.str(r, "rmb"));
            data.addProperty("status", 0);
            data.addProperty("pay_url", payUrl(req, orderId, "202"));
            return Api.ok(data, "下单成功");
        }
    }
}
