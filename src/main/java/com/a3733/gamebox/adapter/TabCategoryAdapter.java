/*
 * Shows game category entries as rows, with an optional header row that lays out clickable action
 * tabs. resolveViewType picks type 101 for an item with an empty nav title once tabActions is set,
 * and onCreate builds a HeaderViewHolder for that type or a TabCategoryItem row otherwise.
 * setTabAction must run before any header is created, because the header constructor iterates
 * tabActions. Each tab view is sized from the screen width, styled from its BeanAction and sends
 * throttled clicks to TabCategoryActionListener.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.adapter.listener.TabCategoryActionListener;
import app.image.ImageLoader;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.widget.TagGroup;

import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.bean.JBeanGameCateNav;
import com.a3733.gamebox.widget.TabCategoryItem;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TabCategoryAdapter extends HMBaseAdapter {

    /**
     * Screen width in pixels, read once at construction; each tab's width is a fraction of it.
     */
    public int screenWidth;
    /**
     * 10 dp in pixels, used both as the tabs' vertical padding and as the corner radius of the
     * icon background.
     */
    public int padding;
    public List<BeanAction> tabActions;

    public TabCategoryAdapter(Activity activity) {
        super(activity);
        this.enableFooter = false;
        screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        padding = ViewUtils.dp2px(10);
    }

    /**
     * Type 0 is the ordinary category row; the cast means every item must be a GameCateBean.
     */
    @Override
    public int resolveViewType(int realPos, Object item) {
        // An item without a nav title becomes the tab header once tab actions are set
        if (!TextUtils.isEmpty(((JBeanGameCateNav.GameCateBean) item).getNavTitle()) || tabActions == null) {
            return 0;
        } else {
            return 101;
        }
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        if (viewType == 101) {
            return new HeaderViewHolder(inflateView(parent, R.layout.item_category_header));
        } else {
            // Category rows are built in code as TabCategoryItem views rather than inflated from a
            // layout.
            return new TabItemHolder(new TabCategoryItem(activity));
        }
    }

    /**
     * Only stores the list and triggers no refresh.
     */
    public void setTabAction(List<BeanAction> tabActions) {
        this.tabActions = tabActions;
    }

    public class TabItemHolder extends HMBaseViewHolder {
        public TabCategoryItem item;
        public TabItemHolder(TabCategoryItem item) {
            super(item);
            this.item = item;
        }

        @Override
        public void bind(int position) {
            // The item view fills itself from the category bean at this position.
            item.init(activity, ((JBeanGameCateNav.GameCateBean) getItem(position)));
        }
    }

    public class HeaderViewHolder extends HMBaseViewHolder {

        @BindView(R.id.tagGroup)
        public TagGroup tagGroup;

        /**
         * Only view type 101 reaches here, and that type requires a non-null tabActions, so the
         * loop has a list to read.
         */
        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The tag count is fixed here. getView still reads tabActions at call time.
            List<String> tags = new ArrayList<>();
            for (BeanAction action : tabActions) {
                // Only text1 becomes the tag string; getView ignores its tag argument and reads
                // the action by position.
                tags.add(action.getText1());
            }

            tagGroup.setTagAdapter(new TagGroup.TagAdapter() {
                @Override
                public int getCount() {
                    return tags.size();
                }

                @Override
                public View getView(String tag, int position) {
                    BeanAction action = tabActions.get(position);
                    View view = View.inflate(activity, R.layout.view_action_tab, null);
                    // Keeps the action on the view as its tag, and the view is also passed to the
                    // click listener.
                    view.setTag(action);
                    view.setPadding(0, padding, 0, padding);
                    ImageView imageView = view.findViewById(R.id.imageView);
                    TextView textView = view.findViewById(R.id.textView);
                    // Default width is the screen over 4.1, so four tabs fit on a line with some
                    // slack; a 1080 px screen gives 263 px.
                    int width = (int) (screenWidth / (4 + 0.1));
                    // Style 2 is a half-width banner: 540 px on a 1080 px screen, with a 142 dp
                    // unpadded image showing the background image instead of the icon.
                    if (action.getStyle() == 2) {
                        width = screenWidth / 2;
                        imageView.getLayoutParams().width = ViewUtils.dp2px(142);
                        imageView.setPadding(0, 0, 0, 0);
                        ImageLoader.displayRaw(activity, action.getBgImgUrl(), imageView);
                    } else {
                        ImageLoader.displayRaw(activity, action.getIconUrl(), imageView);
                    }
                    view.setLayoutParams(new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
                    float r = padding;
                    // All eight radii, x and y for each corner, equal padding, so the icon
                    // background is a rectangle rounded by 10 dp.
                    ShapeDrawable drawable = new ShapeDrawable(new RoundRectShape(new float[]{r, r, r, r, r, r, r, r}, null, null));
                    // Color.parseColor throws IllegalArgumentException if bgColor is not a valid
                    // colour string.
                    drawable.getPaint().setColor(Color.parseColor(action.getBgColor()));
                    imageView.setBackgroundDrawable(drawable);
                    textView.setText(action.getText1());

                    // throttleFirst passes the first click and drops any further clicks within 500
                    // ms.
                    RxView.clicks(view)
                            .throttleFirst(500, TimeUnit.MILLISECONDS)
                            .subscribe(new TabCategoryActionListener(HeaderViewHolder.this, view));

                    return view;
                }
            });
        }

        @Override
        public void bind(int position) {

        }
    }
}
