/*
 * Feeds the recommendation list with two row kinds: plain game cards and a row holding a
 * horizontal strip of topics. resolveViewType picks the kind for each BeanGame, onCreate inflates
 * the matching holder, and each holder's bind fills its views and wires its clicks. The shared
 * scale field is taken from the first item added and fixes the cover height of game rows when each
 * holder is built. Rows built before any data arrives therefore use the 2.25 default.
 */
package com.a3733.gamebox.adapter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanZhuanti;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.index.TabZhuantiActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.image.ImageLoader;
import app.util.ActivityUtils;
import common.ui.ViewUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TuijianAdapter extends HMBaseAdapter {

    /**
     * Divisor for the cover height. addItems overwrites it, and it is read only when a
     * GameViewHolder is constructed.
     */
    public double scale = 2.25;
    /**
     * Array from ViewUtils.getScreenSize, taken once at construction. Covers are sized by dividing
     * index 0 by scale.
     */
    public final int[] widths;

    public TuijianAdapter(Activity activity) {
        super(activity);
        widths = ViewUtils.getScreenSize(this.activity);
    }

    @Override
    public List<Animator> getAnimators(View view, int position) {
        // Positions 0 and 1 get null instead of an animator list. Later rows fade in and grow from
        // zero to full size on both axes.
        if (position < 2) {
            return null;
        }
        List<Animator> animators = new ArrayList<>();
        animators.add(ObjectAnimator.ofFloat(view, "alpha", 0, 1));
        animators.add(ObjectAnimator.ofFloat(view, "scaleX", 0, 1));
        animators.add(ObjectAnimator.ofFloat(view, "scaleY", 0, 1));
        return animators;
    }

    @Override
    public void addItems(List list, boolean isReset) {
        // The base list is updated first. Then scale follows the first item of any non-empty
        // batch, even when the batch is appended rather than reset. A null or empty batch leaves
        // scale unchanged.
        super.addItems(list, isReset);
        if (list != null && !list.isEmpty()) {
            scale = ((BeanGame) list.get(0)).getScale();
        }
    }

    @Override
    public int resolveViewType(int position, Object object) {
        // Every object is cast to BeanGame, so this adapter must only ever hold BeanGame items.
        return resolveViewType((BeanGame) object);
    }

    public int resolveViewType(BeanGame game) {
        // A nonzero type from the bean is used as is, and only 0 is resolved from content. For
        // example, type 0 with three topic entries gives 2, and type 0 with a null or empty topic
        // list gives 1.
        int type = game.getViewType();
        if (type == 0) {
            List<BeanZhuanti.InfoBean> zhuanti = game.getZhuanti();
            if (zhuanti != null && !zhuanti.isEmpty()) {
                type = 2;
            } else {
                type = 1;
            }
        }
        return type;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Only type 2 gets the topic row. Every other value, including 1 or an unknown type, falls
        // back to a game card.
        if (viewType == 2) {
            return new ZhuantiViewHolder(inflateView(parent, R.layout.item_tuijian_zhuanti));
        } else {
            return new GameViewHolder(inflateView(parent, R.layout.item_tuijian));
        }
    }

    public class GameViewHolder extends HMBaseViewHolder {
        @BindView(R.id.ivIcon)
        public ImageView ivIcon;
        @BindView(R.id.tvAD)
        public TextView tvAD;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.ivCover)
        public ImageView ivCover;
        @BindView(R.id.layoutCover)
        public RelativeLayout layoutCover;
        @BindView(R.id.tvSubTitle)
        public TextView tvSubTitle;

        public GameViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The height is set once per holder. With widths[0] of 1080 and scale 2.25 the cover
            // is 480 pixels high, and a recycled holder keeps that height even if scale changes
            // later.
            ViewUtils.setHeight(layoutCover, (int) (widths[0] / scale));
        }

        @Override
        public void bind(int position) {
            final BeanGame item = (BeanGame) getItem(position);

            ImageLoader.display(activity, item.getTitlepic(), ivIcon);
            tvTitle.setText(item.getTitle());

            // The ad label is set on every bind because a recycled row may still carry the
            // previous item's state.
            if (item.isAd()) {
                tvAD.setVisibility(View.VISIBLE);
            } else {
                tvAD.setVisibility(View.GONE);
            }

            ImageLoader.display(activity, item.getTitleimg(), ivCover);
            tvSubTitle.setText(item.getSmalltext());

            // throttleFirst passes the first click and drops the rest within 500 ms, so a double
            // tap opens the detail screen once. The icon, the cover view and the cover image are
            // all passed to GameDetailActivity.start.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameDetailActivity.start(activity, item, ivIcon, ivCover, item.getTitleimg());
                        }
                    });
        }
    }

    public class ZhuantiViewHolder extends HMBaseViewHolder {

        @BindView(R.id.btnMore)
        public View btnMore;
        @BindView(R.id.recyclerView)
        public RecyclerView recyclerView;

        public ZhuantiViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // init recyclerView
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(new TuijianZhuantiAdapter(activity));
        }

        @Override
        public void bind(int position) {
            BeanGame item = (BeanGame) getItem(position);
            List<BeanZhuanti.InfoBean> zhuantiList = item.getZhuanti();

            // This relies on the adapter installed in the constructor, and the cast fails if any
            // other adapter is set there.
            TuijianZhuantiAdapter adapter = (TuijianZhuantiAdapter) recyclerView.getAdapter();
            adapter.setItems(zhuantiList);

            // The more button opens TabZhuantiActivity, with the same 500 ms throttle as the game
            // cards.
            RxView.clicks(btnMore)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            ActivityUtils.startActivity(activity, TabZhuantiActivity.class);
                        }
                    });
        }
    }

}
