// Part of the backend stand-in: game detail, servers, search, downloads, gifts, comments and videos (jobs D1-D13).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

final class GameApi {
    private final Api api;
    private final Store store;
    // userId -> ids of the servers the user asked to be reminded of
    private final Map<String, Set<String>> reminds = new HashMap<>();
    // userId -> ids of the comments the user liked
    private final Map<String, Set<String>> commentLikes = new HashMap<>();
    // userId -> "classId:sourceId" of the resources the user supported
    private final Map<String, Set<String>> supports = new HashMap<>();
    // hot word -> times clicked
    private final Map<String, Integer> hotWordClicks = new HashMap<>();

    private GameApi(Api api) {
        this.api = api;
        this.store = api.store;
    }

    static void register(Api api) {
        GameApi g = new GameApi(api);
        g.publishApks();
        api.route("api/game/read", g::read);
        api.route("api/server/index", g::serverIndex);
        api.route("api/server/remind", g::serverRemind);
        api.route("api/game/downloadAdded", g::downloadAdded);
        api.route("api/game/downloadDone", g::downloadDone);
        api.route("api/card/index", g::cardIndex);
        api.route("api/card/read", g::cardRead);
        api.route("api/ixnelor/myListByCard", g::myListByCard);
        api.route("api/ixnelor/myListByGameId", g::myListByGameId);
        api.route("api/card/get", g::cardGet);
        api.route("api/card/taohao", g::cardTaohao);
        api.route("api/card/cardList", g::cardCenter);
        api.route("api/comment/comments", g::comments);
        api.route("api/comment/replies", g::replies);
        api.route("api/comment/hots", g::hotComments);
        api.route("api/comment/someone", g::someoneComments);
        api.route("api/comment/action", g::commentAction);
        api.route("api/resource/support", g::support);
        api.route("api/common/shareInfo", g::shareInfo);
        api.route("api/comment/clickComment", g::clickComment);
        api.route("api/comment/quickList", g::quickList);
        api.route("api/search/index", g::search);
        api.route("api/game/titleHints", g::titleHints);
        api.route("api/game/clickHotWord", g::clickHotWord);
        api.route("api/game/userSearchLike", g::userSearchLike);
        api.route("api/news/gameNewsList", g::gameNewsList);
        api.route("api/news/read", g::newsRead);
        api.route("api/news/index", g::newsIndex);
        api.route("api/game/upgrade", g::upgrade);
        api.route("api/game/getPermissionInfo", g::permissionInfo);
        api.route("api/game/videoList", g::videoList);
        api.route("api/game/getVideoList", g::videoGames);
        api.route("api/game/videoViewRecord", g::videoViewRecord);
        api.route("api/ios_data/aList", g::videoFeed);
        api.route("api/mission/reward", g::missionReward);
    }

    // ---------------------------------------------------------------- detail (D1)

    /**
     * A game by id (else by packageName): the game with its rating from the rated comments, the
     * user's favourite/reservation state, its screenshots, coupons, next server, videos and games of its class.
     */
    private JsonObject read(BackendServer.Req req) {
        JsonObject game = store.find("games", "id", req.get("id"));
        if (game == null) {
            game = store.find("games", "package_name", req.get("packageName"));
        }
        if (game == null) {
            return Api.fail(0, "游戏不存在");
        }
        String gameId = Store.str(game, "id");
        String userId = api.userId(req);
        JsonObject detail;
        synchronized (store) {
            detail = game.deepCopy();
        }
        detail.add("rating", rating(gameId, userId));
        detail.addProperty("cmt_sum", topComments(gameId).size());
        detail.addProperty("is_favorite", !userId.isEmpty() && store.isCollected(userId, "3", gameId));
        detail.addProperty("subscribed", !userId.isEmpty() && store.inSet("subscribe", userId, gameId) ? 1 : 0);
        if (!detail.has("share_url")) {
            detail.addProperty("share_url", "{base}h5/game/detail?id=" + gameId);
        }
        detail.add("news_groups", newsGroups(gameId));
        JsonObject pics = store.find("game_pics", "game_id", gameId);
        if (pics != null && !detail.has("morepic")) {
            JsonObject morepic = pics.deepCopy();
            morepic.remove("game_id");
            detail.add("morepic", morepic);
        }
        if (!detail.has("vip_price")) {
            detail.add("vip_price", new JsonArray());
        }
        detail.addProperty("card_count", Api.filter(store.table("gifts"), c -> gameId.equals(Store.str(c, "game_id"))).size());

        JsonObject data = new JsonObject();
        data.add("detail", detail);
        data.add("coupon", coupons(gameId, userId));
        List<JsonObject> servers = servers(gameId);
        if (!servers.isEmpty()) {
            data.add("service", servers.get(0).deepCopy());
        }
        JsonObject video = new JsonObject();
        List<JsonObject> videos = Api.filter(store.table("videos"), v -> gameId.equals(Store.str(v, "game_id")));
        video.addProperty("total", videos.size());
        video.add("list", Store.array(videos.subList(0, Math.min(4, videos.size()))).deepCopy());
        data.add("video", video);
        if (!videos.isEmpty() && !detail.has("video")) { // the first video leads the screenshots
            JsonObject first = new JsonObject();
            first.addProperty("thumb", Store.str(videos.get(0), "snapshot"));
            first.addProperty("title", Store.str(videos.get(0), "title"));
            first.addProperty("url", Store.str(videos.get(0), "url"));
            detail.add("video", first);
        }
        String classId = Store.str(game, "classid");
        List<JsonObject> liked = Api.filter(store.table("games"),
                g -> classId.equals(Store.str(g, "classid")) && !gameId.equals(Store.str(g, "id")));
        data.add("liked", Store.array(liked.subList(0, Math.min(8, liked.size()))).deepCopy());
        return Api.ok(data);
    }

    private JsonObject rating(String gameId, String userId) {
        int[] stars = new int[6];
        int n = 0;
        double sum = 0;
        int mine = 0;
        for (JsonObject c : topComments(gameId)) {
            int r = (int) Store.num(c, "rating");
            if (r >= 1 && r <= 5) {
                stars[r]++;
                n++;
                sum += r * 2;
                if (userId.equals(Store.str(c.getAsJsonObject("user"), "user_id"))) {
                    mine = r;
                }
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("rating", n == 0 ? 0 : Math.round(sum / n * 10) / 10.0);
        o.addProperty("user_num", String.valueOf(n));
        o.addProperty("my_rating", mine);
        for (int i = 1; i <= 5; i++) {
            o.addProperty("percent" + i, n == 0 ? 0 : stars[i] * 100 / n);
        }
        return o;
    }

    private List<JsonObject> topComments(String gameId) {
        return Api.filter(store.table("comments"), c -> "1".equals(Store.str(c, "class_id"))
                && gameId.equals(Store.str(c, "source_id")) && "0".equals(Store.str(c, "reply_outer_id")));
    }

    /** The game's coupons, plain and SVIP (type 1), each with the user's take state. */
    private JsonObject coupons(String gameId, String userId) {
        JsonArray plain = new JsonArray();
        JsonArray svip = new JsonArray();
        double plainSum = 0;
        double svipSum = 0;
        int taken = 0;
        for (JsonObject c : store.table("coupons")) {
            if (!gameId.equals(Store.str(c, "game_id"))) {
                continue;
            }
            JsonObject copy = c.deepCopy();
            boolean has = !userId.isEmpty() && store.hasCoupon(userId, Store.str(c, "id"));
            copy.addProperty("take_status", has);
            if (has) {
                taken++;
            }
            if ("1".equals(Store.str(c, "type"))) {
                svip.add(copy);
                svipSum += Store.num(c, "money");
            } else {
                plain.add(copy);
                plainSum += Store.num(c, "money");
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("count", plain.size());
        o.addProperty("take_count", taken);
        o.addProperty("sum", money(plainSum));
        o.add("list", plain);
        o.addProperty("s_count", svip.size());
        o.addProperty("s_sum", money(svipSum));
        o.add("s_list", svip);
        return o;
    }

    private static String money(double v) {
        return v == Math.floor(v) ? String.valueOf((long) v) : String.valueOf(v);
    }

    /** The game's servers, soonest first. */
    private List<JsonObject> servers(String gameId) {
        List<JsonObject> rows = Api.filter(store.table("servers"), s -> gameId.equals(Store.str(s, "game_id")));
        rows.sort(Comparator.comparingDouble(s -> Store.num(s, "newstime")));
        return rows;
    }

    // ---------------------------------------------------------------- servers and reminders (D2)

    /**
     * Servers by ids (a JSON list), by game, or by type (1 opening today, 2 coming, 3 opened),
     * each with its game, the seconds until it opens and the user's reminder state.
     */
    private JsonObject serverIndex(BackendServer.Req req) {
        long now = System.currentTimeMillis() / 1000;
        long dayStart = now - Math.floorMod(now + 8 * 3600, 86400);
        List<String> ids = new ArrayList<>();
        String idsJson = req.get("ids");
        if (idsJson.startsWith("[")) {
            for (JsonElement e : com.google.gson.JsonParser.parseString(idsJson).getAsJsonArray()) {
                ids.add(e.getAsString());
            }
        }
        String gameId = req.get("gameId");
        String type = req.get("type");
        List<JsonObject> rows = Api.filter(store.table("servers"), s -> {
            long t = (long) Store.num(s, "newstime");
            boolean today = t >= dayStart && t < dayStart + 86400;
            return (ids.isEmpty() || ids.contains(Store.str(s, "id")))
                    && (gameId.isEmpty() || gameId.equals(Store.str(s, "game_id")))
                    && (type.isEmpty() || "0".equals(type) || ("1".equals(type) && today)
                        || ("2".equals(type) && t >= dayStart + 86400) || ("3".equals(type) && t < dayStart));
        });
        rows.sort(Comparator.comparingDouble(s -> "3".equals(type) ? -Store.num(s, "newstime") : Store.num(s, "newstime")));
        JsonObject user = api.user(req);
        Set<String> mine;
        synchronized (reminds) {
            mine = user == null ? new HashSet<>() : new HashSet<>(reminds.getOrDefault(Store.str(user, "user_id"), new HashSet<>()));
        }
        JsonArray out = Api.page(rows, req, 20);
        for (JsonElement e : out) {
            JsonObject s = e.getAsJsonObject();
            long t = (long) Store.num(s, "newstime");
            s.addProperty("countdown_second", Math.max(0, t - now));
            s.addProperty("is_today", t >= dayStart && t < dayStart + 86400);
            s.addProperty("status", mine.contains(Store.str(s, "id")) ? 1 : 0);
            JsonObject game = store.find("games", "id", Store.str(s, "game_id"));
            if (game != null) {
                s.add("game", game.deepCopy());
            }
        }
        JsonObject res = Api.ok(null);
        res.add("data", out);
        return res;
    }

    /** status 1 asks to be reminded when the server opens, 0 cancels; an opened server is refused. */
    private JsonObject serverRemind(BackendServer.Req req) {
        JsonObject user = api.signedIn(req);
        JsonObject server = Api.found(store.find("servers", "id", req.get("serverId")), "区服不存在");
        boolean on = "1".equals(req.get("status"));
        if (on && Store.num(server, "newstime") <= System.currentTimeMillis() / 1000) {
            return Api.fail(0, "该服已开");
        }
        synchronized (reminds) {
            Set<String> set = reminds.computeIfAbsent(Store.str(user, "user_id"), k -> new LinkedHashSet<>());
            if (on) {
                set.add(Store.str(server, "id"));
            } else {
                set.remove(Store.str(server, "id"));
            }
        }
        return Api.ok(null, on ? "设置提醒成功" : "已取消提醒");
    }

    // ---------------------------------------------------------------- search (D9)

    /**
     * Results of a keyword by type: 1 games (with sizeId; orderType 2 newest first, else most
     * downloaded), 101 gifts of the games found or titled so, 201 news and games' guides, 301
     * games that have videos. game_cate is the category named by the keyword, if any.
     */
    private JsonObject search(BackendServer.Req req) {
        String keyword = req.get("keyword").toLowerCase();
        String type = req.get("type");
        String order = "2".equals(req.get("orderType")) ? "2" : "1";
        String sizeId = "null".equals(req.get("sizeId")) ? "" : req.get("sizeId");
        JsonObject data = new JsonObject();
        List<JsonObject> games = api.queryGames("", "", order, sizeId, keyword);
        switch (type) {
            case "101": {
                List<JsonObject> cards = Api.filter(store.table("gifts"), c -> {
                    JsonObject game = store.find("games", "id", Store.str(c, "game_id"));
                    return Store.str(c, "title").toLowerCase().contains(keyword)
                            || (game != null && Store.str(game, "title").toLowerCase().contains(keyword));
                });
                JsonArray list = Api.page(cards, req, 20);
                for (JsonElement e : list) {
                    withGame(e.getAsJsonObject());
                }
                data.add("card_list", list);
                break;
            }
            case "201": {
                List<JsonObject> news = Api.filter(store.table("articles"),
                        a -> Store.str(a, "title").toLowerCase().contains(keyword));
                news.addAll(Api.filter(store.table("game_news"), n -> "2".equals(Store.str(n, "type"))
                        && Store.str(n, "title").toLowerCase().contains(keyword)));
                news.sort(Comparator.comparingDouble(a -> -Store.num(a, "newstime")));
                data.add("news_list", newsRows(Api.page(news, req, 20)));
                break;
            }
            case "301": {
                List<JsonObject> withVideo = Api.filter(games, g -> !videosOf(Store.str(g, "id")).isEmpty());
                JsonArray list = Api.page(withVideo, req, 20);
                for (JsonElement e : list) {
                    JsonObject g = e.getAsJsonObject();
                    JsonObject v = videosOf(Store.str(g, "id")).get(0);
                    g.addProperty("video_url", Store.str(v, "url"));
                    g.addProperty("video_thumb", Store.str(v, "snapshot"));
                }
                data.add("game_list", list);
                break;
            }
            default:
                data.add("game_list", Api.page(games, req, 20));
                break;
        }
        if (!keyword.isEmpty()) {
            for (JsonObject c : store.table("categories")) {
                if (Store.str(c, "title").toLowerCase().equals(keyword)) {
                    data.add("game_cate", c.deepCopy());
                }
            }
        }
        // the list's empty state shows the answer's message
        boolean none = data.entrySet().stream().noneMatch(e -> e.getValue().isJsonArray() && e.getValue().getAsJsonArray().size() > 0);
        return Api.ok(data, none ? "没有找到相关内容" : "成功");
    }

    /** Games whose titles contain the keyword, most downloaded first. */
    private JsonObject titleHints(BackendServer.Req req) {
        return Api.okList(Api.page(api.queryGames("", "", "1", "", req.get("keyword")), req, 15));
    }

    private JsonObject clickHotWord(BackendServer.Req req) {
        String keyword = req.get("keyword");
        if (keyword.isEmpty()) {
            return Api.fail(0, "关键词为空");
        }
        synchronized (hotWordClicks) {
            hotWordClicks.merge(keyword, 1, Integer::sum);
        }
        return Api.ok(null);
    }

    /** Games the user may like: the most downloaded ones the user has not collected. */
    private JsonObject userSearchLike(BackendServer.Req req) {
        String userId = api.userId(req);
        List<JsonObject> games = Api.filter(api.queryGames("", "", "1", "", ""),
                g -> userId.isEmpty() || !store.isCollected(userId, "3", Store.str(g, "id")));
        return Api.okList(Api.page(games, req, 6));
    }

    private List<JsonObject> videosOf(String gameId) {
        return Api.filter(store.table("videos"), v -> gameId.equals(Store.str(v, "game_id")));
    }

    private void withGame(JsonObject row) {
        JsonObject game = store.find("games", "id", Store.str(row, "game_id"));
        if (game != null) {
            row.add("game", game.deepCopy());
            if (!row.has("titlepic")) {
                row.addProperty("titlepic", Store.str(game, "thumb"));
            }
        }
    }

    /** Articles in the news shape: desc as smalltext, type as classid, with their game. */
    private JsonArray newsRows(JsonArray articles) {
        for (JsonElement e : articles) {
            JsonObject a = e.getAsJsonObject();
            if (!a.has("smalltext")) {
                a.addProperty("smalltext", Store.str(a, "desc"));
            }
            if (!a.has("classid")) {
                a.addProperty("classid", Store.str(a, "type"));
            }
            withGame(a);
        }
        return articles;
    }

    // ---------------------------------------------------------------- downloads (D5)

    /**
     * Each files/<game id>.apk beside the data file is served from the uploads and becomes that
     * game's download (down_a), with the MD5 of the APK's signing certificate as its license_md5;
     * any other (latest.apk: the app's update) is served from the uploads under its own name.
     */
    private void publishApks() {
        Path dir = store.dataFile.resolveSibling("files");
        if (!Files.isDirectory(dir)) {
            return;
        }
        try (java.util.stream.Stream<Path> list = Files.list(dir)) {
            for (Path apk : (Iterable<Path>) list.filter(f -> f.toString().endsWith(".apk"))::iterator) {
                String name = apk.getFileName().toString();
                JsonObject game = store.find("games", "id", name.substring(0, name.length() - 4));
                String stored = (game == null ? "" : "game-") + name;
                Files.copy(apk, store.uploadDir.resolve(stored), StandardCopyOption.REPLACE_EXISTING);
                if (game == null) {
                    continue;
                }
                synchronized (store) {
                    game.addProperty("down_a", "{base}uploads/" + stored);
                    String md5 = certMd5(apk);
                    if (md5 != null) {
                        game.addProperty("license_md5", md5);
                    }
                }
            }
        } catch (IOException e) {
            BackendServer.log("apk files not served: " + e);
        }
    }

    /** MD5 (hex) of the first certificate in the APK's META-INF signature block, null if none. */
    private static String certMd5(Path apk) {
        try (ZipFile zip = new ZipFile(apk.toFile())) {
            for (ZipEntry e : java.util.Collections.list(zip.entries())) {
                String n = e.getName().toUpperCase();
                if (n.startsWith("META-INF/") && (n.endsWith(".RSA") || n.endsWith(".DSA") || n.endsWith(".EC"))) {
                    try (InputStream in = zip.getInputStream(e)) {
                        Collection<? extends Certificate> certs = CertificateFactory.getInstance("X.509").generateCertificates(in);
                        if (certs.isEmpty()) {
                            return null;
                        }
                        byte[] digest = MessageDigest.getInstance("MD5").digest(certs.iterator().next().getEncoded());
                        StringBuilder sb = new StringBuilder();
                        for (byte b : digest) {
                            sb.append(String.format("%02x", b));
                        }
                        return sb.toString();
                    }
                }
            }
        } catch (IOException | GeneralSecurityException e) {
            BackendServer.log("no certificate in " + apk + ": " + e);
        }
        return null;
    }

    /** A download started: counted on the game. */
    private JsonObject downloadAdded(BackendServer.Req req) {
        JsonObject game = Api.found(store.find("games", "id", req.get("gameId")), "游戏不存在");
        synchronized (store) {
            game.addProperty("down_added", (int) Store.num(game, "down_added") + 1);
        }
        return Api.ok(null);
    }

    /** A download finished: the game's download count goes up. */
    private JsonObject downloadDone(BackendServer.Req req) {
        JsonObject game = Api.found(store.find("games", "id", req.get("gameId")), "游戏不存在");
        synchronized (store) {
            game.addProperty("totaldown", (long) Store.num(game, "totaldown") + 1);
        }
        return Api.ok(null);
    }

    // ---------------------------------------------------------------- gifts (D10)
    // A gift (table "gifts": id, game_id, title, content, remain, total, ...) is claimed once per
    // sub-account (table "xiaohao" of the trading data); each claim is a row of "card_codes"
    // (card_id, user_id, xh_id, cardpass, create_time).

    /** The card in the app's shape, with the user's code when the user (or that sub-account) has one. */
    private JsonObject card(JsonObject gift, String userId, String xhId) {
        JsonObject c;
        synchronized (store) {
            c = gift.deepCopy();
        }
        if (!c.has("cardbody")) {
            c.addProperty("cardbody", Store.str(gift, "content"));
        }
        withGame(c);
        JsonObject code = claimOf(Store.str(gift, "id"), userId, xhId);
        c.addProperty("cardpass", code == null ? "" : Store.str(code, "cardpass"));
        c.addProperty("yi_ling_qu", Api.filter(store.table("card_codes"),
                r -> Store.str(gift, "id").equals(Store.str(r, "card_id"))).size());
        return c;
    }

    private JsonObject claimOf(String cardId, String userId, String xhId) {
        if (userId.isEmpty()) {
            return null;
        }
        for (JsonObject r : store.table("card_codes")) {
            if (cardId.equals(Store.str(r, "card_id")) && userId.equals(Store.str(r, "user_id"))
                    && (xhId.isEmpty() || "null".equals(xhId) || xhId.equals(Store.str(r, "xh_id")))) {
                return r;
            }
        }
        return null;
    }

    /** A game's gifts (classId filters the card class); page 1 also lists the most claimed as hot_data. */
    private JsonObject cardIndex(BackendServer.Req req) {
        // The gift tab asks without a gameId: then the gifts of every game.
        String gameId = "null".equals(req.get("gameId")) ? "" : req.get("gameId");
        String classId = "null".equals(req.get("classId")) ? "" : req.get("classId");
        String userId = api.userId(req);
        List<JsonObject> gifts = Api.filter(store.table("gifts"), c -> (gameId.isEmpty() || gameId.equals(Store.str(c, "game_id")))
                && (classId.isEmpty() || classId.equals(Store.str(c, "classid"))));
        JsonArray list = Api.page(gifts, req, 20, row -> card(row, userId, req.get("xhId")));
        JsonObject data = new JsonObject();
        data.add("list", list);
        JsonArray hot = new JsonArray();
        if (req.flag("isHot")) {
            for (JsonElement e : list) {
                if (e.getAsJsonObject().get("yi_ling_qu").getAsInt() > 0) {
                    hot.add(e.deepCopy());
                }
            }
        }
        data.add("hot_data", hot);
        return Api.ok(data);
    }

    private JsonObject cardRead(BackendServer.Req req) {
        JsonObject gift = Api.found(store.find("gifts", "id", req.get("cardId")), "礼包不存在");
        return Api.ok(card(gift, api.userId(req), req.get("xhId")));
    }

    /** The user's sub-accounts in a game, as the gift pickers list them (none for a guest). */
    private JsonArray accountsIn(String userId, String gameId) {
        JsonArray list = new JsonArray();
        for (JsonObject xh : Api.filter(store.table("xiaohao"), x -> !userId.isEmpty()
                && userId.equals(Store.str(x, "mem_id")) && gameId.equals(Store.str(x, "game_id")))) {
            JsonObject a = new JsonObject();
            a.addProperty("id", (int) Store.num(xh, "id"));
            a.addProperty("xh_id", Store.str(xh, "id"));
            a.addProperty("nickname", Store.str(xh, "nickname"));
            a.addProperty("rmb", Store.str(xh, "pay_sum"));
            list.add(a);
        }
        return list;
    }

    /** The user's sub-accounts in the card's game, each able to claim it once. */
    private JsonObject myListByCard(BackendServer.Req req) {
        String userId = Store.str(api.signedIn(req), "user_id");
        JsonObject gift = Api.found(store.find("gifts", "id", req.get("cardId")), "礼包不存在");
        JsonArray list = accountsIn(userId, Store.str(gift, "game_id"));
        for (JsonElement e : list) {
            JsonObject a = e.getAsJsonObject();
            a.addProperty("status", claimOf(Store.str(gift, "id"), userId, Store.str(a, "xh_id")) == null ? 0 : 1);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("text", list.size() == 0 ? "请先创建游戏账号，再领礼包哦" : "");
        return Api.ok(data);
    }

    /** The user's sub-accounts in a game, for the gift page's picker (a guest has none). */
    private JsonObject myListByGameId(BackendServer.Req req) {
        String userId = api.userId(req);
        JsonArray list = accountsIn(userId, req.get("gameId"));
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("text", list.size() > 0 ? "" : userId.isEmpty() ? "登录后选择小号领取礼包" : "请先创建游戏账号，再领礼包哦");
        return Api.ok(data);
    }

    /** Claims the card for one of the user's sub-accounts in its game: a new code, one fewer left. */
    private JsonObject cardGet(BackendServer.Req req) {
        String userId = Store.str(api.signedIn(req), "user_id");
        JsonObject gift = Api.found(store.find("gifts", "id", req.get("cardId")), "礼包不存在");
        String xhId = req.get("xhId");
        JsonObject xh = store.find("xiaohao", "id", xhId);
        if (xh == null || !userId.equals(Store.str(xh, "mem_id"))
                || !Store.str(gift, "game_id").equals(Store.str(xh, "game_id"))) {
            return Api.fail(0, "请选择游戏小号");
        }
        synchronized (store) {
            if (claimOf(Store.str(gift, "id"), userId, xhId) != null) {
                return Api.fail(0, "该小号已领取过此礼包");
            }
            int remain = (int) Store.num(gift, "remain");
            if (remain <= 0) {
                return Api.fail(0, "礼包已抢完");
            }
            gift.addProperty("remain", remain - 1);
            JsonObject code = new JsonObject();
            code.addProperty("card_id", Store.str(gift, "id"));
            code.addProperty("user_id", userId);
            code.addProperty("xh_id", xhId);
            code.addProperty("cardpass", "GB" + Store.str(gift, "id") + "-" + store.newId());
            code.addProperty("create_time", System.currentTimeMillis() / 1000);
            store.table("card_codes").add(code);
        }
        return Api.ok(card(gift, userId, xhId), "领取成功");
    }

    /** Codes of the card claimed more than a day ago, offered to others, newest first. */
    private JsonObject cardTaohao(BackendServer.Req req) {
        JsonObject gift = Api.found(store.find("gifts", "id", req.get("cardId")), "礼包不存在");
        long dayAgo = System.currentTimeMillis() / 1000 - 86400;
        List<JsonObject> codes = Api.filter(store.table("card_codes"), r -> Store.str(gift, "id").equals(Store.str(r, "card_id"))
                && Store.num(r, "create_time") < dayAgo);
        codes.sort(Comparator.comparingDouble(r -> -Store.num(r, "create_time")));
        JsonArray list = new JsonArray();
        for (JsonElement e : Api.page(codes, req, 20)) {
            JsonObject r = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("carddate", (long) Store.num(r, "create_time"));
            o.addProperty("cardname", Store.str(gift, "title"));
            o.addProperty("cardpass", Store.str(r, "cardpass"));
            list.add(o);
        }
        JsonObject res = Api.ok(null);
        res.add("data", list);
        return res;
    }

    /** Games that have gifts, matched by keyword in the game's or a gift's title or content. */
    private JsonObject cardCenter(BackendServer.Req req) {
        String keyword = req.get("keyword").toLowerCase();
        List<JsonObject> games = new ArrayList<>();
        for (JsonObject g : api.queryGames("", "", "1", "", "")) {
            String gameId = Store.str(g, "id");
            List<JsonObject> gifts = Api.filter(store.table("gifts"), c -> gameId.equals(Store.str(c, "game_id")));
            boolean match = keyword.isEmpty() || Store.str(g, "title").toLowerCase().contains(keyword);
            StringBuilder content = new StringBuilder();
            for (JsonObject c : gifts) {
                match |= (Store.str(c, "title") + Store.str(c, "content")).toLowerCase().contains(keyword);
                content.append(content.length() == 0 ? "" : "，").append(Store.str(c, "title"));
            }
            if (!gifts.isEmpty() && match) {
                JsonObject game = g.deepCopy();
                game.addProperty("card_count", gifts.size());
                game.addProperty("card_content", content.toString());
                games.add(game);
            }
        }
        return Api.okList(Api.page(games, req, 20));
    }

    // ---------------------------------------------------------------- comments (D11)
    // Comments are rows of "comments" (api/comment/submit adds them): a top comment has
    // reply_outer_id 0; a reply names the top comment it is under there (and, in
    // reply_comment_id, the reply it answers, if any).

    private static final int HOT_LIKES = 10;

    private List<JsonObject> topComments(String classId, String sourceId) {
        return Api.filter(store.table("comments"), c -> classId.equals(Store.str(c, "class_id"))
                && sourceId.equals(Store.str(c, "source_id")) && "0".equals(Store.str(c, "reply_outer_id")));
    }

    private List<JsonObject> repliesOf(String commentId) {
        List<JsonObject> replies = Api.filter(store.table("comments"), r -> commentId.equals(Store.str(r, "reply_outer_id")));
        replies.sort(Comparator.comparingDouble(r -> Store.num(r, "create_time")));
        return replies;
    }

    /** Orders comments: "2" newest first, "3" most liked first, else pinned and elite first, then newest. */
    private static void order(List<JsonObject> rows, String order) {
        Comparator<JsonObject> newest = Comparator.comparingDouble(c -> -Store.num(c, "create_time"));
        if ("3".equals(order)) {
            rows.sort(Comparator.<JsonObject>comparingDouble(c -> -Store.num(c, "support_count")).thenComparing(newest));
        } else if ("2".equals(order)) {
            rows.sort(newest);
        } else {
            rows.sort(Comparator.<JsonObject>comparingInt(c -> "true".equals(Store.str(c, "top")) ? 0 : 1)
                    .thenComparingInt(c -> "true".equals(Store.str(c, "elite")) ? 0 : 1).thenComparing(newest));
        }
    }

    /** A copy of the comment for the user: its replies (up to three), their count and the user's like. */
    private JsonObject commentOut(JsonObject c, String userId) {
        JsonObject out;
        synchronized (store) {
            out = c.deepCopy();
        }
        String id = Store.str(c, "comment_id");
        List<JsonObject> replies = repliesOf(id);
        JsonArray shown = new JsonArray();
        for (JsonObject r : replies.subList(0, Math.min(3, replies.size()))) {
            JsonObject reply = r.deepCopy();
            reply.add("main_user", c.get("user") == null ? null : c.get("user").deepCopy());
            shown.add(reply);
        }
        out.add("replies", shown);
        out.addProperty("reply_count", replies.size());
        out.addProperty("is_like", liked(userId, id) ? 1 : 0);
        return out;
    }

    private boolean liked(String userId, String commentId) {
        synchronized (commentLikes) {
            return commentLikes.getOrDefault(userId, java.util.Collections.emptySet()).contains(commentId);
        }
    }

    /**
     * The comments of a source (classId, default 1 = game) in the asked order, with the rating of
     * a game and, on page 1, the pinned and the hot (at least HOT_LIKES likes) ones; justSum
     * answers only the counts.
     */
    private JsonObject comments(BackendServer.Req req) {
        String classId = req.get("classId").isEmpty() || "null".equals(req.get("classId")) ? "1" : req.get("classId");
        String sourceId = req.get("sourceId");
        String userId = api.userId(req);
        List<JsonObject> top = topComments(classId, sourceId);
        JsonObject data = new JsonObject();
        data.addProperty("cmt_sum", top.size());
        data.addProperty("outer_cmt_sum", top.size());
        if ("1".equals(classId)) {
            data.add("rating", rating(sourceId, userId));
        }
        if (req.flag("justSum")) {
            return Api.ok(data);
        }
        order(top, req.get("order"));
        JsonArray list = Api.page(top, req, 20, row -> commentOut(row, userId));
        data.add("comments", list);
        JsonArray tops = new JsonArray();
        JsonArray hots = new JsonArray();
        if (req.getInt("page", 1) == 1) {
            List<JsonObject> byLikes = new ArrayList<>(top);
            order(byLikes, "3");
            for (JsonObject c : byLikes) {
                if ("true".equals(Store.str(c, "top"))) {
                    tops.add(commentOut(c, userId));
                } else if (Store.num(c, "support_count") >= HOT_LIKES && hots.size() < 3) {
                    hots.add(commentOut(c, userId));
                }
            }
        }
        data.add("tops", tops);
        data.add("hots", hots);
        return Api.ok(data);
    }

    /** A comment with a page of all its replies (order "2": newest first, else oldest first). */
    private JsonObject replies(BackendServer.Req req) {
        JsonObject c = Api.found(store.find("comments", "comment_id", req.get("commentId")), "评论不存在");
        String userId = api.userId(req);
        JsonObject out = commentOut(c, userId);
        List<JsonObject> replies = repliesOf(Store.str(c, "comment_id"));
        if ("2".equals(req.get("order"))) {
            java.util.Collections.reverse(replies);
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : Api.page(replies, req, 20)) {
            JsonObject r = e.getAsJsonObject();
            r.add("main_user", c.get("user") == null ? null : c.get("user").deepCopy());
            r.addProperty("is_like", liked(userId, Store.str(r, "comment_id")) ? 1 : 0);
            list.add(r);
        }
        out.add("replies", list);
        return Api.ok(out);
    }

    /** A game's comments with at least HOT_LIKES likes, most liked first. */
    private JsonObject hotComments(BackendServer.Req req) {
        String userId = api.userId(req);
        List<JsonObject> hot = Api.filter(topComments("1", req.get("sourceId")), c -> Store.num(c, "support_count") >= HOT_LIKES);
        order(hot, "3");
        JsonArray list = Api.page(hot, req, 20, row -> commentOut(row, userId));
        JsonObject data = new JsonObject();
        data.addProperty("cmt_sum", hot.size());
        data.add("comments", list);
        return Api.ok(data);
    }

    /** A user's comments, newest first, each with the game it is on. */
    private JsonObject someoneComments(BackendServer.Req req) {
        String target = req.get("userId").isEmpty() ? api.userId(req) : req.get("userId");
        if (target.isEmpty()) {
            return Api.notLoggedIn();
        }
        List<JsonObject> mine = Api.filter(store.table("comments"), c -> c.get("user") != null && c.get("user").isJsonObject()
                && target.equals(Store.str(c.getAsJsonObject("user"), "user_id")));
        order(mine, "2");
        String userId = api.userId(req);
        JsonArray list = new JsonArray();
        for (JsonElement e : Api.page(mine, req, 20)) {
            JsonObject c = commentOut(e.getAsJsonObject(), userId);
            if ("1".equals(Store.str(c, "class_id"))) {
                JsonObject game = store.find("games", "id", Store.str(c, "source_id"));
                if (game != null) {
                    c.add("game", game.deepCopy());
                }
            }
            list.add(c);
        }
        JsonObject data = new JsonObject();
        data.addProperty("cmt_sum", mine.size());
        data.add("comments", list);
        return Api.ok(data);
    }

    /** action 1 likes the comment (once per user); answers the new like count. */
    private JsonObject commentAction(BackendServer.Req req) {
        String userId = Store.str(api.signedIn(req), "user_id");
        JsonObject c = Api.found(store.find("comments", "comment_id", req.get("commentId")), "评论不存在");
        if (!"1".equals(req.get("action"))) {
            return Api.fail(0, "不支持的操作");
        }
        return likeComment(userId, c);
    }

    /** The user's like of a comment, once: answers the comment's new like count. */
    private JsonObject likeComment(String userId, JsonObject c) {
        synchronized (commentLikes) {
            if (!commentLikes.computeIfAbsent(userId, k -> new HashSet<>()).add(Store.str(c, "comment_id"))) {
                return Api.fail(0, "您已经赞过了");
            }
        }
        int count;
        synchronized (store) {
            count = (int) Store.num(c, "support_count") + 1;
            c.addProperty("support_count", count);
        }
        JsonObject res = Api.ok(null, "点赞成功");
        res.addProperty("data", count);
        return res;
    }

    /**
     * Supports a resource (classId, sourceId). On a comment (classes 102-104: a dynamic's, a
     * game's, a reply) it is the comment's like, given once per user; a dynamic (2) or any other resource is
     * supported or, asked again, no longer supported. Answers the count.
     */
    private JsonObject support(BackendServer.Req req) {
        String userId = Store.str(api.signedIn(req), "user_id");
        String classId = req.get("classId");
        JsonObject comment = classId.matches("10[234]") ? store.find("comments", "comment_id", req.get("sourceId")) : null;
        JsonObject data = new JsonObject();
        if (comment != null) {
            JsonObject res = likeComment(userId, comment);
            if (res.get("code").getAsInt() != 1) {
                return res;
            }
            data.addProperty("count", res.get("data").getAsInt());
            return Api.ok(data, "点赞成功");
        }
        if ("2".equals(classId)) {
            // A dynamic: its count stays on its row, the feed reads is_support from the "support2" set.
            JsonObject dynamic = Api.found(store.find("dynamics", "id", req.get("sourceId")), "内容不存在");
            boolean had = store.inSet("support2", userId, req.get("sourceId"));
            store.putInSet("support2", userId, req.get("sourceId"), !had);
            synchronized (store) {
                int n = Math.max(0, (int) Store.num(dynamic, "support_count") + (had ? -1 : 1));
                dynamic.addProperty("support_count", n);
                data.addProperty("count", n);
            }
            return Api.ok(data, had ? "已取消点赞" : "点赞成功");
        }
        String key = classId + ":" + req.get("sourceId");
        int count = 0;
        boolean on;
        synchronized (supports) {
            Set<String> mine = supports.computeIfAbsent(userId, k -> new HashSet<>());
            on = mine.add(key);
            if (!on) {
                mine.remove(key);
            }
            for (Set<String> set : supports.values()) {
                count += set.contains(key) ? 1 : 0;
            }
        }
        data.addProperty("count", count);
        return Api.ok(data, on ? "点赞成功" : "已取消点赞");
    }

    /** The permissions a game (id) asks for, each a name and what it is for. */
    private JsonObject permissionInfo(BackendServer.Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject p : Api.filter(store.table("game_permissions"), p -> req.get("id").equals(Store.str(p, "game_id")))) {
            JsonObject row = new JsonObject();
            row.addProperty("name", Store.str(p, "name"));
            row.addProperty("content", Store.str(p, "content"));
            list.add(row);
        }
        return Api.ok(list);
    }

    // ---------------------------------------------------------------- share (D3)

    /** What to share of a game (type 1), a news article (2) or a trade listing (3): title, text, link, icon. */
    private JsonObject shareInfo(BackendServer.Req req) {
        String type = req.get("type");
        String id = req.get("id");
        JsonObject info = new JsonObject();
        JsonObject row;
        switch (type) {
            case "1":
                row = store.find("games", "id", id);
                if (row != null) {
                    info.addProperty("title", Store.str(row, "title"));
                    info.addProperty("text", Store.str(row, "smalltext"));
                    info.addProperty("url", Store.str(row, "share_url").isEmpty()
                            ? "{base}h5/game/detail?id=" + id : Store.str(row, "share_url"));
                    info.addProperty("icon", Store.str(row, "thumb"));
                }
                break;
            case "2":
                row = store.find("game_news", "id", id); // as api/news/read finds it
                if (row == null) {
                    row = store.find("articles", "id", id);
                }
                if (row != null) {
                    info.addProperty("title", Store.str(row, "title"));
                    info.addProperty("text", Store.str(row, "desc"));
                    info.addProperty("url", "{base}h5/news/detail?id=" + id);
                }
                break;
            case "3":
                row = store.find("listings", "id", id);
                if (row != null) {
                    info.addProperty("title", Store.str(row, "title"));
                    info.addProperty("text", "¥" + Store.str(row, "price"));
                    info.addProperty("url", "{base}h5/trade/detail?id=" + id);
                }
                break;
            default:
                return Api.fail(0, "不支持的分享类型");
        }
        if (!info.has("title")) {
            return Api.fail(0, "分享内容不存在");
        }
        JsonObject data = new JsonObject();
        data.add("share_info", info);
        data.addProperty("url", Store.str(info, "url"));
        return Api.ok(data);
    }

    // ---------------------------------------------------------------- posting a comment (D12)

    /** Whether the user may comment on the game: signed in, and the game exists. */
    private JsonObject clickComment(BackendServer.Req req) {
        api.signedIn(req);
        if (store.find("games", "id", req.get("sourceId")) == null) {
            return Api.fail(0, "游戏不存在");
        }
        return Api.ok(null);
    }

    /** The quick phrases offered under the comment box (root key "comment_quick" of the data). */
    private JsonObject quickList(BackendServer.Req req) {
        JsonObject data = new JsonObject();
        JsonElement quick;
        synchronized (store) {
            quick = store.root.get("comment_quick");
            data.add("list", quick != null && quick.isJsonArray() ? quick.deepCopy() : new JsonArray());
        }
        return Api.ok(data);
    }

    // ---------------------------------------------------------------- rebates, guides, news (D4)
    // A game's news (table "game_news": id, game_id, type 1 rebate activity / 2 guide, time_type
    // 1 long-term / 2 limited / 3 currency, class_name, classid, title, titleurl, newstext,
    // newstime, overdue 0/1).

    /** The game's news of a type ("" any), current or overdue, newest first. */
    private List<JsonObject> gameNews(String gameId, String type, boolean overdue) {
        List<JsonObject> rows = Api.filter(store.table("game_news"), n -> gameId.equals(Store.str(n, "game_id"))
                && (type.isEmpty() || type.equals(Store.str(n, "type")))
                && overdue == (Store.num(n, "overdue") == 1));
        rows.sort(Comparator.comparingDouble(n -> -Store.num(n, "newstime")));
        return rows;
    }

    /** The detail's news groups: the current rebate activities, then the current guides (empty groups left out). */
    private JsonArray newsGroups(String gameId) {
        JsonArray groups = new JsonArray();
        for (String type : new String[]{"1", "2"}) {
            List<JsonObject> rows = gameNews(gameId, type, false);
            if (!rows.isEmpty()) {
                groups.add(Store.array(rows).deepCopy());
            }
        }
        return groups;
    }

    /** A page of a game's news of a type; isOverdue=1 lists the past ones. */
    private JsonObject gameNewsList(BackendServer.Req req) {
        if (store.find("games", "id", req.get("gameId")) == null) {
            return Api.fail(0, "游戏不存在");
        }
        return Api.okList(Api.page(gameNews(req.get("gameId"), req.get("type"), req.flag("isOverdue")), req, 20));
    }

    /** One news item (of a game, else an article) with its game. */
    private JsonObject newsRead(BackendServer.Req req) {
        JsonObject news = store.find("game_news", "id", req.get("id"));
        if (news == null) {
            news = store.find("articles", "id", req.get("id"));
        }
        if (news == null) {
            return Api.fail(0, "资讯不存在");
        }
        JsonObject out;
        synchronized (store) {
            news.addProperty("onclick", (int) Store.num(news, "onclick") + 1);
            out = news.deepCopy();
        }
        JsonArray one = new JsonArray();
        one.add(out);
        newsRows(one);
        return Api.ok(out);
    }

    /** Game news of a class (classId), of games whose titles contain gameTitle, newest first. */
    private JsonObject newsIndex(BackendServer.Req req) {
        String classId = req.get("classId");
        String gameTitle = "null".equals(req.get("gameTitle")) ? "" : req.get("gameTitle");
        List<JsonObject> rows = Api.filter(store.table("game_news"), n -> {
            JsonObject game = store.find("games", "id", Store.str(n, "game_id"));
            return (classId.isEmpty() || classId.equals(Store.str(n, "classid")))
                    && (gameTitle.isEmpty() || (game != null && Store.str(game, "title").contains(gameTitle)));
        });
        rows.sort(Comparator.comparingDouble(n -> -Store.num(n, "newstime")));
        return Api.okList(newsRows(Api.page(rows, req, 20)));
    }

    // ---------------------------------------------------------------- app manager (D8)

    /** The games of the installed apps (gameJson) that have a newer version code here. */
    private JsonObject upgrade(BackendServer.Req req) {
        JsonArray installed;
        try {
            installed = com.google.gson.JsonParser.parseString(req.get("gameJson")).getAsJsonArray();
        } catch (RuntimeException e) {
            return Api.fail(0, "参数错误");
        }
        List<JsonObject> games = new ArrayList<>();
        for (JsonElement e : installed) {
            JsonObject app = e.getAsJsonObject();
            JsonObject game = store.find("games", "package_name", Store.str(app, "packageName"));
            if (game != null && !Store.str(game, "package_name").isEmpty()
                    && Store.num(game, "version_code") > Store.num(app, "versionCode")) {
                games.add(game);
            }
        }
        return Api.okList(Store.array(games).deepCopy());
    }

    // ---------------------------------------------------------------- videos (D13)

    /** A video row as the feeds read it: with its game (game_info). */
    private JsonObject videoOut(JsonObject v) {
        JsonObject out = v.deepCopy();
        JsonObject game = store.find("games", "id", Store.str(v, "game_id"));
        if (game != null) {
            out.add("game_info", game.deepCopy());
        }
        return out;
    }

    /** A page of a game's videos. */
    private JsonObject videoList(BackendServer.Req req) {
        if (store.find("games", "id", req.get("gameId")) == null) {
            return Api.fail(0, "游戏不存在");
        }
        return Api.okList(Api.page(videosOf(req.get("gameId")), req, 20, this::videoOut));
    }

    /** A page of the games that have videos, each with its first video (the recommended feed). */
    private JsonObject videoGames(BackendServer.Req req) {
        List<JsonObject> games = Api.filter(api.queryGames("", "", "1", "", ""), g -> !videosOf(Store.str(g, "id")).isEmpty());
        JsonArray list = Api.page(games, req, 20);
        for (JsonElement e : list) {
            JsonObject g = e.getAsJsonObject();
            JsonObject v = videosOf(Store.str(g, "id")).get(0);
            g.addProperty("video_url", Store.str(v, "url"));
            g.addProperty("video_thumb", Store.str(v, "snapshot"));
        }
        JsonObject data = new JsonObject();
        data.add("game_list", list);
        return Api.ok(data);
    }

    /** A game's video was watched: counted on the game. */
    private JsonObject videoViewRecord(BackendServer.Req req) {
        JsonObject game = Api.found(store.find("games", "id", req.get("gameId")), "游戏不存在");
        synchronized (store) {
            game.addProperty("video_views", (int) Store.num(game, "video_views") + 1);
        }
        return Api.ok(new com.google.gson.JsonPrimitive(true));
    }

    /** The video tab's page of videos (newest first), each with its game as the account shown. */
    private JsonObject videoFeed(BackendServer.Req req) {
        List<JsonObject> videos = new ArrayList<>(store.table("videos"));
        videos.sort(Comparator.comparingDouble(v -> -Store.num(v, "id")));
        JsonArray out = new JsonArray();
        for (JsonElement e : Api.page(videos, req, 10)) {
            JsonObject v = e.getAsJsonObject();
            JsonObject game = store.find("games", "id", Store.str(v, "game_id"));
            JsonObject row = new JsonObject();
            row.addProperty("title", Store.str(v, "title"));
            JsonObject account = new JsonObject();
            account.addProperty("name", game == null ? "" : Store.str(game, "title"));
            account.addProperty("img", game == null ? "" : Store.str(game, "thumb"));
            row.add("m_account", account);
            JsonObject info = new JsonObject();
            info.addProperty("screenshot", Store.str(v, "snapshot"));
            JsonArray urls = new JsonArray();
            urls.add(Store.str(v, "url"));
            info.add("urls", urls);
            row.add("video_info", info);
            out.add(row);
        }
        return Api.ok(out);
    }

    /**
     * A mission's reward (type 3: watching the platform video, 4: browsing a game list) is given
     * once per user: the gold of its mission_rewards entry, answered as the points the app shows.
     */
    private JsonObject missionReward(BackendServer.Req req) {
        String userId = Store.str(api.signedIn(req), "user_id");
        String type = req.get("type");
        if (store.inSet("mission_reward", userId, type)) {
            return Api.fail(0, "奖励已领取");
        }
        store.putInSet("mission_reward", userId, type, true);
        JsonObject res = Api.ok(null, "奖励已发放");
        JsonObject reward = store.section("mission_rewards").getAsJsonObject(type);
        if (reward != null) {
            int gold = reward.get("gold").getAsInt();
            GoldApi.addGold(store, api.user(req), gold, Store.str(reward, "rule_name"));
            JsonObject point = new JsonObject();
            point.addProperty("num", gold);
            point.addProperty("rule_id", type);
            point.addProperty("rule_name", Store.str(reward, "rule_name"));
            point.addProperty("text", "+" + gold + "金币");
            JsonArray points = new JsonArray();
            points.add(point);
            res.add("points", points);
        }
        return res;
    }
}
