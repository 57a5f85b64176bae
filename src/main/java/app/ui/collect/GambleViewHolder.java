/*
 * View holder for the gamble screen that only hands the item view to its base class. The activity
 * argument is not kept, and bind does nothing.
 */
package app.ui.collect;

import android.view.View;

import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.ui.user.GambleActivity;

public class GambleViewHolder extends HMBaseViewHolder {
    public GambleViewHolder(GambleActivity activity, View itemView) {
        super(itemView);
    }

    @Override
    public void bind(int position) {

    }
}
