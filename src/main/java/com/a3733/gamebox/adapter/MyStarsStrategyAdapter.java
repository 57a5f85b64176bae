/*
 * Lists collected strategy articles, using each item's own view type to choose between an article
 * row and a gray divider row. A selection mode puts checkboxes on article rows. Checked flags live
 * in checkedStates, keyed by adapter position; checkbox clicks, addItem and addItems recompute
 * whether all non-footer positions are checked and report it through checkChangeListener.
 * getSelectGameIds turns those positions into item ids. An article's delete button sends a
 * collectResource request for its id and passes the fragment and position to
 * MyStarsStrategyDeleteCallback.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.user.MyStarsStrategyFragment;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.image.ImageLoader;
import app.util.DateUtil;
import app.net.GameBoxApi;
import app.ui.collect.StarsStrategyAdapterCheckListener;
import app.ui.collect.MyStarsStrategyDeleteCallback;
import app.ui.collect.StarsStrategyAdapterListener;

import common.ui.ViewUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 我的收藏攻略适配器
 */
public class MyStarsStrategyAdapter extends HMBaseAdapter {
    /**
     * Must be a StarsStrategyAdapterCheckListener. Every check notification casts it to that type.
     */
    public CheckChangeListener checkChangeListener;

    /**
     * Must be a StarsStrategyAdapterListener, which supplies the fragment used when a delete is
     * clicked.
     */
    public DeleteClickListener deleteClickListener;

    /**
     * True while selection mode is on; bind then shows the checkbox and makes a row tap toggle it
     * instead of opening the article.
     */
    public boolean showCheckBox;
    /**
     * Checked flag per adapter position, not per item; missing keys read as false, and it is
     * cleared when addItems replaces the list or selection mode is turned off.
     */
    public SparseBooleanArray checkedStates;
    /**
     * Reused by getSelectGameIds, which clears and refills this same list, so a list returned
     * earlier changes on the next call.
     */
    public List<String> selectedGameIds;

    public MyStarsStrategyAdapter(Activity activity) {
        super(activity);
        checkedStates = new SparseBooleanArray();
        selectedGameIds = new ArrayList<>();
    }

    @Override
    public int resolveViewType(int viewType, Object item) {
        return viewTypeOf((BeanNews) item);
    }

    public void setType(int type) {

    }

    /**
     * 根据item的不同类型来显示不同的布局
     * */
    public int viewTypeOf(BeanNews item) {
        return item .getViewType();
    }

    /**
     * 获取删除的游戏id集合
     * */
    public List<String> getSelectGameIds() {
        // Walks only the stored entries, skipping unchecked ones and positions at or past the
        // current item count. Example: entries {0:true, 1:false, 5:true} with three items add only
        // item 0's id.
        int checkSize = checkedStates.size();
        selectedGameIds.clear();
        for (int i = 0; i < checkSize; i++) {
            if (checkedStates.valueAt(i)) {
                int pos = checkedStates.keyAt(i);
                if (pos < getItems().size()) {
                    BeanNews item = (BeanNews) getItem(pos);
                    selectedGameIds.add(item.getId());
                }
            }
        }
        return selectedGameIds;
    }

    /**
     * 检测是否都被选中
     * */
    public boolean isCheckedAll() {
        // With enableFooter set, the last counted slot is taken as the footer and not tested.
        // Example: three items plus a footer give a count of 4, so positions 0 to 2 are tested; an
        // empty list returns true.
        int dealLen = enableFooter ? getItemCount() - 1 : getItemCount();
        for (int i = 0; i < dealLen; i++) {
            if (!checkedStates.get(i)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void addItem(Object item) {
        addItem((BeanNews) item);
    }

    public void addItem(BeanNews item) {
        super.addItem(item);

        // A newly added row has no checked flag, so an all-checked state can become false, and the
        // listener is told.
        if (checkChangeListener != null) {
            boolean checkedAll = isCheckedAll();
            ((StarsStrategyAdapterCheckListener) checkChangeListener).onCheckAllChanged(checkedAll);
        }
    }

    @Override
    public void addItems(List items, boolean clear) {
        if (clear) {
            // Cleared before the new list goes in, so checks stored for old positions do not carry
            // over to the items that take those positions.
            checkedStates.clear();
        }
        super.addItems(items, clear);

        if (checkChangeListener != null) {
            boolean checkedAll = isCheckedAll();
            ((StarsStrategyAdapterCheckListener) checkChangeListener).onCheckAllChanged(checkedAll);
        }
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // 1111 is the gray divider line
        if (viewType != 1111) {
            return new ViewHolder(inflateView(parent, R.layout.item_user_stars_strategy));
        }
        return new LineViewHolder(inflateView(parent, R.layout.item_line_gray_10dp));
    }

    public class LineViewHolder extends HMBaseViewHolder {

        public LineViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(int position) {

        }
    }


    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.cbCheck)
        public CheckBox cbCheck;
        @BindView(R.id.tvTitle)
        public TextView title;
        @BindView(R.id.tvLook)
        public TextView tvLook;
        @BindView(R.id.tvTime)
        public TextView tvTime;
        @BindView(R.id.image)
        public ImageView image;

        @BindView(R.id.tv_delete)
        public TextView tvDelete;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void bind(final int position) {
            final BeanNews item = (BeanNews) getItem(position);

            if (showCheckBox) {
                cbCheck.setVisibility(View.VISIBLE);
                // Holders are reused, so the box is set from the stored flag on every bind; a
                // position with no entry shows unchecked.
                cbCheck.setChecked(checkedStates.get(position));
                // Only in selection mode.
                RxView.clicks(cbCheck)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                // The checkbox has already toggled itself when this click is
                                // delivered, so isChecked gives the new state, which is saved
                                // under the position captured at bind time.
                                boolean checked = cbCheck.isChecked();
                                checkedStates.put(position, checked);

                                if (checkChangeListener != null) {
                                    boolean checkedAll = isCheckedAll();
                                    ((StarsStrategyAdapterCheckListener) checkChangeListener).onCheckAllChanged(checkedAll);
                                }
                            }
                        });
            } else {
                cbCheck.setVisibility(View.GONE);
            }

            title.setText(item.getTitle());
            tvLook.setText(item.getOnclick());
            tvTime.setText(DateUtil.formatTimestamp(item.getNewstime(), "yyyy-MM-dd"));
            RelativeLayout.LayoutParams params;
            // With a picture, the time text's right margin is the image width plus 10dp, which
            // keeps it clear of the picture. For example, a 120px image at 3x density gives 150px.
            if (!TextUtils.isEmpty(item.getTitlepic())) {
                image.setVisibility(View.VISIBLE);
                ImageLoader.displayRoundedDefault(activity, item.getTitlepic(), image, 3.0F, R.drawable.shape_place_holder);
                params = (RelativeLayout.LayoutParams) tvTime.getLayoutParams();
                params.rightMargin = image.getLayoutParams().width + ViewUtils.dp2px(10.0F);
            } else {
                image.setVisibility(View.GONE);
                params = (RelativeLayout.LayoutParams) tvTime.getLayoutParams();
                params.rightMargin = ViewUtils.dp2px(10.0F);
            }
            tvTime.setLayoutParams(params);

            // throttleFirst passes the first tap and drops any others within the next 500 ms. In
            // selection mode the tap is forwarded to the checkbox, which runs its handler above.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (showCheckBox) {
                                cbCheck.performClick();
                            } else {
                                WebViewActivity.startByGameActive(activity, item.getTitleurl(),true,item.getId());
                            }
                        }
                    });

            // The listener is set only on a holder's first bind, so it reads the row position from
            // this tag at click time rather than capturing it; every bind refreshes the tag.
            tvDelete.setTag(position);
            if (!tvDelete.hasOnClickListeners()) {
                tvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (deleteClickListener != null) {
                            // The id is resolved at click time from the fragment's adapter.
                            // MyStarsStrategyDeleteCallback gets the position to act on the result.
                            int pos = (int) v.getTag();
                            MyStarsStrategyFragment fragment = ((StarsStrategyAdapterListener) deleteClickListener).fragment;
                            String id = ((BeanNews) fragment.adapter.getItem(pos)).getId();
                            GameBoxApi.instance.collectResource(String.valueOf(1), id, false, fragment.activity,
                                    new MyStarsStrategyDeleteCallback(fragment, pos));
                        }
                    }
                });
            }
        }
    }

    public void setOnCheckChangeListener(CheckChangeListener checkChangeListener) {
        this.checkChangeListener = checkChangeListener;
    }

    public void setOnDeleteClickListener(DeleteClickListener deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
    }

    /**
     * Uses the same footer rule as isCheckedAll, then rebinds all rows so visible checkboxes
     * update; checkChangeListener is not called from here.
     */
    public void setCheckAll(boolean checked) {
        int dealLen = enableFooter ? getItemCount() - 1 : getItemCount();
        for (int i = 0; i < dealLen; i++) {
            checkedStates.put(i, checked);
        }

        notifyDataSetChanged();
    }

    /**
     * Turning selection mode off drops every check, so turning it on again starts with nothing
     * checked; every row is rebound to show or hide its checkbox.
     */
    public void setShowCheckBox(boolean show) {
        showCheckBox = show;
        if (!show) {
            checkedStates.clear();
        }
        notifyDataSetChanged();
    }

    public interface CheckChangeListener {
        void onCheckAllChanged(boolean checkAll);
    }

    /**
     * Declares no methods; the delete handler casts it to StarsStrategyAdapterListener to reach
     * the fragment.
     */
    public interface DeleteClickListener {
    }
}
