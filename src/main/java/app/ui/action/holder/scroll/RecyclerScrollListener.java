package app.ui.action.holder.scroll;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView的滚动监听接口
 */
public interface RecyclerScrollListener {
    /**
     * 当RecyclerView的滚动状态发生改变时被调用
     *
     * @param recyclerView RecyclerView实例
     * @param newState     滚动状态
     */
    void onScrollStateChanged(RecyclerView recyclerView, int newState);

    /**
     * 当RecyclerView发生滚动时被调用
     *
     * @param recyclerView RecyclerView实例
     * @param dx           水平滚动的距离
     * @param dy           垂直滚动的距离
     */
    void onScrolled(RecyclerView recyclerView, int dx, int dy);
}
