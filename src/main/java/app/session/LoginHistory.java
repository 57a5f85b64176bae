/*
 * Keeps a local history of account logins in the greenDAO BeanUserLogin table. saveLogin stamps
 * one row per username with the current time, and getRecentLogins reads back the newest rows.
 */
package app.session;

import app.net.AppUtils;

import com.a3733.gamebox.bean.local.BeanUserLogin;
import com.a3733.gamebox.bean.local.BeanUserLoginDao;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

public class LoginHistory {

    public BeanUserLoginDao loginDao = DaoManager.INSTANCE.daoSession.getBeanUserLoginDao();

    /**
     * Newest first by LoginMillis, capped at 20 rows; older rows remain in the table.
     */
    public List<BeanUserLogin> getRecentLogins() {
        QueryBuilder<BeanUserLogin> builder = loginDao.queryBuilder();
        builder.orderDesc(BeanUserLoginDao.Properties.LoginMillis);
        builder.limit(20);
        return builder.list();
    }

    public void saveLogin(String username, String password, String iv_avatar) {
        if (iv_avatar == null)
            iv_avatar = "";

        // The password is stored only after passing through AppUtils.base64Encode.
        password = AppUtils.base64Encode(password);

        // Only the newest row for this username is updated, so any older duplicates are left
        // unchanged.
        QueryBuilder<BeanUserLogin> builder = loginDao.queryBuilder();
        builder.where(BeanUserLoginDao.Properties.Username.eq(username));
        builder.orderDesc(BeanUserLoginDao.Properties.LoginMillis);
        builder.limit(1);
        List<BeanUserLogin> loginList = builder.list();
        BeanUserLogin oldLogin = loginList.isEmpty() ? null : loginList.get(0);
        if (oldLogin != null) {
            oldLogin.setPassword(password);
            oldLogin.setIvAvatar(iv_avatar);
            oldLogin.setLoginMillis(System.currentTimeMillis());
            loginDao.update(oldLogin);
        } else {
            BeanUserLogin login = new BeanUserLogin();
            login.setUsername(username);
            login.setPassword(password);
            login.setIvAvatar(iv_avatar);
            login.setLoginMillis(System.currentTimeMillis());
            loginDao.insert(login);
        }
    }

    public static LoginHistory instance;

    /**
     * Created lazily on the first call.
     */
    public static LoginHistory getInstance() {
        if (instance == null) {
            instance = new LoginHistory();
        }
        return instance;
    }

}
