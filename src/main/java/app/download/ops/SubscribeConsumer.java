/*
 * Applies a subscribe result to the button whose game id equals the request's id exactly: it sets
 * the game's subscribed flag and then redraws the button. Off the main thread this work is posted
 * as a runnable to the button's main handler; on the main thread it runs inline.
 */
package app.download.ops;

import android.os.Looper;
import android.text.TextUtils;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;

import io.reactivex.functions.Consumer;

public class SubscribeConsumer implements Consumer<DownloadButton.SubscribeRequest> {
    public final DownloadButton button;

    public SubscribeConsumer(DownloadButton button) {
        this.button = button;
    }

    @Override
    public void accept(DownloadButton.SubscribeRequest data) throws Exception {
        final BeanGame gameInfo = button.gameInfo;
        if (gameInfo != null && !TextUtils.isEmpty(gameInfo.getId())
                && gameInfo.getId().equals(data.gameId)) {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                button.mainHandler.post(new SubscribeUpdateRunnable(this, data));
            } else {
                gameInfo.setSubscribed(data.subscribed);
                button.updateState(null);
            }
        }
    }
}
