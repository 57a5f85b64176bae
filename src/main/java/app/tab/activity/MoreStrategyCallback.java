/*
 * Loads the tag set for the more-strategy screen. It fills the game-info view, builds the tag view
 * from the first tag group, picks that group's first tag as current when no tag is chosen yet, and
 * then calls loadNews so the listing follows the settled tag. Failures go to the list view.
 */
package app.tab.activity;

import android.text.TextUtils;

import com.a3733.gamebox.bean.BeanStrategyTag;
import com.a3733.gamebox.bean.JBeanStrategyTagSet;
import com.a3733.gamebox.tab.activity.MoreStrategyActivity;

import java.util.List;

import app.net.ApiCallback;
import app.net.AppUtils;

public class MoreStrategyCallback extends ApiCallback {
    public final com.a3733.gamebox.tab.activity.MoreStrategyActivity activity;

    public MoreStrategyCallback(com.a3733.gamebox.tab.activity.MoreStrategyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int code, String msg) {
        activity.recyclerView.onNg(code, msg);
    }

    @Override
    public void onSuccess(Object result) {
        JBeanStrategyTagSet.DataBean data = ((JBeanStrategyTagSet) result).getData();
        if (data != null) {
            activity.viewGameInfo.initData(activity.activity, data.getGame_info());
            if (null != data.getList()) {
                // Only the first group is used; an empty group list yields null, which skips the
                // tag setup but still reaches loadNews.
                JBeanStrategyTagSet.DataBean.BeanList list = data.getList().isEmpty() ? null : data.getList().get(0);
                if (list != null) {
                    List<BeanStrategyTag> tags = list.getList();
                    // A non-empty tagId is kept, so only an unset tag is replaced, and only when
                    // the group has tags.
                    if (!AppUtils.isEmptyCollection(tags) && TextUtils.isEmpty(activity.tagId)) {
                        activity.tagId = tags.get(0).getId();
                    }
                    activity.tagView.initData(tags, list.getHeader_title(), activity.tagId);
                }

                // loadNews runs after tagId is settled and only when the group list is non-null;
                // null data or a null list loads nothing.
                activity.loadNews();
            }
        }
    }
}
