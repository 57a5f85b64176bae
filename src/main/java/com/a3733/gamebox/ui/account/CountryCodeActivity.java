/*
 * Shows a sorted, letter-indexed list of countries read from a bundled JSON asset and hands the
 * tapped country back to whoever opened the screen. start stores the caller's callback in a static
 * field before launching, and chooseCountry delivers the choice, finishes the activity and clears
 * the callback. loadCountries reads the asset into a string, parses it with Gson, sorts it and
 * fills the adapter. The side-bar and scroll listeners are given this activity so they can keep
 * the letters and the list position in step.
 */
package com.a3733.gamebox.ui.account;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.a3733.gamebox.adapter.CountryCodeAdapter;
import com.a3733.gamebox.bean.BeanCountry;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.gamebox.widget.LetterSideBar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wxyx.gamebox.R;

import app.util.ActivityUtils;
import app.util.GsonUtils;

import account.callbacks.CountryLetterListener;
import account.callbacks.CountryScrollListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CountryCodeActivity extends BaseRecyclerActivity {

    /**
     * Static so it outlives the launch, which passes no object to the new activity; it stays set
     * until chooseCountry runs.
     */
    public static CountrySelectCallback pickCallback;

    public static void start(Context context, CountrySelectCallback callback) {
        pickCallback = callback;
        ActivityUtils.startActivity(context, CountryCodeActivity.class);
    }

    @BindView(R.id.tvShowCountry)
    public TextView tvShowCountry;
    @BindView(R.id.letterSideBar)
    public LetterSideBar letterSideBar;

    public List<BeanCountry> countries;
    public CountryCodeAdapter countryAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_country_code;
    }

    @Override
    public void initWindow() {

    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("选择国家或地区");
        super.setupToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        countryAdapter = new CountryCodeAdapter(activity);
        recyclerView.setAdapter(countryAdapter);
        recyclerView.setAutoScrollToTop(false);

        letterSideBar.setOnLetterChangedListener(new CountryLetterListener(this));
        recyclerView.addOnScrollListener(new CountryScrollListener(this));

        loadCountries();
    }

    /**
     * With no callback registered the screen still closes, and the callback is cleared afterwards,
     * so a later start must supply a new one.
     */
    public void chooseCountry(BeanCountry country) {
        if (pickCallback != null) {
            pickCallback.onCountrySelected(country);
        }
        finish();
        pickCallback = null;
    }

    @Override
    public void onRefresh() {
        loadCountries();
    }

    @Override
    public void onLoadMore() {
        loadCountries();
    }

    public final void loadCountries() {
        Gson gson = GsonUtils.getGson();
        String countryJson = null;
        InputStream inputStream = null;
        ByteArrayOutputStream baos = null;
        try {
            inputStream = getResources().getAssets().open("country.json");
            baos = new ByteArrayOutputStream();
            int len;
            // The stream is copied in 50 KB chunks until read returns -1, so a file of any size is
            // read in full.
            byte[] bufff = new byte[50 * 1024];
            while ((len = inputStream.read(bufff)) != -1) {
                baos.write(bufff, 0, len);
            }
            countryJson = baos.toString("utf-8");
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (baos != null) {
                    baos.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (countryJson != null) {
            Type type = new TypeToken<List<BeanCountry>>() {
            }.getType();
            countries = gson.fromJson(countryJson, type);
            // Entries starting with "中国" are grouped under "热" and sorted first, the rest by pinyin
            Collections.sort(countries, new Comparator() {
                @Override
                public int compare(Object oo1, Object oo2) {
                    BeanCountry o1 = (BeanCountry) oo1;
                    BeanCountry o2 = (BeanCountry) oo2;
                    // Two entries that both start with 中国 are ordered by the difference of their
                    // codes: codes 86 and 852 give 86 - 852 = -766, so 86 comes first.
                    if (o1.getZhCountry().startsWith("中国") &&
                            o2.getZhCountry().startsWith("中国")) {
                        o1.setCountryPinYin("热");
                        o2.setCountryPinYin("热");
                        return o1.getCountryCode() - o2.getCountryCode();
                    } else if (o1.getZhCountry().startsWith("中国")) {
                        o1.setCountryPinYin("热");
                        // The extreme return values place a 中国 entry ahead of any other entry. Its
                        // label is rewritten only inside this comparator, so it changes only for
                        // entries the sort actually compares.
                        return Integer.MIN_VALUE;
                    } else if (o2.getZhCountry().startsWith("中国")) {
                        o2.setCountryPinYin("热");
                        return Integer.MAX_VALUE;
                    }
                    // All other entries are ordered by plain lexicographic comparison of their
                    // pinyin strings.
                    return o1.getCountryPinYin().compareTo(o2.getCountryPinYin());
                }
            });

            // The list comes from a fixed asset, so pull-to-refresh is turned off once the list is
            // shown.
            swipeRefreshLayout.setEnabled(false);
            countryAdapter.addItems(countries, true);
            recyclerView.onOk(false, "");
        }
    }

    /**
     * Implemented by the caller of start to receive the chosen country.
     */
    public interface CountrySelectCallback {
        void onCountrySelected(BeanCountry country);
    }
}
