/*
 * Shows a row of screenshot URLs as rounded images, with no footer. ViewHolder.bind reads the URL
 * for its position and sets the left and right margins from that position and the adapter's item
 * count. It then loads the image through ImageLoader with a blank default image.
 */
package com.a3733.gamebox.tab.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.wxyx.gamebox.R;

import app.image.ImageLoader;

import common.util.AppContextProvider;

public class ScreenshotAdapter extends HMBaseAdapter<String> {

    public ScreenshotAdapter(Activity context) {
        super(context);
        // The base adapter's footer is switched off for this list.
        enableFooter = false;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_strategy_game_screenshot));
    }

    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.iv)
        public ImageView iv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            String item = getItem(position);
            // The cast holds because the item sits in a RecyclerView, whose children carry
            // RecyclerView.LayoutParams. The margins are changed in place on that object.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            int bindingAdapterPosition = getAdapterPosition();
            // First and last items get a wider outer margin
            if(bindingAdapterPosition == 0) {
                // Gaps between screenshots are 10dp and both outer edges get 15dp. With a single
                // item only this first branch runs, so it also sets the 15dp right margin.
                params.leftMargin = AppContextProvider.dp2px(15.0F);
                params.rightMargin = AppContextProvider.dp2px(bindingAdapterPosition == getItemCount()-1 ? 15.0F : 0.0F);
            }else if(bindingAdapterPosition == getItemCount()-1) {
                // Example with three items: position 0 gets 15/0, position 1 gets 10/0 and
                // position 2 gets 10/15, so every gap is 10dp.
                params.leftMargin = AppContextProvider.dp2px(10.0F);
                params.rightMargin = AppContextProvider.dp2px(15.0F);
            }else {
                params.leftMargin = AppContextProvider.dp2px(10.0F);
                params.rightMargin = AppContextProvider.dp2px(0.0F);
            }
            // Loads with a corner radius of 8, using img_loader_blank as the default image.
            ImageLoader.displayRoundedDefault(activity, item, iv, 8f, R.mipmap.img_loader_blank);
        }
    }

}
