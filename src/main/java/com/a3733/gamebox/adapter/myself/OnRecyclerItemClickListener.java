/*
 * Turns a RecyclerView's raw touch stream into item taps and long presses. Every event goes to a
 * gesture detector, and its listener finds the child view under the touch point and passes that
 * child's holder to the subclass's onItemClick or onLongClick. Events are only observed and never
 * intercepted, so scrolling and the children's own touch handling carry on as usual.
 */
package com.a3733.gamebox.adapter.myself;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 长按展开编辑事件
 */
public abstract class OnRecyclerItemClickListener implements RecyclerView.OnItemTouchListener {
    public RecyclerView recyclerView;

    public GestureDetectorCompat gestureDetector;

    public OnRecyclerItemClickListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;

        gestureDetector = new GestureDetectorCompat(recyclerView.getContext(), new GestureListener());
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        gestureDetector.onTouchEvent(e);
        // Returning false leaves dispatch unchanged; the detector just watches the events go by.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        // RecyclerView calls this only after the listener has intercepted, which the false above
        // never does.
        gestureDetector.onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    public class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public void onLongPress(MotionEvent e) {
            // Coordinates are relative to the RecyclerView. A press on the gap between cells finds
            // no child, and no callback fires.
            View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
            //根据按下监听返回的手势，找到该手势的子View,也就是你触摸点的子View
            if (child != null) {
                //根据子View获取子View点击位置的 ViewHolder
                RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(child);
                OnRecyclerItemClickListener.this.onLongClick(holder);
            }
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            View child = recyclerView.findChildViewUnder(e.getX(), e.getY());

            if (child == null) {
                // The tap is reported as handled to the detector even when it missed every cell.
                return true;
            }
            //根据子View获取子View点击位置的 ViewHolder
            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(child);
            //替我回调实现了的onItemClick方法
            onItemClick(holder);
            return true;
        }
    }

    /**
     * item被点击的回调接口
     */
    public abstract void onItemClick(RecyclerView.ViewHolder vh);

    /**
     * item长按的回调接口
     */
    public abstract void onLongClick(RecyclerView.ViewHolder vh);
}
