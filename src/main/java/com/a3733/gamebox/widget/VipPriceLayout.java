/*
 * Shows a game's VIP price table: a header row followed by one row per level, each row pairing a
 * level title with a recharge text. Every constructor inflates the frame through initViews, init
 * then appends the rows to layoutContainer, and createPriceView builds and styles each row from
 * its text and its position in the list. With no prices the whole layout is hidden.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.a3733.gamebox.bean.BeanGame;
import com.wxyx.gamebox.R;

import java.util.List;

public class VipPriceLayout extends FrameLayout  {
    public TextView tvEmpty;
    public TextView tvTip;
    public LinearLayout layoutContainer;

    public VipPriceLayout(Context context) {
        super(context);
        initViews();
    }

    public VipPriceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public VipPriceLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Styling depends first on priceTitle: text equal to RMB, ignoring case, gets the gold bold
     * header look whatever pos is; other rows alternate by pos, and the last one gets rounded
     * bottom corners.
     */
    public final View createPriceView(Context context, String vipLevelTitle, String priceTitle, int pos, boolean isBottom) {
        // Inflated without a parent, so the row comes back unattached and the caller adds it; the
        // 1 px top padding sets rows slightly apart.
        View view = View.inflate(context, R.layout.view_game_frature_price, null);
        view.setPadding(0, 1, 0, 0);
        TextView tvLevelTitle = view.findViewById(R.id.tvLevelTitle);
        TextView tvRecharge = view.findViewById(R.id.tvRecharge);
        View line = view.findViewById(R.id.line);
        if ("RMB".equalsIgnoreCase(priceTitle)) {
            tvLevelTitle.setTextColor(getResources().getColor(R.color.color_7a532a));
            tvRecharge.setTextColor(getResources().getColor(R.color.color_7a532a));
            tvLevelTitle.getPaint().setFakeBoldText(true);
            tvRecharge.getPaint().setFakeBoldText(true);
            tvLevelTitle.setBackgroundResource(R.drawable.shape_gold_radius12_top_left);
            tvRecharge.setBackgroundResource(R.drawable.shape_gold_radius12_top_right);
        } else {
            // Odd positions are gray and even ones white; e.g. with three prices, index 0 is
            // white, 1 is gray245, and 2, the bottom row, is even and keeps the layout's own
            // background.
            if (pos % 2 == 1) {
                if (isBottom) {
                    tvLevelTitle.setBackgroundResource(R.drawable.shape_gray_radius12_bottom_left);
                    tvRecharge.setBackgroundResource(R.drawable.shape_gray_radius12_bottom_right);
                } else {
                    tvLevelTitle.setBackgroundColor(getResources().getColor(R.color.gray245));
                    tvRecharge.setBackgroundColor(getResources().getColor(R.color.gray245));
                }
            } else {
                if (!isBottom) {
                    tvLevelTitle.setBackgroundColor(getResources().getColor(R.color.white));
                    tvRecharge.setBackgroundColor(getResources().getColor(R.color.white));
                }
            }
        }
        tvLevelTitle.setText(vipLevelTitle);
        tvRecharge.setText(priceTitle);
        // The divider is dropped under the last row only.
        line.setVisibility(isBottom ? GONE : VISIBLE);
        return view;
    }

    public final void initViews() {
        View view = View.inflate(getContext(), R.layout.view_vip_price, this);
        tvEmpty = view.findViewById(R.id.tvEmpty);
        tvTip = view.findViewById(R.id.tvTip);
        layoutContainer = view.findViewById(R.id.layoutContainer);

        // The empty text stays hidden until init finds no prices.
        tvEmpty.setVisibility(GONE);
    }

    public void init(String tip, List<BeanGame.BeanVipPrice> prices) {
        if (prices != null && !prices.isEmpty()) {
            setVisibility(VISIBLE);
            tvEmpty.setVisibility(GONE);
            // An empty tip leaves whatever text the layout already holds.
            if (!TextUtils.isEmpty(tip)) {
                tvTip.setText(tip);
            }

            layoutContainer.setVisibility(VISIBLE);
            // The header goes through the same builder; its RMB price text is what picks the gold
            // style, and pos 1 plays no part.
            layoutContainer.addView(createPriceView(getContext(), "VIP等级", "RMB", 1, false));

            int size = prices.size();
            // i == size - 1 marks the last row for rounded corners and no divider; a single price
            // is both index 0 and the bottom row.
            for (int i = 0; i < size; ++i) {
                BeanGame.BeanVipPrice beanPrice = prices.get(i);
                layoutContainer.addView(createPriceView(getContext(),
                        beanPrice.getLevelTitle(), beanPrice.getRecharge(), i, i == size - 1));
            }
        } else {
            setVisibility(GONE);
            tvEmpty.setVisibility(VISIBLE);
            tvEmpty.setText("暂无vip价格表");
            layoutContainer.setVisibility(GONE);
        }
    }
}
