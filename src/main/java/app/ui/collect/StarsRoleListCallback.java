/*
 * Turns one page of starred roles into adapter rows, gives each row a view type, and decides
 * whether the edit control is shown. Position 1 is the first page. An empty first page gets a
 * single placeholder row with view type 0. An empty later page ends loading with onOk(false) and
 * returns without touching the adapter.
 */
package app.ui.collect;

import android.view.View;

import com.a3733.gamebox.bean.BeanIxneLorTrade;
import com.a3733.gamebox.bean.JBeanIxneLorTrade;
import com.a3733.gamebox.ui.user.MyStarsActivity;
import com.a3733.gamebox.ui.user.MyStarsRoleFragment;

import app.net.ApiCallback;

import java.util.ArrayList;
import java.util.List;

public class StarsRoleListCallback extends ApiCallback<JBeanIxneLorTrade> {
    public final MyStarsRoleFragment fragment;
    public final int position;

    public StarsRoleListCallback(MyStarsRoleFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onSuccess(JBeanIxneLorTrade jBean) {
        List<BeanIxneLorTrade> beans = jBean.getData().getList();
        ArrayList<BeanIxneLorTrade> items = new ArrayList<>();
        if (beans == null || beans.isEmpty()) {
            if (position == 1) {
                BeanIxneLorTrade bean = new BeanIxneLorTrade();
                bean.setViewType(0);
                items.add(bean);
            } else {
                fragment.recyclerView.onOk(false, jBean.getMsg());
                return;
            }
        }
        if (beans != null) {
            for (BeanIxneLorTrade bean : beans) {
                if (bean.getStatus() == 7) {
                    bean.setViewType(2);
                } else {
                    bean.setViewType(1);
                }
                items.add(bean);
            }
        }
        fragment.adapterRole.addItems(items, position == 1);
        fragment.scrollPosition++;
        fragment.recyclerView.onOk(items.size() > 0, jBean.getMsg());

        // hasItems counts only server rows, so a first page holding just the placeholder reports
        // onOk(true) yet keeps itemEdt hidden.
        if (beans != null && beans.size() > 0) {
            fragment.hasItems = true;
        } else {
            fragment.hasItems = false;
        }
        // editMode is read again from the activity, which must be a MyStarsActivity. itemEdt shows
        // only when there are rows and edit mode is on.
        fragment.editMode = ((MyStarsActivity) fragment.activity).isEditMode();
        fragment.itemEdt.setVisibility(fragment.hasItems && fragment.editMode ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFailure(int errCode, String msg) {
        fragment.recyclerView.onNg(errCode, msg);
    }
}
