/*
 * Shows a drop-down panel for choosing a game size filter: a dimmed background and a grid of
 * options found among the XML children. onFinishInflate finds the two children and makes a tap on
 * the background close the panel. setSizeList builds the adapter and the grid. show and hide
 * animate the panel in and out and notify the listener. Choosing an item marks it selected in the
 * adapter, reports it, and hides the panel.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.adapter.GameFilterAdapter;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 游戏大小筛选布局
 */
public class GameSizeFilterLayout extends FrameLayout {

    public View bgView;
    public RecyclerView recyclerView;
    public GameFilterAdapter adapter;
    public OnSizeSelectedListener listener;

    /**
     * This is the only constructor, so the view has to be inflated from XML that contains the bg
     * and rvSizeFilter children.
     */
    public GameSizeFilterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        bgView = findViewById(R.id.bg);
        recyclerView = findViewById(R.id.rvSizeFilter);

        // In the layout editor preview the views are found, but no Rx click stream is set up.
        if (isInEditMode()) {
            return;
        }

        RxView.clicks(bgView)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        hide();
                    }
                });
    }

    public void setSizeList(List<BeanIdTitle> sizeList) {
        // Uses four columns by default.
        setSizeList(sizeList, 4);
    }

    public void setSizeList(List<BeanIdTitle> sizeList, int spanCount) {
        // The context is cast to Activity, so the view must be inflated with an Activity context.
        // Each call creates a new adapter, so any earlier selection is dropped.
        adapter = new GameFilterAdapter((Activity) getContext());
        adapter.setOnItemClickListener(new GameFilterAdapter.ItemClickListener() {
            @Override
            public void onItemClick(BeanIdTitle bean, int position) {
                // The clicked position is marked selected before the item is passed to the
                // listener, and the panel then closes.
                adapter.refreshItems(position);
                if (listener != null) {
                    listener.onSizeSelected(adapter.getItem(position));
                }
                hide();
            }
        });
        recyclerView.setAdapter(adapter);
        adapter.setItems(sizeList);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
    }

    public BeanIdTitle getSelectedItem() {
        // Returns whatever the adapter currently holds as selected.
        return adapter.getSelectedItem();
    }

    public void setOnSizeSelectedListener(OnSizeSelectedListener listener) {
        this.listener = listener;
    }

    public void show() {
        // isShown is also false when an ancestor is hidden. When the panel is already visible this
        // returns early, so it does not animate again or call onShow a second time.
        if (isShown()) {
            return;
        }
        setVisibility(VISIBLE);
        bgView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.alpha_show_0_1));
        recyclerView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.translate_from_top));
        if (listener != null) {
            listener.onShow();
        }
    }

    public void hide() {
        if (!isShown()) {
            return;
        }

        // The panel is set to GONE only when the fade ends, so the exit animation stays visible.
        // onHide fires right away, before that happens.
        Animation alphaHideAnim = AnimationUtils.loadAnimation(getContext(), R.anim.alpha_hide_1_0);
        bgView.startAnimation(alphaHideAnim);
        recyclerView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.translate_to_top));
        alphaHideAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        if (listener != null) {
            listener.onHide();
        }
    }

    public interface OnSizeSelectedListener {
        void onShow();
        void onHide();
        void onSizeSelected(BeanIdTitle beanSize);
    }
}
