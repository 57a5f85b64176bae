/*
 * Gives the card banner its item holders. Each holder is created as an inner CardBannerHolder of
 * the stored BtnCardListFragment.
 */
package app.gamebox.index.callback;

import cn.melsavio.libraries.widget.convenientbanner.holder.BannerHolder;
import cn.melsavio.libraries.widget.convenientbanner.holder.BannerHolderCreator;

import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.ui.index.BtnCardListFragment;

public class CardViewHolderFactory implements BannerHolderCreator<BeanCard> {
    public final BtnCardListFragment fragment;

    public CardViewHolderFactory(BtnCardListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public BannerHolder createHolder() {
        // The qualified new binds every holder to this fragment instance, so holders can reach its
        // fields.
        return fragment.new CardBannerHolder();
    }
}
