package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanPushAd;
import com.a3733.gamebox.bean.JBeanInform;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.admin.AppHelper;
import app.image.ImageLoader;
import app.util.DateUtil;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Lists messages. In selection mode the checked state of each row is kept in checkedItems, keyed
 * by adapter position rather than by message id.
 */
public class MessageAdapter extends HMBaseAdapter<JBeanInform.Data> {

    public boolean showCheckBox;

    public OnCheckChangeListener checkChangeListener; // 检查状态变化监听

    /**
     * A position with no entry reads as false, so rows never touched count as unchecked.
     */
    public SparseBooleanArray checkedItems = new SparseBooleanArray();

    public OnPushMsgReadListener pushMsgReadListener;

    public MessageAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_user_message));
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(com.mobile.auth.R.id.checkbox)
        public CheckBox checkbox;
        @BindView(R.id.ivIcon)
        public ImageView ivIcon;
        @BindView(R.id.tvArrowMore)
        public TextView tvArrowMore;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.tvContent)
        public TextView tvContent;
        @BindView(R.id.tvTime)
        public TextView tvTime;
        @BindView(R.id.redMessagePoint)
        public View redMessagePoint;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            // The title and icon come from the game name first, then from the message title. With
            // neither, both are hidden.
            final JBeanInform.Data item = getItem(position);
            if (!TextUtils.isEmpty(item.getGameName())) {
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(item.getGameName());
                ivIcon.setVisibility(View.VISIBLE);
                ImageLoader.display(activity, item.getGamePic(), ivIcon);
            } else if (!TextUtils.isEmpty(item.getTitle())) {
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(item.getTitle());
                ivIcon.setVisibility(View.GONE);
                ivIcon.setVisibility(View.VISIBLE);
                ivIcon.setImageResource(R.mipmap.ic_message_system);
            } else {
                tvTitle.setVisibility(View.GONE);
                ivIcon.setVisibility(View.GONE);
            }
            tvContent.setText(item.getDesc());
            tvTime.setText(DateUtil.formatTimestamp(item.getCreateTime(), "yyyy-MM-dd HH:mm"));

            if (showCheckBox) {
                checkbox.setVisibility(View.VISIBLE);
                // The state is restored from the map because a recycled holder still shows the
                // previous row's checkbox state.
                checkbox.setChecked(checkedItems.get(position));
                // A tap within 500 ms of the previous one is dropped. After the state is stored,
                // the listener is told whether every row is now checked.
                RxView.clicks(checkbox)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                checkedItems.put(position, checkbox.isChecked());
                                if (checkChangeListener != null) {
                                    boolean checkedAll = isCheckedAll();
                                    checkChangeListener.checkedAllChanged(checkedAll);
                                }
                            }
                        });
            } else {
                checkbox.setVisibility(View.GONE);
            }

            // The red dot shows only for unread messages whose type is not "0".
            if (!"0".equals(item.getType()) && !item.isRead()) {
                redMessagePoint.setVisibility(View.VISIBLE);
            } else {
                redMessagePoint.setVisibility(View.GONE);
            }

            // Types "0" and "100" get no arrow. Taps on "0" rows do nothing below.
            if ("0".equals(item.getType()) || "100".equals(item.getType())) {
                tvArrowMore.setVisibility(View.GONE);
            } else {
                tvArrowMore.setVisibility(View.VISIBLE);
            }

            // In selection mode a row tap goes through the checkbox click, so the same throttle
            // and map update apply.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (showCheckBox) {
                                checkbox.performClick();
                            } else if (!isClickTooFast()) {
                                // An empty or null type makes the tap do nothing.
                                if (!TextUtils.isEmpty(item.getType())) {
                                    if ("0".equals(item.getType())) {
                                        return;
                                    }
                                    BeanPushAd beanPushAd = new BeanPushAd();
                                    beanPushAd.setTitle(item.getTitle());
                                    beanPushAd.setDesc(item.getDesc());
                                    beanPushAd.setTuiType(item.getType());
                                    beanPushAd.setTuiTypeId(item.getExtra());
                                    beanPushAd.setUrl(item.getExtra());

                                    AppHelper.openPushAdWithViews(activity,
                                            beanPushAd, ivIcon.getVisibility() == View.VISIBLE ? ivIcon : null,
                                            item.getGamePic(), null, null);

                                    // The dot's visibility acts as the read flag, so later taps on
                                    // the same row do not call onRead again.
                                    if (redMessagePoint.getVisibility() == View.VISIBLE) {
                                        redMessagePoint.setVisibility(View.GONE);
                                        item.setRead(true);

                                        if (pushMsgReadListener != null) {
                                            pushMsgReadListener.onRead(item.getId());
                                        }
                                    }
                                }
                            }
                        }
                    });
        }
    }

    /**
     * The footer row is left out when it is enabled. An empty list counts as all checked.
     */
    public boolean isCheckedAll() {
        // check footer
        int itemCount = enableFooter ? getItemCount() - 1 : getItemCount();
        for (int i=0; i<itemCount; i++) {
            if (!checkedItems.get(i)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Marks every row, including the footer when enabled, then rebinds all rows so visible
     * checkboxes show the new state.
     */
    public void setCheckAll(boolean isCheckAll) {
        int itemCount = getItemCount();
        for (int i=0; i<itemCount; i++) {
            checkedItems.put(i, isCheckAll);
        }
        notifyDataSetChanged();
    }

    public interface OnCheckChangeListener { // 检查状态变化监听
        void checkedAllChanged(boolean checkedAll);
    }

    public void setOnCheckChangeListener(OnCheckChangeListener listener) {
        checkChangeListener = listener;
    }

    /**
     * Leaving selection mode drops all checks, so entering it again starts with nothing checked.
     */
    public void setShowCheckBox(boolean showCheckBox) {
        this.showCheckBox = showCheckBox;
        if (!showCheckBox) {
            checkedItems.clear();
        }
        notifyDataSetChanged();
    }

    public interface OnPushMsgReadListener {
        void onRead(String msgId);
    }

    /**
     * Newly added rows start unchecked, so a list that was fully checked is reported again and may
     * now read false.
     */
    @Override
    public void addItems(List<JBeanInform.Data> items, boolean isRefresh) {
        super.addItems(items, isRefresh);
        if (checkChangeListener != null) {
            boolean checkedAll = isCheckedAll();
            checkChangeListener.checkedAllChanged(checkedAll);
        }
    }

    public void setOnPushMsgReadListener(OnPushMsgReadListener listener) {
        this.pushMsgReadListener = listener;
    }

}
