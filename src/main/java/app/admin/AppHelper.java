/*
 * Static UI and device helpers used across the app's screens. dispatchPushAd is the main router:
 * it turns a push or ad bean's type code into a screen launch. openPushAd and openPushAdWithViews
 * both reach it with the toolbar shown. The other methods stand alone: they build tag and category
 * views, warn about device clock drift, hash a package's signing certificate, store device
 * identifiers in SettingsStore preferences, and request SMS codes. The three pixel fields are
 * shared, lazily filled caches read only by createTagTextView.
 */
package app.admin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.adapter.TagAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanGameCate;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.bean.BeanPushAd;
import com.a3733.gamebox.bean.BeanServer;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.coupon.all.AllCouponActivity;
import com.a3733.gamebox.ui.etc.FakeLoginActivity;
import com.a3733.gamebox.ui.etc.GoldShopActivity;
import com.a3733.gamebox.ui.etc.GoldTurnTableActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.fanli.FanliMainActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.game.GameGiftDetailActivity;
import com.a3733.gamebox.ui.game.newgame.GameNewGameActivity;
import com.a3733.gamebox.ui.game.rank.GameRankMainActivity;
import com.a3733.gamebox.ui.index.BtnBtGameListActivity;
import com.a3733.gamebox.ui.pickup.PickUpHomeActivity;
import com.a3733.gamebox.ui.user.ClockInActivity;
import com.a3733.gamebox.ui.user.InviteFriendsActivity;
import com.a3733.gamebox.ui.user.MessageCenterActivity;
import com.a3733.gamebox.ui.user.MyGameTabActivity;
import com.a3733.gamebox.ui.user.MyRecommendListActivity;
import com.a3733.gamebox.ui.ixnelor.MyTradeActivity;
import com.a3733.gamebox.ui.ixnelor.IxneLorRecycleActivity;
import com.a3733.gamebox.ui.dalromex.tab.GameTransformMainActivity;
import com.a3733.gamebox.widget.GetCodeButton;
import com.a3733.gamebox.widget.dialog.VoiceCodeDialog;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import fm.jiecao.jcvideoplayer_lib.JCUtils;

import io.reactivex.functions.Consumer;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.base.ui.EventBus;
import app.net.AppUtils;
import app.net.GameBoxApi;
import app.session.AccountManager;
import app.session.IndexConfigStore;
import app.session.SettingsStore;
import app.util.ActivityUtils;
import app.util.DateUtil;
import app.util.SystemUtil;
import common.ui.ViewUtils;
import device.check.EmulatorDetector;

public class AppHelper {

    /**
     * Pixel sizes are cached on first use by createTagTextView; 0 means not yet computed, so each
     * value is converted from dp at most once per process.
     */
    public static int smallPaddingPx;
    public static int smallMarginPx;
    public static int largeMarginPx;

    /**
     * Package names for which isCustomBuild returns false even when the prefix check passes.
     */
    public static final List<String> excludedPackages = Arrays.asList(
            "com.a3733.awyxh",
            "com.a3733.btyxh",
            "com.a3733.gameboxawyxbh",
            "com.a3733.gameboxgmzs",
            "com.a3733.gameboxbtyxh"
    );

    /**
     * Shows the clock-error dialog at most once a day. It skips a non-positive server time, a
     * destroyed activity, an opt-out (negative stored value) or a skew under one hour.
     */
    public static void showTimeErrorDialog(Activity activity, long serverTime) {
        if (serverTime <= 0) return;

        if (ActivityUtils.isActivityDestroyed(activity)) return;

        // The "show_time_err" preference holds the dialog state. 0 means never postponed, a
        // positive value is the time "later" was last pressed, and -1 means the user chose never
        // to be reminded.
        long showTimeErr = SettingsStore.INSTANCE.prefs.getLong("show_time_err", 0L);
        if (showTimeErr < 0) return;

        long nowTime = System.currentTimeMillis();
        // 一天内不重复提示
        if (nowTime - showTimeErr < 86400000L) return;

        Timestamp serverTimestamp = DateUtil.toTimestamp(serverTime);
        // 相差不足一小时不提示
        if (Math.abs(serverTimestamp.getTime() - nowTime) <
                3600000L)
            return;

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        dialogBuilder.setTitle("时间错误");
        String message = new StringBuilder("设备时间与服务端时间相差较多").append("\n")
                .append("本设备时间：")
                .append(DateUtil.formatTimestamp(nowTime, "yyyy-MM-dd HH:mm"))
                .append("\n")
                .append("服务端时间：")
                .append(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                        .format(serverTimestamp))
                .toString();
        dialogBuilder.setMessage(message);
        dialogBuilder.setPositiveButton("现在去设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                activity.startActivity(new Intent(Settings.ACTION_DATE_SETTINGS));
            }
        });
        dialogBuilder.setNegativeButton("下次再说", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                SharedPreferences.Editor editor = SettingsStore.INSTANCE.prefs.edit();
                // nowTime is captured before the dialog was built, so the one-day window counts
                // from when the dialog appeared, not when the button was pressed.
                editor.putLong("show_time_err", nowTime);
                editor.apply();
            }
        });
        // The "don't remind again" button appears only after the user has postponed at least once,
        // meaning a positive timestamp is stored.
        if (showTimeErr > 0) {
            dialogBuilder.setNeutralButton("不再提醒", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    SharedPreferences.Editor editor = SettingsStore.INSTANCE.prefs.edit();
                    editor.putLong("show_time_err", -1L);
                    editor.apply();
                }
            });
        }
        Dialog dialog = dialogBuilder.create();
        // Only an explicit button choice updates the preference. Touching outside cannot dismiss
        // the dialog, though other dismissals, such as back, leave the state unchanged.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Returns the lowercase hex MD5 of the package's first signing certificate. It returns "" for
     * an empty name, an unknown package, no signatures, empty certificate bytes or an unavailable
     * digest.
     */
    public static String getSignatureMd5(Context context, String pkg) {
        if (TextUtils.isEmpty(pkg)) return "";

        Signature[] signatures = null;
        if (!TextUtils.isEmpty(pkg)) {
            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(pkg, PackageManager.GET_SIGNATURES);
                if (packageInfo != null) {
                    signatures = packageInfo.signatures;
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (signatures == null || signatures.length <= 0) return "";

        byte[] bytes = signatures[0].toByteArray();
        byte[] digest = null;
        if (bytes != null && bytes.length > 0) {
            try {
                MessageDigest md5 = MessageDigest.getInstance("MD5");
                md5.update(bytes);
                digest = md5.digest();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
        }

        if (null == digest) return "";

        // 转为十六进制字符串
        char[] hexDigits = "0123456789abcdef".toCharArray();
        int length = digest.length;
        if (length <= 0) return "";

        // Each byte becomes two hex chars, so a 16-byte MD5 digest yields a 32-char string.
        char[] chars = new char[length << 1];
        int pos = 0;
        for (int i = 0; i < length; i++) {
            // The mask after the shift discards sign extension. Example: byte 0xA5 (-91) shifted
            // right by 4 gives -6, and -6 & 0xf gives 10, which is 'a'; the low nibble 5 gives
            // '5', so the output is "a5".
            chars[pos++] = hexDigits[digest[i] >> 4 & 0xf];
            chars[pos++] = hexDigits[digest[i] & 0xf];
        }
        return new String(chars);
    }

    /**
     * Inflates a clickable tag chip. Callers must handle null, which is returned for the
     * first-release (首发) and gift-pack (礼包) tags, and for the rebate (返利) tag when the index
     * config hides rebates.
     */
    public static View createTagView(Activity activity, BeanGame.AppTagBean appTagBean) {
        // 标签
        String tag = appTagBean.getName();

        boolean firstTag = "首发".equals(tag);
        boolean packageTag = "礼包".equals(tag);
        boolean rebateTag = "返利".equals(tag);

        if (firstTag || packageTag) {
            return null;
        }

        if (rebateTag && IndexConfigStore.INSTANCE.hideRebate) {
            return null;
        }

        View itemView = View.inflate(activity,
                R.layout.item_game_tag,
                null);
        TextView tvTag = itemView.findViewById(R.id.tvName);
        tvTag.setText(tag);

        // throttleFirst drops repeat clicks within 500 ms, so a double tap opens the ranking
        // screen once. Tags without a ranking type are inert.
        RxView.clicks(itemView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (TextUtils.isEmpty(appTagBean.getRankingType())) return;

                        GameRankMainActivity.start(activity, appTagBean.getRankingType());
                    }
                });
        return itemView;
    }

    /**
     * Builds a plain tag label sized in sp by size. The right margin uses largeMarginPx when size
     * exceeds 10 and smallMarginPx otherwise.
     */
    public static TextView createTagTextView(Context context, BeanGame.AppTagBean atb, int size) {
        if (smallPaddingPx == 0) {
            smallPaddingPx = ViewUtils.dp2px(1);
        }
        if (smallMarginPx == 0) {
            smallMarginPx = ViewUtils.dp2px(2);
        }
        if (largeMarginPx == 0) {
            largeMarginPx = ViewUtils.dp2px(2);
        }

        TextView textView = new TextView(context);
        String tagName = atb.getName();
        // When rebates are hidden, a rebate tag still returns a styled but empty TextView rather
        // than null, so it stays in the layout with only its padding.
        if ("返利".equals(tagName)) {
            if (!IndexConfigStore.INSTANCE.hideRebate) {
                textView.setText(tagName);
                textView.setTextColor(Color.parseColor(atb.getColor()));
            }
        } else {
            // Names beginning with "1" get the recharge (充值) prefix. For example, "100" is shown
            // as "充值 100".
            if (tagName.startsWith("1")) {
                tagName = "充值 " + tagName;
            }
            textView.setText(tagName);
            // Color.parseColor throws IllegalArgumentException if the bean's color is not a
            // parsable color string.
            textView.setTextColor(Color.parseColor(atb.getColor()));
        }
        textView.setTextSize(size);
        textView.setIncludeFontPadding(false);
        textView.setPadding(smallPaddingPx, 0, smallPaddingPx, 0);
        textView.setSingleLine();
        textView.setEllipsize(null);

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.rightMargin = size > 10 ? largeMarginPx : smallMarginPx;
        textView.setLayoutParams(lp);
        return textView;
    }

    /**
     * Stores the Android ID and IMEI into preferences, each only when non-empty, so a blank read
     * keeps the previously saved value. It also repairs the UUID and always rewrites the emulator
     * flag.
     */
    public static void saveDeviceIds(Context context) {
        String androidId = SystemUtil.getAndroidId(context);
        if (!TextUtils.isEmpty(androidId)) {
            SettingsStore.INSTANCE.prefs.edit().putString("android_id", androidId).apply();
        }

        String imei = SystemUtil.getDeviceId2(context);
        if (!TextUtils.isEmpty(imei)) {
            SettingsStore.INSTANCE.prefs.edit().putString("imei", imei).apply();
        }

        // uuid 无效时重新生成
        SettingsStore settingsStore = SettingsStore.INSTANCE;
        String uuid = settingsStore.getUuid();
        // A canonical hyphenated UUID string is 36 chars long. Anything empty or of another length
        // is regenerated, seeded with the stored "oaid" value when present.
        if (TextUtils.isEmpty(uuid) || uuid.length() != 36) {
            String newUuid = SystemUtil.generateUuid(context, settingsStore.prefs.getString("oaid", null));
            if (!TextUtils.isEmpty(newUuid)) {
                settingsStore.prefs.edit().putString("uuid", newUuid).apply();
            }
        }

        // The flag is "1" on a detected emulator and "" otherwise. It is written on every call, so
        // a later non-emulator run clears an earlier "1".
        String virtualPhone = EmulatorDetector.isEmulator(context, null) ? "1" : "";
        SettingsStore.INSTANCE.prefs.edit().putString("is_virtual_phone", virtualPhone).apply();
    }

    /**
     * Routes a push or ad bean by its type code. Cases that assign targetClass fall through to the
     * generic start at the end, and all other cases launch their own screen and return. Unknown or
     * empty codes do nothing.
     */
    public static void dispatchPushAd(Context context, BeanPushAd bean,
                                      View detailNameText,
                                      String titlePic,
                                      View detailPic,
                                      String transitionName,
                                      boolean showToolBar) {
        String tuiType = bean.getTuiType();
        if (TextUtils.isEmpty(tuiType)) return;

        Class<?> targetClass = null;
        switch (tuiType) {
            case "1": // 游戏
                // With a reachable Activity, the detail screen gets a stub BeanGame plus the
                // shared views and transition name. Otherwise it is started by id only.
                Activity activity = JCUtils.scanForActivity(context);
                if (activity == null) {
                    GameDetailActivity.start(context, bean.getTuiTypeId());
                } else {
                    BeanGame game = new BeanGame();
                    game.setId(bean.getTuiTypeId());
                    game.setTitlepic(titlePic);
                    GameDetailActivity.start(activity, game,
                            detailNameText, detailPic, transitionName);
                }
                return;
            case "2": // 礼包
                GameGiftDetailActivity.start(context, bean.getTuiTypeId());
                return;
            case "3":
            case "4":
                String url = bean.getUrl();
                if (showToolBar) {
                    WebViewActivity.start(context, url);
                } else {
                    WebViewActivity.startNoToolBar(context, url);
                }
                return;
            case "5":
                ActivityUtils.openUrl(context, bean.getUrl());
                return;
            case "6":
                targetClass = MessageCenterActivity.class;
                break;
            case "7":
                MyGameTabActivity.start(context, 3);
                return;
            case "8": // 返利
                FanliMainActivity.start(context, 0);
                return;
            case "9": { // 签到中心
                if (!AccountManager.instance.isLoggedIn()) {
                    // This case and the ones for "10", "15", "19" and "20" cast context to
                    // Activity, so the caller must pass an Activity for these codes.
                    LoginActivity.startForResult((Activity) context);
                    return;
                }
                targetClass = ClockInActivity.class;
                break;
            }
            case "10": {
                String loginUrl = bean.getUrl();
                if (TextUtils.isEmpty(loginUrl)) return;

                Activity contextActivity = (Activity) context;
                ViewUtils.showLoading(contextActivity, "请稍等……");
                // On success the user is saved first, then "finish_activity" is broadcast on the
                // event bus, and only then is FakeLoginActivity started. On error the spinner is
                // just dismissed.
                AccountManager.instance.loginByUrl(contextActivity, loginUrl, new AccountManager.LoginListener() {
                    @Override
                    public void onSuccess(BeanUser user) {
                        ViewUtils.dismissLoading();
                        AccountManager.instance.saveUser(user);
                        EventBus.SingletonHolder.INSTANCE.bus.accept("finish_activity");
                        ActivityUtils.startActivity(context, FakeLoginActivity.class);
                    }

                    @Override
                    public void onError(String msg) {
                        ViewUtils.dismissLoading();
                    }
                });
                return;
            }
            case "16": // 优惠券
                targetClass = AllCouponActivity.class;
                break;
            case "21":
                targetClass = GoldShopActivity.class;
                break;
            case "17": // 游戏排行榜
                targetClass = GameRankMainActivity.class;
                break;
            case "18":
                targetClass = GameNewGameActivity.class;
                break;
            case "19": {
                BeanGameCate cate = new BeanGameCate();
                // The category carries an empty id, with the bean's type id used as its title.
                cate.setId("");
                cate.setTitle(bean.getTuiTypeId());
                BtnBtGameListActivity.start((Activity) context, "0", bean.getTuiTypeId(), cate);
                return;
            }
            case "20": {
                BtnBtGameListActivity.start((Activity) context, bean.getTuiTypeId(), "在线玩");
                return;
            }
            case "22":
                targetClass = IxneLorRecycleActivity.class;
                break;
            case "23": // 游戏转游
                targetClass = GameTransformMainActivity.class;
                break;
            case "12":
            {
                AppUtils.openWeekMonthCard(context);
                return;
            }
            case "100":
                MyRecommendListActivity.start(context);
                return;
            case "200":
            case "300":
                MyTradeActivity.startViewPager(context, 1);
                return;
            case "30":
                PickUpHomeActivity.start(context);
                return;
            case "13":
                targetClass = GoldTurnTableActivity.class;
                break;
            case "11": {
                // MainActivity is started and "jump_make_gold" is posted on the event bus 100 ms
                // later on the main thread, not in the calling stack frame.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        MainActivity.start(context, null);
                        EventBus.SingletonHolder.INSTANCE.bus.accept("jump_make_gold");
                    }
                }, 100);
                return;
            }
            case "15":
                if (!AccountManager.instance.isLoggedIn()) {
                    LoginActivity.startForResult((Activity) context);
                    return;
                }
                targetClass = InviteFriendsActivity.class;
                break;
            default:
                return;
        }

        // Reached only from cases that set targetClass. Every other case returns earlier, so
        // targetClass is non-null here.
        ActivityUtils.startActivity(context, targetClass);
    }

    /**
     * Requests an SMS or voice verification code. Voice delivery is offered only for country code
     * "86" or "0".
     */
    public static void sendSmsCode(Activity activity, String phone, String type, String countryCode, GetCodeButton getCodeButton) {
        getCodeButton.setEnableVoiceCode("86".equals(countryCode) || "0".equals(countryCode));

        // Once the button's countdown is over, the voice-code dialog is shown and the button is
        // reset instead of sending a request.
        if (getCodeButton.isCountOver()) {
            new VoiceCodeDialog(activity)
                    .setOnVoiceCodeDialogListener(new VoiceCodeHost(getCodeButton))
                    .show();
            getCodeButton.reset();
            return;
        }

        boolean sendVoiceCode = getCodeButton.isSendVoiceCode();
        ViewUtils.showLoading(activity, "请稍等……");
        GameBoxApi api = GameBoxApi.instance;
        SmsCodeCallback callback = new SmsCodeCallback(getCodeButton, activity);
        LinkedHashMap<String, String> params = api.buildCommonParams();
        params.put("phone", phone);
        params.put("type", type);
        params.put("countryCode", countryCode);
        // The voice flag is read from the button before the request is built, so the choice made
        // in the voice dialog applies to this send.
        params.put("voice", sendVoiceCode ? "1" : "0");
        // The callback receives the button and activity. The loading spinner shown above is left
        // for code outside this method to dismiss.
        api.execute(activity, callback, JBeanBase.class, api.buildRequest("api/sms/send", params, api.isDebug, true));
    }

    /**
     * Builds a category tab as a RadioButton with the circle hidden by a transparent drawable. It
     * has 10 dp horizontal and 5 dp vertical padding and a 5 dp left margin.
     */
    public static RadioButton createCategoryRadio(Context context, BeanIdTitle idTitle, int id, int color) {
        int padding = ViewUtils.dp2px(10);
        RadioButton rb = new RadioButton(context);
        rb.setId(id);
        rb.setTextSize(12.5f);
        rb.setPadding(padding, padding / 2, padding, padding / 2);
        rb.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
        rb.setBackgroundResource(R.drawable.selector_index_category_radio);
        rb.setCompoundDrawables(null, null, null, null);
        // A null idTitle yields a button with no text or tag.
        if (idTitle != null) {
            rb.setText(idTitle.getTitle());
            rb.setTag(idTitle);
        }
        // ColorStateList picks the first matching state set, so the empty catch-all set must come
        // last. Pressed, checked or selected buttons use color, and others use dark grey.
        rb.setTextColor(new ColorStateList(new int[][]{
                {android.R.attr.state_pressed},
                {android.R.attr.state_checked},
                {android.R.attr.state_selected},
                {}
        }, new int[]{
                color,
                color,
                color,
                Color.DKGRAY
        }));
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = padding / 2;
        rb.setLayoutParams(lp);

        return rb;
    }

    public static View createTagRecyclerView(Activity activity, List<BeanGame.AppTagBean> tags, int tagSize) {
        return createTagRecyclerViewStyled(activity, tags, tagSize, false);
    }

    /**
     * Shows at most the first three tags in a horizontal list. Example: 5 tags are cut to indices
     * 0–2 as a subList view of the caller's list, while null or up to 3 tags pass through
     * unchanged.
     */
    public static View createTagRecyclerViewStyled(Activity activity, List<BeanGame.AppTagBean> tags, int tagSize, boolean isDarkGrey) {
        View rootView = View.inflate(activity, R.layout.tag_recyclerview, null);
        RecyclerView recyclerView = rootView.findViewById(R.id.rvTag);
        TagAdapter adapter = new TagAdapter(activity, tagSize);
        adapter.setDarkGrey(isDarkGrey);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        if (tags != null && tags.size() > 3) {
            adapter.setItems(tags.subList(0, 3));
        } else {
            adapter.setItems(tags);
        }
        return rootView;
    }

    /**
     * True only when the running package starts with "com.wxyx." and is not one of
     * excludedPackages.
     */
    public static boolean isCustomBuild(Context context) {
        String pkgName = context.getPackageName();
        return pkgName.startsWith("com.wxyx.") && !excludedPackages.contains(pkgName);
    }

    /**
     * Opens the bean with no shared-element views, so the game case gets null views and a null
     * title picture.
     */
    public static void openPushAd(Context context, BeanPushAd bean) {
        openPushAdWithViews(context, bean, null, null, null, null);
    }

    /**
     * Always shows the web view toolbar, because the no-toolbar variant is reachable only by
     * calling dispatchPushAd directly.
     */
    public static void openPushAdWithViews(Context context, BeanPushAd bean,
                                           View detailNameText,
                                           String titlePic,
                                           View detailPic,
                                           String transitionName) {
        dispatchPushAd(context, bean, detailNameText, titlePic, detailPic, transitionName, true);
    }

    /**
     * Stamps every server with one shared current time, so all of them record an identical init
     * time. An empty list is a no-op.
     */
    public static void syncServerInitTime(List<BeanServer> servers) {
        long nowTime = System.currentTimeMillis();
        for (BeanServer server : servers) {
            server.setInitTimeMillis(nowTime);
        }
    }
}
