/*
 * Click handler for the arrow on the self fragment. It passes the arrow's current selected flag to
 * the fragment's function list animation.
 */
package app.listener;

import com.a3733.gamebox.ui.MainMySelfFragment;

import io.reactivex.functions.Consumer;

public class MySelfArrowConsumer implements Consumer<Object> {
    public final MainMySelfFragment fragment;

    public MySelfArrowConsumer(MainMySelfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        this.fragment.animateFunctionList(this.fragment.ivArrow.isSelected());
    }
}
