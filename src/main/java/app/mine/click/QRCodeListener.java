/*
 * Starts QRCodeActivity from the fragment's host activity on every accept call. It runs no login
 * check and ignores the emitted value.
 */
package app.mine.click;

import com.a3733.gamebox.sjw.tabfragment.MainMineSjwFragment;
import com.a3733.gamebox.ui.etc.QRCodeActivity;

import io.reactivex.functions.Consumer;

public class QRCodeListener implements Consumer<Object> {

    private final MainMineSjwFragment fragment;

    public QRCodeListener(MainMineSjwFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        QRCodeActivity.start(fragment.activity);
    }
}
