/*
 * Vertical list that turns each BeanAction into a SettingItem row. init clears the old rows and
 * hides the view for a null or empty list. Otherwise it puts the include_line_hor_gap layout above
 * the first row and a 1 px lighter_gray line between later rows.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.a3733.gamebox.bean.BeanAction;
import com.wxyx.gamebox.R;

import java.util.List;

public class DynamicItems extends LinearLayout {

    public DynamicItems(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Divider one pixel tall and as wide as the parent.
     */
    private View getHorzLine() {
        View line = new View(getContext());
        line.setLayoutParams(new LinearLayout.LayoutParams(-1, 1));
        line.setBackgroundColor(this.getResources().getColor(R.color.lighter_gray));
        return line;
    }

    public void init(Activity activity, List<BeanAction> actions) {
        // Clearing first lets init be called again without rows piling up.
        removeAllViews();
        if (actions == null || actions.isEmpty()) {
            setVisibility(GONE);
            return;
        }

        setVisibility(VISIBLE);
        for (int i = 0; i < actions.size(); i++) {
            if (i==0) addView(View.inflate(activity, R.layout.include_line_hor_gap, null));
            else addView(getHorzLine());

            addView(new SettingItem(activity, actions.get(i)));
        }
    }
}
