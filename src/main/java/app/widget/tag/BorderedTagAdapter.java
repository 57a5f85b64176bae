/*
 * Supplies TagGroup with one bordered grey TextView per string in tags. A new view is built on
 * each getView call, with a 15dp right margin and 10dp horizontal padding.
 */
package app.widget.tag;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.melsavio.libraries.widget.TagGroup;

import com.wxyx.gamebox.R;

import common.util.AppContextProvider;

import java.util.List;

public class BorderedTagAdapter extends TagGroup.TagAdapter {
    public List<String> tags;
    public Context context;

    public BorderedTagAdapter(List<String> tags, Context context) {
        this.tags = tags;
        this.context = context;
    }


    @Override
    public int getCount() {
        // The count comes straight from the list, so an empty list shows no tags and a null list
        // throws a NullPointerException.
        return tags.size();
    }

    @Override
    public View getView(String input, int position) {
        TextView textView = new TextView(context);
        textView.setBackgroundResource(R.drawable.shape_white_radius3_stroke);
        textView.setTextColor(context.getResources().getColor(R.color.text_999));

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.rightMargin= AppContextProvider.dp2px(15);
        // This multiplies by density, so at density 3.0 it gives (int)(2*3 + 0.5) = 6px, matching the
        // bottom padding of dp2px(2).
        int paddingTop = (int) (2 * Resources.getSystem().getDisplayMetrics().density + 0.5f);
        // Top padding comes from the system display density, while the other three sides use
        // AppContextProvider.dp2px.
        textView.setPadding(AppContextProvider.dp2px(10), paddingTop, AppContextProvider.dp2px(10), AppContextProvider.dp2px(2));
        textView.setLayoutParams(layoutParams);
        // The text is read from tags by position; the input argument is not used.
        textView.setText(tags.get(position));
        return textView;
    }
}
