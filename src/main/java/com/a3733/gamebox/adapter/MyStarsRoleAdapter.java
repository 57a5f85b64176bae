/*
 * Shows a list of BeanIxneLorTrade entries as rows of two layouts plus an empty-state row, chosen
 * by each bean's view type. Rows can enter a selection mode: setShowCheckBox reveals checkboxes,
 * and each checkbox tap records that row's state in checkedItems, keyed by position. Every change
 * reports through CheckListener whether all rows are checked. getSelectGameIds turns the checked
 * positions back into trade ids. Delete taps go to DeleteListener with the row position, and plain
 * row taps open AccountSaleDetailActivity for the trade. Replacing the list or leaving selection
 * mode clears the position-keyed state, since old positions would no longer match the items.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanPlatform;
import com.a3733.gamebox.bean.BeanIxneLorTrade;
import com.a3733.gamebox.ui.ixnelor.AccountSaleDetailActivity;
import com.a3733.gamebox.widget.RadiusTextView;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.admin.PlatformViewHelper;

import io.reactivex.functions.Consumer;

import app.image.ImageLoader;
import app.util.DateUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 我的（交易）收藏适配器
 */
public class MyStarsRoleAdapter extends HMBaseAdapter {

    /**
     * Values that BeanIxneLorTrade.getViewType is expected to return. onCreate maps 0 to the empty
     * row, 1 to the buy row, and every other value to the BarginViewHolder row.
     */
    public static final int TYPE_EMPTY = 0;
    public static final int TYPE_BUY = 1;
    public static final int TYPE_BARGIN = 2;
    /**
     * Check state keyed by adapter position. It outlives rebinds and is cleared when checkbox
     * mode is switched off or the list is replaced.
     */
    public SparseBooleanArray checkedItems = new SparseBooleanArray();
    /**
     * A reused buffer. getSelectGameIds clears and refills this same list on each call, so a list
     * a caller got earlier changes on the next call.
     */
    public List<String> selectedGameIds = new ArrayList<>();
    /**
     * Read by every bind to set checkbox visibility and to decide what a row tap does. Change it
     * through setShowCheckBox so the check state and the rows are refreshed with it.
     */
    public boolean showCheckBox;

    /**
     * Appends the square thumbnail style to images of the own host that carry no processing parameter yet.
     */
    public String toSquareUrl(String url) {
        return !TextUtils.isEmpty(url) && url.contains("assets.example") && !url.contains("?x-oss-process=")
                ? url + "?x-oss-process=style/square_middle" : url;
    }

    /**
     * enableFooter is set here, so isCheckedAll and setCheckAll cover one position fewer than
     * getItemCount() reports.
     */
    public MyStarsRoleAdapter(Activity activity) {
        super(activity);
        enableFooter = true;
    }

    /**
     * Items must be BeanIxneLorTrade; any other object fails the cast with ClassCastException.
     */
    @Override
    public void addItem(Object item) {
        addItem((BeanIxneLorTrade) item);
    }

    /**
     * After the add, the listener gets the all-checked result again, so a select-all control
     * reflects the added row.
     */
    public void addItem(BeanIxneLorTrade bean) {
        super.addItem(bean);
        if (checkListener != null) {
            checkListener.onCheckChange(isCheckedAll());
        }
    }

    @Override
    public void addItems(List items, boolean clearFirst) {
        // With clearFirst the entries for old positions are dropped along with the old items.
        if (clearFirst) {
            checkedItems.clear();
        }
        // The listener then re-evaluates the all-checked state against the new item count.
        super.addItems(items, clearFirst);
        if (checkListener != null) {
            checkListener.onCheckChange(isCheckedAll());
        }
    }

    @Override
    public int resolveViewType(int position, Object item) {
        return getTradeViewType((BeanIxneLorTrade) item);
    }

    /**
     * The bean decides its own row type. A value other than 0 or 1 falls to the BarginViewHolder
     * layout in onCreate.
     */
    public int getTradeViewType(BeanIxneLorTrade bean) {
        return bean.getViewType();
    }

    /**
     * Walks only the positions stored in checkedItems and keeps those whose value is true. Keys at
     * or past the current item count are skipped, so an entry left from a longer list cannot index
     * past the end. For example, checked keys 0 and 3 with three items yield only item 0's id, as
     * a string.
     */
    public List<String> getSelectGameIds() {
        int size = checkedItems.size();
        selectedGameIds.clear();
        for (int i = 0; i < size; i++) {
            boolean checked = checkedItems.valueAt(i);
            if (checked) {
                int key = checkedItems.keyAt(i);
                if (key < getItems().size()) {
                    selectedGameIds.add(String.valueOf(((BeanIxneLorTrade) getItem(key)).getId()));
                }
            }
        }
        return selectedGameIds;
    }

    /**
     * Checks positions 0 to length-1, and a position with no entry counts as unchecked. With
     * enableFooter and getItemCount() returning 5, only positions 0 to 3 are checked. If length is
     * 0 or less the loop is skipped and the result is true.
     */
    public boolean isCheckedAll() {
        int length = enableFooter ? getItemCount() - 1 : getItemCount();
        for (int i = 0; i < length; i++) {
            if (!checkedItems.get(i)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_EMPTY:
                return new EmptyViewHolder(inflateView(parent, R.layout.layout_empty));
            case TYPE_BUY:
                return new BuyViewHolder(inflateView(parent, R.layout.item_ixnelor_buy_new));
            default:
                return new BarginViewHolder(inflateView(parent, R.layout.item_ixnelor_bargin));
        }
    }

    /**
     * Row for TYPE_BUY items. Its view fields are filled by ButterKnife.bind in the constructor.
     */
    public class BuyViewHolder extends HMBaseViewHolder {
        @BindView(R.id.cbCheck)
        public CheckBox cbCheck;

        @BindView(R.id.ivImgPic)
        public ImageView ivImgPic;

        @BindView(R.id.tvTitle)
        public TextView tvTitle;

        @BindView(R.id.tvGameName)
        public TextView tvGameName;

        @BindView(R.id.tvPrice)
        public TextView tvPrice;

        @BindView(R.id.tvShelfDate)
        public TextView tvShelfDate;

        @BindView(R.id.tv_delete)
        public TextView tvDelete;


        @BindView(R.id.platformContainer)
        public LinearLayout platformContainer;

        @BindView(R.id.tvGoldNum)
        public RadiusTextView tvGoldNum;

        @BindView(R.id.rlVipGoldNum)
        public RelativeLayout rlVipGoldNum;

        @BindView(R.id.tvVipGoldNum)
        public TextView tvVipGoldNum;

        @BindView(R.id.tvDesignatedUser)
        public TextView tvDesignatedUser;
        public BuyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(final int position) {
            final BeanIxneLorTrade item = (BeanIxneLorTrade) getItem(position);
            if (showCheckBox) {
                cbCheck.setVisibility(View.VISIBLE);
                // The stored state is applied on every bind because a holder is reused for other
                // positions. A checkbox left checked by an earlier row would otherwise show
                // through.
                cbCheck.setChecked(checkedItems.get(position));
                // The handler reads the state after each toggle and stores it under this position.
                RxView.clicks(cbCheck)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                boolean isCheck = cbCheck.isChecked();
                                checkedItems.put(position, isCheck);
                                if (checkListener != null) {
                                    checkListener.onCheckChange(isCheckedAll());
                                }
                            }
                        });
            } else {
                cbCheck.setVisibility(View.GONE);
            }

            if (item != null) {
                String title = item.getTitle();
                String gameName = "";
                long showTime = item.getShowTime();
                item.getShowDays();
                float price = item.getPrice();
                item.getGameArea();
                item.getPaySum();
                BeanGame game = item.getGame();

                String imgPic = null;
                tvTitle.setText(title);
                if (game != null) {
                    gameName = game.getTitle();
                    imgPic = game.getTitlepic();
                    tvGameName.setText(gameName);
                }

                List<String> images = item.getImages();
                // The image list must not be null. Without a usable image ivImgPic shows the
                // placeholder. The game picture is used only when the first image is empty.
                ivImgPic.setImageResource(R.drawable.shape_place_holder);
                if (!images.isEmpty()) {
                    String firstImage = images.get(0);
                    if (!TextUtils.isEmpty(firstImage)) {
                        firstImage = toSquareUrl(firstImage);
                        ImageLoader.displayRoundedDefault(activity, firstImage, ivImgPic, 3.0F, R.drawable.shape_place_holder);
                    } else if (!TextUtils.isEmpty(imgPic)) {
                        imgPic = toSquareUrl(imgPic);
                        ImageLoader.display(activity, imgPic, ivImgPic);
                    }
                }

                // showTime is formatted as a date only, without the time of day.
                tvShelfDate.setText(new StringBuilder("上架时间: ")
                        .append(DateUtil.formatTimestamp(showTime, "yyyy-MM-dd"))
                        .toString());
                tvPrice.setText(String.valueOf(price));

                List<BeanPlatform> platforms = item.getPlatforms();
                PlatformViewHelper.showPlatforms(
                        activity, platformContainer, platforms);

                // Each gold label shows only for a non-zero amount. The VIP row also needs
                // getSpecifyMemId() to be 0, while tvDesignatedUser shows only when it is
                // non-zero, so the two never appear together. For example, goldNumVip 20 with
                // specifyMemId 0 shows "立返20金币" in the VIP row and hides the designated-user text.
                int goldNumNormal = item.getGoldNumNormal();
                int goldNumVip = item.getGoldNumVip();
                tvGoldNum.setText("立返" + goldNumNormal + "金币");

                tvGoldNum.setVisibility(goldNumNormal != 0 ? View.VISIBLE : View.GONE);

                tvVipGoldNum.setText("立返" + goldNumVip + "金币");
                rlVipGoldNum.setVisibility(goldNumVip != 0 && item.getSpecifyMemId() == 0 ? View.VISIBLE : View.GONE);

                tvDesignatedUser.setVisibility(item.getSpecifyMemId() != 0 ? View.VISIBLE : View.GONE);
            }

            // throttleFirst passes the first tap and drops further taps for 500 ms, so a quick
            // double tap opens the detail screen once. In selection mode the tap is sent to the
            // checkbox, so it goes through the same handler that records the check state.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if(showCheckBox){
                                cbCheck.performClick();
                            }else{
                                AccountSaleDetailActivity.startByTrade(activity, item);
                            }
                        }
                    });

            // The listener is attached once per holder, but the tag is rewritten on every bind. A
            // tap therefore reports the position the holder shows now, not the one it showed when
            // the listener was created.
            tvDelete.setTag(position);
            if (!tvDelete.hasOnClickListeners()) {
                tvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (deleteListener != null) {
                            deleteListener.onDeleteClick(v, (Integer) v.getTag());
                        }
                    }
                });
            }
        }
    }

    /**
     * Row for every view type other than 0 and 1. Its checkbox, row-tap and delete handling follow
     * the same pattern as BuyViewHolder.
     */
    public class BarginViewHolder extends HMBaseViewHolder {
        @BindView(R.id.cbCheck)
        public CheckBox cbCheck;

        @BindView(R.id.ivImgPic)
        public ImageView ivImgPic;

        @BindView(R.id.ivRoleStatus)
        public ImageView ivRoleStatus;

        @BindView(R.id.tvGameName)
        public TextView tvGameName;

        @BindView(R.id.tvGameServer)
        public TextView tvGameServer;

        @BindView(R.id.tvPutOnDays)
        public TextView tvPutOnDays;

        @BindView(R.id.tvPrice)
        public TextView tvPrice;

        @BindView(R.id.tv_delete)
        public TextView tvDelete;

        @BindView(R.id.platformContainer)
        public LinearLayout platformContainer;

        public BarginViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(final int position) {
            final BeanIxneLorTrade item = (BeanIxneLorTrade) getItem(position);
            if (showCheckBox) {
                cbCheck.setVisibility(View.VISIBLE);
                cbCheck.setChecked(checkedItems.get(position));
                RxView.clicks(cbCheck)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                boolean isCheck = cbCheck.isChecked();
                                checkedItems.put(position, isCheck);
                                if (checkListener != null) {
                                    checkListener.onCheckChange(isCheckedAll());
                                }
                            }
                        });
            } else {
                cbCheck.setVisibility(View.GONE);
            }

            if (item != null) {
                String gameName = "";
                long payTime = item.getPayTime();
                float price = item.getPrice();
                String gameArea = item.getGameArea();
                BeanGame game = item.getGame();

                String imgPic = null;
                if (game != null) {
                    gameName = game.getTitle();
                    imgPic = game.getTitlepic();
                    tvGameName.setText(gameName);
                    // With no game or an empty picture URL, nothing is loaded into ivImgPic here.
                    if (!TextUtils.isEmpty(imgPic)) {
                        imgPic = toSquareUrl(imgPic);
                        ImageLoader.displayRounded(activity, imgPic, ivImgPic, 6.0F, R.drawable.shape_place_holder, 100);
                    }
                }

                tvGameServer.setText("区服：" + gameArea);
                tvPutOnDays.setText("成交时间: " + DateUtil.formatTimestamp(payTime, "yyyy-MM-dd HH:mm:ss"));
                // Only the first character, the currency sign, is set to 12dp, converted to pixels
                // by dp2px. The amount keeps the TextView's own size. A price of 12.5 becomes the
                // text ￥12.5.
                SpannableString spanPrice = new SpannableString("￥" + price);
                spanPrice.setSpan(new AbsoluteSizeSpan(ViewUtils.dp2px(12.0F)), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tvPrice.setText(spanPrice);
                ivRoleStatus.setVisibility(View.VISIBLE);

                List<BeanPlatform> platforms = item.getPlatforms();
                PlatformViewHelper.showPlatforms(
                        activity, platformContainer, platforms);
            }

            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (showCheckBox) {
                                cbCheck.performClick();
                            } else {
                                AccountSaleDetailActivity.startByTrade(activity, item);
                                // When already inside AccountSaleDetailActivity, that screen
                                // finishes after starting the new one. The new detail takes its
                                // place instead of stacking on top of it.
                                if (activity instanceof AccountSaleDetailActivity) {
                                    activity.finish();
                                }
                            }
                        }
                    });

            tvDelete.setTag(position);
            if (!tvDelete.hasOnClickListeners()) {
                tvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (deleteListener != null) {
                            deleteListener.onDeleteClick(v, (Integer) v.getTag());
                        }
                    }
                });
            }
        }

    }

    /**
     * Row for TYPE_EMPTY. Its text is set once when it is created, and bind leaves the row
     * unchanged.
     */
    public class EmptyViewHolder extends HMBaseViewHolder {

        public EmptyViewHolder(View itemView) {
            super(itemView);

            TextView tvEmpty = itemView.findViewById(R.id.tvEmpty);
            tvEmpty.setText("暂无收藏");
        }

        @Override
        public void bind(int position) {

        }
    }

    /**
     * Writes the same value for every position in range, then notifyDataSetChanged rebinds the
     * rows so their checkboxes show it. CheckListener is not called from here, so the caller
     * already knows the new state.
     */
    public void setCheckAll(boolean checkAll) {
        int length = enableFooter ? getItemCount() - 1 : getItemCount();
        for (int i = 0; i < length; i++) {
            checkedItems.put(i, checkAll);
        }
        notifyDataSetChanged();
    }

    /**
     * Optional. Every place that calls it checks for null first.
     */
    public CheckListener checkListener;

    public void setOnCheckChangeListener(CheckListener checkListener) {
        this.checkListener = checkListener;
    }

    /**
     * Optional. The delete handlers skip the call when it is null.
     */
    public DeleteListener deleteListener;

    public void setOnDeleteClickListener(DeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public interface CheckListener {
        void onCheckChange(boolean checkedAll);
    }

    public interface DeleteListener {
        void onDeleteClick(View v, int position);
    }

    /**
     * Turning the mode off drops all check state, so reopening it starts with nothing selected.
     * The refresh makes each row show or hide its checkbox to match.
     */
    public void setShowCheckBox(boolean showCheckBox) {
        this.showCheckBox = showCheckBox;
        if (!showCheckBox) {
            checkedItems.clear();
        }
        notifyDataSetChanged();
    }
}
