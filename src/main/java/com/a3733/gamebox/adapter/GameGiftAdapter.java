/*
 * Lists the gift packs for a game, plus an optional coupon entry row. Each BeanCard's own view
 * type chooses its holder: type 1 gets FooterHolder and any other type gets ViewHolder. The shared
 * fields gameId, showTypeLabel, mine and tipIxneLorId control how every row is drawn.
 * ViewHolder.bind picks a section label, a title style, either the remaining-stock bar or the card
 * body, and one of three states: group number, claimed code or claimable.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.ui.coupon.mine.CouponListActivity;
import com.a3733.gamebox.ui.game.GameGiftDetailActivity;
import com.a3733.gamebox.widget.GiftCodeButton;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.util.SystemUtil;

import app.text.TextBuilder;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 礼包适配器
 */
public class GameGiftAdapter extends HMBaseAdapter {

    /**
     * Passed to the coupon list; while it is empty, the footer row attaches no click handler.
     */
    public String gameId;
    /**
     * When false, no row shows a section label.
     */
    public boolean showTypeLabel = true;
    /**
     * Handed to every gift code button and to the detail screen on tap.
     */
    public String tipIxneLorId = null;
    /**
     * When true, rows show the card body text instead of the remaining-stock bar.
     */
    public boolean mine;

    public GameGiftAdapter(Activity activity) {
        super(activity);
    }

    public GameGiftAdapter(Activity activity, boolean showTypeLabel) {
        super(activity);
        this.showTypeLabel = showTypeLabel;
    }

    @Override
    public int resolveViewType(int position, Object item) {
        // The view type comes from the item itself, not from its position in the list.
        return viewTypeOf((BeanCard) item);
    }

    public int viewTypeOf(BeanCard beanCard) {
        return beanCard.getViewType();
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // 类型1为底部的代金券入口，其余均为礼包
        if (viewType != 1) {
            return new ViewHolder(inflateView(parent, R.layout.item_game_gift));
        }
        return new FooterHolder(inflateView(parent, R.layout.item_game_gift_coupon));
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    /**
     * There is no setter that clears mine, so it must be set before rows are bound.
     */
    public void setMine() {
        mine = true;
    }

    public void setTipIxneLorId(String tipIxneLorId) {
        this.tipIxneLorId = tipIxneLorId;
        // Redraws every row so that each bind passes the new value to its button and its tap
        // handler.
        notifyDataSetChanged();
    }

    /**
     * Draws one gift card. Holders are reused, so bind sets visibility again on every call and no
     * state carries over from the card bound before.
     */
    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.tvType)
        public TextView tvType;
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
        @BindView(R.id.btnJoinGroup)
        public Button btnJoinGroup;
        @BindView(R.id.llContainer)
        public LinearLayout llContainer;
        @BindView(R.id.llCardPass)
        public LinearLayout llCardPass;
        @BindView(R.id.tvCardPass)
        public TextView tvCardPass;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            final BeanCard beanCard = (BeanCard) getItem(position);

            // 处理分类显示
            if (position == 0) {
                if (showTypeLabel) {
                    tvType.setVisibility(View.VISIBLE);
                } else {
                    tvType.setVisibility(View.GONE);
                }
            } else {
                if (showTypeLabel) {
                    // A row shows a label only when its classid differs from the row above: 22
                    // then 22 hides the second label, 22 then 23 shows it. Neither classid may be
                    // null here, because equals is called on the previous one.
                    String lastClassid = ((BeanCard) getItem(position - 1)).getClassid();
                    String classid = beanCard.getClassid();
                    // This local flag shadows the field of the same name; the field was already
                    // checked above.
                    boolean showTypeLabel = !lastClassid.equals(classid);

                    // 22，23，24以外的分类都归为普通礼包，相邻时不再重复显示标签
                    if (showTypeLabel && isOtherClass(lastClassid) && isOtherClass(classid)) {
                        // Example: classids 5 then 7 differ, but both lie outside 22 to 24 and
                        // both fall under ordinary packs, so the second label is hidden.
                        showTypeLabel = false;
                    }
                    tvType.setVisibility(showTypeLabel ? View.VISIBLE : View.GONE);
                } else {
                    tvType.setVisibility(View.GONE);
                }
            }

            // The card's own class name wins. Only when it is empty is the label derived from
            // classid, and any value other than 22, 23 or 24 is named an ordinary gift pack. A
            // null classid makes the switch throw NullPointerException.
            String className = beanCard.getClassName();
            if (!TextUtils.isEmpty(className)) {
                tvType.setText(beanCard.getClassName());
            } else {
                String typeName;
                switch (beanCard.getClassid()) {
                    case "22":
                        typeName = "充值礼包";
                        break;
                    case "23":
                        typeName = "SVIP会员礼包";
                        break;
                    case "24":
                        typeName = "畅玩卡专享礼包";
                        break;
                    default:
                        typeName = "普通礼包";
                        break;
                }
                tvType.setText(typeName);
            }

            // Classid 23 marks the SVIP member gift, drawn on a gold background with tinted title
            // and body text; every other card uses the white background.
            boolean isVIPGift = "23".equals(beanCard.getClassid());
            if (isVIPGift) {
                tvTitle.setText(Html.fromHtml(TextBuilder
                        .create("<font color=#75440D>")
                        .append(beanCard.getTitle())
                        .append("</font>")
                        .toString()));
                llContainer.setBackgroundResource(R.drawable.shape_gold_r12);
            } else {
                tvTitle.setText(beanCard.getTitle());
                llContainer.setBackgroundResource(R.drawable.shape_white_r12);
            }

            // In mine mode the stock area is hidden and tvExtra shows up to two lines of the card
            // body.
            if (mine) {
                layoutRemain.setVisibility(View.GONE);
                tvExtra.setSingleLine(false);
                tvExtra.setMaxLines(2);
                tvExtra.setText(beanCard.getCardbody());
                tvExtra.setVisibility(View.VISIBLE);
            } else {
                layoutRemain.setVisibility(View.VISIBLE);
                // remain is the percentage left, while the bar shows the share already taken:
                // remain 30 draws progress 70. A value of 10 or less shows the figure in red.
                final int remain = beanCard.getRemain();
                progressBar.setProgress(100 - remain);
                if (remain <= 10) { // 剩余不超过10%，显示红色
                    tvRemain.setText(Html.fromHtml(new StringBuilder()
                            .append("剩余<font color=#FF4E39>")
                            .append(remain)
                            .append("</font>%")
                            .toString()));
                } else {
                    tvRemain.setText(Html.fromHtml(new StringBuilder()
                            .append("剩余<font color=#FFB310>")
                            .append(remain)
                            .append("</font>%")
                            .toString()));
                }
                // Outside mine mode tvExtra stays hidden; the branches below may change its text
                // but never its visibility.
                tvExtra.setVisibility(View.GONE);
            }

            String qqQun = beanCard.getQqQun();
            if (!TextUtils.isEmpty(qqQun)) { // 显示QQ群号，隐藏剩余，按钮改为加入QQ群
                tvDescribe.setText(beanCard.getCardbody());
                // The group branch hides the stock figures and the code row, and sets btnGiftCode
                // to INVISIBLE rather than GONE, so the button's space in the row stays reserved.
                progressBar.setVisibility(View.GONE);
                tvRemain.setVisibility(View.GONE);
                tvExtra.setText(Html.fromHtml(TextBuilder
                        .create("QQ群号：<font color=#FF9D02>")
                        .append(beanCard.getQqQun())
                        .append("</font>")
                        .toString()));
                llCardPass.setVisibility(View.GONE);
                btnGiftCode.setVisibility(View.INVISIBLE);
                btnJoinGroup.setVisibility(View.VISIBLE);
            } else {
                // 用户已领取的礼包码显示出来
                if (!TextUtils.isEmpty(beanCard.getCardpass())) {
                    // A claimed code replaces the stock figures with the code line, and the gift
                    // button stays visible.
                    if (isVIPGift) {
                        tvDescribe.setText(Html.fromHtml(TextBuilder
                                .create("<font color=#A16910>")
                                .append(beanCard.getCardbody())
                                .append("</font>")
                                .toString()));
                    } else {
                        tvDescribe.setText(beanCard.getCardbody());
                    }
                    tvCardPass.setText(Html.fromHtml(TextBuilder
                            .create("<font color=#A16910>礼包码：</font><font color=#53BBDB>")
                            .append(beanCard.getCardpass())
                            .append("</font>")
                            .toString()));
                    progressBar.setVisibility(View.GONE);
                    tvRemain.setVisibility(View.GONE);
                    tvExtra.setText(beanCard.getCardbody());
                    llCardPass.setVisibility(View.VISIBLE);
                    btnGiftCode.setVisibility(View.VISIBLE);
                    btnJoinGroup.setVisibility(View.GONE);
                } else {
                    // Not yet claimed: the stock figures and the claim button are shown and the
                    // code row is hidden.
                    if (isVIPGift) {
                        tvDescribe.setText(Html.fromHtml(TextBuilder
                                .create("<font color=#A16910>")
                                .append(beanCard.getCardbody())
                                .append("</font>")
                                .toString()));
                    } else {
                        tvDescribe.setText(beanCard.getCardbody());
                    }
                    progressBar.setVisibility(View.VISIBLE);
                    tvRemain.setVisibility(View.VISIBLE);
                    btnGiftCode.setVisibility(View.VISIBLE);
                    btnJoinGroup.setVisibility(View.GONE);
                    llCardPass.setVisibility(View.GONE);
                }
            }

            // The listener copies the chosen code into this card and rebinds the row at its
            // current position, so the claimed-code branch above then draws it.
            btnGiftCode.init(activity, new GiftCodeButton.GiftCardListener() {
                @Override
                public void onSelect(BeanCard card) {
                    beanCard.setCardpass(card.getCardpass());
                    notifyItemChanged(getAdapterPosition());
                }
            });
            // The button is given this card and the current tipIxneLorId on every bind, since a
            // reused holder may have shown a different card.
            btnGiftCode.refresh(beanCard);
            btnGiftCode.setTipIxneLorId(tipIxneLorId);

            // Clicks that come within 500 ms of an accepted one are dropped, here and on the row
            // itself.
            RxView.clicks(btnJoinGroup)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            SystemUtil.openGroupCard(activity, beanCard.getQqQun());
                        }
                    });

            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // Tapping the row opens the detail screen with the card's id and the
                            // current tipIxneLorId.
                            GameGiftDetailActivity.start(activity, beanCard.getId(), tipIxneLorId);
                        }
                    });
        }

        /**
         * Returns true for every classid except 22, 23 and 24, the three classes that have their
         * own labels; a null classid makes the switch throw NullPointerException.
         */
        public final boolean isOtherClass(String classid) {
            boolean ret = true;
            switch (classid) {
                case "22":
                case "23":
                case "24":
                    ret = false;
                    break;
            }
            return ret;
        }
    }

    /**
     * Coupon entry row, used for items of view type 1.
     */
    public class FooterHolder extends HMBaseViewHolder {

        @BindView(R.id.llCouponMore)
        public LinearLayout llCouponMore;

        public FooterHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            // Without a game id, this bind attaches no click handler.
            if (TextUtils.isEmpty(gameId)) {
                return;
            }

            RxView.clicks(llCouponMore)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // gameId is read at tap time, so a later setGameId takes effect
                            // without a rebind.
                            CouponListActivity.start(activity, gameId);
                        }
                    });
        }

    }

}
