// Part of the backend stand-in: the account, user-centre and settings endpoints (jobs A1-A22).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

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
    }

    private static boolean hasPassword(JsonObject user) {
        return !Store.str(user, "password").isEmpty() || !Store.str(user, "password_rsa").isEmpty();
    }

    private static void setPassword(JsonObject user, String sent) {
        user.remove("password");
        user.remove("password_rsa");
        Passwords.set(user, sent);
    }

    /** The user as the app reads it, without the password fields. */
    private static JsonObject publicUser(JsonObject user) {
        JsonObject data = user.deepCopy();
        data.remove("password");
        data.remove("password_rsa");
        data.remove("ex");
        return data;
    }

    // ---------------------------------------------------------------- passwords

    /** A forgotten password: the SMS code sent to the account's phone sets a new one. */
    private JsonObject resetPassword(BackendServer.Req req) {
        String phone = req.get("phone");
        JsonObject user = store.find("users", "mobile", phone);
        if (user == null) {
            return Api.fail(0, "该手机号未注册");
        }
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
        JsonObject user = api.user(req);
        if (user == null) {
            return Api.notLoggedIn();
        }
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
        JsonObject user = api.user(req);
        if (user == null) {
            return Api.notLoggedIn();
        }
        return hasPassword(user) ? Api.ok(null, "已设置密码") : Api.fail(0, "未设置密码");
    }

    // ---------------------------------------------------------------- phone, WeChat

    private JsonObject bindPhone(BackendServer.Req req) {
        JsonObject user = api.user(req);
        if (user == null) {
            return Api.notLoggedIn();
        }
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
        JsonObject user = api.user(req);
        if (user == null) {
            return Api.notLoggedIn();
        }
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
        JsonObject user = api.user(req);
        if (user == null) {
            return Api.notLoggedIn();
        }
        if (Store.str(user, "wx_nickname").isEmpty()) {
            return Api.fail(0, "未绑定微信");
        }
        if (!Passwords.matches(user, req.get("password"))) {
            return Api.fail(0, "密码错误");
        }
        synchronized (store) {
            user.addProperty("wx_nickname", "");
            user.addProperty("wx_info_id", "");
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
        if (!validIdCard(idCard)) {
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
        return Api.ok(data, status == 1 ? "认证成功" : "已提交审核");
    }

    private JsonObject certification(BackendServer.Req req) {
        JsonObject user = api.user(req);
        if (user == null) {
            return Api.notLoggedIn();
        }
        return certify(user, req.get("realName"), req.get("idCard"), 1);
    }

    /** Certification with a photo of the ID card: held for review (status 2) until checked. */
    private JsonObject imgCertification(BackendServer.Req req) {
        JsonObject user = api.user(req);
        if (user == null) {
            return Api.notLoggedIn();
        }
        if (req.get("cardImg").isEmpty()) {
            return Api.fail(0, "请上传身份证照片");
        }
        synchronized (store) {
            user.addProperty("card_img", req.get("cardImg"));
        }
        return certify(user, req.get("realName"), req.get("idCard"), 2);
    }

    // ---------------------------------------------------------------- closing the account

    private JsonObject cancelTip(BackendServer.Req req) {
        JsonObject user = api.user(req);
        if (user == null) {
            return Api.notLoggedIn();
        }
        JsonObject data = new JsonObject();
        data.addProperty("tip", "注销后账号" + Store.str(user, "username") + "的金币(" + (int) Store.num(user, "gold")
                + ")、平台币(" + (int) Store.num(user, "ptb") + ")及所有记录将被清除且无法恢复。");
        return Api.ok(data);
    }

    /** Closes the account with the SMS code sent to its phone: the user row goes, its sessions end. */
    private JsonObject cancelUser(BackendServer.Req req) {
        JsonObject user = api.user(req);
        if (user == null) {
            return Api.notLoggedIn();
        }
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
        JsonObject user = api.user(req);
        if (user == null) {
            return Api.notLoggedIn();
        }
        String avatar = req.get("avatar");
        if (avatar.isEmpty()) {
            return Api.fail(0, "请选择头像");
        }
        JsonObject data;
        synchronized (store) {
            user.addProperty("avatar", avatar);
            data = publicUser(user);
        }
        data.addProperty("token", req.get("token"));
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
        JsonObject player = store.find("users", "user_id", req.get("userId"));
        if (player == null) {
            return Api.fail(0, "用户不存在");
        }
        JsonObject viewer = api.user(req);
        String id = Store.str(player, "user_id");
        JsonObject data = new JsonObject();
        data.add("user", playerInfo(player, viewer));
        data.addProperty("fans_count", fansOf(id).size());
        data.addProperty("followed_count", followingOf(id).size());
        data.addProperty("followed", viewer != null && store.inSet("follow", Store.str(viewer, "user_id"), id) ? 1 : 0);
        data.add("list", new JsonArray());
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
        JsonObject data = new JsonObject();
        data.add("list", Api.page(rows, req, 20));
        return Api.ok(data);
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
}
