/*
 * Shows the question-and-answer list for one game. start puts a BeanGame into the intent,
 * initWindow reads it back, and onCreate fills the header with the game's icon, title and play
 * count, then sets up the adapter, ask button and empty view. Paging uses the base class's
 * scrollPosition: onRefresh resets it to 1 and onLoadMore leaves it as is, and both call
 * loadQuestions. The success callback of loadQuestions adds the page, updates the totals line and
 * advances scrollPosition. addLocalQuestion lets a newly posted question appear without a reload.
 */
package com.a3733.gamebox.ui.question;


import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.adapter.GameQuestionAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.question.BeanQuestion;
import com.a3733.gamebox.bean.question.JBeanGameQuestion;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.widget.TextActionProvider;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.image.ImageLoader;
import app.util.ActivityUtils;
import app.util.ToastUtil;

import androidx.core.view.MenuItemCompat;

import app.net.ApiCallback;
import app.net.GameBoxApi;
import app.net.WebUrls;
import app.question.callback.QuestionDialogConsumer;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 游戏问答界面
 */
public class QuestionActivity extends BaseRecyclerActivity {

    /**
     * Intent extra key under which start stores the game and initWindow reads it back.
     */
    public static final String BEAN_GAME = "bean_game";
    @BindView(R.id.ivGameIcon)
    public ImageView ivGameIcon;//游戏图标
    @BindView(R.id.tvGameTitle)
    public TextView tvGameTitle;//游戏标题
    @BindView(R.id.tvGamePlayPeopleNum)
    public TextView tvGamePlayPeopleNum;//玩过游戏的人数
    @BindView(R.id.tvQuestionAndAnswerNum)
    public TextView tvQuestionAndAnswerNum;//提问数和回复数
    @BindView(R.id.header)
    public RecyclerViewHeader header;//扩展到顶部的view
    @BindView(R.id.tvAsk)
    public TextView tvAsk;//提问的按钮
    public BeanGame game;
    public GameQuestionAdapter adapter;
    /**
     * Copied from game.getId() in onCreate and sent as the game_id parameter of every list
     * request.
     */
    public String gameId;//游戏id，在请求服务器时要传递的数据

    /**
     * A null game gets a toast and no navigation, so this screen is only opened with a game in its
     * extras.
     */
    public static void start(Context context, BeanGame game) {
        if (game == null) {
            ToastUtil.showToast(context, "缺少参数");
            return;
        }
        Intent intent = new Intent(context, QuestionActivity.class);
        intent.putExtra(BEAN_GAME, game);
        ActivityUtils.startIntent(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_question_and_answer;
    }

    @Override
    public void initWindow() {
        // Reads back the game that start stored under BEAN_GAME as a serializable extra.
        game = (BeanGame) getIntent().getSerializableExtra(BEAN_GAME);
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("游戏问答");
        super.setupToolbar(toolbar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_trans_form, menu);

        // The cast assumes the action_trans_form item in this menu declares a TextActionProvider,
        // which shows a text label instead of an icon.
        TextActionProvider textActionProvider = (TextActionProvider) MenuItemCompat.getActionProvider(menu.findItem(R.id.action_trans_form));
        textActionProvider.setText("问答说明");
        textActionProvider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isFastClick drops rapid repeat taps, so the explanation page is not opened
                // twice.
                if(ViewUtils.isFastClick()) return;
                WebViewActivity.start(activity, WebUrls.gameQuestionUrl());
            }
        });

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The adapter is created and set before any load runs, because loadQuestions and
        // addLocalQuestion both write into it.
        adapter = new GameQuestionAdapter(activity, game);
        recyclerView.setAdapter(adapter);

        //顶部扩展的view，和recyclerview联动
        header.attachTo(recyclerView);

        //游戏内容实体类bean
        if (game != null) {//不为空的时候才设置
            gameId = game.getId();
            String titlepic = game.getTitlepic();
            String title = game.getTitle();
            String totaldown = game.getTotaldown();
            ImageLoader.displayRoundedDefault(activity, titlepic, ivGameIcon, 6, R.drawable.shape_place_holder);
            tvGameTitle.setText(title);

            //游戏详情页人数显示
            StringBuilder sb = new StringBuilder();
            // With a null or empty totaldown nothing is appended, so the play-count line is set to
            // empty text.
            if (!TextUtils.isEmpty(totaldown)) {
                String peopleHtml;
                // A digit-only count such as "12345" goes through parseInt and formatCount.
                // Anything else, such as "10k+", is shown as given, with a leading space inside
                // the coloured span.
                if (TextUtils.isDigitsOnly(totaldown)) {//纯数字时格式化显示
                    String peopleNum = ViewUtils.formatCount(Integer.parseInt(totaldown));
                    peopleHtml = "共有<font color=#FFAE00>" + peopleNum + "人</font>玩过该游戏";
                } else {
                    peopleHtml = "共有<font color=#FFAE00> " + totaldown + "人</font>玩过该游戏";
                }
                sb.append(peopleHtml);
            }

            // Html.fromHtml turns the font tags into coloured text spans.
            tvGamePlayPeopleNum.setText(Html.fromHtml(sb.toString()));
        }

        //提问按钮
        RxView.clicks(tvAsk).throttleFirst(1, TimeUnit.SECONDS).subscribe(new QuestionDialogConsumer(this));

        // This screen's own empty message is installed on the base class's emptyLayout.
        View emptyView = View.inflate(activity, R.layout.layout_empty, null);
        TextView tvEmpty = (TextView) emptyView.findViewById(R.id.tvEmpty);
        tvEmpty.setText("暂无游戏问答");
        emptyLayout.setEmptyView(emptyView);
    }

    /**
     * 加载游戏问答列表
     */
    public final void loadQuestions() {
        GameBoxApi api = GameBoxApi.instance;
        ApiCallback<JBeanGameQuestion> callback = new ApiCallback<JBeanGameQuestion>() {

            @Override
            public void onSuccess(JBeanGameQuestion result) {
                // A null data block leaves the list, the totals line and scrollPosition unchanged,
                // and onOk is not called.
                JBeanGameQuestion.DataBean data = result.getData();
                if (data != null) {
                    int answerTotal = data.getAnswerTotal();
                    int questionTotal = data.getQuestionTotal();
                    List<BeanQuestion> list = data.getList();
                    StringBuilder sb = new StringBuilder()
                            .append("共<font color=#FFAE00>" + questionTotal
                                    + "条</font>问题,收到<font color=#FFAE00>" + answerTotal
                                    + "条</font>回答，去逛逛吧！");
                    // The background depends on the question count: white when there are zero
                    // questions, grey_white otherwise.
                    emptyLayout.setBackgroundColor(getResources()
                            .getColor(questionTotal == 0 ? R.color.white : R.color.grey_white));
                    tvQuestionAndAnswerNum.setText(Html.fromHtml(sb.toString()));

                    // The flag is true only when the page just loaded is page 1, that is, right
                    // after onRefresh reset scrollPosition. onOk is told whether this page had any
                    // items.
                    adapter.addItems(list, scrollPosition == 1);
                    recyclerView.onOk(list != null && list.size() > 0, null);

                    // The page advances only after a non-null success, so a failed load-more asks
                    // for the same page again. For example, a refresh requests page 1, success
                    // makes it 2, and the next onLoadMore requests page 2.
                    scrollPosition++;
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // The server code and message go to onNg, and scrollPosition stays where it was.
                recyclerView.onNg(code, msg);
            }

        };
        // Common params plus game_id and the current page make up the api/game/gameQaList request.
        LinkedHashMap<String, String> params = api.buildCommonParams();
        params.put("game_id", gameId);
        params.put("page", String.valueOf(scrollPosition));
        api.execute(activity, callback, JBeanGameQuestion.class,
                api.buildRequest("api/game/gameQaList", params, api.isDebug, true));
    }

    /**
     * 新增问题成功的适配
     */
    public void addLocalQuestion(String questionContent) {
        // Inserts the posted text locally and reports data present to the list, without a new
        // request.
        adapter.addLocalQuestion(questionContent);
        recyclerView.onOk(true, null);
    }

    @Override
    public void onLoadMore() {
        loadQuestions();
    }

    @Override
    public void onRefresh() {
        // Resets to page 1, so the success callback passes true to addItems for this load.
        scrollPosition = 1;
        loadQuestions();
    }
}
