/*
 * Persists a list of BeanMySelfFunction entries as JSON in SettingsStore preferences and builds a
 * default list from TITLES when nothing usable is stored. load reads the stored JSON through parse
 * and falls back to defaults on an empty string or any exception, while save serializes with the
 * shared Gson and writes the result back. parse itself swaps in defaults when the JSON decodes to
 * an empty list or the first entry has no title. isOutdated compares the stored list's size with a
 * given one and clears the stored list on a mismatch.
 */
package app.mine.function;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.a3733.gamebox.bean.BeanMySelfFunction;
import com.google.gson.reflect.TypeToken;
import com.wxyx.gamebox.R;

import app.session.SettingsStore;
import app.util.GsonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MySelfFunctionStore {

    /**
     * Default titles in display order; an entry's index becomes its key in defaults.
     */
    public static final List<String> TITLES = Arrays.asList(
            "6倍返还",
            "小号回收",
            "返利申请",
            "我的礼包",
            "金币转盘",
            "邀请赚金",
            "金币商城",
            "转游中心",
            "我的游戏",
            "小号管理",
            "联系客服",
            "我的收藏",
            "使用指南",
            "我的问答",
            "我的发布",
            "投诉反馈",
            "微信提醒"
    );

    public static final List<Integer> ICONS = Arrays.asList(
            R.mipmap.my_self_six_return,
            R.mipmap.my_self_ixnelor_recycle,
            R.mipmap.my_self_rebate,
            R.mipmap.my_self_my_gift,
            R.mipmap.my_self_turn_gold_table,
            R.mipmap.my_self_get_gold,
            R.mipmap.my_self_exchange,
            R.mipmap.my_self_trans_form_new,
            R.mipmap.my_self_my_game,
            R.mipmap.my_self_xiao_hao_manage,
            R.mipmap.ic_service_big,
            R.mipmap.my_self_stars,
            R.mipmap.my_self_use_guide,
            R.mipmap.my_self_question,
            R.mipmap.my_self_palt_form_introduce,
            R.mipmap.my_self_recommend,
            R.mipmap.my_self_feed_back,
            R.mipmap.my_self_weixin_remind,
            R.mipmap.my_self_server
    );

    /**
     * Returns true only when both the stored list and data are non-empty and their sizes differ,
     * e.g. 17 stored against 18 given, and it then clears storage. Parse failures are logged and
     * count as not outdated.
     */
    public static boolean isOutdated(List<BeanMySelfFunction> data) {
        String json = SettingsStore.INSTANCE.getMySelfFunctionList();
        if (!TextUtils.isEmpty(json)) {
            try {
                List<BeanMySelfFunction> savedData = parse(json);
                if (!savedData.isEmpty() && !data.isEmpty() && savedData.size() != data.size()) {
                    SettingsStore.INSTANCE.clearMySelfFunctionList();
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Returns a new ArrayList on both paths, so callers may change it without touching parse's
     * result.
     */
    public static List<BeanMySelfFunction> load() {
        ArrayList<BeanMySelfFunction> data = new ArrayList<>();

        String json = SettingsStore.INSTANCE.getMySelfFunctionList();
        if (!TextUtils.isEmpty(json)) {
            try {
                data.addAll(parse(json));
                return data;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        data.addAll(defaults());
        return data;
    }

    public static void save(List<BeanMySelfFunction> data) {
        try {
            String json = GsonUtils.getGson().toJson(data);
            if (!TextUtils.isEmpty(json)) {
                SharedPreferences.Editor editor = SettingsStore.INSTANCE.prefs.edit();
                // apply writes asynchronously, so the new JSON may not yet be on disk when save
                // returns.
                editor.putString("my_self_function_list", json);
                editor.apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
            SettingsStore.INSTANCE.clearMySelfFunctionList();
        }
    }

    public static List<BeanMySelfFunction> parse(String json) {
        if (!TextUtils.isEmpty(json)) {
            List<BeanMySelfFunction> data = GsonUtils.getGson().fromJson(json, new TypeToken<List<BeanMySelfFunction>>() {
            }.getType());

            // An empty array or a first entry without a title falls back to defaults, e.g. "[]"
            // gives the 17 default entries.
            if (data.isEmpty() || TextUtils.isEmpty(data.get(0).getTitle())) {
                return defaults();
            }

            return data;
        }
        return defaults();
    }

    public static List<BeanMySelfFunction> defaults() {
        ArrayList<BeanMySelfFunction> data = new ArrayList<>();
        // Keys run from 0 to TITLES.size() - 1, so key 3 pairs with TITLES.get(3).
        for (int i = 0; i < TITLES.size(); i++) {
            final BeanMySelfFunction bean = new BeanMySelfFunction();
            bean.setKey(i);
            bean.setTitle(TITLES.get(i));
            data.add(bean);
        }
        return data;
    }
}
