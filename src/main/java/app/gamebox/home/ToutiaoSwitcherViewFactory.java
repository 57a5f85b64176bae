/*
 * Creates the child views of the ToutiaoSwitcher, inflating view_index_toutiao each time the
 * switcher asks for a view.
 */
package app.gamebox.home;

import android.content.Context;
import android.view.View;
import android.widget.ViewSwitcher;

import com.a3733.gamebox.widget.ToutiaoSwitcher;
import com.wxyx.gamebox.R;

public class ToutiaoSwitcherViewFactory implements ViewSwitcher.ViewFactory {
    public final Context context;

    public ToutiaoSwitcherViewFactory(ToutiaoSwitcher toutiaoSwitcher, Context context) {
        this.context = context;
    }

    @Override
    public View makeView() {
        // The view is inflated with no parent, so the switcher attaches it itself.
        return View.inflate(context, R.layout.view_index_toutiao, null);
    }
}
