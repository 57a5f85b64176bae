/*
 * Adapter for a horizontal strip of game cards. Each card shows the first large promotional
 * picture, the icon, the title, the release date or a placeholder, and the game's types joined
 * into one line. onCreate inflates item_home_page_image into an ImageItemHolder, and bind adjusts
 * the card's margins by position before filling it. Tapping a card opens that game's detail
 * screen.
 */
package com.a3733.gamebox.adapter.homepage;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.image.ImageLoader;
import app.util.DateUtil;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class HomePageImageAdapter extends HMBaseAdapter<BeanGame> {
    public HomePageImageAdapter(Activity activity) {
        super(activity);
        // The base adapter's enableFooter flag is cleared when the adapter is built.
        enableFooter = false;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ImageItemHolder(inflateView(parent, R.layout.item_home_page_image));
    }

    public class ImageItemHolder extends HMBaseViewHolder {

        @BindView(R.id.ivGameBigIcon)
        public ImageView ivGameBigIcon;
        @BindView(R.id.ivGameSmallIcon)
        public ImageView ivGameSmallIcon;
        @BindView(R.id.tvGameName)
        public TextView tvGameName;
        @BindView(R.id.tvGameInfo)
        public TextView tvGameInfo;
        @BindView(R.id.tvGameTime)
        public TextView tvGameTime;

        public ImageItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            // A null item returns before the margins are set, so that row keeps the margins and
            // content left from its last use.
            final BeanGame game = getItem(position);
            if (game == null)
                return;

            // Extra spacing before the first and after the last item of the horizontal list
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            // Every branch sets both margins, so a recycled view never carries over edge spacing.
            // With three items, positions 0, 1 and 2 get left/right margins of 15/0, 5/0 and 5/15
            // dp. With a single item, position 0 matches the first branch, so its right margin is
            // 0.
            if (position == 0) {
                lp.leftMargin = ViewUtils.dp2px(15.0F);
                lp.rightMargin = ViewUtils.dp2px(0.0F);
            } else if (position == (getItemCount() - 1)) {
                lp.leftMargin = ViewUtils.dp2px(5.0F);
                lp.rightMargin = ViewUtils.dp2px(15.0F);
            } else {
                lp.leftMargin = ViewUtils.dp2px(5.0F);
                lp.rightMargin = ViewUtils.dp2px(0.0F);
            }
            // The changed margins are applied by setting the params back on the view.
            itemView.setLayoutParams(lp);

            // bigPic stays null when the game has no morepic, or when its big list is null or
            // empty. Otherwise it is the first entry.
            String bigPic = null;
            BeanGame.MorepicBean morepic = game.getMorepic();
            if (morepic != null) {
                List<String> big = morepic.getBig();
                if (big != null && !big.isEmpty() && big.size() > 0) {
                    bigPic = big.get(0);
                }
            }
            // The large picture uses a 6.0F corner radius and the shared placeholder shape.
            ImageLoader.displayRounded(activity, bigPic, ivGameBigIcon, 6.0F, R.drawable.shape_place_holder, 95);
            ImageLoader.displayRounded(activity, game.getTitlepic(), ivGameSmallIcon, 6.0F, R.drawable.shape_place_holder, 100);

            tvGameName.setText(game.getTitle());

            // With a start time of 0 the text is "敬请期待". With any other start time it is the date
            // formatted as "MM月dd日" followed by "首发".
            String gameTime = "敬请期待";
            if (game.getStartTime() != 0) {
                gameTime = DateUtil.formatTimestamp(game.getStartTime(), "MM月dd日") + "首发";
            }
            tvGameTime.setText(gameTime);

            // Joins the non-empty types with " | ", adding the separator only once a type has
            // already been written. For example ["RPG", "", "Card"] gives "RPG | Card". A null or
            // empty list gives "".
            List<String> type = game.getType();
            StringBuilder sb = new StringBuilder();
            if (type != null && !type.isEmpty()) {
                boolean isFirst = true;
                for (String s : type) {
                    if (TextUtils.isEmpty(s))
                        continue;
                    if (!isFirst) {
                        sb.append(" | ");
                    }
                    sb.append(s);
                    isFirst = false;
                }
            }
            tvGameInfo.setText(sb.toString());

            // Clicks arriving within 500 ms of an accepted click are ignored.
            RxView.clicks(itemView).throttleFirst(500,TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    // ivGameSmallIcon, not the large picture, is passed as the view argument.
                    GameDetailActivity.start(activity, game, ivGameSmallIcon, null, null, null);
                }
            });
        }
    }
}
