/*
 * Fills the panel's cancel and commit TextViews and its WheelView from the sheet layout passed as
 * source. unbind sets those fields and the target to null. The panel uses wvServer right after
 * ButterKnife.bind, so every lookup must succeed, and findRequiredViewAsType throws if an id is
 * missing or has the wrong type.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.WheelView;

import com.wxyx.gamebox.R;

public class SelectServerPanel_ViewBinding implements Unbinder {

    public SelectServerPanel target;

    public SelectServerPanel_ViewBinding(SelectServerPanel target, View source) {
        this.target = target;

        target.tvCancel = (TextView)Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
        target.tvCommit = (TextView)Utils.findRequiredViewAsType(source, R.id.tvCommit, "field 'tvCommit'", TextView.class);
        target.wvServer = (WheelView)Utils.findRequiredViewAsType(source, R.id.wvServer, "field 'wvServer'", WheelView.class);
    }

    @Override
    public void unbind() {
        SelectServerPanel target = this.target;
        // A second unbind throws here because the first one already set the target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.tvCancel = null;
            target.tvCommit = null;
            target.wvServer = null;
        }
    }
}
