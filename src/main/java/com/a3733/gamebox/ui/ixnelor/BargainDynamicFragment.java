/*
 * Shows a paged list of completed trades. Each page comes from getTradeList with fixed filter
 * arguments, with scrollPosition used as the page number. A refresh restarts at page 1 and
 * replaces the list, while load-more requests the next page and appends to it. The page advances
 * only after a successful response with data.
 */
package com.a3733.gamebox.ui.ixnelor;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.a3733.gamebox.adapter.BarginIxneLorAdapter;
import com.a3733.gamebox.bean.BeanIxneLorTrade;
import com.a3733.gamebox.bean.JBeanIxneLorTrade;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.wxyx.gamebox.R;

import app.net.ApiCallback;
import app.net.GameBoxApi;

import java.util.List;

public class BargainDynamicFragment extends BaseRecyclerFragment {

    public BarginIxneLorAdapter bargainAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void initView(View rootView, ViewGroup container, Bundle savedInstanceState) {
        super.initView(rootView, container, savedInstanceState);
        // The adapter is created here and filled only by loadDynamicList.
        bargainAdapter = new BarginIxneLorAdapter(activity);
        recyclerView.setAdapter(bargainAdapter);

        // The empty view shows the "no completed trades" text when the list has nothing to show.
        View emptyView = View.inflate(activity, R.layout.layout_xiao_hao_empty, null);
        TextView tvEmpty = emptyView.findViewById(R.id.tvEmpty);
        tvEmpty.setText("暂无成交动态");
        emptyLayout.setEmptyView(emptyView);
    }

    /**
     * Nothing loads here; data comes only through onRefresh and onLoadMore.
     */
    @Override
    public void initData() {

    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the next response replace the list rather than append to it.
        scrollPosition = 1;
        loadDynamicList();
    }

    @Override
    public void onLoadMore() {
        loadDynamicList();
    }

    public final void loadDynamicList() {
        // The argument values are fixed, so this list always uses the same query apart from the
        // page.
        GameBoxApi.instance.getTradeList(
                activity,
                scrollPosition,
                "1",
                "0",
                "0",
                "0",
                "0",
                "",
                new ApiCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        JBeanIxneLorTrade jBean = (JBeanIxneLorTrade) o;
                        JBeanIxneLorTrade.DataBean data = jBean.getData();
                        // With null data nothing changes: the list, the page number and the list's
                        // loading state all stay as they were.
                        if (data != null) {
                            List<BeanIxneLorTrade> list = data.getList();
                            // The second argument is true only for page 1, which makes that page
                            // replace the current items.
                            bargainAdapter.addItems(list, scrollPosition == 1);
                            // Tells the list whether this page returned any items.
                            recyclerView.onOk(list.size() > 0, null);
                            // Example: a refresh loads page 1 and sets the page to 2, so the next
                            // load-more requests page 2 and then sets it to 3.
                            scrollPosition++;
                        }
                    }

                    @Override
                    public void onFailure(int error, String msg) {
                        // The response is dropped once the fragment's view is gone, so
                        // recyclerView is not touched.
                        if (BargainDynamicFragment.this.viewDestroyed)
                            return;

                        recyclerView.onNg(error, msg);
                    }
                });
    }
}
