/*
 * Builds a mixed feed from BeanCommon entries, choosing one of several holder classes for each
 * entry. resolveViewType takes the entry's own view type and turns an untyped entry with a
 * thumbnailed game into type 2. onCreate maps that number to a holder, and unknown types fall back
 * to CommonGameViewHolder. Holders report taps through the static dispatch helpers to the single
 * OnItemViewClickListener, and the owner sends visibility changes to every registered
 * OnShownChangedListener through onShownChanged.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import app.adapter.listener.CommonGameViewHolder;
import app.adapter.listener.CommonGridHolder;
import app.adapter.listener.CommonGridViewHolder;

import com.a3733.gamebox.adapter.viewholder.AdBannerHolder;
import com.a3733.gamebox.adapter.viewholder.GameBannerHolder;
import com.a3733.gamebox.adapter.viewholder.HorizontalGridHolder;
import com.a3733.gamebox.adapter.viewholder.PagerCardHolder;
import com.a3733.gamebox.adapter.viewholder.TopicHolder;
import com.a3733.gamebox.adapter.viewholder.VideoBannerHolder;
import com.a3733.gamebox.bean.BeanCommon;
import com.a3733.gamebox.bean.BeanGame;

import java.util.ArrayList;
import java.util.List;

public class CommonAdapter extends HMBaseAdapter {

    public OnItemViewClickListener listener;
    /**
     * Number of cells a type 10 grid row shows at once; it is read only when such a holder is
     * created, so changing it later leaves existing grid holders unchanged.
     */
    public float gridVisibleItemNum = 4;
    /**
     * Listeners are kept in registration order, and each is held at most once.
     */
    public List<OnShownChangedListener> callbacks = new ArrayList<>();

    /**
     * Null and already registered callbacks are ignored, so registering the same listener again
     * never makes it fire twice.
     */
    public void addCommonAdapterCallback(OnShownChangedListener callback) {
        if (callback == null) {
            return;
        }
        if (callbacks.contains(callback)) {
            return;
        }
        callbacks.add(callback);
    }

    public void removeCommentAdapterCallback(OnShownChangedListener callback) {
        if (null == callback) {
            return;
        }
        callbacks.remove(callback);
    }

    public void onShownChanged(boolean isVisibleToUser, boolean isFirstVisible) {
        for (OnShownChangedListener callback : callbacks) {
            callback.onShownChanged(isVisibleToUser, isFirstVisible);
        }
    }

    public CommonAdapter(Activity activity) {
        super(activity);
    }

    public void setGridVisibleItemNum(float gridVisibleItemNum) {
        this.gridVisibleItemNum = gridVisibleItemNum;
    }

    @Override
    public int resolveViewType(int position, Object object) {
        // Every item must be a BeanCommon, because the object is cast without a check.
        return resolveViewType((BeanCommon) object);
    }

    public int resolveViewType(BeanCommon objectBean) {

        int viewType = objectBean.getViewType();
        // An untyped entry whose game has a thumbnail is shown as a game banner
        if (viewType == 0) {
            BeanGame game = objectBean.getGame();
            if (null != game) {
                String thumb = game.getThumb();
                if (!TextUtils.isEmpty(thumb)) {
                    viewType = 2;
                }
            }
        }
        return viewType;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        HMBaseViewHolder viewHolder;
        switch (viewType) {
            case 8:
                viewHolder = new AdBannerHolder(activity, this, parent);
                break;
            case 17:
                viewHolder = new VideoBannerHolder(activity, this, parent);
                break;
            case 10:
                // The grid holder is given the current visible-item count right after creation,
                // through a HorizontalGridHolder cast.
                viewHolder = new CommonGridHolder(this, activity, this, parent);
                ((HorizontalGridHolder) viewHolder).setVisibleItemNum(gridVisibleItemNum);
                break;
            case 2:
                viewHolder = new GameBannerHolder(activity, this, parent);
                break;
            case 19:
                viewHolder = new PagerCardHolder(activity, this, parent);
                break;
            case 18:
                viewHolder = new CommonGridViewHolder(this, activity, this, parent);
                break;
            case 16:
                viewHolder = new TopicHolder(activity, this, parent);
                break;
            default:
                viewHolder = new CommonGameViewHolder(this, activity, this, parent);
                break;
        }
        return viewHolder;
    }

    public void setOnCommonAdapterListener(OnItemViewClickListener listener) {
        this.listener = listener;
    }

    /**
     * Both dispatch helpers do nothing when no listener is set; the text variant also ignores
     * views that are not TextViews, so onTextClick always receives a TextView.
     */
    public static void dispatchViewClick(CommonAdapter commonAdapter, BeanCommon object, View view) {
        if (commonAdapter.listener != null) {
            commonAdapter.listener.onViewClick(object, view);
        }
    }

    public static void dispatchTextClick(CommonAdapter commonAdapter, BeanCommon object, View view) {
        if (commonAdapter.listener != null && view instanceof TextView) {
            commonAdapter.listener.onTextClick(object, (TextView) view);
        }
    }

    public interface OnItemViewClickListener {
        void onViewClick(BeanCommon object, View view);

        void onTextClick(BeanCommon object, TextView textView);
    }

    public interface OnShownChangedListener {
        void onShownChanged(boolean isVisibleToUser, boolean isFirstVisible);
    }
}
