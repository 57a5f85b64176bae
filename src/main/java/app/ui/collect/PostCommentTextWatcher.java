/*
 * Watches the comment input. Every edit clears the activity's quickReply flag, and after each
 * change the toolbar's right title is enabled only when the input text is not empty.
 */
package app.ui.collect;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.a3733.gamebox.ui.user.PostCommentActivity;

import app.text.TextBuilder;

public class PostCommentTextWatcher implements TextWatcher {
    public final PostCommentActivity activity;

    public PostCommentTextWatcher(PostCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // The flag is cleared in all three callbacks, so it is already false by the time
        // afterTextChanged reads the text.
        activity.quickReply = false;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.quickReply = false;
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.quickReply = false;
        String content = TextBuilder.textOf(activity.editText);
        activity.toolbar.setRightTitleEnable(!TextUtils.isEmpty(content));
    }
}
