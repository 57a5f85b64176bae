/*
 * Header for a game's strategy page, showing its title, type, banner, rounded icon and tags. The
 * constructors inflate the layout through BaseView's setContentView and look up the five views.
 * initData then fills them from a BeanStrategyGame, or hides the header when the game is null.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import cn.melsavio.libraries.widget.TagGroup;

import com.a3733.gamebox.bean.BeanStrategyGame;
import com.wxyx.gamebox.R;

import app.image.ImageLoader;

import app.widget.tag.BorderedTagAdapter;

import java.util.List;

public class GameInfoHeaderView extends BaseView {

    public TextView titleView;
    public TextView infoView;
    public ImageView picView;
    public ImageView iconView;
    public TagGroup tagGroup;

    public GameInfoHeaderView(Context context) {
        super(context);
        initViews();
    }

    public GameInfoHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public GameInfoHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public final void initViews() {
        // setContentView must come before the lookups, which search the layout it inflates.
        setContentView(R.layout.view_strategy_game_info_header);

        titleView = findViewById(R.id.tvTitle);
        infoView = findViewById(R.id.tvInfo);
        picView = findViewById(R.id.ivPic);
        iconView = findViewById(R.id.ivIcon);
        tagGroup = findViewById(R.id.tag);
    }

    public void initData(Activity activity, BeanStrategyGame game) {
        // This branch only hides the header; nothing here makes it visible again for a later
        // non-null game.
        if (game == null) {
            setVisibility(GONE);
            return;
        }

        titleView.setText(game.getTitle());
        infoView.setText(game.getType());

        ImageLoader.displayWithPlaceholder(activity, game.getBanner(), picView, R.mipmap.img_loader_blank);
        ImageLoader.displayRoundedDefault(activity, game.getIcon(), iconView, 15.0F
                , R.mipmap.img_loader_blank);

        List<String> subtitle = game.getTag();
        // With no tags, the tag group keeps any adapter set by an earlier call.
        if (!isEmpty(subtitle)) {
            tagGroup.setTagAdapter(new BorderedTagAdapter(subtitle, getContext()));
        }
    }
}
