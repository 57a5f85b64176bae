// Part of the backend stand-in: the account, user-centre and settings endpoints (jobs A1-A22).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * Passwords, phone binding, certification, closing the account, the profile, players and
 * follows, the Mine tab's function grid and the about page. Each works on the users table of
 * the Store; SMS codes are the ones api/sms/send printed.
 */
final class AccountApi {
    private final Api api;
    private final Store store;

    private AccountApi(Api api) {
        this.api = api;
        this.store = api.store;
    }

    static void register(Api api) {
        AccountApi a = new AccountApi(api);
        api.route("api/user/resetPassword", a::resetPassword);
        api.route("api/user/changePassword", a::changePassword);
        api.route("api/user/hasPwd", a::hasPwd);
        api.route("api/user/bindPhone", a::bindPhone);
        api.route("api/user/unbindPhone", a::unbindPhone);
        api.route("api/user/wxUnbind", a::wxUnbind);
        api.route("api/user/certification", a::certification);
        api.route("api/user/imgCertification", a::imgCertification);
        api.route("api/user/cancelTip", a::cancelTip);
        api.route("api/user/cancelUser", a::cancelUser);
        api.route("api/user/changeAvatar", a::changeAvatar);
        api.route("api/user/homepage", a::homepage);
        api.route("api/user/followed", a::followed);
        api.route("api/user/myModular", a::myModular);
        api.route("api/common/aboutUs", a::aboutUs);
        api.route("api/common/reportCate", a::reportCate);
        api.route("api/common/report", a::report);
        api.route("api/game/submitCrackWish", a::submitCrackWish);
        api.route("api/user/inviteCount", a::inviteCount);
        api.route("api/card/mine", a::cardMine);
        api.route("api/game/gameQaList", a::gameQaList);
        api.route("api/game/addGameQA", a::addGameQA);
        api.route("api/comment/replyMe", a::replyMe);
        api.route("api/comment/commentReadStatus", a::commentReadStatus);
        api.route("web/feedback/inform", a::feedbackInform);
        api.route("api/user/inviteUsers", a::inviteUsers);
        api.route("api/user/inviteList", a::inviteList);
        api.route("api/user/wxBind", a::wxBind);
        // QQ sign-in is a service not rebuilt: the request carries no QQ identity to sign in with.
        api.route("api/user/qqLogin", req -> Api.fail(0, "QQ登录暂不可用"));
        api.route("api/server/myList", a::serverMyList);
        api.route("api/resource/gameRecordList", a::gameRecordList);
        api.route("api/resource/gameRecordDel", a::gameRecordDel);
        // Per-user records: a download the user starts, a game detail the user opens.
        Function<BackendServer.Req, JsonObject> added = api.routeOf("api/game/downloadAdded");
        api.route("api/game/downloadAdded", req -> a.record("game_downloads", req, added.apply(req)));
        Function<BackendServer.Req, JsonObject> read = api.routeOf("api/game/read");
        api.route("api/game/read", req -> a.record("game_records", req, read.apply(req)));
        // isDownLoad 1 lists the games the user downloaded; otherwise the games played (as before).
        Function<BackendServer.Req, JsonObject> played = api.routeOf("api/user/downloadedGame");
        api.route("api/user/downloadedGame", req -> "1".equals(req.get("isDownLoad")) ? a.downloadedGames(req) : played.apply(req));
    }

    private static boolean hasPassword(JsonObject user) {
        return !Store.str(user, "password").isEmpty() || !Store.str(user, "password_rsa").isEmpty();
    }

    private static void setPassword(JsonObject user, String sent) {
        user.remove("password");
        user.remove("password_rsa");
        Passwords.set(user, sent);
    }

    /**
     * The app sends a birthday as "2000-1-31" and reads it back as a timestamp in seconds (noon,
     * so the date shows alike in every time zone); a value already numeric is kept.
     */
    static String birthdaySeconds(String date) {
        if (date.matches("\\d*")) {
            return date.isEmpty() ? "0" : date;
        }
        String[] ymd = date.split("-");
        return String.valueOf(java.time.LocalDate.of(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]), Integer.parseInt(ymd[2]))
                .atTime(12, 0).toEpochSecond(java.time.ZoneOffset.UTC));
    }

    // ---------------------------------------------------------------- passwords

    /** A forgotten password: the SMS code sent to the account's phone sets a new one. */
    private JsonObject resetPassword(BackendServer.Req req) {
        String phone = req.get("phone");
        JsonObject user = Api.found(store.find("users", "mobile", phone), "该手机号未注册");
        if (!store.takeSmsCode(phone, req.get("code"))) {
            return Api.fail(0, "验证码错误");
        }
        if (req.get("password").isEmpty()) {
            return Api.fail(0, "请输入新密码");
        }
        synchronized (store) {
            setPassword(user, req.get("password"));
        }
        return Api.ok(null, "密码重置成功");
    }

    /**
     * Changes the password when the old one ("password") matches; a user without a password
     * sets one with "newPassword" alone.
     */
    private JsonObject changePassword(BackendServer.Req req) {
        JsonObject user = api.signedIn(req);
        if (req.get("newPassword").isEmpty()) {
            return Api.fail(0, "请输入新密码");
        }
        synchronized (store) {
            if (hasPassword(user) && !Passwords.matches(user, req.get("password"))) {
                return Api.fail(0, "原密码错误");
            }
            setPassword(user, req.get("newPassword"));
        }
        return Api.ok(null, "密码修改成功");
    }

    private JsonObject hasPwd(BackendServer.Req req) {
        JsonObject user = api.signedIn(req);
        return hasPassword(user) ? Api.ok(null, "已设置密码") : Api.fail(0, "未设置密码");
    }

    // ---------------------------------------------------------------- phone, WeChat

    private JsonObject bindPhone(BackendServer.Req req) {
        JsonObject user = api.signedIn(req);
        String phone = req.get("phone");
        JsonObject other = store.find("users", "mobile", phone);
        if (other != null && other != user) {
            return Api.fail(0, "该手机号已绑定其他账号");
        }
        if (!store.takeSmsCode(phone, req.get("code"))) {
            return Api.fail(0, "验证码错误");
        }
        synchronized (store) {
            user.addProperty("mobile", phone);
            user.addProperty("country_code", req.get("countryCode"));
        }
        return Api.ok(null, "绑定成功");
    }

    private JsonObject unbindPhone(BackendServer.Req req) {
        JsonObject user = api.signedIn(req);
        String phone = req.get("phone");
        if (phone.isEmpty() || !phone.equals(Store.str(user, "mobile"))) {
            return Api.fail(0, "手机号与绑定的不一致");
        }
        if (!hasPassword(user)) {
            return Api.fail(0, "请先设置密码");
        }
        if (!store.takeSmsCode(phone, req.get("code"))) {
            return Api.fail(0, "验证码错误");
        }
        synchronized (store) {
            user.addProperty("mobile", "");
        }
        return Api.ok(null, "解绑成功");
    }

    private JsonObject wxUnbind(BackendServer.Req req) {
        JsonObject user = api.signedIn(req);
        if (Store.str(user, "wx_nickname").isEmpty()) {
            return Api.fail(0, "未绑定微信");
        }
        // The app asks api/user/hasPwd first and sends no password; one that is sent must match.
        if (!hasPassword(user)) {
            return Api.fail(0, "请先设置密码");
        }
        if (!req.get("password").isEmpty() && !Passwords.matches(user, req.get("password"))) {
            return Api.fail(0, "密码错误");
        }
        synchronized (store) {
            user.addProperty("wx_nickname", "");
            user.addProperty("wx_info_id", "");
            user.addProperty("wx_openid", "");
        }
        return Api.ok(null, "解绑成功");
    }

    // ---------------------------------------------------------------- certification

    /** An 18-character ID number (17 digits and a digit or X) whose birth date is in the past. */
    private static boolean validIdCard(String id) {
        if (!id.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        int year = Integer.parseInt(id.substring(6, 10));
        int month = Integer.parseInt(id.substring(10, 12));
        int day = Integer.parseInt(id.substring(12, 14));
        return year >= 1900 && month >= 1 && month <= 12 && day >= 1 && day <= 31
                && year <= java.time.Year.now().getValue();
    }

    private JsonObject certify(JsonObject user, String realName, String idCard, int status) {
        if (realName.isEmpty()) {
            return Api.fail(0, "请输入真实姓名");
        }
        // A photo certification (status 1, under review) may carry a passport or other document: a reviewer checks it.
        if (idCard.isEmpty() || status == 2 && !validIdCard(idCard)) {
            return Api.fail(0, "身份证号码格式错误");
        }
        synchronized (store) {
            user.addProperty("real_name", realName);
            user.addProperty("id_card", idCard);
            user.addProperty("auth_status", status);
            if (user.has("ex") && user.get("ex").isJsonObject()) {
                user.getAsJsonObject("ex").addProperty("auth_status", status);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("img", Store.str(user, "card_img"));
        data.addProperty("auth_status", status);
        return Api.ok(data, status == 2 ? "认证成功" : "已提交审核");
    }

    private JsonObject certification(BackendServer.Req req) {
        JsonObject user = api.signedIn(req);
        return certify(user, req.get("realName"), req.get("idCard"), 2);
    }

    /** Certification with a photo of the ID card: held for review (status 1) until checked; 2 is certified, as the app reads it. */
    private JsonObject imgCertification(BackendServer.Req req) {
        JsonObject user = api.signedIn(req);
        if (req.get("cardImg").isEmpty()) {
            return Api.fail(0, "请上传身份证照片");
        }
        synchronized (store) {
            user.addProperty("card_img", req.get("cardImg"));
        }
        return certify(user, req.get("realName"), req.get("idCard"), 1);
    }

    // ---------------------------------------------------------------- closing the account

    private JsonObject cancelTip(BackendServer.Req req) {
        JsonObject user = api.signedIn(req);
        JsonObject data = new JsonObject();
        data.addProperty("tip", "注销后账号" + Store.str(user, "username") + "的金币(" + (int) Store.num(user, "gold")
                + ")、平台币(" + (int) Store.num(user, "ptb") + ")及所有记录将被清除且无法恢复。");
        return Api.ok(data);
    }

    /** Closes the account with the SMS code sent to its phone: the user row goes, its sessions end. */
    private JsonObject cancelUser(BackendServer.Req req) {
        JsonObject user = api.signedIn(req);
        String phone = Store.str(user, "mobile");
        if (phone.isEmpty()) {
            return Api.fail(0, "当前账号未绑定手机号");
        }
        if (!store.takeSmsCode(phone, req.get("code"))) {
            return Api.fail(0, "验证码错误");
        }
        synchronized (store) {
            store.table("users").remove(user);
        }
        return Api.ok(null, "账号已注销");
    }

    // ---------------------------------------------------------------- profile, players

    private JsonObject changeAvatar(BackendServer.Req req) {
        JsonObject user = api.signedIn(req);
        String avatar = req.get("avatar");
        if (avatar.isEmpty()) {
            return Api.fail(0, "请选择头像");
        }
        JsonObject data;
        synchronized (store) {
            user.addProperty("avatar", avatar);
            data = api.userData(user, req.get("token"));
        }
        return Api.ok(data, "修改成功");
    }

    /** A player as lists show one, with whether the asking user follows them (1) or not (0). */
    private JsonObject playerInfo(JsonObject player, JsonObject viewer) {
        JsonObject info = new JsonObject();
        for (String k : new String[]{"user_id", "nickname", "avatar", "is_official", "is_svip", "exp_level"}) {
            if (player.has(k)) {
                info.add(k, player.get(k).deepCopy());
            }
        }
        boolean followed = viewer != null
                && store.inSet("follow", Store.str(viewer, "user_id"), Store.str(player, "user_id"));
        info.addProperty("followed", followed ? 1 : 0);
        return info;
    }

    private List<JsonObject> fansOf(String userId) {
        List<JsonObject> fans = new ArrayList<>();
        for (JsonObject u : store.table("users")) {
            if (store.inSet("follow", Store.str(u, "user_id"), userId)) {
                fans.add(u);
            }
        }
        return fans;
    }

    private List<JsonObject> followingOf(String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : store.setOf("follow", userId)) {
            JsonObject u = store.find("users", "user_id", id);
            if (u != null) {
                out.add(u);
            }
        }
        return out;
    }

    private JsonObject homepage(BackendServer.Req req) {
        JsonObject player = Api.found(store.find("users", "user_id", req.get("userId")), "用户不存在");
        JsonObject viewer = api.user(req);
        String id = Store.str(player, "user_id");
        JsonObject data = new JsonObject();
        data.add("user", playerInfo(player, viewer));
        data.addProperty("fans_count", fansOf(id).size());
        data.addProperty("followed_count", followingOf(id).size());
        data.addProperty("followed", viewer != null && store.inSet("follow", Store.str(viewer, "user_id"), id) ? 1 : 0);
        // a page of the player's dynamics, as the community feed shows them
        data.add("list", api.routeOf("api/dynamic/find").apply(req).getAsJsonObject("data").get("list"));
        return Api.ok(data);
    }

    /** type 1: the player's fans; any other: whom the player follows. */
    private JsonObject followed(BackendServer.Req req) {
        String userId = req.get("userId");
        if (store.find("users", "user_id", userId) == null) {
            return Api.fail(0, "用户不存在");
        }
        JsonObject viewer = api.user(req);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject u : "1".equals(req.get("type")) ? fansOf(userId) : followingOf(userId)) {
            rows.add(playerInfo(u, viewer));
        }
        return Api.okList(Api.page(rows, req, 20));
    }

    // ---------------------------------------------------------------- Mine tab, about

    private JsonObject myModular(BackendServer.Req req) {
        JsonObject mine = store.section("my_modular");
        JsonObject data = new JsonObject();
        data.add("list", mine.has("list") ? mine.get("list").deepCopy() : new JsonArray());
        data.addProperty("modular_version", mine.has("modular_version") ? mine.get("modular_version").getAsString() : "1");
        return Api.ok(data);
    }

    private JsonObject aboutUs(BackendServer.Req req) {
        return Api.ok(store.section("about_us").deepCopy());
    }

    // ---------------------------------------------------------------- reports, wishes

    private JsonObject reportCate(BackendServer.Req req) {
        return Api.ok(Store.array(store.table("report_cates")).deepCopy());
    }

    /** A problem report on a game: one or more known categories ("3,7") are required. */
    private JsonObject report(BackendServer.Req req) {
        JsonObject user = api.signedIn(req);
        String cates = req.get("reportCate");
        if (cates.isEmpty()) {
            return Api.fail(0, "请选择举报类型");
        }
        for (String id : cates.split(",")) {
            if (store.find("report_cates", "id", id.trim()) == null) {
                return Api.fail(0, "举报类型不存在");
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("id", store.newId());
        row.addProperty("user_id", Store.str(user, "user_id"));
        row.addProperty("game_id", req.get("gameId"));
        row.addProperty("game_title", req.get("gameTitle"));
        row.addProperty("report_cate", cates);
        row.addProperty("content", req.get("content"));
        row.addProperty("contact", req.get("contact"));
        row.addProperty("create_time", System.currentTimeMillis() / 1000);
        store.table("reports").add(row);
        return Api.ok(null, "提交成功，感谢您的反馈！");
    }

    /** A wish for a game the platform does not have yet; the game's name is required. */
    private JsonObject submitCrackWish(BackendServer.Req req) {
        JsonObject user = api.signedIn(req);
        if (req.get("gameName").isEmpty()) {
            return Api.fail(0, "请填写游戏名");
        }
        JsonObject row = new JsonObject();
        row.addProperty("id", store.newId());
        row.addProperty("user_id", Store.str(user, "user_id"));
        row.addProperty("game_name", req.get("gameName"));
        row.addProperty("url", req.get("url"));
        row.addProperty("remark", req.get("remark"));
        row.addProperty("create_time", System.currentTimeMillis() / 1000);
        store.table("wishes").add(row);
        return Api.ok(null, "许愿成功");
    }

    // ---------------------------------------------------------------- invites

    /** The users who registered with this user's invite (their "invited_by"), newest first. */
    private List<JsonObject> invitedBy(JsonObject user) {
        String id = Store.str(user, "user_id");
        List<JsonObject> rows = Api.filter(store.table("users"), u -> id.equals(Store.str(u, "invited_by")));
        rows.sort(java.util.Comparator.comparingDouble(u -> -Store.num(u, "reg_time")));
        return rows;
    }

    /** The gold this user earned from invites (the invite_rewards rows), newest first. */
    private List<JsonObject> rewardsOf(JsonObject user) {
        String id = Store.str(user, "user_id");
        List<JsonObject> rows = Api.filter(store.table("invite_rewards"), r -> id.equals(Store.str(r, "user_id")));
        rows.sort(java.util.Comparator.comparingDouble(r -> -Store.num(r, "create_time")));
        return rows;
    }

    private JsonObject inviteCount(BackendServer.Req req) {
        JsonObject user = api.signedIn(req);
        int gold = 0;
        for (JsonObject r : rewardsOf(user)) {
            gold += (int) Store.num(r, "gold");
        }
        JsonObject data = store.section("invite").deepCopy();
        data.addProperty("user_num", invitedBy(user).size());
        data.addProperty("gold_num", gold);
        data.addProperty("share_url", req.baseUrl + "h5/invite?code=" + Store.str(user, "user_id"));
        return Api.ok(data);
    }

    private JsonObject inviteUsers(BackendServer.Req req) {
        JsonObject user = api.signedIn(req);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject u : invitedBy(user)) {
            JsonObject row = new JsonObject();
            row.addProperty("user_nickname", Store.str(u, "nickname"));
            row.addProperty("create_time", (long) Store.num(u, "reg_time"));
            rows.add(row);
        }
        return Api.okList(Api.page(rows, req, 20));
    }

    private JsonObject inviteList(BackendServer.Req req) {
        JsonObject user = api.signedIn(req);
        return Api.okList(Api.page(rewardsOf(user), req, 20));
    }

    // ---------------------------------------------------------------- message centre

    /** Others' replies to this user's comments, newest first. */
    private JsonObject replyMe(BackendServer.Req req) {
        JsonObject user = api.signedIn(req);
        String me = Store.str(user, "user_id");
        List<JsonObject> replies = Api.filter(store.table("comments"), c -> {
            // the reply it answers, else the comment it is under
            String answered = "0".equals(Store.str(c, "reply_comment_id")) ? Store.str(c, "reply_outer_id") : Store.str(c, "reply_comment_id");
            JsonObject parent = store.find("comments", "comment_id", answered);
            return parent != null && me.equals(commenter(parent)) && !me.equals(commenter(c));
        });
        replies.sort(java.util.Comparator.comparingDouble(c -> -Store.num(c, "create_time")));
        JsonObject data = new JsonObject();
        data.addProperty("cmt_sum", replies.size());
        data.add("comments", Api.page(replies, req, 20));
        data.add("hots", new JsonArray());
        data.add("tops", new JsonArray());
        return Api.ok(data);
    }

    private static String commenter(JsonObject comment) {
        return comment.has("user") && comment.get("user").isJsonObject()
                ? Store.str(comment.getAsJsonObject("user"), "user_id") : "";
    }

    /** Marks the user's comment notices read. */
    private JsonObject commentReadStatus(BackendServer.Req req) {
        JsonObject user = api.signedIn(req);
        synchronized (store) {
            user.addProperty("comment_read_time", System.currentTimeMillis() / 1000);
        }
        return Api.ok(null);
    }

    /** The user's problem reports (api/common/report) with the official answer, newest first. */
    private JsonObject feedbackInform(BackendServer.Req req) {
        JsonObject user = api.signedIn(req);
        String me = Store.str(user, "user_id");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : Api.filter(store.table("reports"), r -> me.equals(Store.str(r, "user_id")))) {
            StringBuilder names = new StringBuilder();
            for (String id : Store.str(r, "report_cate").split(",")) {
                JsonObject cate = store.find("report_cates", "id", id.trim());
                if (cate != null) {
                    names.append(names.length() > 0 ? "、" : "").append(Store.str(cate, "title"));
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("type", Store.str(r, "game_id").isEmpty() ? 0 : 1);
            row.addProperty("game_name", Store.str(r, "game_title"));
            row.addProperty("type_name", names.toString());
            row.addProperty("content", Store.str(r, "content"));
            row.addProperty("push_content", Store.str(r, "reply"));
            row.addProperty("create_time", (long) Store.num(r, "create_time"));
            rows.add(0, row);
        }
        JsonObject data = new JsonObject();
        data.addProperty("cmt_sum", rows.size());
        data.add("feedback_list", Api.page(rows, req, 20));
        return Api.ok(data);
    }

    // ---------------------------------------------------------------- game Q&A

    /** A game's questions (pid 0), newest first, each with its answers (rows whose pid is its id). */
    private JsonObject gameQaList(BackendServer.Req req) {
        String gameId = req.get("game_id");
        String me = api.userId(req);
        List<JsonObject> rows = Api.filter(store.table("game_qa"), q -> gameId.equals(Store.str(q, "game_id")));
        List<JsonObject> questions = Api.filter(rows, q -> "0".equals(Store.str(q, "pid")));
        questions.sort(java.util.Comparator.comparingDouble(q -> -Store.num(q, "create_time")));
        JsonArray list = Api.page(questions, req, 20);
        for (int i = 0; i < list.size(); i++) {
            JsonObject q = list.get(i).getAsJsonObject();
            String id = Store.str(q, "id");
            List<JsonObject> answers = Api.filter(rows, a -> id.equals(Store.str(a, "pid")));
            // the answer block the list rows read: the total and the answers
            JsonObject answer = new JsonObject();
            answer.addProperty("answer_total", answers.size());
            answer.add("answers", Store.array(answers).deepCopy());
            q.add("answer", answer);
            q.addProperty("is_self", me.equals(Store.str(q, "user_id")));
        }
        JsonObject data = new JsonObject();
        data.addProperty("question_total", questions.size());
        data.addProperty("answer_total", rows.size() - questions.size());
        data.add("list", list);
        return Api.ok(data);
    }

    /** A question on a game (pid 0) or an answer to one (pid = the question's id). */
    private JsonObject addGameQA(BackendServer.Req req) {
        JsonObject user = api.signedIn(req);
        JsonObject game = Api.found(store.find("games", "id", req.get("game_id")), "游戏不存在");
        String content = req.get("content");
        if (content.isEmpty()) {
            return Api.fail(0, "内容不能为空");
        }
        String pid = req.get("pid").isEmpty() ? "0" : req.get("pid");
        if (!"0".equals(pid) && store.find("game_qa", "id", pid) == null) {
            return Api.fail(0, "问题不存在");
        }
        JsonObject row = new JsonObject();
        row.addProperty("id", store.newId());
        row.addProperty("pid", pid);
        row.addProperty("game_id", Store.str(game, "id"));
        row.addProperty("game_name", Store.str(game, "title"));
        row.addProperty("titlepic", Store.str(game, "titlepic"));
        row.addProperty("user_id", Store.str(user, "user_id"));
        row.addProperty("content", content);
        row.addProperty("create_time", System.currentTimeMillis() / 1000);
        row.addProperty("status", 1);
        row.addProperty("reward", 0);
        store.table("game_qa").add(row);
        return Api.ok(null, "0".equals(pid) ? "提问成功" : "回答成功");
    }

    // ---------------------------------------------------------------- my gifts

    /** The gifts the user claimed (rows of card_codes), newest first, each with its code and game. */
    private JsonObject cardMine(BackendServer.Req req) {
        JsonObject user = api.signedIn(req);
        String me = Store.str(user, "user_id");
        String classId = req.get("classId");
        boolean all = classId.isEmpty() || "null".equals(classId) || "0".equals(classId);
        List<JsonObject> codes = Api.filter(store.table("card_codes"), r -> me.equals(Store.str(r, "user_id")));
        codes.sort(java.util.Comparator.comparingDouble(r -> -Store.num(r, "create_time")));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject code : codes) {
            JsonObject gift = store.find("gifts", "id", Store.str(code, "card_id"));
            if (gift == null || !(all || classId.equals(Store.str(gift, "classid")))) {
                continue;
            }
            JsonObject c = gift.deepCopy();
            if (!c.has("cardbody")) {
                c.addProperty("cardbody", Store.str(gift, "content"));
            }
            c.addProperty("cardpass", Store.str(code, "cardpass"));
            JsonObject game = store.find("games", "id", Store.str(gift, "game_id"));
            if (game != null) {
                c.add("game", game.deepCopy());
                if (!c.has("titlepic")) {
                    c.addProperty("titlepic", Store.str(game, "thumb"));
                }
            }
            rows.add(c);
        }
        return Api.okList(Api.page(rows, req, 20));
    }

    // ---------------------------------------------------------------- WeChat sign-in (A4)
    // WeChat's code exchange is a service not rebuilt: its stand-in takes the authorisation code
    // as the WeChat account's openid and names the account "微信用户" and the openid's last 4.

    private static String wxNickname(String openId) {
        return "微信用户" + openId.substring(Math.max(0, openId.length() - 4));
    }

    /**
     * Login by a WeChat code: the user bound to that WeChat account signs in; an account bound to
     * no user is held (wx_infos) and its wx_info_id answered, which the app sends back with a
     * phone and its SMS code to bind it (Api.login).
     */
    static JsonObject wxLogin(Api api, BackendServer.Req req) {
        String openId = req.get("wxCode");
        Store store = api.store;
        JsonObject user = store.find("users", "wx_openid", openId);
        if (user != null) {
            return Api.ok(api.userData(user, store.newToken(user)), "登录成功");
        }
        JsonObject info;
        synchronized (store) {
            info = store.find("wx_infos", "openid", openId);
            if (info == null) {
                info = new JsonObject();
                info.addProperty("id", store.newId());
                info.addProperty("openid", openId);
                info.addProperty("nickname", wxNickname(openId));
                store.table("wx_infos").add(info);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("wx_info_id", Store.str(info, "id"));
        data.addProperty("msg", "请绑定手机号");
        return Api.ok(data, "请绑定手机号");
    }

    /** Binds the held WeChat account (wxInfoId) to the user; true when none is given. */
    static boolean bindWxInfo(Store store, JsonObject user, String wxInfoId) {
        if (wxInfoId.isEmpty()) {
            return true;
        }
        synchronized (store) {
            JsonObject info = store.find("wx_infos", "id", wxInfoId);
            if (info == null) {
                return false;
            }
            user.addProperty("wx_openid", Store.str(info, "openid"));
            user.addProperty("wx_nickname", Store.str(info, "nickname"));
            store.table("wx_infos").remove(info);
        }
        return true;
    }

    /** Account security: binds the WeChat account of a code to the signed-in user. */
    private JsonObject wxBind(BackendServer.Req req) {
        JsonObject user = api.signedIn(req);
        String openId = req.get("wxCode");
        if (openId.isEmpty()) {
            return Api.fail(0, "微信授权失败");
        }
        JsonObject other = store.find("users", "wx_openid", openId);
        if (other != null && other != user) {
            return Api.fail(0, "该微信已绑定其他账号");
        }
        synchronized (store) {
            user.addProperty("wx_openid", openId);
            user.addProperty("wx_nickname", wxNickname(openId));
        }
        JsonObject data = new JsonObject();
        data.addProperty("wx_nickname", wxNickname(openId));
        return Api.ok(data, "绑定成功");
    }

    // ---------------------------------------------------------------- my games (A16)
    // Rows of game_downloads and game_records: user_id, game_id, create_time; one row a game.

    /** After a successful answer to a signed-in user, puts the game in that user's records (newest). */
    private JsonObject record(String table, BackendServer.Req req, JsonObject answer) {
        JsonObject user = api.user(req);
        String gameId = req.get("gameId").isEmpty() ? req.get("id") : req.get("gameId");
        if (user != null && answer.get("code").getAsInt() == 1 && store.find("games", "id", gameId) != null) {
            String me = Store.str(user, "user_id");
            synchronized (store) {
                store.table(table).removeIf(r -> me.equals(Store.str(r, "user_id")) && gameId.equals(Store.str(r, "game_id")));
                JsonObject row = new JsonObject();
                row.addProperty("user_id", me);
                row.addProperty("game_id", gameId);
                row.addProperty("create_time", System.currentTimeMillis() / 1000);
                store.table(table).add(row);
            }
        }
        return answer;
    }

    /** The user's games of a record table, newest first. */
    private List<JsonObject> recordedGames(String table, JsonObject user) {
        String me = Store.str(user, "user_id");
        List<JsonObject> rows = Api.filter(store.table(table), r -> me.equals(Store.str(r, "user_id")));
        rows.sort(java.util.Comparator.comparingDouble(r -> -Store.num(r, "create_time")));
        List<JsonObject> games = new ArrayList<>();
        for (JsonObject r : rows) {
            JsonObject game = store.find("games", "id", Store.str(r, "game_id"));
            if (game != null) {
                games.add(game);
            }
        }
        return games;
    }

    private JsonObject gameList(BackendServer.Req req, String table) {
        JsonObject user = api.signedIn(req);
        return Api.okList(Api.page(recordedGames(table, user), req, 20));
    }

    private JsonObject downloadedGames(BackendServer.Req req) {
        return gameList(req, "game_downloads");
    }

    private JsonObject gameRecordList(BackendServer.Req req) {
        return gameList(req, "game_records");
    }

    /** Removes footprints: gameIds is one id or several ("12, 34"). */
    private JsonObject gameRecordDel(BackendServer.Req req) {
        JsonObject user = api.signedIn(req);
        List<String> ids = java.util.Arrays.asList(req.get("gameIds").split("\\s*,\\s*"));
        String me = Store.str(user, "user_id");
        synchronized (store) {
            store.table("game_records").removeIf(r -> me.equals(Store.str(r, "user_id")) && ids.contains(Store.str(r, "game_id")));
        }
        JsonObject data = new JsonObject();
        data.addProperty("status", 0);
        data.addProperty("collection_status", 0);
        return Api.ok(data, "删除成功");
    }

    // ---------------------------------------------------------------- server-open reminders (A17)

    /**
     * The servers the user asked to be reminded of (api/server/remind), soonest first, as the
     * server list shows them.
     */
    private JsonObject serverMyList(BackendServer.Req req) {
        api.signedIn(req);
        BackendServer.Req all = new BackendServer.Req();
        all.method = req.method;
        all.path = "api/server/index";
        all.baseUrl = req.baseUrl;
        all.params.put("token", req.get("token"));
        all.params.put("listRows", String.valueOf(Integer.MAX_VALUE));
        List<JsonObject> mine = new ArrayList<>();
        for (com.google.gson.JsonElement e : api.routeOf("api/server/index").apply(all).getAsJsonArray("data")) {
            if (e.getAsJsonObject().get("status").getAsInt() == 1) {
                mine.add(e.getAsJsonObject());
            }
        }
        JsonObject res = Api.ok(null);
        res.add("data", Api.page(mine, req, 20));
        return res;
    }
}
