/*
 * Click handler for the home page that opens the app manager screen from the fragment's activity
 * each time the subscribed click stream emits.
 */
package app.lorvotra.home;

import com.a3733.gamebox.ui.lorvotra.MainHomePageFragment;
import com.a3733.gamebox.ui.manage.AppManagerActivity;

import app.util.ActivityUtils;

import io.reactivex.functions.Consumer;

public class MainHomeAppManagerConsumer implements Consumer<Object> {
    public final MainHomePageFragment fragment;

    public MainHomeAppManagerConsumer(MainHomePageFragment fragment) { this.fragment = fragment; }

    @Override
    public void accept(Object o) throws Exception {
        // The emitted value is ignored.
        ActivityUtils.startActivity(fragment.activity, AppManagerActivity.class);
    }
}
