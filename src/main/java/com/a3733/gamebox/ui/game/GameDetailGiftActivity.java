/*
 * Shows one game's gift list. The game comes from the launching intent's "extra_game" extra, and a
 * single GameDetailGiftFragment is attached into R.id.llContainer. initViews depends on game
 * having been read by initWindow: when game is null, no fragment is attached and the screen stays
 * empty.
 */
package com.a3733.gamebox.ui.game;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.BaseActivity;
import com.wxyx.gamebox.R;

import androidx.fragment.app.FragmentTransaction;

public class GameDetailGiftActivity extends BaseActivity {

    public BeanGame game;

    public GameDetailGiftFragment giftFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_game_detail_gift;
    }

    @Override
    public void initWindow() {
        if (getIntent() != null) {
            game = (BeanGame) getIntent().getSerializableExtra("extra_game");
        }
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitleText("礼包");
        initStatusBar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    @Override
    public void initViews() {
        if (game != null) {
            giftFragment = GameDetailGiftFragment.newInstance(game);

            FragmentManager fm = getSupportFragmentManager();

            // set bind args
            Bundle giftArgs = giftFragment.getArguments();
            // newInstance already sets a Bundle holding the game, so this branch only matters if
            // that ever changes; the bind keys below share the bundle with the game.
            if (giftArgs == null) {
                giftArgs = new Bundle();
                giftFragment.setArguments(giftArgs);
            }
            giftArgs.putInt("args_id", R.id.llContainer);
            giftArgs.putBoolean("args_is_hide", false);
            giftArgs.putBoolean("args_is_add_stack", false);
            // A null tag makes the getString call below fall back to the fragment's class name, so
            // the fragment is tagged with its class name.
            giftArgs.putString("args_tag", null);

            Fragment[] fragments = new Fragment[]{giftFragment};
            if (fm == null) return;
            FragmentTransaction ft = fm.beginTransaction();
            for (int i = 0, size = fragments.length; i < size; i++) {// bind all
                Fragment fragment = fragments[i];

                // config params
                Bundle args = fragment.getArguments();
                // Returns without committing, so any earlier steps in this transaction are
                // dropped.
                if (args == null) return;

                String tag = args.getString("args_tag", fragment.getClass().getName());

                // remove old
                Fragment fragmentPopped = fm.findFragmentByTag(tag);
                // Removing an added fragment with the same tag keeps a second gift fragment from
                // stacking in the container, for example when initViews runs again.
                if (fragmentPopped != null && fragmentPopped.isAdded()) {
                    ft.remove(fragmentPopped);
                }

                // bind new
                ft.add(args.getInt("args_id"), fragment, tag);
                if (args.getBoolean("args_is_hide")) {
                    ft.hide(fragment);
                }
                if (args.getBoolean("args_is_add_stack")) {
                    ft.addToBackStack(tag);
                }
            }
            // Allowing state loss lets the commit go through even after the activity state was
            // saved. executePendingTransactions then runs it at once, so the fragment is attached
            // before initViews returns.
            ft.commitAllowingStateLoss();
            fm.executePendingTransactions();

        }
    }

}
