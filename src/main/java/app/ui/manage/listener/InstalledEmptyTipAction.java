package app.ui.manage.listener;

import com.a3733.gamebox.ui.manage.InstalledFragment;
import com.wxyx.gamebox.R;

import io.reactivex.functions.Action;

public class InstalledEmptyTipAction implements Action {
    private final InstalledFragment fragment;

    @Override
    public void run() throws Exception {
        // Once the view is gone there is nothing to do. Otherwise the list finishes with the
        // no-installed-packages message.
        if (fragment.viewDestroyed) return;
        fragment.recyclerView.onOk(false, fragment.getString(R.string.no_installed_packages));
    }

    public InstalledEmptyTipAction(InstalledFragment fragment) {
        this.fragment = fragment;
    }

}
