/*
 * Shows a coupon list in a dialog that back press and outside taps cannot close; the close icon
 * dismisses it, with clicks throttled to one per 500 ms. The constructor attaches an empty
 * adapter. setCouponList later fills it and sizes the list to its item count. setGetMode swaps the
 * title and description and reveals the get button with the caller's click handler.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.widget.HMRecyclerView;

import com.a3733.gamebox.adapter.GetPushCouponAdapter;
import com.a3733.gamebox.bean.BeanCoupon;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class GetCouponDialog extends Dialog {

    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvDesc)
    public TextView tvDesc;
    @BindView(R.id.recyclerView)
    public HMRecyclerView recyclerView;
    @BindView(R.id.ivClose)
    public ImageView ivClose;
    @BindView(R.id.btnGet)
    public TextView btnGet;

    public GetPushCouponAdapter adapter;

    public GetCouponDialog(Context context) {
        super(context);
        setCancelable(false);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View view = View.inflate(context, R.layout.dialog_get_coupon, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        RxView.clicks(ivClose)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        dismiss();
                    }
                });


        // The context must be an Activity, because the adapter is built with a cast to one.
        adapter = new GetPushCouponAdapter((Activity) context);
        recyclerView.setAdapter(adapter);
    }

    public void setCouponList(List<BeanCoupon> list) {
        // The height is one row for one item, two rows for two items, and 2.4 rows for any other
        // count, including zero. For example, with a 213 px row, three or more items give (int)
        // 511.2 = 511 px, so part of a third row shows.
        int itemHeight = ViewUtils.dp2px(71.0F);
        int size = list.size();
        int h;
        if (size == 1)
            h = itemHeight;
        else if (size == 2)
            h = itemHeight * 2;
        else
            h = (int) (itemHeight * 2.4);
        adapter.setItems(list);
        recyclerView.getLayoutParams().height = h;
        recyclerView.requestLayout();
    }

    public void setGetMode(View.OnClickListener clickListener) {
        tvTitle.setText("领取代金券");
        tvDesc.setText("领劵成功后，可在【我的-代金券】查看代金券");
        btnGet.setVisibility(View.VISIBLE);
        btnGet.setOnClickListener(clickListener);
    }
}
