/*
 * Supplies pages to the home banner carousel, each showing a rounded title image. A tap is
 * throttled to one per second and routed by the banner's type. With no type, it opens the game
 * detail page for the banner id. With a type, it builds a push ad from the title, type and extra
 * and hands it to the app's dispatcher. Either route then reports the click to the banner
 * statistics endpoint. The context is cast to Activity throughout.
 */
package com.a3733.gamebox.adapter.homepage;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanPushAd;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanIndexIndex;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.widget.RadiusFrameLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;
import com.youth.banner.adapter.BannerAdapter;

import app.net.GameBoxApi;
import app.session.AnalyticsManager;
import app.admin.AppHelper;
import app.home.holder.BannerHolder;
import app.image.ImageLoader;

import io.reactivex.functions.Consumer;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class BannerImageAdapter extends BannerAdapter<JBeanIndexIndex.BannerBean, BannerImageAdapter.ImageViewHolder> {

    public Context context;

    public BannerImageAdapter( Context context, List<JBeanIndexIndex.BannerBean> data) {
        super(data);
        this.context = context;
    }

    @Override
    public ImageViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_image_title,parent,false);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindView(ImageViewHolder holder, JBeanIndexIndex.BannerBean item, int position, int size) {

        // Binds only the image; the page's other views are left as the layout defines them.
        ImageLoader.displayRounded((Activity) context, item.getTitleimg(), holder.ivImage, 10.0F, R.drawable.shape_place_holder, 95);

        RxView.clicks(holder.ivImage)
                .throttleFirst(1 * 1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // An empty type marks a plain game banner whose id is a game id.
                        if (TextUtils.isEmpty(item.getType())) {
                            // Returning here also skips the statistics report below, so a banner
                            // with neither type nor id does nothing on tap.
                            if (TextUtils.isEmpty(item.getId())) return;
                            AnalyticsManager.instance.onEvent(context, "ad_click_banner");

                            BeanGame beanGame = new BeanGame();
                            beanGame.setId(item.getId());
                            GameDetailActivity.start((Activity) context, beanGame);
                        } else {
                            // The title fills both title and description, and extra serves as both
                            // the type id and the URL, so the dispatcher can use whichever the
                            // type needs.
                            BeanPushAd beanPushAd = new BeanPushAd();
                            beanPushAd.setTitle(item.getTitle());
                            beanPushAd.setDesc(item.getTitle());
                            beanPushAd.setTuiType(item.getType());
                            beanPushAd.setTuiTypeId(item.getExtra());
                            beanPushAd.setUrl(item.getExtra());
                            AppHelper.dispatchPushAd(context, beanPushAd, null, null, null, item.getTitleimg(), false);
                        }
                        // Reached by both routes, so typed banners are reported by their id as
                        // well.
                        requestBannerStat(item.getId());
                    }
                });
    }

    //上报 banner 点击统计
    private void requestBannerStat(String bannerId) {
        // A banner with an empty id sends no request.
        if (!TextUtils.isEmpty(bannerId)) {
            GameBoxApi api = GameBoxApi.instance;
            Activity activity = (Activity) context;
            BannerHolder callback = new BannerHolder(this);
            // Starts from the API's common parameters and adds the banner id as "id".
            LinkedHashMap<String, String> params = api.buildCommonParams();
            params.put("id", bannerId);
            // Sends the request through the API with BannerHolder as callback, parsing the reply
            // as JBeanBase and using the API's own debug flag.
            api.execute(activity, callback, JBeanBase.class, api.buildRequest("api/statistics/banner", params, api.isDebug, true));
        }
    }


    public class ImageViewHolder extends RecyclerView.ViewHolder{
        /**
         * The only view the adapter reads later: binding loads into it and clicks are taken from
         * it.
         */
        public ImageView ivImage;

        public ImageViewHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.image);
            TextView title = itemView.findViewById(R.id.bannerTitle);

            ImageView ivGameIcon = itemView.findViewById(R.id.ivGameSmallIcon);

            TextView tvGameNme = itemView.findViewById(R.id.tvGameName);
            TextView tvGameInfo = itemView.findViewById(R.id.tvGameInfo);
            LinearLayout titleView = itemView.findViewById(R.id.titleView);
            RadiusFrameLayout rlGame = itemView.findViewById(R.id.rlGame);
        }
    }
}
