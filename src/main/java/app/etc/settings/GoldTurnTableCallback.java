/*
 * Loads the gold turntable's configuration and sets up the screen from it. The reply is stored on
 * the activity as goldDial and dialList, which the raffle runnables share. It then drives the
 * panel contents, the top-reward switcher, the bless tip, the ten-draw price text and the bless
 * progress bar.
 */
package app.etc.settings;

import android.text.TextUtils;

import com.a3733.gamebox.bean.BeanGoldDial;
import com.a3733.gamebox.bean.JBeanGoldDial;
import com.a3733.gamebox.ui.etc.GoldTurnTableActivity;

import app.net.ApiCallback;
import app.text.TextBuilder;
import app.turntable.KeyValuePair;

import java.util.ArrayList;
import java.util.List;

public class GoldTurnTableCallback extends ApiCallback {
    public final GoldTurnTableActivity activity;

    public GoldTurnTableCallback(GoldTurnTableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        JBeanGoldDial result = (JBeanGoldDial) o;
        // GoldRaffleResultRunnable and GoldTurnTableUpdateRunnable read these two activity fields
        // later, when a raffle result arrives.
        activity.goldDial = result.getData();
        activity.dialList = activity.goldDial.getDialList();
        List<BeanGoldDial.MaxRewardBean> maxReward = activity.goldDial.getMaxReward();
        List<BeanGoldDial.DialListBean> dialList = activity.dialList;
        ArrayList<KeyValuePair> contents = new ArrayList<>();
        // Slots without a name or icon URL are kept with empty values, so panel positions always
        // match dialList indexes, which GoldRaffleResultRunnable uses to stop the panel.
        if (dialList != null && !dialList.isEmpty()) {
            for (BeanGoldDial.DialListBean dialBean : dialList) {
                if (dialBean != null) {
                    String name = dialBean.getGoodsName();
                    String iconUrl = dialBean.getGoodsIconUrl();
                    contents.add(new KeyValuePair(TextUtils.isEmpty(name) ? "" : name,
                            TextUtils.isEmpty(iconUrl) ? "" : iconUrl));
                } else {
                    contents.add(new KeyValuePair("", ""));
                }
            }
        }
        // A missing or empty dialList gives the panel an empty contents list.
        activity.luckyPanelView.init(contents);
        // The switcher is set up only when at least one top reward exists.
        if (maxReward != null && !maxReward.isEmpty()) {
            activity.goldSwitcher.init(activity.activity, maxReward);
        }
        BeanGoldDial goldDial = activity.goldDial;
        activity.tvBlessTip.setText(goldDial.getBoxContent());
        // A tenGold of "200" gives "（每次200金币）" (200 gold each time). An empty value falls back to
        // the fixed 100-gold text.
        if (!TextUtils.isEmpty(goldDial.getTenGold())) {
            activity.tvGoldRaffleTenTips.setText(TextBuilder.create("（每次").append(goldDial.getTenGold()).append("金币）").toString());
        } else {
            activity.tvGoldRaffleTenTips.setText("（每次100金币）");
        }
        // The bless count sets the progress bar's maximum before updateBlessView fills in the
        // current state.
        activity.progressBar.setMax(goldDial.getBlessNum());
        activity.updateBlessView(goldDial);
    }

    @Override
    public void onFailure(int errCode, String errMsg) {
    }
}
