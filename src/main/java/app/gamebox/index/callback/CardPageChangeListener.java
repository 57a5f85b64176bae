package app.gamebox.index.callback;

import androidx.viewpager.widget.ViewPager;

import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.ui.index.BtnCardListFragment;

import java.util.List;

public class CardPageChangeListener implements ViewPager.OnPageChangeListener {
    public final BtnCardListFragment.HotGiftHeader owner;
    public final List cards;

    public CardPageChangeListener(BtnCardListFragment.HotGiftHeader owner, List cards) {
        this.owner = owner;
        this.cards = cards;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Skipped when the title view is gone. position must be a valid index into cards, or get
        // throws.
        if (owner.fragment.tvHotGiftTitle != null) {
            owner.fragment.tvHotGiftTitle.setText(((BeanCard) cards.get(position)).getTitle());
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
