/*
 * Shows a user-edited list of function entries as grid cells, each with a title, an icon and an
 * edit badge. A cell's icon is loaded from the entry's icon address when it has one, and otherwise
 * picked from the built-in MySelfFunctionStore.ICONS table by the entry's key. setEdit flips one
 * shared flag and rebinds every cell, and binding starts or stops each holder's rotation wobble to
 * match that flag. getDataList returns the same list object the adapter shows, so callers that
 * reorder or remove entries in it change what is displayed.
 */
package com.a3733.gamebox.adapter.myself;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.mine.function.MySelfFunctionStore;
import app.image.ImageLoader;

import com.a3733.gamebox.bean.BeanMySelfFunction;
import com.wxyx.gamebox.R;

import java.util.List;

/**
 * 我的页面动态加载Adapter
 */
public class MySelfAdapter extends RecyclerView.Adapter<MySelfAdapter.ViewHolder> {

    public Activity activity;

    public List<BeanMySelfFunction> functionList;

    /**
     * Read on every bind, so assigning it directly only shows on cells bound later; setEdit also
     * refreshes the cells already on screen.
     */
    public boolean isEditMode;

    public MySelfAdapter(Activity activity, List<BeanMySelfFunction> functionList) {
        this.activity = activity;
        this.functionList = functionList;
    }

    public List<BeanMySelfFunction> getDataList() {
        return functionList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_self_gridview, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // A null entry returns before any view is touched, so the recycled cell keeps whatever the
        // previous binding left in it.
        BeanMySelfFunction function = functionList.get(position);

        if (function == null) return;

        //设置内容
        holder.itemView.setBackgroundColor(Color.WHITE);

        holder.mTextView.setText(function.getTitle());

        if (!TextUtils.isEmpty(function.getIcon())) { // 线上填写图片
            ImageLoader.display(activity, function.getIcon(), holder.mImageView);
        } else { // 代码默认
            // The key is used as an index into ICONS: with five icons, keys 0 to 4 get their
            // drawable, while key 5 or an empty table gets resource 0.
            int key = function.getKey();
            holder.mImageView.setImageResource(
                    MySelfFunctionStore.ICONS.size() == 0 || key >= MySelfFunctionStore.ICONS.size()
                            ? 0 : MySelfFunctionStore.ICONS.get(key));
        }

        holder.mTvEdit.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
        try{
            if (isEditMode) {
                // The animator is started only when it is not already running, so repeated rebinds
                // during edit mode do not restart the wobble mid-swing.
                if (holder.objectAnimator != null && !holder.objectAnimator.isRunning())
                    holder.objectAnimator.start();
            } else {
                if (holder.mImageView != null) {
                    // The rotation is set back to 0 so a cell leaving edit mode stands upright,
                    // and the animator is then cancelled so it stops writing the angle.
                    holder.mImageView.clearAnimation();
                    holder.mImageView.setRotation(0);
                }
                if (holder.objectAnimator != null) {
                    holder.objectAnimator.cancel();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero cells.
        return functionList == null ? 0 : functionList.size();
    }

    public void setEdit(boolean editable) {
        isEditMode = editable;
        // Rebinds every cell so each visible holder starts or stops its animation and shows or
        // hides its edit badge.
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public View item;
        public TextView mTextView;
        public TextView mTvEdit;
        public ImageView mImageView;
        public ObjectAnimator objectAnimator;

        public ViewHolder(View itemView) {
            super(itemView);
            item = itemView.findViewById(R.id.item);
            mTextView = itemView.findViewById(R.id.tv_item);
            mTvEdit = itemView.findViewById(R.id.tvEdit);
            mImageView = itemView.findViewById(R.id.img_item);

            item.setOnClickListener(null);

            // The rotation keyframes are 0, 10, 0 and -10 degrees over 400 ms, repeating until
            // cancelled. The animator is created once per holder and reused each time that holder
            // is bound.
            objectAnimator = ObjectAnimator.ofFloat(mImageView, "rotation", 0.0f, 10f, 0f, -10f);
            objectAnimator.setDuration(400);
            objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        }
    }
}
