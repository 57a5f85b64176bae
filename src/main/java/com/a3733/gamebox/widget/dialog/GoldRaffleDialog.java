/*
 * Shows the outcome of a gold-coin draw and offers another single draw or a ten-draw. The
 * constructor inflates the layout and binds views through ButterKnife. It fills either the
 * single-prize block or a five-column grid, depending on how many results arrive, and writes the
 * cost labels from the dial settings. Clicks go to onClick, which reports the chosen way to the
 * listener set through setOnGoldRaffleChooseWayListener and then dismisses the dialog.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.widget.HMRecyclerView;

import com.a3733.gamebox.adapter.GoldRaffleResultAdapter;
import com.a3733.gamebox.bean.BeanGoldDial;
import com.a3733.gamebox.bean.BeanGoldRaffle;
import com.wxyx.gamebox.R;

import app.image.ImageLoader;
import app.etc.settings.GoldRaffleChooseWayListener;

import java.util.List;

public class GoldRaffleDialog extends Dialog implements View.OnClickListener {
    /**
     * Host activity, used as the context for image loading and for the result adapter and grid.
     */
    public Activity activity;
    @BindView(R.id.ivClose)
    public ImageView ivClose;
    @BindView(R.id.ivGoldOneImage)
    public ImageView ivGoldOneImage;
    @BindView(R.id.tvGoldOneText)
    public TextView tvGoldOneText;
    @BindView(R.id.llGoldRaffleOne)
    public LinearLayout llGoldRaffleOne;
    @BindView(R.id.recyclerView)
    public HMRecyclerView recyclerView;
    @BindView(R.id.llGoldRaffleTen)
    public LinearLayout llGoldRaffleTen;
    @BindView(R.id.tvGoldRaffleTen)
    public LinearLayout tvGoldRaffleTen;
    @BindView(R.id.tvGoldRaffleOne)
    public LinearLayout tvGoldRaffleOne;
    @BindView(R.id.tvGoldRaffleTenTips)
    public TextView tvGoldRaffleTenTips;
    @BindView(R.id.tvGoldRaffleOneTips)
    public TextView tvGoldRaffleOneTips;
    /**
     * Set after construction. When it is null, choices are not reported, but the dialog still
     * closes.
     */
    public ChooseWayListener chooseWayListener;

    public GoldRaffleDialog(Activity activity, BeanGoldDial dial, List<BeanGoldRaffle.ListBean> list) {
        super(activity);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background means only the layout's own shape shows around the
        // content.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = View.inflate(activity, R.layout.dialog_gold_raffle, null);
        setContentView(view);
        // Must follow setContentView, because binding looks up the views in the inflated layout.
        // Every field used below stays null without it.
        ButterKnife.bind(this, view);
        setCanceledOnTouchOutside(false);
        // Only result counts of exactly 1 or 10 change the layout. Any other count, a null list or
        // an empty list leaves both blocks as inflated.
        if (list != null && !list.isEmpty()) {
            int size = list.size();
            if (size == 1) {
                llGoldRaffleOne.setVisibility(View.VISIBLE);
                llGoldRaffleTen.setVisibility(View.GONE);
                // A null first entry still shows the single block, just without an image or a
                // name.
                if (list.get(0) != null) {
                    String img = list.get(0).getGoodsIconUrl();
                    String name = list.get(0).getGoodsName();
                    ImageLoader.display(activity, img, ivGoldOneImage);
                    tvGoldOneText.setText(name);
                }
            } else if (size == 10) {
                llGoldRaffleOne.setVisibility(View.GONE);
                llGoldRaffleTen.setVisibility(View.VISIBLE);
                HMBaseAdapter<BeanGoldRaffle.ListBean> adapter = new GoldRaffleResultAdapter(this.activity);
                // Five columns, so ten results form two rows of five.
                recyclerView.setLayoutManager(new GridLayoutManager(this.activity, 5));
                recyclerView.setAdapter(adapter);
                adapter.addItems(list, true);
            }
        }

        // Cost labels fall back to 100 and 10 when the dial or its value is null or empty. For
        // example, a ten-draw value of "200" yields "200" followed by the fixed suffix.
        if (dial != null && !TextUtils.isEmpty(dial.getTenGold())) {
            tvGoldRaffleTenTips.setText(dial.getTenGold() + "金币十连");
        } else {
            tvGoldRaffleTenTips.setText("100金币十连");
        }

        if (dial != null && !TextUtils.isEmpty(dial.getOneGold())) {
            tvGoldRaffleOneTips.setText(dial.getOneGold() + "金币再抽1次");
        } else {
            tvGoldRaffleOneTips.setText("10金币再抽1次");
        }

        ivClose.setOnClickListener(this);
        tvGoldRaffleTen.setOnClickListener(this);
        tvGoldRaffleOne.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Close dismisses without a callback. Single reports way 1 and ten reports way 2, then the
        // dialog dismisses. Any other view id returns without dismissing.
        switch (v.getId()) {
            case R.id.ivClose:
                break;
            case R.id.tvGoldRaffleOne:
                // The listener must also implement GoldRaffleChooseWayListener, since it is cast
                // to that type; otherwise the cast throws ClassCastException.
                if (chooseWayListener != null) {
                    ((GoldRaffleChooseWayListener) chooseWayListener).onChooseWay(1);
                }
                break;
            case R.id.tvGoldRaffleTen:
                if (chooseWayListener != null) {
                    ((GoldRaffleChooseWayListener) chooseWayListener).onChooseWay(2);
                }
                break;
            default:
                return;
        }
        dismiss();
    }

    /**
     * Returns this so the call can be chained after construction. A later call replaces the
     * earlier listener.
     */
    public GoldRaffleDialog setOnGoldRaffleChooseWayListener(ChooseWayListener listener) {
        this.chooseWayListener = listener;
        return this;
    }

    public interface ChooseWayListener {}
}
