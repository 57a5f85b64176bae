package app.lorvotra.home;

import android.view.View;

import com.a3733.gamebox.ui.lorvotra.MainHomePageFragment;
import com.a3733.gamebox.ui.user.MyGameTabActivity;

import app.session.AccountManager;

/**
 * On click, a logged-in user gets the my-games tab screen, opened with argument 3. A logged-out
 * click returns at once, with no login prompt.
 */
public class MainHomeMyGameClickListener implements View.OnClickListener {
    public final MainHomePageFragment fragment;

    public MainHomeMyGameClickListener(MainHomePageFragment fragment) { this.fragment = fragment; }

    @Override
    public void onClick(View v) {
        if (!AccountManager.instance.isLoggedIn()) {
            return;
        }

        MyGameTabActivity.start(fragment.activity, 3);
    }
}
