/*
 * Feeds game servers either to a one-per-row list or to a two-column grid, as chosen by layoutMode
 * at construction. In grid mode, addItems keeps every received server in servers. It then builds a
 * display copy padded with blank entries so that each group of unopened servers sharing an opening
 * time, and the run of opened servers, begins in the left column. serverTimeMillis is read while
 * building that padding, so it needs setting before addItems. GridViewHolder reads it again to
 * label cells and decide where time headers show. Both holders show the game, or the server title
 * when there is no game, and open GameDetailActivity on a throttled click.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.BasicActivity;
import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanServer;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.widget.RemindMeButton;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.image.ImageLoader;
import app.util.DateUtil;
import app.util.ToastUtil;
import app.admin.AppHelper;

import common.ui.ViewUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ServerListAdapter extends HMBaseAdapter {

    /**
     * 层规模（行列）：1：两列。
     */
    public int layoutMode;

    /**
     * Read in ViewHolder.bind: when false, the download button is hidden and no click handler is
     * attached to the row.
     */
    public boolean showDownloadButton = true;

    /**
     * Every server received so far in grid mode, without padding; the base adapter's item list
     * holds the padded copy built from it.
     */
    public List<BeanServer> servers = new ArrayList<>();
    /**
     * A server whose newstime is greater than this counts as not yet opened; equal or smaller
     * counts as opened.
     */
    public long serverTimeMillis; //服务器当前时间，用来判断是否已开服
    /**
     * Null when the activity is not a BasicActivity; the remind button callback then refreshes the
     * time text without checking for a drag.
     */
    public BasicActivity basicActivity;

    public ServerListAdapter(Activity activity, int layoutMode) {
        super(activity);
        this.layoutMode = layoutMode;
        if (activity instanceof BasicActivity) {
            basicActivity = (BasicActivity) activity;
        }
    }

    @Override
    public void addItems(List list, boolean isClear) {
        if (layoutMode == 1) {
            if (isClear) {
                servers.clear();
            }
            //原始服务器列表
            servers.addAll(list);
            //布局列表
            List<BeanServer> newList = new ArrayList<>(servers);
            //填充
            int size = newList.size();
            // Indexes in the padded list where a blank goes; each already counts the blanks before
            // it, so inserting them in order puts each at its computed index.
            List<Integer> fillList = new ArrayList<>();
            long lastTime = 0;
            // Count of consecutive unopened servers sharing lastTime.
            int samCount = 0;
            for (int i = 0; i < size; i++) {
                // Only the leading run of unopened servers is scanned; the loop breaks at the
                // first opened one, and later entries get no padding apart from the final size
                // check.
                if (newList.get(i).getNewstime() > serverTimeMillis) {
                    long time = newList.get(i).getNewstime();
                    if (i != 0) {
                        if (lastTime == time) {
                            samCount++;
                        } else {
                            //凑偶数个
                            if (samCount % 2 != 0) {
                                // Example: times A, B, B, C, all unopened. At i=1 the A group has
                                // count 1, so a blank goes at index 1, giving A, blank, B, B, C,
                                // and B starts at even index 2. At i=3 the B count is 2, so
                                // nothing is added.
                                fillList.add(i + fillList.size());
                            }
                            samCount = 1; //重置
                        }
                    } else {
                        samCount = 1; //首行也要判断
                    }
                    lastTime = time;
                } else {
                    // An opened server at index 0 needs no padding. Otherwise a blank is added
                    // when the opened run would start at an odd padded index, which also pads the
                    // last unopened group that the time-change branch never closes. Example: A
                    // then opened servers gives A, blank, opened.
                    if (i != 0) {
                        if ((i + fillList.size()) % 2 != 0) {
                            fillList.add(i + fillList.size());
                        }
                    }
                    break;
                }
            }
            for (Integer integer : fillList) {
                BeanServer beanServer = new BeanServer();
                // A time just past serverTimeMillis puts the blank on the unopened side when
                // neighbours are compared; with no game and no title set it is drawn as an
                // invisible cell.
                beanServer.setNewstime(serverTimeMillis + 1);
                newList.add(integer, beanServer);
            }

            // Completes the last grid row; this also pads a trailing odd unopened group when no
            // opened server followed it.
            if (newList.size() % 2 != 0) {
                newList.add(new BeanServer());
            }

            super.addItems(newList, true);
        } else {
            super.addItems(list, isClear);
        }
    }

    @Override
    public int resolveViewType(int position, Object item) {
        return 0;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        if (layoutMode == 1) {
            return new GridViewHolder(inflateView(parent, R.layout.item_server_gride));
        }
        return new ViewHolder(inflateView(parent, R.layout.item_server_list));
    }

    /**
     * Only later addItems calls and binds see the new value; an already padded list is not
     * rebuilt.
     */
    public void setServerTimeMillis(long serverTimeMillis) {
        this.serverTimeMillis = serverTimeMillis;
    }

    public void setShowDownloadButton(boolean show) {
        this.showDownloadButton = show;
    }

    /**
     * Row for the non-grid modes; layoutMode 2 hides the download button and 3 hides the remind
     * button.
     */
    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.ivGameIcon)
        public ImageView ivGameIcon;
        @BindView(R.id.tvGameName)
        public TextView tvGameName;
        @BindView(R.id.tvInfo1)
        public TextView tvInfo1;
        @BindView(R.id.layoutTag)
        public LinearLayout layoutTag;
        @BindView(R.id.tvOtherInfo)
        public TextView tvOtherInfo;
        @BindView(R.id.tvInfo2)
        public TextView tvInfo2;

        @BindView(R.id.downloadButton)
        public DownloadButton downloadButton;

        @BindView(R.id.btnRemindMe)
        public RemindMeButton btnRemindMe;

        @BindView(R.id.tvDiscount)
        public TextView tvDiscount;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            // Holders are reused for other servers, so every view touched here is reset on each
            // bind.
            BeanServer beanServer = (BeanServer) getItem(position);
            BeanGame beanGame = beanServer.getGame();

            tvOtherInfo.setVisibility(View.GONE);
            // Tag views from the previous binding are removed before new ones are added.
            layoutTag.removeAllViews();
            if (beanGame != null) {
                tvGameName.setText(beanGame.getTitle());
                ImageLoader.display(activity, beanGame.getTitlepic(), ivGameIcon);
                tvOtherInfo.setText(ViewUtils.formatCount(beanGame.getTotaldown()) + "人在玩");

                List<BeanGame.AppTagBean> appTag = beanGame.getAppTag();
                if (appTag != null && appTag.size() > 0) {
                    layoutTag.addView(AppHelper.createTagRecyclerView(activity, appTag, 10));
                }

                String discount = beanGame.getDiscount();
                if (TextUtils.isEmpty(discount)) {
                    // INVISIBLE rather than GONE keeps the space the discount view takes in the
                    // layout.
                    tvDiscount.setVisibility(View.INVISIBLE);
                } else {
                    tvDiscount.setVisibility(View.VISIBLE);
                    tvDiscount.setText(discount);
                }
            } else {
                tvDiscount.setVisibility(View.INVISIBLE);

                tvGameName.setText(beanServer.getTitle());
                ImageLoader.display(activity, "", ivGameIcon);
                tvOtherInfo.setText("");
            }

            tvInfo1.setText(beanServer.getState());
            showTimeInfo(beanServer);

            // 更新按钮状态
            if (showDownloadButton && beanGame != null && layoutMode != 2) {
                downloadButton.setVisibility(View.VISIBLE);
                downloadButton.init(activity, beanGame);
                downloadButton.setMode(DownloadButton.MODE_SERVER_LIST);
            } else {
                downloadButton.setVisibility(View.GONE);
            }
            btnRemindMe.setVisibility(layoutMode == 3 ? View.GONE : View.VISIBLE);
            // The listener refreshes tvInfo2 for the server captured at this bind; while
            // basicActivity reports a drag the refresh is skipped.
            btnRemindMe.init(activity, beanServer, new RemindMeButton.OnRemindStatusListener() {
                @Override
                public void onStatusChanged() {
                    if (basicActivity != null) {
                        if (basicActivity.isDragging()) {
                            return; // 拖动过程不更新
                        }
                    }
                    showTimeInfo(beanServer);
                }
            });

            // throttleFirst passes the first click and drops further clicks for 500 ms after it. A
            // row with no game does nothing; a game with an empty id shows a toast instead of
            // navigating.
            if (showDownloadButton) {
                RxView.clicks(itemView)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                if (beanGame == null) {
                                    return;
                                }
                                String gameId = beanGame.getId();
                                if (TextUtils.isEmpty(gameId)) {
                                    ToastUtil.showToast(activity, "未获取到正确的game id");
                                    return;
                                }

                                // The detail screen gets a new BeanGame carrying only id, title
                                // picture and title, plus the icon view and the discount view if
                                // it is currently shown, else null.
                                BeanGame game = new BeanGame();
                                game.setId(gameId);
                                game.setTitlepic(beanGame.getTitlepic());
                                game.setTitle(beanGame.getTitle());
                                GameDetailActivity.start(activity, game, ivGameIcon,
                                        null, tvDiscount.isShown() ? tvDiscount : null, null);
                            }
                        });
            }
        }

        /**
         * The text reads "MM-dd HH:mm (how far the opening time is from now)".
         */
        public final void showTimeInfo(BeanServer beanServer) {
            String timePoint = DateUtil.formatTimestamp(beanServer.getNewstime(), "MM-dd HH:mm");
            String tip = "";
            tip += DateUtil.formatFuzzyTime(activity, beanServer.getNewstime());
            tip = timePoint + " (" + tip + ")";
            tvInfo2.setText(tip);
        }
    }

    /**
     * Grid cell for layoutMode 1; its time-header logic relies on addItems padding so that each
     * group starts at an even position.
     */
    public class GridViewHolder extends HMBaseViewHolder {

        @BindView(R.id.tvTime)
        public TextView tvTime;
        @BindView(R.id.ivGameIcon)
        public ImageView ivGameIcon;
        @BindView(R.id.tvGameName)
        public TextView tvGameName;

        @BindView(R.id.layoutTag)
        public LinearLayout layoutTag;

        @BindView(R.id.tvServerName)
        public TextView tvServerName;
        @BindView(R.id.tvDiscount)
        public TextView tvDiscount;

        /**
         * Loaded once per holder. It is given 16dp square bounds because setCompoundDrawables
         * draws with the bounds already set on the drawable.
         */
        public Drawable clockDrawable;


        public GridViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            clockDrawable = activity.getResources().getDrawable(R.mipmap.ic_server_clock);
            clockDrawable.setBounds(0, 0, ViewUtils.dp2px(16), ViewUtils.dp2px(16));
        }

        @Override
        public void bind(int position) {

            BeanServer server = (BeanServer) getItem(position);

            BeanGame beanGame = server.getGame();
            String serverName = server.getTitle();

            // 占位的控件显示为透明
            if (TextUtils.isEmpty(serverName) && beanGame == null) {
                // Blank padding entries from addItems land here: the cell keeps its grid slot but
                // draws nothing, and its time header takes no space.
                tvTime.setVisibility(View.GONE);
                itemView.setVisibility(View.INVISIBLE);
                return;
            } else {
                // Restores a reused holder that last showed a blank entry.
                itemView.setVisibility(View.VISIBLE);
            }

            layoutTag.removeAllViews();
            if (beanGame != null) {
                tvGameName.setText(beanGame.getTitle());
                ImageLoader.display(activity, beanGame.getTitlepic(), ivGameIcon);
                List<BeanGame.AppTagBean> appTag = beanGame.getAppTag();
                if (appTag != null && appTag.size() > 0) {
                    // Only the first two tags are shown in a grid cell.
                    if (appTag.size() >= 2) {
                        appTag = appTag.subList(0, 2);
                    }
                    layoutTag.addView(AppHelper.createTagRecyclerView(activity, appTag, 10));
                }

                String discount = beanGame.getDiscount();
                if (TextUtils.isEmpty(discount)) {
                    tvDiscount.setVisibility(View.INVISIBLE);
                } else {
                    tvDiscount.setVisibility(View.VISIBLE);
                    tvDiscount.setText(discount);
                }
            } else {
                tvDiscount.setVisibility(View.INVISIBLE);

                tvGameName.setText(server.getTitle());
                ImageLoader.display(activity, "", ivGameIcon);
            }

            // 今日已开
            boolean isTodayOpened = server.getNewstime() <= serverTimeMillis;
            // Opened servers get the fixed label with no icon; unopened ones get the clock icon
            // and their HH:mm opening time.
            if (isTodayOpened) {
                tvTime.setCompoundDrawables(null, null, null, null);
                tvTime.setText("今日已开");
            } else {
                tvTime.setCompoundDrawables(clockDrawable, null, null, null);
                tvTime.setText(DateUtil.formatTimestamp(server.getNewstime(), "HH:mm"));
            }

            // The header shows on the first cell of each group. It is INVISIBLE on the cell beside
            // that one, which keeps its space, and GONE on the group's later rows. Position 0
            // always shows it.
            if (position != 0) {
                // Example with opened servers from position 2: 2 shows the header because 1 is
                // unopened. 3 is odd and 1 is unopened, so INVISIBLE. 4 is even, so GONE. 5 has
                // opened 3 two back, so GONE.
                if (isTodayOpened) {
                    long newstime = ((BeanServer) getItem(position - 1)).getNewstime();
                    if (newstime > serverTimeMillis) {
                        tvTime.setVisibility(View.VISIBLE);
                    } else if (position % 2 == 0 || (position != 1 && ((BeanServer) getItem(position - 2)).getNewstime() <= serverTimeMillis)) {
                        tvTime.setVisibility(View.GONE);
                    } else {
                        tvTime.setVisibility(View.INVISIBLE);
                    }
                } else {
                    // For unopened servers a group is a run of equal newstime. Example: a group at
                    // 0 to 2 gives 0 VISIBLE, 1 INVISIBLE, 2 GONE.
                    long newstime = ((BeanServer) getItem(position - 1)).getNewstime();
                    if (server.getNewstime() != newstime) {
                        tvTime.setVisibility(View.VISIBLE);
                    } else if (position % 2 == 0 || (position != 1 && ((BeanServer) getItem(position - 2)).getNewstime() == newstime)) {
                        tvTime.setVisibility(View.GONE);
                    } else {
                        tvTime.setVisibility(View.INVISIBLE);
                    }
                }
            } else {
                tvTime.setVisibility(View.VISIBLE);
            }

            tvServerName.setText(server.getState());

            // Unlike ViewHolder, this handler is attached whatever showDownloadButton holds.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (beanGame == null) {
                                return;
                            }

                            String gameId = beanGame.getId();
                            if (TextUtils.isEmpty(gameId)) {
                                ToastUtil.showToast(activity, "未获取到正确的game id");
                                return;
                            }

                            BeanGame game = new BeanGame();
                            game.setId(gameId);
                            game.setTitlepic(beanGame.getTitlepic());
                            game.setTitle(beanGame.getTitle());
                            GameDetailActivity.start(activity, game, ivGameIcon,
                                    null, tvDiscount.isShown() ? tvDiscount : null, null);
                        }
                    });
        }
    }
}
