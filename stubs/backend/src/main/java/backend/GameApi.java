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
        api.route("api/search/index", g::search);
        api.route("api/game/titleHints", g::titleHints);
        api.route("api/game/clickHotWord", g::clickHotWord);
        api.route("api/game/userSearchLike", g::userSearchLike);
    }

    // ---------------------------------------------------------------- detail (D1)

    /**
     * A game by id (else by packageName): the game with its rating from the rated comments, the
     * user's favourite/reservation state, its coupons, next server, videos and games of its class.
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
        JsonObject user = api.user(req);
        String userId = user == null ? "" : Store.str(user, "user_id");
        JsonObject detail;
        synchronized (store) {
            detail = game.deepCopy();
        }
        detail.add("rating", rating(gameId, userId));
        detail.addProperty("cmt_sum", topComments(gameId).size());
        detail.addProperty("is_favorite", !userId.isEmpty() && store.isCollected(userId, "1", gameId));
        detail.addProperty("subscribed", !userId.isEmpty() && store.inSet("subscribe", userId, gameId) ? 1 : 0);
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
                && gameId.equals(Store.str(c, "source_id")) && "0".equals(Store.str(c, "reply_comment_id")));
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
        JsonObject user = api.user(req);
        if (user == null) {
            return Api.notLoggedIn();
        }
        JsonObject server = store.find("servers", "id", req.get("serverId"));
        if (server == null) {
            return Api.fail(0, "区服不存在");
        }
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
     * downloaded), 101 gifts of the games found or titled so, 201 news, 301 games that have
     * videos. game_cate is the category named by the keyword, if any.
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
        return Api.ok(data);
    }

    /** Games whose titles contain the keyword, most downloaded first. */
    private JsonObject titleHints(BackendServer.Req req) {
        JsonObject data = new JsonObject();
        data.add("list", Api.page(api.queryGames("", "", "1", "", req.get("keyword")), req, 15));
        return Api.ok(data);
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
        JsonObject user = api.user(req);
        String userId = user == null ? "" : Store.str(user, "user_id");
        List<JsonObject> games = Api.filter(api.queryGames("", "", "1", "", ""),
                g -> userId.isEmpty() || !store.isCollected(userId, "1", Store.str(g, "id")));
        JsonObject data = new JsonObject();
        data.add("list", Api.page(games, req, 6));
        return Api.ok(data);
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
     * game's download (down_a), with the MD5 of the APK's signing certificate as its license_md5.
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
                if (game == null) {
                    continue;
                }
                String stored = "game-" + name;
                Files.copy(apk, store.uploadDir.resolve(stored), StandardCopyOption.REPLACE_EXISTING);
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
        JsonObject game = store.find("games", "id", req.get("gameId"));
        if (game == null) {
            return Api.fail(0, "游戏不存在");
        }
        synchronized (store) {
            game.addProperty("down_added", (int) Store.num(game, "down_added") + 1);
        }
        return Api.ok(null);
    }

    /** A download finished: the game's download count goes up. */
    private JsonObject downloadDone(BackendServer.Req req) {
        JsonObject game = store.find("games", "id", req.get("gameId"));
        if (game == null) {
            return Api.fail(0, "游戏不存在");
        }
        synchronized (store) {
            game.addProperty("totaldown", (long) Store.num(game, "totaldown") + 1);
        }
        return Api.ok(null);
    }
}
