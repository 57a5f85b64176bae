/*
 * Handles the more-replies button under a comment in the video comment list, either revealing
 * replies already held locally or fetching the next page from the server. It reads the parent
 * comment from the adapter using the layout's position, shows a loading state, and compares the
 * current child page with how many replies are held. If enough are cached it just advances the
 * page, redraws the row and clears the loading state; otherwise it requests the page with a
 * callback carrying the listener, button, parent, page and position.
 */
package ui.video;

import android.view.View;

import app.comment.CommentRepliesCallback;
import app.net.GameBoxApi;

import com.a3733.gamebox.adapter.video.CommentDialogAdapter;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.widget.video.VerticalCommentLayout;

import common.ui.ViewUtils;

public class CommentPageClickListener implements View.OnClickListener {

    public final VerticalCommentLayout layout;
    public final View button;

    public CommentPageClickListener(VerticalCommentLayout layout, View button) {
        this.layout = layout;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        if (layout.moreClickListener != null) {
            // Taps within 1000ms of the previous one are ignored so a double tap cannot send two
            // requests.
            if (ViewUtils.isFastClick(1000L)) {
                return;
            }

            final CommentDialogAdapter.ViewHolder.ItemMoreClickListener listener =
                    (CommentDialogAdapter.ViewHolder.ItemMoreClickListener) layout.moreClickListener;
            final int position = layout.position;

            CommentDialogAdapter.toggleLoading(listener.viewHolder.adapter, v, button, true, false);

            int index = position;
            // A header occupies adapter position 0, so the item list index is one less than the
            // adapter position.
            if (listener.viewHolder.adapter.hasHeader) {
                index--;
            }
            BeanComment parent = (BeanComment) listener.viewHolder.adapter.getItems().get(index);
            int childPage = parent.getChildPage();

            int replies = parent.getReplies().size();
            // On page 1 the held replies are cleared so the fetched page replaces them rather than
            // appending to stale children.
            if (childPage == 1) {
                // reset children
                parent.getReplies().removeAll(parent.getReplies());
            } else if (childPage == 2) {
                // Page 2 with 3 to 9 replies held means the next batch is already local, so the
                // page advances without a request.
                if (3 <= replies && replies < 10) {
                    parent.setChildPage(childPage + 1);
                    listener.viewHolder.adapter.notifyItemChanged(position);

                    CommentDialogAdapter.toggleLoading(listener.viewHolder.adapter, v, button, false, false);
                    return;
                }
            } else if (childPage == 3) {
                if (13 <= replies && replies < 20) {
                    parent.setChildPage(childPage + 1);
                    listener.viewHolder.adapter.notifyItemChanged(position);

                    CommentDialogAdapter.toggleLoading(listener.viewHolder.adapter, v, button, false, false);
                    return;
                }
            } else {
                // For page 4 and beyond the local window is 10*page-17 up to 10*page-10 exclusive:
                // page 4 accepts 23 to 29 replies, page 5 accepts 33 to 39.
                int offset = 10 * childPage - 17;
                if (offset <= replies && replies < offset + 7) {
                    parent.setChildPage(childPage + 1);
                    listener.viewHolder.adapter.notifyItemChanged(position);

                    CommentDialogAdapter.toggleLoading(listener.viewHolder.adapter, v, button, false, false);
                    return;
                }
            }
            // request
            String typeId = String.valueOf(listener.viewHolder.adapter.replyMode ? 104 : 103);
            CommentRepliesCallback callback = new CommentRepliesCallback(listener, v, button,
                    parent, childPage, position);

            GameBoxApi.instance.getReplies(typeId, parent.getSourceId(), parent.getCommentId(), childPage, "10", "11", listener.viewHolder.adapter.activity, callback);
        }
    }
}
