/*
 * Merges a server-list reply with locally stored reminder rows, then reloads the reminder screen
 * from the local database. For each server that already has a row with the same id, it copies the
 * stored reminder fields onto the fresh object, may clear its reminder flag, and writes the object
 * back. Servers with no stored row are not inserted. Failures are ignored.
 */
package app.ui.collect;

import app.admin.AppHelper;
import app.net.ApiCallback;

import com.a3733.gamebox.bean.BeanServer;
import com.a3733.gamebox.bean.BeanServerDao;
import com.a3733.gamebox.bean.JBeanServerList;
import com.a3733.gamebox.ui.user.RemindListActivity;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

public class RemindListCallback extends ApiCallback {
    public final RemindListActivity activity;

    public RemindListCallback(RemindListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object bean) {
        JBeanServerList jBeanGameList = (JBeanServerList) bean;
        List<BeanServer> list = jBeanGameList.getData();

        // The whole list goes to syncServerInitTime before any merging.
        AppHelper.syncServerInitTime(list);

        for (BeanServer beanServer : list) {
            QueryBuilder<BeanServer> builder = activity.beanServerDao.queryBuilder();
            builder.where(BeanServerDao.Properties.Id.eq(beanServer.getId()));
            // unique() yields null when no stored row has this id, and such servers are skipped.
            BeanServer bServer = (BeanServer) builder.build().unique();
            if (bServer != null) {
                beanServer.setDdInfos(bServer.getContent(), bServer.getRemindTime(), bServer.getCreatedAt(),
                        bServer.getReminded());
                // A reminder is dropped when newstime changed and the new value is more than 200
                // seconds past now, in seconds. A server moved to now + 600 loses its reminder,
                // while one moved to now + 100 keeps it.
                if (beanServer.getReminded()
                        && beanServer.getNewstime() != bServer.getNewstime()
                        && beanServer.getNewstime() > System.currentTimeMillis() / 1000 + 200) {
                    // 服务器变更，取消提醒
                    beanServer.setReminded(false);
                }
                activity.beanServerDao.update(beanServer);
            }
        }

        // The shown list comes from the activity's queryServers, not from the reply. onOk gets
        // false plus the empty-state text.
        activity.adapter.setItems(activity.queryServers());
        activity.recyclerView.onOk(false, "你还没有设置开服提醒哦~");
    }

    @Override
    public void onFailure(int code, String msg) {
    }

}
