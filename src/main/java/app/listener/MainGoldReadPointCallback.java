/*
 * Applies a read-point status response to the gold fragment. It shows or hides the daily, newcomer
 * and achievement red dots, and it copies the three matching URLs into the fragment's text fields.
 * A failed request changes nothing.
 */
package app.listener;

import android.view.View;

import com.a3733.gamebox.bean.JBeanReadPointStatus;
import com.a3733.gamebox.ui.MainGoldFragment;

import app.net.ApiCallback;

public class MainGoldReadPointCallback extends ApiCallback {
    private final MainGoldFragment fragment;

    public MainGoldReadPointCallback(MainGoldFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object response) {
        JBeanReadPointStatus jBeanReadPointStatus = (JBeanReadPointStatus) response;
        // With null data, the dots keep their current visibility and the three fields keep their
        // old values.
        if (jBeanReadPointStatus.getData() != null) {
            JBeanReadPointStatus.DataBean dataBean = jBeanReadPointStatus.getData();
            fragment.redPointEveryDay.setVisibility(dataBean.isDailyTask() ? View.VISIBLE : View.GONE);
            fragment.redPointNewPeople.setVisibility(dataBean.isNewcomerTask() ? View.VISIBLE : View.GONE);
            fragment.redPointSuccess.setVisibility(dataBean.isAchievementTask() ? View.VISIBLE : View.GONE);
            // These fields receive URLs despite their names: daily into titleText, newcomer into
            // subtitleText, achievement into footerText.
            fragment.titleText = dataBean.getDailyUrl();
            fragment.subtitleText = dataBean.getNewcomerUrl();
            fragment.footerText = dataBean.getAchievementUrl();
        }
    }

    @Override
    public void onFailure(int errorCode, String errorMsg) {
    }
}
