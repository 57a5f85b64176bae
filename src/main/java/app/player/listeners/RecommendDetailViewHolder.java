/*
 * Wraps an item view for the detail list with a bind step that does nothing, so the view shows
 * exactly as inflated.
 */
package app.player.listeners;

import android.view.View;

import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.ui.player.RecommendDetailActivity;

public class RecommendDetailViewHolder extends HMBaseViewHolder {
    public RecommendDetailViewHolder(RecommendDetailActivity activity, View itemView) {
        super(itemView);
    }

    @Override
    public void bind(int position) {
    }
}
