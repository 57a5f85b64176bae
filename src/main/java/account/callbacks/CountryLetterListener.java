/*
 * Shows the letter picked on the side bar in the floating label and jumps the country list to the
 * first country whose pinyin starts with that letter.
 */
package account.callbacks;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.a3733.gamebox.bean.BeanCountry;
import com.a3733.gamebox.ui.account.CountryCodeActivity;
import com.a3733.gamebox.widget.LetterSideBar;

public class CountryLetterListener implements LetterSideBar.OnLetterChangedListener {
    public final CountryCodeActivity activity;

    public CountryLetterListener(CountryCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLetterChanged(String letter) {
        activity.tvShowCountry.setText(letter);
        for (int i = 0; i < activity.countries.size(); i++) {
            BeanCountry country = activity.countries.get(i);
            if (country == null) {
                continue;
            }

            String pinyin = country.getCountryPinYin();
            // The match tests whether the letter ends with the uppercased first pinyin character,
            // so letter "B" matches pinyin "baxi". An empty pinyin or an empty letter never
            // matches, and the list stays where it is.
            if (!TextUtils.isEmpty(pinyin) && !TextUtils.isEmpty(letter)
                    && letter.endsWith(pinyin.substring(0, 1).toUpperCase())) {

                int position = i;
                if (position != -1) {
                    activity.recyclerView.scrollToPosition(position);
                    ((LinearLayoutManager) activity.recyclerView.getLayoutManager())
                            .scrollToPositionWithOffset(position, 0);
                }
                // Stopping here makes the jump land on the earliest matching index.
                break;
            }
        }
    }
}
