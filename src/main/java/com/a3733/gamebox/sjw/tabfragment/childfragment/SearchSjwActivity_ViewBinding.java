/*
 * Butter Knife binding that fills SearchSjwActivity's seven view fields from the given root view
 * and sets them back to null on unbind. The constructor has to run before the activity uses these
 * fields, and unbind can succeed only once.
 */
package com.a3733.gamebox.sjw.tabfragment.childfragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.SearchTagLayout;
import com.wxyx.gamebox.R;

public class SearchSjwActivity_ViewBinding implements Unbinder {
  public SearchSjwActivity target;

  public SearchSjwActivity_ViewBinding(SearchSjwActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from the layout or the view is not
    // of the expected type.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btnSearch, "field 'btnSearch'", TextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.ivQrCode, "field 'ivQrCode'", ImageView.class);
    target.searchTagLayout = Utils.findRequiredViewAsType(source, R.id.searchTagLayout, "field 'searchTagLayout'", SearchTagLayout.class);
    target.layoutResult = Utils.findRequiredView(source, R.id.layoutResult, "field 'layoutResult'");
    target.layoutQuickSearch = Utils.findRequiredView(source, R.id.layoutQuickSearch, "field 'layoutQuickSearch'");
    target.rvResult = Utils.findRequiredViewAsType(source, R.id.rvResult, "field 'rvResult'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchSjwActivity target = this.target;
    // target is cleared on the next line, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.btnSearch = null;
    target.ivQrCode = null;
    target.searchTagLayout = null;
    target.layoutResult = null;
    target.layoutQuickSearch = null;
    target.rvResult = null;
  }
}
