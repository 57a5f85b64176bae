/*
 * Shows BeanGame items in two row layouts: a banner row when classid is "1" or "49" and a title
 * image is present, otherwise a normal row. Resolving the view type also stores any non-zero item
 * scale in imageScale, which banner holders read once at creation to size their thumbnail. Normal
 * rows show a download button or a GM button, chosen from the type given to setType, whether the
 * game is installed and whether it has a GM URL. A finished download can switch a row to the GM
 * button. Row taps open the game detail screen, or the GM page when type is TYPE_GM_HELPER.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.etc.GMWebViewActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.admin.PlatformViewHelper;
import app.download.task.DownloadTask;
import app.image.ImageLoader;
import app.net.AppUtils;
import app.session.AnalyticsManager;
import app.util.PackageUtils;

import common.ui.ViewUtils;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

//破解适配器
public class GameCrackAdapter extends HMBaseAdapter {

    /**
     * onCreate tests only for VIEW_TYPE_NORMAL, so any other value builds a banner row.
     */
    public static final int VIEW_TYPE_NORMAL = 1; //正常游戏
    public static final int VIEW_TYPE_BANNER = 2; //展示封面

    /**
     * Default divisor for banner thumbnail height. getViewType overwrites it with the last item
     * that reported a non-zero scale, and every banner created after that uses the new value.
     */
    public double imageScale = 2.66;
    /**
     * Taken once from the screen; element 0 divided by imageScale gives the banner thumbnail
     * height.
     */
    public final int[] thumbSizes;

    public GameCrackAdapter(Activity activity) {
        super(activity);
        thumbSizes = ViewUtils.getScreenSize(activity);
    }

    /**
     * Updates imageScale before choosing, and a scale of 0 keeps the previous value. For example,
     * classid "49" with a non-empty title image gives VIEW_TYPE_BANNER, while classid "1" with an
     * empty title image, or classid "2" with one, gives VIEW_TYPE_NORMAL.
     */
    public int getViewType(BeanGame item) {
        double scale = item.getScale();
        if (scale != 0) {
            imageScale = scale;
        }

        String classid = item.getClassid();
        String pic = item.getTitleimg();
        if (("1".equals(classid) || "49".equals(classid)) && !TextUtils.isEmpty(pic)) {
            return VIEW_TYPE_BANNER;
        }

        return VIEW_TYPE_NORMAL;
    }

    @Override
    public int resolveViewType(int position, Object bean) {
        return getViewType((BeanGame) bean);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_NORMAL) {
            return new ViewHolder(inflateView(parent, R.layout.item_game));
        } else {
            return new BannerViewHolder(inflateView(parent, R.layout.item_game_banner));
        }
    }

    //不同的类型
    public static final int TYPE_GM_GAME = 101;
    public static final int TYPE_GM_HELPER = 102;

    /**
     * Read at bind time and again inside the click handlers, so a later setType changes what an
     * already-bound row does when tapped. Left at 0, it falls to the default download branch.
     */
    public int type;

    public void setType(int type) {
        this.type = type;
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.ivGameIcon)
        public ImageView ivGameIcon;
        @BindView(R.id.ivTuijian)
        public ImageView ivTuijian;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.ivTag)
        public ImageView ivTag;
        @BindView(R.id.ivIconTag)
        public ImageView ivIconTag;
        @BindView(R.id.layoutTag)
        public LinearLayout layoutTag;
        @BindView(R.id.tvOtherInfo)
        public TextView tvOtherInfo;
        @BindView(R.id.tvBriefContent)
        public TextView tvBriefContent;
        @BindView(R.id.downloadButton)
        public DownloadButton downloadButton;
        @BindView(R.id.layoutItem)
        public View layoutItem;
        @BindView(R.id.layoutAddDate)
        public View layoutAddDate;
        @BindView(R.id.btnGmUrl)
        public View btnGmUrl;
        @BindView(R.id.tvDiscount)
        public TextView tvDiscount;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            // darkMode is checked only here, so the colors are fixed when the holder is built and
            // not on each bind.
            if (darkMode) {
                layoutItem.setBackgroundColor(Color.TRANSPARENT);
                tvTitle.setTextColor(0xffffffff);
                tvOtherInfo.setTextColor(0xffffffff);
                tvBriefContent.setTextColor(0xffffffff);
            }
        }

        @Override
        public void bind(int position) {
            BeanGame item = (BeanGame) getItem(position);

            layoutAddDate.setVisibility(View.GONE);
            AppUtils.bindGameItem(activity, item, ivGameIcon, tvTitle, ivIconTag, tvBriefContent,
                    layoutTag, tvOtherInfo, tvDiscount, ivTuijian, ivTag);

            // With TYPE_GM_GAME, the GM button appears only when the game is installed and has a
            // GM URL; a game that is installed without a URL, or not installed, falls back to
            // download. TYPE_GM_HELPER always shows the GM button, and any other type always shows
            // download.
            switch (type) {
                case TYPE_GM_GAME:
                    if (!isInstalled(item)) {
                        bindDownload(item);
                    } else {
                        if (!canGm(item)) {
                            bindDownload(item);
                        } else {
                            bindGmButton(item);
                        }
                    }
                    break;
                case TYPE_GM_HELPER:
                    bindGmButton(item);
                    break;
                default:
                    bindDownload(item);
                    break;
            }

            // throttleFirst passes the first tap and drops further taps for the next 500 ms, so a
            // double tap opens one screen. A new subscription is made on every bind.
            RxView.clicks(itemView)
                    .throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object unit) throws Exception {
                            if (type == TYPE_GM_HELPER) { // GM助手则跳转 GM 链接
                                GMWebViewActivity.start3733(activity, item.getGmUrl());
                                AnalyticsManager.instance.onEvent(activity, "into_gm_form_list");
                            } else {
                                // The discount view is passed only while it is visible on screen;
                                // otherwise null is passed.
                                GameDetailActivity.start(activity, item, ivGameIcon, null,
                                        tvDiscount.isShown() ? tvDiscount : null, null);
                            }
                        }
                    });

        }

        /**
         * A null game or an empty package name counts as not installed, so PackageUtils is asked
         * only about a real package.
         */
        public final boolean isInstalled(BeanGame game) {
            if (game == null) {
                return false;
            }
            String packageName = game.getPackageName();
            if (TextUtils.isEmpty(packageName)) {
                return false;
            }
            return PackageUtils.isInstalled(activity, packageName);
        }

        private boolean canGm(BeanGame game) {
            return !TextUtils.isEmpty(game.getGmUrl());
        }


        //绑定下载
        public final void bindDownload(final BeanGame item) {
            // Only one of the download and GM buttons is visible at a time, because each bind
            // method hides the other before showing its own.
            btnGmUrl.setVisibility(View.GONE);
            downloadButton.setVisibility(View.VISIBLE);
            downloadButton.init(activity, item);
            // A download that reaches STATE_FINISH swaps in the GM button only once the package is
            // installed and a GM URL exists. A game that has finished downloading but is not yet
            // installed keeps the download button.
            downloadButton.setExternalListener(new DownloadButton.OnDownloadUpdatedListener() {
                @Override
                public void onDownloadUpdated(DownloadTask task) {
                    if (task.status == DownloadTask.STATE_FINISH) {
                        if (isInstalled(item) && canGm(item)) {
                            bindGmButton(item);
                        }
                    }
                }
            });
        }

        //绑定 GM 按钮
        public final void bindGmButton(final BeanGame item) {
            // Called both from bind and from the download listener, so it sets both buttons'
            // visibility itself. Taps open the item's GM URL, with the same 500 ms throttle as row
            // taps.
            downloadButton.setVisibility(View.GONE);
            btnGmUrl.setVisibility(View.VISIBLE);
            RxView.clicks(btnGmUrl)
                    .throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object unit) throws Exception {
                            GMWebViewActivity.start3733(activity, item.getGmUrl());
                            AnalyticsManager.instance.onEvent(activity, "into_gm_form_list");
                        }
                    });
        }

    }

    public class BannerViewHolder extends HMBaseViewHolder {

        @BindView(R.id.ivIcon)
        public ImageView ivIcon;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.ivIconTag)
        public ImageView ivIconTag;

        @BindView(R.id.ivThumb)
        public ImageView ivThumb;
        @BindView(R.id.tvDiscount)
        public TextView tvDiscount;

        public BannerViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            // The height is fixed at creation from the current imageScale. For example, a first
            // element of 1080 and a scale of 2.66 give (int) 406.01 = 406. A recycled holder keeps
            // that height even if later items report another scale.
            ViewUtils.setHeight(ivThumb,
                    (int) (thumbSizes[0] / imageScale));
        }

        @Override
        public void bind(int position) {
            BeanGame game = (BeanGame) getItem(position);
            // titlepic fills the small icon and titleimg the large thumbnail; titleimg is also the
            // image that made getViewType choose this row.
            ImageLoader.display(activity, game.getTitlepic(), ivIcon);
            ImageLoader.display(activity, game.getTitleimg(), ivThumb);

            PlatformViewHelper.bindTitle(tvTitle, ivIconTag, game);
            String discount = game.getDiscount();
            // INVISIBLE keeps the badge's space in the layout, and the isShown check on tap then
            // reports false.
            if (TextUtils.isEmpty(discount)) {
                tvDiscount.setVisibility(View.INVISIBLE);
            } else {
                tvDiscount.setVisibility(View.VISIBLE);
                tvDiscount.setText(discount);
            }

            RxView.clicks(itemView)
                    .throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object unit) throws Exception {
                            // Unlike normal rows, which pass null for the last two arguments, this
                            // passes the thumbnail view and the title image URL.
                            GameDetailActivity.start(activity, game, ivIcon, ivThumb,
                                    tvDiscount.isShown() ? tvDiscount : null, game.getTitleimg());
                        }
                    });
        }
    }
}
