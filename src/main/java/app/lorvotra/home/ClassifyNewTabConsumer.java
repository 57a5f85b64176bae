/*
 * Switches a category screen to its new tab. The new label is set bold in the primary color with
 * its indicator shown, and the hot label is greyed with its indicator hidden. A fixed order filter
 * with id 3 is then set, and the list refreshes.
 */
package app.lorvotra.home;

import android.graphics.Typeface;
import android.view.View;

import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.ui.lorvotra.ClassifyChildFragment;
import com.mobile.auth.R;

import io.reactivex.functions.Consumer;

public class ClassifyNewTabConsumer implements Consumer<Object> {
    public final ClassifyChildFragment fragment;

    public ClassifyNewTabConsumer(ClassifyChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        fragment.tvNew.setTextColor(fragment.getResources().getColor(R.color.colorPrimary));
        fragment.tvNew.setTypeface(Typeface.DEFAULT_BOLD);
        fragment.ivNewSel.setVisibility(View.VISIBLE);
        fragment.tvHot.setTextColor(fragment.getResources().getColor(com.wxyx.gamebox.R.color.color_A3A6B2));
        fragment.tvHot.setTypeface(Typeface.DEFAULT);
        fragment.ivHotSel.setVisibility(View.INVISIBLE);
        // This replaces any order picked in the order filter, so the refresh uses id 3.
        fragment.orderFilterTitle = new BeanIdTitle("3", "新游上架");
        fragment.refresh();
    }
}
