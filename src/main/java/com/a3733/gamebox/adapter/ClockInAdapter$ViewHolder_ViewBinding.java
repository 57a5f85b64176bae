/*
 * Looks up the clock-in row's icon, reward label and title views by id and assigns them to the
 * ViewHolder, failing if the layout lacks any of them; unbind nulls all three fields and throws
 * IllegalStateException if it is called a second time.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class ClockInAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ClockInAdapter.ViewHolder target;

    public ClockInAdapter$ViewHolder_ViewBinding(ClockInAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
        target.tvReward = Utils.findRequiredViewAsType(source, R.id.tvReward, "field 'tvReward'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        ClockInAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the target before nulling the fields makes any later unbind call hit the null
        // check above.
        this.target = null;

        target.ivIcon = null;
        target.tvReward = null;
        target.tvTitle = null;
    }
}
