// Part of the backend stand-in: gold, clock-in, turntable, welfare, coupons, orders, rebate and game transfer.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * The gold area's endpoints. Its settings come from the "gold" section of data/gold.json; what
 * the users do (sign-ins, boxes taken, draws, exchanges) is kept here for the run.
 */
final class GoldApi {
    private final Api api;
    private final Store store;
    // userId -> the days the user signed in on (yyyy-MM-dd)
    private final Map<String, TreeSet<String>> signDays = new HashMap<>();
    // userId -> "yyyy-MM:boxNum" of each box taken
    private final Map<String, TreeSet<String>> boxesTaken = new HashMap<>();
    // userId -> "yyyy-MM" -> make-up sign-ins used that month
    private final Map<String, Map<String, Integer>> repairsUsed = new HashMap<>();
    // userId -> bless points gathered by draws, and whether the bless box was opened
    private final Map<String, Integer> bless = new HashMap<>();
    private final Map<String, Boolean> blessOpened = new HashMap<>();
    // userId -> "yyyy-MM-dd" -> free draws used that day
    private final Map<String, Map<String, Integer>> freeDrawsUsed = new HashMap<>();
    private final java.security.SecureRandom random = new java.security.SecureRandom();
    // userId -> ids of the gold-shop goods the user exchanged
    private final Map<String, TreeSet<String>> exchanged = new HashMap<>();
    // userId -> "yyyy-MM-dd:ruleId" of each welfare task reward taken
    private final Map<String, TreeSet<String>> tasksClaimed = new HashMap<>();
    // userId -> transfer points spent
    private final Map<String, Integer> pointsSpent = new HashMap<>();
    // userId -> ids of the apps whose install gold the user got
    private final Map<String, TreeSet<String>> appsRewarded = new HashMap<>();
    // couponId -> copies at the start (for the share left)
    private final Map<String, Integer> couponTotals = new HashMap<>();

    private GoldApi(Api api) {
        this.api = api;
        this.store = api.store;
        for (JsonObject c : store.table("coupons")) {
            couponTotals.put(Store.str(c, "id"), c.has("total") ? c.get("total").getAsInt() : (int) Store.num(c, "remain"));
        }
        // Seeded payments are dated as days before today.
        for (JsonObject pay : store.table("pays")) {
            if (pay.has("days_ago")) {
                pay.addProperty("pay_date", today().minusDays(pay.get("days_ago").getAsInt()).toString());
                pay.addProperty("create_time", today().minusDays(pay.get("days_ago").getAsInt())
                        .atTime(12, 0).atZone(ZoneId.systemDefault()).toEpochSecond());
            }
        }
        JsonObject clock = clockConfig();
        // Seeded sign-ins, as days before today.
        if (clock.has("signed_days_ago")) {
            for (Map.Entry<String, JsonElement> e : clock.getAsJsonObject("signed_days_ago").entrySet()) {
                for (JsonElement d : e.getValue().getAsJsonArray()) {
                    days(e.getKey()).add(today().minusDays(d.getAsInt()).toString());
                }
            }
        }
    }

    static void register(Api api) {
        GoldApi g = new GoldApi(api);
        // G1 clock-in
        api.route("api/user/clockIn", g::clockIn);
        api.route("api/user/activeSign", g::activeSign);
        api.route("api/user/repairDeductGold", g::repairDeductGold);
        api.route("api/user/repairSign", g::repairSign);
        api.route("api/user/getGoldBox", g::getGoldBox);
        // G2 gold shop
        api.route("api/gold_exchange/exchangeList", g::exchangeList);
        api.route("api/gold_exchange/raffle", g::exchange);
        // G3 turntable
        api.route("api/gold_dial/goldDialList", g::goldDialList);
        api.route("api/gold_dial/raffle", g::dialRaffle);
        api.route("api/gold_dial/myWonList", g::myWonList);
        // G6 welfare tab
        api.route("api/main_game/welfare", g::welfare);
        api.route("api/main_game/addGold", g::welfareAddGold);
        // G10 rebate
        api.route("api/rebate/gameList", g::rebateGames);
        api.route("api/rebate/myDayPay", g::myDayPay);
        api.route("api/rebate/submit", g::submitRebate);
        api.route("api/rebate/mine", g::myRebates);
        // G11 game transfer
        api.route("api/dalromex/gameList", g::transferGames);
        api.route("api/dalromex/rules", g::transferRules);
        api.route("api/dalromex/getBalance", g::transferBalance);
        api.route("api/dalromex/submit", g::transferSubmit);
        api.route("api/dalromex/record", g::transferRecords);
        api.route("api/dalromex/recordRmb", g::transferRecordSum);
        api.route("api/dalromex/gameListNew", g::pointGames);
        api.route("api/dalromex/zyCoupon", g::pointCoupons);
        api.route("api/dalromex/zydExchange", g::pointExchange);
        // G9 orders
        api.route("api/order/index", g::orders);
        api.route("api/order/close", g::closeOrder);
        api.route("api/order/delOrder", g::deleteOrder);
        // G8 coupon pop-ups on home
        api.route("api/user/isRegression", g::isRegression);
        api.route("api/user/takeRegression", g::takeRegression);
        api.route("web/coupon/getFirstCouponAjax", g::firstCouponList);
        api.route("web/coupon/takeByFirstCoupon", g::takeByFirstCoupon);
        api.route("api/index/adAndCoupon", g::adAndCoupon);
        api.route("api/coupon/push", g::pushCoupons);
        api.route("api/coupon/getPush", g::pushCouponTip);
        // G5 records
        api.route("api/user/goldRecord", g::goldRecord);
        api.route("api/user/expRecord", g::expRecord);
        api.route("api/user/ptbRecord", g::ptbRecord);
        api.route("api/user/payRecord", g::payRecord);
        // G4 earn gold by installing apps
        api.route("api/integral/apps", g::integralApps);
        api.route("api/integral/installedApps", g::installedApps);
        // G7 coupons
        api.route("api/coupon/couponList", g::couponList);
        api.route("api/coupon/gameCoupons", g::gameCoupons);
        api.route("api/coupon/coupon", g::gameCouponList);
        api.route("api/coupon/takeByGameId", g::takeByGameId);
        api.route("api/coupon/mine", g::myCoupons);
        api.route("api/user/downloadedGame", g::playedGames);
    }

    // ---------------------------------------------------------------- helpers

    /** Today for the gold area: the setting "backend.today" (yyyy-MM-dd) when given, else the clock's date. */
    static LocalDate today() {
        String fixed = System.getProperty("backend.today");
        return fixed != null && !fixed.isEmpty() ? LocalDate.parse(fixed) : LocalDate.now(ZoneId.systemDefault());
    }

    private JsonObject section() {
        return store.section("gold");
    }

    private JsonObject config(String name) {
        JsonElement e = section().get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private JsonObject clockConfig() {
        return config("clock_in");
    }

    private static int num(JsonObject o, String key, int def) {
        return o.has(key) ? o.get(key).getAsInt() : def;
    }

    private static boolean svip(JsonObject user) {
        return "true".equals(Store.str(user, "is_svip"));
    }

    private static String userId(JsonObject user) {
        return Store.str(user, "user_id");
    }

    private boolean addGold(JsonObject user, int amount, String ruleName) {
        return addGold(store, user, amount, ruleName);
    }

    /**
     * Adds to (or, negative, takes from) the user's gold and writes it in the gold record; false
     * when there is not enough.
     */
    static boolean addGold(Store store, JsonObject user, int amount, String ruleName) {
        int left;
        synchronized (store) {
            int gold = (int) Store.num(user, "gold");
            if (gold + amount < 0) {
                return false;
            }
            left = gold + amount;
            user.addProperty("gold", left);
        }
        if (amount != 0) {
            JsonObject r = new JsonObject();
            r.addProperty("user_id", userId(user));
            r.addProperty("order_id", store.newId());
            r.addProperty("create_time", System.currentTimeMillis() / 1000);
            r.addProperty("num", amount);
            r.addProperty("result", left);
            r.addProperty("rule_name", ruleName);
            store.table("gold_records").add(r);
        }
        return true;
    }

    // ---------------------------------------------------------------- G1 clock-in

    private synchronized TreeSet<String> days(String userId) {
        return signDays.computeIfAbsent(userId, k -> new TreeSet<>());
    }

    /** Days signed in a row, ending today (or yesterday when today is not signed yet). */
    private int continuousDays(String userId) {
        TreeSet<String> days = days(userId);
        LocalDate d = today();
        if (!days.contains(d.toString())) {
            d = d.minusDays(1);
        }
        int n = 0;
        while (days.contains(d.toString())) {
            n++;
            d = d.minusDays(1);
        }
        return n;
    }

    private int repairsLeft(JsonObject user) {
        JsonObject clock = clockConfig();
        int allowed = svip(user) ? num(clock, "svip_repair_num", 5) : num(clock, "repair_num", 2);
        String month = today().toString().substring(0, 7);
        int used;
        synchronized (this) {
            used = repairsUsed.computeIfAbsent(userId(user), k -> new HashMap<>()).getOrDefault(month, 0);
        }
        return Math.max(0, allowed - used);
    }

    private int dayGold(JsonObject user) {
        JsonObject clock = clockConfig();
        return svip(user) ? num(clock, "svip_gold", 20) : num(clock, "gold", 10);
    }

    /**
     * This month's sign-ins, the earlier days of the month that may be signed again, the streak,
     * the make-up sign-ins left and the streak boxes (0 not reached, 1 can be taken, 2 taken).
     */
    private JsonObject clockIn(BackendServer.Req req) {
        JsonObject user = api.signedIn(req);
        String uid = userId(user);
        JsonObject clock = clockConfig();
        LocalDate today = today();
        String month = today.toString().substring(0, 7);
        JsonArray signed = new JsonArray();
        JsonArray repair = new JsonArray();
        TreeSet<String> days = days(uid);
        for (LocalDate d = today.withDayOfMonth(1); !d.isAfter(today); d = d.plusDays(1)) {
            if (days.contains(d.toString())) {
                signed.add(d.toString());
            } else if (d.isBefore(today)) {
                repair.add(d.toString());
            }
        }
        int streak = continuousDays(uid);
        JsonArray boxes = new JsonArray();
        for (JsonElement e : clock.has("boxes") ? clock.getAsJsonArray("boxes") : new JsonArray()) {
            JsonObject box = e.getAsJsonObject().deepCopy();
            int n = box.get("box_num").getAsInt();
            boolean taken;
            synchronized (this) {
                taken = boxesTaken.computeIfAbsent(uid, k -> new TreeSet<>()).contains(month + ":" + n);
            }
            box.addProperty("state", taken ? 2 : streak >= n ? 1 : 0);
            if (!box.has("need_share")) {
                box.addProperty("need_share", 0);
            }
            boxes.add(box);
        }
        JsonObject data = new JsonObject();
        data.add("clock_in_date", signed);
        data.add("repair_date", repair);
        data.addProperty("continuous_day", streak);
        data.addProperty("surplus_repair_num", repairsLeft(user));
        data.addProperty("title", days.contains(today.toString())
                ? "今日已签到，明日可得<font color=#FFB400>" + dayGold(user) + "</font>金币"
                : "今日签到可得<font color=#FFB400>" + dayGold(user) + "</font>金币");
        data.addProperty("text1", Store.str(clock, "text1"));
        data.add("gold_box_list", boxes);
        data.addProperty("is_svip", svip(user));
        JsonObject answer = Api.ok(data);
        // the app's calendar shows the month of the answer's time: the stand-in's today
        answer.addProperty("time", today().atTime(java.time.LocalTime.now()).atZone(ZoneId.systemDefault()).toEpochSecond());
        return answer;
    }

    /** Today's sign-in: the day's gold (more for SVIP); a second sign-in the same day is refused. */
    private JsonObject activeSign(BackendServer.Req req) {
        JsonObject user = api.signedIn(req);
        synchronized (this) {
            if (!days(userId(user)).add(today().toString())) {
                return Api.fail(0, "今日已签到");
            }
        }
        addGold(user, dayGold(user), "每日签到");
        synchronized (store) {
            user.addProperty("clocked_in", true);
        }
        JsonObject data = new JsonObject();
        data.addProperty("gold", (int) Store.num(user, "gold"));
        data.addProperty("is_svip", svip(user));
        return Api.ok(data, "签到成功");
    }

    /** A day of this month before today that was not signed, or null. */
    private static String repairable(String date, TreeSet<String> days) {
        LocalDate d;
        try {
            d = LocalDate.parse(date);
        } catch (RuntimeException e) {
            return null;
        }
        LocalDate today = today();
        if (!d.isBefore(today) || d.getMonthValue() != today.getMonthValue() || d.getYear() != today.getYear()
                || days.contains(d.toString())) {
            return null;
        }
        return d.toString();
    }

    /** What a make-up sign-in of signDate costs; -14 when none is left this month. */
    private JsonObject repairDeductGold(BackendServer.Req req) {
        JsonObject user = api.signedIn(req);
        if (repairable(req.get("signDate"), days(userId(user))) == null) {
            return Api.fail(0, "该日期无需补签");
        }
        if (repairsLeft(user) <= 0) {
            return Api.fail(-14, "本月补签次数已用完，开通SVIP可获得更多补签次数");
        }
        int cost = num(clockConfig(), "repair_gold", 20);
        JsonObject data = new JsonObject();
        data.addProperty("gold_num", "补签需消耗<font color=#FFB400>" + cost + "</font>金币，当前金币："
                + (int) Store.num(user, "gold"));
        data.addProperty("gold", cost);
        return Api.ok(data);
    }

    /** Signs signDate again for the repair cost and gives that day's gold. */
    private JsonObject repairSign(BackendServer.Req req) {
        JsonObject user = api.signedIn(req);
        String uid = userId(user);
        String date = repairable(req.get("signDate"), days(uid));
        if (date == null) {
            return Api.fail(0, "该日期无需补签");
        }
        if (repairsLeft(user) <= 0) {
            return Api.fail(-14, "本月补签次数已用完，开通SVIP可获得更多补签次数");
        }
        int cost = num(clockConfig(), "repair_gold", 20);
        if (!addGold(user, -cost, "补签")) {
            return Api.fail(0, "金币不足");
        }
        int gain = dayGold(user);
        addGold(user, gain, "补签奖励");
        synchronized (this) {
            days(uid).add(date);
            repairsUsed.computeIfAbsent(uid, k -> new HashMap<>()).merge(date.substring(0, 7), 1, Integer::sum);
        }
        JsonObject data = new JsonObject();
        data.addProperty("gold_num", String.valueOf(gain));
        data.addProperty("gold", (int) Store.num(user, "gold"));
        return Api.ok(data, "补签成功");
    }

    /** Opens the streak box of box_num days when the streak has reached it and it is not taken this month. */
    private JsonObject getGoldBox(BackendServer.Req req) {
        JsonObject user = api.signedIn(req);
        int n = req.getInt("box_num", 0);
        JsonObject box = null;
        JsonObject clock = clockConfig();
        for (JsonElement e : clock.has("boxes") ? clock.getAsJsonArray("boxes") : new JsonArray()) {
            if (e.getAsJsonObject().get("box_num").getAsInt() == n) {
                box = e.getAsJsonObject();
            }
        }
        if (box == null) {
            return Api.fail(0, "宝箱不存在");
        }
        String uid = userId(user);
        if (continuousDays(uid) < n) {
            return Api.fail(0, String.format("连续签到%d天可领取", n));
        }
        synchronized (this) {
            if (!boxesTaken.computeIfAbsent(uid, k -> new TreeSet<>()).add(today().toString().substring(0, 7) + ":" + n)) {
                return Api.fail(0, "已领取奖励");
            }
        }
        addGold(user, num(box, "gold", 0), "连续签到宝箱");
        JsonObject data = new JsonObject();
        data.addProperty("need_share", false);
        data.addProperty("is_svip", svip(user));
        data.addProperty("get_box", true);
        data.addProperty("show_text", "获得" + num(box, "gold", 0) + "金币");
        // no friends' help is needed, so no helper list (the app sizes its grid by total_help_count)
        data.addProperty("total_help_count", 0);
        return Api.ok(data, "领取成功");
    }

    // ---------------------------------------------------------------- G7 coupons

    /**
     * A coupon as the coupon lists read it: the share left, whether the user has it, its expiry (now plus its
     * period days), its game's picture.
     */
    private JsonObject couponRow(JsonObject c, JsonObject user) {
        JsonObject row = c.deepCopy();
        int total = couponTotals.getOrDefault(Store.str(c, "id"), 0);
        int remain = (int) Store.num(c, "remain");
        row.addProperty("remain_percent", total <= 0 ? 0 : Math.max(remain > 0 ? 1 : 0, remain * 100 / total));
        row.addProperty("take_status", user != null && store.hasCoupon(userId(user), Store.str(c, "id")));
        if (!row.has("type")) {
            row.addProperty("type", "true".equals(Store.str(c, "first")) ? 2 : 0);
        }
        if (!row.has("period")) {
            row.addProperty("period", 7);
        }
        row.addProperty("expire_time", System.currentTimeMillis() / 1000 + 86400L * (long) Store.num(row, "period"));
        if (!row.has("remark")) {
            row.addProperty("remark", Store.str(c, "title"));
        }
        JsonObject game = store.find("games", "id", Store.str(c, "game_id"));
        if (game != null) {
            row.addProperty("titlepic", Store.str(game, "thumb"));
            row.addProperty("package_name", Store.str(game, "package_name"));
            row.addProperty("game_title", Store.str(game, "title"));
        }
        return row;
    }

    private static double money(JsonObject c) {
        return Store.num(c, "money");
    }

    /**
     * The coupon centre's tabs by orderType: 3 most taken, 1 highest amount, 2 newest; the
     * newcomer coupons are not listed here.
     */
    private JsonObject couponList(BackendServer.Req req) {
        JsonObject user = api.user(req);
        List<JsonObject> rows = Api.filter(store.table("coupons"), c -> !"true".equals(Store.str(c, "first")));
        switch (req.get("orderType")) {
            case "3":
                rows.sort((a, b) -> Integer.compare(taken(b), taken(a)));
                break;
            case "1":
                rows.sort((a, b) -> Double.compare(money(b), money(a)));
                break;
            case "2":
                rows.sort((a, b) -> Double.compare(Store.num(b, "create_time"), Store.num(a, "create_time")));
                break;
            default:
                break;
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : Api.page(rows, req, 20)) {
            list.add(couponRow(store.find("coupons", "id", Store.str(e.getAsJsonObject(), "id")), user));
        }
        return Api.okList(list);
    }

    private int taken(JsonObject c) {
        return couponTotals.getOrDefault(Store.str(c, "id"), 0) - (int) Store.num(c, "remain");
    }

    private List<JsonObject> gameCouponRows(String gameId) {
        return Api.filter(store.table("coupons"), c -> gameId.equals(Store.str(c, "game_id"))
                && !"true".equals(Store.str(c, "first")));
    }

    /** The games that have coupons, with how many and the largest amount. */
    private JsonObject gameCoupons(BackendServer.Req req) {
        List<JsonObject> games = new ArrayList<>();
        for (JsonObject g : store.table("games")) {
            List<JsonObject> coupons = gameCouponRows(Store.str(g, "id"));
            if (coupons.isEmpty()) {
                continue;
            }
            JsonObject game = g.deepCopy();
            game.addProperty("coupon_total", coupons.size());
            game.addProperty("coupon_num", coupons.size());
            game.addProperty("coupon_money", String.valueOf((int) coupons.stream().mapToDouble(GoldApi::money).reduce(0, Math::max)));
            games.add(game);
        }
        return Api.okList(Api.page(games, req, 20));
    }

    /** One game's coupons. */
    private JsonObject gameCouponList(BackendServer.Req req) {
        JsonObject user = api.user(req);
        JsonArray list = new JsonArray();
        for (JsonObject c : gameCouponRows(req.get("gameId"))) {
            list.add(couponRow(c, user));
        }
        return Api.okList(list);
    }

    /** Takes every coupon of the game the user does not have yet. */
    private JsonObject takeByGameId(BackendServer.Req req) {
        JsonObject user = api.signedIn(req);
        int n = 0;
        for (JsonObject c : gameCouponRows(req.get("gameId"))) {
            if (store.takeCoupon(userId(user), c)) {
                n++;
            }
        }
        if (n == 0) {
            return Api.fail(0, "没有可领取的代金券");
        }
        return Api.ok(null, "成功领取" + n + "张代金券");
    }

    /** The user's coupons by state: 0 usable, 2 used, 1 expired (nothing is paid with them here). */
    private JsonObject myCoupons(BackendServer.Req req) {
        JsonObject user = api.signedIn(req);
        List<JsonObject> rows = new ArrayList<>();
        if ("0".equals(req.get("state"))) {
            for (JsonObject c : store.table("coupons")) {
                if (store.hasCoupon(userId(user), Store.str(c, "id"))) {
                    JsonObject row = couponRow(c, user);
                    row.addProperty("state", 0);
                    rows.add(row);
                }
            }
        }
        JsonObject data = new JsonObject();
        data.add("coupon_list", Api.page(rows, req, 20));
        return Api.ok(data);
    }

    // ---------------------------------------------------------------- G3 turntable

    private JsonObject dialConfig() {
        return config("gold_dial");
    }

    private JsonArray prizes() {
        JsonObject dial = dialConfig();
        return dial.has("dial_list") ? dial.getAsJsonArray("dial_list") : new JsonArray();
    }

    private synchronized int freeLeft(String uid) {
        int perDay = num(dialConfig(), "free_per_day", 0);
        int used = freeDrawsUsed.computeIfAbsent(uid, k -> new HashMap<>()).getOrDefault(today().toString(), 0);
        return Math.max(0, perDay - used);
    }

    private synchronized int boxStatus(String uid) {
        if (blessOpened.getOrDefault(uid, false)) {
            return 2;
        }
        return bless.getOrDefault(uid, 0) >= num(dialConfig(), "bless_num", 100) ? 1 : 0;
    }

    /** The wheel's prizes, the prices, the recent big wins and the user's bless value and box state. */
    private JsonObject goldDialList(BackendServer.Req req) {
        JsonObject dial = dialConfig();
        JsonObject data = new JsonObject();
        data.add("dial_list", prizes().deepCopy());
        JsonArray maxReward = new JsonArray();
        for (JsonObject won : store.table("gold_dial_won")) {
            if (Store.num(won, "num") >= num(dial, "max_reward_from", 100)) {
                JsonObject r = new JsonObject();
                r.addProperty("num", Store.str(won, "num"));
                JsonObject winner = store.find("users", "user_id", Store.str(won, "user_id"));
                r.addProperty("nickname", winner == null ? "" : Store.str(winner, "nickname"));
                maxReward.add(r);
            }
        }
        data.add("max_reward", maxReward);
        for (String key : new String[]{"box_text", "text", "one_gold", "ten_gold", "box_content"}) {
            data.addProperty(key, Store.str(dial, key));
        }
        data.addProperty("bless_num", num(dial, "bless_num", 100));
        JsonObject user = api.user(req);
        String uid = user == null ? "" : userId(user);
        synchronized (this) {
            data.addProperty("all_num", bless.getOrDefault(uid, 0));
        }
        data.addProperty("box_status", user == null ? 0 : boxStatus(uid));
        return Api.ok(data);
    }

    /** One prize drawn by the prizes' ratios. */
    private JsonObject drawPrize() {
        double total = 0;
        for (JsonElement e : prizes()) {
            total += e.getAsJsonObject().get("ratio").getAsDouble();
        }
        double r = random.nextDouble() * total;
        JsonObject last = null;
        for (JsonElement e : prizes()) {
            last = e.getAsJsonObject();
            r -= last.get("ratio").getAsDouble();
            if (r < 0) {
                return last;
            }
        }
        return last;
    }

    /**
     * type 1 one draw for one_gold, 2 ten draws for ten_gold, 3 one free draw, 4 opens the bless
     * box once the bless value is reached. Each draw adds a bless point; prizes are gold.
     */
    private JsonObject dialRaffle(BackendServer.Req req) {
        JsonObject user = api.signedIn(req);
        String uid = userId(user);
        JsonObject dial = dialConfig();
        int type = req.getInt("type", 1);
        JsonObject data = new JsonObject();
        if (type == 4) {
            synchronized (this) {
                int status = boxStatus(uid);
                if (status == 0) {
                    return Api.fail(0, "祝福值未达成");
                }
                if (status == 2) {
                    return Api.fail(0, "祝福宝箱已领取");
                }
                blessOpened.put(uid, true);
            }
            int gold = num(dial, "box_gold", 500);
            addGold(user, gold, "祝福宝箱");
            data.addProperty("message", "恭喜获得" + gold + "金币");
            data.addProperty("gold", (int) Store.num(user, "gold"));
            data.addProperty("box_status", 2);
            return Api.ok(data);
        }
        int draws;
        if (type == 3) {
            synchronized (this) {
                if (freeLeft(uid) <= 0) {
                    return Api.fail(0, "今日免费次数已用完");
                }
                freeDrawsUsed.get(uid).merge(today().toString(), 1, Integer::sum);
            }
            draws = 1;
        } else if (type == 1 || type == 2) {
            draws = type == 1 ? 1 : 10;
            int cost = (int) Store.num(dial, type == 1 ? "one_gold" : "ten_gold");
            if (!addGold(user, -cost, "金币转盘")) {
                return Api.fail(0, "金币不足");
            }
        } else {
            return Api.fail(0, "抽奖类型错误");
        }
        JsonArray list = new JsonArray();
        for (int i = 0; i < draws; i++) {
            JsonObject prize = drawPrize();
            list.add(prize.deepCopy());
            int won = num(prize, "award_gold_num", 0);
            addGold(user, won, "转盘中奖");
            JsonObject row = new JsonObject();
            row.addProperty("id", store.newId());
            row.addProperty("user_id", uid);
            row.addProperty("rule_id", num(prize, "id", 0));
            row.addProperty("rule_name", "金币转盘");
            row.addProperty("show_goods_name", Store.str(prize, "goods_name"));
            row.addProperty("num", won);
            row.addProperty("result", won > 0 ? 1 : 0);
            row.addProperty("create_time", System.currentTimeMillis() / 1000);
            row.addProperty("create_date", today().toString());
            row.addProperty("mobile", Store.str(user, "mobile"));
            store.table("gold_dial_won").add(row);
        }
        synchronized (this) {
            bless.merge(uid, draws, Integer::sum);
            data.addProperty("all_num", bless.get(uid));
        }
        data.addProperty("box_status", boxStatus(uid));
        data.addProperty("free_num", freeLeft(uid));
        data.addProperty("gold", (int) Store.num(user, "gold"));
        data.add("list", list);
        return Api.ok(data);
    }

    /** The user's draws, newest first, and the free draws left today. */
    private JsonObject myWonList(BackendServer.Req req) {
        JsonObject user = api.signedIn(req);
        String uid = userId(user);
        List<JsonObject> rows = Api.filter(store.table("gold_dial_won"), w -> uid.equals(Store.str(w, "user_id")));
        java.util.Collections.reverse(rows);
        JsonObject data = new JsonObject();
        data.addProperty("free_num", freeLeft(uid));
        data.addProperty("is_watch", false);
        data.add("list", Api.page(rows, req, 50));
        return Api.ok(data);
    }

    // ---------------------------------------------------------------- G2 gold shop

    /**
     * 0 not started (before the slot's start time today), 1 can be exchanged, 2 none left or the
     * slot is over, 3 the user has it.
     */
    private int exchangeStatus(JsonObject slot, JsonObject goods, String uid) {
        synchronized (this) {
            if (exchanged.computeIfAbsent(uid, k -> new TreeSet<>()).contains(Store.str(goods, "id"))) {
                return 3;
            }
        }
        String now = java.time.LocalTime.now().toString().substring(0, 5);
        if (now.compareTo(Store.str(slot, "start_time")) < 0) {
            return 0;
        }
        if (Store.num(goods, "rest_num") <= 0 || now.compareTo(Store.str(slot, "end_time")) > 0) {
            return 2;
        }
        return 1;
    }

    /** The exchange slots of the day with their goods, and the user's gold. */
    private JsonObject exchangeList(BackendServer.Req req) {
        JsonObject user = api.user(req);
        String uid = user == null ? "" : userId(user);
        JsonArray list = new JsonArray();
        for (JsonObject slot : store.table("gold_exchange")) {
            JsonObject row = slot.deepCopy();
            JsonArray info = new JsonArray();
            for (JsonElement e : slot.getAsJsonArray("info")) {
                JsonObject goods = e.getAsJsonObject().deepCopy();
                goods.addProperty("ex_status", exchangeStatus(slot, e.getAsJsonObject(), uid));
                info.add(goods);
            }
            row.add("info", info);
            list.add(row);
        }
        JsonObject data = new JsonObject();
        data.addProperty("gold", user == null ? "" : String.valueOf((int) Store.num(user, "gold")));
        data.addProperty("text", Store.str(section(), "exchange_text"));
        data.addProperty("daily_url", "{base}h5/mission/daily");
        data.add("list", list);
        return Api.ok(data);
    }

    /**
     * Exchanges one of the goods (ex_info_id) for its gold: platform coins (ptb) or a coupon
     * (coupon_id) go to the user; one of each per user.
     */
    private JsonObject exchange(BackendServer.Req req) {
        JsonObject user = api.signedIn(req);
        String uid = userId(user);
        String id = req.get("ex_info_id");
        for (JsonObject slot : store.table("gold_exchange")) {
            for (JsonElement e : slot.getAsJsonArray("info")) {
                JsonObject goods = e.getAsJsonObject();
                if (!id.equals(Store.str(goods, "id"))) {
                    continue;
                }
                synchronized (this) {
                    switch (exchangeStatus(slot, goods, uid)) {
                        case 0:
                            return Api.fail(0, "兑换暂未开始");
                        case 2:
                            return Api.fail(0, "来晚了，已兑换完");
                        case 3:
                            return Api.fail(0, "您已兑换过了");
                        default:
                            break;
                    }
                    if (!addGold(user, -(int) Store.num(goods, "use_gold_num"), "金币兑换")) {
                        // the app tells a refusal for too little gold by the answer's type -1
                        JsonObject poor = goods.deepCopy();
                        poor.addProperty("type", -1);
                        return Api.ok(poor, "金币不足");
                    }
                    synchronized (store) {
                        goods.addProperty("rest_num", (int) Store.num(goods, "rest_num") - 1);
                        user.addProperty("ptb", (int) Store.num(user, "ptb") + (int) Store.num(goods, "ptb"));
                    }
                    if (Store.num(goods, "ptb") > 0) {
                        JsonObject r = new JsonObject();
                        r.addProperty("user_id", uid);
                        r.addProperty("order_id", store.newId());
                        r.addProperty("create_time", System.currentTimeMillis() / 1000);
                        r.addProperty("status_str", "已到账");
                        r.addProperty("info1", "金币兑换");
                        r.addProperty("info2", Store.str(goods, "goods_name"));
                        r.addProperty("ptb_cnt", "+" + (int) Store.num(goods, "ptb"));
                        store.table("ptb_records").add(r);
                    }
                    JsonObject coupon = store.find("coupons", "id", Store.str(goods, "coupon_id"));
                    if (coupon != null) {
                        store.takeCoupon(uid, coupon);
                    }
                    exchanged.get(uid).add(id);
                }
                JsonObject data = goods.deepCopy();
                data.addProperty("ex_status", 3);
                return Api.ok(data, "兑换成功");
            }
        }
        return Api.fail(0, "兑换商品不存在");
    }

    // ---------------------------------------------------------------- G6 welfare tab

    /** Whether the user has done the task today: sign in, draw on the wheel, collect a game or take a coupon. */
    private boolean taskDone(String rule, String uid) {
        switch (rule) {
            case "clock_in":
                return days(uid).contains(today().toString());
            case "gold_dial":
                for (JsonObject w : store.table("gold_dial_won")) {
                    if (uid.equals(Store.str(w, "user_id")) && today().toString().equals(Store.str(w, "create_date"))) {
                        return true;
                    }
                }
                return false;
            case "collect":
                return !store.collected(uid, "3").isEmpty();
            case "coupon":
                return store.couponCount(uid) > 0;
            default:
                return false;
        }
    }

    /** 0 not done (go and do it), 1 done and the gold can be taken, 2 taken today. */
    private int taskStatus(JsonObject task, String uid) {
        synchronized (this) {
            if (tasksClaimed.computeIfAbsent(uid, k -> new TreeSet<>()).contains(today() + ":" + Store.str(task, "rule_id"))) {
                return 2;
            }
        }
        return !uid.isEmpty() && taskDone(Store.str(task, "done_by"), uid) ? 1 : 0;
    }

    private static final String[] TASK_STATUS_NAMES = {"去完成", "领取", "已领取"};

    private JsonArray welfareTasks(String uid) {
        JsonArray tasks = new JsonArray();
        for (JsonElement e : config("welfare").getAsJsonArray("tasks")) {
            JsonObject task = e.getAsJsonObject().deepCopy();
            int status = taskStatus(task, uid);
            task.addProperty("status", status);
            task.addProperty("status_name", TASK_STATUS_NAMES[status]);
            task.remove("done_by");
            tasks.add(task);
        }
        return tasks;
    }

    /** The welfare tab: the user's gold, the day's gold tasks (section 1) and the props (section 2). */
    private JsonObject welfare(BackendServer.Req req) {
        JsonObject user = api.user(req);
        String uid = user == null ? "" : userId(user);
        JsonObject welfare = config("welfare");
        JsonArray list = new JsonArray();
        JsonObject tasks = new JsonObject();
        tasks.addProperty("view_type", 1);
        tasks.addProperty("header_title", "每日任务");
        tasks.add("task_list", welfareTasks(uid));
        list.add(tasks);
        JsonObject props = new JsonObject();
        props.addProperty("view_type", 2);
        props.addProperty("header_title", "金币兑换");
        props.add("props_list", welfare.has("props") ? welfare.get("props").deepCopy() : new JsonArray());
        list.add(props);
        JsonObject data = new JsonObject();
        data.addProperty("gold", user == null ? "0" : String.valueOf((int) Store.num(user, "gold")));
        data.add("list", list);
        return Api.ok(data);
    }

    /** Gives the gold of a task (ruleId) done today, once a day. */
    private JsonObject welfareAddGold(BackendServer.Req req) {
        JsonObject user = api.signedIn(req);
        String uid = userId(user);
        for (JsonElement e : config("welfare").getAsJsonArray("tasks")) {
            JsonObject task = e.getAsJsonObject();
            if (!req.get("ruleId").equals(Store.str(task, "rule_id"))) {
                continue;
            }
            synchronized (this) {
                int status = taskStatus(task, uid);
                if (status == 0) {
                    return Api.fail(0, "任务未完成");
                }
                if (status == 2) {
                    return Api.fail(0, "今日奖励已领取");
                }
                tasksClaimed.get(uid).add(today() + ":" + Store.str(task, "rule_id"));
            }
            int amount = num(task, "gold", 0);
            addGold(user, amount, "福利任务");
            JsonObject data = new JsonObject();
            data.addProperty("amount", String.valueOf(amount));
            data.addProperty("gold", String.valueOf((int) Store.num(user, "gold")));
            data.addProperty("content", "完成任务：" + Store.str(task, "title"));
            data.addProperty("status", 2);
            data.addProperty("status_name", TASK_STATUS_NAMES[2]);
            return Api.ok(data, "领取成功");
        }
        return Api.fail(0, "任务不存在");
    }

    // ---------------------------------------------------------------- G10 rebate

    private String rebateContent(String gameId) {
        JsonObject games = config("rebate").has("games") ? config("rebate").getAsJsonObject("games") : new JsonObject();
        return games.has(gameId) ? games.get(gameId).getAsString() : null;
    }

    /** The games with a rebate offer, by keyword in the title. */
    private JsonObject rebateGames(BackendServer.Req req) {
        String keyword = req.get("keyword").toLowerCase();
        List<JsonObject> games = new ArrayList<>();
        for (JsonObject g : store.table("games")) {
            String content = rebateContent(Store.str(g, "id"));
            if (content != null && Store.str(g, "title").toLowerCase().contains(keyword)) {
                JsonObject game = g.deepCopy();
                game.addProperty("rebate_content", content);
                games.add(game);
            }
        }
        return Api.okList(Api.page(games, req, 20));
    }

    /** A date as the app writes it (2026-12-5 or 2026-12-05), or null. */
    private static String normDate(String date) {
        String[] p = date.split("-");
        try {
            return LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2])).toString();
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * The user's paid amount in a game on a day (and for one sub-account when xhId is given; -1,
     * the chooser's main-account row, is the pays made with no sub-account).
     */
    private int dayPay(String uid, String gameId, String xhId, String date) {
        String xh = "-1".equals(xhId) ? "" : xhId;
        int sum = 0;
        for (JsonObject pay : store.table("pays")) {
            if (uid.equals(Store.str(pay, "user_id")) && gameId.equals(Store.str(pay, "game_id"))
                    && date.equals(Store.str(pay, "pay_date")) && (xhId.isEmpty() || xh.equals(Store.str(pay, "xh_id")))
                    && "2".equals(Store.str(pay, "status"))) {
                sum += (int) Store.num(pay, "amount");
            }
        }
        return sum;
    }

    private JsonObject myDayPay(BackendServer.Req req) {
        JsonObject user = api.signedIn(req);
        String date = normDate(req.get("date"));
        if (date == null) {
            return Api.fail(0, "请选择日期");
        }
        String gameId = req.get("gameId");
        int sum = dayPay(userId(user), gameId, req.get("xhId"), date);
        if (sum <= 0) {
            return Api.fail(0, "该日暂无充值记录");
        }
        JsonObject data = new JsonObject();
        data.addProperty("sum", sum + "元");
        data.addProperty("rebate_content", rebateContent(gameId));
        return Api.ok(data);
    }

    private static final String[] REBATE_STATUS = {"待审核", "已发放", "已拒绝"};

    /** A rebate claim for a day with payments; one per game, sub-account and day. */
    private JsonObject submitRebate(BackendServer.Req req) {
        JsonObject user = api.signedIn(req);
        String uid = userId(user);
        String date = normDate(req.get("date"));
        String gameId = req.get("gameId");
        if (date == null) {
            return Api.fail(0, "请选择日期");
        }
        if (req.get("gameRoleName").isEmpty() || req.get("gameArea").isEmpty()) {
            return Api.fail(0, "请填写角色名和区服");
        }
        int sum = dayPay(uid, gameId, req.get("xhId"), date);
        if (sum <= 0) {
            return Api.fail(0, "该日暂无充值记录");
        }
        synchronized (this) {
            for (JsonObject r : store.table("rebates")) {
                if (uid.equals(Store.str(r, "user_id")) && gameId.equals(Store.str(r, "game_id"))
                        && date.equals(Store.str(r, "pay_date")) && req.get("xhId").equals(Store.str(r, "xh_id"))) {
                    return Api.fail(0, "该日返利已申请，请勿重复提交");
                }
            }
            JsonObject game = store.find("games", "id", gameId);
            JsonObject r = new JsonObject();
            r.addProperty("id", store.newId());
            r.addProperty("user_id", uid);
            r.addProperty("game_id", gameId);
            r.addProperty("xh_id", req.get("xhId"));
            r.addProperty("title", Store.str(game, "title"));
            r.addProperty("titlepic", Store.str(game, "thumb"));
            r.addProperty("pay_date", date);
            r.addProperty("sum", String.valueOf(sum));
            r.addProperty("amount", sum);
            r.addProperty("game_area", req.get("gameArea"));
            r.addProperty("game_role_name", req.get("gameRoleName"));
            r.addProperty("game_role_id", req.get("gameRoleId"));
            r.addProperty("contact", req.get("contact"));
            r.addProperty("user_remark", req.get("remark"));
            r.addProperty("editor_remark", "");
            // the claim's detail screen shows its content as plain text
            r.addProperty("rebate_content", rebateContent(gameId).replaceAll("<[^>]+>", ""));
            r.addProperty("status", 0);
            r.addProperty("status_str", REBATE_STATUS[0]);
            r.addProperty("status_color", "#FF9900");
            r.addProperty("create_time", System.currentTimeMillis() / 1000);
            store.table("rebates").add(r);
        }
        return Api.ok(null, "提交成功，请等待审核");
    }

    /** The user's rebate claims, newest first, by status (-1 all). */
    private JsonObject myRebates(BackendServer.Req req) {
        JsonObject user = api.signedIn(req);
        String uid = userId(user);
        int status = req.getInt("status", -1);
        List<JsonObject> rows = Api.filter(store.table("rebates"), r -> uid.equals(Store.str(r, "user_id"))
                && (status == -1 || status == (int) Store.num(r, "status")));
        java.util.Collections.reverse(rows);
        return Api.okList(Api.page(rows, req, 20));
    }

    // ---------------------------------------------------------------- G11 game transfer

    private JsonObject transferConfig() {
        return config("dalromex");
    }

    /** Transfer points: one per yuan the user paid in games, less what was spent. */
    private int transferBalance(String uid) {
        int paid = 0;
        for (JsonObject pay : store.table("pays")) {
            if (uid.equals(Store.str(pay, "user_id")) && "2".equals(Store.str(pay, "status"))) {
                paid += (int) Store.num(pay, "amount");
            }
        }
        synchronized (this) {
            return paid - pointsSpent.getOrDefault(uid, 0);
        }
    }

    /** Takes points; false when the balance is short. */
    private synchronized boolean spendPoints(String uid, int points) {
        if (transferBalance(uid) < points) {
            return false;
        }
        pointsSpent.merge(uid, points, Integer::sum);
        return true;
    }

    private List<JsonObject> configGames(String key, String keyword) {
        List<JsonObject> games = new ArrayList<>();
        JsonObject of = transferConfig().has(key) ? transferConfig().getAsJsonObject(key) : new JsonObject();
        for (JsonObject g : store.table("games")) {
            if (of.has(Store.str(g, "id")) && Store.str(g, "title").toLowerCase().contains(keyword.toLowerCase())) {
                games.add(g);
            }
        }
        return games;
    }

    /** The games a transfer can go to. */
    private JsonObject transferGames(BackendServer.Req req) {
        return Api.okList(Api.page(configGames("rules", req.get("keyword")), req, 20));
    }

    private JsonArray rulesOf(String gameId) {
        JsonObject rules = transferConfig().has("rules") ? transferConfig().getAsJsonObject("rules") : new JsonObject();
        return rules.has(gameId) ? rules.getAsJsonArray(gameId) : new JsonArray();
    }

    /** A game's transfer schemes (points for an amount in the game) and the user's points. */
    private JsonObject transferRules(BackendServer.Req req) {
        JsonObject user = api.signedIn(req);
        String gameId = req.get("gameId");
        JsonObject game = Api.found(store.find("games", "id", gameId), "游戏不存在");
        JsonObject data = new JsonObject();
        data.addProperty("bal", transferBalance(userId(user)));
        data.add("game", game.deepCopy());
        data.add("list", rulesOf(gameId).deepCopy());
        data.addProperty("text1", Store.str(transferConfig(), "text1"));
        return Api.ok(data);
    }

    private JsonObject transferBalance(BackendServer.Req req) {
        JsonObject user = api.signedIn(req);
        JsonObject data = new JsonObject();
        data.addProperty("bal", transferBalance(userId(user)));
        return Api.ok(data);
    }

    /** Applies a scheme (ruleId) of a game for the user's role: the points are taken, the record waits for review. */
    private JsonObject transferSubmit(BackendServer.Req req) {
        JsonObject user = api.signedIn(req);
        String uid = userId(user);
        String gameId = req.get("gameId");
        JsonObject rule = null;
        for (JsonElement e : rulesOf(gameId)) {
            if (req.get("ruleId").equals(Store.str(e.getAsJsonObject(), "id"))) {
                rule = e.getAsJsonObject();
            }
        }
        if (rule == null) {
            return Api.fail(0, "请选择转游方案");
        }
        if (req.get("gameArea").isEmpty() || req.get("gameRoleName").isEmpty()) {
            return Api.fail(0, "请填写区服和角色名");
        }
        if (!spendPoints(uid, num(rule, "zyd", 0))) {
            return Api.fail(0, "转游点不足");
        }
        JsonObject r = new JsonObject();
        r.addProperty("id", store.newId());
        r.addProperty("mem_id", uid);
        r.addProperty("username", Store.str(user, "username"));
        r.add("game", store.find("games", "id", gameId).deepCopy());
        r.add("rule", rule.deepCopy());
        r.addProperty("game_area", req.get("gameArea"));
        r.addProperty("game_role_name", req.get("gameRoleName"));
        r.addProperty("game_role_id", req.get("gameRoleId"));
        r.addProperty("contact", req.get("contact"));
        r.addProperty("editor_remark", "");
        r.addProperty("create_time", System.currentTimeMillis() / 1000);
        JsonObject status = new JsonObject();
        status.addProperty("code", 0);
        status.addProperty("str", "审核中");
        status.addProperty("color", "#FF9900");
        r.add("status", status);
        store.table("dalromex_records").add(r);
        return Api.ok(null, "提交成功，请等待审核");
    }

    private JsonObject transferRecords(BackendServer.Req req) {
        JsonObject user = api.signedIn(req);
        String uid = userId(user);
        List<JsonObject> rows = Api.filter(store.table("dalromex_records"), r -> uid.equals(Store.str(r, "mem_id")));
        java.util.Collections.reverse(rows);
        return Api.okList(Api.page(rows, req, 20));
    }

    /** The amount a transfer record gives in its game. */
    private JsonObject transferRecordSum(BackendServer.Req req) {
        JsonObject user = api.signedIn(req);
        JsonObject r = Api.owned(store.find("dalromex_records", "id", req.get("recordId")), user, "mem_id", "记录不存在");
        JsonObject data = new JsonObject();
        data.addProperty("sum_str", Store.str(r.getAsJsonObject("rule"), "rmb_str"));
        return Api.ok(data);
    }

    /** The games whose coupons can be bought with transfer points, and the user's points. */
    private JsonObject pointGames(BackendServer.Req req) {
        JsonObject user = api.user(req);
        JsonObject data = new JsonObject();
        data.addProperty("bal", user == null ? 0 : transferBalance(userId(user)));
        // each row shows how many coupons its points buy and the largest amount
        List<JsonObject> games = new ArrayList<>();
        for (JsonObject g : configGames("point_coupons", req.get("keyword"))) {
            JsonObject game = g.deepCopy();
            JsonArray offers = pointOffers(Store.str(g, "id"));
            double max = 0;
            for (JsonElement o : offers) {
                max = Math.max(max, Store.num(o.getAsJsonObject(), "money"));
            }
            game.addProperty("coupon_total", offers.size());
            game.addProperty("coupon_money", String.valueOf((int) max));
            games.add(game);
        }
        data.add("list", Api.page(games, req, 20));
        return Api.ok(data);
    }

    private JsonArray pointOffers(String gameId) {
        JsonObject offers = transferConfig().has("point_coupons") ? transferConfig().getAsJsonObject("point_coupons") : new JsonObject();
        return offers.has(gameId) ? offers.getAsJsonArray(gameId) : new JsonArray();
    }

    /** A game's coupons for points. */
    private JsonObject pointCoupons(BackendServer.Req req) {
        JsonObject user = api.signedIn(req);
        JsonArray list = new JsonArray();
        for (JsonElement e : pointOffers(req.get("gameId"))) {
            JsonObject offer = e.getAsJsonObject().deepCopy();
            offer.addProperty("is_task", store.hasCoupon(userId(user), Store.str(offer, "coupon_id")));
            list.add(offer);
        }
        JsonObject data = new JsonObject();
        data.addProperty("bal", transferBalance(userId(user)));
        data.addProperty("text1", Store.str(transferConfig(), "text2"));
        data.add("list", list);
        return Api.ok(data);
    }

    /** Buys a coupon (offer id) with transfer points; the coupon joins the user's coupons. */
    private JsonObject pointExchange(BackendServer.Req req) {
        JsonObject user = api.signedIn(req);
        String uid = userId(user);
        JsonObject offer = null;
        JsonObject offers = transferConfig().has("point_coupons") ? transferConfig().getAsJsonObject("point_coupons") : new JsonObject();
        for (Map.Entry<String, JsonElement> g : offers.entrySet()) {
            for (JsonElement e : g.getValue().getAsJsonArray()) {
                if (req.get("id").equals(Store.str(e.getAsJsonObject(), "id"))) {
                    offer = e.getAsJsonObject();
                }
            }
        }
        if (offer == null) {
            return Api.fail(0, "兑换项不存在");
        }
        JsonObject coupon = store.find("coupons", "id", Store.str(offer, "coupon_id"));
        if (coupon == null || store.hasCoupon(uid, Store.str(coupon, "id"))) {
            return Api.fail(0, "已兑换过该代金券");
        }
        synchronized (this) {
            if (!spendPoints(uid, num(offer, "zyd", 0))) {
                return Api.fail(0, "转游点不足");
            }
            if (!store.takeCoupon(uid, coupon)) {
                pointsSpent.merge(uid, -num(offer, "zyd", 0), Integer::sum);
                return Api.fail(0, "代金券已兑完");
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("money", Store.str(coupon, "money"));
        data.addProperty("reach_money", Store.str(coupon, "reach_money"));
        data.addProperty("expire_time", System.currentTimeMillis() / 1000 + 86400L * num(offer, "period", 7));
        return Api.ok(data, "兑换成功");
    }

    // ---------------------------------------------------------------- G9 orders

    /**
     * The user's orders (the pays table: status 1 waiting for payment, 2 paid), newest first, by
     * status (0 all) and keyword; deleted ones are left out. An unpaid order carries the pay page.
     */
    private JsonObject orders(BackendServer.Req req) {
        JsonObject user = api.signedIn(req);
        String uid = userId(user);
        int status = req.getInt("status", 0);
        String keyword = req.get("keyword");
        List<JsonObject> rows = Api.filter(store.table("pays"), o -> uid.equals(Store.str(o, "user_id"))
                && !"1".equals(Store.str(o, "delstatus"))
                && (status == 0 || (status == (int) Store.num(o, "status") && !"1".equals(Store.str(o, "closed"))))
                && (keyword.isEmpty() || Store.str(o, "title").contains(keyword) || Store.str(o, "order_no").contains(keyword)));
        rows.sort((a, b) -> Double.compare(Store.num(b, "create_time"), Store.num(a, "create_time")));
        JsonArray list = new JsonArray();
        for (JsonElement e : Api.page(rows, req, 20)) {
            JsonObject o = e.getAsJsonObject();
            JsonObject game = store.find("games", "id", Store.str(o, "game_id"));
            o.addProperty("order_id", Store.str(o, "order_no"));
            o.addProperty("mem_id", uid);
            o.addProperty("xh_id", (int) Store.num(o, "xh_id"));
            o.addProperty("productname", Store.str(o, "title"));
            o.addProperty("title", Store.str(game, "title"));
            o.addProperty("titlepic", Store.str(game, "thumb"));
            o.addProperty("original_price", Store.str(o, "amount"));
            o.addProperty("discount_price", Store.str(o, "amount"));
            o.addProperty("payway", Store.str(o, "pay_way"));
            if (!o.has("closed")) {
                o.addProperty("closed", 0);
            }
            if ("1".equals(Store.str(o, "status")) && !"1".equals(Store.str(o, "closed"))) {
                o.addProperty("pay_url", "{base}h5/pay/order?orderId=" + Store.str(o, "order_no"));
            }
            list.add(o);
        }
        return Api.okList(list);
    }

    private JsonObject ownOrder(JsonObject user, String orderId) {
        JsonObject o = store.find("pays", "order_no", orderId);
        return o != null && userId(user).equals(Store.str(o, "user_id")) && !"1".equals(Store.str(o, "delstatus")) ? o : null;
    }

    /** Closes an order still waiting for payment. */
    private JsonObject closeOrder(BackendServer.Req req) {
        JsonObject user = api.signedIn(req);
        JsonObject o = Api.found(ownOrder(user, req.get("orderId")), "订单不存在");
        synchronized (store) {
            if (!"1".equals(Store.str(o, "status")) || "1".equals(Store.str(o, "closed"))) {
                return Api.fail(0, "该订单不能取消");
            }
            o.addProperty("closed", 1);
        }
        return Api.ok(null, "订单已取消");
    }

    /** Removes a closed or paid order from the list. */
    private JsonObject deleteOrder(BackendServer.Req req) {
        JsonObject user = api.signedIn(req);
        JsonObject o = Api.found(ownOrder(user, req.get("orderId")), "订单不存在");
        synchronized (store) {
            if ("1".equals(Store.str(o, "status")) && !"1".equals(Store.str(o, "closed"))) {
                return Api.fail(0, "请先取消订单");
            }
            o.addProperty("delstatus", 1);
        }
        return Api.ok(null, "删除成功");
    }

    // ---------------------------------------------------------------- G8 coupon pop-ups

    /** A user back after regression_days or more without signing in gets the come-back gift. */
    private JsonObject isRegression(BackendServer.Req req) {
        JsonObject user = api.signedIn(req);
        JsonObject come = config("regression");
        long last = (long) Store.num(user, "last_login_time");
        boolean back = last > 0 && System.currentTimeMillis() / 1000 - last >= 86400L * num(come, "regression_days", 30);
        JsonObject data = new JsonObject();
        data.addProperty("is_regression", back);
        data.addProperty("gold", num(come, "gold", 0));
        data.addProperty("svip_day", num(come, "svip_day", 0));
        data.addProperty("title", Store.str(come, "title"));
        data.addProperty("content", Store.str(come, "content"));
        data.addProperty("back_img", Store.str(come, "back_img"));
        return Api.ok(data);
    }

    /** Gives a returning user the come-back gift (gold and SVIP days) once: then the user counts as back. */
    private JsonObject takeRegression(BackendServer.Req req) {
        JsonObject user = api.signedIn(req);
        if (!isRegression(req).getAsJsonObject("data").get("is_regression").getAsBoolean()) {
            return Api.fail(0, "您不符合回归条件");
        }
        JsonObject come = config("regression");
        addGold(user, num(come, "gold", 0), "回归礼包");
        long now = System.currentTimeMillis() / 1000;
        synchronized (store) {
            long from = Math.max(now, (long) Store.num(user, "sviptime"));
            user.addProperty("sviptime", from + 86400L * num(come, "svip_day", 0));
            user.addProperty("is_svip", true);
            user.addProperty("last_login_time", now);
        }
        return Api.ok(null, "领取成功");
    }

    /**
     * Lists the newcomer coupons the user does not have yet (all of them to a signed-out visitor), as the
     * first-coupon dialog shows them.
     */
    private JsonObject firstCouponList(BackendServer.Req req) {
        JsonObject user = api.user(req);
        JsonArray list = new JsonArray();
        for (JsonObject c : api.firstCoupons()) {
            if (user == null || !store.hasCoupon(userId(user), Store.str(c, "id"))) {
                JsonObject row = couponRow(c, user);
                row.addProperty("tip", Store.str(c, "title"));
                list.add(row);
            }
        }
        if (list.size() == 0) {
            return Api.fail(0, "新人券已领取");
        }
        JsonObject data = new JsonObject();
        data.addProperty("is_receive", false);
        data.add("coupon", list);
        return Api.ok(data);
    }

    /** Takes the newcomer coupons the user does not have yet; all of them end up in the account. */
    private JsonObject takeByFirstCoupon(BackendServer.Req req) {
        JsonObject user = api.signedIn(req);
        int taken = 0;
        for (JsonObject c : api.firstCoupons()) {
            if (!store.hasCoupon(userId(user), Store.str(c, "id"))) {
                if (!store.takeCoupon(userId(user), c)) {
                    return Api.fail(0, "新人券已领完");
                }
                taken++;
            }
        }
        return Api.ok(null, taken > 0 ? "领取成功，请前往'我的-代金券'查看~" : "新人券已放入您的账户");
    }

    private List<JsonObject> pushCouponRows() {
        return Api.filter(store.table("coupons"), c -> "true".equals(Store.str(c, "push")));
    }

    /** The day's coupons as coupon_list, each with whether the user has it. */
    private JsonObject pushCouponList(JsonObject user) {
        JsonArray list = new JsonArray();
        for (JsonObject c : pushCouponRows()) {
            list.add(couponRow(c, user));
        }
        JsonObject data = new JsonObject();
        data.add("coupon_list", list);
        return data;
    }

    /** The day's coupons (with whether the user has each) and the pop-up ad. */
    private JsonObject adAndCoupon(BackendServer.Req req) {
        JsonObject data = pushCouponList(api.user(req));
        if (section().has("pop_ad")) {
            data.add("pop_ad", section().get("pop_ad").deepCopy());
        }
        return Api.ok(data);
    }

    /** The day's coupons for the second shell's tip (MainSjwActivity), for the signed-in user. */
    private JsonObject pushCouponTip(BackendServer.Req req) {
        return Api.ok(pushCouponList(api.signedIn(req)));
    }

    /** Takes the day's coupons the user does not have; lists the ones taken now. */
    private JsonObject pushCoupons(BackendServer.Req req) {
        JsonObject user = api.signedIn(req);
        JsonArray taken = new JsonArray();
        for (JsonObject c : pushCouponRows()) {
            if (store.takeCoupon(userId(user), c)) {
                taken.add(couponRow(c, user));
            }
        }
        if (taken.size() == 0) {
            return Api.fail(0, "今日代金券已领取");
        }
        JsonObject data = new JsonObject();
        data.add("coupon_list", taken);
        return Api.ok(data, "领取成功");
    }

    // ---------------------------------------------------------------- G5 records

    /** The user's rows of a record table, newest first, one page. */
    private JsonObject userRecords(BackendServer.Req req, String table) {
        JsonObject user = api.signedIn(req);
        String uid = userId(user);
        List<JsonObject> rows = Api.filter(store.table(table), r -> uid.equals(Store.str(r, "user_id")));
        rows.sort((a, b) -> Double.compare(Store.num(b, "create_time"), Store.num(a, "create_time")));
        return Api.okList(Api.page(rows, req, 20));
    }

    private JsonObject goldRecord(BackendServer.Req req) {
        return userRecords(req, "gold_records");
    }

    private JsonObject expRecord(BackendServer.Req req) {
        return userRecords(req, "exp_records");
    }

    private JsonObject ptbRecord(BackendServer.Req req) {
        return userRecords(req, "ptb_records");
    }

    /** The user's paid orders. */
    private JsonObject payRecord(BackendServer.Req req) {
        JsonObject user = api.signedIn(req);
        String uid = userId(user);
        List<JsonObject> rows = Api.filter(store.table("pays"), p -> uid.equals(Store.str(p, "user_id"))
                && "2".equals(Store.str(p, "status")));
        rows.sort((a, b) -> Double.compare(Store.num(b, "create_time"), Store.num(a, "create_time")));
        JsonArray list = new JsonArray();
        for (JsonElement e : Api.page(rows, req, 20)) {
            JsonObject p = e.getAsJsonObject();
            JsonObject r = new JsonObject();
            r.addProperty("order_id", Store.str(p, "order_no"));
            r.addProperty("create_time", (long) Store.num(p, "create_time"));
            r.addProperty("status_str", "支付成功");
            r.addProperty("payway", Store.str(p, "pay_way"));
            r.addProperty("amount", Store.str(p, "amount"));
            list.add(r);
        }
        return Api.okList(list);
    }

    // ---------------------------------------------------------------- G4 earn gold by installing apps

    private JsonObject integralApps() {
        JsonObject integral = config("integral");
        return integral.has("apps") ? integral.getAsJsonObject("apps") : new JsonObject();
    }

    /** The apps that give gold once installed, with their gold. */
    private JsonObject integralApps(BackendServer.Req req) {
        JsonObject apps = integralApps();
        List<JsonObject> games = new ArrayList<>();
        for (JsonObject g : store.table("games")) {
            if (apps.has(Store.str(g, "id"))) {
                JsonObject game = g.deepCopy();
                game.addProperty("add_gold", apps.get(Store.str(g, "id")).getAsInt());
                games.add(game);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("notice", Store.str(config("integral"), "notice"));
        data.add("list", Api.page(games, req, 20));
        return Api.ok(data);
    }

    /** The apps found installed ("apps": [{id, package_name}]): each listed app gives its gold once. */
    private JsonObject installedApps(BackendServer.Req req) {
        JsonObject user = api.signedIn(req);
        JsonArray installed;
        try {
            installed = com.google.gson.JsonParser.parseString(req.get("apps")).getAsJsonArray();
        } catch (RuntimeException e) {
            return Api.fail(0, "参数错误");
        }
        JsonObject apps = integralApps();
        int gold = 0;
        for (JsonElement e : installed) {
            String id = Store.str(e.getAsJsonObject(), "id");
            JsonObject game = store.find("games", "id", id);
            if (!apps.has(id) || game == null
                    || !Store.str(game, "package_name").equals(Store.str(e.getAsJsonObject(), "package_name"))) {
                continue;
            }
            synchronized (this) {
                if (!appsRewarded.computeIfAbsent(userId(user), k -> new TreeSet<>()).add(id)) {
                    continue;
                }
            }
            addGold(user, apps.get(id).getAsInt(), "安装应用：" + Store.str(game, "title"));
            gold += apps.get(id).getAsInt();
        }
        return Api.ok(null, gold > 0 ? "获得" + gold + "金币" : "没有新的奖励");
    }

    /**
     * The games the user has played (paid in, newest first); with showCoupon each carries how many
     * coupons it has and the largest amount.
     */
    private JsonObject playedGames(BackendServer.Req req) {
        JsonObject user = api.signedIn(req);
        String uid = userId(user);
        List<JsonObject> pays = Api.filter(store.table("pays"), p -> uid.equals(Store.str(p, "user_id")));
        pays.sort((a, b) -> Double.compare(Store.num(b, "create_time"), Store.num(a, "create_time")));
        List<JsonObject> games = new ArrayList<>();
        TreeSet<String> seen = new TreeSet<>();
        for (JsonObject p : pays) {
            JsonObject g = store.find("games", "id", Store.str(p, "game_id"));
            if (g == null || !seen.add(Store.str(g, "id"))) {
                continue;
            }
            JsonObject game = g.deepCopy();
            if (req.flag("showCoupon")) {
                List<JsonObject> coupons = gameCouponRows(Store.str(g, "id"));
                game.addProperty("coupon_total", coupons.size());
                game.addProperty("coupon_money", String.valueOf((int) coupons.stream().mapToDouble(GoldApi::money).reduce(0, Math::max)));
            }
            games.add(game);
        }
        return Api.okList(Api.page(games, req, 20));
    }
}
