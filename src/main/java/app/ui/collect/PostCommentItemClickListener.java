/*
 * Sends a quick reply: the tapped item's text is copied into the comment box, the input panel is
 * switched off, and the comment is submitted with the quick-reply flag set.
 */
package app.ui.collect;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.a3733.gamebox.ui.user.PostCommentActivity;

public class PostCommentItemClickListener implements AdapterView.OnItemClickListener {
    public final PostCommentActivity activity;

    public PostCommentItemClickListener(PostCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.editText.setText(((TextView) view).getText());
        EditText editText = activity.editText;
        // Puts the cursor after the copied text.
        editText.setSelection(editText.getText().length());

        PostCommentActivity.switchInputPanel(activity, false);

        // The flag is set before submitting so the submit call sees it.
        activity.quickReply = true;
        PostCommentActivity.submitComment(activity);
    }
}
