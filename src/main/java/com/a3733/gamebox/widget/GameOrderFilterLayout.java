/*
 * Drop-down panel for picking a sort order, made of a shaded background and a grid RecyclerView of
 * BeanIdTitle options that slides in from the top. show and hide run the enter and exit
 * animations. When a listener is set, they also update the owning ClassifyChildFragment's order
 * label and arrow by casting the listener to ClassifyOrderFilterListener. setOrderList builds the
 * adapter; picking an option stores it on that fragment, refreshes the fragment when the choice
 * changed, and closes the panel, and tapping the shade closes it too.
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
import com.a3733.gamebox.ui.lorvotra.ClassifyChildFragment;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.lorvotra.home.ClassifyOrderFilterListener;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class GameOrderFilterLayout extends FrameLayout {

    /**
     * Declares no methods. The class reaches the fragment only by casting listener to
     * ClassifyOrderFilterListener, so any listener passed in must be of that type.
     */
    public interface OrderSelectedListener {

    }


    public RecyclerView filterList;
    public View background;

    public OrderSelectedListener listener;
    public GameFilterAdapter adapter;

    public GameOrderFilterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * adapter is created by setOrderList, so this must not be called before it.
     */
    public BeanIdTitle getSelectedItem() {
        return adapter.getSelectedItem();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Both views are children of this view's inflated layout, so the lookups wait for
        // onFinishInflate.
        background = findViewById(R.id.bg);
        filterList = findViewById(R.id.rvOrderFilter);

        // The click subscription is skipped in the layout editor.
        if (isInEditMode()) return;
        // Taps on the shade within one second of a handled tap are ignored.
        RxView.clicks(background)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        hide();
                    }
                });
    }

    public void show() {
        // isShown is true only when this view and all its ancestors are visible, so an open panel
        // is not animated in a second time.
        if (isShown()) return;

        setVisibility(VISIBLE);

        Animation shadowAnim = AnimationUtils.loadAnimation(getContext(), R.anim.alpha_show_0_1);
        background.startAnimation(shadowAnim);

        Animation showAnim = AnimationUtils.loadAnimation(getContext(), R.anim.translate_from_top);
        filterList.startAnimation(showAnim);

        // While the panel is open, the fragment's order label reads "关闭" and its arrow runs the
        // rotate_0_180 animation. setFillAfter holds the arrow at the animation's end.
        if (listener != null) {
            ClassifyChildFragment fragment = ((ClassifyOrderFilterListener) listener).fragment;
            fragment.tvOrder.setText("关闭");
            Animation arrowAnim = AnimationUtils.loadAnimation(fragment.activity, R.anim.rotate_0_180);
            arrowAnim.setFillAfter(true);
            fragment.ivArrowOrder.startAnimation(arrowAnim);
        }
    }

    public void hide() {
        // The panel stays visible until the shade fade ends, when the listener sets it to GONE, so
        // both exit animations play on screen.
        if (!isShown()) return;

        Animation shadowAnim = AnimationUtils.loadAnimation(getContext(), R.anim.alpha_hide_1_0);
        background.startAnimation(shadowAnim);
        Animation hideAnim = AnimationUtils.loadAnimation(getContext(), R.anim.translate_to_top);
        filterList.startAnimation(hideAnim);
        shadowAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}
            @Override
            public void onAnimationEnd(Animation animation) {
                setVisibility(GONE);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {}
        });

        if (listener != null) {
            ClassifyChildFragment fragment = ((ClassifyOrderFilterListener) listener).fragment;
            // The label goes back to the chosen order's title. With no choice made yet, it keeps
            // its current text.
            BeanIdTitle selected = fragment.orderFilterTitle;
            if (selected != null) {
                fragment.tvOrder.setText(selected.getTitle());
            }
            Animation arrowAnim = AnimationUtils.loadAnimation(fragment.activity, R.anim.rotate_180_0);
            arrowAnim.setFillAfter(true);
            fragment.ivArrowOrder.startAnimation(arrowAnim);
        }
    }

    public void setOnOrderSelectedListener(OrderSelectedListener listener) {
        this.listener = listener;
    }

    public void setOrderList(List<BeanIdTitle> orderFilterList) {
        // Defaults to four grid columns.
        setOrderList(orderFilterList, 4);
    }

    public void setOrderList(List<BeanIdTitle> orderFilterList, int spanCount) {
        // Each call creates a new adapter, replacing any earlier one.
        adapter = new GameFilterAdapter((Activity) getContext());
        adapter.setOnItemClickListener(new GameFilterAdapter.ItemClickListener() {
            @Override
            public void onItemClick(BeanIdTitle item, int position) {
                // The adapter is told the tapped position before the listener runs. The fragment
                // refreshes only when a different item object is picked, compared by reference,
                // and the panel closes either way.
                adapter.refreshItems(position);
                if (listener != null) {
                    BeanIdTitle selected = adapter.getItem(position);
                    ClassifyChildFragment fragment = ((ClassifyOrderFilterListener) listener).fragment;
                    if (fragment.orderFilterTitle != selected) {
                        fragment.orderFilterTitle = selected;
                        fragment.refresh();
                    }
                }
                hide();
            }
        });
        filterList.setAdapter(adapter);
        adapter.setItems(orderFilterList);

        // spanCount sets the number of grid columns.
        filterList.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
    }

}
