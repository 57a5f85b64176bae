package app.gamebox.index.callback;

import app.core.widget.BannerHolder;
import app.core.widget.BannerHolderCreator;

import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.ui.index.BtnCardListFragment;

public class CardViewHolderFactory implements BannerHolderCreator<BeanCard> {
    public final BtnCardListFragment.HotGiftHeader owner;

    public CardViewHolderFactory(BtnCardListFragment.HotGiftHeader owner) {
        this.owner = owner;
    }

    @Override
    public BannerHolder create() {
        // Each call builds a new HotGiftHolder as an inner instance of the owner's fragment, with
        // a null argument.
        return owner.fragment.new HotGiftHolder(null);
    }
}
