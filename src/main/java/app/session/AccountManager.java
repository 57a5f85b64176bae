/*
 * Keeps the signed-in user as a single DAO row under LOCAL_USER_ID, storing its token encrypted
 * with the key and IV from SettingsStore and decrypting it on read. Phone login and the separate
 * LoginCallback classes end in completeLogin. completeLogin records the last login name, saves the
 * user, signs analytics and push in when AnalyticsManager is initialized, calls the caller's
 * listener and posts UserChangedEvent. loginByUrl only fetches the user and hands it to the
 * listener. logout reverses the login: it deletes the row, clears the IndexConfigStore user-cache
 * flags, posts the same event and starts a pre-login. Each getter goes through getCurrentUser,
 * which asks the DAO for that one row.
 */
package app.session;

import android.app.Activity;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.BeanUserDao;
import com.a3733.gamebox.bean.JBeanBalance;
import com.a3733.gamebox.bean.JBeanUser;
import com.reyun.tracking.sdk.Tracking;
import com.umeng.analytics.MobclickAgent;

import app.admin.PreLoginHelper;
import app.base.ui.EventBus;
import app.net.ApiCallback;
import app.net.CipherUtils;
import app.net.GameBoxApi;
import com.xiaomi.mipush.sdk.MiPushClient;
import common.ui.ViewUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class AccountManager {
    // 本地用户id
    public static final Long LOCAL_USER_ID = 10000L;

    public static AccountManager instance = new AccountManager();
    /**
     * Each listener's onSuccess is called on every saveUser, including with null when logout
     * deletes the user. Null entries are skipped.
     */
    public List<LoginListener> listeners = new ArrayList<>();
    public final BeanUserDao userDao;
    public List<BeanAction> actions;

    /**
     * One-shot hook. Phone login calls it after completeLogin and then clears it, so it fires for
     * at most one successful phone login per assignment.
     */
    public OnLoginSuccessListener loginSuccessListener;

    public AccountManager() {
        // The static instance is built when the class loads, so DaoManager's session must already
        // exist by the first access to AccountManager.
        userDao = DaoManager.INSTANCE.daoSession.getBeanUserDao();
    }

    public interface LoginListener {
        void onSuccess(BeanUser user);

        void onError(String msg);
    }

    public interface OnLoginSuccessListener {
        void onLoginSuccess(BeanUser user);
    }

    public interface OnLogoutListener {
        void onLogout();
    }

    /**
     * Static so the callback classes can finish a login with the manager they were given. The user
     * is saved before the listener's onSuccess and before UserChangedEvent, so handlers that read
     * getCurrentUser already see the new account. The listener is called without a null check.
     */
    public static void completeLogin(AccountManager accountManager, BeanUser data, Activity act, String username, String cipherPassword, boolean savePassword, LoginListener accountLoginListener) {
        // The password is kept only when savePassword is true. Otherwise null is put for the key,
        // which removes any earlier stored value.
        String savedPassword = !savePassword ? null : cipherPassword;
        SharedPreferences.Editor editor = SettingsStore.INSTANCE.prefs.edit();
        editor.putString("last_login_name", username);
        editor.putString("last_login_passwurd", savedPassword);
        editor.apply();
        accountManager.saveUser(data);

        AnalyticsManager analyticsManager = AnalyticsManager.instance;

        // Analytics and push sign-in are skipped entirely until AnalyticsManager.init has run with
        // a usable channel.
        if (analyticsManager.initialized) {
            if (analyticsManager.initialized) {
                MobclickAgent.onEvent(act, "login");
            }
            MobclickAgent.onProfileSignIn(data.getUsername());
            MiPushClient.setAlias(act, data.getUsername(), null);

            String uid = data.getUserId();
            // Binding the push account needs a user id. With an empty id only the alias is set.
            if (!TextUtils.isEmpty(uid)) {
                MiPushClient.setUserAccount(act, uid, null);
            }
        }

        accountLoginListener.onSuccess(data);

        EventBus.SingletonHolder.INSTANCE.bus.accept(new UserChangedEvent());

        // Tracking is reported only when the index config enables it. New users are reported as
        // registrations and returning users as logins.
        if (IndexConfigStore.INSTANCE.accessTrackingEnabled && data != null) {
            if (data.isNewUser()) {
                Tracking.setRegisterWithAccountID(data.getUserId());
            } else {
                Tracking.setLoginSuccessBusiness(data.getUserId());
            }
        }

        GameBoxApi.instance.submitUserInfo(act, new NoOpLoginCallback(accountManager));
    }

    /**
     * Returns null with no user, and an empty string if decryption throws. Either way, isLoggedIn
     * treats the session as logged out.
     */
    public String getDecryptedToken() {
        BeanUser user = getCurrentUser();
        if (user == null) {
            return null;
        }

        SettingsStore settingsStore = SettingsStore.INSTANCE;
        String token = user.getToken();
        String decrypted;
        try {
            decrypted = CipherUtils.decrypt(token, settingsStore.tokenKey, settingsStore.tokenIv);
        } catch (Exception e) {
            e.printStackTrace();
            decrypted = "";
        }
        return decrypted;
    }

    /**
     * Push unbinding runs before saveUser(null) because it needs the username and id from the row
     * that is about to be deleted.
     */
    public void logout(Activity act, OnLogoutListener logoutListener) {
        BeanUser user = getCurrentUser();

        if (AnalyticsManager.instance.initialized) {
            MobclickAgent.onProfileSignOff();

            if (user != null) {
                MiPushClient.unsetAlias(act, user.getUsername(), null);
                MiPushClient.unsetUserAccount(act, user.getUserId(), null);
            }
        }

        // Deletes the row and also calls every LoginListener's onSuccess with null.
        this.saveUser(null);

        IndexConfigStore indexConfigStore = IndexConfigStore.INSTANCE;
        indexConfigStore.userCacheValid = false;
        indexConfigStore.userCacheChecked = false;

        EventBus.SingletonHolder.INSTANCE.bus.accept(new UserChangedEvent());

        PreLoginHelper.getInstance().preLogin(true);

        logoutListener.onLogout();
    }

    /**
     * Encrypts the token in place on the passed object, so the caller's BeanUser holds ciphertext
     * afterwards. If encryption throws, an empty token is stored instead.
     */
    public void saveUser(BeanUser data) {
        if (data != null) {
            data.setId(LOCAL_USER_ID);
            SettingsStore settingsStore = SettingsStore.INSTANCE;
            String token = data.getToken();
            String encrypted;
            try {
                encrypted = CipherUtils.encrypt(token, settingsStore.tokenKey, settingsStore.tokenIv);
            } catch (Exception e) {
                e.printStackTrace();
                encrypted = "";
            }
            data.setToken(encrypted);
            // insertOrReplace on the fixed key overwrites any earlier account.
            userDao.insertOrReplace(data);
        } else {
            userDao.deleteByKey(LOCAL_USER_ID);
        }

        if (listeners != null && !listeners.isEmpty()) {
            for (final LoginListener listener : listeners) {
                if (listener != null) {
                    listener.onSuccess(data);
                }
            }
        }
    }

    /**
     * Asks the api/user/info endpoint for the user behind a token and passes the result to the
     * listener without saving it. With a null listener, the outcome is dropped.
     */
    public void fetchUserInfo(Activity act, String token, final LoginListener listener) {
        GameBoxApi gameBoxApi = GameBoxApi.instance;
        ApiCallback apiCallback = new ApiCallback() {
            @Override
            public void onSuccess(Object object) {
                JBeanUser jBeanUser = (JBeanUser) object;
                if (listener != null) {
                    listener.onSuccess(jBeanUser.getData());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (listener != null) {
                    listener.onError(msg);
                }
            }
        };

        LinkedHashMap<String, String> apiParams = gameBoxApi.buildCommonParams();
        apiParams.put("token", token);
        apiParams.put("returnErr", "1");
        gameBoxApi.execute(act, apiCallback, JBeanUser.class, gameBoxApi.buildRequest("api/user/info", apiParams, gameBoxApi.isDebug, false));
    }

    /**
     * Logs in with the token carried by a link (its "token" parameter, or the whole text when it
     * has none).
     */
    public void loginByUrl(Activity act, String url, LoginListener listener) {
        String token = null;
        try {
            token = android.net.Uri.parse(url).getQueryParameter("token");
        } catch (RuntimeException ignored) {
            // Not a hierarchical URI: the text itself is the token.
        }
        fetchUserInfo(act, TextUtils.isEmpty(token) ? url : token, listener);
    }

    /**
     * Shows a loading dialog that both callback branches dismiss. On success, the user's mobile
     * number is recorded as the last login name and no password is stored.
     */
    public void loginByPhone(final Activity activity, String country, String areaCode, String code, final LoginListener listener) {
        ViewUtils.showLoading(activity, "");
        ApiCallback remoteCallback = new ApiCallback() {

               @Override
               public void onFailure(int code, String msg) {
                   ViewUtils.dismissLoading();
                   if (listener != null) {
                       listener.onError(msg);
                   }
               }

               @Override
               public void onSuccess(Object object) {
                   JBeanUser jBeanUser = (JBeanUser) object;
                   ViewUtils.dismissLoading();
                   AccountManager.completeLogin(AccountManager.this, jBeanUser.getData(), activity, jBeanUser.getData().getMobile(), null, false, listener);
                   if (loginSuccessListener != null) {
                       loginSuccessListener.onLoginSuccess(jBeanUser.getData());
                       loginSuccessListener = null;
                   }
               }
           };
        // Only country, area code and code are filled. The username, password and one other slot
        // are null.
        GameBoxApi.instance.loginWithAccount(activity, null, null, country, areaCode, null, code, remoteCallback);
    }

    public String getMobile2() {
        BeanUser currentUser = getCurrentUser();
        if (currentUser == null) {
            return null;
        }
        return currentUser.getMobile();
    }

    /**
     * Falls back to 86 both when there is no user and when the stored code is 0, the int default
     * for an unset value.
     */
    public int getCountryCode() {
        BeanUser currentUser = getCurrentUser();
        if (currentUser == null) {
            return 86;
        }

        int countryCode = currentUser.getCountryCode();
        return countryCode != 0 ? countryCode : 86;
    }

    public String getUserId() {
        BeanUser currentUser = getCurrentUser();
        if (currentUser == null) {
            return null;
        }

        return currentUser.getUserId();
    }

    public BeanUser getCurrentUser() {
        return userDao.load(LOCAL_USER_ID);
    }

    public String getUsername() {
        BeanUser currentUser = getCurrentUser();
        if (currentUser == null) {
            return null;
        }

        return currentUser.getUsername();
    }

    /**
     * A stored row is not enough: the token must also decrypt to a non-empty string.
     */
    public boolean isLoggedIn() {
        return getCurrentUser() != null && !TextUtils.isEmpty(getDecryptedToken());
    }

    public boolean isOfficial() {
        BeanUser currentUser = getCurrentUser();
        return currentUser != null && currentUser.getIsOfficial();
    }

    /**
     * Carries no data, so a receiver has to query AccountManager for the new state. It is posted
     * on both login and logout.
     */
    public static class UserChangedEvent {
    }

    /**
     * Copies the balance fields onto the stored user and writes them with update. Returns null and
     * changes nothing when nobody is logged in.
     */
    public BeanUser updateBalance(JBeanBalance.DataBean dataBean) {
        BeanUser user = getCurrentUser();
        if (user == null) return null;
        user.setGold(dataBean.getGold());
        user.setPtb(dataBean.getPtb());
        user.setCoupon(dataBean.getCoupon());
        user.setIsSvip(dataBean.isSvip());
        user.setSvipTime(dataBean.getSvipTime());
        user.setClockedIn(dataBean.isClockedIn());
        userDao.update(user);
        return user;
    }
}
