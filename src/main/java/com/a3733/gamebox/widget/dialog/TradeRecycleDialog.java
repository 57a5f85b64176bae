/*
 * Shows a recycle form for one player entry: game icon and name, the entry's nickname, a price, an
 * actual-recharge line and extra text, plus server, role name, secret and security code inputs.
 * The constructor fills the header from player, sets up the code button and hands the cancel and
 * confirm clicks to consumer classes that each receive this dialog. setUserChooseRecycle stores a
 * RecycleListener and returns this, so it can be chained onto the constructor.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.bean.JBeanIxneLorAllPlayer;
import com.a3733.gamebox.widget.GetCodeButton;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.dialog.listener.TradeRecycleDismissConsumer;
import app.dialog.listener.TradeRecycleSendCodeFunction;
import app.dialog.listener.TradeRecycleSubmitConsumer;
import app.image.ImageLoader;

import java.util.concurrent.TimeUnit;

public class TradeRecycleDialog extends Dialog{

    public Activity activity;
    /**
     * May be null; then every header view keeps its layout default, while the code button and both
     * click streams are still set up.
     */
    public JBeanIxneLorAllPlayer.DataBean.IxneLorAllPlayerList player;
    /**
     * Stored as given; no view in this class displays it.
     */
    public String area;

    @BindView(R.id.ivGameIcon)
    public ImageView ivGameIcon;
    @BindView(R.id.tvGameName)
    public TextView tvGameName;
    @BindView(R.id.tvIxneLor)
    public TextView tvIxneLor;
    @BindView(R.id.layoutArea)
    public View layoutArea;
    @BindView(R.id.edtServer)
    public EditText edtServer;
    @BindView(R.id.edtRoleName)
    public EditText edtRoleName;
    @BindView(R.id.edtSecret)
    public EditText edtSecret;
    @BindView(R.id.tvRecyclePrice)
    public TextView tvRecyclePrice;
    @BindView(R.id.tvText2)
    public TextView tvText2;
    @BindView(R.id.tvText3)
    public TextView tvText3;
    @BindView(R.id.tvCancel)
    public TextView tvCancel;
    @BindView(R.id.tvSure)
    public TextView tvSure;
    @BindView(R.id.etSecurityCode)
    public EditText etSecurityCode;
    @BindView(R.id.btnGetCode)
    public GetCodeButton btnGetCode;

    public RecycleListener recycleListener;
    public TradeRecycleDialog setUserChooseRecycle(RecycleListener recycleListener) {
        this.recycleListener = recycleListener;
        return this;
    }
    /**
     * onRecycle carries a flag for whether an area applies, plus the nickname, area, server name,
     * secret and security code as strings.
     */
    public interface RecycleListener{void onRecycle(boolean isArea, String nickname, String area, String serverName, String secret, String securityCode);}

    public TradeRecycleDialog(Activity activity, JBeanIxneLorAllPlayer.DataBean.IxneLorAllPlayerList player, String area, String price, String rmb, String detail, String text3) {
        super(activity);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View dialogView = View.inflate(activity, R.layout.trade_dialog_recycle, null);
        setContentView(dialogView);
        ButterKnife.bind(this, dialogView);
        this.area = area;
        this.player = player;
        if(player != null) {
            // The game area row shows only when the player entry reports that its game needs an
            // area.
            layoutArea.setVisibility(player.isNeedGameArea() ? View.VISIBLE : View.GONE);
            String icon = player.getGameIcon();
            String gameName = player.getGameName();
            String ixneLorName = player.getNickname();
            // An empty icon URL is skipped, leaving the layout's default image in place.
            if(!TextUtils.isEmpty(icon))
                ImageLoader.display(this.activity, icon, ivGameIcon);
            tvGameName.setText(gameName);
            tvIxneLor.setText(ixneLorName);
            tvRecyclePrice.setText(price);
            // Example: rmb "100" and detail "x" give 实际充值: 100元  (x), with only the 100元 part
            // colored #53BBDB.
            tvText2.setText(Html.fromHtml("实际充值: <font color=#53BBDB>" + rmb + "元</font>" + "  " + "(" + detail + ")"));
            tvText3.setText(text3);
        }
        // The code button receives 60 and a send-code function that holds this dialog.
        btnGetCode.init(60, new TradeRecycleSendCodeFunction(this));
        // Both actions go through throttleFirst, so a double tap within 500 ms triggers cancel or
        // submit only once.
        RxView.clicks(tvCancel)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new TradeRecycleDismissConsumer(this));
        RxView.clicks(tvSure)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new TradeRecycleSubmitConsumer(this));
    }
}
