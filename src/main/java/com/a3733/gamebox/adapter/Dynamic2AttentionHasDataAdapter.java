/*
 * Feeds a list screen of followed users' posts, with one header row of recommended accounts above
 * the posts. Empty placeholder beans have null content, so they resolve to view type 0 and are
 * drawn by the header holder from the adapter's recommendFollows list; beans with content are type
 * 1 and drawn by the body holder. addItemData loads pages of posts and puts a placeholder first on
 * page 1; setData stores the recommendations and appends a placeholder. In the body row, taps on
 * follow and like call GameBoxApi, and the success callbacks rewrite that row's views directly.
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

import com.a3733.gamebox.bean.JBeanAttention;
import com.a3733.gamebox.bean.JBeanDynamicSupport;
import com.a3733.gamebox.bean.JBeanUserFollow;
import com.a3733.gamebox.bean.JBeandDynamic;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.index.Dynamic2SquareDetailActivity;
import com.a3733.gamebox.ui.user.UserHomePageActivity;
import com.a3733.gamebox.widget.AttentionSrcollView;
import com.a3733.gamebox.widget.EmojiTextView;
import com.a3733.gamebox.widget.NineView;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.session.AccountManager;
import app.comment.ui.CommentViews;
import app.gamebox.home.GameListHolder;
import app.net.ApiCallback;
import app.net.GameBoxApi;
import app.image.ImageLoader;
import app.media.PhotoInfo;
import app.util.DateUtil;
import app.util.ToastUtil;

import common.ui.ViewUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class Dynamic2AttentionHasDataAdapter extends HMBaseAdapter {
    /**
     * Action codes passed to followUser. attentionState holds the code set by the latest bind or
     * follow response.
     */
    public static final int DELETE_ATTENTION = -1;
    public static final int ADD_ATTENTION = 1;
    public static final int ATTENTION_RESUTL_HAD_DELETE = 0;
    /**
     * There is one value for the whole adapter, not one per row. Each bind and each follow
     * response overwrites it; a follow tap sends the code kept by its own row.
     */
    public int attentionState = ADD_ATTENTION;
    /**
     * Set by setData only from a non-empty list and read by the header holder; while it is null
     * the header leaves its scroll view as it was.
     */
    public List<JBeanAttention.DataBean.RecommendFollowBean> recommendFollows;

    public Dynamic2AttentionHasDataAdapter(Activity activity) {
        super(activity);
    }

    /**
     * Page 1 resets the list with an empty bean at position 0 for the header, so 10 posts give 11
     * items; any other page appends, so a second page of 10 gives 21.
     */
    public void addItemData(List<JBeandDynamic.DataBean.Dynamic2SquareBean> beans, int page) {
        if (page == 1) {
            items.clear();
            items.add(new JBeandDynamic.DataBean.Dynamic2SquareBean());
        }
        items.addAll(beans);
    }

    @Override
    public int resolveViewType(int position, Object item) {
        // Every item is cast to the post bean, so any other item type would throw here.
        return getDataType((JBeandDynamic.DataBean.Dynamic2SquareBean) item);
    }

    public int getDataType(JBeandDynamic.DataBean.Dynamic2SquareBean item) {
        // Only a null content picks type 0: the empty placeholders get it, and so would any post
        // bean whose content is null.
        return item.getContent() != null ? 1 : 0;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Type 0 inflates the header layout; every other value gets a post row.
        if (viewType == 0) {
            return new HasDataTopViewHolder(inflateView(parent, R.layout.item_attention_has_data_top));
        }
        return new HasDataBodyViewHolder(inflateView(parent, R.layout.item_attention_has_data_body));
    }

    public class HasDataTopViewHolder extends HMBaseViewHolder {

        @BindView(R.id.attentionView)
        public AttentionSrcollView attentionView;

        public HasDataTopViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            // init is only called once recommendations exist; it is not called again when they are
            // absent.
            if (recommendFollows != null) {
                attentionView.init(recommendFollows);
            }
        }
    }

    public class HasDataBodyViewHolder extends HMBaseViewHolder {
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
        /**
         * The follow action code for this row alone, set in bind and after each follow response;
         * the follow tap sends this value rather than the adapter-wide attentionState.
         */
        private int rowAttentionState = ADD_ATTENTION;

        public HasDataBodyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The time view is hidden once per holder, so the date that bind writes into it stays
            // invisible.
            tvUserTime.setVisibility(View.GONE);
            // The existing layout params are edited in place to make the avatar 30 dp square.
            ivUserAvatar.getLayoutParams().width = ViewUtils.dp2px(30.0F);
            ivUserAvatar.getLayoutParams().height = ViewUtils.dp2px(30.0F);
        }

        @Override
        public void bind(int position) {
            JBeandDynamic.DataBean.Dynamic2SquareBean item = (JBeandDynamic.DataBean.Dynamic2SquareBean) getItem(position);
            if (item != null) {
                JBeandDynamic.DataBean.Dynamic2SquareBean.UserBean user = item.getUser();
                if (user != null) {
                    ImageLoader.display(activity, user.getAvatar(), ivUserAvatar);
                    tvUserNickname.setTextColor(Color.BLACK);
                    tvUserNickname.setText(user.getNickname() == null ? "" : user.getNickname());
                    // Each bind subscribes again and the newest click listener replaces the older
                    // one; throttleFirst lets through the first tap and drops others for 500 ms.
                    RxView.clicks(ivUserAvatar).throttleFirst(500, TimeUnit.MILLISECONDS)
                            .subscribe(new Consumer<Object>() {
                                @Override
                                public void accept(Object o) throws Exception {
                                    UserHomePageActivity.start(activity, String.valueOf(user.getUserId()), String.valueOf(user.getUserFrom()));
                                }
                            });
                    // With no user id, the follow block keeps whatever visibility and state the
                    // recycled row had.
                    String userId = AccountManager.instance.getUserId();
                    //设置关注
                    if (userId != null) {
                        // Ids are compared as strings, so the current user's own posts hide the
                        // follow button.
                        if (userId.equals(String.valueOf(user.getUserId()))) {
                            rlUserAttention.setVisibility(View.GONE);
                        } else {
                            rlUserAttention.setVisibility(View.VISIBLE);
                            // followed 0 means "not following", so the next tap adds (1); 1 means
                            // the next tap removes (-1); any other value leaves the icon, text and
                            // codes unchanged.
                            if (item.getFollowed() == 0) {
                                ivAttention.setImageResource(R.mipmap.add_attention);
                                tvUserAttention.setText("关注");
                                attentionState = rowAttentionState = ADD_ATTENTION;
                            } else if (item.getFollowed() == 1) {
                                ivAttention.setImageResource(R.mipmap.had_attention);
                                tvUserAttention.setText("已关注");
                                attentionState = rowAttentionState = DELETE_ATTENTION;
                            }
                        }
                    }
                    RxView.clicks(rlUserAttention).throttleFirst(500, TimeUnit.MILLISECONDS)
                            .subscribe(new Consumer<Object>() {
                                @Override
                                public void accept(Object o) throws Exception {
                                    // The ids are read when the tap happens, from the user
                                    // captured by this bind.
                                    final int uId = user.getUserId();
                                    final int uFrom = user.getUserFrom();

                                    // When logged out, the tap only prompts and opens login; no
                                    // request is sent.
                                    if (!AccountManager.instance.isLoggedIn()) {
                                        ToastUtil.showToast(activity, "请登录");
                                        LoginActivity.startForResult(activity);
                                    } else {
                                        // Sends ADD_ATTENTION (1) when this row is not followed
                                        // and DELETE_ATTENTION (-1) when it is.
                                        GameBoxApi.instance.followUser(rowAttentionState, uId, uFrom, activity, new ApiCallback() {
                                            @Override
                                            public void onSuccess(Object result) {
                                                JBeanUserFollow jBeanUserFollow = (JBeanUserFollow) result;
                                                JBeanUserFollow.DataBean data = jBeanUserFollow.getData();
                                                String msg = jBeanUserFollow.getMsg();
                                                // The server's followed value drives both the bean
                                                // and the views; for example, sending -1 with
                                                // followed 0 returned shows "关注" and resets the row
                                                // code to 1. A null data or a failure changes
                                                // nothing.
                                                if (data != null) {
                                                    int followed = data.getFollowed();
                                                    item.setFollowed(followed);
                                                    if (followed == 0) {
                                                        ivAttention.setImageResource(R.mipmap.add_attention);
                                                        tvUserAttention.setText("关注");
                                                        ToastUtil.showToast(activity, "已取消关注");
                                                        attentionState = rowAttentionState = ADD_ATTENTION;
                                                    } else if (followed == 1) {
                                                        ivAttention.setImageResource(R.mipmap.had_attention);
                                                        // When followed, the label shows the server message
                                                        // instead of fixed text.
                                                        tvUserAttention.setText(msg == null ? "" : msg);
                                                        ToastUtil.showToast(activity, msg == null ? "" : msg);
                                                        attentionState = rowAttentionState = DELETE_ATTENTION;
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onFailure(int code, String msg) {
                                            }
                                        });
                                    }
                                }
                            });

                    String time = DateUtil.formatTimestamp(item.getCreateTime(), "MM月dd日");
                    tvUserTime.setText(time == null ? "" : time);
                    // isIsSvip toggles the SVIP badge per row, so recycled rows don't keep a stale
                    // badge.
                    ivSvip.setVisibility(user.isIsSvip() ? View.VISIBLE : View.GONE);

                    String content = item.getContent() == null ? "" : item.getContent();
                    // buildEmojiText turns the raw content into the text shown by the emoji view.
                    tvContent.setText(CommentViews.buildEmojiText(activity, content));
                    tvEquipment.setText(item.getModel() == null ? "" : item.getModel());

                    int supportCount = item.getSupportCount();
                    String praiseCount = "0";
                    // Counts of zero or below show "0", counts from 1 to 9999 show exactly, and
                    // larger ones are capped, so 12000 shows "9999+".
                    if (supportCount > 0) {
                        if (supportCount > 9999) {
                            praiseCount = "9999+";
                        } else {
                            praiseCount = String.valueOf(supportCount);
                        }
                    }
                    btnPraise.setText(praiseCount);
                    RxView.clicks(btnPraise).throttleFirst(500, TimeUnit.MILLISECONDS)
                            .subscribe(new Consumer<Object>() {
                                @Override
                                public void accept(Object o) throws Exception {
                                    // On success the button shows the server's count as a plain
                                    // number without the 9999+ cap; the bean's supportCount is not
                                    // changed, so a later bind shows the bean's value.
                                    GameBoxApi.instance.supportDynamic(2, item.getId(), activity, new ApiCallback() {
                                        @Override
                                        public void onSuccess(Object result) {
                                            JBeanDynamicSupport jBeanDynamicSupport = (JBeanDynamicSupport) result;

                                            String msg = jBeanDynamicSupport.getMsg();
                                            btnPraise.setText(String.valueOf(jBeanDynamicSupport.getData().getCount()));
                                            ToastUtil.showToast(activity, msg == null ? "" : msg);
                                        }

                                        @Override
                                        public void onFailure(int code, String msg) {

                                        }
                                    });
                                }
                            });

                    int replyCount = item.getReplyCount();
                    String countText = "0";
                    // Replies use a lower cap, so 1500 shows "999+" and 0 shows "0".
                    if (replyCount > 0) {
                        if (replyCount > 999) {
                            countText = "999+";
                        } else {
                            countText = String.valueOf(replyCount);
                        }
                    }
                    btnReply.setText(countText);
                    // A tap anywhere on the row opens the detail screen for this bean.
                    RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS)
                            .subscribe(new Consumer<Object>() {
                                @Override
                                public void accept(Object o) throws Exception {
                                    Dynamic2SquareDetailActivity.start(activity, item);
                                }
                            });
                }
            }

            //处理图片并且设置nineview
            ArrayList<PhotoInfo> adapterList = new ArrayList<>();
            // Each image URL becomes a PhotoInfo with the same source and display URL; a null list
            // leaves the grid with an empty adapter.
            List<String> images = item.getImages();
            if (images != null) {
                for (String url : images) {
                    PhotoInfo photoInfo = new PhotoInfo();
                    photoInfo.setUrl(url);
                    photoInfo.setDisplayUrl(url);
                    adapterList.add(photoInfo);
                }
            }
            // A new grid adapter is built on every bind, so recycled rows never keep the previous
            // post's images.
            nineView.setAdapter(new GameListHolder(activity, adapterList));

            // Posting waits until after layout so getLineCount reflects the new text; text of five
            // or more lines is clamped to five and the "show detail" link appears.
            tvContent.post(new Runnable() {
                @Override
                public void run() {
                    if (tvContent.getLineCount() >= 5) {
                        tvContent.setMaxLines(5);
                        tvShowDetail.setVisibility(View.VISIBLE);
                    } else {
                        tvShowDetail.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * Only a non-empty list appends an empty header bean and is stored; notifyDataSetChanged runs
     * in every case, including null or empty input.
     */
    public void setData(List<JBeanAttention.DataBean.RecommendFollowBean> recommendFollows) {
        if (recommendFollows != null && !recommendFollows.isEmpty()) {
            addItem(new JBeandDynamic.DataBean.Dynamic2SquareBean());
            this.recommendFollows = recommendFollows;
        }
        notifyDataSetChanged();
    }

}
