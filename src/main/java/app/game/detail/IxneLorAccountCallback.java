/*
 * Handles the reply that lists the user's game accounts for the gift fragment, and stores that
 * list on the fragment. An empty or missing list hides the account row and shows a tip. A
 * non-empty list shows the row and selects an account. Every path except a successful selection
 * ends by calling fragment.onRefresh(), and that includes failures.
 */
package app.game.detail;

import android.text.TextUtils;
import android.view.View;

import com.a3733.gamebox.bean.JBeanIxneLorChooseAccount;
import com.a3733.gamebox.ui.game.GameDetailGiftFragment;

import app.net.ApiCallback;
import common.ui.ViewUtils;

public class IxneLorAccountCallback extends ApiCallback {
    private final GameDetailGiftFragment fragment;

    public IxneLorAccountCallback(GameDetailGiftFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object o) {
        JBeanIxneLorChooseAccount bean = (JBeanIxneLorChooseAccount) o;
        ViewUtils.dismissLoading();
        JBeanIxneLorChooseAccount.DataBean data = bean.getData();
        if (data != null) {
            fragment.accountList = data.getList();
            if (fragment.accountList == null || fragment.accountList.isEmpty()) {
                fragment.rlIxneLor.setVisibility(View.GONE);
                fragment.tvTip.setVisibility(View.VISIBLE);
                // Blank or null server text falls back to the built-in prompt asking the user to
                // create a game account first.
                if (TextUtils.isEmpty(data.getText())) {
                    fragment.tvTip.setText("请先创建游戏账号，再领礼包哦");
                } else {
                    fragment.tvTip.setText(data.getText());
                }
            } else {
                fragment.tvTip.setVisibility(View.GONE);
                fragment.rlIxneLor.setVisibility(View.VISIBLE);
                // selectedAccount is static, so it is shared by all fragment instances. It is kept
                // only if an account with the same id exists in the new list; otherwise the first
                // account is taken. For example, with a stored id of 7 and list ids 3 and 9,
                // account 3 is selected.
                if (GameDetailGiftFragment.selectedAccount != null) {
                    boolean exist = false;
                    for (JBeanIxneLorChooseAccount.DataBean.IxneLorAccountBean account :
                            fragment.accountList) {
                        if (GameDetailGiftFragment.selectedAccount.getId() == account.getId()) {
                            exist = true;
                            break;
                        }
                    }

                    if (!exist) {
                        GameDetailGiftFragment.selectAccount(fragment, fragment.accountList.get(0));
                    } else {
                        GameDetailGiftFragment.selectAccount(fragment, GameDetailGiftFragment.selectedAccount);
                    }
                } else {
                    GameDetailGiftFragment.selectAccount(fragment, fragment.accountList.get(0));
                }
                // an account was selected, so no refresh here
                return;
            }
        }
        // This line is reached when data is null or the list is empty, so the fragment still
        // reloads its content.
        fragment.onRefresh();
    }

    @Override
    public void onFailure(int code, String msg) {
        ViewUtils.dismissLoading();
        fragment.onRefresh();
    }
}
