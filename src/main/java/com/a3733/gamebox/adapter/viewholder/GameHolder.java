/*
 * Binds one game row of a BeanCommon list: an optional section header, then the game's icon,
 * title, tags, info, brief, discount and download button. It also sets click handlers for the row
 * and for the header's more button. Whether the header appears depends on the game's header title,
 * and its styling depends on whether a header color is set. The more-button hooks are empty here,
 * so a subclass overriding them decides the button's setup and what its click does. setTitle
 * restyles the header tag with caller-supplied text.
 */
package com.a3733.gamebox.adapter.viewholder;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanCommon;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.widget.IndexTagView;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.net.AppUtils;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class GameHolder extends HMBaseViewHolder {

    @BindView(R.id.tvHeaderTag)
    public IndexTagView tvHeaderTag;
    @BindView(R.id.line)
    public View line;
    @BindView(R.id.tvHeaderTitle)
    public TextView tvHeaderTitle;
    @BindView(R.id.layoutHeader)
    public View layoutHeader;
    @BindView(R.id.ivGameIcon)
    public ImageView ivGameIcon;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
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
    @BindView(R.id.btnMore)
    public TextView btnMore;
    @BindView(R.id.ivTag)
    public ImageView ivTag;
    @BindView(R.id.tvDiscount)
    public TextView tvDiscount;

    public Activity activity;
    public HMBaseAdapter<BeanCommon> adapter;

    public GameHolder(Activity activity, HMBaseAdapter<BeanCommon> adapter, ViewGroup parent) {
        super(LayoutInflater.from(activity).inflate(R.layout.item_common_game, parent, false));
        this.activity = activity;
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(int position) {
        BeanCommon item = adapter.getItem(position);
        BeanGame game = item.getGame();
        String headerTitle = game.getHeaderTitle();
        // With no header title the whole header block hides, and onInitBtnMore is not called for
        // this row.
        if (TextUtils.isEmpty(headerTitle)) {
            layoutHeader.setVisibility(View.GONE);
        } else {
            // The hook runs only for rows that show a header, before the header becomes visible.
            onInitBtnMore(item, btnMore);
            layoutHeader.setVisibility(View.VISIBLE);
            tvHeaderTag.setText(headerTitle);
            // Without a color, the tag falls back to black text in normal style and the divider
            // hides. Otherwise the string goes through Color.parseColor: a value like #FF5722
            // works, and an unparsable one throws IllegalArgumentException.
            if (TextUtils.isEmpty(game.getHeaderColor())) {
                line.setVisibility(View.GONE);
                tvHeaderTag.setTextColor(Color.BLACK);
                tvHeaderTag.setNormalStyle();
            } else {
                line.setVisibility(View.VISIBLE);
                tvHeaderTag.setColor(Color.parseColor(game.getHeaderColor()));
            }
            // Hidden whenever the header shows; the header text goes to tvHeaderTag only.
            tvHeaderTitle.setVisibility(View.GONE);
        }

        AppUtils.bindGameItem(activity, game, ivGameIcon, tvTitle, ivIconTag, tvBriefContent, layoutTag, tvOtherInfo, tvDiscount, null, ivTag);
        downloadButton.init(activity, game);

        // Fires at most once per 500 ms. A new subscription is added on every bind of this holder.
        RxView.clicks(layoutItem)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The two slots that GameBannerHolder fills with its thumbnail view and
                        // thumbnail URL get null here. The discount view is passed only while it
                        // is visible.
                        GameDetailActivity.start(activity, game, ivGameIcon, null, tvDiscount.isShown() ? tvDiscount : null, null);
                    }
                });

        RxView.clicks(btnMore)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Forwards the row's item to the overridable hook, which does nothing in
                        // this class.
                        onBtnMoreClicked(item, btnMore);
                    }
                });
    }

    /**
     * Gives the header the same plain look as a row without a header color. It does not change
     * layoutHeader's visibility, so the text shows only if bind left the header visible.
     */
    public void setTitle(String title) {
        tvHeaderTag.setText(title);
        tvHeaderTag.setTextColor(Color.BLACK);
        tvHeaderTag.setNormalStyle();
        line.setVisibility(View.GONE);
    }

    public void onInitBtnMore(BeanCommon item, TextView btnMore) {
    }

    public void onBtnMoreClicked(BeanCommon item, View view) {
    }
}
