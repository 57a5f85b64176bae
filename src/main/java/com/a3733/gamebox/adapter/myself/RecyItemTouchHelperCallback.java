/*
 * Drives drag reordering and swipe removal for the function grid through ItemTouchHelper. Nothing
 * can move until setEdit(true) is called. In a grid layout cells drag in four directions with no
 * swipe; in other layouts they drag vertically and swipe sideways. Each move shifts entries one
 * step at a time in the MySelfAdapter's list, a picked-up cell scales to 1.2 times its size and
 * shrinks back on release, and when a gesture ends the list is saved through MySelfFunctionStore.
 * The adapter has to be a MySelfAdapter, because moves and swipes cast to it.
 */
package com.a3733.gamebox.adapter.myself;

import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.mine.function.MySelfFunctionStore;
import app.listener.MySelfTouchCallback;

import java.util.Collections;

/**
 * 我的页面座位编辑
 */
public class RecyItemTouchHelperCallback extends ItemTouchHelper.Callback {

    public RecyclerView.Adapter adapter;

    public boolean isEditable;
    /**
     * The one-argument constructor turns swipe on; the three-argument one takes it as given.
     */
    public boolean swipeEnabled;
    /**
     * When set, ItemTouchHelper does not start drags on long press, and onMove also refuses any
     * drop onto position 0.
     */
    public boolean longPressDragDisabled; // 禁用长按拖动

    /**
     * Holds the cell that was picked up, because ItemTouchHelper passes a null holder when the
     * state returns to idle, and that cell still has to be scaled back.
     */
    public View selectedView;

    public RecyItemTouchHelperCallback(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        swipeEnabled = true;
    }

    public RecyItemTouchHelperCallback(RecyclerView.Adapter adapter, boolean swipeEnabled, boolean longPressDragDisabled) {
        this.adapter = adapter;
        this.swipeEnabled = swipeEnabled;
        this.longPressDragDisabled = longPressDragDisabled;
    }

    public DragFinishListener listener;

    /**
     * 设置监听
     */
    public void setListener(DragFinishListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isItemViewSwipeEnabled() { // 是否开启滑动
        return swipeEnabled;
    }

    @Override
    public boolean isLongPressDragEnabled() { // 是否长按拖动
        return !longPressDragDisabled;
    }

    /**
     * Scales the view around its centre over 100 ms: up from 1.0 to 1.2 when selected, back from
     * 1.2 to 1.0 otherwise.
     */
    public final void scaleItem(boolean isSelect, View itemView) {
        AnimationSet animationSet = new AnimationSet(true); // true，代表使用同一个插值器
        ScaleAnimation scaleAnimation;
        if (isSelect) {
            /**
             * 参数1：X轴的初始值，缩放前的值
             * 参数2：X轴收缩后的值，1.2f表示放大到1.2倍
             * 参数3：Y轴的初始值
             * 参数4：Y轴收缩后的值
             * 参数5表示pivotXType，这个属性代表你选择的缩放中心点X类型
             * 参数6表示pivotXValue，这个属性代表你选择的缩放中心点X坐标
             * 参数7表示pivotYType，这个属性代表你选择的缩放中心点Y类型
             * 参数8表示pivotYValue，这个属性代表你选择的缩放中心点Y坐标
             */
            scaleAnimation = new ScaleAnimation(
                    1.0f, 1.2f, 1.0f, 1.2f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
        } else {
            scaleAnimation = new ScaleAnimation(1.2f, 1.0f, 1.2f, 1.0f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
        }

        scaleAnimation.setDuration(100);

        animationSet.addAnimation(scaleAnimation);
        //为了是的动画结束后，保持动画结束的效果，而不是回到原来的位置，在动画结束后将这个属性设为true
        animationSet.setFillAfter(true);

        // The view can be null when an idle state arrives before any cell has been selected.
        if (itemView != null) {
            itemView.startAnimation(animationSet);
        }
    }

    /**
     * 在滑动或者拖动之后，ItemTouchHelper.Callback.clearView()会被调用，这里恢复背景并保存排序
     */
    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Restores the white background that onSelectedChanged cleared while the cell was held.
        viewHolder.itemView.setBackgroundColor(Color.WHITE);

        if (listener != null) {
            // Saves the new order after every drag or swipe once a listener is set. The listener
            // has to be a MySelfTouchCallback, whose fragment's adapter supplies the list.
            MySelfFunctionStore.save(((MySelfTouchCallback) listener).fragment.mAdapter.getDataList());
        }
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Returning 0 flags means ItemTouchHelper starts neither a drag nor a swipe.
        if (!isEditable) return 0; // 不可修改直接返回0

        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {//网格布局可上下左右拖动
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN
                    | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
        } else {//其他布局上下拖动，左右滑动
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.START | ItemTouchHelper.END);
        }
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        int fromPosition = source.getAdapterPosition();
        int toPosition = target.getAdapterPosition();

        if (longPressDragDisabled && toPosition == 0) {
            return false;
        }

        // Moving from 1 to 4 swaps (1,2), (2,3) and (3,4): the moved entry ends at 4 and the
        // entries that were at 2 to 4 each move back one, which is the order notifyItemMoved
        // describes.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(((MySelfAdapter)adapter).getDataList(), i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(((MySelfAdapter)adapter).getDataList(), i, i - 1);
            }
        }
        // The notification comes after the list is rearranged, so the animation matches the data.
        adapter.notifyItemMoved(fromPosition, toPosition);
        // Returning true accepts the move; ItemTouchHelper keeps calling with new targets as the
        // drag continues.
        return true;
    }

    /**
     * 滑动或拖动的状态发生变化的监听
     */
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            // The background is cleared while the cell is held; clearView sets it back to white.
            viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
            selectedView = viewHolder.itemView;
            scaleItem(true, viewHolder.itemView);
        } else {
            scaleItem(false, selectedView);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getAdapterPosition();
        // Notifies the removal, then drops the entry at that position from the shared list.
        adapter.notifyItemRemoved(position);
        ((MySelfAdapter)adapter).getDataList().remove(position);
    }

    //设置编辑模式是否允许拖动
    public void setEdit(boolean editable) {
        // Only sets the flag; it takes effect the next time ItemTouchHelper asks getMovementFlags.
        isEditable = editable;
    }

    /**
     * @description: 滑动或拖动结束时，用于同步数据。
     */
    public interface DragFinishListener {
    }

}
