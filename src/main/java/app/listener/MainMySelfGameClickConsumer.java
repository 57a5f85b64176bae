package app.listener;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.MainMySelfFragment;
import com.a3733.gamebox.ui.game.GameDetailActivity;

import io.reactivex.functions.Consumer;

/**
 * Opens GameDetailActivity for the one game given at construction. Each game row gets its own
 * consumer, so the click value itself is ignored.
 */
public class MainMySelfGameClickConsumer implements Consumer<Object> {
    private final MainMySelfFragment fragment;
    /**
     * Fixed per instance, so every click on the same row opens the same game.
     */
    private final BeanGame game;

    public MainMySelfGameClickConsumer(MainMySelfFragment fragment, BeanGame game) {
        this.fragment = fragment;
        this.game = game;
    }

    @Override
    public void accept(Object target) throws Exception {
        GameDetailActivity.start(fragment.activity, game);
    }
}
