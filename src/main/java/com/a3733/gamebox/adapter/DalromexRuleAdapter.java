/*
 * Shows a list of conversion plans under a single balance row. The first page load inserts a
 * header item of view type 1, which becomes a PointHolder, and every other item becomes a
 * SelectHolder. Both holders share the balance string in points: the header shows it and can
 * reload it from the server, and each plan row compares it with its own cost to enable applying.
 * Applying checks that the game is installed or web-based, asks for confirmation, then opens the
 * submit screen. setData and setSubmit must be called before rows are bound or tapped.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanDalromexMyBalance;
import com.a3733.gamebox.bean.JBeanDalromexRule.DataBean.ListBean;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.dalromex.DalromexSubmitActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.net.ApiCallback;
import app.net.EnvConfig;
import app.net.GameBoxApi;
import app.util.PackageUtils;
import app.util.ToastUtil;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class DalromexRuleAdapter extends HMBaseAdapter {

    /**
     * The target game is read only when a plan is tapped, so it must be set through setSubmit
     * before that.
     */
    public BeanGame game;
    /**
     * points holds the balance as a decimal string that plan rows parse with Integer.parseInt;
     * describeText replaces the default tips when it is non-empty.
     */
    public String points, describeText;

    public DalromexRuleAdapter(Activity activity) {
        super(activity);
        enableFooter = false;
    }

    /**
     * Page 1 replaces the list and puts a header bean of view type 1 in front, so the header
     * appears once at position 0; later pages only append. For example, page 1 with 3 plans gives
     * 4 items, and page 2 with 2 more gives 6.
     */
    public void addItem(List<ListBean> items, int page) {
        if (page == 1) {
            this.items.clear();
            ListBean headBean = new ListBean();
            headBean.setViewType(1);
            this.items.add(headBean);
        }
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int resolveViewType(int position, Object item) {
        return viewTypeOf((ListBean) item);
    }

    public int viewTypeOf(ListBean listBean) {
        return listBean.getViewType();
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        HMBaseViewHolder holder = null;
        // Only type 1 gets the balance layout; any other value falls back to the plan layout.
        if (viewType == 1){
            holder = new PointHolder(inflateView(parent, R.layout.item_trans_game_select_point));
        } else {
            holder = new SelectHolder(inflateView(parent, R.layout.item_trans_game_select_mode_way));
        }
        return holder;
    }


    public void setData(String points) {
        this.points = points;
    }

    public void setDescribe(String describe) {
        this.describeText = describe;
    }

    public void setSubmit(BeanGame game) {
        this.game = game;
    }

    public class PointHolder extends HMBaseViewHolder {
        @BindView(R.id.tvPoint)
        public TextView tvPoint;
        @BindView(R.id.tvPointDetail) public TextView tvPointDetail;
        @BindView(R.id.tvTips) public TextView tvTips;
        @BindView(R.id.tvRefreshZYD) public View tvRefreshZYD;

        public PointHolder(View inflatedView) {
            super(inflatedView);
            ButterKnife.bind(this, inflatedView);
        }

        @Override
        public void bind(int position) {
            // Nothing is filled or wired while points is null, so setData must run before the
            // header binds.
            if (points != null){
                tvPoint.setText(points);
                // An empty or null describeText falls back to the built-in three-line tips.
                tvTips.setText(TextUtils.isEmpty(describeText) ? "1、请选择其中一档参与转游奖励（不支持多选哦）\n" +
                        "2、每款游戏仅能申请一次转游，请认真对比方案后选择转入\n" +
                        "3、转游奖励与游戏内返利、活动不冲突，可叠加" : describeText);
                // throttleFirst drops repeat taps within 500 ms, so a double tap opens the
                // explanation page only once.
                RxView.clicks(tvPointDetail).throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                WebViewActivity.start(activity, EnvConfig.AppConfig.baseUrl + "h5/zhuanyou/zyExplain");
                            }
                        });

                RxView.clicks(tvRefreshZYD).throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                // Clearing any running spin first makes repeated taps restart one
                                // animation instead of stacking them.
                                tvRefreshZYD.clearAnimation();
                                // Spins the icon a full turn around its own center every 500 ms,
                                // repeating until the response clears it.
                                RotateAnimation ra = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                                ra.setDuration(500);
                                ra.setRepeatCount(Animation.INFINITE);
                                ra.setRepeatMode(Animation.RESTART);
                                ra.setInterpolator(new LinearInterpolator());
                                tvRefreshZYD.startAnimation(ra);

                                GameBoxApi.instance.getMyBalance(activity, true, new ApiCallback() {
                                    @Override
                                    public void onSuccess(Object result) {
                                        JBeanDalromexMyBalance bean = (JBeanDalromexMyBalance) result;
                                        tvRefreshZYD.clearAnimation();
                                        JBeanDalromexMyBalance.DataBean data = bean.getData();
                                        if (data != null) {
                                            // The integer balance becomes the shared points
                                            // string, so 250 becomes "250". notifyDataSetChanged
                                            // then rebinds the plan rows so each one re-checks its
                                            // cost against the new value.
                                            int bal = data.getBal();
                                            points = String.valueOf(bal);
                                            tvPoint.setText(points == null ? "" : points);
                                            ToastUtil.showToast(activity, "已刷新！");
                                            notifyDataSetChanged();
                                        }
                                    }

                                    @Override
                                    public void onFailure(int errorType, String message) {
                                        // A failure only stops the spinner; points and the shown
                                        // balance stay as they were.
                                        tvRefreshZYD.clearAnimation();
                                    }
                                });
                            }
                        });
            }
        }
    }

    public class SelectHolder extends HMBaseViewHolder {
        @BindView(R.id.tvTransFormPoint)
        public TextView tvTransFormPoint;
        @BindView(R.id.tvEncourageMent)
        public TextView tvEncourageMent;
        @BindView(R.id.tvCondition)
        public TextView tvCondition;
        @BindView(R.id.tvApplyFor) public TextView tvApplyFor;

        public SelectHolder(View inflatedView) {
            super(inflatedView);
            ButterKnife.bind(this, inflatedView);
        }

        @Override
        public void bind(int position) {
            ListBean bean = (ListBean) getItem(position);
            if (bean != null){
                String zyd = bean.getZydStr(); // 消耗转游点
                String content = bean.getContent(); // 奖励
                String rmb = bean.getRmbStr(); // 条件

                // Each text is set only when its value is non-null, so a null field leaves
                // whatever the recycled view showed before.
                if (zyd != null) tvTransFormPoint.setText("消耗转游点: " + zyd);
                if (content != null) tvEncourageMent.setText("奖励: " + content);
                if (rmb != null) tvCondition.setText("条件: " + rmb);

                // points must hold a decimal integer here. A plan is affordable when the balance
                // is at least its cost: with points "120", a plan costing 100 gets the active
                // background and one costing 150 gets the greyed one.
                if (Integer.parseInt(points) >= bean.getZyd()) {
                    tvApplyFor.setBackgroundResource(R.drawable.shape_game_way_mode_point_appley_for);
                    itemView.setClickable(true);
                } else {
                    tvApplyFor.setBackgroundResource(R.drawable.shape_game_way_mode_point_appley_for_unclick);
                    itemView.setClickable(false);
                }


                // Tapping the row runs ApplyClickConsumer for this bean, and repeat taps within
                // 500 ms are ignored.
                RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(new ApplyClickConsumer(bean));

            }
        }

        /**
         * Handles a tap on one plan and keeps the bean so the confirm step can pass the chosen
         * plan on.
         */
        class ApplyClickConsumer implements Consumer<Object>{
            final ListBean bean;

            public ApplyClickConsumer(ListBean bean) {
                this.bean = bean;
            }

            @Override
            public void accept(Object o) throws Exception {
                // 判断游戏是否安装
                if (TextUtils.isEmpty(game.getH5Url()) && !PackageUtils.isInstalled(activity, game.getPackageName())) {
                    // Games with a non-empty H5 URL skip this check. Otherwise a missing package
                    // shows a download dialog and stops, so nothing is submitted.
                    ViewUtils.showDialog(activity, null,
                            "系统检测到您当前还未安装该游戏，请先安装游戏并创建完角色后，再提交申请！", "前往下载",
                            new DownloadGameListener(), null, null, true);
                    return;
                }

                // The balance is checked again at tap time, since points may have been refreshed
                // after the row was bound. An insufficient balance only shows a toast.
                if (Integer.parseInt(points) >= bean.getZyd()){
                    ViewUtils.showConfirmDialog(activity, null, "每款游戏仅能申请一次转游，是否确认选择当前方案进行转入",
                            new SubmitConfirmListener(this));
                }else {
                    ToastUtil.showToast(activity, "转游点不足！");
                }
            }
        }

        /**
         * The download dialog's button opens the detail page for the id of game.
         */
        class DownloadGameListener implements DialogInterface.OnClickListener{

            @Override
            public void onClick(DialogInterface dialog, int which) {
                GameDetailActivity.start(activity, game.getId());
            }
        }

        /**
         * The confirmation's button passes game and the plan bean held by the originating
         * ApplyClickConsumer to the submit screen.
         */
        class SubmitConfirmListener implements DialogInterface.OnClickListener{
            final ApplyClickConsumer applyClick;

            public SubmitConfirmListener(ApplyClickConsumer applyClick) {
                this.applyClick = applyClick;
            }

            @Override
            public void onClick(DialogInterface dialog, int which) {
                DalromexSubmitActivity.start(activity, game, applyClick.bean);
            }
        }

    }

}
