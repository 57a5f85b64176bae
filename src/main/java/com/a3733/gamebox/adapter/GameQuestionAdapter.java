/*
 * Lists the questions asked about one game. Each row shows the question and, when answers exist,
 * the first answer plus a colored total. addLocalQuestion puts a question typed in by the user at
 * the top before any answer exists. Such local rows show as unanswered and ignore taps. Tapping
 * any other row opens QuestionDetailActivity with the adapter's game and the tapped question.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import common.ui.ViewUtils;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.question.BeanAnswer;
import com.a3733.gamebox.bean.question.BeanAnswerDetail;
import com.a3733.gamebox.bean.question.BeanQuestion;
import com.a3733.gamebox.ui.question.QuestionDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class GameQuestionAdapter extends HMBaseAdapter<BeanQuestion> {

    /**
     * Set once in the constructor and passed to the detail screen on every row tap.
     */
    public BeanGame game;

    public GameQuestionAdapter(Activity activity, BeanGame game) {
        super(activity);
        this.game = game;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_game_question));
    }

    /**
     * The new question goes to index 0 with a null answer, so bind shows the no-answer state for
     * it. It is marked local so tapping it does nothing, and notifyDataSetChanged redraws the
     * whole list.
     */
    public void addLocalQuestion(String question) {
        BeanQuestion beanQuestion = new BeanQuestion();
        beanQuestion.setContent(question);
        beanQuestion.setLocal(true);
        beanQuestion.setAnswer(null);
        items.add(0, beanQuestion);
        notifyDataSetChanged();
    }

    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.tvQuestion)
        public TextView tvQuestion;
        @BindView(R.id.tvAnswer)
        public TextView tvAnswer;
        @BindView(R.id.tvAnswerNum)
        public TextView tvAnswerNum;
        @BindView(R.id.llLayoutAnswer)
        public LinearLayout llLayoutAnswer;
        @BindView(R.id.tvNoAnswer)
        public TextView tvNoAnswer;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            BeanQuestion question = getItem(position);
            // A null item returns early and leaves the row's views untouched.
            if (question == null) {
                return;
            }

            //问题
            tvQuestion.setText(question.getContent());

            BeanAnswer answer = question.getAnswer();
            if (answer != null) { //有回答
                List<BeanAnswerDetail> answers = answer.getAnswers();
                int answerTotal = answer.getAnswerTotal();
                // Answers are shown only when the list is non-empty and answerTotal is non-zero; a
                // total of 0 counts as unanswered even when the list has entries.
                if (answers != null && !answers.isEmpty() && answerTotal != 0) {
                    tvNoAnswer.setVisibility(View.GONE);
                    llLayoutAnswer.setVisibility(View.VISIBLE);

                    //第一条回答
                    if (answers.size() > 0) {
                        BeanAnswerDetail beanAnswerDetail = answers.get(0);
                        // A null first entry skips setting tvAnswer's text.
                        if (beanAnswerDetail != null) {
                            tvAnswer.setText(beanAnswerDetail.getContent());
                        }
                    }

                    String eto = "个";
                    String color = "#ed8733";
                    // Example: answerTotal 3 puts 3 and the counter character inside a font tag
                    // colored #ed8733. Html.fromHtml then turns that tag into colored text within
                    // the sentence.
                    String answerNumStr = "查看全部<font color=" + color + ">" + answerTotal + eto + "</font>回答";
                    tvAnswerNum.setText(Html.fromHtml(answerNumStr));
                } else { //无回答
                    tvNoAnswer.setVisibility(View.VISIBLE);
                    llLayoutAnswer.setVisibility(View.GONE);
                }
            } else {   //无回答
                tvNoAnswer.setVisibility(View.VISIBLE);
                llLayoutAnswer.setVisibility(View.GONE);
            }

            // The footer row gets a 15 dp bottom margin and every other row gets 0. This is set on
            // every bind so a reused view does not keep the footer margin, and requestLayout
            // applies the changed params.
            float bottomMargin = isFooterPosition(position) ? 15F : 0F;
            ((RecyclerView.LayoutParams) itemView.getLayoutParams()).bottomMargin = ViewUtils.dp2px(bottomMargin);
            itemView.requestLayout();

            // throttleFirst passes only the first tap in each 1000 ms window.
            RxView.clicks(itemView).throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // Questions added through addLocalQuestion ignore taps.
                            if (question.isLocal()) return;
                            QuestionDetailActivity.start(activity, game, question);
                        }
                    });
        }
    }
}
