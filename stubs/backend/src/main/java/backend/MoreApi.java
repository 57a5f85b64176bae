// Part of the backend stand-in: requests of the home, account and shell areas no other class serves (Mine banner, notices, Q&A detail, online games of the other shell, click, update and install-check reports).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

final class MoreApi {
    private final Api api;
    private final Store store;

    private MoreApi(Api api) {
        this.api = api;
        this.store = api.store;
    }

    static void register(Api api) {
        MoreApi m = new MoreApi(api);
        // Mine tab banner (A11) and the click reports of banners and headlines (H1, A11)
        api.route("api/index/toutiao", m::toutiao);
        api.route("api/statistics/toutiao", req -> m.click(req, "toutiao"));
        api.route("api/statistics/banner", req -> m.click(req, "banners"));
        // notices (A14)
        api.route("api/user/inform", m::informs);
        api.route("api/user/readInform", m::readInform);
        // the device a user signs in from (A1-A3)
        api.route("api/user/submitUserInfo", m::submitUserInfo);
        // game Q&A (A19)
        api.route("api/game/gameQaDetail", m::gameQaDetail);
        api.route("api/game/isPlayGame", m::isPlayGame);
        api.route("api/game/myGameQa", m::myGameQa);
        // OtherGameActivity's hot online games (S5)
        api.route("api/game/tpList", m::tpList);
        // the update dialog's download and install reports (S3); a failed install check (D5)
        api.route("api/update/logDownload", req -> m.updateLog(req, "download_count"));
        api.route("api/update/logInstall", req -> m.updateLog(req, "install_count"));
        api.route("api/event/debug", m::eventDebug);
    }

    // ---------------------------------------------------------------- headlines

    /** The headlines shown at a position (2: the Mine tab's banner), in their sort order. */
    private JsonObject toutiao(BackendServer.Req req) {
        String position = req.get("position");
        List<JsonObject> rows = Api.filter(store.table("toutiao"),
                t -> position.isEmpty() || position.equals(Store.str(t, "position")));
        rows.sort(Comparator.comparingDouble(t -> Store.num(t, "sort")));
        return Api.okList(Store.array(rows).deepCopy());
    }

    /** Counts a click on a banner or headline (id). */
    private JsonObject click(BackendServer.Req req, String table) {
        JsonObject row = Api.found(store.find(table, "id", req.get("id")), "内容不存在");
        synchronized (store) {
            row.addProperty("click_count", (int) Store.num(row, "click_count") + 1);
        }
        return Api.ok(null);
    }

    // ---------------------------------------------------------------- notices

    /** The user's notices, newest first; data is the bare list. */
    private JsonObject informs(BackendServer.Req req) {
        String me = Store.str(api.signedIn(req), "user_id");
        List<JsonObject> rows = Api.filter(store.table("informs"), i -> me.equals(Store.str(i, "user_id")));
        rows.sort(Comparator.comparingDouble(i -> -Store.num(i, "create_time")));
        return Api.ok(Api.page(rows, req, 20));
    }

    /** Marks one of the user's notices read. */
    private JsonObject readInform(BackendServer.Req req) {
        JsonObject row = Api.owned(store.find("informs", "id", req.get("id")), api.signedIn(req), "user_id", "消息不存在");
        synchronized (store) {
            row.addProperty("is_read", true);
        }
        return Api.ok(null);
    }

    // ---------------------------------------------------------------- device

    /** Keeps the ids of the device the user signed in from on the user. */
    private JsonObject submitUserInfo(BackendServer.Req req) {
        JsonObject user = api.signedIn(req);
        synchronized (store) {
            for (String key : new String[]{"deviceid", "imei", "androidid"}) {
                user.addProperty(key, req.get(key));
            }
        }
        return Api.ok(null);
    }

    // ---------------------------------------------------------------- game Q&A

    private JsonObject answerRow(JsonObject a) {
        JsonObject row;
        synchronized (store) {
            row = a.deepCopy();
        }
        JsonObject u = store.find("users", "user_id", Store.str(a, "user_id"));
        JsonObject user = new JsonObject();
        user.addProperty("user_id", (int) Store.num(a, "user_id"));
        user.addProperty("nickname", u == null ? "" : Store.str(u, "nickname"));
        user.addProperty("avatar", u == null ? "" : Store.str(u, "avatar"));
        row.add("user", user);
        return row;
    }

    /** A question's (pid) answers, oldest first, with their authors. */
    private JsonObject gameQaDetail(BackendServer.Req req) {
        String pid = req.get("pid");
        if (store.find("game_qa", "id", pid) == null) {
            return Api.fail(0, "问题不存在");
        }
        List<JsonObject> answers = Api.filter(store.table("game_qa"), a -> pid.equals(Store.str(a, "pid")));
        answers.sort(Comparator.comparingDouble(a -> Store.num(a, "create_time")));
        JsonArray list = Api.page(answers, req, 20, this::answerRow);
        JsonObject data = new JsonObject();
        data.addProperty("answer_total", answers.size());
        data.add("answers", list);
        return Api.ok(data);
    }

    /** Whether the user has played the game (its play record): only players answer its questions. */
    private JsonObject isPlayGame(BackendServer.Req req) {
        String me = Store.str(api.signedIn(req), "user_id");
        String gameId = req.get("gameId");
        boolean played = !Api.filter(store.table("game_records"),
                r -> me.equals(Store.str(r, "user_id")) && gameId.equals(Store.str(r, "game_id"))).isEmpty();
        return played ? Api.ok(null, "可以回答") : Api.fail(0, "请先玩过该游戏后，才能回答问题");
    }

    /**
     * The user's questions (type 1) or the questions the user answered (type 2, each with the
     * user's answer), newest first, with the totals of both.
     */
    private JsonObject myGameQa(BackendServer.Req req) {
        String me = Store.str(api.signedIn(req), "user_id");
        List<JsonObject> mine = Api.filter(store.table("game_qa"), q -> me.equals(Store.str(q, "user_id")));
        mine.sort(Comparator.comparingDouble(q -> -Store.num(q, "create_time")));
        List<JsonObject> asked = Api.filter(mine, q -> "0".equals(Store.str(q, "pid")));
        List<JsonObject> answered = Api.filter(mine, q -> !"0".equals(Store.str(q, "pid")));
        boolean answers = "2".equals(req.get("type"));
        JsonArray list = new JsonArray();
        for (JsonElement e : Api.page(answers ? answered : asked, req, 20)) {
            JsonObject own = e.getAsJsonObject();
            JsonObject q = answers ? store.find("game_qa", "id", Store.str(own, "pid")) : own;
            if (q == null) {
                continue;
            }
            JsonObject row;
            synchronized (store) {
                row = q.deepCopy();
            }
            String id = Store.str(q, "id");
            List<JsonObject> replies = Api.filter(store.table("game_qa"), a -> id.equals(Store.str(a, "pid")));
            row.addProperty("answer_total", replies.size());
            // The answer block: the total and the answers shown (the user's own one on type 2).
            JsonObject answer = new JsonObject();
            answer.addProperty("answer_total", replies.size());
            JsonArray shown = new JsonArray();
            for (JsonObject a : answers ? List.of(own) : replies) {
                shown.add(answerRow(a));
            }
            answer.add("answers", shown);
            row.add("answer", answer);
            row.addProperty("is_self", me.equals(Store.str(q, "user_id")));
            list.add(row);
        }
        JsonObject data = new JsonObject();
        data.addProperty("question_total", asked.size());
        data.addProperty("answer_total", answered.size());
        data.add("list", list);
        return Api.ok(data);
    }

    // ---------------------------------------------------------------- reports

    /** Counts a download or an install of the offered update (updateId). */
    private JsonObject updateLog(BackendServer.Req req, String counter) {
        JsonObject update = store.section("update");
        if (!Store.str(update, "update_id").equals(req.get("updateId"))) {
            return Api.fail(0, "更新不存在");
        }
        synchronized (store) {
            update.addProperty(counter, (int) Store.num(update, counter) + 1);
        }
        return Api.ok(null);
    }

    /** Keeps a report of a downloaded package that failed its package (typeId 1) or signature (2) check. */
    private JsonObject eventDebug(BackendServer.Req req) {
        JsonObject row = new JsonObject();
        row.addProperty("user_id", api.userId(req));
        row.addProperty("type_id", req.getInt("typeId", 0));
        row.addProperty("detail", req.get("detail"));
        row.addProperty("create_time", System.currentTimeMillis() / 1000);
        store.table("event_reports").add(row);
        return Api.ok(null);
    }

    // ---------------------------------------------------------------- other shells

    /** The online games (the online section's class), most downloaded first. */
    private JsonObject tpList(BackendServer.Req req) {
        String classId = Store.str(store.section("online_games"), "classid");
        return Api.okList(Api.page(api.queryGames(classId, "", "hot", "", ""), req, 20));
    }
}
