/*
 * Adapter for a list of BeanIdTitle price types in which one title can be shown as selected. The
 * selection is kept as a title string, set through setDefaultStatus, which redraws every row; bind
 * marks a row selected when its title equals that string. A click hands the row's item to the
 * constructor's DismissListener, cast to PickUpPriceTypeListener, and leaves the selection
 * unchanged.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.widget.IxneLorTradePriceType;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.ui.pickup.listener.PickUpPriceTypeListener;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class IxneLorTradePriceTypeAdapter extends HMBaseAdapter<BeanIdTitle> {

    /**
     * Starts empty, so no row is selected until setDefaultStatus runs. It is the receiver of
     * equals in bind and must stay non-null.
     */
    public String selectedTitle = "";
    public IxneLorTradePriceType.DismissListener listener;

    public IxneLorTradePriceTypeAdapter(Activity activity, IxneLorTradePriceType.DismissListener listener) {
        super(activity);
        enableFooter = false;
        this.listener = listener;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new IxneLorGameTypeHolder(inflateView(parent, R.layout.item_pick_up_price));
    }

    public void setDefaultStatus(String status) {
        selectedTitle = status;
        // A full refresh rebinds both the previously selected row and the newly selected one.
        notifyDataSetChanged();
    }

    public class IxneLorGameTypeHolder extends HMBaseViewHolder {

        @BindView(R.id.tvContent)
        public TextView tvContent;

        public IxneLorGameTypeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            BeanIdTitle item = getItem(position);
            if (item == null) {
                return;
            }

            String title = item.getTitle();
            tvContent.setText(title);
            // An item with a null title reads as not selected.
            tvContent.setSelected(selectedTitle.equals(title));

            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // With a null listener the click does nothing.
                            if (listener != null) {
                                ((PickUpPriceTypeListener) listener).onPriceSelected(item);
                            }
                        }
                    });
        }
    }
}
