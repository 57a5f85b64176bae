/*
 * Swaps the self fragment's header content as its app bar moves. The compact user row shows only
 * when the bar is fully collapsed, and the centered title shows in every other state.
 */
package app.listener;

import android.view.View;

import com.a3733.gamebox.ui.MainMySelfFragment;
import com.google.android.material.appbar.AppBarLayout;

import ui.video.AppBarStateListener;

public class MySelfAppBarListener extends AppBarStateListener {
    public final MainMySelfFragment fragment;

    public MySelfAppBarListener(MainMySelfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStateChanged(AppBarLayout appBarLayout, State state) {
        // Any state other than COLLAPSED, including partly scrolled, takes the expanded layout.
        if (state == State.COLLAPSED) {
            this.fragment.llUserItemLayoutMini.setVisibility(View.VISIBLE);
            this.fragment.tvCenter.setVisibility(View.GONE);
        } else {
            this.fragment.llUserItemLayoutMini.setVisibility(View.GONE);
            this.fragment.tvCenter.setVisibility(View.VISIBLE);
        }
    }
}
