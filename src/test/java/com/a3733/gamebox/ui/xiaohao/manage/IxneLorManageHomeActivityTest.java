/*
 * Signs in, opens the sub-account manager and waits for the fragment that lists every account,
 * expecting six. The first row shows a sellable account. Clicking it opens the manage dialog with
 * trade and recycle actions. Renaming through the dialog must rebind the row with the new nickname
 * and change account 7001's nickname in the backend store. The helper all finds the listing
 * fragment among the activity's fragments and returns null until it has an adapter, so waitFor can
 * poll it.
 */
package com.a3733.gamebox.ui.xiaohao.manage;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.adapter.IxneLorManageAdapter;
import com.a3733.gamebox.widget.dialog.IxneLorManageDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import backend.Store;

/** T7: my sub-accounts from api/ixnelor/manage, a sellable one's dialog offers selling; renaming one (changeNickName) shows the new name. */
public class IxneLorManageHomeActivityTest extends AppTestBase {

    @Test
    public void listsAndRenamesMyAccount() throws Exception {
        loginAs("tester", "test123");
        IxneLorManageHomeActivity screen = Robolectric.buildActivity(IxneLorManageHomeActivity.class).setup().get();
        // The null check comes first because all returns null until the fragment is attached with
        // its adapter, and the size read would otherwise throw.
        waitFor(() -> all(screen) != null && all(screen).allAdapter.items.size() > 0);
        IxneLorManageFragment list = all(screen);
        showScreen("my sub-accounts", screen.getWindow().getDecorView());
        assertEquals(6, list.allAdapter.items.size());

        // EXACTLY specs give the list a full-screen size, so the RecyclerView binds rows and
        // position 0 has a holder.
        list.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.recyclerView.layout(0, 0, 1080, 1920);
        IxneLorManageAdapter.ViewHolder row = (IxneLorManageAdapter.ViewHolder) list.recyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("小号昵称：星辰小号A", row.tvNickname.getText().toString());
        assertEquals("是否可出售：可出售", row.tvSell.getText().toString());
        // Clicking the row opens the dialog, and getLatestDialog returns the last one shown.
        row.itemView.performClick();
        IxneLorManageDialog dialog = (IxneLorManageDialog) ShadowDialog.getLatestDialog();
        // the sellable account's dialog offers trading and recycling it
        assertEquals("小号交易", dialog.tvTransaction.getText().toString());
        assertEquals("小号回收", dialog.tvRecovery.getText().toString());
        // The change-name action comes before setting the text; commit then sends the nickname
        // typed here.
        dialog.tvChangeName.performClick();
        dialog.edtNickname.setText("星辰主力号");
        dialog.btnCommit.performClick();
        // the list binds its rows again after the change: the first row shows the new name
        waitFor(() -> list.recyclerView.findViewHolderForAdapterPosition(0) != null && "小号昵称：星辰主力号".contentEquals(
                ((IxneLorManageAdapter.ViewHolder) list.recyclerView.findViewHolderForAdapterPosition(0)).tvNickname.getText()));
        assertEquals("星辰主力号", Store.str(BackendServer.store().find("xiaohao", "id", "7001"), "nickname"));
    }

    /**
     * Returns the first fragment in the manager's list that is an IxneLorManageFragment with
     * allAdapter set, or null while none is ready.
     */
    private static IxneLorManageFragment all(IxneLorManageHomeActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof IxneLorManageFragment && ((IxneLorManageFragment) f).allAdapter != null) {
                return (IxneLorManageFragment) f;
            }
        }
        return null;
    }
}
