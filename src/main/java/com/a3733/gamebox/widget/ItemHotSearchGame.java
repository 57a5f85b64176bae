/*
 * A hot-search entry inflated from XML that shows a game's icon and title. setDate must run before
 * any click, because onClick reads the game to report the hot word through GameBoxApi and then
 * opens the game's detail page, passing the icon view.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.wxyx.gamebox.R;

import app.image.ImageLoader;

import app.net.GameBoxApi;

public class ItemHotSearchGame extends LinearLayout implements View.OnClickListener {

    @BindView(R.id.ivIcon)
    public ImageView ivIcon;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;

    public Activity activity;
    public BeanGame game;

    public ItemHotSearchGame(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The cast fails unless the view is inflated with an Activity context.
        activity = (Activity) context;
        setOnClickListener(this);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Child views exist only once inflation finishes, so binding happens here rather than in
        // the constructor.
        ButterKnife.bind(this, this);
    }

    public void setDate(BeanGame game) {
        this.game = game;
        ImageLoader.display(activity, game.getTitlepic(), ivIcon);
        tvTitle.setText(game.getTitle());
    }

    @Override
    public void onClick(View view) {
        GameBoxApi.instance.clickHotWord(game.getTitle(), activity, null);
        GameDetailActivity.start(activity, game, ivIcon);
    }
}
