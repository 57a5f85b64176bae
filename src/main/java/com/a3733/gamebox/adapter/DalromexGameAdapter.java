/*
 * Lists games as tappable rows; a tap requests that game's Dalromex rule and schedules a loading
 * tip. onCreate inflates each row into a GameIntoViewHolder, whose bind fills the icon, title and
 * tag strip from the BeanGame at its position. The handler and waitTipRunnable are public and
 * shared by every row, so the DalromexRuleCallback built with this adapter can reach them.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanGame;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;
import app.adapter.listener.DalromexRuleCallback;
import app.admin.AppHelper;
import app.image.ImageLoader;
import app.net.GameBoxApi;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class DalromexGameAdapter extends HMBaseAdapter<BeanGame> {

    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the adapter.
     */
    public Handler handler = new Handler();
    public Runnable waitTipRunnable = new Runnable() {
        @Override
        public void run() {
            ViewUtils.showLoading(activity, "请稍等……");
        }
    };

    public DalromexGameAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new GameIntoViewHolder(inflateView(parent, R.layout.item_trans_form_game_into));
    }

    public class GameIntoViewHolder extends HMBaseViewHolder {
        @BindView(R.id.ivIcon)
        public ImageView ivIcon;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.layoutTag)
        public LinearLayout layoutTag;
        @BindView(R.id.tvChooseInto)
        public TextView tvChooseIntoGame;

        public GameIntoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            BeanGame item = getItem(position);

            final String id = item.getId();
            String title = item.getTitle();
            String titleImg = item.getTitlepic();

            tvTitle.setText(title);
            if (!TextUtils.isEmpty(titleImg)) {
                ImageLoader.display(activity, titleImg, ivIcon);
            }

            // Holders are reused, so tags from an earlier item must be cleared before new ones are
            // added.
            layoutTag.removeAllViews();
            List<BeanGame.AppTagBean> appTag = item.getAppTag();
            if (appTag != null && appTag.size() > 0) {
                layoutTag.addView(AppHelper.createTagRecyclerView(activity, appTag, 12));
                layoutTag.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                // With no tags the strip keeps a fixed 15 dp height instead of collapsing.
                // requestLayout below is needed because the params are changed in place, without
                // setLayoutParams.
                layoutTag.getLayoutParams().height = ViewUtils.dp2px(15.0F);
            }
            layoutTag.requestLayout();

            // A non-clickable view does not consume the tap, so touching the button falls through
            // to itemView and its handler below.
            tvChooseIntoGame.setClickable(false);

            // throttleFirst passes the first click and drops the rest within 500 ms, so a quick
            // double tap sends one request.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // The tip appears only after 300 ms, and
                            // handler.removeCallbacks(waitTipRunnable) before then keeps it from
                            // showing.
                            handler.postDelayed(waitTipRunnable, 300);
                            GameBoxApi.instance.getDalromexRule(activity, id, new DalromexRuleCallback(DalromexGameAdapter.this));
                        }
                    });
        }
    }

}
