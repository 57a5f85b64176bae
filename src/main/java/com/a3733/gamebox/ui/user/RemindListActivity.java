/*
 * Lists locally stored server-opening reminders from a greenDAO table, then asks the server for
 * entries with the same ids. queryServers is the query refresh uses, keeping only reminders whose
 * open time is at most one day in the past, ordered by open time and then id. The clear action
 * deletes every reminder whose open time has passed and then reruns onRefresh. The list has a
 * single page, so onLoadMore does nothing.
 */
package com.a3733.gamebox.ui.user;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.a3733.gamebox.adapter.ServerListAdapter;
import com.a3733.gamebox.bean.BeanServer;
import com.a3733.gamebox.bean.BeanServerDao;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.net.GameBoxApi;
import app.session.DaoManager;
import app.ui.collect.RemindListCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 游戏开服提醒列表
 */
@Deprecated
public class RemindListActivity extends BaseRecyclerActivity {

    public ServerListAdapter adapter;
    public BeanServerDao beanServerDao;


    @Override
    public int getLayoutId() {
        return R.layout.activity_recycler;
    }

    @Override
    public void initWindow() {
        // Both queryServers and the clear action use this DAO.
        beanServerDao = DaoManager.INSTANCE.daoSession.getBeanServerDao();
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("我的提醒");
        super.setupToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new ServerListAdapter(activity, 3);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_remind, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (ViewUtils.isFastClick()) return true;

        if (item.getItemId() == R.id.action_clear) {

            ViewUtils.showConfirmDialog(activity,
                    "清除所有已开服的提醒记录",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Newstime is compared in seconds, since currentTimeMillis is divided
                            // by 1000. A reminder for a server that opened a second ago is
                            // deleted, while one opening later today stays. Loaded entities are
                            // not detached, so the onRefresh that follows is what reloads the
                            // list.
                            beanServerDao.queryBuilder()
                                    .where(BeanServerDao.Properties.Newstime.le(System.currentTimeMillis() / 1000))
                                    .buildDelete()
                                    .executeDeleteWithoutDetachingEntities();

                            onRefresh();
                        }
                    });
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onRefresh() {
        // The local rows are shown at once with the empty message, before any network reply.
        adapter.setItems(queryServers());
        recyclerView.onOk(false, "你还没有设置开服提醒哦~");

        // A second query builds the id list for the server request, and an empty table stops here
        // without a network call.
        List<BeanServer> beanServers = queryServers();
        ArrayList<String> ids = new ArrayList<>();
        for (BeanServer bean : beanServers) {
            ids.add(String.valueOf(bean.getId()));
        }

        if (ids.size() == 0)
            return;

        GameBoxApi.instance.getServerList(ids, null, null, 1, activity, new RemindListCallback(this));
    }

    public final List<BeanServer> queryServers() {
        QueryBuilder<BeanServer> queryBuilder = beanServerDao.queryBuilder();
        queryBuilder.orderAsc(
                BeanServerDao.Properties.Newstime,
                BeanServerDao.Properties.Id);
        // 只取开服时间不早于一天前的记录
        queryBuilder.where(BeanServerDao.Properties.Newstime.ge(System.currentTimeMillis() / 1000 - 24 * 3600));
        // Example: at now = 1,000,000 s the lower bound is 1,000,000 − 86,400 = 913,600, so a
        // reminder for a server that opened 25 hours ago is left out.
        return queryBuilder.list();
    }

}
