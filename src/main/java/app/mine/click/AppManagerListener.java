/*
 * Opens AppManagerActivity from the fragment's host activity on every accept call, without a login
 * check and without reading the emitted value.
 */
package app.mine.click;

import com.a3733.gamebox.sjw.tabfragment.MainMineSjwFragment;
import com.a3733.gamebox.ui.manage.AppManagerActivity;

import io.reactivex.functions.Consumer;

public class AppManagerListener implements Consumer<Object> {

    private final MainMineSjwFragment fragment;

    public AppManagerListener(MainMineSjwFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The argument 1 is handed to AppManagerActivity.start unchanged.
        AppManagerActivity.start(fragment.activity, 1);
    }
}
