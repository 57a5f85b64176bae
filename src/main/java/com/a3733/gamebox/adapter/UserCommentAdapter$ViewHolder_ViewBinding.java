/*
 * Connects each view field of UserCommentAdapter.ViewHolder to its view in the inflated
 * item_user_comment row, and later releases them. ButterKnife.bind in the holder's constructor
 * finds this class by the holder's binary name plus _ViewBinding and calls the (holder, View)
 * constructor, so the name and that constructor must stay as they are. Every field the holder
 * annotates with @BindView needs a matching lookup here and a matching clear in unbind.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.NineView;
import com.wxyx.gamebox.R;

public class UserCommentAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by the first unbind; null afterwards marks the bindings as
     * cleared.
     */
    public UserCommentAdapter.ViewHolder holder;

    public UserCommentAdapter$ViewHolder_ViewBinding(UserCommentAdapter.ViewHolder holder, View source) {
        this.holder = holder;
        // findRequiredViewAsType throws an IllegalStateException naming the quoted field when the
        // id is absent from the row or the view has the wrong class. A layout change that drops or
        // retypes a view therefore fails here, when the row is bound.
        holder.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.ivUserAvatar, "field 'ivUserAvatar'", ImageView.class);
        holder.tvUsername = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'tvUsername'", TextView.class);
        holder.tvAction = Utils.findRequiredViewAsType(source, R.id.tvAction, "field 'tvAction'", TextView.class);
        holder.tvCreatedAt = Utils.findRequiredViewAsType(source, R.id.tvCreatedAt, "field 'tvCreatedAt'", TextView.class);
        holder.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
        holder.tvContentMain = Utils.findRequiredViewAsType(source, R.id.tvContentMain, "field 'tvContentMain'", TextView.class);
        holder.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
        // These three containers are only shown, hidden and clicked, so they are bound as plain
        // View without a cast.
        holder.layoutRes = Utils.findRequiredView(source, R.id.layoutRes, "field 'layoutRes'");
        holder.layoutPlayRec = Utils.findRequiredView(source, R.id.layoutPlayRec, "field 'layoutPlayRec'");
        holder.layoutGamePlayRec = Utils.findRequiredView(source, R.id.layoutGamePlayRec, "field 'layoutGamePlayRec'");
        holder.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
        holder.tvTittle = Utils.findRequiredViewAsType(source, R.id.tvTittle, "field 'tvTittle'", TextView.class);
        holder.tvSubTittle = Utils.findRequiredViewAsType(source, R.id.tvSubTittle, "field 'tvSubTittle'", TextView.class);
        holder.ivIconPlayRec = Utils.findRequiredViewAsType(source, R.id.ivIconPlayRec, "field 'ivIconPlayRec'", ImageView.class);
        holder.tvTittlePlayRec = Utils.findRequiredViewAsType(source, R.id.tvTittlePlayRec, "field 'tvTittlePlayRec'", TextView.class);
        holder.tvSubTittlePlayRec = Utils.findRequiredViewAsType(source, R.id.tvSubTittlePlayRec, "field 'tvSubTittlePlayRec'", TextView.class);
        holder.tvCreatedAtPlayRec = Utils.findRequiredViewAsType(source, R.id.tvCreatedAtPlayRec, "field 'tvCreatedAtPlayRec'", TextView.class);
        holder.nineView = Utils.findRequiredViewAsType(source, R.id.nineView, "field 'nineView'", NineView.class);
    }

    @Override
    public void unbind() {
        UserCommentAdapter.ViewHolder holder = this.holder;
        // A second unbind throws rather than silently nulling an already released holder.
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        this.holder = null;

        holder.ivUserAvatar = null;
        holder.tvUsername = null;
        holder.tvAction = null;
        holder.tvCreatedAt = null;
        holder.tvContent = null;
        holder.tvContentMain = null;
        holder.imageView = null;
        holder.layoutRes = null;
        holder.layoutPlayRec = null;
        holder.layoutGamePlayRec = null;
        holder.ivIcon = null;
        holder.tvTittle = null;
        holder.tvSubTittle = null;
        holder.ivIconPlayRec = null;
        holder.tvTittlePlayRec = null;
        holder.tvSubTittlePlayRec = null;
        holder.tvCreatedAtPlayRec = null;
        holder.nineView = null;
    }
}
