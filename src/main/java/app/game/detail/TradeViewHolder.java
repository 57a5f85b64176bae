/*
 * Wraps itemView for HMBaseViewHolder and binds nothing at any position, so rows keep the content
 * of their layout.
 */
package app.game.detail;

import android.view.View;

import cn.melsavio.libraries.base.HMBaseViewHolder;

import app.net.ApiCallback;

public class TradeViewHolder extends HMBaseViewHolder {
    public TradeViewHolder(ApiCallback gameDetailAdapter, View itemView) {
        super(itemView);
    }

    @Override
    public void bind(int position) {
    }
}
