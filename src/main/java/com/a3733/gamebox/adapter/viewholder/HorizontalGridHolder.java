/*
 * Shows a horizontal strip of games in a GameSubscribeLayout under an optional header with a
 * colored tag and a divider line. bind collapses the whole row when the item has no games.
 * Otherwise it restores the row's size, styles the header and hands the list with visibleItemNum
 * to the strip. onInitBtnMore and onBtnMoreClicked do nothing here, but bind calls them to set up
 * and react to the more button.
 */
package com.a3733.gamebox.adapter.viewholder;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanCommon;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.widget.GameSubscribeLayout;
import com.a3733.gamebox.widget.IndexTagView;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class HorizontalGridHolder extends HMBaseViewHolder {

    @BindView(R.id.layoutHeader)
    public View layoutHeader;
    @BindView(R.id.tvHeaderTag)
    public IndexTagView tvHeaderTag;
    @BindView(R.id.line)
    public View line;
    @BindView(R.id.btnMore)
    public TextView btnMore;

    @BindView(R.id.subscribeLayout)
    public GameSubscribeLayout subscribeLayout;

    public HMBaseAdapter<BeanCommon> adapter;

    /**
     * Passed to subscribeLayout on every bind, so a change through setVisibleItemNum shows from
     * the next bind on.
     */
    public float visibleItemNum = 4f;

    public HorizontalGridHolder(Activity activity, HMBaseAdapter<BeanCommon> adapter, ViewGroup parent) {
        super(LayoutInflater.from(activity).inflate(R.layout.item_grid_game_layout, parent, false));
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(int position) {
        final BeanCommon item = adapter.getItem(position);
        List<BeanGame> list = item.getGameList();
        // A row with no games is hidden and given zero height so it takes no space in the list.
        if (null == list || list.isEmpty()) {
            itemView.setVisibility(View.GONE);
            itemView.getLayoutParams().height = 0;
            return;
        }

        if (TextUtils.isEmpty(item.getHeaderTitle())) {
            layoutHeader.setVisibility(View.GONE);
        } else {
            layoutHeader.setVisibility(View.VISIBLE);
            tvHeaderTag.setText(item.getHeaderTitle());

            // The divider line shows only when there is a header color.
            if (!TextUtils.isEmpty(item.getHeaderColor())) {
                line.setVisibility(View.VISIBLE);
                tvHeaderTag.setColor(Color.parseColor(item.getHeaderColor()));
            } else {
                tvHeaderTag.setTextColor(Color.BLACK);
                tvHeaderTag.setNormalStyle();

                line.setVisibility(View.GONE);
            }
        }
        // Runs even when the header is hidden, so a recycled view never keeps an earlier item's
        // tag color when this item has none.
        if (TextUtils.isEmpty(item.getHeaderColor())) {
            tvHeaderTag.setTextColor(Color.BLACK);
            tvHeaderTag.setNormalStyle();
        }

        // Undoes the collapse above for recycled views; the cast needs the row to sit in a
        // RecyclerView.
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.topMargin = 0;
        itemView.setLayoutParams(layoutParams);
        itemView.setVisibility(View.VISIBLE);

        subscribeLayout.init(list, visibleItemNum);

        onInitBtnMore(item, btnMore);

        // Only the first click in each 500 ms window reaches onBtnMoreClicked.
        RxView.clicks(btnMore)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onBtnMoreClicked(item, btnMore);
                    }
                });

    }

    public void onInitBtnMore(final BeanCommon item, TextView textView) {
    }

    public void onBtnMoreClicked(final BeanCommon item, View textView) {
    }

    public void setShowDate(boolean showDate) {
        subscribeLayout.setShowTime(showDate);
    }

    /**
     * bind overwrites this text and style when the next item has a header title, so it holds only
     * until then.
     */
    public void setTitle(String title) {
        tvHeaderTag.setText(title);
        tvHeaderTag.setTextColor(Color.BLACK);
        tvHeaderTag.setNormalStyle();

        line.setVisibility(View.GONE);
    }

    public void setVisibleItemNum(float visibleItemNum) {
        this.visibleItemNum = visibleItemNum;
    }
}
