// Part of the backend stand-in: the other main shells (job S5): the featured page of the second shell and its coupon tip.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

final class ShellApi {
    private final Api api;
    private final Store store;

    private ShellApi(Api api) {
        this.api = api;
        this.store = api.store;
    }

    static void register(Api api) {
        ShellApi s = new ShellApi(api);
        api.route("api/index/index", s::indexIndex);
        api.route("api/coupon/getPush", s::pushCouponTip);
    }

    /**
     * The featured page (MainSjwActivity's first tab): the most downloaded games, a page at a
     * time; page 1 also carries the banners (with their games) and the "sjw_index" section's
     * action rows (grid_action, hot_activity, tab_action).
     */
    private JsonObject indexIndex(BackendServer.Req req) {
        JsonObject data = new JsonObject();
        List<JsonObject> games = api.queryGames("", "", "1", "", "");
        data.add("game_list", Api.page(games, req, 6));
        if (Math.max(1, req.getInt("page", 1)) == 1) {
            data.add("banner", api.banners());
            for (String key : new String[]{"grid_action", "hot_activity", "tab_action"}) {
                JsonElement rows = store.section("sjw_index").get(key);
                if (rows != null) {
                    data.add(key, rows.deepCopy());
                }
            }
        }
        return Api.ok(data);
    }

    /** The day's pushed coupons, each with whether the signed-in user has taken it already. */
    private JsonObject pushCouponTip(BackendServer.Req req) {
        JsonObject user = api.signedIn(req);
        JsonArray list = new JsonArray();
        for (JsonObject c : Api.filter(store.table("coupons"), c -> "true".equals(Store.str(c, "push")))) {
            JsonObject row = c.deepCopy();
            row.addProperty("take_status", store.hasCoupon(Store.str(user, "user_id"), Store.str(c, "id")));
            list.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("coupon_list", list);
        return Api.ok(data);
    }
}
