/*
 * Creates the child views of the gold reward ViewSwitcher, inflating switcher_gold each time the
 * switcher asks for a view.
 */
package app.gamebox.home;

import android.content.Context;
import android.view.View;
import android.widget.ViewSwitcher;

import com.a3733.gamebox.widget.GoldRewardSwitcher;
import com.wxyx.gamebox.R;

public class GoldSwitcherViewFactory implements ViewSwitcher.ViewFactory {
    public final Context context;

    public GoldSwitcherViewFactory(GoldRewardSwitcher goldRewardSwitcher, Context context) {
        this.context = context;
    }

    @Override
    public View makeView() {
        // The view is inflated with no parent, so the switcher attaches it itself.
        return View.inflate(context, R.layout.switcher_gold, null);
    }
}
