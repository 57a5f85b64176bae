/*
 * Renders a strategy article on the detail screen. The info part sets the title, a formatted
 * publish time, and HTML content whose images are fetched through the activity's image getter. A
 * non-empty recommendation list shows the recommend section with its adapter and a click listener.
 * Finally the scroll view returns to the top. Failures only show a toast.
 */
package app.tab.activity;

import android.text.Html;
import android.view.View;

import com.a3733.gamebox.bean.JBeanStrategyDetail;
import com.a3733.gamebox.bean.JBeanStrategyList;
import com.a3733.gamebox.tab.activity.StrategyDetailActivity;

import java.util.List;

import app.net.ApiCallback;
import app.util.DateUtil;
import app.util.ToastUtil;

public class StrategyDetailCallback extends ApiCallback {
    public final StrategyDetailActivity activity;

    public StrategyDetailCallback(StrategyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int code, String msg) {
        ToastUtil.showToast(activity.activity, msg);
    }

    @Override
    public void onSuccess(Object result) {
        JBeanStrategyDetail.DataBean data = ((JBeanStrategyDetail) result).getData();
        if (data != null) {
            List<JBeanStrategyList.StrategyBean> list = data.getList();
            JBeanStrategyDetail.StrategyDetail info = data.getInfo();
            // A missing info object leaves title, time and content as they were, yet the
            // recommendations and scroll reset still run.
            if (info != null) {
                activity.tvTitle.setText(info.getTitle());
                activity.tvTime.setText(DateUtil.formatTimestamp(info.getNewstime(), "yyyy-MM-dd HH:mm:ss"));
                activity.tvContent.setText(Html.fromHtml(info.getContent(), activity.new TextImageGetter(activity.tvContent), null));
            }

            // The list is used without a null check; an empty one leaves the recommend section in
            // its prior state.
            if (!list.isEmpty()) {
                activity.tvRecommend.setVisibility(View.VISIBLE);

                activity.lvRecommend.setAdapter(activity.new StrategyItemAdapter(list, activity));
                // The listener receives this same list, so click positions line up with the rows
                // the adapter shows.
                activity.lvRecommend.setOnItemClickListener(new StrategyItemClickListener(this, list));
            }

            // Scrolling to the top after the content is set means each loaded article opens at its
            // beginning.
            activity.svContent.scrollTo(0, 0);
        }
    }
}
