/*
 * Shows the clock-in reward dialog in one of three modes chosen from the help data: an SVIP mode
 * that needs no helpers, a mode for when get_box is true, and an invite mode asking friends to
 * help. The constructor sets texts, colors and visibility for the chosen mode. onClick repeats the
 * same choice to decide what the share button does. The listener has to be a
 * ClockInDialogCallback, because the click handler uses its adapter, item and share data.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.ShareInfo;

import com.a3733.gamebox.bean.BeanClockIn;
import com.a3733.gamebox.bean.JBeanClockInHelpOrGold;
import com.a3733.gamebox.widget.HelpShareUserList;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.adapter.listener.ClockInDialogCallback;
import app.admin.ShareHelper;
import app.net.AppUtils;
import app.session.IndexConfigStore;
import app.util.SystemUtil;

public class ClockInHelpOrGoldDialog extends Dialog {

    public Activity activity;
    public HelpOrGoldListener listener;

    @BindView(R.id.tvHelpTip)
    public TextView tvHelpTip;

    @BindView(R.id.tvHelpTip2)
    public TextView tvHelpTip2;

    @BindView(R.id.tvTop)
    public TextView tvTop;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvShare)
    public TextView tvShare;
    @BindView(R.id.helpShareUserList)
    public HelpShareUserList helpShareUserList;
    @BindView(R.id.tvSVip)
    public TextView tvSVip;
    @BindView(R.id.tvSVipGold)
    public TextView tvSVipGold;

    /**
     * May be null, in which case the constructor leaves the layout as inflated.
     */
    public JBeanClockInHelpOrGold.DataBean helpData;

    public ClockInHelpOrGoldDialog(Activity activity,
                                   BeanClockIn model,
                                   JBeanClockInHelpOrGold.DataBean data) {
        super(activity);

        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(activity, R.layout.dialog_clock_in_help_share, null);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(view);
        ButterKnife.bind(this, view);
        // Back presses and outside touches can't close the dialog, so only the click paths below
        // dismiss it.
        setCancelable(false);

        this.helpData = data;

        if (helpData != null) {
            // With a reward of 10, tvSVipGold shows "10金币", and the helper list and the SVIP
            // button are hidden.
            if (helpData.isIs_svip()) {
                tvShare.setBackgroundResource(R.drawable.shape_orange_radius5);
                tvShare.setTextColor(Color.WHITE);
                tvHelpTip2.setVisibility(View.GONE);
                tvTop.setTextColor(0xFFFF763A);
                tvTitle.setText(Html.fromHtml(new StringBuilder("<font color=#FF641D>获得").append(model.getReward()).append("金币</font>").toString()));
                tvTitle.setTextSize(26);
                tvTitle.setVisibility(View.GONE);
                tvHelpTip.setText("SVIP无需好友助力即可领取");
                tvHelpTip.setTextColor(activity.getResources().getColor(R.color.text_333));
                tvHelpTip.setTextSize(20);
                tvShare.setText("我知道了");
                helpShareUserList.setVisibility(View.GONE);
                tvSVip.setVisibility(View.GONE);
                tvSVipGold.setVisibility(View.VISIBLE);
                tvSVipGold.setText(model.getReward() + "金币");
            } else {
                // Uses the same orange button as the SVIP mode, but here the title stays visible
                // and the helper list is still filled below.
                if (helpData.isGet_box()) {
                    tvShare.setBackgroundResource(R.drawable.shape_orange_radius5);
                    tvShare.setTextColor(Color.WHITE);
                    tvHelpTip2.setVisibility(View.GONE);
                    tvTop.setTextColor(0xFFFF763A);
                    tvTitle.setText(Html.fromHtml(new StringBuilder("<font color=#FF641D>获得").append(model.getReward()).append("金币</font>").toString()));
                    tvTitle.setTextSize(26);
                    tvHelpTip.setText("助力好友");
                    tvHelpTip.setTextColor(activity.getResources().getColor(R.color.text_333));
                    tvShare.setText("我知道了");
                    tvSVip.setVisibility(View.GONE);
                } else {
                    // Invite mode: with a reward of 10 the title reads "即将获得10金币" with only the
                    // number in orange, and the tip text comes from show_text.
                    tvTop.setTextColor(activity.getResources().getColor(R.color.text_333));
                    tvTitle.setText(Html.fromHtml(new StringBuilder("即将获得<font color=#FF641D>")
                            .append(model.getReward()).append("</font>金币").toString()));
                    tvTitle.setTextSize(23);
                    tvHelpTip.setText(helpData.getShow_text());
                    tvHelpTip.setTextColor(0xFFFF8549);
                    tvShare.setText("立即邀请");
                }
                // The helper list is filled only in the non-SVIP modes and only when a list is
                // present, together with the total help count.
                if (helpData.getList() != null)
                    helpShareUserList.initData
                            (activity, helpData.getList(), helpData.getTotal_help_count());
            }
        }
    }

    @OnClick({R.id.tvShare, R.id.tvSVip, R.id.ivClose})
    public void onClick(View v) {
        // isFastClick filters out rapid repeats before any branch runs.
        if (ViewUtils.isFastClick())
            return;

        switch (v.getId()) {
            case R.id.ivClose:
                dismiss();
                break;
            case R.id.tvSVip:
                dismiss();
                // Dismisses the dialog first, then opens the SVIP recharge screen for a result
                // with request code 101.
                AppUtils.openRechargeSvipForResult(activity, 101);
                break;
            case R.id.tvShare:
                // The share button uses the same mode tests as the constructor. The SVIP and
                // get_box modes both set the clicked item's state to 2 and call
                // notifyDataSetChanged so the list redraws, and they do nothing when no listener
                // is set.
                if (helpData.isIs_svip()) {
                    if (listener == null) return;
                    dismiss();
                    ClockInDialogCallback svipCallback = (ClockInDialogCallback) listener;
                    svipCallback.beanClockIn.setState(2);
                    svipCallback.holder.adapter.notifyDataSetChanged();
                    return;
                } else if (helpData.isGet_box()) {
                    if (listener == null) return;
                    dismiss();
                    ClockInDialogCallback goldCallback = (ClockInDialogCallback) listener;
                    goldCallback.beanClockIn.setState(2);
                    goldCallback.holder.adapter.notifyDataSetChanged();
                } else {
                    if (listener != null) {
                        ClockInDialogCallback clockInDialogCallback = (ClockInDialogCallback) listener;
                        // With sharing disabled, the callback's dialog is dismissed, the share URL
                        // is copied, and a CopyUrlDialog is shown on the adapter's activity.
                        if (!IndexConfigStore.INSTANCE.shareEnabled) {
                            clockInDialogCallback.dialog.dismiss();
                            SystemUtil.copyToClipboard(clockInDialogCallback.holder.adapter.activity,
                                    clockInDialogCallback.bean.getData().getShare_info().getUrl());
                            new CopyUrlDialog(clockInDialogCallback.holder.adapter.activity).show();
                        } else {
                            // With sharing enabled, the title, text, URL and image of share_info
                            // are copied into a ShareInfo and handed to ShareHelper.
                            ShareInfo shareInfo = new ShareInfo();
                            shareInfo.setTitle(clockInDialogCallback.bean.getData().getShare_info().getTitle());
                            shareInfo.setText(clockInDialogCallback.bean.getData().getShare_info().getText());
                            shareInfo.setUrl(clockInDialogCallback.bean.getData().getShare_info().getUrl());
                            shareInfo.setIcon(clockInDialogCallback.bean.getData().getShare_info().getImage());
                            ShareHelper.showShareDialog(clockInDialogCallback.holder.adapter.activity, shareInfo);
                        }
                    }


                }
                break;

        }
    }

    /**
     * The stored listener must be a ClockInDialogCallback, because onClick casts it to that type.
     */
    public void setOnHelpOrGoldListener(HelpOrGoldListener listener) {
        this.listener = listener;
    }

    /**
     * Declares no methods; onClick uses it only after casting it to ClockInDialogCallback.
     */
    public interface HelpOrGoldListener {

    }
}
