/*
 * Clears saved login accounts after the user confirms. An event shows a confirmation dialog. Only
 * the dialog's click handler deletes every stored login record, refreshes the adapter, hides the
 * account-selector button and closes the selector popup.
 */
package account.callbacks;

import android.content.DialogInterface;
import android.view.View;

import com.a3733.gamebox.adapter.UserLoginHistroyRecordAdapter;
import com.a3733.gamebox.ui.account.LoginActivity;

import app.session.LoginHistory;
import common.ui.ViewUtils;

import io.reactivex.functions.Consumer;

public class ClearHistoryConsumer implements Consumer<Object> {

    public final LoginActivity activity;
    public final UserLoginHistroyRecordAdapter adapter;

    public ClearHistoryConsumer(LoginActivity activity, UserLoginHistroyRecordAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The prompt asks whether to delete all history account records, and nothing is removed
        // unless the dialog's button is clicked.
        ViewUtils.showConfirmDialog(activity.activity, "确定删除所有历史账号记录？"
                , new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Deletes every row through the shared LoginHistory DAO, not only the rows
                        // the adapter shows.
                        LoginHistory.getInstance().loginDao.deleteAll();
                        adapter.notifyDataSetChanged();
                        // With no records left, the selector button is hidden and its popup closed
                        // so an empty list is not offered.
                        activity.btnUserSelector.setVisibility(View.GONE);
                        activity.userSelectorPopup.dismiss();
                    }
                });
    }
}
