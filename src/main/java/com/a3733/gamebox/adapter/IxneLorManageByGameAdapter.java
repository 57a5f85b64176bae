/*
 * Adapter that shows one grid cell per IxneLorManageBean, with the game name in a scrolling title,
 * a rounded icon and a coloured count line. Each holder binds its views with ButterKnife when it
 * is created. bind(position) then fills them from getItem and attaches a throttled click that
 * opens IxneLorManageGameActivity for that bean. A null bean leaves the cell as it was.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.image.ImageLoader;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.JBeanIxneLorManage;
import com.a3733.gamebox.ui.xiaohao.manage.IxneLorManageGameActivity;
import com.a3733.gamebox.widget.MarqueeTextView;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class IxneLorManageByGameAdapter extends HMBaseAdapter<JBeanIxneLorManage.DataBean.IxneLorManageBean> {

    public IxneLorManageByGameAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new GridViewHolder(inflateView(parent, R.layout.item_xiao_hao_manage_by_game));
    }

    public class GridViewHolder extends HMBaseViewHolder {

        @BindView(R.id.ivGameIcon)
        public ImageView ivGameIcon;
        @BindView(R.id.tvTitle)
        public MarqueeTextView tvTitle;
        @BindView(R.id.tvCount)
        public TextView tvCount;

        public GridViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {

            JBeanIxneLorManage.DataBean.IxneLorManageBean bean = getItem(position);
            if (bean == null) {
                return;
            }

            String title = bean.getGameName();
            tvTitle.setText(title);
            // The marquee only runs when there is text; an empty or null name explicitly stops it,
            // so a reused cell does not keep scrolling.
            if (!TextUtils.isEmpty(title)) {
                tvTitle.startScroll();
            } else {
                tvTitle.stopScroll();
            }

            ImageLoader.displayRounded(activity, bean.getGameIcon(), ivGameIcon, 6f, R.drawable.shape_place_holder, 100);
            // Only the number sits inside the font tag, so it alone is drawn in #F99412, followed
            // by a fixed text suffix. For a count of 3 the markup is <font color=#F99412>3</font>
            // plus that suffix.
            tvCount.setText(Html.fromHtml(new StringBuilder("<font color=#F99412>").append(bean.getXhCount()).append("</font>个小号").toString()));

            // throttleFirst passes the first click and drops any others in the next 500 ms, so a
            // double tap opens the screen once.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // Beans whose app id is null or empty are not opened.
                            if (TextUtils.isEmpty(bean.getAppId())) {
                                return;
                            }

                            IxneLorManageGameActivity.start(activity, bean);
                        }
                    });
        }
    }

}
