/*
 * Each time its RxJava event fires, opens the role-platform picker from the trade-edit screen and
 * expects a result under request code 17. The screen's current platform choice is passed to the
 * picker as an extra.
 */
package app.ixnelor.listener;

import android.app.Activity;
import android.content.Intent;

import com.a3733.gamebox.bean.JBeanAccountSaleChooseGameList;
import com.a3733.gamebox.ui.ixnelor.AccountSaleRolePlatformActivity;
import com.a3733.gamebox.ui.ixnelor.IxneLorEditTradeActivity;

import io.reactivex.functions.Consumer;

public class RolePlatformConsumer implements Consumer<Object> {
    public final IxneLorEditTradeActivity activity;

    public RolePlatformConsumer(IxneLorEditTradeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        Activity context = activity.activity;
        JBeanAccountSaleChooseGameList.PlayFrom playFrom = activity.playFrom;
        Intent intent = new Intent(context, AccountSaleRolePlatformActivity.class);
        // If no platform has been chosen yet, the extra is left out.
        if (playFrom != null) {
            intent.putExtra("extra_bean", playFrom);
        }
        context.startActivityForResult(intent, 17);
    }
}
