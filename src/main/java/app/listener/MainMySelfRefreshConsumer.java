/*
 * Listens to a stream of action strings. It refreshes the self fragment's user info only when the
 * action is exactly refresh_user_info.
 */
package app.listener;

import com.a3733.gamebox.ui.MainMySelfFragment;

import io.reactivex.functions.Consumer;

public class MainMySelfRefreshConsumer implements Consumer {
    private final MainMySelfFragment fragment;

    public MainMySelfRefreshConsumer(MainMySelfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object data) throws Exception {
        // Any non-String value throws here. A null passes the cast and fails equals, so it is
        // ignored.
        String action = (String) data;
        if ("refresh_user_info".equals(action)) {
            MainMySelfFragment.refreshUserInfo(fragment);
        }
    }
}
