/*
 * Loads the user's questions or answers page by page from the server into a recycler adapter.
 * newInstance stores the type code in the fragment arguments, and initData reads it back. initView
 * builds the adapter and an empty view with a type-specific message. onRefresh and onLoadMore both
 * call loadData, which requests page scrollPosition. scrollPosition is shared state: refresh
 * resets it to 1, and each response that has a data block advances it by one.
 */
package com.a3733.gamebox.ui.question.mine;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.a3733.gamebox.adapter.GameQuestionMineAdapter;
import com.a3733.gamebox.bean.question.BeanQuestion;
import com.a3733.gamebox.bean.question.JBeanGameQuestion;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.wxyx.gamebox.R;

import app.net.ApiCallback;
import app.net.GameBoxApi;

import java.util.LinkedHashMap;
import java.util.List;

public class MyQuestionFragment extends BaseRecyclerFragment {

    /**
     * Bundle key under which newInstance stores the type code and initData reads it back.
     */
    public static final String QUESTION_TYPE = "question_type";

    public int questionType;

    public static MyQuestionFragment newInstance(int questionType) {
        MyQuestionFragment fragment = new MyQuestionFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(QUESTION_TYPE, questionType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void initData() {
        // Reads back the value stored by newInstance. The adapter and the request parameter both
        // depend on this field, so it has to be set before initView and loadData run.
        questionType = getArguments().getInt(QUESTION_TYPE);
    }

    public GameQuestionMineAdapter adapter;

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);

        adapter = new GameQuestionMineAdapter(activity, questionType);

        recyclerView.setAdapter(adapter);

        View emptyView = View.inflate(activity, R.layout.layout_empty, null);
        TextView tvEmpty = emptyView.findViewById(R.id.tvEmpty);
        // Any type other than 1 or 2 leaves text null, so the empty view shows no message.
        String text = null;
        switch (questionType) {
            case 1:
                text = "暂无我的提问";
                break;
            case 2:
                text = "暂无我的回答";
                break;
        }
        tvEmpty.setText(text);
        emptyLayout.setEmptyView(emptyView);
    }

    @Override
    public void onRefresh() {
        // Refresh always restarts at page 1. The success handler checks for page 1 to decide the
        // adapter's second argument.
        scrollPosition = 1;
        loadData();
    }

    @Override
    public void onLoadMore() {
        loadData();
    }

    public final void loadData() {
        GameBoxApi api = GameBoxApi.instance;
        ApiCallback callback = new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                JBeanGameQuestion jBeanGameQuestion = (JBeanGameQuestion) result;
                JBeanGameQuestion.DataBean data = jBeanGameQuestion.getData();
                List<BeanQuestion> list = null;
                if (data == null) {
                    // Without a data block, null is passed, the list reports false, and
                    // scrollPosition is not advanced. The next load therefore asks for the same
                    // page again.
                    adapter.addItems(null, scrollPosition == 1);
                    recyclerView.onOk(false, null);
                } else {
                    int questionTotal = data.getQuestionTotal(); // 提问总数
                    int answerTotal = data.getAnswerTotal(); // 回答总数

                    list = data.getList(); // 问答列表
                    adapter.addItems(list, scrollPosition == 1);
                    // onOk receives whether this page had any items, so an empty or null list
                    // reports false.
                    recyclerView.onOk(list != null && list.size() > 0, null);
                    // Advances only after a response with data. For example, a refresh requests
                    // page 1 and then sets the counter to 2, so the next onLoadMore asks for page
                    // 2.
                    ++scrollPosition;
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        };
        LinkedHashMap<String, String> params = api.buildCommonParams();
        // The type goes to the server as a string, "1" for questions or "2" for answers, next to
        // the page number.
        params.put("type", String.valueOf(questionType));
        params.put("page", String.valueOf(scrollPosition));
        api.execute(activity, callback, JBeanGameQuestion.class,
                api.buildRequest("api/game/myGameQa", params, api.isDebug, true));
    }
}
