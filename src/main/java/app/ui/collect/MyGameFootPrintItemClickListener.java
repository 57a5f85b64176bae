/*
 * Turns a delete tap on one footprint row into a delete-records request for that game's id, and
 * gives the row position to the delete callback so it can remove the same row on success.
 */
package app.ui.collect;

import android.view.View;

import com.a3733.gamebox.adapter.MyStarsGameAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.user.MyGameFootPrintFragment;

import app.net.GameBoxApi;

public class MyGameFootPrintItemClickListener implements MyStarsGameAdapter.OnDeleteClickListener {

    public final MyGameFootPrintFragment fragment;

    public MyGameFootPrintItemClickListener(MyGameFootPrintFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDeleteClick(View v, int position) {
        String gameId = ((BeanGame) fragment.gameAdapter.getItem(position)).getId();
        GameBoxApi.instance.deleteGameRecords(gameId, fragment.activity, new MyGameFootPrintDeleteCallback(fragment, position));
    }
}
