/*
 * Shows one game as a wide banner row, with thumbnail, icon, tagged title and discount label, and
 * opens the game detail screen on tap. The thumbnail height is the screen width divided by a
 * width-to-height ratio. That height is set in the constructor from the default ratio and
 * recomputed in bind when the item supplies a different nonzero ratio. Each bind reads the game
 * from the adapter at that position and subscribes a throttled click handler on the whole row.
 */
package com.a3733.gamebox.adapter.viewholder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.image.ImageLoader;
import app.admin.PlatformViewHelper;
import app.session.AnalyticsManager;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanCommon;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class GameBannerHolder extends HMBaseViewHolder {

    @BindView(R.id.ivThumb)
    public ImageView ivThumb;
    @BindView(R.id.ivIcon)
    public ImageView ivIcon;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.ivTag)
    public ImageView ivTag;
    @BindView(R.id.tvDiscount)
    public TextView tvDiscount;

    /**
     * Width-to-height ratio. For example, a 1080 px wide screen divided by 2.66 gives 406.01,
     * which the int cast turns into a height of 406 px.
     */
    public double scale = 2.66;

    public Activity activity;
    public HMBaseAdapter<BeanCommon> adapter;

    public GameBannerHolder(Activity activity, HMBaseAdapter<BeanCommon> adapter
            , ViewGroup parent) {
        super(LayoutInflater.from(activity).inflate(R.layout.item_index_banner, parent, false));
        this.activity = activity;
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);

        // Uses the default ratio so the row has a height before any item is bound.
        ViewUtils.setHeight(ivThumb
                , (int) (activity.getResources().getDisplayMetrics().widthPixels / scale));
    }

    @Override
    public void bind(int position) {
        BeanCommon item = adapter.getItem(position);
        BeanGame game = item.getGame();

        // A zero or unchanged ratio from the item leaves the current height alone.
        setScale(item.getScale());

        PlatformViewHelper.bindTitle(tvTitle, ivTag, game);

        String discount = game.getDiscount();
        // INVISIBLE rather than GONE keeps the label's space, so rows with and without a discount
        // lay out alike.
        if (TextUtils.isEmpty(discount)) {
            tvDiscount.setVisibility(View.INVISIBLE);
        } else {
            tvDiscount.setVisibility(View.VISIBLE);
            tvDiscount.setText(discount);
        }

        ImageLoader.display(activity, game.getTitlepic(), ivIcon);
        ImageLoader.display(activity, game.getThumb(), ivThumb);

        // throttleFirst lets through the first click in each 500 ms window and drops the rest, so
        // a quick double tap opens the detail screen once.
        RxView.clicks(itemView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The discount view is passed only while it is visible, otherwise null.
                        GameDetailActivity.start(activity, game, ivIcon,
                                ivThumb, tvDiscount.isShown() ? tvDiscount : null, game.getThumb());
                        AnalyticsManager.instance.onEvent(activity, "ad_click_list_banner"); // 广告点击量
                    }
                });
    }

    public void setScale(double scale) {
        // Zero is skipped because double division by zero yields infinity, and the int cast would
        // turn that into Integer.MAX_VALUE. For example, a ratio of 2.0 on a 1080 px screen sets
        // the thumbnail to 540 px.
        if (scale != 0 && this.scale != scale) {
            this.scale = scale;
            ViewUtils.setHeight(ivThumb
                    , (int) (activity.getResources().getDisplayMetrics().widthPixels / scale));
        }
    }
}
