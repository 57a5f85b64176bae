/*
 * Event consumer that opens ServiceCenterActivity and then records the "wode_gongneng_lianxikefu"
 * analytics event for the fragment's activity. There is no login check, so both steps run on every
 * event.
 */
package app.listener;

import com.a3733.gamebox.ui.MainMySelfFragment;
import com.a3733.gamebox.ui.etc.ServiceCenterActivity;

import app.session.AnalyticsManager;

import io.reactivex.functions.Consumer;

public class MySelfServiceCenterListener implements Consumer<Object> {

    public final MainMySelfFragment fragment;

    public MySelfServiceCenterListener(MainMySelfFragment fragment) {this.fragment = fragment;}

    @Override
    public void accept(Object o) throws Exception {
        ServiceCenterActivity.start(fragment.activity);
        AnalyticsManager.instance.onEvent(fragment.activity, "wode_gongneng_lianxikefu");
    }
}
