/*
 * Lists the accounts that belong to one game. start puts the selected item into the intent.
 * initWindow reads it back and takes its app id, which names the toolbar and filters every
 * request. onCreate sets up the adapter and the empty view, and subscribes to the event bus so
 * that messages can trigger a refresh. onRefresh and onLoadMore page through getManageList, and
 * scrollPosition counts the pages.
 */
package com.a3733.gamebox.ui.xiaohao.manage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.a3733.gamebox.adapter.IxneLorManageAdapter;
import com.a3733.gamebox.bean.JBeanIxneLorManage;
import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.wxyx.gamebox.R;

import app.base.ui.EventBus;
import app.net.ApiCallback;
import app.net.GameBoxApi;

import ixnelor.manage.callbacks.RefreshActivityOnMessageConsumer;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class IxneLorManageGameActivity extends BaseRecyclerActivity {

    /**
     * Stays empty when the item has no app id, and then requestList sends nothing.
     */
    public String appId = "";
    public IxneLorManageAdapter adapter;
    public JBeanIxneLorManage.DataBean.IxneLorManageBean gameItem;
    public Disposable busDisposable;

    /**
     * A null item opens nothing, so callers need not check first.
     */
    public static void start(Context context, JBeanIxneLorManage.DataBean.IxneLorManageBean item) {
        if (item == null) {
            return;
        }

        Intent intent = new Intent(context, IxneLorManageGameActivity.class);
        intent.putExtra("item", item);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recycler;
    }

    @Override
    public void initWindow() {
        Intent intent = getIntent();
        if (intent != null) {
            // The item is read back as the Serializable extra that start stored under the key
            // "item".
            gameItem = (JBeanIxneLorManage.DataBean.IxneLorManageBean) intent.getSerializableExtra("item");
            if (gameItem != null) {
                if (!TextUtils.isEmpty(gameItem.getAppId())) {
                    appId = gameItem.getAppId();
                }
            }
        }
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        // The title is the game name plus a suffix; an empty name keeps the default title.
        if (!TextUtils.isEmpty(gameItem.getGameName())) {
            toolbar.setTitle(gameItem.getGameName() + " 小号");
        }
        super.setupToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adapter = new IxneLorManageAdapter(activity);
        recyclerView.setAdapter(adapter);

        View emptyView = View.inflate(activity, R.layout.layout_xiao_hao_empty, null);
        ((TextView) emptyView.findViewById(R.id.tvEmpty)).setText("暂无小号");
        emptyLayout.setEmptyView(emptyView);

        // Disposing first keeps one subscription even if onCreate runs again on the same instance;
        // onDestroy disposes it.
        EventBus.disposeIfActive(busDisposable);
        busDisposable = EventBus.SingletonHolder.INSTANCE.bus
                .ofType(RxBusBaseMessage.class)
                .subscribe(new RefreshActivityOnMessageConsumer(this));
    }

    @Override
    public void onRefresh() {
        scrollPosition = 1;
        requestList();
    }

    @Override
    public void onLoadMore() {
        requestList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.disposeIfActive(busDisposable);
    }

    public final void requestList() {
        if (TextUtils.isEmpty(appId)) {
            return;
        }

        // Passes an empty keyword and the game's app id, so the list is filtered by game only.
        GameBoxApi.instance.getManageList(activity, scrollPosition, "", appId, new ApiCallback() {
            @Override
            public void onSuccess(Object tag) {
                JBeanIxneLorManage jBeanIxneLorManage = (JBeanIxneLorManage) tag;
                List<JBeanIxneLorManage.DataBean.IxneLorManageBean> list = jBeanIxneLorManage.getData().getList();
                if (list != null) {
                    // Page 1 replaces the list and later pages append. For example, a refresh
                    // loads page 1 and replaces the items, success raises scrollPosition to 2, and
                    // the next onLoadMore appends page 2.
                    adapter.addItems(list, scrollPosition == 1);
                    // Auto scroll to top is turned on only when the page returned items.
                    recyclerView.setAutoScrollToTop(!list.isEmpty());
                    recyclerView.onOk(list.size() > 0, jBeanIxneLorManage.getMsg());
                } else {
                    // A reply with no list is reported like a failure, with code -1.
                    recyclerView.onNg(-1, jBeanIxneLorManage.getMsg());
                }
                // Reached after both branches of a successful reply, so the next load asks for the
                // following page.
                scrollPosition++;
            }

            @Override
            public void onFailure(int code, String msg) {
                // scrollPosition is left unchanged here, so the next load asks for the same page
                // again.
                recyclerView.onNg(code, msg);
            }
        });
    }


}
