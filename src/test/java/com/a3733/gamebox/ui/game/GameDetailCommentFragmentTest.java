/*
 * Exercises the game detail page's comments tab and the hot-comments page against the
 * BackendServer store, after signing in as the tester user so likes and replies are accepted. The
 * tab test reads the fragment's adapter items, switches the sort with the hottest button, likes
 * the top row and posts a reply, then reloads. The hot-comments test goes from a comment to its
 * replies page and likes a reply. Each step waits on adapter contents or backend counters, because
 * loads and posts finish asynchronously.
 */
package com.a3733.gamebox.ui.game;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.adapter.CommentIndentAdapter;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.widget.dialog.InputTextMsgDialog;
import com.wxyx.gamebox.R;

import com.a3733.gamebox.ui.user.CommentRepliesActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** D11: the comments tab lists the stand-in's comments, re-sorts them by likes, a like is counted and a reply is listed under its comment. */
public class GameDetailCommentFragmentTest extends AppTestBase {

    /**
     * Collects, in adapter order, the ids of the items whose title type starts with the
     * all-comments prefix. Items with a null or other title type are left out, so the order check
     * sees only that section.
     */
    private static List<String> allComments(GameDetailCommentFragment comments) {
        List<String> ids = new ArrayList<>();
        for (Object item : comments.adapter.getItems()) {
            BeanComment c = (BeanComment) item;
            if (c.getTitleType() != null && c.getTitleType().startsWith("全部评论")) {
                ids.add(c.getCommentId());
            }
        }
        return ids;
    }

    @Test
    public void sortAndLike() throws Exception {
        loginAs("tester", "test123");
        GameDetailActivity detail = GameDetailActivityTest.open("1001");
        // Page 1 of the detail pager is the comments tab; selecting it lets its fragment load.
        detail.viewPager.setCurrentItem(1);
        GameDetailCommentFragment comments = detail.commentFragment;
        waitFor(() -> allComments(comments).size() == 2);
        assertEquals("[7002, 7001]", allComments(comments).toString()); // newest first

        // The sort buttons are looked up in the fragment's view, which may not be inflated yet
        // when the list first fills.
        waitFor(() -> comments.getView().findViewById(R.id.rbHottest) != null);
        tap(comments.getView().findViewById(R.id.rbHottest));
        waitFor(() -> allComments(comments).get(0).equals("7001"));

        // the first row after the rating header is the most liked comment, 7001 (12 likes)
        comments.recyclerView.scrollToPosition(1);
        // scrollToPosition only asks for a layout, so the row is read once the layout manager has
        // placed position 1.
        waitFor(() -> comments.recyclerView.getLayoutManager().findViewByPosition(1) != null);
        View row = comments.recyclerView.getLayoutManager().findViewByPosition(1);
        tap(row.findViewById(R.id.ll_like));
        waitFor(() -> BackendServer.store().find("comments", "comment_id", "7001").get("support_count").getAsInt() == 13);

        // a reply from the row's reply button is listed under the comment it answers, not as a comment of its own
        tap(row.findViewById(R.id.llReply));
        // The reply button opens the input dialog, which is then the latest dialog shown.
        InputTextMsgDialog input = (InputTextMsgDialog) ShadowDialog.getLatestDialog();
        input.inputEditText.setText("说得对");
        input.confirmText.performClick();
        waitFor(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        // The reply shows only after a reload; the count staying at two proves it was not added as
        // a top-level comment.
        comments.onRefresh();
        waitFor(() -> allComments(comments).size() == 2 && repliesOf(comments, "7001").contains("说得对"));
    }

    /**
     * Gathers the reply texts of every adapter item with the given comment id. Items whose reply
     * list is null add nothing.
     */
    private static List<String> repliesOf(GameDetailCommentFragment comments, String commentId) {
        List<String> texts = new ArrayList<>();
        for (Object item : comments.adapter.getItems()) {
            BeanComment c = (BeanComment) item;
            if (commentId.equals(c.getCommentId()) && c.getReplies() != null) {
                for (BeanComment reply : c.getReplies()) {
                    texts.add(reply.getContent());
                }
            }
        }
        return texts;
    }

    /** D11: the hot comments list the game's most liked comment; "show all" opens it with its replies, and a reply's like is counted. */
    @Test
    public void hotCommentOpensReplies() throws Exception {
        loginAs("tester", "test123");
        // A bare activity serves as host so that start(...) has a context whose started intent can
        // be read back.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        GameHotCommentsActivity.start(host, "1001");
        GameHotCommentsActivity hot = Robolectric.buildActivity(GameHotCommentsActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        waitFor(() -> hot.adapter.getItems().size() == 1);
        assertEquals("7001", ((BeanComment) hot.adapter.getItems().get(0)).getCommentId());

        waitFor(() -> hot.recyclerView.findViewHolderForAdapterPosition(0) != null);
        tap(((CommentIndentAdapter.ViewHolder) hot.recyclerView.findViewHolderForAdapterPosition(0)).tvShowDetail);
        CommentRepliesActivity replies = Robolectric.buildActivity(CommentRepliesActivity.class,
                shadowOf(hot).getNextStartedActivity()).setup().get();
        // The replies page lists the comment itself first and its replies after it, so two items
        // means one reply.
        waitFor(() -> replies.adapter.getItems().size() == 2);
        assertEquals("7001", ((BeanComment) replies.adapter.getItems().get(0)).getCommentId());
        assertEquals("同意", ((BeanComment) replies.adapter.getItems().get(1)).getContent());

        replies.recyclerView.scrollToPosition(1);
        waitFor(() -> replies.recyclerView.findViewHolderForAdapterPosition(1) != null);
        tap(replies.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btnPraise));
        // A like on the reply row updates reply 7003's support count at the backend, which the
        // wait polls until it reads 1.
        waitFor(() -> BackendServer.store().find("comments", "comment_id", "7003").get("support_count").getAsInt() == 1);
    }
}
