/*
 * Lists permission entries, each row showing a name and a description. onCreate inflates
 * item_permission into a VideoHolder, ButterKnife fills its two text views, and bind() copies the
 * item's name and content into them.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanPermission;
import com.wxyx.gamebox.R;

public class PermissionListAdapter extends HMBaseAdapter<BeanPermission> {

    public PermissionListAdapter(Activity context) {
        super(context);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new VideoHolder(inflateView(parent, R.layout.item_permission));
    }

    /**
     * Despite its name, this holder renders a BeanPermission row.
     */
    public class VideoHolder extends HMBaseViewHolder {
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.tvContent)
        public TextView tvContent;
        public VideoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            BeanPermission bean = getItem(position);
            // A null item skips the update, so the recycled row keeps its old texts.
            if (bean == null)
                return;
            tvTitle.setText(bean.getName());
            tvContent.setText(bean.getContent());
        }
    }

}
