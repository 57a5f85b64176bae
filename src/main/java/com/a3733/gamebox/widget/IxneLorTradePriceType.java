/*
 * Shows a price-type list over a dimmed background and hides it again with animations.
 * initIxneLorPriceType stores the listener and fills the list through a new adapter. refreshStatus
 * later passes the current price type to that adapter. show and hide toggle visibility while
 * fading bg and sliding the list in from the top or out to it. A touch on bg calls the stored
 * listener as a PickUpPriceTypeListener with null, so callers must pass a listener that implements
 * both interfaces.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.widget.HMRecyclerView;

import com.a3733.gamebox.adapter.IxneLorTradePriceTypeAdapter;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.wxyx.gamebox.R;

import app.ui.pickup.listener.PickUpPriceTypeListener;

import java.util.List;

/**
 * Overlay with a dimmed background and a price-type list that slides in from the top. It must be
 * inflated from XML, since onFinishInflate builds its children; an instance created in code leaves
 * bg and rvIxneLorGameType unset.
 */
public class IxneLorTradePriceType extends FrameLayout {

    @BindView(R.id.rvIxneLorGameType)
    public HMRecyclerView rvIxneLorGameType;
    @BindView(R.id.bg)
    public View bg;
    public IxneLorTradePriceTypeAdapter adapter;
    /**
     * Set by initIxneLorPriceType before its empty-list check, so a background touch is still
     * reported even when no list was built.
     */
    public DismissListener listener;

    public IxneLorTradePriceType(@NonNull Context context) {
        super(context);
    }

    public IxneLorTradePriceType(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public IxneLorTradePriceType(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void hide() {
        // isShown is false when this view or any ancestor is not visible, so hiding an overlay
        // that is already hidden starts no animation.
        if (!isShown())
            return;

        Animation hideAlpha = AnimationUtils.loadAnimation(getContext(), R.anim.alpha_hide_1_0);
        bg.startAnimation(hideAlpha);
        rvIxneLorGameType.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.translate_to_top));
        // GONE is set only when the background fade ends, so the view stays visible for the whole
        // fade.
        hideAlpha.setAnimationListener(new Animation.AnimationListener() {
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
    }

    public void initIxneLorPriceType(Activity activity, List<BeanIdTitle> gameTypeList, DismissListener listener) {
        this.listener = listener;
        // With a null or empty list the adapter is left as it was (null on a first call), and
        // refreshStatus then does nothing.
        if (gameTypeList == null || gameTypeList.isEmpty())
            return;

        adapter = new IxneLorTradePriceTypeAdapter(activity, listener);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        rvIxneLorGameType.setLayoutManager(layoutManager);
        rvIxneLorGameType.setAdapter(adapter);
        adapter.addItems(gameTypeList, true);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Inflates into this view as parent, so the binding below finds bg and rvIxneLorGameType
        // among this view's own children.
        View view = inflate(getContext(), R.layout.item_ixnelor_game_type, this);
        ButterKnife.bind(this, view);

        bg.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Reports only on ACTION_DOWN, passing null instead of a price type. Returning
                // true consumes every touch on bg, so none reaches views behind the overlay.
                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    if(listener != null) {
                        PickUpPriceTypeListener pickUpPriceTypeListener = (PickUpPriceTypeListener) listener;
                        pickUpPriceTypeListener.onPriceSelected(null);
                    }
                }

                return true;
            }
        });
    }

    public void refreshStatus(String priceType) {
        if(adapter != null) {
            adapter.setDefaultStatus(priceType);
        }
    }

    public void show() {
        if (isShown())
            return;

        // Made visible before the animations start so they are drawn from the first frame.
        setVisibility(VISIBLE);
        bg.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.alpha_show_0_1));
        rvIxneLorGameType.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.translate_from_top));
    }

    public interface DismissListener {

    }
}
