/*
 * Keeps a local table that maps game ids to package names, and reports to the server which of a
 * list of games are installed on the device. insertIfAbsent fills the table. uploadInstalledApps
 * reads the table for games whose class id is "102" and uses the game's own package name for all
 * others. The DAO is taken from DaoManager when this class loads, so the database must be opened
 * first.
 */
package app.session;

import android.app.Activity;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanMakeGold;
import com.a3733.gamebox.bean.BeanMakeGoldDao;
import com.a3733.gamebox.bean.JBeanBase;

import app.net.ApiCallback;
import app.net.GameBoxApi;
import app.util.PackageUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class MakeGoldManager {

    public static final MakeGoldManager INSTANCE = new MakeGoldManager();

    public BeanMakeGoldDao makeGoldDao = DaoManager.INSTANCE.daoSession.getBeanMakeGoldDao();

    public void insertIfAbsent(long id, String packageName) {
        // A duplicate id keeps the first stored package name.
        if (makeGoldDao.load(id) != null) {
            return;
        }
        makeGoldDao.insert(new BeanMakeGold(id, packageName));
    }

    public void uploadInstalledApps(Activity activity, List<BeanGame> data) {
        List<BeanMakeGold> apps = new ArrayList<>();
        if (data != null && !data.isEmpty()) {
            for (BeanGame game : data) {
                String id = game.getId();
                if (id != null && !"".equals(id)) {
                    // A non-numeric id throws NumberFormatException out of this method; null or
                    // empty ids are skipped.
                    long gameId = Long.parseLong(id);
                    // For these games the package name comes from the local table, so a game never
                    // passed to insertIfAbsent is left out.
                    if ("102".equals(game.getClassid())) {
                        BeanMakeGold holder = makeGoldDao.load(gameId);
                        if (holder != null) {
                            if (PackageUtils.isInstalled(activity, holder.getPackageName())) {
                                apps.add(holder);
                            }
                        }
                    } else {
                        if (PackageUtils.isInstalled(activity, game.getPackageName())) {
                            apps.add(new BeanMakeGold(gameId, game.getPackageName()));
                        }
                    }
                }
            }
        }
        // Nothing is sent when none of the listed games is installed.
        if (apps.isEmpty()) {
            return;
        }
        GameBoxApi api = GameBoxApi.instance;
        // Both outcomes are ignored.
        ApiCallback<JBeanBase> callback = new ApiCallback<JBeanBase>() {

            @Override
            public void onFailure(int code, String msg) {

            }

            @Override
            public void onSuccess(JBeanBase bean) {
            }
        };
        LinkedHashMap<String, String> params = api.buildCommonParams();
        // The installed apps are sent as one JSON array of BeanMakeGold objects under "apps", next
        // to the common parameters.
        params.put("apps", api.gson.toJson(apps));
        api.execute(activity, callback, JBeanBase.class, api.buildRequest("api/integral/installedApps", params, api.isDebug, true));
    }
}
