/*
 * Binds four views of MyStarsGameFragment by id, checking each view's type, and sets them to null
 * in unbind. unbind works only once: it clears target first, so a second call finds null and
 * throws IllegalStateException.
 */
package com.a3733.gamebox.ui.user;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.SlideRecyclerView;
import com.wxyx.gamebox.R;

public class MyStarsGameFragment_ViewBinding implements Unbinder {
    public MyStarsGameFragment target;

    public MyStarsGameFragment_ViewBinding(MyStarsGameFragment target, View source) {
        this.target = target;

        target.cbAll = Utils.findRequiredViewAsType(source, R.id.cbAll, "field 'cbAll'", CheckBox.class);
        target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btnDelete, "field 'btnDelete'", TextView.class);
        target.itemEdt = Utils.findRequiredViewAsType(source, R.id.itemEdt, "field 'itemEdt'", RelativeLayout.class);
        // Fills the fragment's own SlideRecyclerView field, the one its code reads, not the base
        // class's field of the same name.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SlideRecyclerView.class);
    }

    @Override
    public void unbind() {
        MyStarsGameFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that a repeated unbind fails at the check above.
        this.target = null;

        target.cbAll = null;
        target.btnDelete = null;
        target.itemEdt = null;
        target.recyclerView = null;
    }
}
