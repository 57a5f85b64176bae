/*
 * Lists news notices. Each row shows the title, summary, relative publish time and a rounded
 * thumbnail, and hides any text view whose value is empty. Tapping a row opens the notice's URL in
 * a web view. onCreate inflates item_info_notice into a NoticeHolder, whose constructor fills its
 * view fields through ButterKnife. The base adapter then calls bind with a position, and bind
 * reads the item for that position through getItem.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.image.ImageLoader;
import app.util.RelativeDateFormatter;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanNewsMessage;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class InfoNoticeAdapter extends HMBaseAdapter<BeanNewsMessage> {
    public InfoNoticeAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new NoticeHolder(inflateView(parent, R.layout.item_info_notice));
    }

    public class NoticeHolder extends HMBaseViewHolder {
        @BindView(R.id.tvSmallText)
        public TextView tvSmallText;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.ivTitlePic)
        public ImageView ivTitlePic;
        @BindView(R.id.tvNewsTime)
        public TextView tvNewsTime;

        @Override
        public void bind(int position) {
            // A null item returns before any view is touched, so a reused row keeps the text and
            // click subscription of the item it showed before.
            BeanNewsMessage info = getItem(position);
            if (info == null) return;

            String title = info.getTitle();
            String smallText = info.getSmalltext();
            long time = info.getNewstime();
            RelativeDateFormatter rdf = new RelativeDateFormatter();
            // newstime is multiplied by 1000 before formatting, so it is taken as seconds. For
            // example, 1500000000 becomes 1500000000000 milliseconds.
            String formattedTime = rdf.formatRelative(time * 1000);
            String titlePic = info.getTitlepic();
            final String titleUrl = info.getTitleurl();
            // Each text view is shown only when its text is non-empty, so a notice without a
            // summary or time collapses that line rather than leaving a blank gap.
            if (!TextUtils.isEmpty(title)) {
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(title);
            } else {
                tvTitle.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(smallText)) {
                tvSmallText.setVisibility(View.VISIBLE);
                tvSmallText.setText(smallText);
            } else {
                tvSmallText.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(formattedTime)) {
                tvNewsTime.setVisibility(View.VISIBLE);
                tvNewsTime.setText(formattedTime);
            } else {
                tvNewsTime.setVisibility(View.GONE);
            }

            // Runs for every row with corner value 5f and shape_place_holder as the default
            // drawable, whatever titlePic holds.
            ImageLoader.displayRoundedDefault(activity, titlePic, ivTitlePic, 5f, R.drawable.shape_place_holder);

            // throttleFirst passes only the first click in each 500 ms window, so a quick double
            // tap opens one page. A new subscription on itemView is made on every bind.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object object) throws Exception {
                            // titleUrl was captured as final during this bind, so the click opens
                            // the URL of the item bound when this subscription was made.
                            WebViewActivity.start(activity, titleUrl);
                        }
                    });
        }

        public NoticeHolder(View itemView) {
            super(itemView);
            // Fills the four @BindView fields before bind can use them.
            ButterKnife.bind(this, itemView);
        }
    }
}
