/*
 * Shows a two-tab list of mod games for one category, with a size filter shared by both tabs.
 * start puts the BeanAction into the intent, initWindow reads it back, and loadData uses its extra
 * id to fetch the category's size options before any tab exists. The two ModGameListFragment pages
 * are added only after that request succeeds, so each page's first load can already read the
 * chosen size through getSizeId. The radio group, size filter, size row and upload link are
 * handled by listener objects that receive this activity.
 */
package com.a3733.gamebox.ui.index.mod;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.bean.JBeanGameCateSimple;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.widget.GameSizeFilterLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.mobile.auth.R;

import common.ui.ViewUtils;

import app.util.ActivityUtils;
import app.util.ToastUtil;

import app.net.ApiCallback;
import app.net.GameBoxApi;

import app.ui.modgame.listener.GameFilterRadioListener;
import app.ui.modgame.listener.GameSizeFilterListener;
import app.ui.modgame.listener.H5ApkIndexConsumer;
import app.ui.modgame.listener.ModGameViewPagerListener;
import app.ui.modgame.listener.SizeFilterToggleConsumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ModGameListActivity extends BaseTabActivity {

    /**
     * Filled from the intent by initWindow; loadData needs it non-null, while setupToolbar
     * tolerates null.
     */
    public BeanAction action;

    @BindView(com.wxyx.gamebox.R.id.tvUploadResource)
    public TextView tvUploadResource;
    @BindView(com.wxyx.gamebox.R.id.radioGroup)
    public RadioGroup radioGroup;
    @BindView(com.wxyx.gamebox.R.id.tvSize)
    public TextView tvSize;
    @BindView(com.wxyx.gamebox.R.id.ivArrow)
    public ImageView ivArrow;
    @BindView(com.wxyx.gamebox.R.id.llSize)
    public LinearLayout llSize;
    @BindView(com.wxyx.gamebox.R.id.emptyLayout)
    public HMEmptyLayout emptyLayout;
    @BindView(com.wxyx.gamebox.R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.content)
    public LinearLayout content;
    @BindView(com.wxyx.gamebox.R.id.sizeFilter)
    public GameSizeFilterLayout sizeFilter;
    @BindView(com.wxyx.gamebox.R.id.rootView)
    public LinearLayout rootView;

    /**
     * Current size option, set to the first entry of the fetched list and read through getSizeId
     * when fragments build requests; it stays null if the server returns no sizes.
     */
    public BeanIdTitle selectedSize;

    public static void start(Activity from, BeanAction action) {
        // A null action ends here with a toast, so this method never launches the activity without
        // the extra that loadData depends on.
        if (action == null) {
            ToastUtil.showToast(from, "缺少参数");
            return;
        }
        Intent intent = new Intent(from, ModGameListActivity.class);
        intent.putExtra("bean_action", action);
        ActivityUtils.startIntent(from, intent);
    }

    @Override
    public int getLayoutId() {
        return com.wxyx.gamebox.R.layout.activity_mod_game;
    }

    @Override
    public void initWindow() {
        Intent intent = getIntent();
        if (intent != null) {
            action = (BeanAction) intent.getSerializableExtra("bean_action");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When statusBarApplied is set, the root view gets top padding equal to the status bar
        // height so content starts below it; the other three paddings are kept.
        if (statusBarApplied) {
            int dp15 = ViewUtils.getStatusBarHeight(getResources());
            rootView.setPadding(rootView.getPaddingLeft(), dp15, rootView.getPaddingRight(), rootView.getPaddingBottom());
        }
        radioGroup.setOnCheckedChangeListener(new GameFilterRadioListener(this));
        sizeFilter.setOnSizeSelectedListener(new GameSizeFilterListener(this));
        // throttleFirst passes the first click and drops any more within 300 ms, so a quick double
        // tap reaches the consumer once; the upload link below uses a 500 ms window.
        RxView.clicks(llSize).throttleFirst(300, TimeUnit.MILLISECONDS).subscribe(new SizeFilterToggleConsumer(this));
        RxView.clicks(tvUploadResource).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new H5ApkIndexConsumer(this));
        // Content stays hidden until the category request succeeds; meanwhile the empty layout
        // shows loading or the error, and its retry calls loadData again.
        content.setVisibility(View.GONE);
        emptyLayout.setOnRetryListener(() -> loadData());
        loadData();
    }

    public final void loadData() {
        emptyLayout.startLoading(true);
        GameBoxApi.instance.getCateSimple(action.getExtraId(), activity, new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                List<BeanIdTitle> sizeList = ((JBeanGameCateSimple) result).getData().getSizeCate();
                // With a null or empty size list, selectedSize stays null and the size row is not
                // made visible, so getSizeId falls back to "0" for the pages' first loads.
                if (sizeList != null && !sizeList.isEmpty()) {
                    selectedSize = sizeList.get(0);
                    tvSize.setText(selectedSize.getTitle());
                    llSize.setVisibility(View.VISIBLE);
                    sizeFilter.setSizeList(sizeList);
                }
                emptyLayout.onOk();
                content.setVisibility(View.VISIBLE);
                // Pages are added only on success, so a failed request leaves no tabs; the two
                // pages differ only in the order argument they pass to the list request.
                pagerAdapter.addItem(ModGameListFragment.newInstance("1"), "热门");
                pagerAdapter.addItem(ModGameListFragment.newInstance("3"), "最新");
                setupTabs();

                viewPager.addOnPageChangeListener(new ModGameViewPagerListener(ModGameListActivity.this));
            }

            @Override
            public void onFailure(int code, String msg) {
                // emptyLayout is null after unbind, so this check keeps a late failure from
                // touching a cleared view.
                if (emptyLayout != null) {
                    emptyLayout.onNg(true, msg);
                }
            }
        });
    }

    @Override
    public void setupToolbar(Toolbar mtb) {
        // The title comes from the action's first text when one is present; the base toolbar setup
        // runs either way.
        if (action != null) {
            mtb.setTitle(action.getText1());
        }
        super.setupToolbar(mtb);
    }

    /**
     * Example: with no sizes fetched this returns "0"; otherwise the selected option's id is sent
     * as sizeId by ModGameListFragment.loadList.
     */
    public String getSizeId() {
        return selectedSize == null ? "0" : selectedSize.getId();
    }
}
