/*
 * Base for network callbacks: subclasses receive either a typed result or a status and message.
 * They can use the shared helpers to show earned points or open the login screen, and both helpers
 * do nothing for a destroyed activity.
 */
package app.net;

import android.app.Activity;

import com.a3733.gamebox.bean.BeanPoints;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.widget.dialog.GetGoldCoinsDialog;

import app.util.ActivityUtils;

import java.util.List;

public abstract class ApiCallback<T> {
    public abstract void onSuccess(T result);

    public abstract void onFailure(int status, String msg);

    /**
     * Returns true unless a subclass overrides it.
     */
    public boolean isCancellable() {
        return true;
    }

    /**
     * Joins the rule name, text and number of each entry, one entry per line with no trailing
     * newline; null or empty input gives empty text.
     */
    public static CharSequence buildPointsText(List<BeanPoints> listPoints) {
        StringBuilder sb = new StringBuilder();
        if (listPoints != null && !listPoints.isEmpty()) {
            int count = listPoints.size();
            for (int i = 0; i < count; ++i) {
                if (i != 0) {
                    sb.append("\n");
                }
                BeanPoints points = listPoints.get(i);
                sb.append(points.getRuleName()).append(points.getText()).append(points.getNum());
            }
        }
        return sb;
    }

    public void showPointsDialog(Activity activity, List<BeanPoints> listPoints) {
        if((ActivityUtils.isActivityDestroyed(activity))) return;
        GetGoldCoinsDialog dialog = new GetGoldCoinsDialog(activity);
        dialog.setMsg(buildPointsText(listPoints).toString());
        dialog.show();
    }
    public void goToLogin(Activity activity) {
        if((ActivityUtils.isActivityDestroyed(activity))) return;
        LoginActivity.startForResult(activity) ;
    }
}
