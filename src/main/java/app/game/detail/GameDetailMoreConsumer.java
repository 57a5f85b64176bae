/*
 * Opens GameDetailMoreActivity for the shown game, then stores a LocalBeanNewsTime row with a null
 * id, activity.appname and the current time through newsTimeDao.insertOrReplace.
 */
package app.game.detail;

import com.a3733.gamebox.bean.local.LocalBeanNewsTime;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.game.GameDetailMoreActivity;

import io.reactivex.functions.Consumer;

public class GameDetailMoreConsumer implements Consumer<Object> {
    public final GameDetailActivity activity;

    public GameDetailMoreConsumer(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        GameDetailMoreActivity.start(activity.activity, activity.beanGame);
        activity.newsTimeDao.insertOrReplace(new LocalBeanNewsTime(null, activity.appname, System.currentTimeMillis()));
    }
}
