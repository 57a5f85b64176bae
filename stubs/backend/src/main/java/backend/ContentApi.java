// Part of the backend stand-in: strategies, info, community dynamics and player recommendations (jobs C1-C13).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class ContentApi {
    private final Api api;
    private final Store store;

    private ContentApi(Api api) {
        this.api = api;
        this.store = api.store;
    }

    static void register(Api api) {
        ContentApi c = new ContentApi(api);
        // strategies of the main games (C1, C2)
        api.route("api/main_game/index", c::mainGames);
        api.route("api/main_game/gameInfo", c::mainGameInfo);
        api.route("api/main_game/tagSet", c::mainGameTagSet);
        api.route("api/main_game/newsList", c::mainGameNewsList);
        api.route("api/main_game/detail", c::mainGameDetail);
    }

    static String date(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(seconds * 1000));
    }

    static Set<String> ids(String commaList) {
        Set<String> out = new HashSet<>();
        if (!commaList.isEmpty()) {
            out.addAll(Arrays.asList(commaList.split(",")));
        }
        return out;
    }

    // ---------------------------------------------------------------- strategies (C1, C2)

    /**
     * The main games whose strategies can be followed, 30 a page. With gameIds: only those games
     * (the followed ones), or with isAdd=1 every game but those (the ones still to add).
     */
    private JsonObject mainGames(BackendServer.Req req) {
        Set<String> given = ids(req.get("gameIds"));
        boolean adding = "1".equals(req.get("isAdd"));
        List<JsonObject> rows = Api.filter(store.table("main_games"), g -> given.isEmpty()
                || given.contains(Store.str(g, "id")) != adding);
        JsonObject data = new JsonObject();
        data.add("list", Api.page(rows, req, 30));
        return Api.ok(data);
    }

    private List<JsonObject> strategyNews(String mgId, String tagId) {
        List<JsonObject> rows = Api.filter(store.table("strategy_news"), n -> mgId.equals(Store.str(n, "mg_id"))
                && (tagId.isEmpty() || tagId.equals(Store.str(n, "tag_id"))));
        rows.sort(Comparator.comparingDouble(n -> -Store.num(n, "newstime")));
        return rows;
    }

    /** A strategy article as a list row (BeanIntroduceList.NewList). */
    private static JsonObject newsRow(JsonObject n) {
        JsonObject row = new JsonObject();
        row.addProperty("id", Store.str(n, "id"));
        row.addProperty("title", Store.str(n, "title"));
        row.addProperty("pic", Store.str(n, "pic"));
        row.addProperty("icon", Store.str(n, "icon"));
        row.addProperty("onclick", (int) Store.num(n, "onclick"));
        row.addProperty("newtime", (long) Store.num(n, "newstime"));
        row.addProperty("newsdate", date((long) Store.num(n, "newstime")));
        return row;
    }

    private JsonArray tagRows(String mgId) {
        JsonArray tags = new JsonArray();
        for (JsonObject t : Api.filter(store.table("strategy_tags"), t -> mgId.equals(Store.str(t, "mg_id")))) {
            JsonObject tag = new JsonObject();
            tag.addProperty("id", Store.str(t, "id"));
            tag.addProperty("title", Store.str(t, "title"));
            tags.add(tag);
        }
        return tags;
    }

    private static JsonObject section(int viewType, String title, JsonElement list, String content) {
        JsonObject s = new JsonObject();
        s.addProperty("view_type", viewType);
        s.addProperty("header_title", title);
        if (list != null) {
            s.add("list", list);
        }
        if (content != null) {
            s.addProperty("content", content);
        }
        return s;
    }

    /**
     * A main game's strategy hub: on page 1 the game and its sections (tags, introduction, the
     * most read articles); later pages have no more sections.
     */
    private JsonObject mainGameInfo(BackendServer.Req req) {
        JsonObject game = store.find("main_games", "id", req.get("mgId"));
        if (game == null) {
            return Api.fail(0, "攻略不存在");
        }
        String mgId = Store.str(game, "id");
        JsonObject data = new JsonObject();
        JsonArray list = new JsonArray();
        if (req.getInt("page", 1) == 1) {
            data.add("info", game.deepCopy());
            list.add(section(1, "攻略分类", tagRows(mgId), null));
            list.add(section(2, "游戏简介", null, Store.str(game, "intro")));
            List<JsonObject> hot = strategyNews(mgId, "");
            hot.sort(Comparator.comparingDouble(n -> -Store.num(n, "onclick")));
            JsonArray hotRows = new JsonArray();
            for (int i = 0; i < hot.size() && i < 3; i++) {
                hotRows.add(newsRow(hot.get(i)));
            }
            list.add(section(3, "热门攻略", hotRows, null));
        }
        data.add("list", list);
        return Api.ok(data);
    }

    private JsonObject mainGameTagSet(BackendServer.Req req) {
        JsonObject game = store.find("main_games", "id", req.get("mgId"));
        if (game == null) {
            return Api.fail(0, "攻略不存在");
        }
        JsonObject data = new JsonObject();
        data.add("game_info", game.deepCopy());
        JsonArray list = new JsonArray();
        list.add(section(1, "攻略分类", tagRows(Store.str(game, "id")), null));
        data.add("list", list);
        return Api.ok(data);
    }

    /** A main game's articles under a tag (all tags when none), newest first, 10 a page. */
    private JsonObject mainGameNewsList(BackendServer.Req req) {
        JsonArray list = new JsonArray();
        for (JsonElement e : Api.page(strategyNews(req.get("mgId"), req.get("tagId")), req, 10)) {
            list.add(newsRow(e.getAsJsonObject()));
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Api.ok(data);
    }

    /** An article, counted as read once more, with the other articles of its game. */
    private JsonObject mainGameDetail(BackendServer.Req req) {
        JsonObject news = store.find("strategy_news", "id", req.get("newsId"));
        if (news == null) {
            return Api.fail(0, "攻略不存在");
        }
        JsonObject info;
        synchronized (store) {
            news.addProperty("onclick", (int) Store.num(news, "onclick") + 1);
            info = news.deepCopy();
        }
        info.addProperty("true_onclick", (int) Store.num(news, "onclick"));
        info.addProperty("newsdate", date((long) Store.num(news, "newstime")));
        JsonArray related = new JsonArray();
        for (JsonObject n : strategyNews(Store.str(news, "mg_id"), "")) {
            if (!Store.str(n, "id").equals(Store.str(news, "id")) && related.size() < 5) {
                related.add(newsRow(n));
            }
        }
        JsonObject data = new JsonObject();
        data.add("info", info);
        data.add("list", related);
        return Api.ok(data);
    }
}
