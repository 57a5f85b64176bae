/*
 * Applies extended user info to the profile screen. It redraws the basic info, keeps the new
 * record on the activity, and then sets the right-hand text of the certification, sex, birthday
 * and QQ rows. A null record leaves those rows alone. A failure only redraws from stored data.
 */
package account.callbacks;

import android.text.TextUtils;

import app.net.ApiCallback;
import app.util.DateUtil;

import com.a3733.gamebox.bean.JBeanUserEx;
import com.a3733.gamebox.ui.account.MyProfileActivity;
import com.wxyx.gamebox.R;

public class MyProfileInfoCallback extends ApiCallback {

    public final MyProfileActivity activity;

    public MyProfileInfoCallback(MyProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        JBeanUserEx jBeanUserEx = (JBeanUserEx) data;
        // The redraw happens before the rows below are set, so these specific values are written
        // over whatever loadUserInfo put in those rows.
        activity.loadUserInfo();
        activity.userInfo = jBeanUserEx.getData();
        if (activity.userInfo != null) {
            // The colour is reset to gray first because status 3 turns it red. Without the reset,
            // a later refresh with another status would keep the red text.
            activity.itemCertification.getTvRight().setTextColor(activity.getResources().getColor(R.color.gray100));
            switch (activity.userInfo.getAuthStatus()) {
                case 1:
                    activity.itemCertification.setRightText("审核中");
                    break;
                case 2:
                    activity.itemCertification.setRightText("已认证");
                    break;
                case 3:
                    activity.itemCertification.setRightText("审核不通过");
                    activity.itemCertification.getTvRight().setTextColor(activity.getResources().getColor(R.color.red_normal));
                    break;
                default:
                    activity.itemCertification.setRightText("点此认证");
                    break;
            }

            // Only 1, 2 and 3 map to a label. Any other value leaves the sex row's text as it was.
            switch (activity.userInfo.getSex()) {
                case 1:
                    activity.itemSex.setRightText("女");
                    break;
                case 2:
                    activity.itemSex.setRightText("男");
                    break;
                case 3:
                    activity.itemSex.setRightText("保密");
                    break;
            }

            String birthday = activity.userInfo.getBirthday();
            if (birthday != null) {
                // The birthday comes as a numeric string. "0" shows the prompt "点此设置", and any
                // other value is formatted as yyyy-MM-dd by DateUtil.
                long timestamp = Long.parseLong(birthday);
                activity.itemBirthday.setRightText(timestamp == 0 ? "点此设置" : DateUtil.formatTimestamp(timestamp, "yyyy-MM-dd"));
            }

            String qq = activity.userInfo.getQq();
            // An empty or null QQ number leaves the row's existing text in place.
            if (!TextUtils.isEmpty(qq)) {
                activity.itemQQNum.setRightText(qq);
            }
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        activity.loadUserInfo();
    }

}
