/*
 * Shows grouped news. Each item is a section whose title heads a list of child BeanNews entries,
 * and bind inflates one child row per entry into the section's container. Each child row shows the
 * child's title, an info line and a grant label styled by grant type. Clicks on the label go to
 * FanliNewsClickConsumer and clicks on the whole row go to NewsClickConsumer, both throttled to
 * 500 ms. A posted FanliLineCollapseRunnable receives the title, info and content views of each
 * child row. The ended flag, fixed at construction, replaces every info line with the ended text.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import app.adapter.listener.FanliLineCollapseRunnable;
import app.adapter.listener.FanliNewsClickConsumer;
import app.adapter.listener.NewsClickConsumer;

import com.a3733.gamebox.bean.BeanNews;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.text.TextBuilder;

import java.util.concurrent.TimeUnit;

/**
 * 游戏详情-游戏公告-返利角布局
 */
public class GameDetailNewsFanliAdapter extends HMBaseAdapter<BeanNews> {

    /**
     * Set only by the two-argument constructor and false otherwise. When true, every child row
     * shows the ended text instead of prize info.
     */
    public boolean ended;

    public GameDetailNewsFanliAdapter(Activity activity) {
        super(activity);
    }

    public GameDetailNewsFanliAdapter(Activity activity, boolean ended) {
        super(activity);
        this.ended = ended;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_game_detail_news_fanli));
    }

    public class ViewHolder extends HMBaseViewHolder {
        public final GameDetailNewsFanliAdapter adapter = GameDetailNewsFanliAdapter.this;

        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.layoutContainer)
        public LinearLayout layoutContainer;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            final BeanNews news = getItem(position);
            tvTitle.setText(news.getTitle());
            // Holders are reused, so the old child rows are removed before new ones are added.
            // Without this, a recycled section would also list the previous section's entries.
            layoutContainer.removeAllViews();

            // A null or empty child list leaves the section showing only its title.
            if (news.getBeanNewsList() != null && news.getBeanNewsList().size() > 0) {

                for (BeanNews beanNews : news.getBeanNewsList()) {
                    // Each child gets a freshly inflated view with no parent. Child views are
                    // rebuilt on every bind, not recycled.
                    View view = View.inflate(activity, R.layout.item_game_detail_news_fanli_item, null);
                    View rlItem = view.findViewById(R.id.rlItem);
                    View llContent = view.findViewById(R.id.llContent);
                    // This local tvTitle shadows the holder's section title field. From here on
                    // inside the loop it means the child row's title.
                    TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
                    TextView tvInfo = (TextView) view.findViewById(R.id.tvInfo);
                    TextView tvGrant = (TextView) view.findViewById(R.id.tvGrant);
                    tvTitle.setText(beanNews.getTitle());
                    // The ended flag takes precedence, then non-empty prize info. Only when both
                    // are absent is the info line hidden.
                    if (ended) {
                        tvInfo.setText("已结束");
                        tvInfo.setVisibility(View.VISIBLE);
                    } else if (!TextUtils.isEmpty(beanNews.getPrizesInfo())) {
                        tvInfo.setVisibility(View.VISIBLE);
                        // The prize info is parsed as HTML after the prefix, so any markup in it
                        // is rendered rather than shown as text.
                        tvInfo.setText(Html.fromHtml("可获得：" + beanNews.getPrizesInfo()));
                    } else {
                        tvInfo.setVisibility(View.GONE);
                    }

                    // Only grant type 1 gets the gray automatic label. Every other value,
                    // including 0 and unknown values, gets the primary-colored apply style.
                    if (beanNews.getGrantType() == 1) { // 自动到账
                        tvGrant.setText("自动到账");
                        tvGrant.setTextColor(0xFF797979);
                        tvGrant.setBackgroundResource(R.drawable.shape_gray_radius15);
                    } else { // 申请返利
                        tvGrant.setText("申请返利");
                        TextBuilder.setTextColorRes(activity, R.color.colorPrimary, tvGrant);
                        tvGrant.setBackgroundResource(R.drawable.shape_primary_radius15_stroke);
                    }

                    // Posted rather than run now, so it runs on the UI thread after this child row
                    // has been added and attached below.
                    tvTitle.post(new FanliLineCollapseRunnable(this, tvTitle, tvInfo, llContent));

                    RxView.clicks(tvGrant)
                            .throttleFirst(500, TimeUnit.MILLISECONDS)
                            .subscribe(new FanliNewsClickConsumer(this, beanNews, activity));

                    RxView.clicks(rlItem)
                            .throttleFirst(500, TimeUnit.MILLISECONDS)
                            .subscribe(new NewsClickConsumer(this, beanNews));

                    // Click subscriptions and the posted runnable are set up before the view is
                    // added. Each bind creates new ones for the fresh child views.
                    layoutContainer.addView(view);
                }

            }

        }
    }

}
