/*
 * Builds the welfare screen as a list of sections, where each item is a JBeanWelfare.BeanList and
 * its view type chooses the holder. Task sections (type 1) fill a new WelfareTaskAdapter with the
 * section's task list and pass it the callback set through setCallback. Props sections (type 2)
 * fill a new WelfarePropsAdapter and show an exchange-record link. Both section kinds inflate the
 * same item layout and differ only in what bind puts into it. Any other view type gets a plain
 * empty view that hides itself on bind.
 */
package com.a3733.gamebox.tab.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.widget.HMRecyclerView;

import com.a3733.gamebox.bean.BeanStrategyProps;
import com.a3733.gamebox.bean.JBeanWelfare;
import com.a3733.gamebox.tab.fragment.welfare.WelfareRecordActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.session.AccountManager;
import app.util.ActivityUtils;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class WelfareAdapter extends HMBaseAdapter {

    public static final int TYPE_TASK = 1;
    public static final int TYPE_PROPS = 2;

    /**
     * This is read each time a task section binds. Sections bound before setCallback keep the
     * earlier value until they are bound again.
     */
    public WelfareTaskAdapter.Callback callback;

    public WelfareAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public int resolveViewType(int position, Object item) {
        // The cast is unchecked, so every item in this adapter must be a JBeanWelfare.BeanList, or
        // this line throws ClassCastException.
        JBeanWelfare.BeanList beanList = (JBeanWelfare.BeanList) item;
        return viewTypeOf(beanList);
    }

    public int viewTypeOf(JBeanWelfare.BeanList item) {
        return item.getView_type();
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_TASK:
                return new TaskHolder(inflateView(parent, R.layout.item_welfare));
            case TYPE_PROPS:
                return new PropsHolder(inflateView(parent, R.layout.item_welfare));
            default:
                // Unknown view types still need a holder. This bare view is set to GONE on bind so
                // the section is hidden instead of failing.
                View view = new View(activity);
                return new HMBaseViewHolder(view) {
                    @Override
                    public void bind(int position) {
                        itemView.setVisibility(View.GONE);
                    }
                };
        }
    }

    public class TaskHolder extends HMBaseViewHolder {
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.rv)
        public HMRecyclerView mRecyclerView;

        public TaskHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            JBeanWelfare.BeanList item = (JBeanWelfare.BeanList) WelfareAdapter.this.getItem(position);
            tvTitle.setText(item.getHeader_title());

            // A new nested adapter is built on every bind, so a recycled holder never keeps the
            // previous section's tasks.
            WelfareTaskAdapter adapter = new WelfareTaskAdapter(WelfareAdapter.this.activity);
            mRecyclerView.setAdapter(adapter);
            adapter.setCallback(WelfareAdapter.this.callback);
            adapter.setItems(item.getTask_list());
        }

    }

    public class PropsHolder extends HMBaseViewHolder {
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.rv)
        public HMRecyclerView mRecyclerView;
        @BindView(R.id.tvMore)
        public TextView tvMore;

        public PropsHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            JBeanWelfare.BeanList item = (JBeanWelfare.BeanList) WelfareAdapter.this.getItem(position);
            tvTitle.setText(item.getHeader_title());

            // The link text reads "exchange record". It is made visible here because it is part of
            // the shared layout that task sections also use.
            tvMore.setText("兑换记录");
            tvMore.setVisibility(View.VISIBLE);
            RxView.clicks(tvMore)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // 登录判断
                            boolean loggedIn = AccountManager.instance.isLoggedIn();
                            // The login state is read once per tap. A logged-out user is sent to
                            // login for a result, and a logged-in user opens the record screen,
                            // never both.
                            if (!loggedIn) {
                                LoginActivity.startForResult(WelfareAdapter.this.activity);
                            }
                            if (loggedIn) {
                                ActivityUtils.startActivity(WelfareAdapter.this.activity, WelfareRecordActivity.class);
                            }
                        }
                    });

            // Props sections get a nested adapter of exchangeable props built from the section's
            // props list, again new on every bind.
            HMBaseAdapter<BeanStrategyProps> adapter = new WelfarePropsAdapter(WelfareAdapter.this.activity);
            mRecyclerView.setAdapter(adapter);
            adapter.setItems(item.getProps_list());
        }

    }

    public void setCallback(WelfareTaskAdapter.Callback callback) {
        this.callback = callback;
    }
}
