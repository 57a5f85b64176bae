/*
 * Shows records as rows, each with the record's game icon and title and its status text in the
 * status's own colour; tapping a row opens DalromexDetailActivity with that record. onCreate
 * inflates the row layout into a RecordHolder, and bind reads every value from the item at its
 * position.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanStatus;
import com.a3733.gamebox.bean.JBeanDalromexRecord;
import com.a3733.gamebox.ui.dalromex.DalromexDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.image.ImageLoader;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class DalromexRecordAdapter extends HMBaseAdapter<JBeanDalromexRecord.DataBean.ListBean> {

    public DalromexRecordAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new RecordHolder(inflateView(parent, R.layout.item_trans_form_game_record));
    }

    public class RecordHolder extends HMBaseViewHolder {
        @BindView(R.id.ivIcon)
        public ImageView ivIcon;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.tvSubTitle)
        public TextView tvSubTitle;

        public RecordHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            final JBeanDalromexRecord.DataBean.ListBean record = getItem(position);
            // Each part is optional: a null record, game or status leaves the matching views as an
            // earlier bind set them.
            if (record != null) {

                BeanGame game = record.getGame();
                if (game != null) {
                    String title = game.getTitle();
                    String pic = game.getTitlepic();

                    tvTitle.setText(title);
                    if (pic != null) {
                        ImageLoader.display(activity, pic, ivIcon);
                    }
                }

                BeanStatus status = record.getStatus();
                if (status != null) {
                    String statusText = status.getStr();
                    String color = status.getColor();
                    tvSubTitle.setText(statusText);
                    // Color.parseColor accepts forms such as "#FF6600", giving 0xFFFF6600, and
                    // throws IllegalArgumentException on a string it cannot parse.
                    if (color != null) {
                        tvSubTitle.setTextColor(Color.parseColor(color));
                    }
                }
            }

            // The handler is attached even when record is null, in which case null is passed to
            // DalromexDetailActivity.start; throttleFirst keeps taps within 500 ms from opening
            // the screen twice.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            DalromexDetailActivity.start(activity, record);
                        }
                    });
        }
    }

}
