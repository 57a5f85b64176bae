/*
 * Lists games with a gold reward, choosing each row type from the BeanGame's own view type. Type 7
 * builds a recent-downloads row whose switcher runs in gold mode; every other type builds a game
 * row. The game row shows the icon, download button, discount, title, type and size, brief text
 * and gold amount. When a download update reports status 2, the game's id and package are recorded
 * in MakeGoldManager. Throttled row taps open the game detail page, but only for logged-in users
 * and games that have an id.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.widget.RecentDlSwitcher;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.download.task.DownloadTask;
import app.admin.PlatformViewHelper;
import app.session.AccountManager;
import app.session.MakeGoldManager;
import app.image.ImageLoader;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class MakeGoldAdapter extends HMBaseAdapter {

    public MakeGoldAdapter(Activity activity) {
        super(activity);
    }

    /**
     * Every item is cast to BeanGame, so the data list must hold only BeanGame objects.
     */
    @Override
    public int resolveViewType(int position, Object item) {
        return getGameViewType((BeanGame) item);
    }

    public int getGameViewType(BeanGame data) {
        return data.getViewType();
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Only view type 7 gets the recent-downloads layout; any other value falls through to the
        // game row.
        if (viewType == 7)
            return new RecentDlHolder(inflateView(parent, R.layout.item_index_recent_dl));
        return new Holder(inflateView(parent, R.layout.item_index_make_gold));
    }

    public class Holder extends HMBaseViewHolder {

        @BindView(R.id.ivGameIcon)
        public ImageView ivGameIcon;
        @BindView(R.id.downloadButton)
        public DownloadButton downloadButton;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.ivIconTag)
        public ImageView ivIconTag;
        @BindView(R.id.tvOtherInfo)
        public TextView tvOtherInfo;
        @BindView(R.id.tvGold)
        public TextView tvGold;
        @BindView(R.id.tvBriefContent)
        public TextView tvBriefContent;
        @BindView(R.id.tvDiscount)
        public TextView tvDiscount;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            BeanGame game = (BeanGame) getItem(position);

            ImageLoader.display(activity, game.getTitlepic(), ivGameIcon);

            downloadButton.init(activity, game, true);
            // The listener is set on each bind and captures this row's game, so updates are
            // matched to the bound item.
            downloadButton.setExternalListener(new DownloadButton.OnDownloadUpdatedListener() {
                @Override
                public void onDownloadUpdated(DownloadTask task) {
                    switch (task.status) {
                        // Status 2 records the game. The id is parsed with Long.parseLong, so a
                        // non-numeric id throws NumberFormatException inside the listener.
                        case 2:
                            MakeGoldManager.INSTANCE.insertIfAbsent(Long.parseLong(game.getId()), game.getPackageName());
                            break;
                    }
                }
            });

            String discount = game.getDiscount();
            if (TextUtils.isEmpty(discount)) {
                // INVISIBLE rather than GONE keeps the badge's space in the layout when there is
                // no discount.
                tvDiscount.setVisibility(View.INVISIBLE);
            } else {
                tvDiscount.setVisibility(View.VISIBLE);
                tvDiscount.setText(discount);
            }

            // 标题
            PlatformViewHelper.bindTitle(tvTitle, ivIconTag, game);

            String sZoneName = game.getTypeStr(2);
            // Without a type string, only the size is shown. Otherwise both are joined, so type
            // "A" and size "1.2G" give "A | 1.2G".
            if (TextUtils.isEmpty(sZoneName)) {
                tvOtherInfo.setText(game.getSizeA());
            } else {
                tvOtherInfo.setText(sZoneName + " | " + game.getSizeA());
            }
            tvBriefContent.setText(game.getSmalltext());

            // An add-gold value of 5 displays as "+5金币".
            tvGold.setText("+" + game.getAddGold() + "金币");

            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // Taps are ignored for a game with an empty id or a classid of "102",
                            // even before the login check.
                            if (TextUtils.isEmpty(game.getId()) || "102".equals(game.getClassid())) {
                                return;
                            }
                            if (!AccountManager.instance.isLoggedIn()) {
                                LoginActivity.startForResult(activity);
                                return;
                            }
                            // The discount view is passed only while it is actually shown on
                            // screen; otherwise null is passed.
                            GameDetailActivity.start(activity, game, ivGameIcon, null,
                                    tvDiscount.isShown() ? tvDiscount : null, null);
                        }
                    });
        }

    }

    public class RecentDlHolder extends HMBaseViewHolder {

        @BindView(R.id.recentDlSwitcher)
        public RecentDlSwitcher recentDlSwitcher;

        public RecentDlHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Gold mode is set once here, because the holder and its switcher are reused across
            // binds.
            recentDlSwitcher.setGoleMode(true);
        }

        @Override
        public void bind(int position) {
            BeanGame item = (BeanGame) getItem(position);
            // The switcher is initialised from this item's recent-download data each time the row
            // is bound.
            recentDlSwitcher.init(activity, item.getRecentDl());
        }
    }

}
