/*
 * Keeps the hot gift title on BtnCardListFragment in step with a paging card view. When a page is
 * selected, the card at the same index in the shared list supplies the title text.
 */
package app.gamebox.index.callback;

import androidx.viewpager.widget.ViewPager;

import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.ui.index.BtnCardListFragment;

import java.util.List;

public class CardPageChangeListener implements ViewPager.OnPageChangeListener {
    public final BtnCardListFragment fragment;
    public final List cards;

    public CardPageChangeListener(BtnCardListFragment fragment, List cards) {
        this.fragment = fragment;
        this.cards = cards;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        if (fragment.tvHotGiftTitle != null) {
            // Assumes cards holds BeanCard items in the same order as the pager pages. The null
            // check skips the update when the title view is absent.
            fragment.tvHotGiftTitle.setText(((BeanCard) cards.get(position)).getTitle());
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
