package app.lorvotra.home;

import com.a3733.gamebox.ui.lorvotra.MainHomeTabFragment;
import com.a3733.gamebox.ui.manage.AppManagerActivity;

import app.util.ActivityUtils;

import io.reactivex.functions.Consumer;

/**
 * Click handler for the home tab fragment that opens the app manager screen from its activity each
 * time the click stream emits.
 */
public class MainHomeTabAppManagerConsumer implements Consumer<Object> {
    public final MainHomeTabFragment fragment;

    public MainHomeTabAppManagerConsumer(MainHomeTabFragment fragment) { this.fragment = fragment; }

    @Override
    public void accept(Object o) throws Exception {
        // The emitted value is ignored.
        ActivityUtils.startActivity(fragment.activity, AppManagerActivity.class);
    }
}
