/*
 * Lists countries with their dial codes under letter index headers and passes the tapped country
 * to the hosting CountryCodeActivity. The adapter must be built with a CountryCodeActivity,
 * because the constructor casts the activity to that type. bind shows a fixed header on the first
 * row. On later rows it shows the header only where the first pinyin letter differs from the
 * previous row's letter.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanCountry;
import com.a3733.gamebox.ui.account.CountryCodeActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class CountryCodeAdapter extends HMBaseAdapter<BeanCountry> {

    public CountryCodeActivity countryCodeActivity;

    public CountryCodeAdapter(Activity activity) {
        super(activity);
        countryCodeActivity = (CountryCodeActivity) activity;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new CountryCodeViewHolder(inflateView(parent, R.layout.item_country_code));
    }

    public class CountryCodeViewHolder extends HMBaseViewHolder {

        @BindView(R.id.tvPinYin)
        public TextView tvPinYin;
        @BindView(R.id.rlGreenCityArea)
        public RelativeLayout rlGreenCityArea;

        @BindView(R.id.tvCountryName)
        public TextView tvCountryName;
        @BindView(R.id.tvCountryCode)
        public TextView tvCountryCode;

        public CountryCodeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            BeanCountry country = getItem(position);
            // A null item returns early and leaves the recycled row showing whatever it displayed
            // before.
            if (country == null) {
                return;
            }
            // 处理热门和索引
            if (position == 0) {
                tvPinYin.setVisibility(View.VISIBLE);
                tvPinYin.setText("热门");
            } else {
                if (position > 0) {
                    // Only the first character is compared, after upper-casing: a previous pinyin
                    // starting with 'a' and a current one starting with 'A' both give "A", so the
                    // header is hidden, while 'a' followed by 'b' shows "B".
                    String lastPinYin = getItem(position - 1).getCountryPinYin().substring(0, 1).toUpperCase();
                    String currPinYin = getItem(position).getCountryPinYin().substring(0, 1).toUpperCase();
                    if (!TextUtils.isEmpty(lastPinYin) && !TextUtils.isEmpty(currPinYin)) { // if：索引有变化，则显示索引view，否则，不显示索引view
                        if (currPinYin.equals(lastPinYin)) {
                            tvPinYin.setVisibility(View.GONE);
                        } else {
                            tvPinYin.setVisibility(View.VISIBLE);
                        }
                    }
                    tvPinYin.setText(currPinYin);
                }
            }
            tvCountryName.setText(country.getZhCountry());
            // Example: code 86 is shown as " + 86", with a space on each side of the plus sign.
            tvCountryCode.setText(new StringBuilder(" + ").append(country.getCountryCode()).toString());

            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    // Resets the green area to white only while it is on screen, then marks the
                    // tapped row light grey before handing the country to the activity.
                    if (rlGreenCityArea.isShown()) {
                        rlGreenCityArea.setBackgroundColor(Color.WHITE);
                    }
                    itemView.setBackgroundColor(Color.LTGRAY);
                    countryCodeActivity.chooseCountry(country);
                }
            });
        }
    }
}
