/*
 * Lists games from one of two sources: the app's own api/game/tpList endpoint, answered by
 * TabUcGameCallback, or a signed JSON sync request to the UC game host built in loadUcGames.
 * onRefresh resets to page 1 and to the first source. useUcApi is public and is only cleared in
 * this class, so the switch to the second source is made from outside it. loadUcGames relies on
 * ParamSigner's shared startTime and lastSignTime, which page 1 renews, so later pages reuse the
 * same request id and date window.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.adapter.GameUcAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.bean.uc.BeanUcGame;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.wxyx.gamebox.R;

import app.util.DateUtil;

import app.net.EnvConfig;
import app.net.ApiCallback;
import app.net.BaseHttpClient;
import app.net.GameBoxApi;
import app.gamebox.core.net.UcHttpClient;

import app.session.ParamSigner;

import app.gamebox.index.callback.TabUcGameCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class TabUcGameFragment extends BaseRecyclerFragment {

    /**
     * When true, onLoadMore pages through loadUcGames instead of tpList.
     */
    public boolean useUcApi = false;

    public GameUcAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void initData() {
    }

    @Override
    public void onRefresh() {
        scrollPosition = 1;
        useUcApi = false;
        onLoadMore();
    }

    @Override
    public void onLoadMore() {
        if (useUcApi) {
            loadUcGames(scrollPosition);
        } else {
            // Page size here is 20, the same as the pageSize sent by loadUcGames.
            int page = scrollPosition;
            GameBoxApi api = GameBoxApi.instance;
            TabUcGameCallback callback = new TabUcGameCallback(this, page);
            LinkedHashMap<String, String> params = api.buildCommonParams();
            params.put("page", String.valueOf(page));
            params.put("listRows", "20");
            api.execute(activity, callback, JBeanGameList.class,
                    api.buildRequest("api/game/tpList", params, api.isDebug, true));
        }
    }

    public final void loadUcGames(final int page) {
        ApiCallback callback = new ApiCallback() {
            @Override
            public void onSuccess(Object bean) {
                BeanUcGame ucGame = (BeanUcGame) bean;
                // The reply can arrive after the view is gone, so it is dropped instead of
                // touching recyclerView.
                if (TabUcGameFragment.this.viewDestroyed) {
                    return;
                }

                List<BeanUcGame.Data.UcGameBean> list = ucGame.getDataBean().getList();
                // A null list is reported as a failure with the reply's own state code and
                // message.
                if (list == null) {
                    recyclerView.onNg(ucGame.getState().getCode(), ucGame.getState().getMsg());
                } else {
                    List<BeanGame> beans = new ArrayList<>();
                    int receivedCount = list.size();
                    Iterator<BeanUcGame.Data.UcGameBean> iterator = list.iterator();
                    while (iterator.hasNext()) {
                        BeanUcGame.Data.UcGameBean ucGameBean = iterator.next();
                        // Entries flagged deleted, or lacking any platform or package, are
                        // removed; the rest are converted with toBeanGame. Example: 20 received
                        // with 3 rejected gives 17 added.
                        if (ucGameBean.getDeleted() == 1 || ucGameBean.getPlatforms() == null || ucGameBean.getPlatforms().isEmpty()
                                || ucGameBean.getPackages() == null || ucGameBean.getPackages().isEmpty()) {
                            iterator.remove(); // 已下架游戏也丢弃
                            continue;
                        }

                        BeanGame beanGame = ucGameBean.toBeanGame(activity);
                        beans.add(beanGame);
                    }
                    // Passes false even for page 1.
                    adapter.addItems(beans, false);
                    scrollPosition++;

                    // The count taken before rejected entries were removed decides whether the
                    // page was empty.
                    recyclerView.onOk(receivedCount > 0, ucGame.getState().getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (TabUcGameFragment.this.viewDestroyed) {
                    return;
                }

                recyclerView.onNg(code, msg);
            }
        };

        BaseHttpClient client = UcHttpClient.instance;
        MediaType type = MediaType.parse("application/json");
        ParamSigner signer = ParamSigner.instance;
        JSONObject request = new JSONObject();
        // Any exception while building the body is only printed; the request is still sent with
        // whatever fields were set before it.
        try {
            // A new request id and sync window start with the first page
            if (page == 1) {
                signer.startTime = System.currentTimeMillis();
            }
            // Page 1 stamps a new startTime; pages 2 and up send the same value, tying them to one
            // listing.
            request.put("id", signer.startTime);
            JSONObject clientInfo = new JSONObject();
            clientInfo.put("caller", "YOUR_CALLER_ID");
            clientInfo.put("ex", "");
            request.put("client", clientInfo);
            JSONObject data = new JSONObject();
            data.put("syncType", 1);
            data.put("syncEntity", "game,platform,package");
            data.put("syncField",
                    "game.id,game.cpId,game.name,game.deleted,game.categoryId,package.absUrl,package.packageName,package.fileSize,package.version,package.versionCode,package.signMd5,package.fileSize,package.md5,package.extendInfo,platform.id,platform.logoImageUrl,platform.instruction,platform.description,platform.size,platform.downloads");
            data.put("pageSize", 20);
            data.put("pageNum", page);
            // The window end is renewed only on page 1, and only if more than 60000 ms have
            // passed, so two refreshes 30 s apart query the same dateFrom/dateTo range.
            if (page == 1 && System.currentTimeMillis() - signer.lastSignTime > 60000L) {
                signer.lastSignTime = System.currentTimeMillis();
            }
            // The range reaches 10080000 ms back from lastSignTime, with both ends formatted as
            // yyyyMMddHHmmss.
            data.put("dateFrom", DateUtil.formatTimestamp(signer.lastSignTime - 10080000L, "yyyyMMddHHmmss"));
            data.put("dateTo", DateUtil.formatTimestamp(signer.lastSignTime, "yyyyMMddHHmmss"));
            request.put("data", data);
            // The signature covers the data object only, so every data field must be put before
            // this line.
            request.put("sign", signer.signParams(data));
            request.put("encrypt", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(type, request.toString());
        client.executeObservable(activity, callback, BeanUcGame.class,
                client.api.postBody(EnvConfig.AppConfig.ucGameHost + "datasync/getdata", body));
    }

    @Override
    public void initView(View view, ViewGroup viewGroup, Bundle savedInstanceState) {
        super.initView(view, viewGroup, savedInstanceState);

        adapter = new GameUcAdapter(activity);
        recyclerView.setAdapter(adapter);
    }
}
