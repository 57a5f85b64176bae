/*
 * Shows the game-detail section that summarises player questions: a count line, up to two question
 * rows or a placeholder description, and a tap target that opens the question screen. Each
 * constructor inflates the layout and binds the fields through ButterKnife, so the fields are
 * ready before init is called with the detail data. init hides the section for games whose state
 * is "2", sets the top margin by whether news groups exist, and fills the rows. It then posts a
 * height fix that runs after layout and sizes the root to the top bar plus the content.
 */
package com.a3733.gamebox.widget;

import common.ui.ViewUtils;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.bean.BeanQuestionGame;
import com.a3733.gamebox.bean.JBeanGameDetail;
import com.a3733.gamebox.ui.question.QuestionActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;


import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

// 游戏详情中的游戏问答
public class GameQuestionLayout extends LinearLayout {

    @BindView(R.id.rlTopLayout)
    public RelativeLayout rlTopLayout;
    @BindView(R.id.flContentLayout)
    public FrameLayout flContentLayout;
    @BindView(R.id.rootLayout)
    public LinearLayout rootLayout;
    @BindView(R.id.tvQuestionCount)
    public TextView tvQuestionCount; // 共几个问题
    @BindView(R.id.layoutContainer)
    public LinearLayout layoutContainer;
    @BindView(R.id.tvQuestionDescribe)
    public TextView tvQuestionDescribe;

    public GameQuestionLayout(Context context) {
        super(context);
        initViews();
    }

    public GameQuestionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public GameQuestionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Inflates game_question into this view itself and binds the annotated fields to it; every
     * constructor calls this, so init can rely on the fields.
     */
    public final void initViews() {
        View view = inflate(getContext(), R.layout.game_question, this);
        ButterKnife.bind(this, view);
    }

    public void init(final Activity activity, JBeanGameDetail.DataBean data) {
        final BeanGame game = data.getDetail();
        // A state of "2" hides the whole section and returns before any row, height fix or click
        // handler is set up.
        boolean pkGame = game != null && "2".equals(game.getState());
        if (pkGame) {
            setVisibility(GONE);
            return;
        }

        List<List<BeanNews>> newsGroups = game.getNewsGroups();
        // init casts the current layout params to LinearLayout.LayoutParams, so the view must
        // already sit in a parent that gave it that type. When news groups exist the top margin is
        // zero, otherwise it is 10dp, and requestLayout applies the change.
        LayoutParams layoutParams = (LayoutParams) getLayoutParams();
        if (newsGroups != null && !newsGroups.isEmpty()) {
            layoutParams.setMargins(0, 0, 0, 0);
        } else {
            layoutParams.setMargins(0, ViewUtils.dp2px(10.0F), 0, 0);
        }
        requestLayout();
        setVisibility(VISIBLE);

        BeanQuestionGame question = data.getQuestion();
        if (question != null) {
            // Only the number sits inside the font tag, so Html.fromHtml colours just the count; a
            // count of 5 reads "…共5条" with the 5 highlighted.
            String questionCount = "好不好玩看这里，共<font color=#FFAE00>" + question.getCount() + "</font>条";
            tvQuestionCount.setText(Html.fromHtml(questionCount));

            List<BeanQuestionGame.BeanQuestionItem> questionList = question.getQuestionList();
            if (questionList != null && !questionList.isEmpty()) {
                layoutContainer.setVisibility(VISIBLE);
                tvQuestionDescribe.setVisibility(GONE);

                // Clearing first means a repeated init replaces the rows instead of adding to
                // them.
                layoutContainer.removeAllViews();
                // Caps the rows at two: a list of 5 shows items 0 and 1, and a list of 1 shows
                // one. A null entry is skipped, not replaced, so [null, a, b] shows only a.
                int size = questionList.size();
                if (size > 2) {
                    size = 2;
                }

                for (int i = 0; i < size; i++) {
                    BeanQuestionGame.BeanQuestionItem item = questionList.get(i);
                    if (item == null) {
                        continue;
                    }

                    LinearLayout parent = layoutContainer;
                    // Inflated with no parent, so addView gives the row the container's default
                    // params.
                    View view = inflate(getContext(), R.layout.item_game_detail_question, null);
                    TextView tvContent = view.findViewById(R.id.tvContent);
                    TextView tvCount = view.findViewById(R.id.tvCount);

                    // A question mark is added after the content, and the count reads "共N个回答".
                    tvContent.setText(item.getContent() + "?");
                    tvCount.setText("共" + item.getCount() + "个回答");
                    parent.addView(view);
                }
            } else {
                // A question object with no items shows the placeholder description with 10dp
                // vertical padding instead of rows, the same as the no-question branch below.
                layoutContainer.setVisibility(GONE);
                tvQuestionDescribe.setVisibility(VISIBLE);
                tvQuestionDescribe.setPadding(0, ViewUtils.dp2px(10.0F), 0, ViewUtils.dp2px(10.0F));
                tvQuestionDescribe.requestLayout();
            }
        } else {
            // Without question data the count shows a highlighted 0, and the placeholder takes the
            // place of the rows.
            tvQuestionCount.setText(Html.fromHtml("好不好玩看这里，共<font color=#FFAE00>0</font>条"));
            layoutContainer.setVisibility(GONE);
            tvQuestionDescribe.setVisibility(VISIBLE);
            tvQuestionDescribe.setPadding(0, ViewUtils.dp2px(10.0F), 0, ViewUtils.dp2px(10.0F));
            tvQuestionDescribe.requestLayout();
        }

        // Posted so it runs after the layout pass, when the heights are measured. It sets the root
        // height to the sum of the two parts; for example, a 40px top bar and 120px of content
        // give 160px.
        rootLayout.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams params = rootLayout.getLayoutParams();
                int rlTopLayoutHeight = rlTopLayout.getHeight();
                int flContentLayoutHeight = flContentLayout.getHeight();
                params.height = rlTopLayoutHeight + flContentLayoutHeight;
                rootLayout.requestLayout();
            }
        });

        // throttleFirst passes the first tap and drops the others within one second, so a double
        // tap opens QuestionActivity once for this game.
        RxView.clicks(this)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        QuestionActivity.start(activity, game);
                    }
                });
    }
}
