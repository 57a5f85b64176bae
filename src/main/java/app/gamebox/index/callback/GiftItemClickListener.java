package app.gamebox.index.callback;

import app.core.widget.OnItemClickListener;

import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.ui.game.GameGiftDetailActivity;
import com.a3733.gamebox.ui.index.BtnCardListFragment;

public class GiftItemClickListener implements OnItemClickListener {
    public final BtnCardListFragment.HotGiftHeader owner;

    public GiftItemClickListener(BtnCardListFragment.HotGiftHeader owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(int position, Object item) {
        BeanCard card = (BeanCard) item;
        // Opens the gift detail page for the tapped card; item must be a BeanCard, or the cast
        // throws.
        GameGiftDetailActivity.start(BtnCardListFragment.getHostActivity(owner.fragment), card.getId());
    }
}
