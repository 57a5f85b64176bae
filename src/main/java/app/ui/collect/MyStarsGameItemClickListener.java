/*
 * Turns a delete tap on a starred-game row into a collect-resource call with type string "3", the
 * row's game id and a false flag, handing the row position to the delete callback for local
 * removal on success.
 */
package app.ui.collect;

import android.view.View;

import com.a3733.gamebox.adapter.MyStarsGameAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.user.MyStarsGameFragment;

import app.net.GameBoxApi;

public class MyStarsGameItemClickListener implements MyStarsGameAdapter.OnDeleteClickListener {
    public final MyStarsGameFragment fragment;

    public MyStarsGameItemClickListener(MyStarsGameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDeleteClick(View v, int position) {
        String gameId = ((BeanGame) fragment.adapter.getItem(position)).getId();
        GameBoxApi.instance.collectResource(String.valueOf(3), gameId, false, fragment.activity, new MyStarsGameDeleteCallback(fragment, position));
    }
}
