/*
 * Butter Knife binding for AccountSaleChooseGameActivity. The constructor looks up etSearch and
 * the delete button in the given root view and sends debounced clicks to onClickDelete. A required
 * id that is missing from the layout makes the lookup throw. unbind releases both views.
 */
package com.a3733.gamebox.ui.ixnelor;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class AccountSaleChooseGameActivity_ViewBinding implements Unbinder {
    public AccountSaleChooseGameActivity target;

    public View viewBtnDeleteSearch;

    public AccountSaleChooseGameActivity_ViewBinding(final AccountSaleChooseGameActivity target, View source) {
        this.target = target;

        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btnDeleteSearch, "method 'onClickDelete'");
        viewBtnDeleteSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickDelete();
            }
        });
    }

    @Override
    public void unbind() {
        AccountSaleChooseGameActivity target = this.target;
        // Bindings can be cleared only once; a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearch = null;

        // Detaching the listener stops the button from keeping a reference to the old activity.
        viewBtnDeleteSearch.setOnClickListener(null);
        viewBtnDeleteSearch = null;
    }
}
