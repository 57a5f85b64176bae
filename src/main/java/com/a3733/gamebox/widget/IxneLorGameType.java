/*
 * Overlay that shows a four-column grid of game categories over a dimming background and reports
 * the chosen one through OnGameTypeSelectedListener. onFinishInflate inflates and binds the child
 * views, initIxneLorGameType then fills the grid with the given list after an added entry with id
 * "0", and refreshStatus hands the current id to the adapter. show and hide switch visibility with
 * paired fade and slide animations, and a touch on the background reports a null selection.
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

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.widget.HMRecyclerView;

import com.a3733.gamebox.adapter.IxneLorGameTypeAdapter;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.wxyx.gamebox.R;

import java.util.ArrayList;
import java.util.List;

public class IxneLorGameType extends FrameLayout {

    @BindView(R.id.bg)
    public View bg;
    @BindView(R.id.rvIxneLorGameType)
    public HMRecyclerView rvIxneLorGameType;

    public OnGameTypeSelectedListener listener;
    public IxneLorGameTypeAdapter adapter;

    public IxneLorGameType(Context context) {
        super(context);
    }

    public IxneLorGameType(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IxneLorGameType(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * isShown is also false while any ancestor is hidden, so in that case no animation runs and
     * visibility is left as it is.
     */
    public void hide() {
        if (!isShown())
            return;
        Animation alpha = AnimationUtils.loadAnimation(getContext(), R.anim.alpha_hide_1_0);
        bg.startAnimation(alpha);
        rvIxneLorGameType.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.translate_to_top));
        // Only the fade's end is listened for; both animations start together, and the view goes
        // GONE once the background has faded out.
        alpha.setAnimationListener(new Animation.AnimationListener() {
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

    public void initIxneLorGameType(Activity activity,
                                    List<BeanIdTitle> items,
                                    OnGameTypeSelectedListener listener) {
        // The listener is kept even when items is empty, so background taps still report, but the
        // adapter then stays null and refreshStatus does nothing.
        this.listener = listener;
        if (items == null || items.isEmpty())
            return;
        // A new list is built so the caller's list is left as it is; e.g. two categories give
        // three cells, the id "0" entry first.
        List<BeanIdTitle> idTitles = new ArrayList<>();
        BeanIdTitle gameTitle = new BeanIdTitle();
        gameTitle.setId("0");
        gameTitle.setTitle("全部");
        idTitles.add(gameTitle);
        idTitles.addAll(items);

        adapter = new IxneLorGameTypeAdapter(activity, listener);
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 4);
        rvIxneLorGameType.setLayoutManager(layoutManager);
        rvIxneLorGameType.setAdapter(adapter);
        adapter.addItems(idTitles, true);
    }

    /**
     * bg and rvIxneLorGameType are null until this inflates the child layout and binds it.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // Inflating into this frame and binding here means the views exist only when the overlay
        // itself comes from XML, since onFinishInflate runs after XML inflation.
        View view = View.inflate(getContext(), R.layout.item_ixnelor_game_type, this);
        ButterKnife.bind(this, view);

        // Any ACTION_DOWN on the dimmed area reports null to the listener, and returning true
        // consumes every touch so it goes no further.
        bg.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN
                        && listener != null)
                    listener.onSelected(null);
                return true;
            }
        });
    }

    public void refreshStatus(String currTid) {
        if (adapter != null) {
            adapter.setDefaultStatus(currTid);
        }
    }

    public void show() {
        if (isShown())
            return;
        // Visibility is set first, since isShown stays false and the animations cannot be seen
        // while the view is GONE.
        setVisibility(VISIBLE);
        bg.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.alpha_show_0_1));
        rvIxneLorGameType.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.translate_from_top));
    }

    /**
     * A background tap passes null here; the adapter is also given this listener.
     */
    public interface OnGameTypeSelectedListener {
        void onSelected(BeanIdTitle idTitle);
    }
}
