/*
 * Collapses a comment's expanded replies in the video comment list: it finds the parent comment
 * from the layout's position, resets its child page to 1, redraws that row and scrolls the list
 * back to it so the shortened row stays in view.
 */
package ui.video;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.adapter.video.CommentDialogAdapter;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.widget.video.VerticalCommentLayout;

import common.ui.ViewUtils;

public class CommentResetClickListener implements View.OnClickListener {

    public final VerticalCommentLayout layout;

    public CommentResetClickListener(VerticalCommentLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        if (layout.moreClickListener != null) {
            // Rapid repeat taps are dropped using ViewUtils' default interval.
            if (ViewUtils.isFastClick()) {
                return;
            }

            final CommentDialogAdapter.ViewHolder.ItemMoreClickListener listener =
                    (CommentDialogAdapter.ViewHolder.ItemMoreClickListener) layout.moreClickListener;
            final int position = layout.position;

            int index = position;
            // With a header at adapter position 0, the item list index is the adapter position
            // minus one.
            if (listener.viewHolder.adapter.hasHeader) {
                index--;
            }
            BeanComment parent = (BeanComment) listener.viewHolder.adapter.getItems().get(index);
            parent.setChildPage(1);
            listener.viewHolder.adapter.notifyItemChanged(position);

            // The adapter's RecyclerView may be null, in which case the row is redrawn but no
            // scroll happens.
            RecyclerView recyclerView = listener.viewHolder.adapter.recyclerView;
            if (recyclerView != null) {
                recyclerView.scrollToPosition(position);
            }
        }
    }
}
