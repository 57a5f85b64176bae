/*
 * Shows wallpapers in a two-column grid. Pages are loaded with a direct request to apiAlbum.php on
 * the wallpaper host, not through GameBoxApi. loadWallPapers builds the form parameters, runs an
 * HttpRequestThread and parses the returned JSON with Gson into JBeanWallPaper. Refresh resets the
 * page to 1, and load-more reuses the current page.
 */
package com.a3733.gamebox.tab.fragment.home;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.a3733.gamebox.adapter.HomeWallPaperAdapter;
import com.a3733.gamebox.bean.JBeanWallPaper;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.wxyx.gamebox.R;

import app.core.http.HttpRequestThread;
import app.core.http.RequestCallback;
import app.net.EnvConfig;
import app.net.JsonRequestApi;
import app.util.GsonUtils;

import java.util.LinkedHashMap;
import java.util.List;

public class HomeWallPaperFragment extends BaseRecyclerFragment {

    public HomeWallPaperAdapter wallPaperAdapter;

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
        wallPaperAdapter = new HomeWallPaperAdapter(activity);
        // Two columns per row. Setting this manager replaces any layout manager the recycler had
        // before.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(wallPaperAdapter);
    }

    @Override
    public void onRefresh() {
        scrollPosition = 1;
        loadWallPapers();
    }

    @Override
    public void onLoadMore() {
        loadWallPapers();
    }

    public final void loadWallPapers() {
        JsonRequestApi api = JsonRequestApi.INSTANCE;
        final RequestCallback callback = new RequestCallback() {

            @Override
            public void onSuccess(String json) {
                // If the parsed bean or its data list is null, the adapter, the page number and
                // recyclerView are all left untouched.
                JBeanWallPaper jBean = GsonUtils.getGson().fromJson(json, JBeanWallPaper.class);
                if (jBean != null) {
                    List<JBeanWallPaper.DataBean> list = jBean.getData();
                    if (list != null) {
                        // The flag is true only for page 1. scrollPosition advances only after a
                        // list arrives, so after a first successful load, page 2 is requested
                        // next.
                        wallPaperAdapter.addItems(list, scrollPosition == 1);
                        recyclerView.onOk(list.size() > 0, null);
                        scrollPosition++;
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // The received code is not passed on; every failure is reported with code 0 and
                // the message.
                recyclerView.onNg(0, msg);
            }
        };
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("action", "l");
        params.put("albumsTag", "wallpaper");
        // The first page sends the literal text "null" instead of a number. Later pages send the
        // number itself, so scrollPosition 3 sends "3".
        params.put("p", scrollPosition == 1 ? "null" : String.valueOf(scrollPosition));
        params.put("ver", "439");
        params.put("os", "2");
        params.put("channel", "yingyongbao");
        // uid and token are sent as empty strings on every request.
        params.put("uid", "");
        params.put("token", "");
        // execute starts the request, and the callback defined above handles the response or the
        // failure.
        new HttpRequestThread(activity, EnvConfig.AppConfig.wallpaperHost + "apiAlbum.php", params, callback).execute();
    }
}
