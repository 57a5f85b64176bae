/*
 * Loads pages of the account list into the mine-list activity's adapter. Each success first
 * removes any header. If the first page comes back empty, it inflates a placeholder view with
 * fixed text and installs it as the header. The items are then added, the list view is told
 * whether the page had entries, and the page counter advances. Failures go straight to the list
 * view.
 */
package app.tab.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.bean.JBeanIxneLorAllPlayer;
import com.a3733.gamebox.tab.activity.TransactionMineListActivity;
import com.wxyx.gamebox.R;

import java.util.ArrayList;
import java.util.List;

import app.net.ApiCallback;
import common.ui.ViewUtils;

public class IxneLorAllPlayerCallback extends ApiCallback {
    public final TransactionMineListActivity activity;

    public IxneLorAllPlayerCallback(TransactionMineListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int code, String msg) {
        activity.recyclerView.onNg(code, msg);
    }

    @Override
    public void onSuccess(Object result) {
        JBeanIxneLorAllPlayer.DataBean data = ((JBeanIxneLorAllPlayer) result).getData();
        if (data != null) {
            List<JBeanIxneLorAllPlayer.DataBean.IxneLorAllPlayerList> beans = data.getList();
            // A null list becomes an empty one, so the empty-header test and the size check below
            // work without extra null handling.
            if (beans == null) {
                beans = new ArrayList<>();
            }
            // Clearing the header on every success means a placeholder from an earlier empty first
            // page does not stay once a later load runs.
            activity.ixneLorAdapter.setHeaderViewHolder(null);
            if (activity.scrollPosition == 1 && (beans == null || beans.isEmpty())) {
                View view = View.inflate(activity.activity, R.layout.layout_xiao_hao_empty, null);
                // The height is fixed at 300 dp converted to pixels.
                view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, ViewUtils.dp2px(300.0F)));
                ((TextView) view.findViewById(R.id.tvEmpty)).setText("暂无可回收小号");
                activity.ixneLorAdapter.setHeaderViewHolder(new EmptyViewHolder(this, view));
            }
            // On an empty first page an empty list is still added, with the first-page flag set.
            activity.ixneLorAdapter.addItems(beans, activity.scrollPosition == 1);
            activity.recyclerView.onOk(beans.size() > 0, null);
            activity.scrollPosition++;
        }
    }
}
