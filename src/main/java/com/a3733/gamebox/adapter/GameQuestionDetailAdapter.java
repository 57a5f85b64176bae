/*
 * Lists the answers to a question, one row per BeanAnswerDetail. Each row shows the author's
 * avatar, name, level icons, answer text and formatted creation time. addLocalQuestion builds a
 * new row from the logged-in account's profile and puts it first. A tap on either level icon
 * container first calls checkLogin, which opens the login screen when no one is logged in.
 * Otherwise the matching help page opens through AppUtils.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.image.ImageLoader;
import app.net.AppUtils;
import app.session.AccountManager;
import app.util.DateUtil;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.BeanUserInfo;
import com.a3733.gamebox.bean.question.BeanAnswerDetail;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.widget.ExpIcon;
import com.a3733.gamebox.widget.RichIcon;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class GameQuestionDetailAdapter extends HMBaseAdapter<BeanAnswerDetail> {

    public GameQuestionDetailAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_game_question_detail));
    }

    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.ivUserAvatar)
        public ImageView ivUserAvatar;
        @BindView(R.id.ivSvip)
        public ImageView ivSvip;
        @BindView(R.id.tvUserName)
        public TextView tvUserName;
        @BindView(R.id.expIcon)
        public ExpIcon expIcon;
        @BindView(R.id.llExpIcon)
        public LinearLayout llExpIcon;
        @BindView(R.id.richIcon)
        public RichIcon richIcon;
        @BindView(R.id.llRichIcon)
        public LinearLayout llRichIcon;
        @BindView(R.id.tvAnswer)
        public TextView tvAnswer;
        @BindView(R.id.tvCreateTime)
        public TextView tvCreateTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            BeanAnswerDetail beanAnswerDetail = getItem(position);
            // A null item returns early and leaves the row's views untouched.
            if (beanAnswerDetail == null) {
                return;
            }

            BeanUserInfo userInfo = beanAnswerDetail.getUserInfo();
            // Without user info, the avatar, name, level icons and ivSvip are not updated for this
            // row.
            if (userInfo != null) {
                String avatar = userInfo.getAvatar();
                String userName = userInfo.getNickname();

                // Both level widgets get the same user info and the activity.
                expIcon.setData(activity, userInfo);
                richIcon.setData(activity, userInfo);

                // The avatar loads rounded with a corner value of 10 and shows shape_place_holder
                // in the meantime.
                ImageLoader.displayRoundedDefault(activity, avatar, ivUserAvatar
                        , 10F, R.drawable.shape_place_holder);
                tvUserName.setText(userName);
                // ivSvip is hidden on every row that has user info.
                ivSvip.setVisibility(View.GONE);
            }

            String answer = beanAnswerDetail.getContent(); //回答
            tvAnswer.setText(answer);
            long createTime = beanAnswerDetail.getCreateTime();
            // createTime is formatted with the given year-to-seconds pattern.
            tvCreateTime.setText(DateUtil.formatTimestamp(createTime, "yyyy-MM-dd HH:mm:ss"));

            // Taps pass a 1000 ms throttle, then the login check; only a logged-in user reaches
            // the experience help page.
            RxView.clicks(llExpIcon).throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (!checkLogin(ViewHolder.this, true)) {
                                return;
                            }
                            AppUtils.openExpHelp(activity);
                        }
                    });

            // The same throttle and login check as above, leading to the pay help page.
            RxView.clicks(llRichIcon).throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (!checkLogin(ViewHolder.this, true)) {
                                return;
                            }
                            AppUtils.openPayHelp(activity);
                        }
                    });
        }

        /**
         * Lets the static checkLogin reach the enclosing adapter's activity through a holder
         * instance.
         */
        private GameQuestionDetailAdapter outerAdapter() {
            return GameQuestionDetailAdapter.this;
        }

        /**
         * Returns the current login state. When not logged in and show is true, it also starts the
         * login screen for a result. Both callers in bind pass true and stop on false.
         */
        public static boolean checkLogin(ViewHolder viewHolder, boolean show) {
            boolean login = AccountManager.instance.isLoggedIn();
            if (!login && show) {
                LoginActivity.startForResult(viewHolder.outerAdapter().activity);
            }
            return login;
        }
    }

    /**
     * Copies the avatar, nickname and every experience and pay level field from the current
     * account into a new BeanUserInfo. This lets the new row render through the same bind path as
     * rows from the list.
     */
    public void addLocalQuestion(String question) {
        BeanAnswerDetail beanAnswerDetail = new BeanAnswerDetail();
        BeanUser user = AccountManager.instance.getCurrentUser();
        BeanUserInfo userInfo = new BeanUserInfo();
        userInfo.setAvatar(user.getAvatar());
        userInfo.setNickname(user.getNickname());
        userInfo.setExpLevel(user.getExpLevel());
        userInfo.setExpLevelColor(user.getExpLevelColor());
        userInfo.setExpLevelImg(user.getExpLevelImg());
        userInfo.setExpLevelName(user.getExpLevelName());
        userInfo.setPayLevel(user.getPayLevel());
        userInfo.setPayLevelColor(user.getPayLevelColor());
        userInfo.setPayLevelImg(user.getPayLevelImg());
        userInfo.setPayLevelName(user.getPayLevelName());
        beanAnswerDetail.setUserInfo(userInfo);
        beanAnswerDetail.setContent(question);
        // The new entry goes to index 0 and the whole list is refreshed.
        items.add(0, beanAnswerDetail);
        notifyDataSetChanged();
    }
}
