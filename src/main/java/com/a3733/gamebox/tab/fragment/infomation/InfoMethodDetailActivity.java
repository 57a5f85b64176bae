/*
 * Lists the articles for one hot entry that is passed in through the intent. start checks the
 * entry and packs it into the intent, initWindow reads it back, and setupToolbar uses its title.
 * onCreate installs a single adapter. onRefresh and onLoadMore then page through the
 * "api/news/hotList" results, searching by that title.
 */
package com.a3733.gamebox.tab.fragment.infomation;

import app.text.TextBuilder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.a3733.gamebox.adapter.InfoCommonAdapter;
import com.a3733.gamebox.bean.BeanNewsMessage;
import com.a3733.gamebox.bean.BeanNewsMessageHot;
import com.a3733.gamebox.bean.JBeanNewsMessage;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.wxyx.gamebox.R;

import app.net.ApiCallback;
import app.net.GameBoxApi;
import app.util.ActivityUtils;
import app.util.ToastUtil;

import java.util.LinkedHashMap;
import java.util.List;

public class InfoMethodDetailActivity extends BaseRecyclerActivity {

    public static final String mHotBean = "hotBean";
    @BindView(R.id.ivTitlePic)
    public ImageView ivTitlePic;

    public InfoCommonAdapter adapter;

    public BeanNewsMessageHot hotBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_method_detail;
    }

    /**
     * A null entry shows a toast and starts nothing.
     */
    public static void start(Context context, BeanNewsMessageHot hotBean) {
        if (hotBean == null) {
            ToastUtil.showToast(context, "缺少参数");
            return;
        }
        Intent intent = new Intent(context, InfoMethodDetailActivity.class);
        intent.putExtra(mHotBean, hotBean);
        ActivityUtils.startIntent(context, intent);
    }

    @Override
    public void initWindow() {
        // The entry is read back under the same extra key that start writes.
        hotBean = (BeanNewsMessageHot) getIntent().getSerializableExtra(mHotBean);
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        if (hotBean != null) {
            // When no entry arrived, the toolbar title is left unchanged.
            toolbar.setTitle(hotBean.getTitle() + "攻略");
        }

        super.setupToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A single adapter serves every page; loadArticles decides whether each page replaces or
        // appends.
        adapter = new InfoCommonAdapter(activity);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        scrollPosition = 1;
        loadArticles();
    }

    @Override
    public void onLoadMore() {
        loadArticles();
    }

    public final void loadArticles() {

        // The hot entry's title is the search key sent with every page request.
        String key = hotBean.getTitle();

        GameBoxApi api = GameBoxApi.instance;
        ApiCallback callback = new ApiCallback() {
            @Override
            public void onSuccess(Object response) {
                List<BeanNewsMessage> list = ((JBeanNewsMessage) response).getData().getList();
                // Page 1 replaces the items and later pages append. An empty page tells the list
                // there is no more data, and the counter moves on, so page 1 is followed by page
                // 2.
                adapter.addItems(list, scrollPosition == 1);
                recyclerView.onOk(list.size() > 0, null);
                scrollPosition++;

            }

            @Override
            public void onFailure(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        };
        // The map keeps insertion order: class id "23" and the title come first, then the current
        // page and a listRows value of "20".
        LinkedHashMap map = TextBuilder.buildParams(api, "classId", "23", "title", key);
        TextBuilder.putIntAndString(scrollPosition, map, "page", "listRows", "20");
        api.execute(activity, callback, JBeanNewsMessage.class,
                api.buildRequest("api/news/hotList", map, api.isDebug, true));

    }
}
