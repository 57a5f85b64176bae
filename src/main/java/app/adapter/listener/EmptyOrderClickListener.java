/*
 * A View click listener for an order row; clicking it has no effect.
 */
package app.adapter.listener;

import android.view.View;

import com.a3733.gamebox.adapter.OrderMyAdapter;

public class EmptyOrderClickListener implements View.OnClickListener {

    public EmptyOrderClickListener(OrderMyAdapter.MyOrderHolder holder) {

    }

    @Override
    public void onClick(View view) {

    }
}
