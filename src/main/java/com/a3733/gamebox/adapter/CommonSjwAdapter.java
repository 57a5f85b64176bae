/*
 * Feeds BeanCommon entries into three holder kinds: a horizontal grid for type 10, a game banner
 * for type 2, and CommonSjwGameHolder for every other type. The type comes from the entry, and an
 * untyped entry becomes type 2 when its game has a non-empty thumbnail. The grid's visible cell
 * count and the click listener are kept on the adapter, and every holder receives the adapter in
 * its constructor.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import app.adapter.listener.CommonHorizontalGridHolder;
import app.adapter.listener.CommonSjwGameHolder;

import com.a3733.gamebox.adapter.viewholder.GameBannerHolder;
import com.a3733.gamebox.adapter.viewholder.HorizontalGridHolder;
import com.a3733.gamebox.bean.BeanCommon;
import com.a3733.gamebox.bean.BeanGame;

public class CommonSjwAdapter extends HMBaseAdapter {

    public OnSjwItemClickListener listener;
    /**
     * Applied only when a type 10 holder is created, so later changes leave existing grid holders
     * alone.
     */
    public float gridVisibleItemNum = 4;

    public CommonSjwAdapter(Activity activity) {
        super(activity);
    }

    public void setGridVisibleItemNum(float gridVisibleItemNum) {
        this.gridVisibleItemNum = gridVisibleItemNum;
    }

    @Override
    public int resolveViewType(int position, Object object) {
        // Items must be BeanCommon, because this cast is unchecked.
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
            case 10:
                HorizontalGridHolder commonHorizontalGridHolder = new CommonHorizontalGridHolder(this, activity, this, parent);
                // The count is set before the holder is returned, so the holder already carries
                // the configured value when it first binds.
                commonHorizontalGridHolder.setVisibleItemNum(gridVisibleItemNum);
                viewHolder = commonHorizontalGridHolder;
                break;
            case 2:
                viewHolder = new GameBannerHolder(activity, this, parent);
                break;
            default:
                viewHolder = new CommonSjwGameHolder(this, activity, this, parent);
                break;
        }
        return viewHolder;
    }

    public void setOnCommonAdapterListener(OnSjwItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnSjwItemClickListener {
        void onViewClick(BeanCommon object, View view);

        void onTextClick(BeanCommon object, TextView textView);
    }
}
