/*
 * Shows a list of strategy tasks, each as a row with a title, content, an icon and a status
 * button, and sends a gold-claim request when an enabled button is tapped. onCreate inflates each
 * row into a ViewHolder. The holder's bind fills the row from the item at that position and picks
 * the button background from the shared style config. A claim goes through the shared API client
 * with the task's rule id, and the reply is handed to a WelfareGoldCallback built around this
 * adapter.
 */
package com.a3733.gamebox.tab.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanStrategyTask;
import com.a3733.gamebox.bean.BeanStyleData;
import com.a3733.gamebox.bean.JBeanStrategyAddGold;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.image.ImageLoader;
import app.net.GameBoxApi;
import app.session.IndexConfigStore;
import app.widget.tag.WelfareGoldCallback;

import io.reactivex.functions.Consumer;

import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

public class WelfareTaskAdapter extends HMBaseAdapter<BeanStrategyTask> {

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_welfare_task));
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public Callback callback;

    public interface Callback {

    }

    public WelfareTaskAdapter(Activity activity) {
        super(activity);
        // Turns off the base adapter's footer, so the list holds only task rows.
        enableFooter = false;
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.tvContent)
        public TextView tvContent;
        @BindView(R.id.ivIcon)
        public ImageView ivIcon;
        @BindView(R.id.btn)
        public Button btn;

        public BeanStyleData styleData;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Style data is read once per holder, so a later replacement of the store's styleData
            // reaches only holders created afterwards.
            styleData = IndexConfigStore.INSTANCE.styleData;
        }

        @Override
        public void bind(int position) {
            final BeanStrategyTask task = getItem(position);
            tvTitle.setText(task.getTitle());
            tvContent.setText(task.getContent());
            btn.setText(task.getStatus_name());
            // With no style data the button keeps its layout background. Color 1 selects the blue
            // drawable; any other value selects the default one.
            if (styleData != null) {
                if (styleData.getColor() == 1) {
                    btn.setBackgroundResource(R.drawable.selected_btn_confirm_bg_15dp_blue);
                } else {
                    btn.setBackgroundResource(R.drawable.selected_btn_confirm_bg_15dp);
                }
            }
            // Only status 1 makes the button tappable, while its label shows status_name for every
            // status.
            btn.setEnabled(task.getStatus() == 1);

            ImageLoader.display(activity, task.getIcon(), ivIcon);

            // Clicks within 500 ms of the last accepted one are dropped, so a quick double tap
            // sends one claim for this row's rule id.
            RxView.clicks(btn)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            claimReward(task.getRule_id());
                        }
                    });
        }
    }

    public final void claimReward(String rule_id) {
        GameBoxApi api = GameBoxApi.instance;
        // The shared common parameters come first, then ruleId is added before the request to the
        // addGold path is built.
        LinkedHashMap<String, String> params = api.buildCommonParams();
        params.put("ruleId", rule_id);
        api.execute(activity, new WelfareGoldCallback(this), JBeanStrategyAddGold.class,
                api.buildRequest("api/main_game/addGold", params, api.isDebug, true));
    }
}
