/*
 * On a view event, passes the captured class index to MainActivity's
 * setLorvoTraFragmentClassIndex.
 */
package app.gamebox.home;

import android.app.Activity;

import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.widget.HomePageFootLayout;

import io.reactivex.functions.Consumer;

public class LorvoTraIndexConsumer implements Consumer<Object> {
    public final Activity activity;
    public final String classIndex;

    public LorvoTraIndexConsumer(HomePageFootLayout homePageFootLayout, Activity activity, String classIndex) {
        this.activity = activity;
        this.classIndex = classIndex;
    }

    @Override
    public void accept(Object unused) throws Exception {
        // With any other Activity type this does nothing, so the same consumer works whichever
        // screen hosts the layout.
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).setLorvoTraFragmentClassIndex(classIndex);
        }
    }
}
