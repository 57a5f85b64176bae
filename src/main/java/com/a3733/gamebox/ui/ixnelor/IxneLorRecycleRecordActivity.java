/*
 * Shows the user's recycle records page by page, with summary figures above the list.
 * loadRecycleRecords posts the api/ixnelor/myRecycleList request with the base-class
 * scrollPosition as the "page" parameter. onRefresh resets it to 1, and each response with data
 * advances it. Each response with data rewrites the count, gold sum and text1 views and passes
 * text1 to the adapter. Pressing back sets RESULT_OK, which the screen that opened this one with
 * request code 1 uses to reload its list.
 */
package com.a3733.gamebox.ui.ixnelor;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.adapter.BuyIxneLorRecycleRecordAdapter;
import com.a3733.gamebox.bean.JBeanIxneLorMyRecycle;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.net.GameBoxApi;
import app.net.ApiCallback;
import app.ixnelor.listener.RecycleRecordViewHolder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class IxneLorRecycleRecordActivity extends BaseRecyclerActivity {

    public BuyIxneLorRecycleRecordAdapter adapter;

    @BindView(R.id.tvRecycleCount)
    public TextView tvRecycleCount;
    @BindView(R.id.tvPtbNum)
    public TextView tvPtbNum;
    @BindView(R.id.tvOfficial)
    public TextView tvOfficial;

    @BindView(R.id.header)
    public RecyclerViewHeader header;

    @Override
    public int getLayoutId() {
        return R.layout.activity_xiao_hao_recycler_record;
    }

    @Override
    public void initWindow() {
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitleText("我的回收记录");
        initStatusBar();
    }

    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed finishes the activity, so it is delivered
        // to the caller.
        activity.setResult(RESULT_OK, null);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        header.attachTo(recyclerView);

        adapter = new BuyIxneLorRecycleRecordAdapter((IxneLorRecycleRecordActivity) activity);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        // Page 1 makes the next response replace the list instead of appending.
        scrollPosition = 1;
        loadRecycleRecords();
    }

    @Override
    public void onLoadMore() {
        loadRecycleRecords();
    }

    public final void loadRecycleRecords() {
        GameBoxApi api = GameBoxApi.instance;
        LinkedHashMap<String, String> params = api.buildCommonParams();
        params.put("page", String.valueOf(scrollPosition));
        api.execute(activity, new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                JBeanIxneLorMyRecycle.DataBean data = ((JBeanIxneLorMyRecycle) result).getData();
                if (data != null) {
                    // The summary views are rewritten on every page, not only the first, with
                    // whatever the latest response holds.
                    int recycleCount = data.getRecycleCount();
                    int recycleGoldSum = data.getRecycleGoldSum();
                    String text1 = data.getText1();

                    tvRecycleCount.setText(String.valueOf(recycleCount));
                    tvPtbNum.setText(String.valueOf(recycleGoldSum));
                    tvOfficial.setText(text1);

                    List<JBeanIxneLorMyRecycle.DataBean.IxneLorRecycleRecordBean> items = data.getList();
                    // A missing list is treated as empty, so the size check and addItems below
                    // always get a list.
                    if (items == null) {
                        items = new ArrayList<>();
                    }
                    // Clears any earlier header first, so the empty-state header stays only while
                    // page 1 came back empty.
                    adapter.setHeaderViewHolder(null);
                    // An empty first page gets a 300 dp empty-state header; an empty later page
                    // just ends the list.
                    if (scrollPosition == 1) {
                        if (items == null || items.isEmpty()) {
                            View emptyHeader = View.inflate(activity, R.layout.layout_xiao_hao_empty, null);
                            emptyHeader.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewUtils.dp2px(300)));
                            TextView tvEmpty = emptyHeader.findViewById(R.id.tvEmpty);
                            tvEmpty.setText("暂无回收记录");
                            RecycleRecordViewHolder holder = new RecycleRecordViewHolder(IxneLorRecycleRecordActivity.this, emptyHeader);
                            adapter.setHeaderViewHolder(holder);
                        }
                    }
                    adapter.addItems(items, scrollPosition == 1);
                    adapter.setText1(text1);

                    recyclerView.onOk(items.size() > 0, null);

                    // Example: a refresh sends page=1 and moves to 2; the next onLoadMore sends
                    // page=2.
                    scrollPosition++;
                } else {
                    // A response without data reports success with no more items and keeps the
                    // page number.
                    recyclerView.onOk(false, null);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // The page number is left unchanged, so a retry asks for the same page.
                recyclerView.onNg(code, msg);
            }
        }, JBeanIxneLorMyRecycle.class, api.buildRequest("api/ixnelor/myRecycleList", params, api.isDebug, true));
    }

}
