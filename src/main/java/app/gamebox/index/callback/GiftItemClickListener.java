/*
 * Opens the gift detail screen for a tapped card in the card banner. It uses the card's id and the
 * fragment's activity as the context.
 */
package app.gamebox.index.callback;

import cn.melsavio.libraries.widget.convenientbanner.listener.OnItemClickListener;

import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.ui.game.GameGiftDetailActivity;
import com.a3733.gamebox.ui.index.BtnCardListFragment;

public class GiftItemClickListener implements OnItemClickListener {
    public final BtnCardListFragment fragment;

    public GiftItemClickListener(BtnCardListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position, Object item) {
        // The item is cast to BeanCard, so the banner must be fed BeanCard items.
        BeanCard card = (BeanCard) item;
        GameGiftDetailActivity.start(fragment.activity, card.getId());
    }
}
