/*
 * Binds the views of ModGameListActivity: the constructor looks up each id in the source view,
 * checks its type and stores it in the matching public field, and unbind clears those fields
 * again. The activity's listeners and loadData use these fields, so binding has to happen before
 * they run.
 */
package com.a3733.gamebox.ui.index.mod;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.a3733.gamebox.widget.GameSizeFilterLayout;
import com.wxyx.gamebox.R;

public class ModGameListActivity_ViewBinding implements Unbinder {

    public ModGameListActivity target;

    public ModGameListActivity_ViewBinding(ModGameListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent from the layout or the view has
        // another class; the quoted field name goes into that error message.
        target.tvUploadResource = Utils.findRequiredViewAsType(source, R.id.tvUploadResource, "field 'tvUploadResource'", TextView.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
        target.tvSize = Utils.findRequiredViewAsType(source, R.id.tvSize, "field 'tvSize'", TextView.class);
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
        target.llSize = Utils.findRequiredViewAsType(source, R.id.llSize, "field 'llSize'", LinearLayout.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", HMEmptyLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        // content is looked up with the id from com.mobile.auth.R, the same class the activity's
        // annotation for this field uses.
        target.content = Utils.findRequiredViewAsType(source, com.mobile.auth.R.id.content, "field 'content'", LinearLayout.class);
        target.sizeFilter = Utils.findRequiredViewAsType(source, R.id.sizeFilter, "field 'sizeFilter'", GameSizeFilterLayout.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ModGameListActivity target = this.target;
        // Clearing target first makes a second unbind fail here instead of nulling the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references lets the view hierarchy be released while the activity
        // object still exists; late callbacks then see null, which the failure callback in
        // loadData checks for.
        target.tvUploadResource = null;
        target.radioGroup = null;
        target.tvSize = null;
        target.ivArrow = null;
        target.llSize = null;
        target.emptyLayout = null;
        target.viewPager = null;
        target.content = null;
        target.sizeFilter = null;
        target.rootView = null;
    }
}
