/*
 * Listens to the fixed category button of a GameCateLayout. When that button is checked, it clears
 * the radio group, scrolls back to the start and reports the button's tagged category once per
 * change.
 */
package app.gamebox.home;

import android.widget.CompoundButton;

import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.widget.GameCateLayout;

public class CategoryCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final GameCateLayout layout;

    public CategoryCheckListener(GameCateLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking, or having no cateListener, does nothing at all, including no scroll.
        if (isChecked && layout.cateListener != null) {
            layout.radioGroup.clearCheck();
            layout.scrollView.smoothScrollTo(0, 0);
            BeanIdTitle bean = (BeanIdTitle) layout.fixedButton.getTag();
            // Re-checking the category that is already selected returns here, so onCateSelected is
            // not sent twice for the same bean.
            if (layout.selectedCate == bean) {
                return;
            }
            layout.selectedCate = bean;
            layout.cateListener.onCateSelected(bean);
        }
    }
}
