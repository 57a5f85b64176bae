/*
 * List adapter for the gift-card dialog's account picker popup; each row shows one account's
 * nickname as right-aligned, single-line grey text. It reads the dialog's accounts list on every
 * call, so GiftCardItemClickListener's positions refer to the same list.
 */
package app.dialog.listener;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.a3733.gamebox.widget.dialog.IxnelorGiftCardDialog;

import common.ui.ViewUtils;

public class GiftCardAccountAdapter extends BaseAdapter {

    public final IxnelorGiftCardDialog.AccountPickerPopup owner;

    public GiftCardAccountAdapter(IxnelorGiftCardDialog.AccountPickerPopup owner) {
        this.owner = owner;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the popup shows no rows instead of failing.
        return owner.dialog.accounts == null ? 0 : owner.dialog.accounts.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tv;
        // A row is built in code only when no recycled view is supplied. All rows share one style,
        // so a recycled view is reused as it is.
        if (convertView == null) {
            tv = new TextView(owner.dialog.activity);
            tv.setBackgroundColor(Color.WHITE);
            tv.setPadding(0, 0, ViewUtils.dp2px(35.0F), 0);
            tv.setTextColor(Color.GRAY);
            tv.setTextSize(15)    ;
            tv.setSingleLine();
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT) ;
            // Fixed 50dp row height, converted to pixels for the current screen density.
            int itemH = ViewUtils.dp2px(50.0F);
            tv.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemH));
        } else {
            tv = (TextView) convertView;
        }
        // This runs for both new and recycled rows, so a reused view never keeps an old nickname.
        tv.setText(owner.dialog.accounts.get(position).getNickname());
        return tv;
    }
}
