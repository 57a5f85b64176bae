/*
 * Switches the child classify fragment to the hot ordering. The hot label turns primary-coloured
 * and bold with its marker shown, and the new label goes back to grey, normal weight, with its
 * marker hidden. Then the order filter becomes id "1" with its title, and the list is refreshed
 * last.
 */
package app.lorvotra.home;

import android.graphics.Typeface;
import android.view.View;

import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.ui.lorvotra.ClassifyChildFragment;
import com.mobile.auth.R;

import io.reactivex.functions.Consumer;

public class ClassifyHotTabConsumer implements Consumer<Object> {
    public final ClassifyChildFragment fragment;

    public ClassifyHotTabConsumer(ClassifyChildFragment fragment) { this.fragment = fragment; }

    @Override
    public void accept(Object o) throws Exception {
        fragment.tvHot.setTextColor(fragment.getResources().getColor(R.color.colorPrimary));
        fragment.tvHot.setTypeface(Typeface.DEFAULT_BOLD);
        fragment.ivHotSel.setVisibility(View.VISIBLE);
        fragment.tvNew.setTextColor(fragment.getResources().getColor(com.wxyx.gamebox.R.color.color_A3A6B2));
        fragment.tvNew.setTypeface(Typeface.DEFAULT);
        fragment.ivNewSel.setVisibility(View.INVISIBLE);
        fragment.orderFilterTitle = new BeanIdTitle("1", "热门游戏");
        fragment.refresh();
    }
}
