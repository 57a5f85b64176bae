/*
 * Static helpers with no state of their own, grouped by use. The cipher group wraps RsaUtil and a
 * per-call AES/CBC Cipher with Base64 framing. The game-row helpers fill optional views from a
 * BeanGame and hide the parts that have no data. The page helpers read URLs from SettingsStore,
 * IndexConfigStore and EnvConfig and start activities. The rest covers list video auto play,
 * decimal strings and emoji text, and bitmap sampling, capture, saving and blurring.
 */
package app.net;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.ui.etc.ServiceCenterActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.game.GameDetailGiftActivity;
import com.a3733.gamebox.ui.index.BtnBtGameListActivity;
import com.a3733.gamebox.ui.index.BtnSpeedupGameListActivity;
import com.a3733.gamebox.ui.index.BtnSubscribeGameActivity;
import com.a3733.gamebox.ui.index.DynamicMainActivity;
import com.a3733.gamebox.ui.index.OnlineGameActivity;
import com.a3733.gamebox.ui.index.OtherGameActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.zip.Deflater;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.admin.AppHelper;
import app.base.ui.EventBus;
import app.image.ImageLoader;
import app.session.ChannelManager;
import app.session.IndexConfigStore;
import app.session.SettingsStore;
import app.util.ActivityUtils;
import app.util.PackageUtils;
import common.ui.ViewUtils;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

/**
 * App-wide actions and helpers: the request cipher (RSA/AES), game rows, pages the app opens
 * (SVIP, help, customer service), numbers and text, bitmaps.
 */
public class AppUtils {

    // ---- request cipher (BaseHttpClient) ----

    /**
     * RSA with the public key over the bytes, as Base64 (no wrap).
     */
    public static String rsaEncrypt(byte[] data, String publicKey) throws Exception {
        // RsaUtil.rsaProcess reports failure by returning null, which is turned into an exception
        // here rather than encoded.
        byte[] out = RsaUtil.rsaProcess(data, publicKey, false, true);
        if (out == null) {
            throw new IllegalStateException("rsa encrypt failed");
        }
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    /**
     * RSA with the public key: mode Cipher.ENCRYPT_MODE (1) or Cipher.DECRYPT_MODE (2). A
     * decrypted block loses the leading zeros that raw RSA leaves before the value.
     */
    public static byte[] rsaCrypt(byte[] data, String publicKey, int mode) {
        // Any mode other than ENCRYPT_MODE is treated as decrypt.
        boolean encrypt = mode == Cipher.ENCRYPT_MODE;
        byte[] out = RsaUtil.rsaProcess(data, publicKey, false, encrypt);
        // A null result passes through as null in both modes.
        return encrypt || out == null ? out : stripLeadingZeros(out);
    }

    /**
     * Keeps at least one byte: [0,0,5,7] becomes [5,7], [0,0] becomes [0], and an empty array
     * gives an empty array.
     */
    static byte[] stripLeadingZeros(byte[] b) {
        int i = 0;
        while (i < b.length - 1 && b[i] == 0) {
            i++;
        }
        byte[] out = new byte[b.length - i];
        System.arraycopy(b, i, out, 0, out.length);
        return out;
    }

    /**
     * Base64 text decrypted with the public key, as UTF-8.
     */
    public static String rsaDecrypt(String base64, String publicKey) {
        // Both null and "" return null before any decoding.
        if (TextUtils.isEmpty(base64)) {
            return null;
        }
        // Base64.decode throws IllegalArgumentException on malformed input; that exception is not
        // caught here.
        byte[] out = rsaCrypt(Base64.decode(base64, Base64.DEFAULT), publicKey, Cipher.DECRYPT_MODE);
        return out == null ? null : new String(out, StandardCharsets.UTF_8);
    }

    /**
     * Same as rsaDecrypt; both use the public key.
     */
    public static String rsaPublicDecrypt(String base64, String publicKey) {
        return rsaDecrypt(base64, publicKey);
    }

    /**
     * A new Cipher is built on every call because a Cipher instance keeps state and is not
     * thread-safe. The key must be 16, 24 or 32 bytes and the IV 16 bytes, or init throws.
     */
    static Cipher aes(int mode, byte[] key, byte[] iv) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return cipher;
    }

    /**
     * AES/CBC/PKCS5 of Base64 text, as UTF-8.
     */
    public static String aesDecrypt(String base64, byte[] key, byte[] iv) throws Exception {
        // Wrong key, wrong IV or corrupted data usually fail in doFinal with a padding exception,
        // which reaches the caller.
        byte[] plain = aes(Cipher.DECRYPT_MODE, key, iv).doFinal(Base64.decode(base64, Base64.DEFAULT));
        return new String(plain, StandardCharsets.UTF_8);
    }

    /**
     * The UTF-8 text deflated (zlib), then AES/CBC/PKCS5 encrypted, as Base64 (no wrap).
     */
    public static String deflateAndEncrypt(String text, byte[] key, byte[] iv) throws Exception {
        // Default compression level. The output is zlib-framed, so the receiver must inflate after
        // decrypting.
        Deflater deflater = new Deflater();
        deflater.setInput(text.getBytes(StandardCharsets.UTF_8));
        deflater.finish();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // deflate fills at most 4096 bytes per pass, so the loop repeats until finished() reports
        // all input has been written.
        while (!deflater.finished()) {
            int n = deflater.deflate(buffer);
            out.write(buffer, 0, n);
        }
        // end() frees the Deflater's native memory; it is skipped if deflate throws.
        deflater.end();
        byte[] encrypted = aes(Cipher.ENCRYPT_MODE, key, iv).doFinal(out.toByteArray());
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }

    public static String base64Encode(String text) {
        // null in gives null out, in both directions.
        if (text == null) {
            return null;
        }
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String base64Decode(String text) {
        if (text == null) {
            return null;
        }
        // Input that is not Base64 is returned unchanged. Text that happens to be valid Base64 is
        // still decoded.
        try {
            return new String(Base64.decode(text, Base64.DEFAULT), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return text;
        }
    }

    /** Text of a local file kept unreadable at a glance (Base64). */
    public static String encode(String text) {
        // Plain aliases, so encode and decode undo each other for any non-null text.
        return base64Encode(text);
    }

    public static String decode(String text) {
        return base64Decode(text);
    }

    // ---- game rows ----

    /**
     * Fills the common game row views; any view may be null. icon, title, platform icon, brief
     * text, tag row, "N人在玩 size" line, discount, first-release badge and corner tag.
     */
    public static void bindGameItem(Activity activity, BeanGame game, ImageView ivGameIcon, TextView tvTitle,
                                    ImageView ivIconTag, TextView tvBriefContent, ViewGroup layoutTag,
                                    TextView tvOtherInfo, TextView tvDiscount, ImageView ivTuijian, ImageView ivTag) {
        // A null game leaves all views as they were.
        if (game == null) {
            return;
        }
        if (ivGameIcon != null) {
            ImageLoader.display(activity, game.getTitlepic(), ivGameIcon);
        }
        if (tvTitle != null) {
            tvTitle.setText(game.getTitle());
        }
        // A missing platform icon removes its space (GONE); a missing corner tag below keeps its
        // space (INVISIBLE).
        showImage(activity, ivIconTag, game.getIconTag(), View.GONE);
        if (tvBriefContent != null) {
            tvBriefContent.setText(game.getYxftitle());
        }
        // The extra line is passed as null, so this path never sets the features text.
        bindGameStatus(activity, game, layoutTag, tvOtherInfo, null);
        if (tvDiscount != null) {
            String discount = game.getDiscount();
            if (TextUtils.isEmpty(discount)) {
                // INVISIBLE rather than GONE, so rows without a discount keep the same layout
                // width.
                tvDiscount.setVisibility(View.INVISIBLE);
            } else {
                tvDiscount.setVisibility(View.VISIBLE);
                tvDiscount.setText(discount);
            }
        }
        showImage(activity, ivTuijian, game.getFirstPlayIcon(), View.GONE);
        showImage(activity, ivTag, game.getGameTag(), View.INVISIBLE);
    }

    /**
     * hiddenVisibility is applied only when url is empty; a non-empty url always makes the view
     * VISIBLE.
     */
    static void showImage(Activity activity, ImageView view, String url, int hiddenVisibility) {
        if (view == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            view.setVisibility(hiddenVisibility);
        } else {
            view.setVisibility(View.VISIBLE);
            ImageLoader.display(activity, url, view);
        }
    }

    /**
     * Tag row and info line: tags from the game's appTag, "N人在玩" plus the size, and an extra
     * line with the game's features.
     */
    public static void bindGameStatus(Activity activity, BeanGame game, ViewGroup layoutTag, TextView tvOtherInfo,
                                      TextView tvExtra) {
        // game is dereferenced without a null check here, so callers other than bindGameItem must
        // pass a non-null game.
        if (layoutTag != null) {
            // Clearing first stops tags from piling up when a recycled row is bound again.
            layoutTag.removeAllViews();
            List<BeanGame.AppTagBean> tags = game.getAppTag();
            if (tags != null && !tags.isEmpty()) {
                for (BeanGame.AppTagBean tag : tags) {
                    // Each tag view is built by AppHelper.createTagTextView with 10 as its size
                    // argument.
                    layoutTag.addView(AppHelper.createTagTextView(activity, tag, 10));
                }
                layoutTag.setVisibility(View.VISIBLE);
            } else {
                layoutTag.setVisibility(View.GONE);
            }
        }
        if (tvOtherInfo != null) {
            // Empty parts are skipped, and the two spaces are added only between two parts: size
            // "50MB" alone gives "50MB", and both parts empty give "", with the view left visible.
            StringBuilder sb = new StringBuilder();
            if (!TextUtils.isEmpty(game.getTotaldown())) {
                sb.append(ViewUtils.formatCount(game.getTotaldown())).append("人在玩");
            }
            if (!TextUtils.isEmpty(game.getSizeA())) {
                if (sb.length() > 0) {
                    sb.append("  ");
                }
                sb.append(game.getSizeA());
            }
            tvOtherInfo.setText(sb.toString());
        }
        if (tvExtra != null) {
            String features = game.getFeatures();
            tvExtra.setText(features);
            // The text is set even when empty, then the view is hidden.
            tvExtra.setVisibility(TextUtils.isEmpty(features) ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * showTags and showInfo false leave the tag row and the info line hidden.
     */
    public static void bindGameItemFull(Activity activity, BeanGame game, ImageView ivGameIcon, TextView tvTitle,
                                        ImageView ivIconTag, TextView tvBriefContent, ViewGroup layoutTag,
                                        TextView tvOtherInfo, TextView tvDiscount, ImageView ivTuijian,
                                        ImageView ivTag, boolean showTags, boolean showInfo) {
        // Passing null for a view makes bindGameItem skip it; the lines below then hide it.
        bindGameItem(activity, game, ivGameIcon, tvTitle, ivIconTag, tvBriefContent, showTags ? layoutTag : null,
                showInfo ? tvOtherInfo : null, tvDiscount, ivTuijian, ivTag);
        if (!showTags && layoutTag != null) {
            layoutTag.setVisibility(View.GONE);
        }
        if (!showInfo && tvOtherInfo != null) {
            tvOtherInfo.setVisibility(View.GONE);
        }
    }

    /**
     * Categories without the "0" (all) entry.
     */
    public static List<BeanIdTitle> removeZeroIdTitle(List<BeanIdTitle> list) {
        // Always a new list, so the input list is not changed; a null list or null items give an
        // empty list or are dropped.
        List<BeanIdTitle> result = new ArrayList<>();
        if (list != null) {
            for (BeanIdTitle item : list) {
                // The id is compared as the string "0".
                if (item != null && !"0".equals(item.id)) {
                    result.add(item);
                }
            }
        }
        return result;
    }

    /**
     * Installed user apps as games (package name and label), for choosing a local game.
     */
    public static List<BeanGame> getHsSdkGames(Context context) {
        // Each entry carries only the package name and the label; all other BeanGame fields keep
        // their defaults.
        List<BeanGame> games = new ArrayList<>();
        PackageManager pm = context.getPackageManager();
        for (android.content.pm.PackageInfo info : PackageUtils.getUserApps(context)) {
            // The app itself is left out of the list.
            if (info.packageName.equals(context.getPackageName())) {
                continue;
            }
            BeanGame game = new BeanGame();
            game.setPackageName(info.packageName);
            game.setTitle(String.valueOf(info.applicationInfo.loadLabel(pm)));
            games.add(game);
        }
        return games;
    }

    // ---- pages the app opens ----

    public static void handleBeanAction(Activity activity, BeanAction action) {
        if (activity == null || action == null) {
            return;
        }
        // Codes not listed fall to default. Code 1005 opens getWebUrl without checking it, while
        // default opens it only when non-empty, and otherwise does nothing.
        switch (action.getActionCode()) {
            case 1000:
                GameDetailActivity.start(activity, action.getExtraId());
                break;
            case 1002:
                BtnBtGameListActivity.start(activity, action.getExtraId(), action.getText1());
                break;
            case 1004:
                // This code posts "tab_gift" on the app's event bus instead of starting an
                // activity.
                EventBus.SingletonHolder.INSTANCE.bus.accept("tab_gift");
                break;
            case 1005:
                WebViewActivity.start(activity, action.getWebUrl());
                break;
            case 1007:
                ActivityUtils.startActivity(activity, OtherGameActivity.class);
                break;
            case 1009:
                BtnSpeedupGameListActivity.start(activity);
                break;
            case 1010:
                ActivityUtils.startActivity(activity, DynamicMainActivity.class);
                break;
            case 1011:
                ActivityUtils.startActivity(activity, BtnSubscribeGameActivity.class);
                break;
            case 1013:
                ActivityUtils.startActivity(activity, OnlineGameActivity.class);
                break;
            default:
                if (!TextUtils.isEmpty(action.getWebUrl())) {
                    WebViewActivity.start(activity, action.getWebUrl());
                }
                break;
        }
    }

    public static void contactKefu(Context context) {
        ServiceCenterActivity.start(context);
    }

    public static String getServerHost() {
        return EnvConfig.AppConfig.webHost;
    }

    public static String getFeedbackUrl() {
        // The path is appended with no separator, so webHost is expected to end with a slash.
        return EnvConfig.AppConfig.webHost + "h5/html/feedback";
    }

    /**
     * The server's platform page (plat_url), else the platform coin page.
     */
    public static String getPlatCoinDetailUrl() {
        String url = IndexConfigStore.INSTANCE.platformUrl;
        return TextUtils.isEmpty(url) ? SettingsStore.INSTANCE.getPlatCoinUrl() : url;
    }

    public static String getGoldCoinDetailUrl() {
        return SettingsStore.INSTANCE.getGoldUrl();
    }

    public static void openRechargeSvip(Context context) {
        // The SVIP URL is read from SettingsStore each time, so a changed setting applies on the
        // next call.
        WebViewActivity.start(context, SettingsStore.INSTANCE.getSvipChargeUrl());
    }

    public static void openRechargeSvipForResult(Activity activity, int requestCode) {
        WebViewActivity.startForResult(activity, SettingsStore.INSTANCE.getSvipChargeUrl(), true, requestCode);
    }

    /**
     * Both openSvip overloads only forward, to the plain and the for-result variants.
     */
    public static void openSvip(Context context) {
        openRechargeSvip(context);
    }

    public static void openSvip(Activity activity, int requestCode) {
        openRechargeSvipForResult(activity, requestCode);
    }

    /**
     * The week/month card page the server configured (week_month_card_url); nothing without one.
     */
    public static void openWeekMonthCard(Context context) {
        // Read straight from SettingsStore's preferences; a missing key or "" means no page opens.
        String url = SettingsStore.INSTANCE.prefs.getString("week_month_card_url", null);
        if (!TextUtils.isEmpty(url)) {
            WebViewActivity.startByWeekMonthCard(context, url, true);
        }
    }

    /**
     * The pay help page from the server's configs (pay_help_url), else the general guide.
     */
    public static void openPayHelp(Context context) {
        String url = IndexConfigStore.INSTANCE.payHelpUrl;
        // The fallback is built on baseUrl, not webHost, and is the same guide page that
        // openExpHelp uses.
        WebViewActivity.start(context, TextUtils.isEmpty(url) ? EnvConfig.AppConfig.baseUrl + "h5/html/useGuide" : url);
    }

    /**
     * The experience help page from the server's configs (exp_help_url), else the general guide.
     */
    public static void openExpHelp(Context context) {
        String url = IndexConfigStore.INSTANCE.expHelpUrl;
        WebViewActivity.start(context, TextUtils.isEmpty(url) ? EnvConfig.AppConfig.baseUrl + "h5/html/useGuide" : url);
    }

    public static void openGameGift(Activity activity, BeanGame game) {
        if (activity == null || game == null) {
            return;
        }
        // The game travels as an Intent extra under "extra_game".
        Intent intent = new Intent(activity, GameDetailGiftActivity.class);
        intent.putExtra("extra_game", game);
        activity.startActivity(intent);
    }

    public static void openNotificationSettings(Context context) {
        Intent intent;
        // From API 26 the app's own notification settings page exists; older systems get the app
        // details page through a package: URI instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + context.getPackageName()));
        }
        ActivityUtils.startIntent(context, intent);
    }

    public static void launchApp(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return;
        }
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher activity, and then nothing starts.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            ActivityUtils.startIntent(context, intent);
        }
    }

    /**
     * Channels whose name starts with "cps" run without the app's own service and legal pages.
     */
    public static boolean isCpsChannel(Context context) {
        String channel = ChannelManager.instance.getChannel();
        // The match ignores case, so "CPS_x" counts too; a null channel counts as not cps. The
        // context argument is unused.
        return channel != null && channel.toLowerCase().startsWith("cps");
    }

    public static void hideViewsIfCps(Context context, View... views) {
        if (!isCpsChannel(context)) {
            return;
        }
        // Only hides: views are never made visible again here, on any channel.
        for (View view : views) {
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The agreement check box text with links to the user agreement and privacy policy.
     */
    public static void initPrivacyCheckBox(Context context, CheckBox checkBox) {
        // The links are HTML anchors parsed by ViewUtils.fromHtml from WebUrls' agreement and
        // privacy URLs.
        checkBox.setText(ViewUtils.fromHtml("我已阅读并同意<a href=\"" + WebUrls.agreementUrl() + "\">《用户协议》</a>和<a href=\""
                + WebUrls.privacyUrl() + "\">《隐私协议》</a>"));
    }

    public static void setTabTextStyle(Context context, TextView textView, boolean selected) {
        textView.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        // setTextSize(float) uses sp units, so 16 and 14 follow the user's font scale.
        textView.setTextSize(selected ? 16 : 14);
    }

    public static void setIndexTabWhiteStyle(Context context, TextView textView, boolean selected) {
        textView.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        // Unselected tabs are white at alpha 0xB3, about 70 percent opacity.
        textView.setTextColor(selected ? Color.WHITE : 0xB3FFFFFF);
    }

    // ---- list video ----

    /**
     * Starts the video of the last fully shown row whenever the list comes to rest.
     */
    public static void addVideoAutoPlayListener(final Activity activity, RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                // Only LinearLayoutManager lists are handled. With no fully visible row the
                // position is -1, which autoPlayVideo rejects.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && rv.getLayoutManager() instanceof LinearLayoutManager) {
                    LinearLayoutManager lm = (LinearLayoutManager) rv.getLayoutManager();
                    // Wi-Fi only is always true on this scroll path.
                    autoPlayVideo(activity, lm, lm.findLastCompletelyVisibleItemPosition(), true);
                }
            }
        });
    }

    /**
     * Plays the video player in the row at position when auto play is on (and, with wifiOnly, on
     * Wi-Fi only).
     */
    public static void autoPlayVideo(Activity activity, LinearLayoutManager layoutManager, int position,
                                     boolean wifiOnly) {
        // A negative position or the auto play setting turned off ends here.
        if (position < 0 || !SettingsStore.INSTANCE.isAutoPlayVideo()) {
            return;
        }
        if (wifiOnly && !isWifi(activity)) {
            return;
        }
        View row = layoutManager.findViewByPosition(position);
        // findViewByPosition returns null for rows not laid out; findPlayer then returns null too.
        JCVideoPlayer player = findPlayer(row);
        // Only a player in its normal state is started, so a playing or paused video is not
        // restarted; performClick does what a tap on its start button does.
        if (player != null && player.currentState == JCVideoPlayer.CURRENT_STATE_NORMAL
                && player.startButton != null && player.getVisibility() == View.VISIBLE) {
            player.startButton.performClick();
        }
    }

    /**
     * Depth-first, in child order; the first player found wins.
     */
    static JCVideoPlayer findPlayer(View view) {
        if (view instanceof JCVideoPlayer) {
            return (JCVideoPlayer) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                JCVideoPlayer found = findPlayer(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static boolean isWifi(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // Only TYPE_WIFI counts, and only while connected; no active network gives false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    // ---- small helpers ----

    public static boolean isFastClick() {
        return ViewUtils.isFastClick();
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5,
        // truncated to 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getStatusBarHeight() {
        // Uses the system Resources, not an app context, so it works before any activity exists.
        return ViewUtils.getStatusBarHeight(android.content.res.Resources.getSystem());
    }

    public static boolean isEmptyCollection(Collection<?> c) {
        return c == null || c.isEmpty();
    }

    static BigDecimal decimal(String s) {
        try {
            // Null, "", or text BigDecimal cannot parse all become zero, so add("abc", "2") is 2.
            // Surrounding spaces are trimmed first.
            return TextUtils.isEmpty(s) ? BigDecimal.ZERO : new BigDecimal(s.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /**
     * Sum of two decimal strings, exactly ("10" + "5.5" = 15.5).
     */
    public static BigDecimal add(String a, String b) {
        return decimal(a).add(decimal(b));
    }

    public static boolean isPositiveNumber(String s) {
        // "0.00", "-1" and unparsable text all give false.
        return decimal(s).signum() > 0;
    }

    /**
     * value / divisor rounded half up to the given decimals, without trailing zeros (12345 /
     * 10000 with 1 -> "1.2").
     */
    public static String formatDivide(double value, double divisor, int scale) {
        // The division is done in double before rounding, so binary error can enter first; a zero
        // divisor gives Infinity and BigDecimal.valueOf throws NumberFormatException.
        // toPlainString avoids exponents: 200000 / 10000 with 2 gives 20.00, stripped to 2E+1,
        // printed "20".
        return BigDecimal.valueOf(value / divisor).setScale(scale, RoundingMode.HALF_UP)
                .stripTrailingZeros().toPlainString();
    }

    /**
     * Characters outside the basic plane (emoji) as "[u:XXXXX]" so the server keeps them.
     */
    public static String escapeEmoji(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < text.length()) {
            int cp = text.codePointAt(i);
            // Only supplementary characters (two chars) are escaped: U+1F600 becomes "[u:1f600]"
            // in lowercase hex, while a BMP symbol such as U+263A is kept. A lone surrogate counts
            // as one char and is copied.
            if (Character.charCount(cp) > 1) {
                sb.append("[u:").append(Integer.toHexString(cp)).append(']');
            } else {
                sb.appendCodePoint(cp);
            }
            i += Character.charCount(cp);
        }
        return sb.toString();
    }

    /**
     * Hex code point(s) ("1f600", "\\u1f600", "U+1F600", several separated by spaces/commas)
     * as the characters they stand for.
     */
    public static String unicodeDecode(String unicode) {
        if (unicode == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (String part : unicode.split("[\\s,;]+|(?i)\\\\u|(?i)u\\+")) {
            if (part.isEmpty()) {
                continue;
            }
            try {
                // A word that is valid hex is still decoded, so "cafe" becomes U+CAFE. Values
                // above 0x10FFFF make appendCodePoint throw IllegalArgumentException, which is
                // caught like a bad number, and the part is kept as text.
                sb.appendCodePoint(Integer.parseInt(part, 16));
            } catch (IllegalArgumentException e) {
                sb.append(part);
            }
        }
        return sb.toString();
    }

    // ---- bitmaps ----

    public static boolean isBitmapEmpty(Bitmap bitmap) {
        return bitmap == null || bitmap.isRecycled() || bitmap.getWidth() == 0 || bitmap.getHeight() == 0;
    }

    /**
     * Decodes the file scaled down (power of two) so its larger side is about maxSide.
     */
    public static Bitmap decodeSampledBitmap(String path, int maxSide) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the size; no pixels are loaded.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubles while halving again stays at or above maxSide: 4000x3000 with maxSide 1000 gives
        // sample 2 (2000), then 4 (1000), and stops at 8 (500), decoding about 1000x750. An
        // unreadable file leaves outWidth -1, so sample stays 1 and the second decode returns
        // null.
        while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= maxSide) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    public static Bitmap captureViewBitmap(View view) {
        // createBitmap rejects zero sizes, so a view not yet laid out gives a blank 1x1 bitmap.
        int w = Math.max(1, view.getWidth());
        int h = Math.max(1, view.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Saves into Pictures and announces it to the gallery.
     */
    public static File saveBitmapToAlbum(Bitmap bitmap, Bitmap.CompressFormat format) {
        if (isBitmapEmpty(bitmap)) {
            return null;
        }
        String ext = format == Bitmap.CompressFormat.PNG ? ".png" : ".jpg";
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // File names are the current time in milliseconds plus the extension.
        File file = new File(dir, System.currentTimeMillis() + ext);
        try (OutputStream out = new FileOutputStream(file)) {
            // Quality 100 matters only for JPEG; PNG is lossless and ignores it.
            bitmap.compress(format, 100, out);
        } catch (Exception e) {
            // A failed write returns null; a partly written file may remain.
            return null;
        }
        // Without the app context the file is still saved, but it is not added to the gallery.
        Context context = PackageUtils.appContext;
        if (context != null) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
            values.put(MediaStore.Images.Media.MIME_TYPE, format == Bitmap.CompressFormat.PNG ? "image/png" : "image/jpeg");
            try {
                context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } catch (RuntimeException ignored) {
                // The file is saved even when the gallery index refuses it.
            }
        }
        return file;
    }

    /**
     * Scales the bitmap by scale, blurs it with the radius and returns the small blurred copy.
     */
    public static Bitmap blurBitmap(Bitmap bitmap, float scale, float radius) {
        if (isBitmapEmpty(bitmap)) {
            // Null or empty input is returned as is, so the result can be null.
            return bitmap;
        }
        // The output is smaller than the input: 1080x1920 at scale 0.25 gives 270x480. Math.max
        // keeps tiny scales at 1 pixel.
        int w = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int h = Math.max(1, Math.round(bitmap.getHeight() * scale));
        Bitmap small = Bitmap.createScaledBitmap(bitmap, w, h, true);
        return ViewUtils.blur(null, small, radius);
    }

    public static void setDrawableTint(Drawable drawable, int color) {
        if (drawable != null) {
            // mutate() gives this drawable its own state, so other drawables loaded from the same
            // resource are not tinted. SRC_IN keeps the drawable's alpha shape and replaces its
            // color.
            drawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }
}
