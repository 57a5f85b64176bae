/*
 * Tag picker view that inflates a titled three-column grid of strategy tags and marks one tag as
 * selected when data is supplied. Every constructor casts the context to Activity and passes it to
 * the adapter, so the view must be created with an Activity context.
 */
package com.a3733.gamebox.ui;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.melsavio.libraries.widget.HMRecyclerView;

import com.a3733.gamebox.bean.BeanStrategyTag;
import com.a3733.gamebox.tab.adapter.StrategySelectedTagAdapter;
import com.a3733.gamebox.widget.BaseView;
import com.wxyx.gamebox.R;

import java.util.List;

/**
 * 标签选择界面
 */
public class StrategyTagView extends BaseView {

    public TextView titleView;
    public HMRecyclerView recyclerView;
    public Activity activity;
    public StrategySelectedTagAdapter adapter;
    public OnTagClickCallback clickCallback;

    public StrategyTagView(Context context) {
        super(context);
        // Throws ClassCastException if the context is not an Activity.
        this.activity = (Activity) context;
        initView();
    }

    public StrategyTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.activity = (Activity) context;
        initView();
    }

    public StrategyTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.activity = (Activity) context;
        initView();
    }

    /**
     * Called from each constructor; the views are looked up only after setContentView has inflated
     * the layout.
     */
    public final void initView() {
        setContentView(R.layout.view_more_strategy_tag);
        titleView = (TextView) findViewById(R.id.tvTitle);
        recyclerView = (HMRecyclerView) findViewById(R.id.rv);

        adapter = new StrategySelectedTagAdapter(activity);
        recyclerView.setAdapter(adapter);

        // Three tags per row, scrolling vertically.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 3);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        adapter.setOnClickCallback(new StrategySelectedTagAdapter.OnClickCallback() {

        });

    }

    public void setOnClickCallback(OnTagClickCallback clickCallback) {
        this.clickCallback = clickCallback;
    }

    //初始化数据
    public void initData(List<BeanStrategyTag> list, String title, String selectTagId) {
        adapter.setItems(list);
        int selectPosition = 0;
        // Selects the first tag whose id equals selectTagId and falls back to position 0 if none
        // matches; for ids [a, b, c], "b" selects 1 and "x" selects 0. Every tag id must be
        // non-null.
        for (int i = 0; i < adapter.getItems().size(); i++) {
            BeanStrategyTag tag = adapter.getItems().get(i);
            if (tag.getId().equals(selectTagId)) {
                selectPosition = i;
                break;
            }
        }
        adapter.getSelectManager().setSelected(selectPosition, true);
        titleView.setText(title);
    }

    public interface OnTagClickCallback {

    }

}
