/*
 * Screen for a list of exchange rewards, loaded from "api/gold_exchange/exchangeList" into a
 * LimitTimeWelfareAdapter inside the base recycler layout. A successful refresh fills the adapter,
 * tells the recycler view whether anything came back, and keeps the rules text for the rules
 * dialog. The header shows the current user's round avatar and nickname, or a login prompt, and it
 * refreshes on each onResume, so a login made from this screen shows up on return. Clicks on the
 * user area, the rules link and the back icon all go to onClick.
 */
package com.a3733.gamebox.ui.etc;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.a3733.gamebox.adapter.LimitTimeWelfareAdapter;
import com.a3733.gamebox.bean.BeanLimitWelfare;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanLimitWelfare;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.widget.dialog.LimitTimeWelfareActivityRulesDialog;
import com.bumptech.glide.Glide;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.net.GameBoxApi;
import app.net.ApiCallback;
import app.session.AccountManager;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import app.image.ImageLoader;

import java.util.List;

public class LimitTimeWelfareActivity extends BaseRecyclerActivity {
    @BindView(R.id.ivUserAvatar)
    public ImageView ivUserAvatar;
    @BindView(R.id.tvUserNickName)
    public TextView tvUserNickName;
    @BindView(R.id.ivBack)
    public ImageView ivBack;

    public LimitTimeWelfareAdapter adapter;
    /**
     * Rules text from the last successful response; null until one arrives, so the rules dialog
     * gets null if opened earlier.
     */
    public String activityText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_limit_time_welfare;
    }

    @Override
    public void initWindow() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adapter = new LimitTimeWelfareAdapter(activity);
        recyclerView.setAdapter(adapter);

        // When the base activity has drawn under the status bar, the back icon is moved down by
        // the status bar height. The cast needs ivBack's parent to be a RelativeLayout.
        if (statusBarApplied) {
            RelativeLayout.LayoutParams layoutParams =
                    (RelativeLayout.LayoutParams) ivBack.getLayoutParams();
            layoutParams.topMargin += ViewUtils.getStatusBarHeight(getResources());
            ivBack.requestLayout();
        }

        // Custom empty view with its own text, shown by emptyLayout when the list has no items.
        View emptyView = View.inflate(activity, R.layout.layout_limit_welfare_empty, null);
        TextView tvEmpty = emptyView.findViewById(R.id.tvEmpty);
        tvEmpty.setText("兑换活动暂未开启");
        emptyLayout.setEmptyView(emptyView);
    }

    @Override
    public void onRefresh() {
        GameBoxApi api = GameBoxApi.instance;
        api.execute(activity, new ApiCallback() {
            @Override
            public void onSuccess(Object any) {
                // The cast matches JBeanLimitWelfare.class, which is passed to execute as the
                // response type.
                JBeanLimitWelfare beanLimitWelfare = (JBeanLimitWelfare) any;
                BeanLimitWelfare data = beanLimitWelfare.getData();
                activityText = data.getText();
                List<BeanLimitWelfare.ListBean> list = data.getList();
                adapter.addItems(list, true);

                // onOk is told whether any item came back, which decides between the list and the
                // empty view.
                recyclerView.onOk(list.size() > 0, null);
            }

            @Override
            public void onFailure(int code, String msg) {
                // Failure code and message go to the recycler view for its error display.
                recyclerView.onNg(code, msg);
            }
        }, JBeanLimitWelfare.class,
                api.buildRequest("api/gold_exchange/exchangeList", api.buildCommonParams(), api.isDebug, true));
    }

    /**
     * No paging: only onRefresh requests data.
     */
    @Override
    public void onLoadMore() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // A null user means no one is logged in; the avatar loads with a null URL and the nickname
        // shows a login prompt.
        BeanUser user = AccountManager.instance.getCurrentUser();
        if (user != null) {
            String avatar = user.getAvatar();
            String nickname = user.getNickname();
            loadAvatar(avatar);
            tvUserNickName.setText(nickname);

        } else {
            loadAvatar(null);
            tvUserNickName.setText("您好，请登录");
        }
    }

    /**
     * Loads the avatar into ivUserAvatar cropped to a circle, with a gray oval while loading and
     * the default user image on error. ImageLoader.buildUrl adds the image-processing suffix to
     * the URL.
     */
    public final void loadAvatar(String url) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.shape_oval_gray)
                .error(R.mipmap.img_user_default)
                .transform(new CircleCrop());
        GlideUrl oss = ImageLoader.buildUrl(url, "?x-oss-process=style/square_middle");
        Glide.with(activity).load(oss).apply(options).into(ivUserAvatar);
    }

    @OnClick({R.id.llUserLayout, R.id.tvActivityRules, R.id.ivBack})
    public void onClick(View v) {
        // Quick repeated taps are ignored, in addition to the debouncing set up by the view
        // binding.
        if (ViewUtils.isFastClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.llUserLayout:
                // A logged-out user is sent to LoginActivity for a result; onResume then updates
                // the header when the user comes back.
                boolean isLogin = AccountManager.instance.isLoggedIn();
                if (!isLogin) {
                    LoginActivity.startForResult(activity);
                }
                if (isLogin) {

                }
                break;
            case R.id.tvActivityRules:
                LimitTimeWelfareActivityRulesDialog dialog =
                        new LimitTimeWelfareActivityRulesDialog(activity, activityText);
                dialog.show();
                break;
            case R.id.ivBack:
                finish();
                break;
        }
    }
}
