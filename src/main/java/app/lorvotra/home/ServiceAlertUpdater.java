/*
 * When run, passes the first service alert from a home page reply to the fragment's subscribe
 * notice dialog. The reply's data block must not be null.
 */
package app.lorvotra.home;

import com.a3733.gamebox.bean.homepage.JBeanHomePage;
import com.a3733.gamebox.ui.lorvotra.MainHomePageFragment;

public class ServiceAlertUpdater implements Runnable {
    public final MainHomePageFragment fragment;
    public final JBeanHomePage page;

    public ServiceAlertUpdater(MainHomePageFragment fragment, JBeanHomePage page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void run() {
        fragment.showSubscribeNoticeDialog(
                page.getData().getFirstServiceAlert());
    }
}
