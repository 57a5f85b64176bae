/*
 * Handles a long press on a comment item by opening the comment menu and acting on its result,
 * using either the share image or the item view.
 */
package app.gamebox.home;

import android.view.View;
import android.widget.ImageView;

import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.widget.GameCommentsLayout;

import app.admin.CommentMenu;
import app.image.ImageLoader;

public class CommentLongClickListener implements View.OnLongClickListener {
    public final GameCommentsLayout commentsLayout;
    public final BeanComment comment;
    public final ImageView shareImage;
    public final View itemView;

    public CommentLongClickListener(GameCommentsLayout commentsLayout, BeanComment comment, ImageView shareImage, View itemView) {
        this.commentsLayout = commentsLayout;
        this.comment = comment;
        this.shareImage = shareImage;
        this.itemView = itemView;
    }

    @Override
    public boolean onLongClick(View view) {
        CommentMenu.showCommentMenu(commentsLayout.activity, comment, new CommentMenu.ResultCallback() {
            @Override
            public void onResult(int op, int menuId) {
                // Only op 1 does anything. Within it, menu id 0 hands shareImage to
                // ImageLoader.displaySmall and menu id 1 removes this item's view from
                // layoutContainer, while any other id is ignored.
                if (op == 1) {
                    if (menuId == 0) {
                        ImageLoader.displaySmall(commentsLayout.activity, "", shareImage);
                    } else if (menuId == 1) {
                        commentsLayout.layoutContainer.removeView(itemView);
                    }
                }
            }
        });
        // Returning true marks the long press as consumed, so Android does not also deliver a
        // click to the view.
        return true;
    }
}
