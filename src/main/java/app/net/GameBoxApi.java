/*
 * Builds form-style parameter maps for a game platform's server endpoints and sends each through
 * helpers inherited from BaseHttpClient. A typical method starts from buildCommonParams(), or
 * TextBuilder.buildParams(this, ...), and adds its own fields. Booleans and ints are turned into
 * strings along the way. It then hands the endpoint path, the map, isDebug and true to
 * buildRequest, and passes that request, the reply class and the caller's callback to execute;
 * login and register use request instead. Several overloads only fill in defaults and delegate to
 * a fuller method. Passwords and trade secrets go through encryptPassword before they are put in
 * the map. State shared by all calls is the eager singleton, the inherited isDebug flag that the
 * constructor clears, and the inherited gson used to serialize lists.
 */
package app.net;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Base64;

import cn.melsavio.libraries.bean.BeanApkInfo;

import com.a3733.gamebox.bean.BeanUserEx;
import com.a3733.gamebox.bean.JBeanAccountSaleChooseGameList;
import com.a3733.gamebox.bean.JBeanBalance;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanBaseBoolean;
import com.a3733.gamebox.bean.JBeanCardList;
import com.a3733.gamebox.bean.JBeanCouponFisrtReceive;
import com.a3733.gamebox.bean.JBeanDynamicSupport;
import com.a3733.gamebox.bean.JBeanFirstCoupon;
import com.a3733.gamebox.bean.JBeanGameCateNav;
import com.a3733.gamebox.bean.JBeanGameCateSimple;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.bean.JBeanGameStars;
import com.a3733.gamebox.bean.JBeanGetCardNumber;
import com.a3733.gamebox.bean.JBeanIndexExtra;
import com.a3733.gamebox.bean.JBeanIndexIndex;
import com.a3733.gamebox.bean.JBeanInform;
import com.a3733.gamebox.bean.JBeanNewsList;
import com.a3733.gamebox.bean.JBeanNewsMessage;
import com.a3733.gamebox.bean.JBeanOnline;
import com.a3733.gamebox.bean.JBeanPermissionList;
import com.a3733.gamebox.bean.JBeanPickUp;
import com.a3733.gamebox.bean.JBeanPolishSaleAccount;
import com.a3733.gamebox.bean.JBeanPlayerRecommendInfo;
import com.a3733.gamebox.bean.JBeanReceiveWelfare;
import com.a3733.gamebox.bean.JBeanSearchIndex;
import com.a3733.gamebox.bean.JBeanSelectStrategy;
import com.a3733.gamebox.bean.JBeanServerList;
import com.a3733.gamebox.bean.JBeanShareInfo;
import com.a3733.gamebox.bean.JBeanStrategyList;
import com.a3733.gamebox.bean.JBeanTradeCate;
import com.a3733.gamebox.bean.JBeanTransForm;
import com.a3733.gamebox.bean.JBeanUser;
import com.a3733.gamebox.bean.JBeanUserEx;
import com.a3733.gamebox.bean.JBeanUserFollow;
import com.a3733.gamebox.bean.JBeanUserRegression;
import com.a3733.gamebox.bean.JBeanVideoRecommendById;
import com.a3733.gamebox.bean.JBeanIxneLorAllPlayer;
import com.a3733.gamebox.bean.JBeanIxneLorCreateOrder;
import com.a3733.gamebox.bean.JBeanIxneLorManage;
import com.a3733.gamebox.bean.JBeanIxneLorPaySum;
import com.a3733.gamebox.bean.JBeanIxneLorPayUrl;
import com.a3733.gamebox.bean.JBeanIxneLorStatus;
import com.a3733.gamebox.bean.JBeanIxneLorTrade;
import com.a3733.gamebox.bean.JBeanZhuantiIndex;
import com.a3733.gamebox.bean.JBeanDalromexMyBalance;
import com.a3733.gamebox.bean.JBeanDalromexRule;
import com.a3733.gamebox.bean.cy.JBeanComment;
import com.a3733.gamebox.bean.cy.JBeanCommentList;
import com.reyun.tracking.sdk.Tracking;

import app.text.TextBuilder;
import app.session.IndexConfigStore;
import app.session.SettingsStore;
import app.util.LogUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Each endpoint method returns void and reports its outcome only through the callback handed to
 * execute or request. Most methods build a fresh LinkedHashMap per call, so calls share no
 * per-request state; a key put twice in the same map keeps only its last value.
 */
public class GameBoxApi extends BaseHttpClient {
    /**
     * Created once when the class loads. Because the constructor is public, other instances can
     * still exist; code that needs the shared one should go through instance or getInstance.
     */
    public static final GameBoxApi instance = new GameBoxApi();

    /**
     * Returns the same eagerly created object on every call; no lazy creation or locking is
     * involved.
     */
    public static GameBoxApi getInstance() {
        return instance;
    }

    /**
     * isDebug is inherited. Setting it to false makes encryptPassword take its encryption branch
     * and makes every buildRequest call in this class receive false as its third argument.
     */
    public GameBoxApi() {
        isDebug = false;
    }

    /**
     * Used by the inherited client setup to build the Retrofit instance for a given base URL and
     * OkHttp client.
     */
    @Override
    public Retrofit createRetrofit(OkHttpClient client, String url) {
        // Only the RxJava2 call adapter is registered, so service methods can return RxJava 2
        // types. Retrofit requires the base URL to end in '/', and building fails with an
        // IllegalArgumentException otherwise.
        return new Retrofit.Builder()
                .baseUrl(url)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();
    }

    /**
     * 获取指定分类信息
     *
     * @param classId     分类id
     * @param activity    Activity对象
     * @param apiCallback callback
     */
    public void getCateSimple(String classId, Activity activity,
                              ApiCallback<JBeanGameCateSimple> apiCallback) {
        // Uses the same path, api/game/cate, as getCateNav. This call adds a classId field and
        // decodes the reply as JBeanGameCateSimple instead of JBeanGameCateNav.
        LinkedHashMap<String, String> multipartBody = buildCommonParams();
        multipartBody.put("classId", classId);
        execute(activity, apiCallback, JBeanGameCateSimple.class,
                buildRequest("api/game/cate", multipartBody, isDebug, true));
    }

    /**
     * 获取用户余额
     */
    public void getBalance(Activity activity, ApiCallback<JBeanBalance> apiCallback) {
        // Sends only the common parameters; the account being asked about is not named in this
        // method's own fields.
        execute(activity, apiCallback, JBeanBalance.class,
                buildRequest("api/user/balance", buildCommonParams(), isDebug, true));
    }

    /**
     * 获取交易用的游戏分类
     */
    public void getTradeCate(Activity activity, ApiCallback<JBeanTradeCate> apiCallback) {
        // Uses a separate path from getCateNav and sends no fields of its own beyond the common
        // ones.
        execute(activity, apiCallback, JBeanTradeCate.class,
                buildRequest("api/game/cateForTrade", buildCommonParams(), isDebug, true));
    }

    /**
     * 绑定手机
     *
     * @param phone       手机号
     * @param code        验证码
     * @param countryCode 国际区号
     * @param activity    Activity对象
     * @param apiCallback callback
     */
    public void bindPhone(String phone, String code, String countryCode,
                          Activity activity, ApiCallback<JBeanBase> apiCallback) {
        // Sends the same three fields as unbindPhone, under the same keys; only the endpoint path
        // differs.
        LinkedHashMap<String, String> multipartBody = buildCommonParams();
        multipartBody.put("phone", phone);
        multipartBody.put("code", code);
        multipartBody.put("countryCode", countryCode);
        execute(activity, apiCallback, JBeanBase.class, buildRequest("api/user/bindPhone", multipartBody, isDebug, true));
    }

    // 上报热词点击，结果不回调
    public void clickHotWord(String keyword, Activity activity, ApiCallback<JBeanBase> apiCallback) {
        LinkedHashMap<String, String> multipartBody = buildCommonParams();
        multipartBody.put("keyword", keyword);
        execute(activity, null, JBeanBase.class, buildRequest("api/game/clickHotWord", multipartBody, isDebug, true));
    }

    /**
     * 修改昵称
     */
    public void changeNickname(String nickname, Activity activity, ApiCallback<JBeanUser> apiCallback) {
        // Posts to api/user/changeInfo with just the nickname, and decodes the reply as a full
        // JBeanUser rather than JBeanBase.
        LinkedHashMap<String, String> multipartBody = buildCommonParams();
        multipartBody.put("nickname", nickname);
        execute(activity, apiCallback, JBeanUser.class, buildRequest("api/user/changeInfo", multipartBody, isDebug, true));
    }

    /**
     * 修改用户扩展信息（性别、生日、QQ）
     */
    public void changeInfoEx(BeanUserEx userEx, Activity activity, ApiCallback<JBeanUserEx> apiCallback) {
        // userEx is dereferenced three times, so a null argument throws before any request is
        // built. sex goes through String.valueOf, so whatever getSex returns is sent as its text
        // form.
        LinkedHashMap<String, String> multipartBody = buildCommonParams();
        multipartBody.put("sex", String.valueOf(userEx.getSex()));
        multipartBody.put("birthday", userEx.getBirthday());
        multipartBody.put("qq", userEx.getQq());
        execute(activity, apiCallback, JBeanUserEx.class, buildRequest("api/user/changeInfoEx", multipartBody, isDebug, true));
    }

    /**
     * 获取首页数据
     *
     * @param type         类型
     * @param theme        主题
     * @param order        排序
     * @param classId      分类
     * @param sizeId       容量分类
     * @param page         页码
     * @param activity     Activity对象
     * @param apiCallback  callback
     */
    public void getGameIndex(String type, String theme, String order
            , String classId, String sizeId,int page, Activity activity
            , ApiCallback<JBeanGameList> apiCallback) {
        // Starts from TextBuilder.buildParams with the type and theme pairs, rather than calling
        // buildCommonParams here.
        LinkedHashMap<String, String> multipartBody = TextBuilder.buildParams(this,
                "type", type,
                "theme", theme);
        multipartBody.put("order", order);
        multipartBody.put("classId", classId);
        // sizeId and page are handed to TextBuilder together with their keys. When this is reached
        // through getGames, sizeId is null.
        TextBuilder.putStringAndInt(multipartBody, "sizeId", sizeId, page, "page");
        // Page size is fixed at 20 here. Callers cannot change it.
        multipartBody.put("listRows", "20");
        execute(activity, apiCallback, JBeanGameList.class, buildRequest("api/game/index", multipartBody, isDebug, true));
    }

    /**
     * 获取游戏列表
     *
     * @param type        类型
     * @param order       排序
     * @param classId     分类
     * @param page        页码
     * @param activity    Activity对象
     * @param apiCallback callback
     */
    public void getGames(String type, String order, String classId, int page, Activity activity,
                         ApiCallback<JBeanGameList> apiCallback) {
        // Delegates with a null sizeId. Example: getGames("t", "o", "c", 2, ...) becomes
        // getGamesWithFilter("t", "o", "c", null, 2, ...).
        getGamesWithFilter(type, order, classId, null, page, activity, apiCallback);
    }

    /**
     * 获取游戏列表（带容量分类）
     * @param sizeId 容量分类ID
     */
    public void getGamesWithFilter(String type, String order, String classId, String sizeId,
                                  int page, Activity activity,
                                  ApiCallback<JBeanGameList> apiCallback) {
        // Supplies an empty theme. The call above therefore ends as getGameIndex("t", "", "o",
        // "c", null, 2, ...), so both list methods hit api/game/index.
        getGameIndex(type, "", order, classId, sizeId, page, activity, apiCallback);
    }

    /**
     * 获取下载管理
     *
     * @param page        页码
     * @param activity    Activity对象
     * @param apiCallback callback
     */
    public void getDownloadedGamesDefault(int page, Activity activity, boolean isH5,
                                   ApiCallback<JBeanGameList> apiCallback) {
        // Passes an empty isDownload, so the check at the isDownLoad step fails and that key is
        // left out of the request.
        getDownloadedGames(page, activity, isH5, "", apiCallback);
    }

    /**
     * 获取下载管理
     * @param isDownload 为空时不传
     */
    public void getDownloadedGames(int page, Activity activity, boolean isH5, String isDownload,
                                   ApiCallback<JBeanGameList> apiCallback) {
        LinkedHashMap<String, String> multipartBody = buildCommonParams();
        // The page number and a fixed listRows of "20" are handed to TextBuilder along with their
        // keys.
        TextBuilder.putIntAndString(page, multipartBody, "page", "listRows", "20");
        // true becomes "1" and false becomes "0", so the field is present on every call.
        multipartBody.put("isH5", isH5 ? "1" : "0");
        // TextUtils.isEmpty is true for both null and "", so either value leaves the key out
        // entirely. Note that the key is spelled isDownLoad while the parameter is isDownload.
        if (!TextUtils.isEmpty(isDownload)) {
            multipartBody.put("isDownLoad", isDownload);
        }
        execute(activity, apiCallback, JBeanGameList.class, buildRequest("api/user/downloadedGame", multipartBody, isDebug, true));
    }

    /**
     * 获取最新游戏
     *
     * @param page        页码
     * @param activity    Activity对象
     * @param apiCallback callback
     */
    public void getNewGames(int page, Activity activity,
                            ApiCallback<JBeanGameList> apiCallback) {
        LinkedHashMap<String, String> multipartBody = buildCommonParams();
        // Same page and listRows pairing as the other list calls, with no further filters.
        TextBuilder.putIntAndString(page, multipartBody, "page", "listRows", "20");
        execute(activity, apiCallback, JBeanGameList.class, buildRequest("api/game/newList", multipartBody, isDebug, true));
    }

    /***
     * 收藏游戏
     *
     * @param gameClassId 游戏分类
     * @param gameId    游戏id
     * @param isDelete  是否取消收藏
     * @param activity  Activity对象
     * @param apiCallback  callback
     */
    public void setFavoriteGame(String gameClassId, String gameId,boolean isDelete ,Activity activity,
                                ApiCallback<JBeanBaseBoolean> apiCallback) {
        // gameClassId and gameId are put as given; nothing here checks them for null or empty.
        LinkedHashMap<String, String> multipartBody = buildCommonParams();
        multipartBody.put("gameClassId", gameClassId);
        multipartBody.put("gameId", gameId);
        // isDelete true sends "1", meaning the favourite is removed according to the javadoc;
        // false sends "0".
        multipartBody.put("isDelete", isDelete ? "1" : "0");
        execute(activity, apiCallback, JBeanBaseBoolean.class,
                buildRequest("api/user/favoriteGame", multipartBody, isDebug, true));
    }

    /**
     * 获取游戏排行榜
     *
     * @param type        排行类型
     * @param page        页码
     * @param activity    Activity对象
     * @param apiCallback callback
     */
    public void getRankingGames(String type, int page, Activity activity,
                                ApiCallback<JBeanGameList> apiCallback) {
        LinkedHashMap<String, String> multipartBody = buildCommonParams();
        // The ranking type and the page number go to TextBuilder together.
        TextBuilder.putStringAndInt(multipartBody, "type", type, page, "page");
        multipartBody.put("listRows", "20");
        execute(activity, apiCallback, JBeanGameList.class, buildRequest("api/game/ranking", multipartBody, isDebug, true));
    }

    /**
     * 收藏的游戏/视频
     *
     * @param page        页码
     * @param activity    Activity对象
     * @param apiCallback callback
     */
    public void getCollectionGames(String classId, int page, Activity activity,
                                   ApiCallback<JBeanGameList> apiCallback) {
        // Same endpoint as getCollectionTrades. The classId passed in picks which collection the
        // caller asks for.
        LinkedHashMap<String, String> multipartBody = buildCommonParams();
        TextBuilder.putStringAndInt(multipartBody, "classId", classId, page, "page");
        multipartBody.put("listRows", "20");
        execute(activity, apiCallback, JBeanGameList.class, buildRequest("api/resource/collection", multipartBody, isDebug, true));
    }

    /**
     * 获取推荐游戏
     *
     * @param page        页码
     * @param classId     游戏分类id
     * @param activity    Activity对象
     * @param apiCallback callback
     */
    public void getRecommendGames(int page, String classId, Activity activity,
                                  ApiCallback<JBeanGameList> apiCallback) {
        LinkedHashMap<String, String> multipartBody = buildCommonParams();
        // Hands page and classId to TextBuilder. Unlike the other list calls, no listRows is sent,
        // so the page size is whatever the server uses by default.
        TextBuilder.putIntAndString(page, multipartBody, "page", "classId", classId);
        execute(activity, apiCallback, JBeanGameList.class, buildRequest("api/game/recommend", multipartBody, isDebug, true));
    }

    /**
     * 收藏的小号
     *
     * @param page        页码
     * @param activity    Activity对象
     * @param apiCallback callback
     */
    public void getCollectionTrades(String classId, int page, Activity activity,
                                    ApiCallback<JBeanIxneLorTrade> apiCallback) {
        LinkedHashMap<String, String> multipartBody = buildCommonParams();
        TextBuilder.putStringAndInt(multipartBody, "classId", classId, page, "page");
        multipartBody.put("listRows", "20");
        // Same endpoint as getCollectionGames, but the reply is decoded as JBeanIxneLorTrade.
        execute(activity, apiCallback, JBeanIxneLorTrade.class, buildRequest("api/resource/collection", multipartBody, isDebug, true));
    }

    /**
     * 删除浏览记录
     *
     * @param gameIds     游戏id列表
     * @param activity    Activity对象
     * @param apiCallback callback
     */
    public void deleteGameRecords(String gameIds, Activity activity,
                                  ApiCallback<JBeanGameStars> apiCallback) {
        LinkedHashMap<String, String> multipartBody = buildCommonParams();
        // gameIds travels as a single string. How several ids are joined is up to the caller.
        multipartBody.put("gameIds", gameIds);
        execute(activity, apiCallback, JBeanGameStars.class,
                buildRequest("api/resource/gameRecordDel", multipartBody, isDebug, true));
    }

    /***
     * 获取用户信息
     */
    public void getUserInfo(boolean returnErr, Activity activity, ApiCallback<JBeanUser> apiCallback) {
        LinkedHashMap<String, String> multipartBody = buildCommonParams();
        // returnErr true sends "1" and false sends "0".
        multipartBody.put("returnErr", returnErr ? "1" : "0");
        execute(activity, apiCallback, JBeanUser.class, buildRequest("api/user/info", multipartBody, isDebug, true));
    }

    /**
     * 获取游戏列表（加速页面）
     *
     * @param page        页码
     * @param activity    Activity对象
     * @param apiCallback callback
     */
    public void getSpeedUpGames(int page, String order, String sizeId, Activity activity,
                                ApiCallback<JBeanGameList> apiCallback) {
        LinkedHashMap<String, String> multipartBody = buildCommonParams();
        // Page size fixed at 20 via TextBuilder.
        TextBuilder.putIntAndString(page, multipartBody, "page", "listRows", "20");
        // order and sizeId are put unchecked. LinkedHashMap accepts null values, so a null
        // argument reaches buildRequest as a null entry.
        multipartBody.put("order", order);
        multipartBody.put("sizeId", sizeId);
        execute(activity, apiCallback, JBeanGameList.class, buildRequest("api/game/speedUpList", multipartBody, isDebug, true));
    }

    /***
     * 获取用户扩展信息
     */
    public void getUserInfoEx(boolean hint, Activity activity, ApiCallback<JBeanUserEx> apiCallback) {
        LinkedHashMap<String, String> multipartBody = buildCommonParams();
        // hint true sends "1" and false sends "0".
        multipartBody.put("hint", hint ? "1" : "0");
        execute(activity, apiCallback, JBeanUserEx.class, buildRequest("api/user/infoEx", multipartBody, isDebug, true));
    }

    /**
     * 我的预约列表
     *
     * @param page        页码
     * @param activity    Activity对象
     * @param apiCallback callback
     */
    public void getSubscribedGames(int page, Activity activity,
                                   ApiCallback<JBeanGameList> apiCallback) {
        LinkedHashMap<String, String> multipartBody = buildCommonParams();
        // Page and a fixed listRows of "20", as in the other paged list calls.
        TextBuilder.putIntAndString(page, multipartBody, "page", "listRows", "20");
        execute(activity, apiCallback, JBeanGameList.class,
                buildRequest("api/game/subscribeGames", multipartBody, isDebug, true));
    }

    /**
     * 获取通知（站内信）
     *
     * @param page        页码
     * @param activity    Activity对象
     * @param apiCallback callback
     */
    public void getInforms(int page, Activity activity,
                           ApiCallback<JBeanInform> apiCallback) {
        LinkedHashMap<String, String> multipartBody = buildCommonParams();
        // Fixed page size of 20 for the notification list.
        TextBuilder.putIntAndString(page, multipartBody, "page", "listRows", "20");
        execute(activity, apiCallback, JBeanInform.class, buildRequest("/api/user/inform", multipartBody, isDebug, true));
    }

    /**
     * 搜索建议下拉
     *
     * @param keyword     关键字
     * @param page        页码
     * @param listRows    每页获取数量
     * @param activity    Activity对象
     * @param apiCallback callback
     */
    public void getTitleHints(String keyword, int page, int listRows, boolean all, Activity activity,
                              ApiCallback<JBeanGameList> apiCallback) {
        // keyword is put unchecked. page and listRows are converted with String.valueOf; for
        // example, page 2 and listRows 10 become "2" and "10".
        LinkedHashMap<String, String> multipartBody = buildCommonParams();
        multipartBody.put("keyword", keyword);
        multipartBody.put("page", String.valueOf(page));
        multipartBody.put("listRows", String.valueOf(listRows));
        // String.valueOf(boolean) gives "true" or "false". getAllTitleHints, which uses the same
        // endpoint, sends "1" for this key instead.
        multipartBody.put("all", String.valueOf(all));
        execute(activity, apiCallback, JBeanGameList.class,
                buildRequest("api/game/titleHints", multipartBody, isDebug, true));
    }

    /**
     * 检查是否回归用户
     */
    public void checkRegression(Activity activity,
                                ApiCallback<JBeanUserRegression> apiCallback) {
        // Sends only the common parameters; the answer comes back in JBeanUserRegression.
        execute(activity, apiCallback, JBeanUserRegression.class,
                buildRequest("api/user/isRegression", buildCommonParams(), isDebug, true));
    }

    /**
     * 获取所有搜索建议方法
     *
     * @param keyword     关键字
     * @param page        页码
     * @param activity    Activity对象
     * @param apiCallback callback
     */
    public void getAllTitleHints(String keyword, Activity activity, int page,
                                 ApiCallback<JBeanGameList> apiCallback) {
        LinkedHashMap<String, String> multipartBody = buildCommonParams();
        // keyword and page go to TextBuilder together. No listRows is added here, unlike
        // getTitleHints.
        TextBuilder.putStringAndInt(multipartBody, "keyword", keyword, page, "page");
        // Hard-coded to "1", so this variant always asks the titleHints endpoint for the all mode.
        multipartBody.put("all", "1");
        execute(activity, apiCallback, JBeanGameList.class, buildRequest("api/game/titleHints", multipartBody, isDebug, true));
    }

    /**
     * 获取推荐列表
     */
    public void getRecommendedGames(int page, Activity activity,
                                    ApiCallback<JBeanGameList> apiCallback) {
        LinkedHashMap<String, String> multipartBody = buildCommonParams();
        // Fixed page size of 20 for the api/game/tuijian list.
        TextBuilder.putIntAndString(page, multipartBody, "page", "listRows", "20");
        execute(activity, apiCallback, JBeanGameList.class,
                buildRequest("api/game/tuijian", multipartBody, isDebug, true));
    }

    /***
     * 用户登录（支持多种登录方式）
     *
     * @param username 账号
     * @param password 密码
     * @param phone 手机号
     * @param code 验证码
     * @param phoneToken phoneToken
     * @param countryCode 国际区号
     * @param wxCode 微信授权Code
     * @param wxInfoId 微信infoId
     * @param activity  Activity对象
     * @param apiCallback  callback
     */
    public void loginWithCredentials(Activity activity,
                                      String username, String password,
                                      String phone, String code,
                                      String phoneToken,
                                      String countryCode,
                                      String wxCode, String wxInfoId,
                                      ApiCallback<JBeanUser> apiCallback) {
        // All eight credential fields are put on every call, whatever the login mode. Fields the
        // caller does not use arrive as null or empty, so one endpoint can serve account, phone
        // and WeChat login.
        LinkedHashMap<String, String> multipartBody = buildCommonParams();
        multipartBody.put("username", username);
        // Goes through encryptPassword. A null or empty password becomes "", and a failed
        // encryption also yields "".
        multipartBody.put("password", encryptPassword(password));
        multipartBody.put("phone", phone);
        multipartBody.put("code", code);
        multipartBody.put("phoneToken", phoneToken);
        multipartBody.put("countryCode", countryCode);
        multipartBody.put("wxCode", wxCode);
        multipartBody.put("wxInfoId", wxInfoId);
        // Dispatched with request and a trailing false rather than execute. register is the only
        // other call site in this class that does so.
        request(activity, apiCallback, JBeanUser.class
                , buildRequest("api/user/login", multipartBody, isDebug, true)
                , false);
    }

    /**
     * 账号密码登录
     * @param activity Activity
     * @param username 用户名
     * @param password 密码
     * @param callback 回调
     */
    public void loginWithAccount(Activity activity, String username, String password,
                                 String phone, String code, String phoneToken, String countryCode,
                                 ApiCallback<JBeanUser> callback) {
        // Account and phone login share loginWithCredentials; this overload only fills wxCode and
        // wxInfoId with null.
        loginWithCredentials(activity, username, password, phone, code, phoneToken,
                countryCode, null, null, callback);
    }

    /***
     * 更新游戏apk信息
     *
     * @param apkInfoList 已安装应用列表
     * @param activity  Activity对象
     * @param apiCallback  callback
     */
    public void upgradeGames(List<BeanApkInfo> apkInfoList , Activity activity,
                                          ApiCallback<JBeanGameList> apiCallback) {
        LinkedHashMap<String, String> multipartBody = buildCommonParams();
        try {
            // gameJson carries the whole list serialized by the inherited gson. An empty list
            // becomes "[]".
            multipartBody.put("gameJson", gson.toJson(apkInfoList));
        } catch (Exception e) {
            // If serialization throws, the stack trace is printed and the method carries on.
            e.printStackTrace();
        }
        // The request is still sent after a serialization failure, just without the gameJson key.
        execute(activity, apiCallback, JBeanGameList.class,
                buildRequest("api/game/upgrade", multipartBody, isDebug, true));
    }

    /**
     * Declared final, so subclasses cannot override it. It uses the same request(..., false)
     * dispatch as login.
     */
    public final void register(String phone, String code, String countryCode,
                          String username, String password,
                          Activity activity, ApiCallback<JBeanUser> apiCallback) {
        LinkedHashMap<String, String> multipartBody = buildCommonParams();
        multipartBody.put("phone", phone);
        multipartBody.put("code", code);
        multipartBody.put("countryCode", countryCode);
        multipartBody.put("username", username);
        // The password is encrypted the same way as for login; an empty password is sent as "".
        multipartBody.put("password", encryptPassword(password));
        request(activity, apiCallback, JBeanUser.class
                , buildRequest("api/user/register", multipartBody, isDebug, true)
                , false);
    }

    public void getSaleGameList(Activity activity, int page, String keyword,
                                ApiCallback<JBeanAccountSaleChooseGameList> apiCallback) {
        LinkedHashMap<String, String> multipartBody = buildCommonParams();
        // The page is always sent, with no listRows.
        multipartBody.put("page", String.valueOf(page));
        // keyword is left out when null or empty, so the server sees no keyword filter rather than
        // a blank one.
        if (!TextUtils.isEmpty(keyword)) {
            multipartBody.put("keyword", keyword);
        }
        execute(activity, apiCallback, JBeanAccountSaleChooseGameList.class,
                buildRequest("api/ixnelor/getGameList", multipartBody, isDebug, true));
    }

    public void unbindPhone(String phone, String code, String countryCode,
                            Activity activity, ApiCallback<JBeanBase> apiCallback) {
        // Same field set as bindPhone, sent to api/user/unbindPhone.
        LinkedHashMap<String, String> multipartBody = buildCommonParams();
        multipartBody.put("phone", phone);
        multipartBody.put("code", code);
        multipartBody.put("countryCode", countryCode);
        execute(activity, apiCallback, JBeanBase.class, buildRequest("api/user/unbindPhone", multipartBody, isDebug, true));
    }

    /**
     * 获取首次优惠券
     */
    public void getFirstCoupon(Activity activity, ApiCallback<JBeanFirstCoupon> apiCallback) {
        // This is the only path in the class under web/ rather than api/. The map holds only the
        // common parameters.
        execute(activity, apiCallback, JBeanFirstCoupon.class,
                buildRequest("web/coupon/getFirstCouponAjax", buildCommonParams(), isDebug, true));
    }

    public void unbindWeixin(Activity activity, String password, ApiCallback<JBeanBase> apiCallback) {
        LinkedHashMap<String, String> multipartBody = buildCommonParams();
        // The password is encrypted before it is sent. A null or empty password is sent as ""
        // rather than omitted.
        multipartBody.put("password", encryptPassword(password));
        execute(activity, apiCallback, JBeanBase.class, buildRequest("api/user/wxUnbind", multipartBody, isDebug, true));
    }

    public void reportVideoView(String gameId, Activity activity) {
        LinkedHashMap<String, String> multipartBody = buildCommonParams();
        multipartBody.put("gameId", gameId);
        // No callback parameter exists here and execute receives null, so the reply is decoded as
        // JBeanBaseBoolean but not delivered to any caller.
        execute(activity, null, JBeanBaseBoolean.class, buildRequest("api/game/videoViewRecord", multipartBody, isDebug, true));
    }

    /**
     * 获取相关游戏权限列表
     * @param gameId 游戏id
     * @param activity Activity
     * @param apiCallback 回调
     */
    public void getPermissionInfo(Activity activity, String gameId,
                                  ApiCallback<JBeanPermissionList> apiCallback) {
        LinkedHashMap<String, String> multipartBody = buildCommonParams();
        // The game id is sent under the key id, not gameId.
        multipartBody.put("id", gameId);
        execute(activity, apiCallback, JBeanPermissionList.class,
                buildRequest("api/game/getPermissionInfo", multipartBody, isDebug, true));
    }

    public void raffleWelfare(Activity activity, String exInfoId, ApiCallback<JBeanReceiveWelfare> apiCallback) {
        LinkedHashMap<String, String> multipartBody = buildCommonParams();
        // The key uses the snake_case form ex_info_id, unlike most camelCase keys in this class.
        multipartBody.put("ex_info_id", exInfoId);
        execute(activity, apiCallback, JBeanReceiveWelfare.class,
                buildRequest("api/gold_exchange/raffle", multipartBody, isDebug, true));
    }

    /**
     * “我在捡漏”订单状态上报
     *
     * @param orderId     orderId
     * @param status      订单状态
     * @param activity    Activity对象
     * @param apiCallback callback
     */
    public void changeOrderStatusJL(Activity activity,
                                    String orderId, String status,
                                    ApiCallback<JBeanBase> apiCallback) {
        // Same two fields as changeOrderStatus, but posted to the changeOrderStatusJL path.
        LinkedHashMap<String, String> multipartBody = buildCommonParams();
        multipartBody.put("orderId", orderId);
        multipartBody.put("status", status);
        execute(activity, apiCallback, JBeanBase.class, buildRequest("api/ixnelor/changeOrderStatusJL", multipartBody, isDebug, true));
    }

    /**
     * 专题首页数据
     */
    public void getSubjectIndex(int page, Activity activity,
                                ApiCallback<JBeanZhuantiIndex> apiCallback) {
        LinkedHashMap<String, String> multipartBody = buildCommonParams();
        // Fixed page size of 20 for the subject index.
        TextBuilder.putIntAndString(page, multipartBody, "page", "listRows", "20");
        execute(activity, apiCallback, JBeanZhuantiIndex.class,
                buildRequest("api/subject/index", multipartBody, isDebug, true));
    }

    /**
     * “我在捡漏”页面-可购买列表
     *
     * @param page              页码
     * @param isDone            完成状态
     * @param order             排序
     * @param deviceFrom        平台，不填表示不限
     * @param cateType          分类，不填表示不限
     * @param noAbout           匹配条件
     * @param gameId            游戏ID
     * @param priceId           价格区间
     * @param recycleId         回收类型
     * @param activity          Activity
     * @param apiCallback       callback
     */
    public void getJianlouList(Activity activity,
                               int page, String isDone, String order,
                               String deviceFrom, String cateType,
                               String noAbout, String gameId, String priceId,
                               String recycleId,
                               ApiCallback<JBeanPickUp> apiCallback) {
        LinkedHashMap<String, String> multipartBody = buildCommonParams();
        // page and isDone are handed to TextBuilder together.
        TextBuilder.putIntAndString(page, multipartBody, "page", "isDone", isDone);
        // The remaining filters are put as given. Per the javadoc, an empty value means no
        // restriction, and null values are kept as map entries.
        multipartBody.put("order", order);
        multipartBody.put("deviceFrom", deviceFrom);
        multipartBody.put("cateType", cateType);
        multipartBody.put("noAbout", noAbout);
        multipartBody.put("gameId", gameId);
        multipartBody.put("priceId", priceId);
        multipartBody.put("recycleId", recycleId);
        execute(activity, apiCallback, JBeanPickUp.class, buildRequest("api/ixnelor/jianlouList", multipartBody, isDebug, true));
    }

    /**
     * 挂手游列表
     *
     * @param keyword   游戏关键字
     */
    public void getTransGameList(
            Activity activity,
            int page, String keyword,
            ApiCallback<JBeanTransForm> apiCallback) {
        LinkedHashMap<String, String> multipartBody = buildCommonParams();
        // keyword and page go to TextBuilder together. No listRows is sent.
        TextBuilder.putStringAndInt(multipartBody, "keyword", keyword, page, "page");
        execute(activity, apiCallback, JBeanTransForm.class, buildRequest("api/dalromex/gameListNew", multipartBody, isDebug, true));
    }

    /**
     * 获取主玩游戏列表
     *
     * @param page        页码
     * @param gameIds     游戏id，为空时不传
     * @param isAdd       是否添加
     * @param activity    Activity对象
     * @param apiCallback callback
     */
    public void getMainGames(Activity activity, int page, String gameIds, boolean isAdd,
                             ApiCallback<JBeanSelectStrategy> apiCallback) {
        LinkedHashMap<String, String> multipartBody = buildCommonParams();
        // page is converted directly, without TextBuilder, and the page size is fixed at 30 rather
        // than the usual 20.
        multipartBody.put("page", String.valueOf(page));
        multipartBody.put("listRows", "30");
        // gameIds is omitted when null or empty. isAdd, by contrast, is always sent, as "1" or
        // "0".
        if (!TextUtils.isEmpty(gameIds)) {
            multipartBody.put("gameIds", gameIds);
        }
        multipartBody.put("isAdd", isAdd ? "1" : "0");
        execute(activity, apiCallback, JBeanSelectStrategy.class, buildRequest("api/main_game/index", multipartBody, isDebug, true));
    }

    /***
     * 我的中介费余额
     *
     * @param activity
     * @param refresh    是否刷新余额
     */
    public void getMyBalance(Activity activity, boolean refresh,
                             ApiCallback<JBeanDalromexMyBalance> apiCallback) {
        LinkedHashMap<String, String> multipartBody = buildCommonParams();
        // refresh true sends "1" and false sends "0".
        multipartBody.put("refresh", refresh ? "1" : "0");
        execute(activity, apiCallback, JBeanDalromexMyBalance.class, buildRequest("api/dalromex/getBalance", multipartBody, isDebug, true));
    }

    /**
     * 资讯列表
     * @param isInfo 为 true 时请求 infoList，否则请求 newsList
     * @param id 为空时不传
     * @param keyword 为空时不传
     * @param page 页码
     * @param listRows 每页数量
     * @param apiCallback callback
     */
    public void getInfoList(Activity activity, boolean isInfo,
                            String id, String keyword, int page, int listRows,
                            ApiCallback<JBeanStrategyList> apiCallback) {
        LinkedHashMap<String, String> multipartBody = buildCommonParams();
        // id and keyword are each left out when null or empty.
        if (!TextUtils.isEmpty(id)) {
            multipartBody.put("id", id);
        }
        if (!TextUtils.isEmpty(keyword)) {
            multipartBody.put("keyword", keyword);
        }
        // Numbers become text by string concatenation. Example: isInfo false, id null, keyword
        // "abc", page 3 and listRows 10 send keyword="abc", page="3" and listRows="10" to
        // newsList.
        multipartBody.put("page", page + "");
        multipartBody.put("listRows", listRows + "");
        // The flag only picks the path; the reply is decoded as JBeanStrategyList either way.
        String url = isInfo ? "api/info_package/infoList" : "api/info_package/newsList";
        execute(activity, apiCallback, JBeanStrategyList.class
                , buildRequest(url, multipartBody, isDebug, true));
    }

    /**
     * 获取游戏中介费规则
     */
    public void getDalromexRule(Activity activity, String gameId,
                                ApiCallback<JBeanDalromexRule> apiCallback) {
        LinkedHashMap<String, String> multipartBody = buildCommonParams();
        // gameId is put unchecked.
        multipartBody.put("gameId", gameId);
        execute(activity, apiCallback, JBeanDalromexRule.class, buildRequest("api/dalromex/rules", multipartBody, isDebug, true));
    }

    /**
     * 获取收藏状态
     */
    public void getCollectStatus(String classId, String sourceId, Activity activity,
                                 ApiCallback<JBeanGameStars> apiCallback) {
        LinkedHashMap<String, String> multipartBody = buildCommonParams();
        // classId and sourceId together name the resource whose collect status is read.
        // collectResource uses the same pair.
        multipartBody.put("classId", classId);
        multipartBody.put("sourceId", sourceId);
        execute(activity, apiCallback, JBeanGameStars.class, buildRequest("api/resource/collStatus",
                multipartBody, isDebug, true));
    }

    /**
     * 根据游戏id获取相关视频
     *
     * @param gameId      游戏id
     * @param page        页码
     * @param activity    Activity对象
     * @param apiCallback callback
     */
    public void getVideoList(String gameId, int page, Activity activity,
                             ApiCallback<JBeanVideoRecommendById> apiCallback) {
        LinkedHashMap<String, String> multipartBody = buildCommonParams();
        // Fixed page size of 20 for the related-video list.
        TextBuilder.putIntAndString(page, multipartBody, "page", "listRows",
                "20");
        // gameId is put after the paging fields; the order has no effect on lookup, only on
        // LinkedHashMap's iteration order.
        multipartBody.put("gameId", gameId);
        execute(activity, apiCallback, JBeanVideoRecommendById.class,
                buildRequest("api/game/videoList", multipartBody, isDebug, true));
    }

    /**
     * 查询所有玩家回收的小号
     *
     * @param page        当前页
     * @param type        类型
     * @param gameName    游戏名关键字
     * @param activity    Activity对象
     * @param apiCallback callback
     */
    public void getAllPlayers(Activity activity, int page, String type,
                              String gameName,
                              ApiCallback<JBeanIxneLorAllPlayer> apiCallback) {
        LinkedHashMap<String, String> multipartBody = buildCommonParams();
        // page and type go to TextBuilder together.
        TextBuilder.putIntAndString(page, multipartBody, "page", "type", type);
        // gameName is sent under the key keyword.
        multipartBody.put("keyword", gameName);
        execute(activity, apiCallback, JBeanIxneLorAllPlayer.class, buildRequest("api/ixnelor/allPayerList", multipartBody, isDebug, true));
    }

    /**
     * 小号订单状态上报
     *
     * @param orderId     orderId
     * @param status      当前订单状态
     * @param activity    Activity对象
     * @param apiCallback callback
     */
    public void changeOrderStatus(Activity activity,
                                  String orderId, String status,
                                  ApiCallback<JBeanBase> apiCallback) {
        LinkedHashMap<String, String> multipartBody = buildCommonParams();
        // orderId and status are forwarded as given.
        multipartBody.put("orderId", orderId);
        multipartBody.put("status", status);
        execute(activity, apiCallback, JBeanBase.class, buildRequest("api/ixnelor/changeOrderStatus",
                multipartBody, isDebug, true));
    }

    /**
     * 小号交易状态上报
     *
     * @param tradeId     tradeId
     * @param status      当前订单状态
     * @param activity    Activity对象
     * @param apiCallback callback
     */
    public void changeTradeStatus(Activity activity, String tradeId, String status,
                                  ApiCallback<JBeanBase> apiCallback) {
        LinkedHashMap<String, String> multipartBody = buildCommonParams();
        // The same status update as changeOrderStatus, but keyed by tradeId and sent to
        // changeTradeStatus.
        multipartBody.put("tradeId", tradeId);
        multipartBody.put("status", status);
        execute(activity, apiCallback, JBeanBase.class, buildRequest("api/ixnelor/changeTradeStatus", multipartBody, isDebug, true));
    }

    /**
     * 擦亮出售中的小号（每天限次）
     *
     * @param tradeId     tradeId
     * @param activity    Activity对象
     * @param apiCallback callback
     */
    public void polishTrade(Activity activity, String tradeId,
                            ApiCallback<JBeanPolishSaleAccount> apiCallback) {
        LinkedHashMap<String, String> multipartBody = buildCommonParams();
        // Only tradeId is added. Any daily limit mentioned in the javadoc is enforced by the
        // server, not here.
        multipartBody.put("tradeId", tradeId);
        execute(activity, apiCallback, JBeanPolishSaleAccount.class, buildRequest("api/ixnelor/polishTrade", multipartBody, isDebug, true));
    }

    /**
     * 创建小号交易订单
     *
     * @param ssId        ssId
     * @param price       价格
     * @param activity    Activity对象
     * @param apiCallback callback
     */
    public void createOrder(Activity activity, String ssId, String price,
                            ApiCallback<JBeanIxneLorCreateOrder> apiCallback) {
        LinkedHashMap<String, String> multipartBody = buildCommonParams();
        // price stays a string exactly as the caller formatted it; no numeric parsing or rounding
        // happens here.
        multipartBody.put("ssId", ssId);
        multipartBody.put("price", price);
        execute(activity, apiCallback, JBeanIxneLorCreateOrder.class,
                buildRequest("api/ixnelor/createOrder", multipartBody, isDebug, true));
    }

    /**
     * 我的小号
     *
     * @param page        页码
     * @param keyword     游戏（搜索）
     * @param appId       appId
     * @param activity    Activity对象
     * @param apiCallback callback
     */
    public void getManageList(Activity activity, int page, String keyword,
                              String appId,
                              ApiCallback<JBeanIxneLorManage> apiCallback) {
        LinkedHashMap<String, String> multipartBody = buildCommonParams();
        // Fixed page size of 20.
        TextBuilder.putIntAndString(page, multipartBody, "page", "listRows",
                "20");
        // keyword and appId are put unchecked, so null values stay in the map.
        multipartBody.put("keyword", keyword);
        multipartBody.put("appId", appId);
        execute(activity, apiCallback, JBeanIxneLorManage.class,
                buildRequest("api/ixnelor/manage", multipartBody, isDebug, true));
    }

    /**
     * 我的小号回笼的中介费统计
     *
     * @param activity    Activity对象
     * @param xhId        小号id
     * @param type        统计周期
     * @param apiCallback callback
     */
    public void getPaySum(Activity activity, String xhId, String type,
                          ApiCallback<JBeanIxneLorPaySum> apiCallback) {
        LinkedHashMap<String, String> multipartBody = buildCommonParams();
        // xhId and the period type are forwarded as given.
        multipartBody.put("xhId", xhId);
        multipartBody.put("type", type);
        execute(activity, apiCallback, JBeanIxneLorPaySum.class, buildRequest("api/ixnelor/paySum",
                multipartBody, isDebug, true));
    }

    /**
     * 小号交易或者购买跳转支付url
     *
     * @param orderId     orderId|tradeId
     * @param orderType   订单类型
     * @param activity    Activity对象
     * @param apiCallback callback
     */
    public void getPayUrl(Activity activity, String orderId, String orderType,
                          ApiCallback<JBeanIxneLorPayUrl> apiCallback) {
        LinkedHashMap<String, String> multipartBody = buildCommonParams();
        // Per the javadoc, orderId may hold either an order id or a trade id; orderType tells the
        // server which one it is.
        multipartBody.put("orderId", orderId);
        multipartBody.put("orderType", orderType);
        execute(activity, apiCallback, JBeanIxneLorPayUrl.class,
                buildRequest("api/ixnelor/payUrl", multipartBody, isDebug, true));
    }

    /**
     * 回收小号
     *
     * @param xhId        小号id
     * @param catePtb     回笼平台币
     * @param appPassword 游戏区服
     * @param smsCode     短信验证码
     * @param secret      二级密码
     * @param role        角色名
     * @param activity    Activity对象
     * @param apiCallback callback
     */
    public void recycleIxneLor(Activity activity,
                               String xhId, String catePtb,
                               String appPassword,
                               String smsCode, String secret,
                               String role,
                               ApiCallback<JBeanBase> apiCallback) {
        // Parameter names differ from the keys sent.
        LinkedHashMap<String, String> multipartBody = buildCommonParams();
        multipartBody.put("xhId", xhId);
        // catePtb is sent as recyclePtb.
        multipartBody.put("recyclePtb", catePtb);
        multipartBody.put("smsCode", smsCode);
        // appPassword is sent as gameArea.
        multipartBody.put("gameArea", appPassword);
        multipartBody.put("secret", secret);
        // role is sent as roleName. secret, unlike in createTrade, is sent without going through
        // encryptPassword.
        multipartBody.put("roleName", role);
        execute(activity, apiCallback, JBeanBase.class, buildRequest("api/ixnelor/recycle", multipartBody, isDebug, true));
    }

    /**
     * 获取小号交易列表
     *
     * @param page        页码
     * @param isDone      完成状态
     * @param order       排序
     * @param deviceFrom  平台，空为不限制
     * @param cateType    分类，不填表示不限
     * @param gameId      游戏ID
     * @param tradeId     tradeId
     * @param activity    Activity对象
     * @param apiCallback callback
     */
    public void getTradeList(Activity activity, int page, String isDone, String order,
                             String deviceFrom, String cateType,
                             String gameId, String tradeId,
                             ApiCallback<JBeanIxneLorTrade> apiCallback) {
        LinkedHashMap<String, String> multipartBody = buildCommonParams();
        // page and isDone go to TextBuilder together.
        TextBuilder.putIntAndString(page, multipartBody, "page", "isDone", isDone);
        // The remaining filters are put as given. Per the javadoc, empty means no restriction.
        multipartBody.put("order", order);
        multipartBody.put("deviceFrom", deviceFrom);
        multipartBody.put("cateType", cateType);
        multipartBody.put("tradeId", tradeId);
        multipartBody.put("gameId", gameId);
        execute(activity, apiCallback, JBeanIxneLorTrade.class, buildRequest("api/ixnelor/tradeList", multipartBody, isDebug, true));
    }

    /**
     * 关闭支付订单，取消订单支付
     *
     * @param orderId     orderId
     * @param activity    Activity对象
     * @param apiCallback callback
     */
    public void closeOrder(Activity activity, String orderId,
                           ApiCallback<JBeanBase> apiCallback) {
        LinkedHashMap<String, String> multipartBody = buildCommonParams();
        // Posts to api/order/close rather than under api/ixnelor.
        multipartBody.put("orderId", orderId);
        execute(activity, apiCallback, JBeanBase.class, buildRequest("api/order/close", multipartBody, isDebug, true));
    }

    /**
     * 查询订单状态
     *
     * @param tradeId     tradeId
     * @param activity    Activity对象
     * @param apiCallback callback
     */
    public void getTradeStatus(Activity activity, String tradeId,
                               ApiCallback<JBeanIxneLorStatus> apiCallback) {
        LinkedHashMap<String, String> multipartBody = buildCommonParams();
        // Only tradeId is added to the common parameters.
        multipartBody.put("tradeId", tradeId);
        execute(activity, apiCallback, JBeanIxneLorStatus.class,
                buildRequest("api/ixnelor/tradeStatus", multipartBody, isDebug, true));
    }

    /**
     * 获取礼包卡号
     *
     * @param cardId      礼包卡id
     * @param xhId        小号id
     * @param activity    Activity对象
     * @param apiCallback callback
     */
    public void getCardNumber(String cardId, String xhId, Activity activity,
                              ApiCallback<JBeanGetCardNumber> apiCallback) {
        LinkedHashMap<String, String> multipartBody = buildCommonParams();
        // cardId and xhId are forwarded unchanged.
        multipartBody.put("cardId", cardId);
        multipartBody.put("xhId", xhId);
        execute(activity, apiCallback, JBeanGetCardNumber.class,
                buildRequest("api/card/get", multipartBody, isDebug, true));
    }

    /***
     * 游戏礼包码
     *
     * @param gameId 游戏id
     * @param classId         游戏分类
     * @param page  页码，第一页时带上 isHot
     */
    public void getCardList(String gameId, String classId, String xhId, int page, String listRows, Activity activity,
                            ApiCallback<JBeanCardList> apiCallback) {
        // Starts from TextBuilder.buildParams with gameId and classId, like getGameIndex.
        LinkedHashMap<String, String> multipartBody = TextBuilder.buildParams(this,
                "gameId", gameId,
                "classId", classId);
        multipartBody.put("xhId", xhId);
        // isHot is "1" only on the first page. Example: page 1 passes "1" with page 1; page 2
        // passes null with page 2.
        TextBuilder.putStringAndInt(multipartBody, "isHot", (page == 1 ? "1" : null), page, "page");
        // listRows is a string supplied by the caller here, not a fixed "20".
        multipartBody.put("listRows", listRows);

        execute(activity, apiCallback, JBeanCardList.class, buildRequest("api/card/index", multipartBody, isDebug, true));
    }

    /***
     * 获取首页配置项
     */
    public void getIndexExtra(Activity activity, boolean isStartUp, boolean retry, String useEwm,
                              ApiCallback<JBeanIndexExtra> apiCallback) {
        LinkedHashMap<String, String> multipartBody = buildCommonParams();
        // String.valueOf(boolean) sends "true" or "false" here, not the "1"/"0" used by most flags
        // in this class.
        multipartBody.put("startup", String.valueOf(isStartUp));
        multipartBody.put("retry", String.valueOf(retry));
        // use_ewm is put as given and may be null.
        multipartBody.put("use_ewm", useEwm);
        execute(activity, apiCallback, JBeanIndexExtra.class,
                buildRequest("api/index/extra", multipartBody, isDebug, true));
    }

    public void getIndexExtra(Activity activity, String useEwm,
                              ApiCallback<JBeanIndexExtra> apiCallback) {
        // The short overload sends startup and retry as "false" and forwards useEwm.
        getIndexExtra(activity, false, false, useEwm, apiCallback);
    }

    //首页信息
    public void getIndexIndex(int page, Activity activity,
                              ApiCallback<JBeanIndexIndex> apiCallback) {
        LinkedHashMap<String, String> multipartBody = buildCommonParams();
        // Sends the page together with a fixed v of "1".
        TextBuilder.putIntAndString(page, multipartBody, "page", "v", "1");
        execute(activity, apiCallback, JBeanIndexIndex.class, buildRequest("api/index/index", multipartBody, isDebug, true));
    }

    public void getOnlineList(Activity activity, int page,
                              ApiCallback<JBeanOnline> apiCallback) {
        LinkedHashMap<String, String> multipartBody = buildCommonParams();
        // Only the page is sent, with no listRows.
        multipartBody.put("page", String.valueOf(page));
        execute(activity, apiCallback, JBeanOnline.class,
                buildRequest("api/index/onlineList", multipartBody, isDebug, true));
    }

    public void getCommentsBySource(String sourceId, String order, int page, int listRows,
                                    Activity activity, ApiCallback<JBeanCommentList> apiCallback) {
        // Fixes classId to null. Chain: getCommentsBySource, then getCommentsWithOrder(null, ...),
        // then getComments(null, ..., justSum null).
        getCommentsWithOrder(null, sourceId, order, page, listRows, activity, apiCallback);
    }

    public void getCommentsWithOrder(String classId, String sourceId, String order, int page,
                             int listRows, Activity activity,
                             ApiCallback<JBeanCommentList> apiCallback) {
        // Fixes justSum to null before calling the full method.
        getComments(classId, sourceId, order, null, page, listRows, activity, apiCallback);
    }

    public void getComments(String classId, String sourceId, String order, String justSum,
                            int page, int listRows, Activity activity,
                            ApiCallback<JBeanCommentList> apiCallback) {
        // All six fields are put, so null classId or justSum from the overloads still appear as
        // null entries in the map.
        LinkedHashMap<String, String> multipartBody = buildCommonParams();
        multipartBody.put("classId", classId);
        multipartBody.put("sourceId", sourceId);
        // page and listRows are converted with String.valueOf; for example, page 1 and listRows 20
        // become "1" and "20".
        multipartBody.put("page", String.valueOf(page));
        multipartBody.put("listRows", String.valueOf(listRows));
        multipartBody.put("order", order);
        multipartBody.put("justSum", justSum);
        execute(activity, apiCallback, JBeanCommentList.class, buildRequest("api/comment/comments", multipartBody, isDebug, true));
    }

    public void getCommentsForSource(String sourceId, String order, String justSum, int page,
                                     int listRows, Activity activity,
                                     ApiCallback<JBeanCommentList> apiCallback) {
        // Like getCommentsBySource, but the caller can set justSum.
        getComments(null, sourceId, order, justSum, page, listRows, activity, apiCallback);
    }

    public void getIntegralApps(Activity activity, int page,
                                ApiCallback<JBeanGameList> apiCallback) {
        LinkedHashMap<String, String> multipartBody = buildCommonParams();
        // Fixed page size of 20.
        TextBuilder.putIntAndString(page, multipartBody, "page", "listRows", "20");
        execute(activity, apiCallback, JBeanGameList.class, buildRequest("api/integral/apps", multipartBody, isDebug, true));
    }

    public void rewardMission(Activity activity, String type) {
        LinkedHashMap<String, String> multipartBody = buildCommonParams();
        multipartBody.put("type", type);
        // No callback parameter exists here and execute receives null, so the reply is not
        // delivered to any caller.
        execute(activity, null, JBeanBase.class, buildRequest("api/mission/reward", multipartBody, isDebug, true));
    }

    public void getReplies(String classId, String sourceId, String commentId, int page,
                           String listRows, String order, Activity activity,
                           ApiCallback<JBeanComment> apiCallback) {
        // classId and sourceId seed the map through TextBuilder.buildParams.
        LinkedHashMap<String, String> multipartBody = TextBuilder.buildParams(this,
                "classId", classId,
                "sourceId", sourceId);
        multipartBody.put("commentId", commentId);
        // order and page go to TextBuilder together. listRows is a caller-supplied string.
        TextBuilder.putStringAndInt(multipartBody, "order", order, page, "page");
        multipartBody.put("listRows", listRows);
        execute(activity, apiCallback, JBeanComment.class, buildRequest("api/comment/replies", multipartBody, isDebug, true));
    }

    /**
     * 根据游戏id获取资讯列表
     *
     * @param gameId         游戏id
     * @param type           类型
     * @param page           页码
     * @param activity       Activity对象
     * @param apiCallback    callback
     */
    public void getGameNews(Activity activity, String gameId, int type, int page,
                            String listRows, ApiCallback<JBeanNewsList> apiCallback) {
        LinkedHashMap<String, String> multipartBody = buildCommonParams();
        multipartBody.put("gameId", gameId);
        // type is an int turned into text; for example, 2 becomes "2". listRows is already a
        // string.
        multipartBody.put("type", String.valueOf(type));
        multipartBody.put("page", String.valueOf(page));
        multipartBody.put("listRows", listRows);
        execute(activity, apiCallback, JBeanNewsList.class, buildRequest("api/news/gameNewsList", multipartBody, isDebug, true));
    }

    public void getMessages(Activity activity, String statusStr, int page,
                            ApiCallback<JBeanNewsMessage> apiCallback) {
        LinkedHashMap<String, String> multipartBody = buildCommonParams();
        // statusStr is sent under the key classId, paired with page.
        TextBuilder.putStringAndInt(multipartBody, "classId", statusStr, page, "page");
        multipartBody.put("listRows", "20");
        execute(activity, apiCallback, JBeanNewsMessage.class, buildRequest("api/news/message", multipartBody, isDebug, true));
    }

    public void submitCommentDefault(int star, String gameId, String sourceId, String commentId,
                            String content, List<String> images, boolean isQuick,
                            boolean installed,
                            Activity activity, ApiCallback<JBeanBase> apiCallback) {
        // Only sets classId to null. All other arguments pass straight through to submitComment.
        submitComment(null, star, gameId, sourceId, commentId, content, images, isQuick, installed,
                activity, apiCallback);
    }

    public void submitComment(String classId, int star, String gameId, String sourceId,
                        String commentId, String content, List<String> images, boolean isQuick,
                        boolean installed,
                        Activity activity, ApiCallback<JBeanBase> apiCallback) {
        LinkedHashMap<String, String> multipartBody = buildCommonParams();
        // classId and star go to TextBuilder together, with star under the key rating.
        TextBuilder.putStringAndInt(multipartBody, "classId", classId, star, "rating");
        // The keys differ from the parameter names: gameId is sent as sourceId, sourceId as
        // replyOuterId and commentId as replyCommentId.
        multipartBody.put("sourceId", gameId);
        multipartBody.put("replyOuterId", sourceId);
        multipartBody.put("replyCommentId", commentId);
        multipartBody.put("content", content);
        // Both flags are sent as "true" or "false".
        multipartBody.put("isQuick", String.valueOf(isQuick));
        multipartBody.put("installed", String.valueOf(installed));
        // images is sent only when the list is non-null and non-empty. Example: ["a.jpg", "b.jpg"]
        // becomes the JSON text ["a.jpg","b.jpg"].
        if (images != null && !images.isEmpty()) {
            multipartBody.put("images", gson.toJson(images));
        }
        execute(activity, apiCallback, JBeanBase.class, buildRequest("api/comment/submit", multipartBody, isDebug, true));
    }

    /***
     * 获取单条推荐内容
     *
     * @param gameId 游戏id
     * @param id             推荐id
     *
     */
    public void getRecommendInfo(Activity activity, String gameId, String id,
              ApiCallback<JBeanPlayerRecommendInfo> apiCallback) {
        LinkedHashMap<String, String> multipartBody = buildCommonParams();
        // gameId and the recommendation id are forwarded as given.
        multipartBody.put("gameId", gameId);
        multipartBody.put("id", id);
        execute(activity, apiCallback, JBeanPlayerRecommendInfo.class, buildRequest("api/game/getRecommendInfo", multipartBody, isDebug, true));
    }

    /**
     * 获取分享相关信息
     *
     * @param type 分享类型
     * @param id   对应的id
     */
    public void getShareInfo(Activity activity, String type, String id, ApiCallback<JBeanShareInfo> apiCallback) {
        LinkedHashMap<String, String> multipartBody = buildCommonParams();
        // type and id are forwarded unchanged. Their meaning depends on the share type.
        multipartBody.put("type", type);
        multipartBody.put("id", id);
        execute(activity, apiCallback, JBeanShareInfo.class, buildRequest("api/common/shareInfo", multipartBody, isDebug, true));
    }

    /**
     * 返利游戏列表
     */
    public void getRebateGames(Activity activity, int page, String keyword,
                             ApiCallback<JBeanGameList> apiCallback) {
        LinkedHashMap<String, String> multipartBody = buildCommonParams();
        // Fixed page size of 20. keyword is put unchecked, so it can be null.
        TextBuilder.putIntAndString(page, multipartBody, "page", "listRows", "20");
        multipartBody.put("keyword", keyword);
        execute(activity, apiCallback, JBeanGameList.class, buildRequest("api/rebate/gameList",
                multipartBody, isDebug, true));
    }

    /**
     * 有优惠券的游戏
     */
    public void getCouponGames(Activity activity, int page,
                               ApiCallback<JBeanGameList> apiCallback) {
        LinkedHashMap<String, String> multipartBody = buildCommonParams();
        // Only the page is sent.
        multipartBody.put("page", String.valueOf(page));
        execute(activity, apiCallback, JBeanGameList.class, buildRequest("api/coupon/gameCoupons",
                multipartBody, isDebug, true));
    }

    /***
     * 收藏/取消收藏
     *
     * @param classId   分类
     * @param sourceId  SourceID
     * @param on        true 为收藏，false 为取消收藏
     * @param activity  Activity对象
     * @param apiCallback  callback
     */
    public void collectResource(String classId, String sourceId, boolean on
            , Activity activity, ApiCallback<JBeanGameStars> apiCallback) {
        LinkedHashMap<String, String> multipartBody = buildCommonParams();
        multipartBody.put("classId", classId);
        multipartBody.put("sourceId", sourceId);
        // true sends "1" and false sends "-1", not "0" as elsewhere in this class.
        multipartBody.put("status", on ? "1" : "-1");
        execute(activity, apiCallback, JBeanGameStars.class,
                buildRequest("api/resource/collect", multipartBody, isDebug, true));
    }

    /**
     * 优惠券领取
     *
     * @param couponId    couponId
     * @param activity    Activity对象
     * @param apiCallback callback
     */
    public void takeCoupon(Activity activity, String couponId, ApiCallback<JBeanBase> apiCallback) {
        LinkedHashMap<String, String> multipartBody = buildCommonParams();
        // couponId is forwarded as given.
        multipartBody.put("couponId", couponId);
        execute(activity, apiCallback, JBeanBase.class, buildRequest("api/coupon/take", multipartBody, isDebug, true));
    }

    /**
     * 获取搜索首页列表
     *
     * @param keyword     关键字
     * @param orderType   搜索方式
     * @param page        页码
     * @param activity    Activity对象
     * @param apiCallback callback
     */
    public void searchIndex(String type, String keyword, String fromAction, int orderType, String sizeId,
                            int page, Activity activity,
                            ApiCallback<JBeanSearchIndex> apiCallback) {
        // type and keyword seed the map through TextBuilder.buildParams.
        LinkedHashMap<String, String> multipartBody = TextBuilder.buildParams(this,
                "type", type,
                "keyword", keyword);
        // fromAction goes to TextBuilder together with the page.
        TextBuilder.putStringAndInt(multipartBody, "fromAction", fromAction, page, "page");
        // The fixed listRows "20" is handed to TextBuilder together with orderType.
        TextBuilder.putStringAndInt(multipartBody, "listRows", "20", orderType, "orderType");
        // sizeId is put last and may be null.
        multipartBody.put("sizeId", sizeId);
        execute(activity, apiCallback, JBeanSearchIndex.class, buildRequest("api/search/index", multipartBody, isDebug, true));
    }

    /**
     * 首次优惠券是否已领取
     */
    public void isFirstCouponReceived(Activity activity, ApiCallback<JBeanCouponFisrtReceive> apiCallback) {
        // Sends only the common parameters.
        execute(activity, apiCallback, JBeanCouponFisrtReceive.class,
                buildRequest("api/coupon/isReceiveFirstC", buildCommonParams(), isDebug, true));
    }

    /**
     * 开区列表/开区详情
     *
     * @param ids         id列表
     * @param gameId      gameId
     * @param type        类型
     * @param page        页码
     * @param activity    Activity对象
     * @param apiCallback callback
     */
    public void getServerList(List<String> ids, String gameId, String type, int page, Activity activity,
                              ApiCallback<JBeanServerList> apiCallback) {
        LinkedHashMap<String, String> multipartBody = buildCommonParams();
        // ids is serialized unconditionally, without the emptiness check used in createTrade. An
        // empty list becomes "[]".
        multipartBody.put("ids", gson.toJson(ids));
        multipartBody.put("gameId", gameId);
        // type and page go to TextBuilder together. The page size is fixed at 20.
        TextBuilder.putStringAndInt(multipartBody, "type", type, page, "page");
        multipartBody.put("listRows", "20");
        execute(activity, apiCallback, JBeanServerList.class, buildRequest("api/server/index", multipartBody, isDebug, true));
    }

    /**
     * 刊登寄售小号
     *
     * @param xhId 小号id
     * @param price 价格
     * @param title 标题
     * @param gameArea 游戏区服
     * @param desc 描述
     * @param secret 二级密码，加密后提交
     * @param img 图片列表，为空时不传
     * @param smsCode 短信验证码
     * @param videoUrl 视频地址
     * @param specifyUser 指定用户
     * @param gameRole 角色名
     * @param activity    Activity对象
     * @param apiCallback callback
     */
    public void createTrade(Activity activity,
                            String xhId, String price, String title,
                            String gameArea, String desc, String secret,
                            ArrayList<String> img,
                            String smsCode,
                            String videoUrl,
                            String specifyUser, String gameRole,
                            ApiCallback<JBeanBase> apiCallback) {
        LinkedHashMap<String, String> multipartBody = buildCommonParams();
        multipartBody.put("xhId", xhId);
        multipartBody.put("price", price);
        multipartBody.put("title", title);
        multipartBody.put("gameArea", gameArea);
        multipartBody.put("desc", desc);
        // Unlike recycleIxneLor, secret passes through encryptPassword. A null or empty secret is
        // sent as "".
        multipartBody.put("secret", encryptPassword(secret));
        // images is added only for a non-empty list and is sent as JSON array text.
        if (img != null && !img.isEmpty()) {
            multipartBody.put("images", gson.toJson(img));
        }
        // The remaining fields are put as given; null values remain in the map.
        multipartBody.put("smsCode", smsCode);
        multipartBody.put("videoUrl", videoUrl);
        multipartBody.put("roleName", gameRole);
        multipartBody.put("specifyUser", specifyUser);
        execute(activity, apiCallback, JBeanBase.class, buildRequest("api/ixnelor/createTrade", multipartBody, isDebug, true));
    }

    /**
     * 关注/取消关注用户
     *
     * @param status      关注状态
     * @param userId      目标用户id
     * @param userFrom    用户来源
     * @param activity    Activity对象
     * @param apiCallback callback
     */
    public void followUser(int status, int userId, int userFrom, Activity activity,
                           ApiCallback<JBeanUserFollow> apiCallback) {
        LinkedHashMap<String, String> multipartBody = buildCommonParams();
        // All three ints are sent as decimal text; for example, a status of 1 becomes "1".
        multipartBody.put("status", String.valueOf(status));
        multipartBody.put("userId", String.valueOf(userId));
        multipartBody.put("userFrom", String.valueOf(userFrom));
        execute(activity, apiCallback, JBeanUserFollow.class, buildRequest("api/user/follow", multipartBody, isDebug, true));
    }

    // 调试模式下原样返回，否则用 RSA 公钥加密后转为 Base64
    public final String encryptPassword(String password) {
        // A null or empty password returns "" before any key handling, so callers never get null
        // back.
        if (TextUtils.isEmpty(password)) {
            return "";
        }
        // In debug mode the plain text is returned unchanged. The constructor sets isDebug to
        // false.
        if (isDebug) {
            return password;
        }

        // The public key text given to RsaUtil.rsaProcess, built by concatenating several literal
        // pieces.
        final String publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDL1gbqyUNm0QyIOnQcXbJ+Kr7C " +
                "25H56iG/8GMeK1ATJTg7rnKKvwWRJ9OD/IXkHZOsMiRVNl3GHpZMs3FqNeXrGm/O " +
                "1XvfYELZSJRTD6AdEEVHZXTbcpqOKffLqfeW6KyGX0QGfvXwD7GFGKOO2XZofsoa " +
                "4m1XCDSgP93pkxLNKwIDAQAB";
        // getBytes() uses the platform default charset, which is UTF-8 on Android.
        byte[] source = password.getBytes();
        // A null result from RsaUtil leaves b64Passwd as "", so an encryption failure returns an
        // empty string rather than throwing.
        byte[] encrypt = RsaUtil.rsaProcess(source, publicKey, false, true);
        String b64Passwd = "";
        if (encrypt != null) {
            // Base64.DEFAULT does not set NO_WRAP, so the output is broken into lines of at most
            // 76 characters and ends with a newline.
            b64Passwd = Base64.encodeToString(encrypt, Base64.DEFAULT);
        }

        // Logs the Base64 result, not the plain text, at verbose level under the tag RSA.
        LogUtil.verbose("RSA", "publicEncrypt:\nstr = " + b64Passwd);
        return b64Passwd;
    }

    //    dynamic_Pick动态支持
    public void supportDynamic(int classId, int sourceId,
                                           Activity activity, ApiCallback<JBeanDynamicSupport> apiCallback) {
        LinkedHashMap<String, String> multipartBody = buildCommonParams();
        // Both ints are converted to decimal text before being put in the map.
        multipartBody.put("classId", String.valueOf(classId));
        multipartBody.put("sourceId", String.valueOf(sourceId));
        execute(activity, apiCallback, JBeanDynamicSupport.class, buildRequest("api/resource/support", multipartBody, isDebug, true));
    }

    /**
     * 游戏分类树
     */
    public void getCateNav(Activity activity,
                           ApiCallback<JBeanGameCateNav> apiCallback) {
        // Same path as getCateSimple, without classId, and decoded as JBeanGameCateNav.
        execute(activity, apiCallback, JBeanGameCateNav.class, buildRequest("api/game/cate",
                buildCommonParams(), isDebug, true));
    }

    /**
     * 提交设备信息
     */
    public void submitUserInfo(Activity activity, ApiCallback<JBeanBase> apiCallback) {
        // When tracking is disabled, the method returns before building a request, and apiCallback
        // is never called.
        if (!IndexConfigStore.INSTANCE.accessTrackingEnabled) {
            return;
        }
        LinkedHashMap<String, String> multipartBody = buildCommonParams();
        // Tracking.getDeviceId() may return null; the checks below handle that case.
        String deviceId = Tracking.getDeviceId();
        String imei = SettingsStore.INSTANCE.getImei();
        // Read straight from the shared preferences, with null as the default when the key is
        // absent.
        String androidId = SettingsStore.INSTANCE.prefs.getString("android_id", null);
        // Each null is replaced by "", so all three keys are always present in the request.
        if (deviceId == null) {
            deviceId = "";
        }
        if (imei == null) {
            imei = "";
        }
        if (androidId == null) {
            androidId = "";
        }
        multipartBody.put("deviceid", deviceId);
        multipartBody.put("imei", imei);
        multipartBody.put("androidid", androidId);
        execute(activity, apiCallback, JBeanBase.class,
                buildRequest("api/user/submitUserInfo", multipartBody, isDebug, true));
    }
}
