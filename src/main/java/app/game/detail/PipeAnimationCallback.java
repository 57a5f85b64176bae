/*
 * Holds the detail activity for PipeImageView animation callbacks and is set on the top background
 * image when the enter transition ends.
 */
package app.game.detail;

import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.widget.PipeImageView;

public class PipeAnimationCallback implements PipeImageView.AnimationListener {

    public final GameDetailActivity activity;

    public PipeAnimationCallback(GameDetailActivity activity) {
        this.activity = activity;
    }
}
