/*
 * Clears the back-side image of the identity check when an event arrives. It hides that side's
 * preview and re-evaluates the camera entry, which shows while either path is empty.
 */
package account.callbacks;

import android.text.TextUtils;
import android.view.View;

import com.a3733.gamebox.ui.account.AuthStatusActivity;

import io.reactivex.functions.Consumer;

public class AuthBackConsumer implements Consumer<Object> {

    public final AuthStatusActivity activity;

    public AuthBackConsumer(AuthStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The path is cleared before the visibility test, so the test always finds the back side
        // empty and always shows the camera entry.
        activity.backImagePath = null;
        activity.flBackLayout.setVisibility(View.GONE);
        // camera entry stays visible while either side is still missing
        activity.llCameraLayout.setVisibility(TextUtils.isEmpty(activity.frontImagePath)
                || TextUtils.isEmpty(activity.backImagePath) ? View.VISIBLE : View.GONE);
    }
}
