/*
 * Turns a user-info response into the self page's state. It stops the refresh spinner, saves the
 * user, redraws the user views and starts a balance request. Then it fills the recently played
 * area: a login tip when logged out, up to three game rows, or a find-games tip when there are
 * none. Nothing on the page is touched once the fragment's view is destroyed, so late responses
 * cannot reach dead views.
 */
package app.listener;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanUser;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.MainMySelfFragment;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.image.ImageLoader;
import app.net.ApiCallback;
import app.net.GameBoxApi;
import app.session.AccountManager;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class MainMySelfUserCallback extends ApiCallback {
    private final MainMySelfFragment fragment;

    public MainMySelfUserCallback(MainMySelfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int code, String msg) {
        // A failure only ends the spinner. The user views and game rows keep what they showed.
        if (!fragment.viewDestroyed) {
            fragment.refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onSuccess(Object response) {
        JBeanUser userBean = (JBeanUser) response;
        if (!fragment.viewDestroyed) {
            fragment.refreshLayout.setRefreshing(false);
            BeanUser beanUser = userBean.getData();
            // The user is saved before updateUserViews and before the balance request, so both see
            // this response's data.
            AccountManager.instance.saveUser(beanUser);
            fragment.updateUserViews();
            // The balance request follows the save, and its callback passes the result through
            // AccountManager.instance.updateBalance.
            GameBoxApi.instance.getBalance(fragment.activity, new MainMySelfBalanceCallback(fragment));
            // Runs after the balance request is sent, so a logged-out user still gets the request.
            if (!fragment.checkLogin(false)) {
                fragment.showGameTip("登录后查看");
                return;
            } else if (beanUser.getFrequentGames() != null) {
                List<BeanGame> games = beanUser.getFrequentGames();
                if (!games.isEmpty()) {
                    fragment.showGameTip(null);
                    // show at most three recently played games
                    if (games.size() > 3) {
                        // subList is a view over the first three games. For example, 5 games gives
                        // indices 0 to 2.
                        games = games.subList(0, 3);
                    }
                    LinearLayout layoutContainer = fragment.layoutContainer;
                    if (games != null && games.size() != 0) {
                        layoutContainer.setVisibility(View.VISIBLE);
                        // Old rows are cleared so that a repeated refresh does not stack duplicate
                        // rows.
                        layoutContainer.removeAllViews();
                        for (int i = 0; i < games.size(); i++) {
                            BeanGame game = games.get(i);
                            View itemView = View.inflate(fragment.activity,R.layout.item_my_self_play_game_child, null);
                            View clickableItem = itemView.findViewById(R.id.itemView);
                            ImageView ivGameIcon = (ImageView) itemView.findViewById(R.id.ivGameIcon);
                            TextView tvTitle = (TextView) itemView.findViewById(R.id.tvTitle);
                            DownloadButton downloadButton = (DownloadButton) itemView.findViewById(R.id.downloadButton);
                            // The icon is drawn rounded with radius 6, and shape_place_holder is
                            // shown until it loads.
                            ImageLoader.displayRounded(fragment.activity, game.getTitlepic(), ivGameIcon,6.0F, R.drawable.shape_place_holder, 100);
                            tvTitle.setText(game.getTitle());
                            downloadButton.init(fragment.activity, game);
                            // throttleFirst keeps only the first click in each 500 ms window, so a
                            // double tap opens one detail page.
                            RxView.clicks(clickableItem).throttleFirst(500L, TimeUnit.MILLISECONDS)
                                    .subscribe(new MainMySelfGameClickConsumer(fragment, game));
                            layoutContainer.addView(itemView);
                        }
                        return;
                    }
                    layoutContainer.setVisibility(View.GONE);
                    return;
                }
            }

            // Reached when the logged-in user's frequent-games list is null or empty.
            fragment.showGameTip("去找游戏");
        }
    }
}
