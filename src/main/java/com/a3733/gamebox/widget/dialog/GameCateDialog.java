/*
 * Builds a full-screen, right-anchored category picker with two three-column grids. The first grid
 * lists the top-level items passed in; the second shows the sub-items of whichever top-level item
 * is selected. Clicks on the outer root layout are throttled to one per 500 ms and sent to a
 * dismiss consumer. The type grid starts empty and is filled only by setSelect, which reads the
 * chosen class item's getGameCate list. So setSelect has to run after construction, with a class
 * position inside the list.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.adapter.homepage.GameCateClassAdapter;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.dialog.listener.GameCateClassSelectListener;
import app.dialog.listener.GameCateDismissConsumer;
import app.dialog.listener.GameCateTabSelectListener;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class GameCateDialog extends Dialog {

    @BindView(R.id.rootLayout)
    public FrameLayout rootLayout;
    @BindView(R.id.llLayout)
    public LinearLayout llLayout;
    @BindView(R.id.rvClass)
    public RecyclerView rvClass;
    @BindView(R.id.rvType)
    public RecyclerView rvType;
    public GameCateClassAdapter classAdapter;
    /**
     * Uses the same adapter class as classAdapter, but holds the selected class's sub-items and
     * gets a different select listener.
     */
    public GameCateClassAdapter typeAdapter;

    public OnGameCateSelectedListener onGameCateSelectedListener;

    public GameCateDialog(Activity activity, List<BeanIdTitle> list) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = View.inflate(activity, R.layout.dialog_game_cate, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        FrameLayout.LayoutParams llLayoutParams = (FrameLayout.LayoutParams) llLayout.getLayoutParams();
        // The panel starts a quarter of the screen width from the left, e.g. 270 px on a 1080 px
        // wide display, leaving that strip of the root layout uncovered.
        llLayoutParams.leftMargin = activity.getResources().getDisplayMetrics().widthPixels / 4;
        llLayout.requestLayout();

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.RIGHT;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.anim_right_to_left);

        RxView.clicks(rootLayout)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new GameCateDismissConsumer(this));

        classAdapter = new GameCateClassAdapter(activity);
        rvClass.setLayoutManager(new GridLayoutManager(activity, 3));
        rvClass.setAdapter(classAdapter);
        classAdapter.setItems(list);
        classAdapter.setOnGameCate(new GameCateClassSelectListener(this));

        typeAdapter = new GameCateClassAdapter(activity);
        rvType.setLayoutManager(new GridLayoutManager(activity, 3));
        rvType.setAdapter(typeAdapter);
        typeAdapter.setOnGameCate(new GameCateTabSelectListener(this));
    }

    public void setOnGameCateSelectedListener(OnGameCateSelectedListener onGameCateSelectedListener) {
        this.onGameCateSelectedListener = onGameCateSelectedListener;
    }

    public interface OnGameCateSelectedListener {
    }

    /**
     * The order matters. The class position is marked first, then its sub-list replaces the type
     * grid's items, and only then is the type position marked, so typePos indexes the new list.
     */
    public void setSelect(int classPos, int typePos) {
        classAdapter.setCurrentPos(classPos);
        BeanIdTitle item = (BeanIdTitle) classAdapter.getItem(classPos);
        typeAdapter.setItems(item.getGameCate());
        typeAdapter.setCurrentPos(typePos);
    }
}
