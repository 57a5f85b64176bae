/*
 * Creates the child views of the home page rebate ViewSwitcher, inflating
 * switcher_home_page_rebate each time the switcher asks for a view.
 */
package app.gamebox.home;

import android.content.Context;
import android.view.View;
import android.widget.ViewSwitcher;

import com.a3733.gamebox.widget.GameRebateSwitcher;
import com.wxyx.gamebox.R;

public class RebateSwitcherViewFactory implements ViewSwitcher.ViewFactory {
    public final Context context;

    public RebateSwitcherViewFactory(GameRebateSwitcher gameRebateSwitcher, Context context) {
        this.context = context;
    }

    @Override
    public View makeView() {
        // The view is inflated with no parent, so the switcher attaches it itself.
        return View.inflate(context, R.layout.switcher_home_page_rebate, null);
    }
}
