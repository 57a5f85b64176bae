/*
 * Shows a dialog where the user picks one of several game accounts and confirms it for a gift.
 * initData supplies the account list and any current choice, and refreshNickname writes the chosen
 * nickname into tvIxnelor. Tapping tvIxnelor opens AccountPopup, a drop-down list of the accounts
 * that is built once and then reused. Confirming with btnGet passes the selection to
 * GameDetailGiftFragment through the registered listener and closes the dialog. The
 * selectedAccount field is the one piece of state shared by the dialog, its buttons and the
 * popup's list.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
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

import com.a3733.gamebox.bean.JBeanIxneLorChooseAccount;
import com.a3733.gamebox.ui.game.GameDetailGiftFragment;
import com.wxyx.gamebox.R;

import app.util.ToastUtil;

import app.game.detail.IxnelorGiftSelectListener;
import app.dialog.listener.GiftSelectItemClickListener;
import app.dialog.listener.GiftSelectAccountAdapter;

import common.ui.ViewUtils;

import java.util.List;

public class IxnelorGiftSelectDialog extends Dialog {

    /**
     * Kept so the popup can build its views and the toast can be shown against the activity rather
     * than the dialog.
     */
    public Activity activity;

    @BindView(R.id.tvIxnelorTag)
    public TextView tvIxnelorTag;
    @BindView(R.id.tvIxnelor)
    public TextView tvIxnelor;
    @BindView(R.id.btnGet)
    public TextView btnGet;

    public AccountPopup accountPopup;

    /**
     * The account list is shared with AccountPopup, whose adapter and click listener get the popup
     * and, through it, this dialog.
     */
    public List<JBeanIxneLorChooseAccount.DataBean.IxneLorAccountBean> accounts;
    public JBeanIxneLorChooseAccount.DataBean.IxneLorAccountBean selectedAccount;

    public IxnelorGiftSelectDialog(Activity context) {
        super(context);
        this.activity = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_ixnelor_gift_card);
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        setCanceledOnTouchOutside(true);

        // The dialog is sized to 90% of the screen width, so a 1080-pixel-wide display gives 972.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.9);

        // Binding must run before btnGet is used on the next line, because the view fields are
        // null until then.
        ButterKnife.bind(this, this);
        btnGet.setText("确定");
    }

    /**
     * When the list is null or empty this returns and leaves the text as it is. When no account is
     * chosen, the first account becomes the selection, so afterwards selectedAccount is non-null
     * whenever the list has entries.
     */
    public final void refreshNickname() {
        if (accounts == null || accounts.isEmpty()) {
            return;
        }
        if (selectedAccount == null) {
            tvIxnelor.setText("请选择游戏小号");
            selectedAccount = accounts.get(0);
        }
        tvIxnelor.setText(selectedAccount.getNickname());
    }

    /**
     * The list and the preselected account are stored before refreshNickname runs, because it
     * reads both fields.
     */
    public void initData(List<JBeanIxneLorChooseAccount.DataBean.IxneLorAccountBean> accounts, JBeanIxneLorChooseAccount.DataBean.IxneLorAccountBean selectedAccount) {
        this.accounts = accounts;
        this.selectedAccount = selectedAccount;
        refreshNickname();
    }

    @OnClick({R.id.tvIxnelor, R.id.btnGet, R.id.btnCancel})
    public void onClick(View view) {
        // Fast repeat taps are dropped, as are all clicks while the account popup is open, so the
        // popup is not shown twice and the dialog is not confirmed mid-selection.
        if (ViewUtils.isFastClick()) {
            return;
        }

        if (accountPopup != null && accountPopup.isShowing()) {
            return;
        }
        switch (view.getId()) {

            case R.id.tvIxnelor:
                // The popup is built on the first tap only. Its constructor measures on-screen
                // positions, so the views must already be laid out, which holds once the dialog
                // can be tapped.
                if (accountPopup == null) {
                    accountPopup = new AccountPopup();
                }
                accountPopup.showAsDropDown(tvIxnelorTag, 0, 0);
                break;

            case R.id.btnGet:
                // Confirming without an account shows a toast and keeps the dialog open.
                if (selectedAccount == null) {
                    ToastUtil.showToast(activity, "请选择游戏小号");
                } else {
                    if (null != onSelectListener) {
                        // This cast assumes the listener is an IxnelorGiftSelectListener. Any
                        // other implementation throws ClassCastException here.
                        IxnelorGiftSelectListener listener = (IxnelorGiftSelectListener) onSelectListener;
                        GameDetailGiftFragment.selectAccount(listener.fragment, selectedAccount);
                    }
                    // The dialog closes even when no listener is registered, and in that case the
                    // choice goes nowhere.
                    dismiss();
                }
                break;

            case R.id.btnCancel:
                dismiss();
                break;
        }
    }

    /**
     * A drop-down list of the accounts, anchored under tvIxnelorTag and lined up with tvIxnelor.
     */
    public class AccountPopup extends PopupWindow {
        /**
         * Exposes the enclosing dialog to the list's adapter and click listener, which receive
         * only the popup.
         */
        public final IxnelorGiftSelectDialog dialog = IxnelorGiftSelectDialog.this;

        public ListView listView;

        public AccountPopup() {
            int[] tagLocation = new int[2];
            int[] ixnelorLocation = new int[2];
            tvIxnelorTag.getLocationOnScreen(tagLocation);
            tvIxnelor.getLocationOnScreen(ixnelorLocation);
            // The popup spans from the left edge of the tag to the right edge of tvIxnelor. For
            // example, tag x=40, tvIxnelor x=200 and width 500 give px=160 and a width of 660.
            int px = ixnelorLocation[0] - tagLocation[0];
            setWidth(px + tvIxnelor.getWidth());
            // The wrap-content height is replaced at the end of the constructor by a fixed 100 dp,
            // so long lists scroll inside the popup.
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

            // Lets a touch outside the popup close it.
            setOutsideTouchable(true);

            FrameLayout container = new FrameLayout(activity);
            listView = new ListView(activity);
            listView.setDividerHeight(0);
            listView.setCacheColorHint(0);
            container.addView(listView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            setContentView(container);

            listView.setOnItemClickListener(new GiftSelectItemClickListener(AccountPopup.this));
            listView.setAdapter(new GiftSelectAccountAdapter(AccountPopup.this));

            setHeight(ViewUtils.dp2px(100));
        }

    }
    /**
     * Registered receiver for a confirmed choice. The btnGet path reads it, and the setter below
     * fills it.
     */
    public OnSelectListener onSelectListener;

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    /**
     * Declares no methods. The confirm path casts it before use.
     */
    public interface OnSelectListener {

    }
}
