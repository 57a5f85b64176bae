/*
 * Shows the user's own questions and answers as two tabs. Each tab is a list fragment filtered by
 * a type code. A title-bar action opens the Q&A explanation page in a web view.
 */
package com.a3733.gamebox.ui.question.mine;

import android.os.Bundle;
import android.view.View;

import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.wxyx.gamebox.R;

import app.net.WebUrls;

import common.ui.ViewUtils;

public class MyQuestionActivity extends BaseTabActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_question_and_answer_mine;
    }

    @Override
    public void initWindow() {
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitleText("我的问答");
        toolbar.setTextRightTitle("问答说明")
                .setRightTitleClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Ignores rapid repeated taps, so that only one web view is launched.
                        if (ViewUtils.isFastClick()) {
                            return;
                        }
                        WebViewActivity.start(activity, WebUrls.gameQuestionUrl());
                    }
                });

        // Runs after the title and right action are set up, at the end of title-bar setup.
        initStatusBar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Type 2 lists answers and type 1 lists questions, which matches the empty-message switch
        // in MyQuestionFragment. Both tabs are added before setupTabs is called.
        pagerAdapter.addItem(MyQuestionFragment.newInstance(2), "我的回答");
        pagerAdapter.addItem(MyQuestionFragment.newInstance(1), "我的提问");

        setupTabs();
    }

}
