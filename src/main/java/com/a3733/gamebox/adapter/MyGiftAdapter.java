/*
 * Shows gift cards (BeanCard) in rows of the item_game_gift layout, with two looks chosen by the
 * mine flag. ViewHolder.bind fills the icon, title and description, then shows either the card
 * body or a remaining-stock bar with a claimed count. It then hands the item to a GiftCodeButton,
 * whose selection callback writes the new code into the item and redraws that row. Tapping a row
 * opens the gift detail screen for the card.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.image.ImageLoader;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.ui.game.GameGiftDetailActivity;
import com.a3733.gamebox.widget.GiftCodeButton;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 礼包列表
 */
public class MyGiftAdapter extends HMBaseAdapter<BeanCard> {

    /**
     * Read on every bind: false shows remaining stock and claimed count, true shows the card body
     * in two lines instead.
     */
    public boolean mine;

    public MyGiftAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_game_gift));
    }

    /**
     * Affects only rows bound after the call; rows already on screen keep their look until they
     * are bound again.
     */
    public void setMine() {
        mine = true;
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.ivIcon)
        public ImageView ivIcon;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.tvDescribe)
        public TextView tvDescribe;
        @BindView(R.id.tvExtra)
        public TextView tvExtra;
        @BindView(R.id.layoutRemain)
        public View layoutRemain;
        @BindView(R.id.progressBar)
        public ProgressBar progressBar;
        @BindView(R.id.tvRemain)
        public TextView tvRemain;
        @BindView(R.id.btnGiftCode)
        public GiftCodeButton btnGiftCode;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        @Override
        public void bind(int position) {
            final BeanCard item = MyGiftAdapter.this.getItem(position);

            // Icon visibility and title drawables are reset on every bind because a recycled
            // holder may still carry settings from another row.
            ivIcon.setVisibility(View.VISIBLE);
            ImageLoader.display(activity, item.getTitlepic(), ivIcon);

            tvTitle.setText(item.getTitle());
            tvTitle.setCompoundDrawables(null, null, null, null);

            if (mine) {
                layoutRemain.setVisibility(View.GONE);
                // Both branches set the line mode explicitly, since a reused view would otherwise
                // keep the other branch's single-line or two-line setting.
                tvExtra.setSingleLine(false);
                tvExtra.setMaxLines(2);
                tvExtra.setText(item.getCardbody());
            } else {
                layoutRemain.setVisibility(View.VISIBLE);
                // remain is the share left, so the bar shows the claimed share: with remain 30 the
                // bar is set to 70 and the label reads "30%".
                int remain = item.getRemain();
                progressBar.setProgress(100 - remain);
                tvRemain.setText(remain + "%");

                tvExtra.setSingleLine(true);
                tvExtra.setText(activity.getString(R.string.yi_ling_qu, item.getYiLingQu()));
            }

            // 礼包相关UI设置
            if (!TextUtils.isEmpty(item.getCardpass())) { // 有礼包码
                // With a code present, it is shown in green after a gray label, and the bar and
                // percentage are hidden even when the branch above has just shown their container.
                tvDescribe.setText(Html.fromHtml("<font color=#646464>礼包码：</font><font color=#47A83A>"
                        + item.getCardpass() + "</font>"));
                progressBar.setVisibility(View.GONE);
                tvRemain.setVisibility(View.GONE);
            } else { // 无礼包码
                // Without a code the card body is shown and the bar and percentage are made
                // visible again, so a reused row that last held a code does not keep them hidden.
                tvDescribe.setText(Html.fromHtml("<font color=#646464>礼包内容：</font>" + item.getCardbody()));
                progressBar.setVisibility(View.VISIBLE);
                tvRemain.setVisibility(View.VISIBLE);
            }

            // onSelect changes the shared BeanCard in place and asks for a rebind;
            // getAdapterPosition is read at selection time, so it follows the row if it has moved.
            btnGiftCode.init(activity, new GiftCodeButton.GiftCardListener() {
                @Override
                public void onSelect(BeanCard card) {
                    // 更新礼包码
                    item.setCardpass(card.getCardpass());
                    notifyItemChanged(getAdapterPosition());
                }
            });
            // The button is reinitialised and refreshed on each bind so it reflects this item, not
            // one from an earlier use of the holder.
            btnGiftCode.refresh(item);
            btnGiftCode.setMyGiftList(true);

            // Repeat taps within 500 ms of the first are dropped, so a quick double tap opens the
            // detail screen once, using the item's id and xhId.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameGiftDetailActivity.start(activity, item.getId(), item.getXhId());
                        }
                    });
        }
    }

}
