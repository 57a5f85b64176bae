package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.ui.BaseTabFragment;
import com.a3733.gamebox.widget.GameSizeFilterLayout;
import com.wxyx.gamebox.R;

import app.base.ui.EventBus;
import app.gamebox.index.callback.SpeedupTabCallback;
import app.net.GameBoxApi;

/**
 * Speed-up games as a tab page: type tabs built by SpeedupTabCallback, one TabSpeedupListFragment
 * per type, and a size filter whose choice the pages read through getSizeId.
 */
public class TabSpeedupFragment extends BaseTabFragment {

    public RadioGroup rgTab;
    public View itemSize;
    public TextView tvSize;
    public ImageView ivArrow;
    public GameSizeFilterLayout sizeFilter;

    public BeanIdTitle selectedSize;

    @Override
    public int getLayoutId() {
        return R.layout.activity_speedup;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);
        rgTab = view.findViewById(R.id.rgTab);
        itemSize = view.findViewById(R.id.itemSize);
        tvSize = view.findViewById(R.id.tvSize);
        ivArrow = view.findViewById(R.id.ivArrow);
        sizeFilter = view.findViewById(R.id.sizeFilter);

        // Radio ids are page index plus 1, as SpeedupTabCallback builds them.
        rgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (sizeFilter.isShown()) {
                    sizeFilter.hide();
                }
                viewPager.setCurrentItem(checkedId - 1);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                rgTab.check(position + 1);
            }
        });
        sizeFilter.setOnSizeSelectedListener(new GameSizeFilterLayout.OnSizeSelectedListener() {
            @Override
            public void onShow() {
                tvSize.setText("关闭");
                Animation animation = AnimationUtils.loadAnimation(activity, R.anim.rotate_0_180);
                animation.setFillAfter(true);
                ivArrow.startAnimation(animation);
            }

            @Override
            public void onHide() {
                tvSize.setText(selectedSize == null ? "" : selectedSize.getTitle());
                Animation animation = AnimationUtils.loadAnimation(activity, R.anim.rotate_180_0);
                animation.setFillAfter(true);
                ivArrow.startAnimation(animation);
            }

            @Override
            public void onSizeSelected(BeanIdTitle item) {
                if (selectedSize == item) {
                    return;
                }
                selectedSize = item;
                // The shown page reloads with the new size.
                EventBus.SingletonHolder.INSTANCE.bus.accept("game_list");
            }
        });
        itemSize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sizeFilter.isShown()) {
                    sizeFilter.hide();
                } else {
                    sizeFilter.show();
                }
            }
        });

        GameBoxApi.instance.getCateSimple("", activity, new SpeedupTabCallback(this));
    }

    public String getSizeId() {
        return selectedSize == null ? "" : selectedSize.getId();
    }
}
