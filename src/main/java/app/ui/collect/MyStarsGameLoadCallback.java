/*
 * Fills the starred-games list with one requested page, then syncs the fragment's delete state and
 * edit bar with the hosting stars activity.
 */
package app.ui.collect;

import android.view.View;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.user.MyStarsActivity;
import com.a3733.gamebox.ui.user.MyStarsGameFragment;

import app.net.ApiCallback;

import java.util.List;

public class MyStarsGameLoadCallback extends ApiCallback {
    public final MyStarsGameFragment fragment;
    public final int page;
    public MyStarsGameLoadCallback(MyStarsGameFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onSuccess(Object object) {
        JBeanGameList jBeanGameList = (JBeanGameList) object;
        List<BeanGame> data = jBeanGameList.getData().getList();
        fragment.adapter.addItems(data, page == 1);

        ++fragment.scrollPosition;
        // A page with zero games reports false to the list.
        fragment.recyclerView.onOk(data.size() > 0, jBeanGameList.getMsg());

        if (fragment.adapter.getItems().size() > 0) {
            fragment.canDelete = true;
        } else {
            fragment.canDelete = false;
        }

        fragment.editMode = ((MyStarsActivity)(fragment.activity)).isEditMode();
        // The edit bar shows only when rows exist and edit mode is on; e.g. a full list with edit
        // mode off stays hidden.
        fragment.itemEdt.setVisibility(fragment.canDelete && fragment.editMode ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFailure(int code, String msg) {
        // Failure leaves the items, canDelete and the edit bar as they were.
        fragment.recyclerView.onNg(code, msg);
    }
}
