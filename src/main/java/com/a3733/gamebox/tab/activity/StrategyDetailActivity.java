/*
 * Shows one strategy or news article and its recommendations. initWindow reads the id and the info
 * flag that start() writes, and onCreate needs both: it sends the detail request, picking the info
 * or news path by the flag, and passes the parsed JBeanStrategyDetail to StrategyDetailCallback.
 * StrategyItemAdapter builds recommendation rows whose layout follows the same flag.
 * TextImageGetter supplies drawables for images in HTML text: it returns a placeholder at once and
 * fills it in when Glide delivers the bitmap.
 */
package com.a3733.gamebox.tab.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.a3733.gamebox.bean.JBeanStrategyDetail;
import com.a3733.gamebox.bean.JBeanStrategyList;
import com.a3733.gamebox.ui.BaseActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.wxyx.gamebox.R;

import app.net.GameBoxApi;
import app.tab.activity.StrategyDetailCallback;
import app.tab.activity.StrategyScrollRunnable;
import app.image.ImageLoader;
import app.util.ActivityUtils;
import common.ui.ViewUtils;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * 攻略详情
 */
public class StrategyDetailActivity extends BaseActivity {

    /**
     * These keys are shared by start() and initWindow(). Renaming one side alone makes the
     * activity read its defaults.
     */
    private static final String EXTRA_STRATEGY_ID = "strategy_id";
    private static final String EXTRA_IS_STRATEGY_INFO = "is_strategy_info";

    @BindView(R.id.rootView)
    public LinearLayout rootView;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvTime)
    public TextView tvTime;
    @BindView(R.id.tvContent)
    public TextView tvContent;
    @BindView(R.id.lvRecommend)
    public ListView lvRecommend;
    @BindView(R.id.svContent)
    public ScrollView svContent;
    @BindView(R.id.tvRecommend)
    public TextView tvRecommend;

    /**
     * Defaults to 0 when the extra is missing. It is sent as the request's id, so 42 becomes the
     * string "42".
     */
    public long strategyId;
    /**
     * Selects both the detail request path in onCreate and the row layout in StrategyItemAdapter.
     */
    public boolean isStrategyInfo;

    @Override
    public void initWindow() {
        strategyId = getIntent().getLongExtra(EXTRA_STRATEGY_ID, 0L);
        isStrategyInfo = getIntent().getBooleanExtra(EXTRA_IS_STRATEGY_INFO, false);
    }

    @Override
    public boolean isToolbarEnabled() {
        // The base toolbar is off, and back is handled by the layout's ivBack view through
        // onClick.
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityUtils.setStatusBarDarkIcons(activity, true);
        // When the base class has applied the status bar, only the top padding is replaced, with
        // the status bar height, so the content starts below it. The left, right and bottom
        // padding are kept.
        if (statusBarApplied) {
            rootView.setPadding(rootView.getPaddingLeft(), ViewUtils.getStatusBarHeight(getResources()),
                    rootView.getPaddingRight(), rootView.getPaddingBottom());
        }

        GameBoxApi api = GameBoxApi.instance;
        StrategyDetailCallback callback = new StrategyDetailCallback(this);
        LinkedHashMap<String, String> params = api.buildCommonParams();
        params.put("id", "" + strategyId);
        String path = isStrategyInfo ? "api/info_package/infoDetail" : "api/info_package/newsDetail";
        // The parsed response reaches the callback as a JBeanStrategyDetail.
        api.execute(activity, callback, JBeanStrategyDetail.class, api.buildRequest(path, params, api.isDebug, true));
    }

    public static void start(Context context, long id, boolean isStrategyInfo) {
        Intent intent = new Intent(context, StrategyDetailActivity.class);
        intent.putExtra(EXTRA_STRATEGY_ID, id);
        intent.putExtra(EXTRA_IS_STRATEGY_INFO, isStrategyInfo);
        ActivityUtils.startIntent(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_strategy_detail;
    }

    @OnClick(R.id.ivBack)
    public void onClick() {
        finish();
    }

    /**
     * An inner, not static, class, so getView reads the activity's isStrategyInfo and activity
     * fields.
     */
    public class StrategyItemAdapter extends BaseAdapter {

        public List<JBeanStrategyList.StrategyBean> items;
        public Context context;

        public StrategyItemAdapter(List<JBeanStrategyList.StrategyBean> items, Context context) {
            this.items = items;
            this.context = context;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            // Always null, so row data is read from items by position and not through getItem.
            return null;
        }

        @Override
        public long getItemId(int position) {
            // The row id is its position.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call, and convertView is not reused.
            LayoutInflater inflater = LayoutInflater.from(context);
            View item = inflater.inflate(isStrategyInfo ? R.layout.item_strategy_info_list
                    : R.layout.item_strategy_list, parent, false);
            ImageView ivPic = item.findViewById(R.id.ivImgPic);
            TextView tvTitle = item.findViewById(R.id.tvTitle);
            TextView tvContent = item.findViewById(R.id.tvContent);
            TextView tvInfo = item.findViewById(R.id.tvInfo);
            JBeanStrategyList.StrategyBean bean = items.get(position);
            tvTitle.setText(bean.getTitle());
            // With an empty pic no load starts, and ivPic keeps whatever its layout shows.
            if (!TextUtils.isEmpty(bean.getPic())) {
                String pic = bean.getPic();
                // 站内图片且未带处理参数时，追加 OSS 缩略图样式
                String url = !TextUtils.isEmpty(pic) && pic.contains("cdn.example") && !pic.contains("?x-oss-process=")
                        ? pic + "?x-oss-process=style/square_middle" : pic;
                // The url above gains the square_middle style only when pic contains cdn.example
                // and has no ?x-oss-process= yet. A pic that already carries the parameter, or
                // lives on another host, is passed through unchanged. It is drawn with a 10.0
                // corner radius and shape_place_holder as the placeholder.
                ImageLoader.displayRoundedDefault(activity, url, ivPic,
                        10.0F, R.drawable.shape_place_holder);// 默认图
            }
            // For onclick 120 this reads "120人看过", then three spaces, then the news date.
            tvInfo.setText(bean.getOnclick() + "人看过   " + bean.getNewsdate());
            return item;
        }
    }

    public class TextImageGetter implements Html.ImageGetter {
        public TextView textView;

        public TextImageGetter(TextView textView) {
            this.textView = textView;
        }

        @Override
        public Drawable getDrawable(String source) {
            // Returned before the bitmap exists, so Html can place the image span now. It draws
            // nothing until level 1 is added.
            final LevelListDrawable levelDrawable = new LevelListDrawable();
            RequestBuilder<Bitmap> requestBuilder = Glide.with(StrategyDetailActivity.this).asBitmap().load(source);
            requestBuilder.into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                    if (bitmap != null) {
                        BitmapDrawable drawable = new BitmapDrawable(bitmap);
                        // The bitmap becomes level 1, and the bounds follow its pixel size; a
                        // 600x400 bitmap gives bounds 0,0,600,400.
                        levelDrawable.addLevel(1, 1, drawable);
                        levelDrawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                        levelDrawable.setLevel(1);
                        textView.invalidate();
                        // Setting the same text again makes the TextView lay out the span with its
                        // new bounds; invalidate alone only redraws.
                        textView.setText(textView.getText());
                        // Posted, so StrategyScrollRunnable runs from the view's queue after the
                        // text update above.
                        textView.post(new StrategyScrollRunnable(StrategyDetailActivity.this));
                    }
                }
            });

            return levelDrawable;
        }
    }
}
