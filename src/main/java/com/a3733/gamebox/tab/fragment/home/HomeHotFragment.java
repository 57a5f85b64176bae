/*
 * Shows a paged list of hot news entries fetched from a remote channel-list endpoint.
 * scrollPosition, inherited from the base fragment, is the next page to request. onRefresh resets
 * it to 1, each successful load raises it by one, and onLoadMore simply requests whatever page it
 * now holds. Entries are filtered by content type before they reach the adapter.
 */
package com.a3733.gamebox.tab.fragment.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import app.net.EnvConfig;
import app.net.ApiCallback;
import app.net.JsonRequestApi;

import com.a3733.gamebox.adapter.HomeHotAdapter;
import com.a3733.gamebox.bean.JBeanHomeHot;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.wxyx.gamebox.R;

import java.util.Iterator;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class HomeHotFragment extends BaseRecyclerFragment {

    public HomeHotAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);
        adapter = new HomeHotAdapter(activity);
        recyclerView.setAdapter(adapter);
    }

    public final void loadData() {
        // The page number is captured as a string before the request; for example, after a refresh
        // it is "1", and after that page succeeds the next load sends "2".
        final String pageIndex = String.valueOf(scrollPosition);
        ApiCallback callback = new ApiCallback() {
            @Override
            public void onSuccess(Object bean) {
                JBeanHomeHot jBeanHomeHot = (JBeanHomeHot) bean;
                List<JBeanHomeHot.ResultBean> items = jBeanHomeHot.getResult();
                for (Iterator<JBeanHomeHot.ResultBean> iterator = items.iterator();
                     iterator.hasNext(); ) {
                    JBeanHomeHot.ResultBean item = iterator.next();
                    if (item != null) {
                        String contentType = item.getContentType();
                        if (!TextUtils.isEmpty(contentType)) {
                            // Only entries typed "huandeng" or "news" are removed from the kept
                            // set last; all other non-empty types are dropped, while null entries
                            // and entries with an empty type are kept as they are.
                            if (!contentType.equals("huandeng") && !contentType.equals("news")) {
                                iterator.remove();
                            }
                        }
                    }
                }
                // Page 1 replaces the adapter's contents and later pages append to it. The count
                // passed on is taken after filtering, so a page whose entries were all removed
                // reports no items.
                adapter.addItems(items, scrollPosition == 1);
                recyclerView.onOk(items.size() > 0, null);
                scrollPosition++;
            }

            @Override
            public void onFailure(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        };
        // If building the JSON fails, the error is only printed and the request is still sent with
        // whatever fields were put so far.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("parentNodeId", "news");
            jsonObject.put("type", "");
            jsonObject.put("nodeIds", "0");
            jsonObject.put("pageIndex", pageIndex);
            jsonObject.put("elementsCountPerPage", "20");
        } catch (Exception e) {
            e.printStackTrace();
        }

        MediaType mediaType = MediaType.parse("text/plain");
        RequestBody body = RequestBody.create(mediaType, JsonRequestApi.INSTANCE.buildRequestJson(jsonObject));

        JsonRequestApi.INSTANCE.executeObservable(activity, callback, JBeanHomeHot.class,
                JsonRequestApi.INSTANCE.api.postBody(EnvConfig.AppConfig.hotNewsHost + "v2/AllChannelList", body));
    }

    @Override
    public void onLoadMore() {
        loadData();
    }

    @Override
    public void onRefresh() {
        scrollPosition = 1;
        loadData();
    }

}
