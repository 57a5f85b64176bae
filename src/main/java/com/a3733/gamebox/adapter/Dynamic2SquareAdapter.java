/*
 * Renders a feed of user posts, one layout per row. Each row shows the author's avatar and
 * nickname, a follow toggle, emoji-aware text, an image grid, the device model, and like and reply
 * counters. bind reads one Dynamic2SquareBean and wires throttled click streams. These open the
 * post detail or the author's home page, or send follow or like requests and redraw the row from
 * each response. Follow state lives in the bean, which the follow callback updates, so the next
 * rebind shows what the server returned. setData replaces or extends the list and refreshes every
 * row.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.JBeanDynamicSupport;
import com.a3733.gamebox.bean.JBeanUserFollow;
import com.a3733.gamebox.bean.JBeandDynamic;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.index.Dynamic2SquareDetailActivity;
import com.a3733.gamebox.ui.user.UserHomePageActivity;
import com.a3733.gamebox.widget.EmojiTextView;
import com.a3733.gamebox.widget.NineView;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.comment.ui.CommentViews;
import app.gamebox.home.GameListHolder;
import app.image.ImageLoader;
import app.media.PhotoInfo;
import app.net.ApiCallback;
import app.net.GameBoxApi;
import app.session.AccountManager;
import app.util.DateUtil;
import app.util.ToastUtil;
import common.ui.ViewUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class Dynamic2SquareAdapter extends HMBaseAdapter<JBeandDynamic.DataBean.Dynamic2SquareBean> {

    public static final int ATTENTION_RESUTL_HAD_DELETE = 0;
    /**
     * Sent to followUser to unfollow; it is chosen when the bean's followed flag is 1.
     */
    public static final int DELETE_ATTENTION = -1;
    /**
     * Sent to followUser to follow. setData also reads it as the signal to clear the list first.
     */
    public static final int ADD_ATTENTION = 1;

    public Dynamic2SquareAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // There is a single view type, so every item uses the item_square layout.
        return new SquareViewHolder(inflateView(parent, R.layout.item_square));
    }

    public class SquareViewHolder extends HMBaseViewHolder {
        @BindView(R.id.tvShowDetail)
        public TextView tvShowDetail;
        @BindView(R.id.ivUserAvatar)
        public ImageView ivUserAvatar;
        @BindView(R.id.ivSvip)
        public ImageView ivSvip;
        @BindView(R.id.tvUserNickname)
        public TextView tvUserNickname;
        @BindView(R.id.tvUserTime)
        public TextView tvUserTime;
        @BindView(R.id.ivAttention)
        public ImageView ivAttention;
        @BindView(R.id.tvUserAttention)
        public TextView tvUserAttention;
        @BindView(R.id.rlUserAttention)
        public RelativeLayout rlUserAttention;
        @BindView(R.id.tvContent)
        public EmojiTextView tvContent;
        @BindView(R.id.nineView)
        public NineView nineView;
        @BindView(R.id.tvEquipment)
        public TextView tvEquipment;
        @BindView(R.id.btnPraise)
        public TextView btnPraise;
        @BindView(R.id.btnReply)
        public TextView btnReply;


        public SquareViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The date view is hidden once here. bind still writes the formatted date into it but
            // never shows it.
            tvUserTime.setVisibility(View.GONE);
            // Sets the avatar to 30 dp square, converted to pixels, on its existing layout params
            // before the first layout pass. This replaces the size the layout file gives the
            // avatar.
            ivUserAvatar.getLayoutParams().width = ViewUtils.dp2px(30.0F);
            ivUserAvatar.getLayoutParams().height = ViewUtils.dp2px(30.0F);
        }

        @Override
        public void bind(int position) {
            JBeandDynamic.DataBean.Dynamic2SquareBean item = getItem(position);
            if (item != null) {
                JBeandDynamic.DataBean.Dynamic2SquareBean.UserBean userBean = item.getUser();
                // A post without a user skips all wiring, and the else branch below blanks the
                // row, so a reused view shows nothing from its previous item.
                if (userBean != null) {
                    ImageLoader.displaySmall(activity, userBean.getAvatar(), ivUserAvatar);

                    // The nickname colour is forced to black on each bind, and a null nickname
                    // becomes empty text.
                    tvUserNickname.setTextColor(Color.BLACK);
                    tvUserNickname.setText(userBean.getNickname() == null ? "" : userBean.getNickname());

                    RxView.clicks(itemView)
                            .throttleFirst(500, TimeUnit.MILLISECONDS)
                            .subscribe(new Consumer<Object>() {
                                // Tapping the row opens the post detail for this bean; only the
                                // first tap in each 500 ms window passes.
                                @Override
                                public void accept(Object o) throws Exception {
                                    Dynamic2SquareDetailActivity.start(activity, item);
                                }
                            });
                    String userLoginId = AccountManager.instance.getUserId();
                    if (userLoginId != null) {
                        // The poster's own rows hide the follow button. With no stored login id,
                        // the button keeps the visibility it had before.
                        if (userLoginId.equals(String.valueOf(userBean.getUserId()))) {
                            rlUserAttention.setVisibility(View.GONE);
                        } else {
                            rlUserAttention.setVisibility(View.VISIBLE);

                            int followed = item.getFollowed();
                            // Only flags 1 and 0 set the icon and label; other values leave them
                            // as the reused view had them.
                            switch (followed) {
                                case 1:
                                    ivAttention.setImageResource(R.mipmap.had_attention);
                                    tvUserAttention.setText("已关注");
                                    break;

                                case 0:
                                    ivAttention.setImageResource(R.mipmap.add_attention);
                                    tvUserAttention.setText("关注");
                                    break;
                            }

                        }
                    }

                    // 关注
                    RxView.clicks(rlUserAttention)
                            .throttleFirst(500, TimeUnit.MILLISECONDS)
                            .subscribe(new Consumer<Object>() {
                                @Override
                                public void accept(Object o) throws Exception {
                                    int tempUserId = userBean.getUserId();
                                    final int tempUserFrom = userBean.getUserFrom();
                                    // Without a login, the user gets a prompt and is sent to the
                                    // login screen, and no request is made.
                                    if (!AccountManager.instance.isLoggedIn()) {
                                        ToastUtil.showToast(activity, "请登录");
                                        LoginActivity.startForResult(activity);
                                    } else {
                                        // The direction comes from the bean, not the label: flag 1
                                        // sends DELETE_ATTENTION (-1), and anything else sends
                                        // ADD_ATTENTION (1). Example: flag 0 sends 1, the server
                                        // answers with followed 1, and the bean, icon and label
                                        // all switch to followed.
                                        int action = item.getFollowed() == 1 ? DELETE_ATTENTION : ADD_ATTENTION;
                                        GameBoxApi.instance.followUser(action, tempUserId, tempUserFrom, activity, new ApiCallback() {
                                            @Override
                                            public void onSuccess(Object obj) {
                                                JBeanUserFollow beanUserFollow = (JBeanUserFollow) obj;
                                                JBeanUserFollow.DataBean dataBean = beanUserFollow.getData();
                                                String message = beanUserFollow.getMsg();
                                                // When the response has no data nothing changes, so
                                                // the bean and the button keep their earlier state.
                                                if (dataBean != null) {
                                                    int followed = dataBean.getFollowed();

                                                    // The flag is written back before the views update,
                                                    // so a later rebind agrees with the button.
                                                    item.setFollowed(followed);

                                                    ToastUtil.showToast(activity, message);
                                                    // Unlike bind, this maps any flag other than 1 to
                                                    // the not-followed icon and label.
                                                    ivAttention.setImageResource(followed == 1 ? R.mipmap.had_attention : R.mipmap.add_attention);
                                                    tvUserAttention.setText(followed == 1 ? "已关注" : "关注");
                                                }
                                            }

                                            // Failures are ignored. The bean keeps its old flag,
                                            // so the next tap repeats the same direction.
                                            @Override
                                            public void onFailure(int code, String msg) {
                                            }
                                        });
                                    }
                                }
                            });
                    // 到用户动态
                    RxView.clicks(ivUserAvatar)
                            .throttleFirst(500, TimeUnit.MILLISECONDS)
                            .subscribe(new Consumer<Object>() {
                                // Only the avatar opens the author's home page, with the user id
                                // and source passed as strings.
                                @Override
                                public void accept(Object o) throws Exception {
                                    UserHomePageActivity.start(activity, String.valueOf(userBean.getUserId()), String.valueOf(userBean.getUserFrom()));
                                }
                            });

                    // The creation time is formatted as month and day, and a null result becomes
                    // empty text, although the view stays hidden.
                    String userTime = DateUtil.formatTimestamp(item.getCreateTime(), "MM月dd日");
                    tvUserTime.setText(userTime == null ? "" : userTime);

                    boolean isSvip = userBean.isIsSvip();
                    // The badge is shown only when the user is flagged as svip, and collapsed
                    // otherwise.
                    ivSvip.setVisibility(isSvip ? View.VISIBLE : View.GONE);

                    String content = item.getContent() == null ? "" : item.getContent();
                    // The content goes through CommentViews.buildEmojiText before display; null
                    // content becomes an empty string first.
                    tvContent.setText(CommentViews.buildEmojiText(activity, content));

                    String model = item.getModel() != null ? item.getModel() : "";
                    tvEquipment.setText(model);

                    // 点赞
                    int supportCount = item.getSupportCount();
                    String praiseCount = "0";
                    // Counts above 9999 are capped as 9999+, and zero or negative counts show 0.
                    // For example, 12345 shows 9999+ and 42 shows 42.
                    if (supportCount > 0) {
                        if (supportCount > 9999) {
                            praiseCount = "9999+";
                        } else {
                            praiseCount = String.valueOf(supportCount);
                        }
                    }
                    btnPraise.setText(praiseCount);

                    RxView.clicks(btnPraise)
                            .throttleFirst(500, TimeUnit.MILLISECONDS)
                            .subscribe(new Consumer<Object>() {
                                @Override
                                public void accept(Object o) throws Exception {
                                    // The argument 2 is passed as-is along with the post id. On
                                    // success, the button shows the server's count uncapped, which
                                    // can differ from the 9999+ form used in bind.
                                    GameBoxApi.instance.supportDynamic(2, item.getId(), activity, new ApiCallback() {
                                        @Override
                                        public void onSuccess(Object obj) {
                                            JBeanDynamicSupport beanDynamicSupport = (JBeanDynamicSupport) obj;
                                            String msg = beanDynamicSupport.getMsg();
                                            btnPraise.setText(String.valueOf(beanDynamicSupport.getData().getCount()));
                                            ToastUtil.showToast(activity, msg == null ? "" : msg);
                                        }

                                        @Override
                                        public void onFailure(int code, String msg) {
                                        }
                                    });
                                }
                            });

                    // 回复数量
                    int replyCount = item.getReplyCount();
                    String cs = "0";
                    // Replies use a lower cap than likes: above 999 shows 999+, and zero or
                    // negative shows 0. For example, 1500 shows 999+.
                    if (replyCount > 0) {
                        if (replyCount > 999) {
                            cs = "999+";
                        } else {
                            cs = String.valueOf(replyCount);
                        }
                    }
                    btnReply.setText(cs);

                } else {
                    // Detaching the click listeners and blanking every field keeps a reused row
                    // from acting on, or showing, the previous post.
                    itemView.setOnClickListener(null);
                    rlUserAttention.setOnClickListener(null);
                    ivUserAvatar.setOnClickListener(null);
                    btnPraise.setOnClickListener(null);
                    ivUserAvatar.setImageDrawable(null);
                    tvUserNickname.setText("");
                    tvUserTime.setText("");
                    ivSvip.setVisibility(View.GONE);
                    rlUserAttention.setVisibility(View.GONE);
                    tvContent.setText("");
                    tvEquipment.setText("");
                    btnPraise.setText("0");
                    btnReply.setText("0");
                }
            }

            ArrayList<PhotoInfo> items = new ArrayList<>();
            // A null item or a null image list gives an empty grid. Each URL becomes a PhotoInfo
            // that uses the same value as both its source and display URL.
            List<String> images = item != null ? item.getImages() : null;
            if (images != null) {
                for (String image: images) {
                    PhotoInfo photoInfo = new PhotoInfo();
                    photoInfo.setUrl(image);
                    photoInfo.setDisplayUrl(image);
                    items.add(photoInfo);
                }
            }
            // A new GameListHolder is built on every bind, so the grid always reflects this item's
            // images.
            nineView.setAdapter(new GameListHolder(activity, items));


            // Posted to the view's queue, so the line count is read after the pending layout of
            // the new text.
            tvContent.post(new Runnable() {
                @Override
                public void run() {
                    int lineCount = tvContent.getLineCount();
                    // Five or more lines caps the text at five and shows the detail view, and
                    // fewer lines hide it. For example, a 7-line post shows 5 lines plus the
                    // detail view.
                    if (lineCount >= 5) {
                        // 下拉未展开状态
                        tvContent.setMaxLines(5);
                        tvShowDetail.setVisibility(View.VISIBLE);
                    } else {
                        // 展开不可见
                        tvShowDetail.setVisibility(View.GONE);
                    }
                }
            });


        }
    }

    /**
     * ADD_ATTENTION clears the list first; any other value appends. newItems must not be null,
     * because addAll throws on null.
     */
    public void setData(List<JBeandDynamic.DataBean.Dynamic2SquareBean> newItems, int action) {
        if (action == ADD_ATTENTION) {
            items.clear();
        }
        items.addAll(newItems);
        // Every visible row is rebound, since the change may replace the whole list.
        notifyDataSetChanged();
    }
}
