/*
 * Keeps the letter side bar in step with manual scrolling of the country list. After each scroll
 * it takes the first visible row and highlights the uppercased first pinyin letter of that
 * country.
 */
package account.callbacks;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.bean.BeanCountry;
import com.a3733.gamebox.ui.account.CountryCodeActivity;

public class CountryScrollListener extends RecyclerView.OnScrollListener {
    public final CountryCodeActivity activity;

    public CountryScrollListener(CountryCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Scroll state changes get only the default handling.
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // The first visible position is read only from a LinearLayoutManager; with any other
        // manager the side bar is left unchanged.
        if (layoutManager instanceof LinearLayoutManager) {
            int position = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            BeanCountry country = activity.countryAdapter.getItem(position);
            // A missing item or an empty pinyin also leaves the highlight as it was, while pinyin
            // "zhongguo" sets "Z".
            if (country != null) {
                String pinyin = country.getCountryPinYin();
                if (!TextUtils.isEmpty(pinyin)) {
                    String letter = pinyin.substring(0, 1).toUpperCase();
                    activity.letterSideBar.setUserScrollIndex(letter);
                }
            }
        }
    }
}
