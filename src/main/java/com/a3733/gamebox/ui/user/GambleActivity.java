/*
 * Shows a betting record list under a fixed-height header row. The list is filled with 20
 * default-constructed BeanGambleRecorder items, and nothing is fetched from the network.
 */
package com.a3733.gamebox.ui.user;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.melsavio.libraries.widget.HMRecyclerView;

import com.a3733.gamebox.adapter.GambleRecorderAdapter;
import com.a3733.gamebox.bean.BeanGambleRecorder;
import com.a3733.gamebox.ui.BaseActivity;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.ui.collect.GambleViewHolder;

import java.util.ArrayList;
import java.util.List;

public class GambleActivity extends BaseActivity {

    @BindView(R.id.ivAvatar)
    public ImageView ivAvatar;
    @BindView(R.id.recyclerView)
    public HMRecyclerView recyclerView;

    public GambleRecorderAdapter adapter;

    @Override
    public boolean isSlideTranslucent() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gamble;
    }

    @Override
    public void initWindow() {
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("买定离手");
        super.setupToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adapter = new GambleRecorderAdapter(activity);
        recyclerView.setAdapter(adapter);

        // The header is inflated without a parent, so it has no layout params of its own. These
        // params fix it at full width and 35dp high.
        View headerView = View.inflate(activity, R.layout.item_gamble_recorder_title, null);
        headerView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                ViewUtils.dp2px(35.0F)));
        adapter.setHeaderViewHolder(new GambleViewHolder(this, headerView));

        List<BeanGambleRecorder> recorders = new ArrayList<>();
        // Builds 20 empty records for the adapter to show under the header.
        for (int i = 0; i < 20; i++) {
            recorders.add(new BeanGambleRecorder());
        }
        adapter.setItems(recorders);
    }
}
