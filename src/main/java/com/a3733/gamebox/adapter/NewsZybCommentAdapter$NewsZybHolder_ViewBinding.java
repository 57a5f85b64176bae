/*
 * Connects a news comment row's views to NewsZybHolder's fields by resource id and detaches them
 * later; ButterKnife.bind in the holder's constructor creates it. Each lookup is required to
 * succeed, so the layout must hold every id with the named view type.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class NewsZybCommentAdapter$NewsZybHolder_ViewBinding implements Unbinder {
  public NewsZybCommentAdapter.NewsZybHolder target;

  public NewsZybCommentAdapter$NewsZybHolder_ViewBinding(NewsZybCommentAdapter.NewsZybHolder newsZybHolder, View view) {
    this.target = newsZybHolder;
    newsZybHolder.ivUserAvatar = Utils.findRequiredViewAsType(view, R.id.ivUserAvatar, "field 'ivUserAvatar'", ImageView.class);
    newsZybHolder.tvUserNickname = Utils.findRequiredViewAsType(view, R.id.tvUserNickname, "field 'tvUserNickname'", TextView.class);
    newsZybHolder.tvCreatedAt = Utils.findRequiredViewAsType(view, R.id.tvCreatedAt, "field 'tvCreatedAt'", TextView.class);
    // The praise view must exist as a TextView but no field keeps it.
    Utils.findRequiredViewAsType(view, R.id.tvPraise, "field 'tvPraise'", TextView.class);
    newsZybHolder.tvContent = Utils.findRequiredViewAsType(view, R.id.tvContent, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    NewsZybCommentAdapter.NewsZybHolder newsZybHolder = this.target;
    if (newsZybHolder != null) {
      // Clearing target first makes a second unbind call reach the exception below.
      this.target = null;
      newsZybHolder.ivUserAvatar = null;
      newsZybHolder.tvUserNickname = null;
      newsZybHolder.tvCreatedAt = null;
      newsZybHolder.tvContent = null;
      return;
    }
    throw new IllegalStateException("Bindings already cleared.");
  }
}
