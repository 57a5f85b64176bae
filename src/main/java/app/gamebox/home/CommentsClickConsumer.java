/*
 * On any click event, posts a GameDetailActivity.PageEvent built with true to the app's singleton
 * event bus. The layout passed to the constructor is not kept.
 */
package app.gamebox.home;

import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.widget.GameCommentsLayout;

import io.reactivex.functions.Consumer;
import app.base.ui.EventBus;

public class CommentsClickConsumer implements Consumer<Object> {

    public CommentsClickConsumer(GameCommentsLayout layout) {
    }

    @Override
    public void accept(Object o) throws Exception {
        EventBus.SingletonHolder.INSTANCE.bus.accept(new GameDetailActivity.PageEvent(true));
    }
}
