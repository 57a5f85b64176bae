/*
 * Adapter for a list of report categories shown as check boxes, with each checked state kept in
 * its BeanReportCate. bind writes each tap back into the item, and getReportCate later walks all
 * items to join the checked ids.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanReportCate;
import com.wxyx.gamebox.R;

public class ReportCateAdapter extends HMBaseAdapter<BeanReportCate> {

    public ReportCateAdapter(Activity activity) {
        super(activity);
        // No footer row is shown for this list.
        this.enableFooter = false;
    }

    // Comma-separated ids of the checked categories
    public String getReportCate() {
        String rePortCate = "";
        for (BeanReportCate item : items) {
            if (item.isChecked()) {
                // The first checked id starts the string and later ones are appended after a
                // comma: checked ids 3 and 7 give "3,7", and with none checked the initial value
                // is returned.
                if (TextUtils.isEmpty(rePortCate)) {
                    rePortCate = item.getId();
                }else {
                    rePortCate = rePortCate + "," + item.getId();
                }
            }
        }
        return rePortCate;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_report_cate));
    }

    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.checkBox)
        public AppCompatCheckBox checkBox;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            BeanReportCate item = getItem(position);
            checkBox.setText(item.getTitle());
            // The listener is replaced before setChecked below, so restoring a recycled holder's
            // state writes to this row's item, not to the item the holder showed before.
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Keeping the state in the bean lets it survive recycling and is what
                    // getReportCate reads.
                    item.setChecked(isChecked);
                }
            });
            checkBox.setChecked(item.isChecked());
        }
    }
}
