/*
 * Binds the views of GameSubscribeAdapter.ViewHolder from the inflated row by id, in the
 * ButterKnife binding style. The constructor looks up each view and assigns it to the matching
 * holder field, casting to the stated type. unbind clears those same fields. The instance keeps a
 * target reference, and that reference is the only sign of whether unbinding has already happened.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.download.DownloadButton;
import com.wxyx.gamebox.R;

public class GameSubscribeAdapter$ViewHolder_ViewBinding implements Unbinder {
  public GameSubscribeAdapter.ViewHolder target;

  public GameSubscribeAdapter$ViewHolder_ViewBinding(GameSubscribeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is not of the given class,
    // so a changed layout fails here at creation time.
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.topLayout, "field 'topLayout'", LinearLayout.class);
    // tvSubscribeState is looked up and type-checked but not stored. The layout must still contain
    // it as a TextView, or construction throws.
    Utils.findRequiredViewAsType(source, R.id.tvSubscribeState, "field 'tvSubscribeState'", TextView.class);
    // layoutItem is kept as a plain View, so its layout element may be any view type.
    target.layoutItem = Utils.findRequiredView(source, R.id.layoutItem, "field 'layoutItem'");
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.ivTuijian = Utils.findRequiredViewAsType(source, R.id.ivTuijian, "field 'ivTuijian'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivIconTag = Utils.findRequiredViewAsType(source, R.id.ivIconTag, "field 'ivIconTag'", ImageView.class);
    target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
    target.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tvOtherInfo, "field 'tvOtherInfo'", TextView.class);
    target.tvExtra = Utils.findRequiredViewAsType(source, R.id.tvExtra, "field 'tvExtra'", TextView.class);
    target.tvBriefContent = Utils.findRequiredViewAsType(source, R.id.tvBriefContent, "field 'tvBriefContent'", TextView.class);
    // btSubscribe must be a DownloadButton in the layout; the holder later calls its init with the
    // activity and game.
    target.btSubscribe = Utils.findRequiredViewAsType(source, R.id.btSubscribe, "field 'btSubscribe'", DownloadButton.class);
    // rvImages is the screenshot strip that the holder's constructor sets up with a horizontal
    // layout manager.
    target.rvImages = Utils.findRequiredViewAsType(source, R.id.rvImages, "field 'rvImages'", RecyclerView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
  }

  @Override
  public void unbind() {
    GameSubscribeAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields assigned in the constructor are cleared; tvSubscribeState was never stored,
    // so it has nothing to clear.
    target.topLayout = null;
    target.layoutItem = null;
    target.ivGameIcon = null;
    target.ivTuijian = null;
    target.tvTitle = null;
    target.ivIconTag = null;
    target.layoutTag = null;
    target.tvOtherInfo = null;
    target.tvExtra = null;
    target.tvBriefContent = null;
    target.btSubscribe = null;
    target.rvImages = null;
    target.tvDiscount = null;
  }
}
