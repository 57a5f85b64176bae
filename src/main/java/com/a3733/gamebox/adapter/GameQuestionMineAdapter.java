/*
 * Lists a user's own questions or answers, with one BeanQuestion per row. The mode passed at
 * construction picks the row layout and holder in onCreate. Both holders' bind delegate to the
 * static bindQuestion, which fills whichever views it is given. It derives the tip and time text
 * from the mode and from the first answer detail of the item. Question rows also attach a click
 * listener on every bind.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.question.BeanAnswer;
import com.a3733.gamebox.bean.question.BeanAnswerDetail;
import com.a3733.gamebox.bean.question.BeanQuestion;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.image.ImageLoader;
import app.util.DateUtil;

import app.adapter.listener.QuestionMineOpenListener;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class GameQuestionMineAdapter extends HMBaseAdapter<BeanQuestion> {

    /**
     * Set once in the constructor. A value of 1 gives question rows and any other value gives
     * answer rows. bindQuestion formats tip and time text only for 1 and 2.
     */
    public int mode;

    public GameQuestionMineAdapter(Activity context, int mode) {
        super(context);
        this.mode = mode;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Mode 1 inflates the question layout. Every other mode inflates the answer layout,
        // including modes that bindQuestion does not format.
        if (mode != 1) {
            return new AnswerHolder(inflateView(parent, R.layout.item_question_mine_answer));
        } else {
            return new QuestionHolder(inflateView(parent, R.layout.item_question_mine_question));
        }
    }

    public class AnswerHolder extends HMBaseViewHolder {

        @BindView(R.id.ivGameIcon)
        public ImageView ivGameIcon;
        @BindView(R.id.tvGameName)
        public TextView tvGameName;
        @BindView(R.id.tvQuestion)
        public TextView tvQuestion;
        @BindView(R.id.tvAnswer)
        public TextView tvAnswer;
        @BindView(R.id.tvAnswerTips)
        public TextView tvAnswerTips;
        @BindView(R.id.tvTime)
        public TextView tvTime;

        public AnswerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int pos) {
            BeanQuestion item = getItem(pos);
            // With no item at pos, the row is left untouched and keeps whatever a recycled view
            // last showed.
            if (item == null) {
                return;
            }
            bindQuestion(GameQuestionMineAdapter.this, item, ivGameIcon, tvGameName, tvQuestion, tvAnswer, tvAnswerTips, tvTime);
        }
    }

    public class QuestionHolder extends HMBaseViewHolder {

        @BindView(R.id.ivGameIcon)
        public ImageView ivGameIcon;
        @BindView(R.id.tvGameName)
        public TextView tvGameName;
        @BindView(R.id.tvQuestion)
        public TextView tvQuestion;
        @BindView(R.id.tvAnswerTips)
        public TextView tvAnswerTips;
        @BindView(R.id.tvTime)
        public TextView tvTime;

        public QuestionHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int pos) {
            BeanQuestion item = getItem(pos);
            if (item == null) {
                return;
            }
            // Passing null for the answer view makes bindQuestion skip it, since the question
            // layout has none.
            bindQuestion(GameQuestionMineAdapter.this, item, ivGameIcon, tvGameName, tvQuestion, null, tvAnswerTips, tvTime);

            // Only the first click in any 1000 ms window reaches the listener; later taps inside
            // that window are dropped.
            RxView.clicks(itemView)
                    .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                    .subscribe(new QuestionMineOpenListener(GameQuestionMineAdapter.this, item));
        }
    }

    /**
     * Any view parameter may be null and is then skipped. Icon, name and question are set in every
     * mode, while answer text, tip and time depend on adapter.mode. The adapter is used only for
     * its activity and mode.
     */
    public static void bindQuestion(GameQuestionMineAdapter adapter, BeanQuestion item, ImageView ivGameIcon, TextView tvGameName,
                                    TextView tvQuestion, TextView tvAnswer, TextView tvAnswerTip, TextView tvTime) {
        String titlepic = item.getTitlepic();
        String gameName = item.getGameName();
        String question = item.getContent();
        BeanAnswer beanAnswer = item.getAnswer();

        if (ivGameIcon != null)
            ImageLoader.displayRoundedDefault(adapter.activity, titlepic, ivGameIcon, 6.0f, R.drawable.shape_place_holder);
        if (tvGameName != null)
            tvGameName.setText(gameName);
        if (tvQuestion != null)
            tvQuestion.setText(question);

        // These defaults stand when the item has no answer data: total 0, time 0, status -1 and no
        // text. Status -1 matches none of the status cases below, so in answer mode the tip comes
        // out empty.
        int answerTotal = 0;
        long answerTime = 0;
        int status = -1; // 0-审核中 1-审核失败 2-审核通过
        String answer = null;
        if (beanAnswer != null) {
            answerTotal = beanAnswer.getAnswerTotal();
            List<BeanAnswerDetail> answers = beanAnswer.getAnswers();
            if (answers != null && !answers.isEmpty()) {
                // Only the first detail in the list supplies status, time and text; any further
                // entries are ignored.
                BeanAnswerDetail beanAnswerDetail = answers.get(0);
                if (beanAnswerDetail != null) {
                    status = beanAnswerDetail.getStatus();
                    answerTime = beanAnswerDetail.getCreateTime();
                    answer = beanAnswerDetail.getContent();
                }
            }
        }

        // Modes other than 1 and 2 leave the answer, tip and time views untouched, so recycled
        // rows keep their previous values there.
        switch (adapter.mode) {
            case 1: // 我的提问
                if (tvAnswer != null) {
                    tvAnswer.setVisibility(View.GONE);
                }
                if (tvAnswerTip != null) {
                    String questionTipsTxt = "";
                    // For example, answerTotal 3 builds the phrase with " 3" and the count suffix
                    // wrapped in a font tag colored #FFAE00, which Html.fromHtml renders as
                    // colored text. A total of 0 gives the fixed no-answer message instead.
                    if (answerTotal != 0) {
                        questionTipsTxt = "查看全部<font color=#FFAE00> " + answerTotal + "个</font>回答";
                    } else {
                        questionTipsTxt = "暂无人回答您的问题";
                    }
                    tvAnswerTip.setText(Html.fromHtml(questionTipsTxt));
                }
                if (tvTime != null) {
                    // Question mode dates the row by the question's own creation time, not by any
                    // answer.
                    tvTime.setText(DateUtil.formatTimestamp(item.getCreateTime(), "yyyy-MM-dd"));
                }
                break;
            case 2: // 我的回答
                if (tvAnswer != null) {
                    // A null or empty answer hides tvAnswer and clears its text.
                    if (!TextUtils.isEmpty(answer)) {
                        tvAnswer.setVisibility(View.VISIBLE);
                        tvAnswer.setText(answer);
                    } else {
                        tvAnswer.setVisibility(View.GONE);
                        tvAnswer.setText(null);
                    }
                }
                if (tvAnswerTip != null) {
                    StringBuilder sbAnswer = new StringBuilder();
                    // A status other than 0, 1 or 2 leaves the builder empty, so the tip is set to
                    // empty text.
                    switch (status) {
                        case 0:
                            sbAnswer.append("审核中");
                            break;
                        case 1:
                            sbAnswer.append("审核失败");
                            break;
                        case 2:
                            sbAnswer.append("审核通过");
                            break;
                    }
                    tvAnswerTip.setText(Html.fromHtml(sbAnswer.toString()));
                }
                if (tvTime != null) {
                    // Answer mode dates the row by the first answer's creation time. With no
                    // answer detail, the timestamp passed here is 0.
                    tvTime.setText(DateUtil.formatTimestamp(answerTime, "yyyy-MM-dd"));
                }
                break;
        }
    }
}
