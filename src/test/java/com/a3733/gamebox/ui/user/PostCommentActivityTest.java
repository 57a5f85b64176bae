package com.a3733.gamebox.ui.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.BackendServer;

/** D12: the detail page's comment button opens the editor; empty text is refused, a rated comment is stored. */
public class PostCommentActivityTest extends AppTestBase {

    @Test
    public void emptyRefusedThenRatedCommentStored() throws Exception {
        loginAs("tester", "test123");
        GameDetailActivity.start(RuntimeEnvironment.getApplication(), "1001");
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        GameDetailActivity detail = Robolectric.buildActivity(GameDetailActivity.class, open).setup().get();
        waitFor(() -> detail.gameDetail != null);
        tap(detail.btnComment);
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        PostCommentActivity post = Robolectric.buildActivity(PostCommentActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();

        tap(post.toolbar.getTv_right_title());
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());

        // the quick button opens the stand-in's quick phrases
        tap(post.btnQuickComm);
        waitFor(() -> post.quickCommentAdapter.getCount() == 3);
        assertEquals(View.VISIBLE, post.rvQuickComment.getVisibility());

        post.ratingBar.setRating(4);
        post.editText.setText("副本设计很有意思");
        tap(post.toolbar.getTv_right_title());
        waitFor(post::isFinishing);
        List<JsonObject> comments = BackendServer.store().table("comments");
        JsonObject mine = comments.get(comments.size() - 1);
        assertEquals("副本设计很有意思", mine.get("content").getAsString());
        assertEquals(4, mine.get("rating").getAsInt());
        assertEquals("1001", mine.get("source_id").getAsString());
    }
}
