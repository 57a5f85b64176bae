/*
 * List adapter for the gift-select dialog's account popup; each row shows one account's nickname
 * as right-aligned, single-line black text. It reads the dialog's accounts list on every call, so
 * positions reported to GiftSelectItemClickListener match the same list.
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

import com.a3733.gamebox.widget.dialog.IxnelorGiftSelectDialog;

import common.ui.ViewUtils;

public class GiftSelectAccountAdapter extends BaseAdapter {

    public final IxnelorGiftSelectDialog.AccountPopup host;

    public GiftSelectAccountAdapter(IxnelorGiftSelectDialog.AccountPopup host) {
        this.host = host;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the popup shows no rows.
        return host.dialog.accounts == null ? 0 : host.dialog.accounts.size();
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
        // A row is built only when no recycled view is supplied; otherwise the recycled TextView
        // is reused, since every row has the same style.
        if (convertView == null) {
            tv = new TextView(host.dialog.activity);
            tv.setBackgroundColor(Color.WHITE);
            tv.setPadding(0, 0, ViewUtils.dp2px(35.0F), 0);
            tv.setTextColor(Color.BLACK);
            tv.setTextSize(15)    ;
            tv.setSingleLine();
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT) ;
            // Fixed 50dp row height, converted to pixels for the current density.
            int itemH = ViewUtils.dp2px(50.0F);
            tv.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemH));
        } else {
            tv = (TextView) convertView;
        }
        // The text is set on new and recycled rows alike, so a reused row never shows a stale
        // nickname.
        tv.setText(host.dialog.accounts.get(position).getNickname());
        return tv;
    }
}
