/*
 * Wraps a prebuilt view as a list holder; bind does nothing, so the content is fixed at
 * construction.
 */
package app.tab.activity;

import android.view.View;

import cn.melsavio.libraries.base.HMBaseViewHolder;

public class EmptyViewHolder extends HMBaseViewHolder {
    public EmptyViewHolder(IxneLorAllPlayerCallback ixneLorAllPlayerCallback, View view) {
        super(view);
    }

    @Override
    public void bind(int position) {

    }
}
