/*
 * Shows the current user's own recommendation posts as list rows: post text, a status badge, an
 * optional reason line, the creation time and a card for the game the post is about. onCreate
 * inflates the row layout and wraps it in Holder, whose constructor fills the @BindView fields
 * through ButterKnife; bind(position) then fills those views from the item at that position. Each
 * bind also subscribes click streams, so tapping the game card opens the game detail screen and
 * tapping the rest of the row opens the recommendation detail screen.
 */
package com.a3733.gamebox.adapter.player;

import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import app.comment.ui.CommentViews;
import app.net.AppUtils;
import app.util.DateUtil;

import com.a3733.gamebox.bean.JBeanPlayerRecommendList;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.player.RecommendDetailActivity;
import com.a3733.gamebox.widget.EmojiTextView;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class MyRecommendListAdapter extends HMBaseAdapter<JBeanPlayerRecommendList.DataBean.DataList> {

    /**
     * Status codes compared with item.getStatus() in bind: 1 shows the ic_recommend_none badge, 2
     * hides the badge, 3 shows the ic_recommend_fail badge plus the reason line.
     */
    public static final int RECOMMEND_TYPE_NONE = 1;
    public static final int RECOMMEND_TYPE_SUSS = 2;
    public static final int RECOMMEND_TYPE_FAIL = 3;

    public MyRecommendListAdapter(Activity activity) {
        super(activity);
    }

    /**
     * viewType is ignored, so every row uses the same layout.
     */
    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new Holder(inflateView(parent, R.layout.item_my_recommend_list));
    }

    /**
     * Declared as an inner class so it can reach the adapter's activity and getItem.
     */
    public class Holder extends HMBaseViewHolder {
        @BindView(R.id.rlItem)
        public RelativeLayout rlItem;
        @BindView(R.id.ivStatus)
        public ImageView ivStatus;
        @BindView(R.id.tvTime)
        public TextView tvTime;
        @BindView(R.id.tvContent)
        public EmojiTextView tvContent;

        @BindView(R.id.layoutItem)
        public FrameLayout layoutItem;
        @BindView(R.id.ivGameIcon)
        public ImageView ivGameIcon;
        @BindView(R.id.ivTuijian)
        public ImageView ivTuijian;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.tvDiscount)
        public TextView tvDiscount;
        @BindView(R.id.layoutTag)
        public LinearLayout layoutTag;
        @BindView(R.id.tvOtherInfo)
        public TextView tvOtherInfo;
        @BindView(R.id.tvBriefContent)
        public TextView tvBriefContent;
        @BindView(R.id.layoutBtn)
        public LinearLayout layoutBtn;
        @BindView(R.id.downloadButton)
        public DownloadButton downloadButton;

        @BindView(R.id.llError)
        public LinearLayout llError;
        @BindView(R.id.tvError)
        public TextView tvError;

        public Holder(View itemView) {
            super(itemView);
            // Must run before bind touches any field; it fills every @BindView field from
            // itemView.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            final JBeanPlayerRecommendList.DataBean.DataList item = getItem(position);
            // A null item returns early, leaving whatever an earlier bind put into this recycled
            // row.
            if (item == null) {
                return;
            }

            tvContent.setText(CommentViews.buildEmojiText(activity, item.getContent()));

            int status = item.getStatus();
            // A status other than 1, 2 or 3 matches no case, so ivStatus and llError keep the
            // visibility set by the previous bind of this row.
            switch (status) {
                case RECOMMEND_TYPE_NONE:
                    ivStatus.setVisibility(View.VISIBLE);
                    ivStatus.setBackgroundResource(R.mipmap.ic_recommend_none);
                    llError.setVisibility(View.GONE);
                    break;
                case RECOMMEND_TYPE_SUSS:
                    ivStatus.setVisibility(View.GONE);
                    llError.setVisibility(View.GONE);
                    break;
                case RECOMMEND_TYPE_FAIL:
                    ivStatus.setVisibility(View.VISIBLE);
                    ivStatus.setBackgroundResource(R.mipmap.ic_recommend_fail);
                    llError.setVisibility(View.VISIBLE);
                    // For reason "abc" the markup is 原因：<font color=#FF2C2C>abc</font>, so the
                    // label keeps the default color and only the reason shows in red.
                    tvError.setText(Html.fromHtml(new StringBuilder("原因：<font color=#FF2C2C>")
                            .append(item.getReason()).append("</font>").toString()));
                    break;
            }

            tvTime.setText(DateUtil.formatTimestamp(item.getCreate_time(), "yyyy-MM-dd HH:mm:ss"));

            // Set visible on every bind because the card shares the row with other views that bind
            // toggles.
            layoutItem.setVisibility(View.VISIBLE);
            // Fills icon, title, brief text, tags, other info, discount and the ivTuijian badge
            // from the item's game; two slots are passed as null.
            AppUtils.bindGameItem(activity, item.getGame(), ivGameIcon, tvTitle, null, tvBriefContent,
                    layoutTag, tvOtherInfo, tvDiscount, ivTuijian, null);
            layoutItem.setBackgroundResource(R.drawable.shape_fuli_fanli_bg_grey);

            downloadButton.init(activity, item.getGame());
            // The download button is initialised for the game but its container stays hidden in
            // this list.
            layoutBtn.setVisibility(View.GONE);

            // throttleFirst passes only the first click in each 500 ms window, so a quick double
            // tap opens one detail screen.
            RxView.clicks(layoutItem).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    GameDetailActivity.start(activity, item.getGame(), ivGameIcon);
                }
            });

            // Row taps outside the game card open the recommendation detail for this post's id,
            // author and game.
            RxView.clicks(rlItem).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    RecommendDetailActivity.start(activity, item.getId(), item.getUser(), item.getGame());
                }
            });
        }
    }

}
