/*
 * RxJava consumer that shows a toast on the activity's context once a report request succeeds; the
 * emitted value is unused.
 */
package app.home.listener;

import com.a3733.gamebox.tab.fragment.home.HomeHotH5Activity;

import app.util.ToastUtil;

import io.reactivex.functions.Consumer;

public class ReportConsumer implements Consumer<Object> {

    public final HomeHotH5Activity activity;

    public ReportConsumer(HomeHotH5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object aVoid) throws Exception {
        ToastUtil.showToast(activity.activity, "举报成功");
    }
}
