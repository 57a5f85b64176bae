/*
 * Runs the account-sale entry screen: the user picks a game, its role platform when that game is
 * H5, and an ixnelor, then enters area, role name and price before moving on to
 * AccountSaleSecActivity. Choices arrive either as launch extras read in onCreate or as results
 * from the chooser screens under request codes 1, 2 and 17, and are routed through setGameInfo,
 * setIxnelorInfo and the playFrom field. setGameInfo must run before setIxnelorInfo, because a
 * changed game id wipes the ixnelor state. Typing a price runs onTextChanged, which uses
 * paySumBean to show the fee and expected revenue.
 */
package com.a3733.gamebox.ui.ixnelor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.a3733.gamebox.bean.BeanPlatform;
import com.a3733.gamebox.bean.JBeanAccountSaleChooseGameList;
import com.a3733.gamebox.bean.JBeanAccountSaleChooseIxnelorList;
import com.a3733.gamebox.bean.JBeanIxneLorPaySum;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.util.ToastUtil;

import app.util.ActivityUtils;

import app.session.AccountManager;
import app.ixnelor.listener.RequireGameSelectTouchListener;
import app.admin.PlatformViewHelper;

import app.image.ImageLoader;

import java.text.NumberFormat;
import java.util.List;

/**
 * 账号交易
 */
public class AccountSaleIndexActivity extends BaseActivity implements TextWatcher {

    @BindView(R.id.viewStatusBar)
    public View viewStatusBar;
    @BindView(R.id.ivGameIcon)
    public ImageView ivGameIcon;
    @BindView(R.id.tvGameName)
    public TextView tvGameName;

    @BindView(R.id.llPlatformContainer)
    public LinearLayout llPlatformContainer;

    @BindView(R.id.tvChooseIxnelor)
    public TextView tvChooseIxnelor;

    @BindView(R.id.etRoleName)
    public EditText etRoleName;
    @BindView(R.id.etGameArea)
    public EditText etGameArea;
    @BindView(R.id.etPrice)
    public EditText etPrice;
    @BindView(R.id.tvPriceTips)
    public TextView tvPriceTips;
    @BindView(R.id.llRecharge)
    public LinearLayout llRecharge;
    @BindView(R.id.tvPaySum)
    public TextView tvPaySum;

    @BindView(R.id.llChooseGamePlayFrom)
    public LinearLayout llChooseGamePlayFrom;
    @BindView(R.id.tvGamePlatform)
    public TextView tvGamePlatform;

    /**
     * The game and ixnelor fields hold "" rather than null when nothing is chosen, and the checks
     * in onClick use TextUtils.isEmpty.
     */
    public String gameId;
    public String gameName;
    public String gameIcon;
    public String ixnelorId;
    public String ixnelorNickname;

    /**
     * Role platform chosen on AccountSaleRolePlatformActivity; it is passed back there as
     * "extra_bean" to preselect it, and it is required on submit only while the platform row is
     * visible.
     */
    public JBeanAccountSaleChooseGameList.PlayFrom playFrom;
    /**
     * Static reference to the live screen; it is set in onCreate and cleared in onDestroy.
     */
    public static AccountSaleIndexActivity instance;

    /**
     * Null whenever no ixnelor with pay-sum data is chosen; onTextChanged then hides the price
     * tips.
     */
    public JBeanIxneLorPaySum.PaySumBean paySumBean; // 充值金额

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_sale_index;
    }

    @Override
    public void initWindow() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.setStatusBarDarkIcons(activity,true);
        instance = this;
        // Only when the base class has applied its status-bar mode is the placeholder view
        // stretched to the real status-bar height.
        if (statusBarApplied) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) viewStatusBar.getLayoutParams();
            if (lp != null) {
                lp.height = ViewUtils.getStatusBarHeight(getResources());
            }
            viewStatusBar.setLayoutParams(lp);
        }

        etPrice.setOnTouchListener(new RequireGameSelectTouchListener(this));
        etPrice.addTextChangedListener(this);
        // Game info is applied before ixnelor info because a game id differing from the current
        // one calls resetIxnelor; the reverse order would erase the ixnelor that was just passed
        // in.
        Intent intent = getIntent();
        setGameInfo(intent.getStringExtra(GAME_ID),
                intent.getStringExtra(GAME_NAME),
                intent.getStringExtra(GAME_ICON),
                intent.getBooleanExtra(IS_H5,false));
        // No platform list is passed at launch, so the platform container stays hidden until an
        // ixnelor is chosen through the chooser.
        setIxnelorInfo(intent.getStringExtra(IXNELOR_ID),
                intent.getStringExtra(IXNELOR_NICKNAME),
                (JBeanIxneLorPaySum.PaySumBean) intent.getSerializableExtra(IXNELOR_PAY_SUM_BEAN),
                null);
    }

    @Override
    public void onDestroy() {
        // Cleared only if it still points to this screen, so a newer instance created before this
        // one is destroyed keeps its reference.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("");
        ((TextView) toolbar.findViewById(R.id.tvTitle)).setText("账号交易");
        super.setupToolbar(toolbar);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String strPrice = s.toString().trim();
        // Nothing is shown until there is both a price and fee data for the chosen ixnelor.
        if (TextUtils.isEmpty(strPrice) || paySumBean == null) {
            tvPriceTips.setVisibility(View.GONE);
            return;
        }

        tvPriceTips.setVisibility(View.VISIBLE);

        // Text such as "." passes the empty check but is not a number, so the tips are hidden
        // instead of an exception being thrown.
        double price;
        try {
            price = Double.parseDouble(strPrice);
        } catch (NumberFormatException e) {
            tvPriceTips.setVisibility(View.GONE);
            return;
        }
        String strRevenue = "";
        JBeanIxneLorPaySum.PaySumBean bean = paySumBean;
        if (bean != null) {
            double factor = bean.getFeeRate(); // 手续费比例
            int minFee  = bean.getMinFeePtb(); // 最小手续费

            // Works in platform coins at ten per yuan, rounding the price up. With a fee rate of
            // 0.05 and a minimum of 50, a price of 12.34 gives ceil(123.4)=124 and a fee of
            // floor(6.2)=6, which is raised to 50, leaving 74.
            price = Math.ceil(price * 10); // 加上取整处理
            double fee = Math.floor(price * factor);
            fee = fee < minFee ? minFee : fee;
            double revenue = price - fee;
            // A minimum fee larger than the price would make the revenue negative, so it is
            // clamped to 0.
            revenue = revenue < 0 ? 0 : revenue;

            // Grouping is turned off so that a result such as 12345 is not printed with
            // separators, which Integer.parseInt below could not read.
            NumberFormat nf = NumberFormat.getInstance();
            nf.setGroupingUsed(false);
            strRevenue = nf.format(revenue);
        }

        // Integer division drops the remainder, so 74 coins shows as 7 yuan while the coin figure
        // keeps the exact 74.
        int finalRevenue = Integer.parseInt(strRevenue) / 10;

        // The server text is used when present; otherwise a fixed default fee description is shown
        // before the revenue part.
        String text1 = paySumBean.getText1();
        if (TextUtils.isEmpty(text1)) {
            text1 = "手续费5%(最低5元)";
        }
        text1 += ",售出可得" +  finalRevenue + "元" + "(" + strRevenue + "平台币)";
        tvPriceTips.setText(text1);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * An empty id clears the game display. Only a non-empty id that differs from the current one
     * also clears the chosen ixnelor and price.
     */
    public final void setGameInfo(String id, String name, String icon, boolean isH5) {
        if (TextUtils.isEmpty(id)) {
            gameId = "";
            gameName = "";
            gameIcon = "";
            tvGameName.setText("");
            tvGameName.setHint("请选择交易的游戏");
            ivGameIcon.setVisibility(View.GONE);
        } else {
            // A ixnelor is chosen for a specific game, so switching games drops it. Re-selecting
            // the same game keeps it.
            if (!id.equals(gameId)) {
                // playFrom is dropped together with the ixnelor because the role platform belongs
                // to the previous game.
                resetIxnelor();
                playFrom = null;
                tvGamePlatform.setText("");
            }

            gameId = id;

            if (!TextUtils.isEmpty(name)) {
                gameName = name;
                tvGameName.setText(gameName);
                tvGameName.setHint("");
            } else {
                gameName = "";
                tvGameName.setText("");
                tvGameName.setHint("请选择交易的游戏");
            }

            if (!TextUtils.isEmpty(icon)) {
                gameIcon = icon;
                ivGameIcon.setVisibility(View.VISIBLE);
                ImageLoader.display(activity, gameIcon, ivGameIcon);
            } else {
                gameIcon = "";
                ivGameIcon.setVisibility(View.GONE);
            }

            // The role-platform row appears only for H5 games, and its visibility later decides
            // whether btnNext requires playFrom.
            llChooseGamePlayFrom.setVisibility(isH5 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * An empty id resets all ixnelor state. A new id clears the typed price, because the fee data
     * may differ for the new ixnelor.
     */
    public final void setIxnelorInfo(String id, String nickname, JBeanIxneLorPaySum.PaySumBean bean, List<BeanPlatform> beans) {
        if (TextUtils.isEmpty(id)) {
            resetIxnelor();
        } else {
            if (!id.equals(ixnelorId)) {
                etPrice.setText("");
            }

            ixnelorId = id;

            if (!TextUtils.isEmpty(nickname)) {
                ixnelorNickname = nickname;
                tvChooseIxnelor.setText(ixnelorNickname);
                tvChooseIxnelor.setHint("");
            } else {
                ixnelorNickname = "";
                tvChooseIxnelor.setText("");
                tvChooseIxnelor.setHint("请选择交易的小号");
            }

            // An empty or null platform list hides the container rather than showing an empty row.
            if (beans != null && !beans.isEmpty()) {
                llPlatformContainer.setVisibility(View.VISIBLE);
                PlatformViewHelper.showPlatforms(activity, llPlatformContainer, beans);
            } else {
                llPlatformContainer.setVisibility(View.GONE);
            }

            if (bean != null) {
                paySumBean = bean;
                llRecharge.setVisibility(View.VISIBLE);
                tvPaySum.setText(paySumBean.getPaySum() + "元");
            } else {
                paySumBean = null;
                llRecharge.setVisibility(View.GONE);
            }
        }
    }

    @OnClick({R.id.llChooseGame, R.id.btnNext, R.id.llChooseGamePlayFrom, R.id.llChooseIxnelor})
    public void onClick(View v) {
        // Rapid repeated taps are ignored so a chooser screen is not opened twice.
        if (ViewUtils.isFastClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.llChooseGame:
                // Choosing a game needs a logged-in account; otherwise the login screen opens, and
                // nothing is retried afterwards.
                if (AccountManager.instance.isLoggedIn()) {
                    ActivityUtils.startActivityForResult(this,
                            AccountSaleChooseGameActivity.class, 1);
                } else {
                    LoginActivity.start(activity);
                }
                break;
            case R.id.llChooseIxnelor:
                if (AccountManager.instance.isLoggedIn()) {
                    if (TextUtils.isEmpty(gameId)) {
                        ToastUtil.showToast(AccountSaleIndexActivity.this, "请先选择所要出售的游戏");
                    } else {
                        // The ixnelor list depends on gameId, so a game must be chosen first.
                        // Request code 2 returns the ixnelor.
                        AccountSaleChooseIxnelorActivity.start(this, gameId, gameName, gameIcon, 2);
                    }
                } else {
                    LoginActivity.start(activity);
                }
                break;
            case R.id.llChooseGamePlayFrom:
                if (TextUtils.isEmpty(gameId)) {
                    ToastUtil.showToast(AccountSaleIndexActivity.this, "请先选择所要出售的游戏");
                } else {
                    // Request code 17 equals AccountSaleRolePlatformActivity.REQUEST_CODE and is
                    // handled in onActivityResult.
                    Intent intent = new Intent(activity, AccountSaleRolePlatformActivity.class);
                    if (playFrom != null) {
                        intent.putExtra("extra_bean", playFrom);
                    }
                    activity.startActivityForResult(intent, 17);
                }
                break;
            case R.id.btnNext:

                // The role name is read but never checked, so it may be empty; the other fields
                // are checked in a fixed order, with one toast for the first failure.
                String roleName = getTrimmedText(etRoleName);
                String gameArea = getTrimmedText(etGameArea);
                String price = getTrimmedText(etPrice);

                if (TextUtils.isEmpty(gameId)) {
                    ToastUtil.showToast(activity, "请添加游戏！");
                } else if(llChooseGamePlayFrom.getVisibility()==View.VISIBLE && playFrom == null){
                    ToastUtil.showToast(activity, "请选择角色所在端口！");
                }else if (TextUtils.isEmpty(ixnelorId)) {
                    ToastUtil.showToast(activity, "请选择游戏中的小号！");
                } else if (TextUtils.isEmpty(gameArea)) {
                    ToastUtil.showToast(activity, "请输入区服！");
                } else if (TextUtils.isEmpty(price)) {
                    ToastUtil.showToast(activity, "请输入售价！");
                } else if(parsePrice(price)<6){
                    ToastUtil.showToast(activity, "售价不能低于6元!");
                } else {
                    // playFrom.getId() is reached only when the row is visible, and the earlier
                    // check has then already ensured playFrom is not null.
                    AccountSaleSecActivity.start(this, ixnelorId, gameArea, roleName, price,llChooseGamePlayFrom.getVisibility()==View.VISIBLE?playFrom.getId():"");
                }
                break;
        }
    }

    /**
     * Text that is not a number counts as 0, so it gets the minimum-price message.
     */
    public static double parsePrice(String price) {
        try {
            return Double.parseDouble(price);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so earlier choices stay as they were.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                JBeanAccountSaleChooseGameList.GameBean bean = (JBeanAccountSaleChooseGameList.GameBean) data.getSerializableExtra(GAME_BEAN);
                if (bean != null) {
                    // A game that differs from the current one also resets the ixnelor, platform
                    // and price through setGameInfo.
                    setGameInfo(bean.getGameId(),bean.getGameName(),bean.getGameIcon(),bean.isH5());
                }
            } else if (requestCode == 2) {
                JBeanAccountSaleChooseIxnelorList.IxnelorBean bean = (JBeanAccountSaleChooseIxnelorList.IxnelorBean) data.getSerializableExtra(IXNELOR_BEAN);
                // The pay-sum bean may be null, and setIxnelorInfo then hides the recharge row.
                JBeanIxneLorPaySum.PaySumBean paySumBean = (JBeanIxneLorPaySum.PaySumBean) data.getSerializableExtra(IXNELOR_PAY_SUM_BEAN);
                if (bean != null) {
                    setIxnelorInfo(bean.getId(), bean.getNickname(), paySumBean , bean.getPlatforms());
                }
            }else if(requestCode==17){
                JBeanAccountSaleChooseGameList.PlayFrom playFrom= (JBeanAccountSaleChooseGameList.PlayFrom) data.getSerializableExtra(AccountSaleRolePlatformActivity.PLAY_FROM_BEAN);
                // A missing platform in the result keeps the previous selection and label.
                if(playFrom!=null){
                    this.playFrom=playFrom;
                    tvGamePlatform.setText(playFrom.getName());
                }
            }
        }
    }

    /**
     * Clears every ixnelor field and its rows, but leaves the game and playFrom untouched.
     */
    public final void resetIxnelor() {
        ixnelorId = "";
        ixnelorNickname = "";
        paySumBean = null;
        tvChooseIxnelor.setText("");
        tvChooseIxnelor.setHint("请选择交易的小号");
        llPlatformContainer.setVisibility(View.GONE);
        llRecharge.setVisibility(View.GONE);
        // Emptying the price also runs onTextChanged, which hides the price tips because the text
        // is now empty.
        etPrice.setText("");
    }

    /**
     * Packs the game and ixnelor choices into the extras that onCreate reads; null ids show the
     * empty "choose" hints.
     */
    public static void start(Context context, String gameId, String gameName, String gameIcon,
                             String ixnelorId, String ixnelorNickname, boolean isH5, JBeanIxneLorPaySum.PaySumBean paySum) {
        Intent intent = new Intent(context, AccountSaleIndexActivity.class);
        intent.putExtra(GAME_ID,gameId);
        intent.putExtra(GAME_NAME,gameName);
        intent.putExtra(GAME_ICON,gameIcon);
        intent.putExtra(IXNELOR_ID,ixnelorId);
        intent.putExtra(IXNELOR_NICKNAME,ixnelorNickname);
        intent.putExtra(IXNELOR_PAY_SUM_BEAN,paySum);
        intent.putExtra(IS_H5,isH5);
        context.startActivity(intent);
    }


    /**
     * GAME_BEAN, IXNELOR_BEAN and IXNELOR_PAY_SUM_BEAN are also read from the result intents in
     * onActivityResult.
     */
    public static final String GAME_ID = "game_id";
    public static final String GAME_NAME = "game_name";
    public static final String GAME_ICON = "game_icon";
    public static final String IXNELOR_ID = "ixnelor_id";
    public static final String IXNELOR_NICKNAME = "ixnelor_nickname";
    public static final String GAME_BEAN = "game_bean";
    public static final String IXNELOR_BEAN = "ixnelor_bean";
    public static final String IXNELOR_PAY_SUM_BEAN = "ixnelor_pay_sum_bean";
    public static final String IS_H5 = "is_h5";
}
