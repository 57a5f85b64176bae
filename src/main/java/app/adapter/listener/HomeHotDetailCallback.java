/*
 * Opens the article page for a hot-list item once its detail arrives, passing the stored url
 * together with the returned main body. Nothing happens when the result or its body is missing, or
 * when the request fails.
 */
package app.adapter.listener;

import android.text.TextUtils;

import app.net.ApiCallback;

import com.a3733.gamebox.adapter.HomeHotAdapter;
import com.a3733.gamebox.bean.JBeanHomeHotDetail;
import com.a3733.gamebox.tab.fragment.home.HomeHotH5Activity;

public class HomeHotDetailCallback extends ApiCallback {

    public final HomeHotAdapter adapter;
    public final String url;

    public HomeHotDetailCallback(HomeHotAdapter adapter, String url) {
        this.adapter = adapter;
        this.url = url;
    }

    @Override
    public void onSuccess(Object bean) {
        JBeanHomeHotDetail jBeanHomeHotDetail = (JBeanHomeHotDetail) bean;
        JBeanHomeHotDetail.ResultBean result = jBeanHomeHotDetail.getResult();
        // Both checks must pass: a null result, or a null or empty main body, skips the launch.
        if (result != null) {
            String mainBody = result.getMainBody();
            if (!TextUtils.isEmpty(mainBody)) {
                HomeHotH5Activity.start(adapter.activity, url, mainBody);
            }
        }
    }

    @Override
    public void onFailure(int code, String msg) {

    }

}
