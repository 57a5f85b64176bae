/*
 * Covers a dynamic's detail screen, which lists a head item followed by its comments, plus the
 * image grid used inside it. The first test loads dynamic 3001 and follows its author from the
 * head holder. It then starts PostCommentActivity from the reply button, submits through the
 * static submitComment, and refreshes the detail to see the new comment. The second test opens the
 * photo viewer from the grid, and the third measures a standalone NineView holding one image to
 * check its sizing.
 */
package com.a3733.gamebox.ui.index;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.adapter.Dynamic2SquareDetailAdapter;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.ui.user.PostCommentActivity;
import com.a3733.gamebox.widget.NineView;
import com.wxyx.gamebox.R;

import app.media.PhotoInfo;

import cn.melsavio.libraries.photoviewer.PhotoViewerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import view.base.common.adapter.NineImageAdapter;

/** C8: a dynamic's detail shows it and its comments from the stand-in; a comment posted from it is listed on refresh. */
public class Dynamic2SquareDetailActivityTest extends AppTestBase {

    @Test
    public void detailCommentsAndReply() throws Exception {
        loginAs("tester", "test123");
        Dynamic2SquareDetailActivity.start(RuntimeEnvironment.getApplication(), 3001);
        Dynamic2SquareDetailActivity detail = Robolectric.buildActivity(Dynamic2SquareDetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().visible().get();
        // Three adapter items are one head and two comments, which matches commentCount 2, and the
        // comments start at index 1.
        waitFor(() -> detail.adapter.getItems().size() == 3);
        assertEquals("攻略达人", detail.headData.getDynamic().getUser().getNickname());
        assertEquals(2, detail.adapter.commentCount);
        assertEquals("首领二阶段怎么躲技能？", ((BeanComment) detail.adapter.getItems().get(1)).getContent());

        // following the author from the head stays shown when the head is bound again
        String author = String.valueOf(detail.headData.getDynamic().getUser().getUserId());
        waitFor(() -> detail.recyclerView.findViewHolderForAdapterPosition(0) != null);
        Dynamic2SquareDetailAdapter.SquareDetailHeadsViewHolder head =
                (Dynamic2SquareDetailAdapter.SquareDetailHeadsViewHolder) detail.recyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("关注", head.tvUserAttention.getText().toString());
        tap(head.rlUserAttention);
        // The wait needs both the store's follow set to hold the author for user 10001 and the
        // button text to have moved off its first value.
        waitFor(() -> BackendServer.store().inSet("follow", "10001", author) && !"关注".equals(head.tvUserAttention.getText().toString()));
        // Binding position 0 again into the same holder checks that the followed state comes from
        // the data and not only from text set by the tap.
        detail.adapter.bindViewHolder(head, 0);
        assertEquals("已关注", head.tvUserAttention.getText().toString());

        Thread.sleep(600);
        detail.btnReplyComment.performClick();
        Intent reply = shadowOf(detail).getNextStartedActivity();
        // The reply intent carries the dynamic id as a string under SOURCE_ID.
        assertEquals("3001", reply.getStringExtra(PostCommentActivity.SOURCE_ID));
        // created without a window pass: its layout listener resizes on every pass
        PostCommentActivity post = Robolectric.buildActivity(PostCommentActivity.class, reply).create().start().postCreate(null).resume().get();
        post.editText.setText("先躲红圈再输出");
        // submitComment is called directly on the built activity, and the post screen finishing is
        // what the test takes as the comment going through.
        PostCommentActivity.submitComment(post);
        waitFor(post::isFinishing);

        // The detail keeps its old list until onRefresh reloads it; the new comment then sits at
        // index 1, ahead of the older ones.
        detail.onRefresh();
        waitFor(() -> detail.adapter.commentCount == 3);
        assertEquals("先躲红圈再输出", ((BeanComment) detail.adapter.getItems().get(1)).getContent());
    }

    /** C8: tapping the second of the dynamic's two images opens the photo viewer on it. */
    @Test
    public void imageOpensViewer() throws Exception {
        Dynamic2SquareDetailActivity.start(RuntimeEnvironment.getApplication(), 3001);
        Dynamic2SquareDetailActivity detail = Robolectric.buildActivity(Dynamic2SquareDetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().visible().get();
        // Both a loaded item and a bound holder at position 0 are needed before the nine-image
        // grid can be read.
        waitFor(() -> !detail.adapter.getItems().isEmpty() && detail.recyclerView.findViewHolderForAdapterPosition(0) != null);
        NineView images = detail.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.nineView);
        assertEquals(2, images.getChildCount());
        // Clicking the second child is expected to pass index 1 to the viewer, which then shows
        // "2/2" and starts its pager at item 1.
        images.getChildAt(1).performClick();
        Intent open = shadowOf(detail).getNextStartedActivity();
        PhotoViewerActivity viewer = Robolectric.buildActivity(PhotoViewerActivity.class, open).setup().get();
        assertEquals("2/2", viewer.textView.getText().toString());
        assertEquals(1, viewer.hackyViewPager.getCurrentItem());
    }

    /** A post's one image is shown at two thirds of the grid's width, square. */
    @Test
    public void singleImageTakesItsSize() throws Exception {
        // A bare Activity serves as the context for a grid used with no parent.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NineView images = new NineView(host);
        images.setAdapter(new NineImageAdapter(host, new ArrayList<>(List.of(new PhotoInfo("http://127.0.0.1/dyn/1.png")))));
        // The grid is measured at an exact width of 900 with an open height, then laid out at the
        // height it chose; a single image should come out 600 by 600, two thirds of 900.
        images.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        images.layout(0, 0, 900, images.getMeasuredHeight());
        assertEquals(600, images.getChildAt(0).getWidth());
        assertEquals(600, images.getChildAt(0).getHeight());
    }
}
