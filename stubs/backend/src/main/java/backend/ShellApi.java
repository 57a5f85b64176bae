// Part of the backend stand-in: the other main shells (job S5): the featured page of the second shell (its coupon tip is in GoldApi).
package backend;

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
}
