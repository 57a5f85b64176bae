/*
 * Click handler for the classify screen that opens the app manager screen from the fragment's
 * activity each time the subscribed click stream emits.
 */
package app.lorvotra.home;

import com.a3733.gamebox.ui.lorvotra.ClassifyFragment;
import com.a3733.gamebox.ui.manage.AppManagerActivity;

import app.util.ActivityUtils;

import io.reactivex.functions.Consumer;

public class ClassifyAppManagerConsumer implements Consumer<Object> {
    public final ClassifyFragment fragment;

    public ClassifyAppManagerConsumer(ClassifyFragment fragment) { this.fragment = fragment; }

    @Override
    public void accept(Object o) throws Exception {
        // The emitted value is not used; only the held fragment's activity matters.
        ActivityUtils.startActivity(fragment.activity, AppManagerActivity.class);
    }
}
