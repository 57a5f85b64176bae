/*
 * Shows a paged list of video entries in a swipe-refresh recycler. A refresh resets the inherited
 * scrollPosition counter to 1 and calls loadData, while load-more calls loadData with the current
 * counter. loadData sends the counter as the page parameter to the video host and parses the reply
 * with Gson. It hands the entries to VideoTabAdapter and advances the counter only after a
 * non-null list arrives.
 */
package com.a3733.gamebox.tab.fragment.video;

import app.net.EnvConfig;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.adapter.VideoTabAdapter;
import com.a3733.gamebox.bean.JBeanVideo;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.wxyx.gamebox.R;

import app.net.GameBoxApi;
import app.core.http.HttpRequestThread;
import app.core.http.RequestCallback;
import app.util.GsonUtils;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * 视频资源
 */
public class VideoFragment extends BaseRecyclerFragment {

    /**
     * Set in initView, and loadData's callback adds pages to it, so a load must not finish before
     * the view has been set up.
     */
    public VideoTabAdapter videoTabAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView(View root, ViewGroup container, Bundle savedInstanceState) {
        super.initView(root, container, savedInstanceState);
        videoTabAdapter = new VideoTabAdapter(activity);
        recyclerView.setAdapter(videoTabAdapter);
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the next request ask for page 1.
        scrollPosition = 1;
        loadData();
    }

    @Override
    public void onLoadMore() {
        loadData();
    }

    public final void loadData() {
        GameBoxApi apiManager = GameBoxApi.instance;
        RequestCallback callback = new RequestCallback() {
            @Override
            public void onSuccess(String result) {
                JBeanVideo jBeanVideo = GsonUtils.getGson().fromJson(result, JBeanVideo.class);
                if (jBeanVideo != null) {
                    List<JBeanVideo.DataBean> data = jBeanVideo.getData();
                    if (data != null) {
                        // The second argument is true only for page 1. scrollPosition still holds
                        // the requested page here because it is raised only after this.
                        videoTabAdapter.addItems(data, scrollPosition == 1);
                        // The first argument is true when the page held any entries and false for
                        // an empty page.
                        recyclerView.onOk(data.size() > 0, null);
                        // For example, after page 1 arrives the counter becomes 2, so the next
                        // onLoadMore asks for page 2. A failed request or a null list leaves it
                        // unchanged, so the same page is asked for again.
                        scrollPosition++;
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Reports the message to the list with code 0, and scrollPosition stays where it
                // was.
                recyclerView.onNg(0, msg);
            }
        };
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("page", String.valueOf(scrollPosition));
        // The request goes straight to the video host's path through HttpRequestThread, with the
        // page number as its only shown parameter.
        new HttpRequestThread(activity, EnvConfig.AppConfig.videoHost + "api/ios_data/aList", params, callback).execute();
    }
}
