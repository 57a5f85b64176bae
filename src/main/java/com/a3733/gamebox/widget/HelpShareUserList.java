/*
 * Shows a row of user avatars in a TagGroup with a fixed number of slots. initData fixes the
 * column count and the slot width and stores the activity. It then installs an adapter whose slots
 * are built by createUserView. Slots beyond the supplied users get a blank avatar view, so
 * totalCount places always appear.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.widget.TagGroup;

import com.a3733.gamebox.bean.BeanUser;
import com.wxyx.gamebox.R;

import app.image.ImageLoader;

import common.ui.ViewUtils;

import java.util.List;

public class HelpShareUserList extends LinearLayout {

    @BindView(R.id.rootLayout)
    public LinearLayout rootLayout;
    @BindView(R.id.tagGroup)
    public TagGroup tagGroup;

    public int itemWidth;

    public HelpShareUserList(Context context) {
        super(context);

        initView();
    }

    public HelpShareUserList(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    public HelpShareUserList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    public final void initView() {
        View contentView = View.inflate(getContext(), R.layout.item_help_share_user, this);
        ButterKnife.bind(this, contentView);
    }

    public Activity activity;
    /**
     * initData only ever lowers this and never raises it, so a later call with a larger total
     * keeps the smaller count.
     */
    public int columnCount = 3;

    public void initData(Activity activity, List<BeanUser> userList, int totalCount) {
        if (columnCount > totalCount) {
            columnCount = totalCount;
        }
        // Splits the dp2px(260) width evenly. With totalCount 2, columnCount drops to 2 and each
        // slot gets half of it.
        itemWidth = ViewUtils.dp2px(260.0F) / (columnCount);

        // Assigned before the adapter is set because createUserView reads both activity and
        // itemWidth from this list.
        this.activity = activity;
        setVisibility(VISIBLE);

        tagGroup.setTagAdapter(new TagGroup.TagAdapter() {
            @Override
            public View getView(String text, int index) {
                BeanUser user = null;
                // An index past the end of the user list yields a null user, which createUserView
                // renders as a blank slot.
                if (index < userList.size()) {
                    user = userList.get(index);
                }
                return createUserView(HelpShareUserList.this, user);
            }

            @Override
            public int getCount() {
                return totalCount;
            }
        });

    }

    public static View createUserView(HelpShareUserList list, BeanUser user) {
        View userView = View.inflate(list.getContext(), R.layout.item_help_share_user_child, null);
        ImageView ivAvatar = userView.findViewById(R.id.ivAvatar);
        // A null user leaves the avatar image unloaded.
        if (user != null) {
            ImageLoader.displaySmall(list.activity, user.getAvatar(), ivAvatar);
        }
        // The fixed width from itemWidth makes the slots divide the row evenly.
        userView.setLayoutParams(new ViewGroup.LayoutParams(list.itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        return userView;
    }


}
