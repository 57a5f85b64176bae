/*
 * Opens a game's detail page, taps its comment button and builds the comment editor from the
 * intent the detail page started. The first test checks that empty text is refused, that the quick
 * button loads three quick phrases, and that a rated comment lands in the backend's comments
 * table. The second test sends a quick phrase and checks that a second quick comment is refused
 * with a countdown. openEditor holds the shared tap-then-build steps.
 */
package com.a3733.gamebox.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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

import app.session.SettingsStore;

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
        // The newest comment is read from the end of the table; its content, rating 4 and source
        // id 1001 tie it to this post.
        JsonObject mine = comments.get(comments.size() - 1);
        assertEquals("副本设计很有意思", mine.get("content").getAsString());
        assertEquals(4, mine.get("rating").getAsInt());
        assertEquals("1001", mine.get("source_id").getAsString());
    }

    @Test
    public void quickCommentWaitShowsSecondsLeft() throws Exception {
        loginAs("tester", "test123");
        GameDetailActivity.start(RuntimeEnvironment.getApplication(), "1001");
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        GameDetailActivity detail = Robolectric.buildActivity(GameDetailActivity.class, open).setup().get();
        waitFor(() -> detail.gameDetail != null);
        try {
            // a quick phrase is sent at once; a second quick comment within 2 minutes is refused
            PostCommentActivity post = openEditor(detail);
            tap(post.btnQuickComm);
            waitFor(() -> post.quickCommentAdapter.getCount() == 3);
            // performItemClick at position 0 picks the first quick phrase, which is posted at once
            // and closes the editor.
            post.rvQuickComment.performItemClick(post.quickCommentAdapter.getView(0, null, post.rvQuickComment), 0, 0);
            waitFor(post::isFinishing);

            PostCommentActivity again = openEditor(detail);
            tap(again.btnQuickComm);
            String toast = ShadowToast.getTextOfLatestToast();
            // The seconds count down from 120 as time passes after the first quick comment, so the
            // pattern accepts 100 to 120.
            assertTrue(toast, toast.matches("请于1[01][0-9]秒后发布快捷评论 !|请于120秒后发布快捷评论 !"));
        } finally {
            // The quick-comment wait is kept in SettingsStore prefs under this key. Removing it in
            // finally keeps the 2-minute block out of other tests, even when an assertion fails.
            SettingsStore.INSTANCE.prefs.edit().remove("post_comment_quick_replay").commit();
        }
    }

    private static PostCommentActivity openEditor(GameDetailActivity detail) throws Exception {
        tap(detail.btnComment);
        // peekNextStartedActivity only looks at the pending intent; getNextStartedActivity then
        // consumes it to build the editor.
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(PostCommentActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
    }
}
