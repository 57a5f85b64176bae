/*
 * Lists game search results in a RecyclerView adapter, where each item becomes either a game row
 * or a make-wish prompt. The base adapter asks resolveViewType for each item, which returns the
 * game's own view type; onCreate then builds a WishHolder for TYPE_WISH and a ViewHolder
 * otherwise, and each holder's bind(position) fills its views. Game rows are filled through
 * AppUtils.bindGameItem, get a download button with a state listener, and open the game detail
 * screen when tapped.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.adapter.listener.DownloadStateListener;
import app.adapter.listener.WishClickConsumer;
import app.net.AppUtils;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.index.MakeWishActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class SearchResultGameAdapter extends HMBaseAdapter {

    /**
     * onCreate compares BeanGame.getViewType() with this value, so items carrying 111 get the wish
     * layout.
     */
    public static final int TYPE_WISH = 111;

    public View emptyView;

    public SearchResultGameAdapter(Activity activity) {
        super(activity);
        // A separate prompt view is inflated here, with its message hidden and 25 dp top and 23 dp
        // bottom padding; its button starts the wish flow through WishClickConsumer.
        emptyView = View.inflate(this.activity, R.layout.layout_search_empty, null);
        emptyView.setPadding(0, ViewUtils.dp2px(25.0F), 0, ViewUtils.dp2px(23.0F));
        TextView tvEmptyMsg = emptyView.findViewById(R.id.tvEmptyMsg);
        TextView btnMakeWish = emptyView.findViewById(R.id.btnMakeWish);

        tvEmptyMsg.setVisibility(View.GONE);
        RxView.clicks(btnMakeWish)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new WishClickConsumer(this));
    }

    public void setShowWishFooter(boolean show) {
        // No-op.
    }

    @Override
    public int resolveViewType(int position, Object item) {
        // Items must be BeanGame; any other type makes this cast throw ClassCastException.
        return getGameViewType((BeanGame) item);
    }

    public int getGameViewType(BeanGame item) {
        return item.getViewType();
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        if (viewType == TYPE_WISH) {
            return new WishHolder(inflateView(parent, R.layout.layout_search_empty));
        } else {
            return new ViewHolder(inflateView(parent, R.layout.item_game));
        }
    }

    public class WishHolder extends HMBaseViewHolder {
        @BindView(R.id.tvEmptyMsg)
        public TextView tvEmptyMsg;
        @BindView(R.id.btnMakeWish)
        public TextView btnMakeWish;

        public WishHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            tvEmptyMsg.setVisibility(View.GONE);
            // Gives the prompt full width and wrapped height, then pads it 10 dp above and 20 dp
            // below, unlike the 25/23 dp used for the prompt view built in the constructor.
            itemView.setLayoutParams(new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            itemView.setPadding(0, ViewUtils.dp2px(10.0F), 0, ViewUtils.dp2px(20.0F));
        }

        @Override
        public void bind(int position) {
            // The button opens MakeWishActivity; after a tap, further taps in the next 500 ms are
            // ignored.
            RxView.clicks(btnMakeWish)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            MakeWishActivity.start(activity);
                        }
                    });
        }
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.layoutItem)
        public View layoutItem;
        @BindView(R.id.layoutAddDate)
        public View layoutAddDate;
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
        @BindView(R.id.btnGmUrl)
        public View btnGmUrl;
        @BindView(R.id.tvDiscount)
        public TextView tvDiscount;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // In dark mode the row background becomes transparent and the three text views turn
            // white; other views keep the layout's colours.
            if (darkMode) {
                layoutItem.setBackgroundColor(Color.TRANSPARENT);
                tvTitle.setTextColor(Color.WHITE);
                tvOtherInfo.setTextColor(Color.WHITE);
                tvBriefContent.setTextColor(Color.WHITE);
            }
        }

        @Override
        public void bind(int position) {
            BeanGame game = (BeanGame) getItem(position);
            // Search results always hide the add-date strip and the btnGmUrl button, while the
            // download button is always shown and set up for this game.
            layoutAddDate.setVisibility(View.GONE);

            AppUtils.bindGameItem(activity, game, ivGameIcon, tvTitle,
                    ivIconTag, tvBriefContent, layoutTag, tvOtherInfo, tvDiscount, ivTuijian, ivTag);

            btnGmUrl.setVisibility(View.GONE);
            downloadButton.setVisibility(View.VISIBLE);
            downloadButton.init(activity, game);
            downloadButton.setExternalListener(new DownloadStateListener(this, game));

            // Only the first tap in each 500 ms window passes, so a quick double tap opens a
            // single detail screen.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // A classid equal to the string "40" opens the detail screen through
                            // startByMod with true; any other classid uses start, passing
                            // tvDiscount only when isShown() reports it visible, else null.
                            if (game.getClassid().equals("40")) {
                                GameDetailActivity.startByMod(activity, game, ivGameIcon, true);
                            } else {
                                GameDetailActivity.start(activity, game, ivGameIcon, null,
                                        tvDiscount.isShown() ? tvDiscount : null, null);
                            }
                        }
                    });
        }
    }
}
