/*
 * When the user is logged in, a click opens the my-games tab screen with argument 3. For a
 * logged-out user it does nothing and shows no prompt.
 */
package app.lorvotra.home;

import android.view.View;

import com.a3733.gamebox.ui.lorvotra.MainHomeRecommendFragment;
import com.a3733.gamebox.ui.user.MyGameTabActivity;

import app.session.AccountManager;

public class MyGameClickListener implements View.OnClickListener {
    public final MainHomeRecommendFragment fragment;

    public MyGameClickListener(MainHomeRecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (!AccountManager.instance.isLoggedIn()) {
            return;
        }

        MyGameTabActivity.start(fragment.activity,
                3);
    }
}
