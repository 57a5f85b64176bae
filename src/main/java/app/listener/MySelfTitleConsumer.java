/*
 * Click handler for the self fragment's title that toggles the fragment's edit mode through
 * switchEditMode.
 */
package app.listener;

import com.a3733.gamebox.ui.MainMySelfFragment;

import io.reactivex.functions.Consumer;

public class MySelfTitleConsumer implements Consumer<Object> {
    public final MainMySelfFragment fragment;

    public MySelfTitleConsumer(MainMySelfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        this.fragment.switchEditMode();
    }
}
