/*
 * Shows a list of category titles and highlights the one matching the current selection. Each
 * bound row compares its item with selectedClassify to choose either a gradient background with
 * white text or no background with black text. Tapping a row writes the item into the owning
 * ClassifyChildFragment, re-highlights through that fragment's adapter, toggles its tab rows and
 * refreshes it. setUserSelectedClassify must run before any row binds, since binding reads the
 * selection's title without a null check.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.lorvotra.home.ClassifyIndexItemListener;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanClassifyIndex;
import com.a3733.gamebox.ui.lorvotra.ClassifyChildFragment;
import com.wxyx.gamebox.R;

public class ClassifyIndexAdapter extends HMBaseAdapter<BeanClassifyIndex> {

    public OnItemClickListener itemClickListener;
    public BeanClassifyIndex selectedClassify;

    public ClassifyIndexAdapter(Activity activity) {
        super(activity);
        enableFooter = false;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_classify_index));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setUserSelectedClassify(BeanClassifyIndex classify) {
        selectedClassify = classify;
        // Redraws every row, because the previously highlighted row must lose its highlight while
        // the new one gains it.
        notifyDataSetChanged();
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.tv_title)
        public TextView tv_title;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            BeanClassifyIndex item = getItem(position);
            tv_title.setText(item.getTitle());

            // A row counts as selected when the titles match and either the class id or the cate
            // id also matches; for example, the same title with a different class id but the same
            // cate id is still selected.
            boolean sameTitle = selectedClassify.getTitle().equals(item.getTitle());
            boolean selected = sameTitle && (selectedClassify.getClassId().equals(item.getClassId()) ||
                    selectedClassify.getCateID().equals(item.getCateID()));
            tv_title.setBackgroundResource(selected ? R.drawable.shape_color_primary_gradual_r8 : 0);
            tv_title.setTextColor(Color.parseColor(selected ? "#FFFFFF" : "#000000"));

            tv_title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // The listener must be a ClassifyIndexItemListener, because it is cast
                        // here to reach the fragment whose state this tap updates.
                        ClassifyChildFragment fragment = ((ClassifyIndexItemListener) itemClickListener).fragment;
                        fragment.selectedIndex = item;
                        fragment.indexAdapter.setUserSelectedClassify(item);
                        // The recommended category hides both tab rows
                        if ("推荐".equals(item.getTitle())) {
                            fragment.llTab.setVisibility(View.GONE);
                            fragment.llTab2.setVisibility(View.GONE);
                            fragment.isRecommend = true;
                        } else {
                            fragment.llTab.setVisibility(View.GONE);
                            fragment.llTab2.setVisibility(View.VISIBLE);
                            fragment.isRecommend = false;
                        }
                        // Refresh runs last so that it sees the new selectedIndex and isRecommend
                        // values.
                        fragment.refresh();
                    }
                }
            });
        }
    }

    public interface OnItemClickListener {
    }
}
