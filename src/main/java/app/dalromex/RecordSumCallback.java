/*
 * Shows the summed record text on the detail screen. The response is ignored if the activity is
 * already destroyed. The sum row is shown only when data exists and the text is non-empty.
 * Otherwise the row's visibility is left untouched. Failures do nothing.
 */
package app.dalromex;

import android.text.TextUtils;
import android.view.View;

import com.a3733.gamebox.bean.JBeanDalromexRecordSum;
import com.a3733.gamebox.ui.dalromex.DalromexDetailActivity;

import app.net.ApiCallback;
import app.util.ActivityUtils;

public class RecordSumCallback extends ApiCallback {

    public final DalromexDetailActivity activity;

    public RecordSumCallback(DalromexDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        JBeanDalromexRecordSum jBeanDalromexRecordSum = (JBeanDalromexRecordSum) result;
        // The screen may have closed while the request ran, so its views are not touched then.
        if (ActivityUtils.isActivityDestroyed(activity.activity)) {
            return;
        }
        if (jBeanDalromexRecordSum.getData() != null) {
            String sumStr = jBeanDalromexRecordSum.getData().getSumStr();
            if (!TextUtils.isEmpty(sumStr)) {
                activity.ll_sumCount.setVisibility(View.VISIBLE);
                activity.tvSumCount.setText(sumStr);
            }
        }
    }

    @Override
    public void onFailure(int code, String msg) {

    }
}
