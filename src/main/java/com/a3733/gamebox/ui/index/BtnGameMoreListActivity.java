/*
 * Shows one game class as a single-tab list screen. `start` puts the class id and title into the
 * Intent, `initWindow` reads them back, and the toolbar shows that title. `onCreate` adds one
 * `BtnGameMoreListFragment` built from the id to the inherited pager, then attaches a
 * `MoreListPageListener` and selects page 0. The toolbar menu's search item opens
 * `SearchActivity`.
 */
package com.a3733.gamebox.ui.index;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.a3733.gamebox.bean.BeanGameCate;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.ui.game.SearchActivity;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.gamebox.index.callback.MoreListPageListener;

public class BtnGameMoreListActivity extends BaseTabActivity {

    @BindView(R.id.radioGroup)
    public RadioGroup radioGroup;

    @BindView(R.id.rootView)
    public View rootView;

    /**
     * Stays 0 when the Intent lacks the extra or is null; that 0 then becomes the fragment's view
     * type, the one value the fragment reloads on re-show.
     */
    public int gameClassId;
    /**
     * May be null; it is used both as the toolbar title (with a fallback) and as the tab label
     * (without one).
     */
    public String gameClassName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_game_more_list;
    }

    @Override
    public void initWindow() {
        Intent intent = getIntent();
        if (intent != null) {
            gameClassId = intent.getIntExtra("game_class_id", 0);
            gameClassName = intent.getStringExtra("game_class_name");
        }
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        // Falls back to a fixed title when the name is null or empty, so the toolbar never shows a
        // blank title.
        toolbar.setTitle(TextUtils.isEmpty(gameClassName) ? "游戏列表" : gameClassName);
        super.setupToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (statusBarApplied) {
            // Only the top padding changes, set to the status bar height so content starts below
            // the status bar; the other three paddings are kept.
            rootView.setPadding(rootView.getPaddingLeft(),
                    ViewUtils.getStatusBarHeight(getResources()),
                    rootView.getPaddingRight(), rootView.getPaddingBottom());
        }

        // The pager gets exactly one page, and its tab label is the raw class name, which can be
        // null.
        pagerAdapter.addItem(BtnGameMoreListFragment.newInstance(gameClassId), gameClassName);
        setupTabs();

        viewPager.addOnPageChangeListener(new MoreListPageListener(this));
        viewPager.setCurrentItem(0);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_crack_game, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A fast repeated tap returns true, which consumes the event so search is not opened
        // twice.
        if (ViewUtils.isFastClick()) return true;

        int id = item.getItemId();
        if (id == R.id.action_search) {
            SearchActivity.start(activity, null, "1");
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public static void start(Activity activity, int id, String title) {
        start(activity, id, title, null);
    }

    /**
     * The category bean is added only when non-null, so an Intent from the three-argument overload
     * has no "item" extra.
     */
    public static void start(Activity activity, int id, String title, BeanGameCate item) {
        Intent intent = new Intent(activity, BtnGameMoreListActivity.class);
        intent.putExtra("game_class_id", id);
        intent.putExtra("game_class_name", title);
        if (item != null) {
            intent.putExtra("item", item);
        }
        activity.startActivity(intent);
    }

}
