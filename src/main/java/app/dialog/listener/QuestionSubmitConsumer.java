/*
 * Submits the question dialog's text. Empty input is rejected with a toast; otherwise it shows a
 * loader and posts the text to "api/game/addGameQA" along with the game id and pid. On success it
 * shows the server's message, adds the text to the hosting question screen and dismisses the
 * dialog. On failure it hides the loader and shows the error, leaving the dialog open with its
 * text for a retry.
 */
package app.dialog.listener;

import android.app.Activity;
import android.text.TextUtils;

import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.ui.question.QuestionActivity;
import com.a3733.gamebox.ui.question.QuestionDetailActivity;
import com.a3733.gamebox.widget.dialog.QuestionDialog;

import app.net.ApiCallback;
import app.net.GameBoxApi;
import app.util.ToastUtil;

import app.text.TextBuilder;
import common.ui.ViewUtils;

import io.reactivex.functions.Consumer;

import java.util.LinkedHashMap;

public class QuestionSubmitConsumer implements Consumer<Object> {

    /**
     * These values are fixed at construction, so one instance always submits for the same game,
     * pid and type.
     */
    public final QuestionDialog dialog;
    public final Activity activity;
    public final int questionType;
    public final String gameId;
    public final String pid;

    public QuestionSubmitConsumer(QuestionDialog dialog, Activity activity, int questionType, String gameId, String pid) {
        this.dialog = dialog;
        this.activity = activity;
        this.questionType = questionType;
        this.gameId = gameId;
        this.pid = pid;
    }

    @Override
    public void accept(Object v) throws Exception {
        String content = TextBuilder.textOf(dialog.etEdit);
        // A questionType of 1 makes the prompt ask for a question; any other value asks for an
        // answer.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast(activity,
                    TextBuilder.builderOf("请先填写要提交的").append(questionType == 1 ? "问题" : "回答").toString());
            return;
        }

        ViewUtils.showLoading(activity, "请稍等……");
        GameBoxApi api = GameBoxApi.instance;
        // content is captured by the callback, so the exact text that was sent is what gets added
        // locally.
        ApiCallback<JBeanBase> callback = new ApiCallback<JBeanBase>() {
                    @Override
                    public void onSuccess(JBeanBase result) {
                        ViewUtils.dismissLoading();
                        ToastUtil.showToast(activity, result.getMsg());

                        // Only the two question screens get the local entry; any other host
                        // activity just sees the toast and the dismissal.
                        if (dialog.activity instanceof QuestionActivity) {
                            ((QuestionActivity) dialog.activity).addLocalQuestion(content);
                        } else if (dialog.activity instanceof QuestionDetailActivity) {
                            ((QuestionDetailActivity) dialog.activity).addLocalQuestion(content);
                        }
                        dialog.dismiss();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ViewUtils.dismissLoading();
                        ToastUtil.showToast(activity, msg);
                    }
                };
        LinkedHashMap params = TextBuilder.buildParams(api, "game_id", gameId, "content", content);
        // pid is added after the pairs given to buildParams, and a null pid is put as it is.
        params.put("pid", pid);
        api.execute(activity, callback, JBeanBase.class, api.buildRequest("api/game/addGameQA", params, api.isDebug, true));
    }
}
