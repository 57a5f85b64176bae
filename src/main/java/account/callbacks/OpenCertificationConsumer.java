/*
 * Opens the certification screen from the profile page. The emitted event object is ignored, so
 * every emission opens the screen.
 */
package account.callbacks;

import app.util.ActivityUtils;

import com.a3733.gamebox.ui.account.CertificationActivity;
import com.a3733.gamebox.ui.account.MyProfileActivity;

import io.reactivex.functions.Consumer;

public class OpenCertificationConsumer implements Consumer<Object> {

    public final MyProfileActivity activity;

    public OpenCertificationConsumer(MyProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        ActivityUtils.startActivity(activity.activity, CertificationActivity.class);
    }

}
