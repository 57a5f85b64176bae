package com.a3733.gamebox.ui.ixnelor;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.adapter.BuyIxneLorRecycleAdapter;
import com.a3733.gamebox.widget.dialog.TradeRecycleDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import backend.Store;

/** T8: the sub-accounts that can be recycled (api/ixnelor/allPayerList); one is recycled (paySum, SMS code, recycle) and leaves the list. */
public class IxneLorRecycleActivityTest extends AppTestBase {

    @Test
    public void recyclesAnAccount() throws Exception {
        loginAs("tester", "test123");
        IxneLorRecycleActivity screen = Robolectric.buildActivity(IxneLorRecycleActivity.class).setup().get();
        waitFor(() -> screen.adapter.getItems().size() > 0);
        showScreen("recycle", screen.getWindow().getDecorView());
        assertEquals(2, screen.adapter.getItems().size());

        RecyclerView list = screen.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder row = list.getChildViewHolder(list.getChildAt(i));
            if (row instanceof BuyIxneLorRecycleAdapter.ViewHolder) {
                row.itemView.performClick();
                break;
            }
        }
        waitFor(() -> screen.adapter.recycleDialog != null);
        TradeRecycleDialog dialog = screen.adapter.recycleDialog;
        dialog.etSecurityCode.setText(BackendServer.store().newSmsCode("13800000001"));
        dialog.tvSure.performClick();
        waitFor(() -> screen.adapter.getItems().size() == 1);
        assertEquals("回收成功", ShadowToast.getTextOfLatestToast());
        assertEquals("2", Store.str(BackendServer.store().find("xiaohao", "id", "7001"), "status"));
    }
}
