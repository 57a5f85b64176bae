/*
 * An RxJava Consumer that ignores the item it receives and acts on the MainMineFragment it was
 * built with, calling the fragment's static checkLogin with true before anything else.
 */
package app.listener;

import com.a3733.gamebox.ui.MainMineFragment;

import app.net.AppUtils;

import io.reactivex.functions.Consumer;

/**
 * Runs AppUtils.openExpHelp for the fragment's activity, but only after checkLogin passes.
 */
public class MineExpHelpConsumer implements Consumer<Object> {
    public final MainMineFragment fragment;

    public MineExpHelpConsumer(MainMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        if (!MainMineFragment.checkLogin(fragment, true)) return;
        AppUtils.openExpHelp(fragment.activity);
    }
}
