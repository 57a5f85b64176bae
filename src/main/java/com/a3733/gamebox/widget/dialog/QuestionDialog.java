/*
 * Builds a full-width input dialog anchored to the bottom of the screen, used either to ask a
 * question about a game or to answer one, depending on mode. The constructor binds the views,
 * opens the keyboard on the edit field and styles the window. It then fills the tip, the button
 * label and the hint for the chosen mode. Taps on the action button, throttled to one per second,
 * go to QuestionSubmitConsumer with the dialog, activity, mode, game id and question id. position
 * only shapes the question tip.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.util.KeyboardUtils;

import app.dialog.listener.QuestionSubmitConsumer;
import app.text.TextBuilder;

import java.util.concurrent.TimeUnit;

public class QuestionDialog extends Dialog {

    public Activity activity;
    @BindView(R.id.tvTips)
    public TextView tvTips;
    @BindView(R.id.tvAction)
    public TextView tvAction;
    @BindView(R.id.etEdit)
    public EditText etEdit;

    /**
     * Any mode other than these two leaves the tip, label and hint as the layout defines them, but
     * the submit stream is still wired.
     */
    public static final int MODE_QUESTION = 1;
    public static final int MODE_ANSWER = 2;
    public QuestionDialog(@NonNull Activity activity, int mode, String gameId, String position, String qid) {
        super(activity);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(activity, R.layout.dialog_game_question_and_answer, null);
        setContentView(view);

        // Binding must come first, because the keyboard call and the text setup below use etEdit,
        // tvTips and tvAction.
        ButterKnife.bind(this, view);

        KeyboardUtils.showKeyboard(activity, etEdit);

        setCanceledOnTouchOutside(true);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Window window = getWindow();
        WindowManager.LayoutParams p = window.getAttributes();
        p.gravity = Gravity.BOTTOM;
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(p);
        window.setWindowAnimations(R.style.anim_bottom_to_top);

        StringBuilder sb = new StringBuilder();

        if (mode == MODE_QUESTION) {
            if (!TextUtils.isEmpty(position)) {
                // A digits-only position goes to ViewUtils.formatCount as an int; any other
                // text is inserted as given.
                if (TextUtils.isDigitsOnly(position)) {
                    // For example, "1234" becomes formatCount(1234) inside the orange font tag. A
                    // digit string beyond int range, such as 3000000000, makes parseInt throw
                    // NumberFormatException.
                    int positionNumber = Integer.parseInt(position);

                    sb.append(TextBuilder.create("向<font color=#ed8733>")
                            .append(ViewUtils.formatCount(positionNumber))
                            .append("</font>位玩过该游戏的人请教").toString());
                } else {
                    sb.append(TextBuilder.create("向<font color=#ed8733> ")
                            .append(position)
                            .append("</font>位玩过该游戏的人请教").toString());
                }
            }
            // An empty position leaves sb empty, so the tip is set to empty text.
            tvTips.setText(Html.fromHtml(sb.toString()));
            tvAction.setText("马上提问");
            etEdit.setHint("5-100字以内，请准确描述您的问题吧~");
        } else if (mode == MODE_ANSWER) {
            sb.append("请说说你对这个问题的看法");


            tvTips.setText(sb.toString());
            tvAction.setText("提交回答");
            etEdit.setHint("5-100字以内，请准确描述您的回答吧~");
        }

        // Throttling to the first tap per second keeps one quick double tap from submitting twice.
        RxView.clicks(tvAction).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new QuestionSubmitConsumer(this, activity, mode, gameId, qid));
    }
}
