/*
 * Lets the user pick one of their accounts and claim a gift card for it. The caller passes the
 * account list to initData, which keeps the current selection or else defaults to the first
 * account, then shows its nickname. Tapping the account field opens a drop-down list popup; its
 * adapter and item listener are separate classes that are handed the popup. Tapping the get button
 * sends the card id and the selected account id to getCardNumber, and IxnelorGiftCardCallback
 * handles the reply. Each click first passes a fast-click check and is ignored while the popup is
 * showing.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.bean.JBeanIxneLorChooseAccount;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.util.ToastUtil;

import app.net.GameBoxApi;
import app.dialog.listener.IxnelorGiftCardCallback;
import app.dialog.listener.GiftCardItemClickListener;
import app.dialog.listener.GiftCardAccountAdapter;

import java.util.List;

public class IxnelorGiftCardDialog extends Dialog {

    public Activity activity;
    public BeanCard card;
    public List<JBeanIxneLorChooseAccount.DataBean.IxneLorAccountBean> accounts;
    public JBeanIxneLorChooseAccount.DataBean.IxneLorAccountBean selectedAccount;
    public AccountPickerPopup accountPopup;

    public IxnelorGiftCardDialog(Activity activity, BeanCard card) {
        super(activity);
        this.activity = activity;
        this.card = card;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_ixnelor_gift_card);
        setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Computes 90% of the screen width in pixels, truncated by the int cast; a 1080-pixel-wide
        // screen gives 972.
        layoutParams.width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.9);
        // Binding with the dialog as source looks up views in its window, so it must come after
        // setContentView.
        ButterKnife.bind(this, this);
    }

    @OnClick({R.id.tvIxnelor, R.id.btnCancel, R.id.btnGet})
    public void onClick(View v) {
        if (ViewUtils.isFastClick()) {
            return;
        }
        // While the account popup is open, all three buttons are ignored until it closes.
        if (accountPopup != null && accountPopup.isShowing()) {
            return;
        }
        switch (v.getId()) {
            case R.id.btnCancel:
                dismiss();
                break;
            case R.id.btnGet: {
                // With no account selected, control falls through to the toast. The break inside
                // skips the toast once the request has been sent.
                if (selectedAccount != null) {
                    String ixneLorId = String.valueOf(selectedAccount.getId());
                    if (!TextUtils.isEmpty(ixneLorId)) {
                        ViewUtils.showLoading(activity, "请稍等……");
                        GameBoxApi.instance.getCardNumber(card.getId(), ixneLorId, activity, new IxnelorGiftCardCallback(this));
                        break;
                    }
                }
                ToastUtil.showToast(activity, "请选择游戏小号");
                break;
            }
            case R.id.tvIxnelor: {
                // The popup is built on the first tap and then reused, so its width reflects the
                // views' positions at that first moment.
                if (accountPopup == null) {
                    accountPopup = new AccountPickerPopup();
                }
                accountPopup.showAsDropDown(tvIxnelorTag, 0, 0);
                break;
            }
            default:
                break;
        }
    }

    @BindView(R.id.tvIxnelorTag)
    public TextView tvIxnelorTag;
    @BindView(R.id.tvIxnelor)
    public TextView tvIxnelor;

    public class AccountPickerPopup extends PopupWindow {
        /**
         * Exposes the outer dialog to the adapter and item listener, which are handed only the
         * popup.
         */
        public final IxnelorGiftCardDialog dialog = IxnelorGiftCardDialog.this;
        public ListView listView;

        public AccountPickerPopup() {
            int[] tagCoords = new int[2];
            int[] coords = new int[2];
            tvIxnelorTag.getLocationOnScreen(tagCoords);
            tvIxnelor.getLocationOnScreen(coords);
            // Popup spans from the tag label to the right edge of the account field
            int offset = coords[0] - tagCoords[0];
            // Worked example: the tag label's left edge is at x=40, and the field's left edge is
            // at x=160 with a width of 500 px. The offset is then 120, so the popup is 620 px
            // wide.
            setWidth(tvIxnelor.getWidth() + offset);
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            setOutsideTouchable(true);

            FrameLayout contentView = new FrameLayout(activity);
            listView = new ListView(activity);
            listView.setDividerHeight(0);
            listView.setCacheColorHint(0);
            contentView.addView(listView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            setContentView(contentView);
            listView.setOnItemClickListener(new GiftCardItemClickListener(this));
            listView.setAdapter(new GiftCardAccountAdapter(this));
            // The final height is a fixed 100 dp converted to pixels, replacing the WRAP_CONTENT
            // set earlier. Longer lists scroll inside the ListView.
            int height = ViewUtils.dp2px(100.0F);
            setHeight(height);
        }


    }

    public final void showSelectedAccount() {
        // A null or empty list changes nothing. An existing selection is kept; otherwise the first
        // account is chosen.
        if (accounts != null && !accounts.isEmpty()) {
            if (selectedAccount == null) {
                tvIxnelor.setText("请选择游戏小号");
                selectedAccount = accounts.get(0);
            }
            tvIxnelor.setText(selectedAccount.getNickname());
        }
    }

    public void initData(List<JBeanIxneLorChooseAccount.DataBean.IxneLorAccountBean> accounts) {
        this.accounts = accounts;
        showSelectedAccount();
    }

    @Override
    public void show() {
        super.show();
    }
}
