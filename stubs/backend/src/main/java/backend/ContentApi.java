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
        // strategy and info categories and articles (C3)
        api.route("api/info_package/cate", c::infoCate);
        api.route("api/info_package/infoList", req -> c.infoList(req, "info"));
        api.route("api/info_package/newsList", req -> c.infoList(req, "news"));
        api.route("api/info_package/infoDetail", req -> c.infoDetail(req, "info"));
        api.route("api/info_package/newsDetail", req -> c.infoDetail(req, "news"));
        // community dynamics (C6, C7, C8)
        api.route("api/dynamic/find", c::dynamicFind);
        api.route("api/dynamic/submit", c::dynamicSubmit);
        api.route("api/dynamic/detail", c::dynamicDetail);
        // info hub (C4)
        api.route("api/news/message", c::newsMessages);
        api.route("api/news/hotList", c::newsHotList);
        // player recommendations (C9)
        api.route("api/game/getRecommendList", c::recommendList);
        api.route("api/game/getRecommendInfo", c::recommendInfo);
        api.route("api/game/getRecommendDraft", c::recommendDraft);
        api.route("api/game/addGameRecommend", c::addRecommend);
        api.route("api/game/recommendThumb", c::recommendThumb);
        // web pages (C10)
        api.route("api/common/exurl", c::externalUrl);
        // news and circle of the second shell (C5)
        api.route("api/ios_data/getBoxNewsList", c::boxNewsList);
        api.route("api/ios_data/getBoxNewsInfo", c::boxNewsInfo);
        api.route("api/ios_data/getBoxNewsComment", c::boxNewsComments);
        api.route("api/ios_data/getBoxQuanZi", c::boxCircle);
        api.route("api/ios_data/getBoxQuanZiComment", c::boxCircleComments);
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
        return Api.okList(Api.page(rows, req, 30));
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
        JsonObject game = Api.found(store.find("main_games", "id", req.get("mgId")), "攻略不存在");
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
        JsonObject game = Api.found(store.find("main_games", "id", req.get("mgId")), "攻略不存在");
        JsonObject data = new JsonObject();
        data.add("game_info", game.deepCopy());
        JsonArray list = new JsonArray();
        list.add(section(1, "攻略分类", tagRows(Store.str(game, "id")), null));
        data.add("list", list);
        return Api.ok(data);
    }

    /** A main game's articles under a tag (all tags when none), newest first, 10 a page. */
    private JsonObject mainGameNewsList(BackendServer.Req req) {
        return Api.okList(Api.page(strategyNews(req.get("mgId"), req.get("tagId")), req, 10, ContentApi::newsRow));
    }

    /** An article, counted as read once more, with the other articles of its game. */
    private JsonObject mainGameDetail(BackendServer.Req req) {
        JsonObject news = Api.found(store.find("strategy_news", "id", req.get("newsId")), "攻略不存在");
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

    // ---------------------------------------------------------------- info packages (C3)

    private JsonObject infoCate(BackendServer.Req req) {
        JsonArray cates = new JsonArray();
        for (JsonObject c : store.table("info_cates")) {
            cates.add(c.deepCopy());
        }
        return Api.ok(cates);
    }

    private List<JsonObject> infoArticles(String kind, String cateId, String keyword) {
        List<JsonObject> rows = Api.filter(store.table("info_articles"), a -> kind.equals(Store.str(a, "kind"))
                && (cateId.isEmpty() || cateId.equals(Store.str(a, "cate_id")))
                && (keyword.isEmpty() || Store.str(a, "title").contains(keyword)));
        rows.sort(Comparator.comparingDouble(a -> -Store.num(a, "newstime")));
        return rows;
    }

    /** An article as a list row (JBeanStrategyList.StrategyBean). */
    private static JsonObject infoRow(JsonObject a) {
        JsonObject row = new JsonObject();
        row.addProperty("id", (long) Store.num(a, "id"));
        row.addProperty("title", Store.str(a, "title"));
        row.addProperty("pic", Store.str(a, "pic"));
        row.addProperty("onclick", (long) Store.num(a, "onclick"));
        row.addProperty("newstime", (long) Store.num(a, "newstime"));
        row.addProperty("newsdate", date((long) Store.num(a, "newstime")));
        return row;
    }

    /** The strategies ("info") or news of a category (all when none), by title keyword, newest first. */
    private JsonObject infoList(BackendServer.Req req, String kind) {
        return Api.okList(Api.page(infoArticles(kind, req.get("id"), req.get("keyword")), req, 15, ContentApi::infoRow));
    }

    /** An article, counted as read once more, with up to 4 others of its category. */
    private JsonObject infoDetail(BackendServer.Req req, String kind) {
        JsonObject article = store.find("info_articles", "id", req.get("id"));
        if (article == null || !kind.equals(Store.str(article, "kind"))) {
            return Api.fail(0, "文章不存在");
        }
        JsonObject info = new JsonObject();
        synchronized (store) {
            article.addProperty("onclick", (long) Store.num(article, "onclick") + 1);
            info.addProperty("id", (long) Store.num(article, "id"));
            info.addProperty("title", Store.str(article, "title"));
            info.addProperty("content", Store.str(article, "content"));
            info.addProperty("newstime", (long) Store.num(article, "newstime"));
            info.addProperty("onclick", (long) Store.num(article, "onclick"));
        }
        JsonArray related = new JsonArray();
        for (JsonObject a : infoArticles(kind, Store.str(article, "cate_id"), "")) {
            if (a != article && related.size() < 4) {
                related.add(infoRow(a));
            }
        }
        JsonObject data = new JsonObject();
        data.add("info", info);
        data.add("list", related);
        return Api.ok(data);
    }

    // ---------------------------------------------------------------- community dynamics (C6, C7, C8)

    private static String userId(JsonObject user) {
        return user == null ? "" : Store.str(user, "user_id");
    }

    /** What others see of a user. */
    private JsonObject profile(String userId) {
        JsonObject u = store.find("users", "user_id", userId);
        JsonObject p = new JsonObject();
        p.addProperty("user_id", userId);
        p.addProperty("user_from", 0);
        if (u != null) {
            p.addProperty("nickname", Store.str(u, "nickname"));
            p.addProperty("avatar", Store.str(u, "avatar"));
            p.addProperty("is_svip", "true".equals(Store.str(u, "is_svip")));
            p.addProperty("exp_level", (int) Store.num(u, "exp_level"));
        }
        return p;
    }

    /** A dynamic as the viewer sees it: its author, reply count, and whether the viewer follows the author and likes it. */
    private JsonObject dynamicRow(JsonObject d, String viewerId) {
        JsonObject row;
        synchronized (store) {
            row = d.deepCopy();
        }
        String id = Store.str(d, "id");
        row.add("user", profile(Store.str(d, "user_id")));
        row.addProperty("reply_count", Api.filter(store.table("comments"), c -> "102".equals(Store.str(c, "class_id"))
                && id.equals(Store.str(c, "source_id")) && "0".equals(Store.str(c, "reply_outer_id"))).size());
        row.addProperty("followed", store.inSet("follow", viewerId, Store.str(d, "user_id")) ? 1 : 0);
        row.addProperty("is_support", store.inSet("support2", viewerId, id));
        return row;
    }

    /**
     * type 2: every dynamic, pinned first, then newest first; type 1: those of the users the
     * viewer follows, with users to follow when there are none. A userId (a player's home page)
     * keeps that player's only.
     */
    private JsonObject dynamicFind(BackendServer.Req req) {
        JsonObject user = api.user(req);
        String viewer = userId(user);
        String author = req.get("userId");
        boolean followedOnly = "1".equals(req.get("type"));
        if (followedOnly && user == null) {
            return Api.notLoggedIn();
        }
        List<JsonObject> rows = Api.filter(store.table("dynamics"), d -> (author.isEmpty() || author.equals(Store.str(d, "user_id")))
                && (!followedOnly || store.inSet("follow", viewer, Store.str(d, "user_id"))));
        rows.sort(Comparator.comparingDouble((JsonObject d) -> -Store.num(d, "top"))
                .thenComparingDouble(d -> -Store.num(d, "create_time")));
        JsonArray list = Api.page(rows, req, 20, row -> dynamicRow(row, viewer));
        JsonObject data = new JsonObject();
        data.add("list", list);
        if (followedOnly) {
            JsonArray recommend = new JsonArray();
            for (JsonObject u : store.table("users")) {
                String id = Store.str(u, "user_id");
                if (!id.equals(viewer) && !store.inSet("follow", viewer, id) && recommend.size() < 5) {
                    JsonObject p = profile(id);
                    p.addProperty("followed", 0);
                    recommend.add(p);
                }
            }
            data.add("recommend_follow", recommend);
        }
        return Api.ok(data);
    }

    /** Posts a dynamic of the user; empty text is refused; images is a JSON array of uploaded URLs. */
    private JsonObject dynamicSubmit(BackendServer.Req req) {
        JsonObject user = api.signedIn(req);
        String content = req.get("content").trim();
        if (content.isEmpty()) {
            return Api.fail(0, "动态内容不能为空");
        }
        JsonArray images = new JsonArray();
        if (!req.get("images").isEmpty()) {
            try {
                images = com.google.gson.JsonParser.parseString(req.get("images")).getAsJsonArray();
            } catch (RuntimeException e) {
                return Api.fail(0, "图片格式错误");
            }
        }
        if (images.size() > 9) {
            return Api.fail(0, "最多上传9张图片");
        }
        JsonObject d = new JsonObject();
        d.addProperty("id", Integer.parseInt(store.newId()));
        d.addProperty("user_id", userId(user));
        d.addProperty("content", content);
        d.add("images", images);
        d.addProperty("model", req.get("model"));
        d.addProperty("ip_location", "本地");
        d.addProperty("status", 1);
        d.addProperty("support_count", 0);
        d.addProperty("top", 0);
        d.addProperty("create_time", System.currentTimeMillis() / 1000);
        store.table("dynamics").add(d);
        return Api.ok(null, "发布成功");
    }

    private JsonObject dynamicDetail(BackendServer.Req req) {
        JsonObject d = Api.found(store.find("dynamics", "id", req.get("sourceId")), "动态不存在");
        JsonObject row = dynamicRow(d, api.userId(req));
        JsonObject data = new JsonObject();
        data.add("followed", row.remove("followed"));
        data.add("is_support", row.remove("is_support"));
        data.add("dynamic", row);
        return Api.ok(data);
    }

    // ---------------------------------------------------------------- player recommendations (C9)

    /** A recommendation with its author and game; thumb tells whether the viewer liked it. */
    private JsonObject recommendRow(JsonObject r, String viewerId) {
        JsonObject row;
        synchronized (store) {
            row = r.deepCopy();
        }
        row.add("user", profile(Store.str(r, "user_id")));
        JsonObject game = store.find("games", "id", Store.str(r, "game_id"));
        if (game != null) {
            row.add("game", game.deepCopy());
        }
        row.addProperty("thumb", store.inSet("recommend_thumb", viewerId, Store.str(r, "id")));
        return row;
    }

    /**
     * type 1: the user's own published recommendations; otherwise the published ones (of gameId
     * when given), newest first.
     */
    private JsonObject recommendList(BackendServer.Req req) {
        JsonObject user = api.user(req);
        boolean mine = "1".equals(req.get("type"));
        if (mine && user == null) {
            return Api.notLoggedIn();
        }
        String gameId = req.get("gameId");
        List<JsonObject> rows = Api.filter(store.table("recommends"), r -> "1".equals(Store.str(r, "status"))
                && (!mine || userId(user).equals(Store.str(r, "user_id")))
                && (gameId.isEmpty() || gameId.equals(Store.str(r, "game_id"))));
        rows.sort(Comparator.comparingDouble(r -> -Store.num(r, "create_time")));
        return Api.okList(Api.page(rows, req, 10, row -> recommendRow(row, userId(user))));
    }

    /**
     * A published recommendation by id; without an id, the user's own recommendation of gameId
     * (none: no info).
     */
    private JsonObject recommendInfo(BackendServer.Req req) {
        JsonObject user = api.user(req);
        JsonObject data = new JsonObject();
        if (req.get("id").isEmpty()) {
            JsonObject own = userRecommend(user, "", req.get("gameId"));
            if (own != null) {
                data.add("info", recommendRow(own, userId(user)));
            }
            return Api.ok(data);
        }
        JsonObject r = store.find("recommends", "id", req.get("id"));
        if (r == null || !"1".equals(Store.str(r, "status"))) {
            return Api.fail(0, "推荐不存在");
        }
        data.add("info", recommendRow(r, userId(user)));
        return Api.ok(data);
    }

    /** The user's recommendation by id, else the one of the game. */
    private JsonObject userRecommend(JsonObject user, String id, String gameId) {
        for (JsonObject r : store.table("recommends")) {
            if (user != null && userId(user).equals(Store.str(r, "user_id"))
                    && (id.isEmpty() ? gameId.equals(Store.str(r, "game_id")) : id.equals(Store.str(r, "id")))) {
                return r;
            }
        }
        return null;
    }

    private JsonObject userDraft(JsonObject user) {
        for (JsonObject r : store.table("recommends")) {
            if (userId(user).equals(Store.str(r, "user_id")) && "0".equals(Store.str(r, "status"))) {
                return r;
            }
        }
        return null;
    }

    /** The user's unpublished draft, when there is one. */
    private JsonObject recommendDraft(BackendServer.Req req) {
        JsonObject user = api.signedIn(req);
        JsonObject draft = userDraft(user);
        JsonObject data = new JsonObject();
        if (draft != null) {
            data.add("draft", recommendRow(draft, userId(user)));
        }
        return Api.ok(data);
    }

    /**
     * Saves the user's recommendation of a game: status 0 keeps it as the draft, 1 publishes it;
     * the text needs at least 10 characters.
     */
    private JsonObject addRecommend(BackendServer.Req req) {
        JsonObject user = api.signedIn(req);
        String content = req.get("content").trim();
        if (content.length() < 10) {
            return Api.fail(0, "推荐字数不得少于10个字");
        }
        if (store.find("games", "id", req.get("gameId")) == null) {
            return Api.fail(0, "请选择游戏");
        }
        boolean publish = "1".equals(req.get("status"));
        JsonObject r = userRecommend(user, req.get("id"), req.get("gameId"));
        if (r == null) {
            r = new JsonObject();
            r.addProperty("id", Integer.parseInt(store.newId()));
            r.addProperty("user_id", userId(user));
            store.table("recommends").add(r);
        }
        synchronized (store) {
            r.addProperty("game_id", req.get("gameId"));
            r.addProperty("content", content);
            r.addProperty("status", publish ? 1 : 0);
            r.addProperty("reason", "");
            r.addProperty("create_time", System.currentTimeMillis() / 1000);
        }
        return Api.ok(null, publish ? "发布成功" : "已保存草稿");
    }

    /** type 1 likes a recommendation, 0 takes the like back. */
    private JsonObject recommendThumb(BackendServer.Req req) {
        JsonObject user = api.signedIn(req);
        JsonObject r = Api.found(store.find("recommends", "id", req.get("reId")), "推荐不存在");
        boolean on = "1".equals(req.get("type"));
        boolean had = store.inSet("recommend_thumb", userId(user), Store.str(r, "id"));
        if (had == on) {
            return Api.fail(0, on ? "已经点过赞了" : "还没有点赞");
        }
        store.putInSet("recommend_thumb", userId(user), Store.str(r, "id"), on);
        synchronized (store) {
            r.addProperty("thumb_count", Math.max(0, (int) Store.num(r, "thumb_count") + (on ? 1 : -1)));
        }
        return Api.ok(null, on ? "点赞成功" : "已取消点赞");
    }

    // ---------------------------------------------------------------- info hub (C4)

    private List<JsonObject> messages(String classId, String game) {
        List<JsonObject> rows = Api.filter(store.table("news_messages"), m -> classId.equals(Store.str(m, "classid"))
                && (game.isEmpty() || game.equals(Store.str(m, "titlegame"))));
        rows.sort(Comparator.comparingDouble(m -> -Store.num(m, "newstime")));
        return rows;
    }

    /**
     * The messages of a class (22 notices, 23 guides, 24 tests), newest first, 20 a page; guides
     * come with the games they are about as the hot list.
     */
    private JsonObject newsMessages(BackendServer.Req req) {
        String classId = req.get("classId");
        List<JsonObject> rows = messages(classId, "");
        JsonObject data = new JsonObject();
        data.add("list", Api.page(rows, req, 20));
        JsonArray hot = new JsonArray();
        if ("23".equals(classId)) {
            Set<String> seen = new HashSet<>();
            for (JsonObject m : rows) {
                JsonObject game = store.find("games", "title", Store.str(m, "titlegame"));
                if (game != null && seen.add(Store.str(game, "id"))) {
                    JsonObject h = new JsonObject();
                    h.addProperty("app_id_i", Integer.parseInt(Store.str(game, "id")));
                    h.addProperty("title", Store.str(game, "title"));
                    h.addProperty("titlepic", Store.str(game, "titlepic"));
                    hot.add(h);
                }
            }
            data.addProperty("hotTitle", "热门游戏攻略");
        }
        data.add("hotList", hot);
        return Api.ok(data);
    }

    /** The messages of a class about one game (title), newest first. */
    private JsonObject newsHotList(BackendServer.Req req) {
        return Api.okList(Api.page(messages(req.get("classId"), req.get("title")), req, 20));
    }

    // ---------------------------------------------------------------- web pages (C10)

    /** Notes that a page led away from its own site to url (by the user, when signed in). */
    private JsonObject externalUrl(BackendServer.Req req) {
        if (req.get("url").isEmpty()) {
            return Api.fail(0, "缺少参数");
        }
        JsonObject visit = new JsonObject();
        visit.addProperty("user_id", api.userId(req));
        visit.addProperty("url", req.get("url"));
        visit.addProperty("time", System.currentTimeMillis() / 1000);
        store.table("external_urls").add(visit);
        return Api.ok(null);
    }

    // ---------------------------------------------------------------- news and circle (C5)

    private static long num(JsonObject row, String key) {
        return (long) Store.num(row, key);
    }

    private int newsCommentCount(String newId) {
        return Api.filter(store.table("zyb_news_comments"), c -> newId.equals(Store.str(c, "new_id"))).size();
    }

    /** The articles of a game tag, newest recommended first, 10 a page (JBeanZybNews). */
    private JsonObject boxNewsList(BackendServer.Req req) {
        String tag = req.get("game_tag_id");
        List<JsonObject> rows = Api.filter(store.table("zyb_news"), n -> tag.equals(Store.str(n, "game_tag_id")));
        rows.sort(Comparator.comparingDouble(n -> -Store.num(n, "recommend_time")));
        JsonArray list = new JsonArray();
        for (JsonElement e : Api.page(rows, req, 10)) {
            JsonObject n = e.getAsJsonObject();
            JsonObject article = new JsonObject();
            article.addProperty("id", num(n, "id"));
            article.addProperty("id_for_web", Store.str(n, "new_id"));
            article.addProperty("title", Store.str(n, "title"));
            article.addProperty("user_name", Store.str(n, "user_name"));
            article.addProperty("has_video", n.get("has_video").getAsBoolean());
            article.addProperty("recommend_time", num(n, "recommend_time"));
            article.addProperty("comment_count", newsCommentCount(Store.str(n, "new_id")));
            JsonArray covers = new JsonArray();
            covers.add(Store.str(n, "cover"));
            article.add("recommend_covers", covers);
            JsonObject data = new JsonObject();
            data.add("article", article);
            JsonObject row = new JsonObject();
            row.addProperty("id", num(n, "id"));
            row.addProperty("new_id", Store.str(n, "new_id"));
            row.addProperty("game_tag_id", num(n, "game_tag_id"));
            row.addProperty("created_at", num(n, "recommend_time"));
            row.add("data", data);
            list.add(row);
        }
        return Api.ok(list);
    }

    /** An article by its web id (JBeanZybNewsDetail). */
    private JsonObject boxNewsInfo(BackendServer.Req req) {
        JsonObject n = Api.found(store.find("zyb_news", "new_id", req.get("new_id")), "文章不存在");
        JsonObject article = new JsonObject();
        article.addProperty("id", Store.str(n, "id"));
        article.addProperty("title", Store.str(n, "title"));
        article.addProperty("content", Store.str(n, "content"));
        article.addProperty("user_name", Store.str(n, "user_name"));
        article.addProperty("publish_time", num(n, "recommend_time"));
        article.addProperty("comment_count", newsCommentCount(Store.str(n, "new_id")));
        JsonObject data = new JsonObject();
        data.addProperty("id", num(n, "id"));
        data.addProperty("new_id", Store.str(n, "new_id"));
        data.addProperty("created_at", num(n, "recommend_time"));
        data.add("data", article);
        return Api.ok(data);
    }

    /**
     * A comment row of the second shell: the row's own fields, with the author and text under
     * "data" (JBeanZybNewsComment, JBeanZybCircleComment).
     */
    private static JsonObject boxCommentRow(JsonObject c, int floor, boolean byAuthor) {
        JsonObject data = new JsonObject();
        data.addProperty("id", num(c, "id"));
        data.addProperty("user_id", num(c, "user_id"));
        data.addProperty("user_name", Store.str(c, "user_name"));
        data.addProperty("avatar_url", Store.str(c, "avatar_url"));
        data.addProperty("content", Store.str(c, "content"));
        data.addProperty("publish_time", num(c, "publish_time"));
        data.addProperty("good_count", num(c, "good_count"));
        data.addProperty("floor", floor);
        data.addProperty("is_lz", byAuthor);
        data.add("comments", new JsonArray());
        JsonObject row = new JsonObject();
        row.addProperty("id", num(c, "id"));
        row.addProperty("user_id", num(c, "user_id"));
        row.addProperty("good_count", num(c, "good_count"));
        row.addProperty("publish_time", num(c, "publish_time"));
        row.addProperty("created_at", num(c, "publish_time"));
        row.add("data", data);
        return row;
    }

    /** The comments of an article: type 0 in the order they were posted, any other type the most liked first. */
    private JsonObject boxNewsComments(BackendServer.Req req) {
        String newId = req.get("new_id");
        List<JsonObject> rows = Api.filter(store.table("zyb_news_comments"), c -> newId.equals(Store.str(c, "new_id")));
        rows.sort(Comparator.comparingDouble(c -> Store.num(c, "publish_time")));
        JsonArray list = new JsonArray();
        for (int i = 0; i < rows.size(); i++) {
            JsonObject row = boxCommentRow(rows.get(i), i + 1, false);
            row.addProperty("new_id", newId);
            list.add(row);
        }
        if (!"0".equals(req.get("type"))) {
            List<JsonElement> sorted = new ArrayList<>();
            list.forEach(sorted::add);
            sorted.sort(Comparator.comparingLong(r -> -r.getAsJsonObject().get("good_count").getAsLong()));
            list = new JsonArray();
            sorted.forEach(list::add);
        }
        return Api.ok(list);
    }

    /** The posts of a game tag, 10 a page: type 1 (hot) the most liked first, type 2 (new) the newest first (JBeanZybCircle). */
    private JsonObject boxCircle(BackendServer.Req req) {
        String tag = req.get("game_tag_id");
        String key = "1".equals(req.get("type")) ? "good_count" : "publish_time";
        List<JsonObject> rows = Api.filter(store.table("zyb_circle"), q -> tag.equals(Store.str(q, "game_tag_id")));
        rows.sort(Comparator.comparingDouble(q -> -Store.num(q, key)));
        JsonArray list = new JsonArray();
        for (JsonElement e : Api.page(rows, req, 10)) {
            JsonObject q = e.getAsJsonObject();
            String quanziId = Store.str(q, "quanzi_id");
            JsonObject data = new JsonObject();
            data.addProperty("id", num(q, "id"));
            data.addProperty("id_for_web", quanziId);
            data.addProperty("user_id", num(q, "user_id"));
            data.addProperty("user_name", Store.str(q, "user_name"));
            data.addProperty("avatar_url", Store.str(q, "avatar_url"));
            data.addProperty("content", Store.str(q, "content"));
            data.addProperty("publish_time", num(q, "publish_time"));
            data.addProperty("good_count", num(q, "good_count"));
            data.addProperty("comment_count", Api.filter(store.table("zyb_circle_comments"),
                    c -> quanziId.equals(Store.str(c, "quanzi_id"))).size());
            JsonArray resources = new JsonArray();
            for (JsonElement image : q.getAsJsonArray("images")) {
                JsonObject r = new JsonObject();
                r.addProperty("type", 1);
                r.addProperty("image_url", image.getAsString());
                r.addProperty("thumbnail_image_url", image.getAsString());
                resources.add(r);
            }
            data.add("resource_list", resources);
            JsonObject row = new JsonObject();
            row.addProperty("id", num(q, "id"));
            row.addProperty("quanzi_id", quanziId);
            row.addProperty("game_tag_id", num(q, "game_tag_id"));
            row.addProperty("good_count", num(q, "good_count"));
            row.addProperty("created_at", num(q, "publish_time"));
            row.add("data", data);
            list.add(row);
        }
        return Api.ok(list);
    }

    /**
     * The comments of a post, of one user when user_id is given (the poster: "only the author"):
     * type 2 the newest first, type 3 the oldest first.
     */
    private JsonObject boxCircleComments(BackendServer.Req req) {
        String quanziId = req.get("quanzi_id");
        JsonObject post = Api.found(store.find("zyb_circle", "quanzi_id", quanziId), "帖子不存在");
        String userId = req.get("user_id");
        List<JsonObject> rows = Api.filter(store.table("zyb_circle_comments"), c -> quanziId.equals(Store.str(c, "quanzi_id")));
        rows.sort(Comparator.comparingDouble(c -> Store.num(c, "publish_time")));
        List<JsonObject> out = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            JsonObject c = rows.get(i);
            if (userId.isEmpty() || userId.equals(Store.str(c, "user_id"))) {
                JsonObject row = boxCommentRow(c, i + 1, Store.str(post, "user_id").equals(Store.str(c, "user_id")));
                row.addProperty("quanzi_id", quanziId);
                out.add(row);
            }
        }
        if ("2".equals(req.get("type"))) {
            java.util.Collections.reverse(out);
        }
        JsonArray list = new JsonArray();
        out.forEach(list::add);
        return Api.ok(list);
    }
}
