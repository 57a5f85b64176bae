/*
 * Binds the two spacer views and the image of TuijianZhuantiAdapter.ViewHolder by id when the
 * holder is constructed. unbind clears them again and throws if the bindings were already cleared.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class TuijianZhuantiAdapter$ViewHolder_ViewBinding implements Unbinder {
    public TuijianZhuantiAdapter.ViewHolder target;

    public TuijianZhuantiAdapter$ViewHolder_ViewBinding(TuijianZhuantiAdapter.ViewHolder target, View source) {
        this.target = target;

        // The spacers are fetched as plain Views. Only imageView is type-checked and must be an
        // ImageView, otherwise the lookup throws.
        target.paddingLeft = Utils.findRequiredView(source, R.id.paddingLeft, "field 'paddingLeft'");
        target.paddingRight = Utils.findRequiredView(source, R.id.paddingRight, "field 'paddingRight'");
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        TuijianZhuantiAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.paddingLeft = null;
        target.paddingRight = null;
        target.imageView = null;
    }
}
