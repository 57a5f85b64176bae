package app.ui.collect;

import android.view.View;

import com.a3733.gamebox.adapter.MyStarsRoleAdapter;
import com.a3733.gamebox.bean.BeanIxneLorTrade;
import com.a3733.gamebox.ui.user.MyStarsRoleFragment;

import app.net.GameBoxApi;

public class StarsRoleItemClickListener implements MyStarsRoleAdapter.DeleteListener {
    public final MyStarsRoleFragment fragment;

    public StarsRoleItemClickListener(MyStarsRoleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDeleteClick(View view, int pos) {
        // The item at pos must be a BeanIxneLorTrade. pos goes to the callback so that row is
        // removed once the server confirms.
        int id = ((BeanIxneLorTrade) fragment.adapterRole.getItem(pos)).getId();
        GameBoxApi.instance.collectResource(String.valueOf
                (5), String.valueOf(id), false, fragment.activity,
                new StarsRoleDeleteCallback(fragment, pos));
    }
}
