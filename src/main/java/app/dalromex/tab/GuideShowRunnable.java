/*
 * Shows the transfer-screen guide overlay once the list's first row is laid out. It creates the
 * shared GuideHolder lazily. If the preference allows it and the "my transfer" text view exists,
 * it inflates the guide over the whole window. It then posts TransFormGuideRunnable on the first
 * row to arrange the guide against that row and the text view.
 */
package app.dalromex.tab;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.a3733.gamebox.ui.dalromex.tab.GameTransformMainActivity;
import com.wxyx.gamebox.R;

import app.session.SettingsStore;
import ui.guide.GuideHolder;
import ui.guide.TransFormGuideRunnable;

public class GuideShowRunnable implements Runnable {

    public final GameTransformMainActivity.GuideCallback holder;

    public GuideShowRunnable(GameTransformMainActivity.GuideCallback holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        // Row 0 may not be laid out yet, and in that case the method does nothing.
        View firstViewHolder = holder.activity.recyclerView.getLayoutManager().findViewByPosition(0);
        if (null != firstViewHolder) {
            // lazily create the shared guide holder
            if (GuideHolder.instance == null) {
                // Double-checked locking means only one GuideHolder is created even if two threads
                // race past the first null check.
                synchronized (GuideHolder.class) {
                    if (GuideHolder.instance == null) {
                        GuideHolder.instance = new GuideHolder();
                    }
                }
            }
            GuideHolder guideHolder = GuideHolder.instance;
            GameTransformMainActivity mainActivity = holder.activity;
            Activity hostActivity = mainActivity.activity;
            TextView tvMyTransForm = mainActivity.tvMyTransForm;
            // The preference defaults to true, so the guide shows unless the key has been stored
            // as false.
            if (SettingsStore.INSTANCE.prefs.getBoolean("show_trans_form_activity_guide", true) && tvMyTransForm != null) {
                View guideView = View.inflate(hostActivity, R.layout.view_guide_activity_trans_form, null);
                ViewGroup decorView = (ViewGroup) hostActivity.getWindow().getDecorView();
                // A clickable overlay takes touches, so the views underneath do not receive them
                // while the guide is shown.
                guideView.setClickable(true);
                // Match-parent in both directions, so the overlay covers the whole window.
                decorView.addView(guideView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // Posting to the first row runs the layout step in a later UI-thread message,
                // after the overlay has been added.
                firstViewHolder.post(new TransFormGuideRunnable(guideHolder, guideView, tvMyTransForm, firstViewHolder, decorView));
            }
        }
    }
}
