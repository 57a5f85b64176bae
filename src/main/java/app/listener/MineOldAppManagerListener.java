/*
 * Event consumer for the old mine page that opens AppManagerActivity through its start helper. It
 * passes the fragment's activity and the fixed argument 1, with no login check.
 */
package app.listener;

import com.a3733.gamebox.ui.MainMineOldFragment;
import com.a3733.gamebox.ui.manage.AppManagerActivity;

import io.reactivex.functions.Consumer;

public class MineOldAppManagerListener implements Consumer<Object> {

    public final MainMineOldFragment fragment;

    public MineOldAppManagerListener(MainMineOldFragment fragment) {this.fragment = fragment;}

    @Override
    public void accept(Object o) throws Exception {
        AppManagerActivity.start(fragment.activity, 1);
    }
}
