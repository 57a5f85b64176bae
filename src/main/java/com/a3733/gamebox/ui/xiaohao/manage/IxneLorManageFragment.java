/*
 * Shows one of two searchable, paged lists in a tab, chosen by the int type that newInstance
 * stores in the arguments and initData reads. TYPE_ALL uses IxneLorManageAdapter in the default
 * layout and refreshes when an RxBusBaseMessage arrives on the event bus. TYPE_GAME uses
 * IxneLorManageByGameAdapter in a two-column grid. Both types share the search field, whose
 * watcher triggers reloads. loadData reads the trimmed keyword and requests page scrollPosition,
 * using the loading flag to keep requests from overlapping.
 */
package com.a3733.gamebox.ui.xiaohao.manage;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.a3733.gamebox.adapter.IxneLorManageAdapter;
import com.a3733.gamebox.adapter.IxneLorManageByGameAdapter;
import com.a3733.gamebox.bean.JBeanIxneLorManage;
import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.base.ui.EventBus;
import app.net.GameBoxApi;

import ixnelor.manage.callbacks.ManageAccountListCallback;
import ixnelor.manage.callbacks.ManageGameListCallback;
import ixnelor.manage.callbacks.RefreshOnMessageConsumer;
import ixnelor.manage.callbacks.SearchRefreshRunnable;
import app.main.core.ui.xiaohao.callbacks.SearchTextWatcher;

import io.reactivex.disposables.Disposable;

import java.util.LinkedHashMap;

public class IxneLorManageFragment extends BaseRecyclerFragment {

    @BindView(R.id.etSearch)
    public EditText etSearch;

    /**
     * Either TYPE_ALL or TYPE_GAME from IxneLorManageHomeActivity; a different value matches
     * neither switch, so no adapter is set and no request is sent.
     */
    public int type;
    public String keyword;
    /**
     * Set to true when a request starts; nothing in this class resets it, so that is left to the
     * code that receives the response.
     */
    public boolean loading;

    public Disposable busDisposable;

    public IxneLorManageAdapter allAdapter;
    public IxneLorManageByGameAdapter gameAdapter;

    public static IxneLorManageFragment newInstance(int type) {
        IxneLorManageFragment fragment = new IxneLorManageFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_xiao_hao_manage;
    }

    @Override
    public void initData() {
        // Requires the arguments set by newInstance, and must run before initView and loadData,
        // which both branch on type.
        type = getArguments().getInt("type");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the bus subscription from initView so that refresh messages stop reaching this
        // fragment after it is destroyed.
        EventBus.disposeIfActive(busDisposable);
    }

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);

        switch (type) {
            case IxneLorManageHomeActivity.TYPE_ALL:
                allAdapter = new IxneLorManageAdapter(activity);
                recyclerView.setAdapter(allAdapter);
                etSearch.setHint("请输入小号id、小号昵称、游戏名");

                // Drops any earlier subscription first, so running initView again cannot leave two
                // consumers refreshing the list.
                EventBus.disposeIfActive(busDisposable);
                busDisposable = EventBus.SingletonHolder.INSTANCE.bus
                        .ofType(RxBusBaseMessage.class)
                        .subscribe(new RefreshOnMessageConsumer(this));
                break;

            case IxneLorManageHomeActivity.TYPE_GAME:
                gameAdapter = new IxneLorManageByGameAdapter(activity);
                recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
                // The cast assumes the list sits in a FrameLayout; a 6dp side margin is added
                // around the two-column grid.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) recyclerView.getLayoutParams();
                layoutParams.setMargins(ViewUtils.dp2px(6.0F), 0, ViewUtils.dp2px(6.0F), 0);
                recyclerView.setLayoutParams(layoutParams);
                recyclerView.setAdapter(gameAdapter);
                etSearch.setHint("请输入游戏名");
                break;
        }

        // Added for both types, so typing in the search field reaches this fragment whichever list
        // it shows.
        etSearch.addTextChangedListener(new SearchTextWatcher(this));

        View emptyView = View.inflate(activity, R.layout.layout_xiao_hao_empty, null);
        ((TextView)emptyView.findViewById(R.id.tvEmpty)).setText("咦，什么都没找到哦~");
        emptyLayout.setEmptyView(emptyView);
    }

    @Override
    public void onRefresh() {
        // Pages start at 1, so a refresh goes back to the first page and the top of the list;
        // onLoadMore keeps the current page number.
        scrollPosition = 1;
        recyclerView.scrollToPosition(0);
        loadData();
    }

    @Override
    public void onLoadMore() {
        loadData();
    }

    public final void loadData() {
        if (loading) {
            // A request is still running: retry after a short delay
            if (!viewDestroyed) {
                // The runnable gets this fragment and is skipped once the view is gone, because it
                // would otherwise act on views that no longer exist.
                etSearch.postDelayed(new SearchRefreshRunnable(this), 300L);
            }
            return;
        }

        loading = true;

        // Stored in a field so the request uses the text as it was when sent; an empty field gives
        // an empty keyword.
        keyword = getTextTrimmed(etSearch);
        switch (type) {
            case IxneLorManageHomeActivity.TYPE_ALL:
                // Filters by keyword with an empty app id, while IxneLorManageGameActivity calls
                // the same method with an empty keyword and a fixed app id.
                GameBoxApi.instance.getManageList(activity, scrollPosition, keyword, "", new ManageGameListCallback(this));
                break;

            case IxneLorManageHomeActivity.TYPE_GAME:
                GameBoxApi api = GameBoxApi.instance;
                ManageAccountListCallback callback = new ManageAccountListCallback(this);
                // This request is built by hand: page number, 20 rows per page, the keyword and
                // tfShow set to 1, posted to the game-list endpoint, with the reply parsed as
                // JBeanIxneLorManage.
                LinkedHashMap<String, String> params = api.buildCommonParams();
                params.put("page", String.valueOf(scrollPosition));
                params.put("listRows", "20");
                params.put("keyword", keyword);
                params.put("tfShow", String.valueOf(1));
                api.execute(activity, callback, JBeanIxneLorManage.class,
                        api.buildRequest("api/ixnelor/getGameList", params, api.isDebug, true));
                break;
        }
    }

}
