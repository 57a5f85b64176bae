/*
 * Click handler that forwards a footer click to onFooterClick on the adapter, which it reaches
 * through the stored holder at click time.
 */
package app.core.listener;

import android.view.View;

import cn.melsavio.libraries.base.HMBaseAdapter;

public class FooterClickListener implements View.OnClickListener {
    public final HMBaseAdapter.FooterViewHolder holder;

    public FooterClickListener(HMBaseAdapter.FooterViewHolder holder, HMBaseAdapter adapter) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.adapter.onFooterClick();
    }
}
