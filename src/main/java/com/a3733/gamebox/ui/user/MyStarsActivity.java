/*
 * Hosts four collection tabs (games, trade roles, pick-up roles, guides) in a NoScrollViewPager
 * and keeps one shared edit-mode flag. Tapping the toolbar's right title toggles the flag and
 * switches its label between 编辑 and 完成, and setEditMode sets the flag from code; both then tell
 * the registered OnEditListener. Child fragments read the flag through isEditMode and register
 * through setOnEditListener, and each registration replaces the previous one.
 */
package com.a3733.gamebox.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import app.session.IndexConfigStore;
import app.ui.collect.MyStarsPageChangeListener;
import app.util.ActivityUtils;

import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.widget.NoScrollViewPager;
import com.wxyx.gamebox.R;

public class MyStarsActivity extends BaseTabActivity {

    @BindView(R.id.viewPager)
    public NoScrollViewPager viewPager;

    public boolean editMode;

    public interface OnEditListener {
        void onEditModeChanged(boolean editMode);
    }

    /**
     * Only one listener is held at a time; setOnEditListener overwrites it.
     */
    public OnEditListener mListener;

    public static void start(Context context) {
        ActivityUtils.startIntent(context, new Intent(context, MyStarsActivity.class));
    }

    public MyStarsGameFragment gameFragment;
    public MyStarsRoleFragment roleFragment;
    public MyStarsPickUpFragment pickUpFragment;
    public MyStarsStrategyFragment strategyFragment;

    public boolean isEditMode() {
        return editMode;
    }

    /**
     * Index of the page selected at the end of onCreate; 0 is the game tab.
     */
    public int initialTab = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        gameFragment = new MyStarsGameFragment();
        roleFragment = new MyStarsRoleFragment();
        pickUpFragment = new MyStarsPickUpFragment();
        strategyFragment = new MyStarsStrategyFragment();
        // Order of addItem fixes the tab indices: game 0, trade role 1, pick-up role 2, guide 3.
        // setupTabs runs only after all four are added.
        pagerAdapter.addItem(gameFragment, "游戏");
        pagerAdapter.addItem(roleFragment, "交易角色");
        pagerAdapter.addItem(pickUpFragment, "捡漏角色");
        pagerAdapter.addItem(strategyFragment, "攻略");
        setupTabs();

        // Clears the needRefresh flag on IndexConfigStore each time this screen is created.
        IndexConfigStore.INSTANCE.needRefresh = false;

        viewPager.addOnPageChangeListener(new MyStarsPageChangeListener(this));

        viewPager.setNoScroll(false);
        viewPager.setCurrentItem(initialTab);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_stars;
    }

    @Override
    public void initWindow() {

    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitleText("我的收藏");
        initStatusBar();
        setToolbarLineViewVisibility(View.GONE);
        toolbar.setTextRightTitle("编辑");
        toolbar.setRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the flag, then updates the label and the listener so all three agree.
                editMode = !editMode;

                toolbar.setTextRightTitle(editMode ? "完成" : "编辑");
                if (mListener != null)
                    mListener.onEditModeChanged(editMode);
            }
        });
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // The null check lets this run before initTitleBar has set up the toolbar.
        if (toolbar != null) {
            toolbar.setTextRightTitle(editMode ? "完成" : "编辑");
        }
        if (mListener != null) {
            mListener.onEditModeChanged(this.editMode);
        }
    }

    public void setOnEditListener(OnEditListener listener) {
        mListener = listener;
    }
}
