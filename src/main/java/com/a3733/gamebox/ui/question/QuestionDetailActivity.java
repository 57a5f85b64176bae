/*
 * Shows one question about a game together with its paged answers. start puts the game and the
 * question into the intent, initWindow reads both, and onCreate fills the header with the game's
 * icon, rating, player or booking count and tags. onCreate also shows the question text, greys the
 * answer controls when the question is the viewer's own, and attaches throttled click handlers.
 * handleAnswerClick checks login, ownership, and either a server play check or an installed
 * package before showAnswerDialog opens the reply dialog. loadAnswers pages through the answers
 * using the base class's scrollPosition, which onRefresh resets to 1.
 */
package com.a3733.gamebox.ui.question;


import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.adapter.GameQuestionDetailAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanRating;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.question.BeanAnswerDetail;
import com.a3733.gamebox.bean.question.BeanQuestion;
import com.a3733.gamebox.bean.question.JBeanGameQuestionDetail;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.widget.RadiusTextView;
import com.a3733.gamebox.widget.dialog.QuestionDialog;
import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.image.ImageLoader;
import app.util.ActivityUtils;
import app.util.KeyboardUtils;
import app.util.LogUtil;
import app.util.PackageUtils;
import app.util.ToastUtil;

import app.session.AccountManager;
import app.admin.AppHelper;
import app.net.ApiCallback;
import app.net.GameBoxApi;
import app.net.WebUrls;
import app.question.callback.QuestionAnswerConsumer;
import app.question.callback.QuestionDetailCallback;
import app.question.callback.QuestionGameIconConsumer;
import app.question.callback.QuestionSubmitGrayConsumer;
import app.question.callback.QuestionSubmitGreenConsumer;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 问答详情界面
 */
public class QuestionDetailActivity extends BaseRecyclerActivity {

    /**
     * Extra keys shared by start and initWindow. BEAN_QUESTION_ANSWER holds the BeanQuestion.
     */
    public static final String BEAN_GAME = "bean_game";
    public static final String BEAN_QUESTION_ANSWER = "bean_question_answer";

    @BindView(R.id.ivGameIcon)
    public ImageView ivGameIcon;
    @BindView(R.id.tvQuestion)
    public TextView tvQuestion;//问答上半部分：问题
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvAnswerNum)
    public TextView tvAnswerNum;//问答下半部分：回复
    @BindView(R.id.header)
    public RecyclerViewHeader header;
    @BindView(R.id.tvAnswer)
    public TextView tvAnswer;
    @BindView(R.id.rlGame)
    public View rlGame;

    @BindView(R.id.itemGoal)
    public View itemGoal;
    @BindView(R.id.tvGoal)
    public TextView tvGoal;

    @BindView(R.id.cardView)
    public View cardView;
    @BindView(R.id.tvUserCount)
    public TextView tvUserCount;
    @BindView(R.id.layoutTag)
    public LinearLayout layoutTag;
    @BindView(R.id.tvSubmitReplyGray)
    public RadiusTextView tvSubmitReplyGray;
    @BindView(R.id.tvSubmitReplyGreen)
    public RadiusTextView tvSubmitReplyGreen;
    @BindView(R.id.scrollViewTag)
    public HorizontalScrollView scrollViewTag;

    public GameQuestionDetailAdapter adapter;
    /**
     * Filled together with game by initWindow from the intent extras, then read by onCreate,
     * loadAnswers and the click handlers.
     */
    public BeanQuestion question;//被提问的问题
    public BeanGame game;

    /**
     * 回答按钮点击：检查登录、是否自己的问题以及是否玩过/安装该游戏
     */
    public static void handleAnswerClick(QuestionDetailActivity target, View view) {
        // Checks run in order and the first match wins. If not logged in, login opens for a
        // result. The viewer's own question only shows a toast. A non-empty h5Url asks the server
        // through api/game/isPlayGame with a loading dialog, and QuestionDetailCallback handles
        // the result. Otherwise a non-empty package name opens the dialog only if that package is
        // installed. If both h5Url and package name are empty, a tap does nothing.
        if (!AccountManager.instance.isLoggedIn()) {
            LoginActivity.startForResult(target.activity);
        } else {
            String packageName = target.game.getPackageName();
            String h5Url = target.game.getH5Url();

            if (target.question.isSelf()) {//判断是否是自己写的问题
                ToastUtil.showToast(target.activity, "无法回答自己所提的问题");
            } else if (!TextUtils.isEmpty(h5Url)) {
                ViewUtils.showLoading(target.activity, "请稍等……");
                GameBoxApi api = GameBoxApi.instance;
                String id = target.game.getId();
                QuestionDetailCallback callback = new QuestionDetailCallback(target, view);
                LinkedHashMap<String, String> params = api.buildCommonParams();
                params.put("gameId", id);
                api.execute(target.activity, callback, JBeanBase.class,
                        api.buildRequest("api/game/isPlayGame", params, api.isDebug, true));
            } else if (!TextUtils.isEmpty(packageName)) {
                // A game with both an h5Url and a package name never reaches this install check,
                // because the h5Url branch comes first.
                if (PackageUtils.isInstalled(target.activity, packageName)) {//已安装走这里
                    target.showAnswerDialog(view);
                } else {
                    //没安装走这里
                    ToastUtil.showToast(target.activity, "请先安装该游戏后，才能回答问题");
                }
            }
        }
    }

    /**
     * Only a null question is rejected. game is put into the intent whether or not it is null.
     */
    public static void start(Context context, BeanGame game, BeanQuestion question) {
        if (question == null) {
            ToastUtil.showToast(context, "缺少参数");
            return;
        }

        Intent intent = new Intent(context, QuestionDetailActivity.class);
        intent.putExtra(BEAN_GAME, game);
        intent.putExtra(BEAN_QUESTION_ANSWER, question);
        ActivityUtils.startIntent(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_question_and_answer_detail;
    }

    @Override
    public void initWindow() {
        Intent intent = getIntent();
        game = (BeanGame) intent.getSerializableExtra(BEAN_GAME);
        question = (BeanQuestion) intent.getSerializableExtra(BEAN_QUESTION_ANSWER);
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitleText("问答详情");

        // The right-side title text opens the Q&A explanation page, and isFastClick guards it
        // against double taps.
        toolbar.setTextRightTitle("问答说明")
                .setRightTitleClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(ViewUtils.isFastClick()) return;
                        WebViewActivity.start(activity, WebUrls.gameQuestionUrl());

                    }
                });

        initStatusBar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tvTitle.setText(game.getTitle());
        String titlepic = game.getTitlepic();
        // The icon loads only when titlepic is non-empty. DiskCacheStrategy.ALL makes Glide cache
        // both the source image and the resized result on disk.
        if (!TextUtils.isEmpty(titlepic)) {
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(activity).load(ImageLoader.toGlideUrl(titlepic))
                    .apply(options)
                    .into(ivGameIcon);
        }


        BeanRating bean = game.getRating();
        // With no rating, itemGoal and cardView keep the visibility the layout gives them. A
        // user_num of "0" shows 暂无 at size 17 in normal weight. Any other count shows the numeric
        // rating in bold.
        if(bean!=null){
            itemGoal.setVisibility(View.VISIBLE);
            cardView.setVisibility(View.VISIBLE);
            if("0".equals(bean.getUser_num())){
                tvGoal.setTextSize(17);
                tvGoal.setText("暂无");
                tvGoal.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }else {
                tvGoal.setText(String.valueOf(bean.getRating()));
                tvGoal.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        }

        LogUtil.info("classId",game.getClassid());
        // Class id "40" hides the count and the whole tag strip. For other classes, state "2"
        // shows the booking count only when it is non-zero; a count of 0 leaves tvUserCount as the
        // layout set it. Any other state shows totaldown: digit-only values go through
        // formatCount, and other values are shown as given.
        if("40".equals(game.getClassid())){
            tvUserCount.setVisibility(View.GONE);
            layoutTag.setVisibility(View.GONE);

            scrollViewTag.setVisibility(View.GONE);
        }else {

            if("2".equals(game.getState())){
                if(game.getSubscribeNum()!=0){
                    tvUserCount.setText(String.format("%s人预约",ViewUtils.formatCount(game.getSubscribeNum())));
                    tvUserCount.setVisibility(View.VISIBLE);
                }
            }else{
                if (!TextUtils.isEmpty(game.getTotaldown())) {
                    if (TextUtils.isDigitsOnly(game.getTotaldown())) {//纯数字时格式化显示
                        String peopleNum = ViewUtils.formatCount(Integer.parseInt(game.getTotaldown()));
                        tvUserCount.setText(String.format("%s人玩过",peopleNum));
                    } else {
                        tvUserCount.setText(String.format("%s人玩过",game.getTotaldown()));
                    }
                    tvUserCount.setVisibility(View.VISIBLE);
                }
            }
            // Class id "43" hides the tag strip. Other classes rebuild it, clearing old tag views
            // first so a repeat run does not stack duplicates, and skipping any tag for which
            // createTagView returns null. A null or empty tag list hides layoutTag but leaves
            // scrollViewTag visible.
            if(!"43".equals(game.getClassid())){
                scrollViewTag.setVisibility(View.VISIBLE);
                layoutTag.removeAllViews();
                List<BeanGame.AppTagBean>  appTagBeanList = game.getAppTag();
                if(appTagBeanList!=null&&!appTagBeanList.isEmpty()){
                    layoutTag.setVisibility(View.VISIBLE);
                    for (BeanGame.AppTagBean beanTag : appTagBeanList) {
                        View itemlabel = AppHelper.createTagView(activity,beanTag);
                        if(itemlabel!=null){
                            layoutTag.addView(itemlabel);
                        }
                    }
                }else {
                    layoutTag.setVisibility(View.GONE);
                }
            }else{
                scrollViewTag.setVisibility(View.GONE);
            }


        }




        // The adapter is set and the header attached before any load writes answers into it.
        adapter = new GameQuestionDetailAdapter(activity);
        recyclerView.setAdapter(adapter);

        //顶部扩展的view
        header.attachTo(recyclerView);

        String content = question.getContent();
        tvQuestion.setText(content);

        // For the viewer's own question, the green submit button and the answer text turn grey and
        // the icon becomes the grey write icon. handleAnswerClick still rejects the tap with a
        // toast.
        if (question.isSelf()) {
            tvSubmitReplyGreen.setBackgroundColor(getResources().getColor(R.color.cccccc));
            tvAnswer.setTextColor(getResources().getColor(R.color.c4c4c4));
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_question_write_gray);
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size first; unset bounds would draw nothing.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvAnswer.setCompoundDrawables(drawable, null, null, null);
        }

        //回答按钮的点击事件
        RxView.clicks(tvAnswer).throttleFirst(1, TimeUnit.SECONDS).
                subscribe(new QuestionAnswerConsumer(this));

        // Each clickable view has its own consumer, and throttleFirst passes only the first tap in
        // any one-second window.
        RxView.clicks(tvSubmitReplyGray).throttleFirst(1, TimeUnit.SECONDS).
                subscribe(new QuestionSubmitGrayConsumer(this));

        RxView.clicks(tvSubmitReplyGreen).throttleFirst(1, TimeUnit.SECONDS).
                subscribe(new QuestionSubmitGreenConsumer(this));

        RxView.clicks(rlGame).throttleFirst(1, TimeUnit.SECONDS).
                subscribe(new QuestionGameIconConsumer(this));

        //空页面
        View emptyView = View.inflate(activity, R.layout.layout_empty, null);
        // This screen's own empty message is installed on the base class's emptyLayout.
        TextView tvEmpty = (TextView) emptyView.findViewById(R.id.tvEmpty);
        tvEmpty.setText("暂无问答详情");
        emptyLayout.setEmptyView(emptyView);
    }

    /**
     * 加载回答请求
     */
    public final void loadAnswers() {
        // Appending "" turns the question's id into its string form, which is sent as pid.
        final String pid = question.getId() + "";
        GameBoxApi api = GameBoxApi.instance;
        ApiCallback<JBeanGameQuestionDetail> callback = new ApiCallback<JBeanGameQuestionDetail>() {

            @Override
            public void onSuccess(JBeanGameQuestionDetail result) {
                JBeanGameQuestionDetail.DataBean data = result.getData();
                // A null data block changes nothing: no count text, no items and no page advance.
                if (data != null) {
                    int answerTotal = data.getAnswerTotal();//回答数量
                    // For example, an answerTotal of 3 gives "共3个回答".
                    String answerNum = "共" + answerTotal + "个回答";
                    tvAnswerNum.setText(answerNum);

                    List<BeanAnswerDetail> list = data.getAnswers();
                    // The flag is true only for page 1, right after onRefresh. onOk is told
                    // whether this page had any answers.
                    adapter.addItems(list, scrollPosition == 1);
                    recyclerView.onOk(list != null && list.size() > 0, null);

                    // The page advances only on a non-null success. For example, a refresh loads
                    // page 1, scrollPosition becomes 2, and the next onLoadMore asks for page 2.
                    scrollPosition++;
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // The server code and message go to onNg, so the next load-more retries the same
                // page.
                recyclerView.onNg(code, msg);
            }

        };
        LinkedHashMap<String, String> params = api.buildCommonParams();
        params.put("pid", pid);
        params.put("page", String.valueOf(scrollPosition));
        api.execute(activity, callback, JBeanGameQuestionDetail.class,
                api.buildRequest("api/game/gameQaDetail", params, api.isDebug, true));
    }


    /**
     * 新增回答成功的适配
     */
    public void addLocalQuestion(String answer) {
        // Despite the method name, this receives the posted answer text. It inserts the text
        // locally and reports data present without reloading.
        adapter.addLocalQuestion(answer);
        recyclerView.onOk(true, null);
    }

    @Override
    public void onRefresh() {
        // Resets to page 1, so loadAnswers tells the adapter this is the first page.
        scrollPosition = 1;
        loadAnswers();
    }

    @Override
    public void onLoadMore() {
        loadAnswers();
    }

    /**
     * 回答弹窗显示
     */
    public final void showAnswerDialog(View view) {
        // The dialog receives the question's game id, and the question's own id as the parent id,
        // both converted with String.valueOf.
        String gameId = String.valueOf(question.getGameId());
        String pId = String.valueOf(question.getId());
        QuestionDialog questionDialog = new QuestionDialog(
                activity, 2, gameId, null, pId);
        questionDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // After the dialog is dismissed, the keyboard hide for the tapped view is posted
                // 20 ms later on a new Handler, so it runs after the dismiss callback has
                // returned.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        KeyboardUtils.hideKeyboard(activity, view);
                    }
                }, 20);
            }
        });
        questionDialog.show();
    }
}
