/*
 * Lists gift groups from BeanCardMulti items, each row showing the group's type text above a
 * nested, non-scrolling list built by a fresh GameGiftAdapter on every bind. tipIxneLorId is held
 * here and passed down into each nested adapter, and changing it rebinds all rows.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanCardMulti;
import com.a3733.gamebox.widget.RadiusTextView;
import com.wxyx.gamebox.R;

public class GameDetailGiftAdapter extends HMBaseAdapter {

    public String tipIxneLorId = null;

    public GameDetailGiftAdapter(Activity activity) {
        super(activity);
    }

    /**
     * The item's own type is reported, but onCreate ignores viewType and always inflates the same
     * layout.
     */
    @Override
    public int resolveViewType(int position, Object bean) {
        return getItemType((BeanCardMulti) bean);
    }

    public int getItemType(BeanCardMulti item) {
        return item.getItemType();
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_game_detail_gift));
    }

    public void setTipIxneLorId(String tipIxneLorId) {
        this.tipIxneLorId = tipIxneLorId;
        // notifyDataSetChanged rebinds the rows, which is how the new id reaches the nested
        // adapters.
        notifyDataSetChanged();
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.tvType)
        public RadiusTextView tvType;
        @BindView(R.id.rv)
        public RecyclerView rv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            BeanCardMulti item = (BeanCardMulti) getItem(position);
            tvType.setText(item.getType());

            GameGiftAdapter adapter = new GameGiftAdapter(activity, false);
            // Disabling vertical scrolling keeps the inner list from scrolling on its own inside
            // the outer list.
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            rv.setLayoutManager(layoutManager);
            rv.setAdapter(adapter);
            adapter.setEnableFooter(false);
            adapter.addItems(item.getCardList(), true);
            adapter.setTipIxneLorId(tipIxneLorId);
        }
    }

}
