/*
 * Applies a category chosen in the game type panel to the buy fragment's priceFilter and gameType
 * label, closes panel 3 and reloads the list.
 */
package app.home.listener;

import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.widget.IxneLorGameType;

public class GameTypeSelectedListener implements IxneLorGameType.OnGameTypeSelectedListener {

    public final TradeCateCallback owner;

    public GameTypeSelectedListener(TradeCateCallback owner) { this.owner = owner; }

    @Override
    public void onSelected(BeanIdTitle beanIdTitle) {
        // A null selection only closes panel 3, leaving the filter, the label and the list
        // unchanged.
        if (beanIdTitle == null) {
            owner.fragment.togglePanel(3);
            return;
        }
        String cateId = beanIdTitle.getId();
        owner.fragment.priceFilter = Integer.parseInt(cateId);
        owner.fragment.gameType = beanIdTitle.getTitle();
        owner.fragment.tvGameType.setText(owner.fragment.gameType);

        owner.fragment.togglePanel(3);

        owner.fragment.swipeRefreshLayout.setRefreshing(true);
        owner.fragment.onRefresh();
    }
}
