/*
 * Opens the tip dialog of the activity's fragment with the text stored in settings under
 * "pick_up_tips_content", or with an empty string if none is stored.
 */
package app.ui.pickup.listener;

import com.a3733.gamebox.ui.pickup.PickUpHomeActivity;

import app.session.SettingsStore;

import io.reactivex.functions.Consumer;

public class PickUpHomeTipConsumer implements Consumer<Object> {

    private final PickUpHomeActivity activity;

    public PickUpHomeTipConsumer(PickUpHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object unit) throws Exception {
        // Without a fragment no dialog is shown.
        if (activity.fragment != null) {
            activity.fragment.showTipDialog(false, SettingsStore.INSTANCE.prefs.getString("pick_up_tips_content", ""));
        }
    }

}
