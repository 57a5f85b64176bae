/*
 * A click listener whose constructor ignores the fragment and whose onClick does nothing.
 */
package app.lorvotra.home;

import android.view.View;

import com.a3733.gamebox.ui.lorvotra.MainHomeRecommendFragment;

public class EmptyRecommendClickListener implements View.OnClickListener {
    public EmptyRecommendClickListener(MainHomeRecommendFragment fragment) {
    }

    @Override
    public void onClick(View v) {
    }
}
