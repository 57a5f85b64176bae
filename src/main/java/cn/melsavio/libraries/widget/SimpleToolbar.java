/*
 * Custom toolbar widget that inflates a fixed layout into itself and caches its child views: the
 * toolbar, the left, centre and right titles, a right-side image, a search icon and a divider
 * line. All constructors lead to the three-argument one, which does every lookup before any setter
 * can run. The setters write straight to those cached views and return this same instance as
 * ToolbarActions, so calls can be chained. The right-side text and image act as alternates:
 * setRightTitleDrawable decides which one shows, and setRightTitleClickListener follows that
 * choice, so the order of calls matters.
 */
package cn.melsavio.libraries.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import cn.melsavio.libraries.R;

import app.core.base.ui.ToolbarActions;

public class SimpleToolbar extends FrameLayout implements ToolbarActions {
    public TextView tv_left_title;
    public TextView tv_title;
    public   TextView tv_right_title;
    public  ImageView iv_right;
    public Toolbar mToolbar;
    public View view;
    public View searchIcon;

    public SimpleToolbar(@NonNull Context context) {
        this(context, null);
    }

    public SimpleToolbar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleToolbar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this as the root attaches the inflated children to this FrameLayout, which is
        // what lets the findViewById calls below find them; without it every field would be null.
        LayoutInflater.from(context).inflate(R.layout.view_toolbar, this);
        mToolbar = findViewById(R.id.tool_bar);
        tv_title = findViewById(R.id.tv_title);
        tv_left_title = findViewById(R.id.tv_left_title);
        tv_right_title = findViewById(R.id.tv_right_title);
        iv_right = findViewById(R.id.iv_right);
        searchIcon = findViewById(R.id.iv_search);
        view = findViewById(R.id.v_bar_line);
        // Every instance starts with the default back icon; callers replace it through
        // setTitleNavigationIcon(int).
        setTitleNavigationIcon();
    }

    public Toolbar getToolbar() {
        return mToolbar;
    }

    public TextView getTv_right_title() {
        return tv_right_title;
    }

    public TextView getTv_title() {
        return tv_title;
    }

    public View getView() {
        return view;
    }

    /**
     * Visibility is forced on as well, so the label shows even if it was hidden before.
     */
    public ToolbarActions setLeftTitle(CharSequence title) {
        tv_left_title.setText(title);
        tv_left_title.setVisibility(VISIBLE);
        return this;
    }

    public ToolbarActions setLineViewColor(int colorId) {
        // colorId is a color resource ID, not an ARGB value; it is resolved through the resources
        // before use.
        view.setBackgroundColor(getResources().getColor(colorId));
        return this;
    }

    public ToolbarActions setLineViewVisibility(int visibility) {
        view.setVisibility(visibility);
        return this;
    }

    @Override
    public ToolbarActions setNavigationOnClickListener(OnClickListener listener) {
        mToolbar.setNavigationOnClickListener(listener);
        return this;
    }

    @Override
    public ToolbarActions setRightTitleBackground(int background) {
        tv_right_title.setBackgroundResource(background);
        return this;
    }

    /**
     * The listener goes only to the right-side views that are visible at call time. If neither is
     * visible, nothing is attached, so call this after choosing text or image.
     */
    @Override
    public ToolbarActions setRightTitleClickListener(OnClickListener listener) {
        if (tv_right_title.getVisibility() == VISIBLE)
            tv_right_title.setOnClickListener(listener);
        if (iv_right.getVisibility() == VISIBLE)
            iv_right.setOnClickListener(listener);
        return this;
    }

    @Override
    public ToolbarActions setRightTitleColor(int colorId) {
        tv_right_title.setTextColor(getResources().getColor(colorId));
        return this;
    }

    public ToolbarActions setRightTitleDrawable(int drawableId) {
        // A drawableId of 0 is treated as no image: the text comes back, the image is hidden, and
        // its old drawable is left in place.
        if (drawableId == 0) {
            tv_right_title.setVisibility(VISIBLE);
            iv_right.setVisibility(GONE);
            return this;
        }
        // For any other ID the text is hidden and the image is shown with the new drawable.
        tv_right_title.setVisibility(GONE);
        iv_right.setVisibility(VISIBLE);
        iv_right.setImageDrawable(getResources().getDrawable(drawableId));
        return this;
    }

    public ToolbarActions setRightTitleEnable(boolean enable) {
        tv_right_title.setEnabled(enable);
        return this;
    }

    /**
     * Expects View.VISIBLE, INVISIBLE or GONE.
     */
    public ToolbarActions setRightTitleVisibility(int visibility) {
        tv_right_title.setVisibility(visibility);
        return this;
    }

    public ToolbarActions setTextRightTitle(CharSequence text) {
        tv_right_title.setText(text);
        tv_right_title.setVisibility(VISIBLE);
        return this;
    }

    public ToolbarActions setTextTitle(CharSequence text) {
        tv_title.setText(text);
        tv_title.setVisibility(VISIBLE);
        return this;
    }

    public ToolbarActions setTitleBgColor(int colorId) {
        mToolbar.setBackgroundColor(getResources().getColor(colorId));
        return this;
    }

    public ToolbarActions setTitleColor(int colorId) {
        tv_title.setTextColor(getResources().getColor(colorId));
        return this;
    }

    public ToolbarActions setTitleNavigationIcon() {
        mToolbar.setNavigationIcon(R.drawable.icon_left);
        return this;
    }

    public ToolbarActions setTitleNavigationIcon(int resId) {
        mToolbar.setNavigationIcon(resId);
        return this;
    }

    /**
     * Only the field changes: the given toolbar is not added to this layout. Later setters act on
     * the new object, not on the inflated one.
     */
    public void setToolbar(Toolbar toolbar) {
        mToolbar = toolbar;
    }

    public void setTv_right_title(TextView tv_right_title) {
        this.tv_right_title = tv_right_title;
    }

    public void setTv_title(TextView tv_title) {
        this.tv_title = tv_title;
    }

    public void setView(View view) {
        this.view = view;
    }

    /**
     * Nothing in this class hides the search icon again or attaches a listener to it.
     */
    public ToolbarActions showSearchIcon() {
        searchIcon.setVisibility(VISIBLE);
        return this;
    }


}
