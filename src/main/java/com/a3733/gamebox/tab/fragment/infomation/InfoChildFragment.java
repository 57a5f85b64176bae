/*
 * Shows one page of news messages whose kind comes from the "child_Type" argument. initData reads
 * that type, initView picks the adapters and hides or shows the hot header, and onRefresh or
 * onLoadMore call loadData. loadData turns the type into a class id and requests the page held in
 * scrollPosition. On success it fills the adapters chosen in initView, and for the method type it
 * also fills the hot grid above the list. It then reports to the list whether more data may follow
 * and moves to the next page.
 */
package com.a3733.gamebox.tab.fragment.infomation;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.adapter.InfoCommonAdapter;
import com.a3733.gamebox.adapter.InfoHeadAdapter;
import com.a3733.gamebox.adapter.InfoNoticeAdapter;
import com.a3733.gamebox.bean.BeanNewsMessage;
import com.a3733.gamebox.bean.BeanNewsMessageHot;
import com.a3733.gamebox.bean.JBeanNewsMessage;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.wxyx.gamebox.R;

import app.net.ApiCallback;
import app.net.GameBoxApi;

import java.util.List;

public class InfoChildFragment extends BaseRecyclerFragment {

    public static final int TYPE_NOTICE = 1;//公告
    public static final int TYPE_TEST = 2;//测试
    public static final int TYPE_METHOD = 3;//攻略

    @BindView(R.id.rvGrid)
    public RecyclerView rvGrid;

    @BindView(R.id.header)
    public RecyclerViewHeader header;

    @BindView(R.id.tvHotTitle)
    public TextView tvHotTitle;

    public InfoCommonAdapter commonAdapter;
    public InfoNoticeAdapter noticeAdapter;
    public InfoHeadAdapter headAdapter;

    /**
     * Set from the "child_Type" argument in initData, or -1 when absent; -1 matches none of the
     * three type constants, so initView sets no adapter.
     */
    public int childType;

    public InfoChildFragment() {
    }

    /**
     * The type is stored in the fragment's arguments rather than a field, so initData can read it
     * back even when the system recreates the fragment from those arguments.
     */
    public static InfoChildFragment newInstance(int type) {
        InfoChildFragment fragment = new InfoChildFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("child_Type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_info_tab;
    }

    @Override
    public void initData() {
        childType = getArguments().getInt("child_Type", -1);
    }

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);

        HMBaseAdapter adapter = null;
        // Only the adapters a type uses are created: notice pages get noticeAdapter, test pages
        // commonAdapter, and method pages both headAdapter for the hot grid and commonAdapter for
        // the list; the switch in loadData's callback relies on the same split.
        switch (childType) {
            case TYPE_NOTICE:
                header.setVisibility(View.GONE);
                noticeAdapter = new InfoNoticeAdapter(activity);
                adapter = noticeAdapter;
                break;

            case TYPE_TEST:
                header.setVisibility(View.GONE);
                commonAdapter = new InfoCommonAdapter(activity);
                adapter = commonAdapter;
                break;
            case TYPE_METHOD:
                header.setVisibility(View.VISIBLE);

                headAdapter = new InfoHeadAdapter(activity);

                commonAdapter = new InfoCommonAdapter(activity);
                adapter = commonAdapter;
                break;
            default:
                // An unknown type returns here and leaves the list without an adapter.
                return;
        }
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        // Pages are counted from 1; resetting the counter makes the next success replace the list
        // rather than append to it.
        scrollPosition = 1;
        loadData();
    }

    @Override
    public void onLoadMore() {
        loadData();
    }

    public final void loadData() {
        // Each of the three types sends its own fixed class id; any other type sends "-1".
        String classId = "-1";
        switch (childType) {
            case TYPE_NOTICE:
                classId = "22";
                break;

            case TYPE_TEST:
                classId = "24";
                break;
            case TYPE_METHOD:
                classId = "23";
                break;
            default:
                break;
        }
        GameBoxApi.instance.getMessages(activity, classId, scrollPosition, new ApiCallback() {
            @Override
            public void onSuccess(Object response) {
                // A response that arrives after the view is destroyed is dropped, so no released
                // view or adapter is touched.
                if (viewDestroyed)
                    return;
                JBeanNewsMessage.DataBean data = ((JBeanNewsMessage) response).getData();
                if (data != null) {
                    List<BeanNewsMessage> list = data.getList();

                    String hotTitle = data.getHotTitle();
                    List<BeanNewsMessageHot> hotList = data.getHotList();
                    // Whenever the response carries a hot list, the header follows it for every
                    // type: an empty list hides it and a non-empty one shows it.
                    if (hotList != null) {
                        header.setVisibility(hotList.isEmpty() ? View.GONE : View.VISIBLE);
                    }
                    switch (childType) {
                        case TYPE_NOTICE:
                            // The second argument is true only on page 1, so a refresh replaces
                            // the items and each later page appends to them.
                            noticeAdapter.addItems(list, scrollPosition == 1);
                            break;
                        case TYPE_TEST:
                            commonAdapter.addItems(list, scrollPosition == 1);
                            break;
                        case TYPE_METHOD:
                            tvHotTitle.setText(hotTitle);
                            headAdapter.addItems(hotList, scrollPosition == 1);

                            // Each successful load sets up the grid with 4 columns, gives it
                            // headAdapter, and attaches the header to the main list again.
                            rvGrid.setLayoutManager(new GridLayoutManager(activity, 4));
                            rvGrid.setAdapter(headAdapter);

                            header.attachTo(recyclerView);


                            commonAdapter.addItems(list, scrollPosition == 1);
                            break;
                        default:
                            break;
                    }
                    // An empty page tells the list there is nothing more to load. The counter then
                    // advances: for example, a success on page 1 makes the next onLoadMore ask for
                    // page 2.
                    recyclerView.onOk(list.size() > 0, null);
                    scrollPosition++;
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Failures that arrive after the view is destroyed are dropped before they
                // reach the list.
                if (viewDestroyed)
                    return;
                recyclerView.onNg(code, msg);
            }
        });
    }
}
