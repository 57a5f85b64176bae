/*
 * A dropdown list whose options come from strings: setData rebuilds a RadioGroup with one
 * text-only radio button per string, each followed by a 1 dp divider. The background and the
 * RadioGroup are not inflated here; onFinishInflate finds them among children the enclosing layout
 * already declares, under the ids bg and radioGroup. When a button becomes checked, the group
 * listener reads the title kept in its tag and passes it to ListItemListener, and a press on the
 * background passes null. show and hide fade the background and slide the group in the same way as
 * the other trade panels.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import java.util.List;

public class IxneLorTradeListView extends FrameLayout {

    public View background;
    public RadioGroup typeGroup;
    public ListItemListener listener;

    public IxneLorTradeListView(Context context) {
        super(context);
    }

    public IxneLorTradeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IxneLorTradeListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Null or empty input leaves the current items in place. Otherwise all children are replaced,
     * so the strings "a" and "b" give four children: item a, divider, item b, divider, with a
     * divider after the last item too.
     */
    public void setData(List<String> data) {
        if (data == null || data.isEmpty())
            return;
        typeGroup.removeAllViews();
        for (int i = 0, size = data.size(); i < size; i++) {
            typeGroup.addView(createItem(data.get(i)));
            typeGroup.addView(getLine());
        }
    }

    private RadioButton createItem(String title) {
        // 12 dp on the sides and 6 dp on top and bottom, converted to pixels for the current
        // screen.
        int padding = ViewUtils.dp2px(12);
        int colorSelected = Color.GREEN;
        int colorUnSelected = Color.BLACK;
        RadioButton item = new RadioButton(getContext());
        // RadioGroup tracks its checked button by id, and the change listener looks the button up
        // by that same id, so each item needs one.
        item.setId(item.hashCode());
        item.setTextSize(14);
        item.setGravity(Gravity.CENTER);
        item.setPadding(padding, padding / 2, padding, padding / 2);
        // A transparent drawable hides the radio circle, leaving only the text color to show
        // state.
        item.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (title != null) {
            item.setText(title);
            // The tag carries the title back to the change listener.
            item.setTag(title);
        }
        // States are matched in order and the empty set matches anything, so it must stay last: a
        // pressed, checked or selected item turns green, any other black.
        item.setTextColor(new ColorStateList(new int[][]{
                new int[]{android.R.attr.state_pressed},
                new int[]{android.R.attr.state_checked},
                new int[]{android.R.attr.state_selected},
                new int[0]
        }, new int[]{
                colorSelected,
                colorSelected,
                colorSelected,
                colorUnSelected
        }));
        item.setLayoutParams(new RadioGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        return item;
    }

    private View getLine() {
        View line = new View(getContext());
        // 1 dp tall and full width, placed after each item.
        line.setBackgroundColor(getResources().getColor(R.color.trade_line));
        line.setLayoutParams(new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewUtils.dp2px(1)));
        return line;
    }

    public void hide() {
        if (!isShown())
            return;

        Animation alphaAnim = AnimationUtils.loadAnimation(getContext(), R.anim.alpha_hide_1_0);
        background.startAnimation(alphaAnim);
        typeGroup.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.translate_to_top));
        alphaAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}
            @Override
            public void onAnimationEnd(Animation animation) {
                setVisibility(GONE);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {}
        });
    }

    @Override
    public void onFinishInflate() {

        super.onFinishInflate();

        background = findViewById(R.id.bg);
        typeGroup = (RadioGroup) findViewById(R.id.radioGroup);
        // Layout previews stop here, so no listener is attached in the layout editor.
        if (isInEditMode())
            return;

        typeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                View rb = group.findViewById(checkedId);
                // The tag holds the title set in createItem.
                String type = rb.getTag().toString();
                if (listener != null)
                    listener.onChoose(type);
            }
        });

        background.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        if (listener != null) {
                            listener.onChoose(null);
                        }
                    }
                    break;
                }
                // Returning false leaves the rest of the gesture to the view's own touch handling
                // instead of consuming it here.
                return false;
            }
        });
    }

    public void setIUserChoose(ListItemListener listener) {
        this.listener = listener;
    }

    public void show() {
        if (isShown())
            return;

        setVisibility(View.VISIBLE);
        background.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.alpha_show_0_1));
        typeGroup.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.translate_from_top));
    }

    public interface ListItemListener {
        void onChoose(String type);
    }
}
