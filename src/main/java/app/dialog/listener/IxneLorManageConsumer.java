/*
 * Click action for IxneLorManageDialog that swaps its views: it hides the llManage panel and shows
 * the llNickname panel in its place, with no request and no dismissal.
 */
package app.dialog.listener;

import android.view.View;

import com.a3733.gamebox.widget.dialog.IxneLorManageDialog;

import io.reactivex.functions.Consumer;

public class IxneLorManageConsumer implements Consumer<Object> {

    public final IxneLorManageDialog dialog;

    public IxneLorManageConsumer(IxneLorManageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        dialog.llManage.setVisibility(View.GONE);
        dialog.llNickname.setVisibility(View.VISIBLE);
    }
}
