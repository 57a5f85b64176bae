// Part of the backend stand-in: the start, the main shells, the home feed and the game lists (jobs S and H).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class HomeApi {
    private final Api api;
    private final Store store;

    private HomeApi(Api api) {
        this.api = api;
        this.store = api.store;
    }

    static void register(Api api) {
        HomeApi h = new HomeApi(api);
        api.route("api/game/cate", h::gameCate);
        api.route("api/game/recommend", h::recommend);
        api.route("api/game/ranking", h::ranking);
        api.route("api/game/getGameSp", h::gameSp);
        api.route("api/game/newGameListV2", h::newGames);
        api.route("api/subject/index", h::subjectIndex);
        api.route("api/collect/gameCollect", h::gameCollect);
        api.route("api/game/zeroGame", h::zeroGame);
        api.route("api/subject/items", h::subjectItems);
        api.route("api/game/speedUpList", h::speedUpList);
        api.route("api/game/modGameList", h::modGameList);
        api.route("api/index/onlineList", h::onlineList);
        api.route("api/game/tuijian", h::recommend);
        api.route("api/game/newList", h::newGames);
    }

    // ---------------------------------------------------------------- categories (H5)

    /**
     * The category lists: every category (with a classId only those that games of that class are
     * in), the themes, the size classes and the orders; and the game classes, each with the
     * categories its games are in and the themes, for the category tab's pages.
     */
    private JsonObject gameCate(BackendServer.Req req) {
        JsonArray cates = catesOfClass(req.get("classId"));
        JsonObject data = new JsonObject();
        data.add("game_cate", cates);
        data.add("theme_list", Store.array(store.table("themes")).deepCopy());
        data.add("size_cate", Store.array(store.table("size_cates")).deepCopy());
        data.add("game_order", Store.array(store.table("game_orders")).deepCopy());
        data.add("list", cates.deepCopy());
        JsonArray classes = new JsonArray();
        for (JsonObject c : store.table("game_classes")) {
            JsonObject cls = c.deepCopy();
            cls.add("game_cate", catesOfClass(Store.str(c, "id")));
            cls.add("theme_list", Store.array(store.table("themes")).deepCopy());
            classes.add(cls);
        }
        data.add("class_list", classes);
        return Api.ok(data);
    }

    private JsonArray catesOfClass(String classId) {
        JsonArray cates = new JsonArray();
        for (JsonObject c : store.table("categories")) {
            if (classId.isEmpty() || !api.queryGames(classId, Store.str(c, "id"), "", "", "").isEmpty()) {
                cates.add(c.deepCopy());
            }
        }
        return cates;
    }

    /**
     * Recommended games (of a class when classId is given): the best rated first, then the most
     * downloaded.
     */
    private JsonObject recommend(BackendServer.Req req) {
        List<JsonObject> games = api.queryGames(req.get("classId"), "", "", "", "");
        games.sort(Comparator.comparingDouble((JsonObject g) -> -Store.num(g, "score"))
                .thenComparingDouble(g -> -Store.num(g, "totaldown")));
        return Api.okList(Api.page(games, req, 10));
    }

    // ---------------------------------------------------------------- rankings (H4)

    /**
     * One page of a ranking by its type (the config's ranking tab order): 2 the newest games, 4
     * the best rated, 6 the games the user reserved (login needed), any other the most
     * downloaded.
     */
    private JsonObject ranking(BackendServer.Req req) {
        String type = req.get("type");
        List<JsonObject> games;
        if ("6".equals(type)) {
            JsonObject user = api.signedIn(req);
            List<String> ids = store.setOf("subscribe", Store.str(user, "user_id"));
            games = Api.filter(store.table("games"), g -> ids.contains(Store.str(g, "id")));
        } else {
            games = api.queryGames("", "", "2".equals(type) ? "new" : "4".equals(type) ? "score" : "hot", "", "");
        }
        return Api.okList(Api.page(games, req, 20));
    }

    // ---------------------------------------------------------------- section "more" (H7)

    /**
     * All games of the home feed's section of the given view_type (its game_ids, or its query
     * without the limit), one page at a time.
     */
    private JsonObject gameSp(BackendServer.Req req) {
        String viewType = req.get("view_type");
        JsonObject home = store.section("home");
        List<JsonObject> games = new ArrayList<>();
        if (home.has("sections")) {
            for (JsonElement e : home.getAsJsonArray("sections")) {
                JsonObject spec = e.getAsJsonObject();
                if (!viewType.equals(Store.str(spec, "view_type"))) {
                    continue;
                }
                if (spec.has("game_ids")) {
                    for (JsonElement id : spec.getAsJsonArray("game_ids")) {
                        JsonObject g = store.find("games", "id", id.getAsString());
                        if (g != null) {
                            games.add(g);
                        }
                    }
                } else if (spec.has("query")) {
                    JsonObject q = spec.getAsJsonObject("query");
                    games = api.queryGames(Store.str(q, "classid"), Store.str(q, "type"), Store.str(q, "order"), "", "");
                }
                break;
            }
        }
        return Api.okList(Api.page(games, req, 20));
    }

    // ---------------------------------------------------------------- new games (H8)

    /**
     * The newest games: on page 1 those put up today and yesterday (China time) come apart as
     * today_list and yesterday_list; list pages through the older ones, newest first.
     */
    private JsonObject newGames(BackendServer.Req req) {
        ZoneId zone = ZoneId.of("Asia/Shanghai");
        LocalDate today = LocalDate.now(zone);
        List<JsonObject> games = api.queryGames("", "", "new", "", "");
        JsonArray todayList = new JsonArray();
        JsonArray yesterdayList = new JsonArray();
        List<JsonObject> older = new ArrayList<>();
        for (JsonObject g : games) {
            LocalDate day = Instant.ofEpochSecond((long) Store.num(g, "newstime")).atZone(zone).toLocalDate();
            if (day.equals(today)) {
                todayList.add(g.deepCopy());
            } else if (day.equals(today.minusDays(1))) {
                yesterdayList.add(g.deepCopy());
            } else {
                older.add(g);
            }
        }
        JsonObject data = new JsonObject();
        if (req.getInt("page", 1) <= 1) {
            data.add("today_list", todayList);
            data.add("yesterday_list", yesterdayList);
        }
        data.add("list", Api.page(older, req, 20));
        return Api.ok(data);
    }

    // ---------------------------------------------------------------- topics (H9)

    /** The topics, newest first, each with its first four games. */
    private JsonObject subjectIndex(BackendServer.Req req) {
        List<JsonObject> subjects = new ArrayList<>(store.table("subjects"));
        subjects.sort(Comparator.comparingDouble(t -> -Store.num(t, "newstime")));
        JsonArray out = new JsonArray();
        for (JsonElement e : Api.page(subjects, req, 20)) {
            JsonObject topic = new JsonObject();
            topic.add("info", info(e.getAsJsonObject()));
            List<JsonObject> games = subjectGames(e.getAsJsonObject());
            topic.add("games", Store.array(games.subList(0, Math.min(4, games.size()))).deepCopy());
            out.add(topic);
        }
        return Api.ok(out);
    }

    /** One topic (id) with a page of its games. */
    private JsonObject subjectItems(BackendServer.Req req) {
        JsonObject topic = Api.found(store.find("subjects", "id", req.get("id")), "专题不存在");
        JsonObject data = new JsonObject();
        data.add("info", info(topic));
        data.add("games", Api.page(subjectGames(topic), req, 20));
        return Api.ok(data);
    }

    private static JsonObject info(JsonObject topic) {
        JsonObject info = topic.deepCopy();
        info.remove("game_ids");
        return info;
    }

    private List<JsonObject> subjectGames(JsonObject topic) {
        List<JsonObject> games = new ArrayList<>();
        if (topic.has("game_ids")) {
            for (JsonElement id : topic.getAsJsonArray("game_ids")) {
                JsonObject g = store.find("games", "id", id.getAsString());
                if (g != null) {
                    games.add(g);
                }
            }
        }
        return games;
    }

    // ---------------------------------------------------------------- collections, zero-price games (H7)

    /** A game collection (id) with a page of its games. */
    private JsonObject gameCollect(BackendServer.Req req) {
        JsonObject collect = Api.found(store.find("game_collects", "id", req.get("id")), "合集不存在");
        JsonObject data = info(collect);
        data.add("games", Api.page(subjectGames(collect), req, 20));
        return Api.ok(data);
    }

    /** The zero-price page: its title and colours, and a page of its games as list. */
    private JsonObject zeroGame(BackendServer.Req req) {
        JsonObject zero = store.section("zero_game");
        JsonObject data = info(zero);
        data.add("list", Api.page(subjectGames(zero), req, 20));
        return Api.ok(data);
    }

    // ---------------------------------------------------------------- speed-up, mod and online games (H6)

    /** The games of a home.json section's game_ids that pass the request's size, in its order (1 hot, 3 new). */
    private List<JsonObject> sectionGames(String section, BackendServer.Req req) {
        List<String> ids = new ArrayList<>();
        for (JsonElement id : store.section(section).getAsJsonArray("game_ids")) {
            ids.add(id.getAsString());
        }
        List<JsonObject> games = api.queryGames("", "", req.get("order"), req.get("sizeId"), "");
        return Api.filter(games, g -> ids.contains(Store.str(g, "id")));
    }

    /** The games that have a speed-up version, by size and order, a page at a time. */
    private JsonObject speedUpList(BackendServer.Req req) {
        return Api.okList(Api.page(sectionGames("speedup_games", req), req, 20));
    }

    /** The mod games, by size and order, a page at a time. */
    private JsonObject modGameList(BackendServer.Req req) {
        return Api.okList(Api.page(sectionGames("mod_games", req), req, 20));
    }

    /**
     * The online games page: on page 1 the most downloaded online game as the banner, the newest
     * ones (to open the class's list) and the discount class's games; then every online game,
     * most downloaded first, a page of type_list at a time.
     */
    private JsonObject onlineList(BackendServer.Req req) {
        JsonObject online = store.section("online_games");
        String classId = Store.str(online, "classid");
        List<JsonObject> games = api.queryGames(classId, "", "hot", "", "");
        JsonObject data = new JsonObject();
        if (req.getInt("page", 1) <= 1 && !games.isEmpty()) {
            JsonObject banner = new JsonObject();
            banner.add("game_list", Store.array(games.subList(0, 1)).deepCopy());
            data.add("banner_list", banner);
            List<JsonObject> newest = api.queryGames(classId, "", "new", "", "");
            JsonObject newList = new JsonObject();
            newList.addProperty("header_title", Store.str(online, "new_title"));
            newList.addProperty("extra_id", classId);
            newList.addProperty("text1", Store.str(online, "title"));
            newList.add("game_list", Store.array(newest.subList(0, Math.min(3, newest.size()))).deepCopy());
            data.add("new_list", newList);
            JsonObject zhekou = new JsonObject();
            zhekou.addProperty("header_title", Store.str(online, "zhekou_title"));
            zhekou.add("game_list", Store.array(api.queryGames(Store.str(online, "zhekou_classid"), "", "hot", "", "")).deepCopy());
            data.add("zhekou_list", zhekou);
        }
        JsonArray types = new JsonArray();
        for (JsonElement g : Api.page(games, req, 20)) {
            JsonObject row = new JsonObject();
            row.add("game", g);
            types.add(row);
        }
        data.add("type_list", types);
        return Api.ok(data);
    }
}
