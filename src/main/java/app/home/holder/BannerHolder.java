package app.home.holder;

import com.a3733.gamebox.adapter.homepage.BannerImageAdapter;
import com.a3733.gamebox.bean.JBeanBase;

import app.net.ApiCallback;

/**
 * The adapter argument is not kept; failures are ignored and onSuccess only casts its result.
 */
public class BannerHolder extends ApiCallback {

    public BannerHolder(BannerImageAdapter adapter) {
    }

    @Override
    public void onFailure(int code, String msg) {

    }

    @Override
    public void onSuccess(Object response) {
        JBeanBase item = (JBeanBase) response;
    }
}
