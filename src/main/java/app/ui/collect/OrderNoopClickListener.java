/*
 * Click listener that ignores the detail activity it is given and does nothing when clicked.
 */
package app.ui.collect;

import android.view.View;

import com.a3733.gamebox.ui.user.MyOrderDetailActivity;

public class OrderNoopClickListener implements View.OnClickListener {
    public OrderNoopClickListener(MyOrderDetailActivity activity) {
    }

    @Override
    public void onClick(View v) {
    }
}
