/*
 * Shows the user's starred pick-up listings as rows, with an optional select mode in which each
 * row carries a check box. Check states live in checkedStates, keyed by adapter position, and are
 * shared by the row check boxes, setCheckAll, isCheckedAll and getSelectGameIds. After items are
 * added or a box is clicked, the adapter reports isCheckedAll to the check listener, which must be
 * a StarsAdapterCheckListener or the cast throws. Each row's delete button reaches the fragment
 * through the delete listener, which must be a StarsAdapterItemListener, and calls collectResource
 * for that row's item id.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanPickUp;
import com.a3733.gamebox.bean.BeanPlatform;
import com.a3733.gamebox.ui.pickup.PickUpDetailActivity;
import com.a3733.gamebox.ui.user.MyStarsPickUpFragment;
import com.a3733.gamebox.widget.GameStatusTradeView;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.util.DateUtil;

import app.net.AppUtils;
import app.net.GameBoxApi;
import app.ui.collect.StarsAdapterCheckListener;
import app.ui.collect.StarsAdapterItemListener;
import app.ui.collect.StarsPickUpDeleteCallback;
import app.admin.PlatformViewHelper;

import common.ui.ViewUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MyStarsPickUpAdapter extends HMBaseAdapter<BeanPickUp> {

    /**
     * Keys are row positions, not item ids, so the states stay valid only while the item order is
     * unchanged; a missing key reads as false.
     */
    public SparseBooleanArray checkedStates = new SparseBooleanArray();
    /**
     * One list reused by every getSelectGameIds call, so a list returned earlier changes on the
     * next call.
     */
    public List<String> selectGameIds = new ArrayList<>();
    public boolean showCheckBox;
    public OnCheckChangeListener onCheckChangeListener;
    public OnDeleteClickListener onDeleteClickListener;

    public MyStarsPickUpAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void addItem(BeanPickUp item) {
        super.addItem(item);
        if (onCheckChangeListener != null) {
            ((StarsAdapterCheckListener) onCheckChangeListener).setAllChecked(isCheckedAll());
        }
    }

    @Override
    public void addItems(List<BeanPickUp> itemList, boolean isReplace) {
        // With isReplace, earlier check states are cleared so they do not apply to the new items.
        if (isReplace) {
            checkedStates.clear();
        }
        super.addItems(itemList, isReplace);
        if (onCheckChangeListener != null) {
            ((StarsAdapterCheckListener) onCheckChangeListener).setAllChecked(isCheckedAll());
        }
    }

    public List<String> getSelectGameIds() {
        int size = checkedStates.size();
        selectGameIds.clear();
        for (int i = 0; i < size; i++) {
            if (checkedStates.valueAt(i)) {
                // Keys at or past the item count are skipped, so a stale position never calls
                // getItem out of range.
                int index = checkedStates.keyAt(i);
                if (index < getItems().size())
                    selectGameIds.add("" + getItem(index).getId());
            }
        }
        return selectGameIds;
    }

    public boolean isCheckedAll() {
        // The footer slot is left out when enableFooter is set: for 3 items plus a footer the
        // count is 4 and positions 0 to 2 are checked. With no items the loop does not run and the
        // result is true.
        int size = enableFooter ? getItemCount() - 1 : getItemCount();
        for (int i = 0; i < size; i++) {
            if (!checkedStates.get(i))
                return false;
        }
        return true;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // 1111 is the gray divider line type
        if (viewType == 1111) {
            return new LineViewHolder(inflateView(parent, R.layout.item_line_gray_10dp));
        } else {
            return new ViewHolder(inflateView(parent, R.layout.item_user_stars_pick_up));
        }
    }

    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.cbCheck)
        public CheckBox cbCheck;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.tvServerArea)
        public TextView tvServerArea;
        @BindView(R.id.tvInfo)
        public TextView tvInfo;
        @BindView(R.id.platformContainer)
        public LinearLayout platformContainer;
        @BindView(R.id.ivStatusTrade)
        public GameStatusTradeView ivStatusTrade;
        @BindView(R.id.ivGameIcon)
        public ImageView ivGameIcon;
        @BindView(R.id.tvPrice)
        public TextView tvPrice;
        @BindView(R.id.ivRoleStatus)
        public ImageView ivRoleStatus;
        @BindView(R.id.tv_delete)
        public TextView tvDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            // item can be null; in that case only the check box and the delete button are set up.
            final BeanPickUp item = getItem(position);
            if (showCheckBox) {
                cbCheck.setVisibility(View.VISIBLE);

                // Rows are recycled, so the box is reset from the stored state on every bind
                // instead of keeping another row's tick.
                cbCheck.setChecked(checkedStates.get(position));

                RxView.clicks(cbCheck).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // A click has already toggled the box, so the new state is read back from
                        // the view and stored under this row's position.
                        boolean isChecked = cbCheck.isChecked();
                        checkedStates.put(position, isChecked);
                        if (onCheckChangeListener != null) {
                            ((StarsAdapterCheckListener) onCheckChangeListener).setAllChecked(isCheckedAll());
                        }
                    }
                });
            } else {
                cbCheck.setVisibility(View.GONE);
            }

            if (item != null) {
                String rmb = item.getRmb();
                SpannableString spannable = new SpannableString("￥" + rmb);
                // Only the first character, the currency sign, is set to 12sp; for a price of 25
                // the text is "￥25" and just "￥" is made smaller.
                spannable.setSpan(new AbsoluteSizeSpan(ViewUtils.sp2px(12f)),
                        0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tvPrice.setText(spannable);
                tvServerArea.setText("区服: " + item.getGameArea());

                BeanPickUp.StatusInfoJlBean statusInfoJl = item.getStatusInfoJl();
                if (statusInfoJl != null) {
                    int statusJl = statusInfoJl.getCode();
                    // Codes 1 and 3 show the account age and pay sum, highlighted in #FF9834; code
                    // 4 shows the formatted update time and the role-status icon; any other code,
                    // or a null status, clears the text and hides the icon.
                    if (statusJl == 1 || statusJl == 3) {
                        String zkPad = item.getPaySum();
                        tvInfo.setText(Html.fromHtml("该小号创建<font color=#FF9834>"
                                + item.getXhDays() + "</font>天，<font color=#FF9834>"
                                + zkPad + "</font>"));
                        ivRoleStatus.setVisibility(View.GONE);
                    } else if (statusJl == 4) {
                        String timestamp = DateUtil.formatTimestamp(item.getUpdateTime(), "yyyy-MM-dd HH:mm:ss");
                        tvInfo.setText("成交时间: " + timestamp);
                        ivRoleStatus.setVisibility(View.VISIBLE);
                    } else {
                        tvInfo.setText("");
                        ivRoleStatus.setVisibility(View.GONE);
                    }
                } else {
                    tvInfo.setText("");
                    ivRoleStatus.setVisibility(View.GONE);
                }

                BeanGame game = item.getGame();
                AppUtils.bindGameItem(activity, game, ivGameIcon, tvTitle, null, null, null, null, null, null, null);
                List<BeanPlatform> platforms = item.getPlatforms();
                PlatformViewHelper.showPlatforms(activity, platformContainer, platforms);
                ivStatusTrade.setIvStatusTrade(activity, game.getDisXhTrade());
                // throttleFirst lets only the first click in any 500 ms window through, so a quick
                // double tap does not open the detail page twice. In select mode a row click is
                // passed on to the check box so that the same storing code runs.
                RxView.clicks(itemView).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (showCheckBox) {
                            cbCheck.performClick();
                        } else {
                            PickUpDetailActivity.start(activity, item);
                        }
                    }
                });
            }

            // The position is stored as a tag because the listener below is attached only once per
            // view; it reads the tag at click time, so a recycled row deletes the item it
            // currently shows.
            tvDelete.setTag(position);
            if (!tvDelete.hasOnClickListeners()) {
                tvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onDeleteClickListener != null) {
                            int index = (int) v.getTag();
                            MyStarsPickUpFragment fragment = ((StarsAdapterItemListener) onDeleteClickListener).fragment;
                            // The item is looked up through the fragment's adapter at the tagged
                            // index, and the same index goes to StarsPickUpDeleteCallback.
                            int id = fragment.adapter.getItem(index).getId();
                            GameBoxApi.instance.collectResource(String.valueOf(6), String.valueOf(id), false,
                                    fragment.activity, new StarsPickUpDeleteCallback(fragment, index));
                        }
                    }
                });
            }
        }
    }

    /**
     * Row type 1111 holds a divider that has no data, so bind does nothing.
     */
    public class LineViewHolder extends HMBaseViewHolder {

        public LineViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(int position) {

        }
    }

    /**
     * Writes the given state for every item position, leaving out the footer, then redraws so each
     * bound box picks it up. The check listener is not called from here.
     */
    public void setCheckAll(boolean checkAll) {
        int size = enableFooter ? getItemCount() - 1 : getItemCount();
        for (int i = 0; i < size; i++) {
            checkedStates.put(i, checkAll);
        }
        notifyDataSetChanged();
    }

    public void setShowCheckBox(boolean showCheckBox) {
        this.showCheckBox = showCheckBox;
        // Leaving select mode drops all selections, so turning it on again starts with nothing
        // checked.
        if (!showCheckBox) {
            checkedStates.clear();
        }
        notifyDataSetChanged();
    }


    public void setOnCheckChangeListener(OnCheckChangeListener onCheckChangeListener) {
        this.onCheckChangeListener = onCheckChangeListener;
    }

    /**
     * Declares no methods; the adapter casts the stored instance to StarsAdapterCheckListener to
     * reach setAllChecked.
     */
    public interface OnCheckChangeListener {

    }

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener){
        this.onDeleteClickListener = onDeleteClickListener;
    }

    /**
     * Declares no methods; the delete handler casts the stored instance to
     * StarsAdapterItemListener to reach its fragment.
     */
    public interface OnDeleteClickListener {

    }
}
