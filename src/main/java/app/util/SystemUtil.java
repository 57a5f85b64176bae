/*
 * Static helpers for device-level actions: opening external chat, dialer or mail apps through
 * intents, reading device identifiers, building a per-device UUID, vibrating, copying text and
 * printing the current stack. The intent helpers that can fail catch the error from startActivity
 * when no app handles the URI, and show a tip instead. generateUuid combines getAndroidId,
 * getSerial and getRandomInt. Debug output is gated on GlobalConfig.debug.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.ClipboardManager;
import android.text.TextUtils;

import java.security.SecureRandom;
import java.util.Random;
import java.util.UUID;

import app.core.GlobalConfig;
import app.text.TextBuilder;
import common.ui.ViewUtils;

@SuppressWarnings({"ResultOfMethodCallIgnored", "deprecation", "SameParameterValue", "unused"})
public class SystemUtil {
    /**
     * 打开QQ聊天窗口
     * @param qq QQ号
     */
    public static void openQqChat(final Activity activity, final String qq){
        // An empty number stops here with a toast, instead of launching an intent with a blank
        // uin.
        if (TextUtils.isEmpty(qq)){
            app.util.ToastUtil.showToast(activity,"QQ号为空");
            return;
        }
        final String url = "mqqwpa://im/chat?chat_type=wpa&uin="+qq;
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // startActivity throws when no installed app handles the mqqwpa scheme; the stack trace is
        // printed only in debug mode, and the user sees a tip.
        try {
            activity.startActivity(intent);
        }catch (Exception e){
            if (GlobalConfig.debug){
                e.printStackTrace();
            }
            ViewUtils.showTip(activity,"未检测到QQ");
        }
    }
    /**
     * 根据设备信息生成uuid作为每个设备的唯一标识
     */
    public static String generateUuid(Context context,String OAID) {
        String androidId = getAndroidId(context);
        // Each half of the UUID is a 32-bit hash widened to long. The high half comes from the
        // Android ID, or from a random int when the Android ID is null.
        long mostSigBits = androidId == null ? getRandomInt() : androidId.hashCode();
        String serial = getSerial();
        // The low half uses the serial unless it is empty or "unknown", then a non-empty OAID, and
        // otherwise a random int. With no Android ID, no usable serial and no OAID, both halves
        // are random, so repeated calls return different UUIDs.
        long leastSigBits = !TextUtils.isEmpty(serial) && !"unknown".equalsIgnoreCase(serial) ? serial.hashCode() : !TextUtils.isEmpty((OAID)) ? OAID.hashCode() : getRandomInt();
        String uuid = new UUID(mostSigBits, leastSigBits).toString();
        final String content = "androidId= " + androidId
                + ",mostSigBits= " + mostSigBits
                + ",serial= " + serial
                + ",OAID= " + OAID
                + ",leastSigBits= " + leastSigBits
                + ",UUID= " + uuid;
        LogUtil.debug("uuid",content);
        return uuid;
    }
    public static void logStackTrace(){
        // The heading is built before the debug check, but the heading and the frames are printed
        // only in debug mode; the first frames listed are getStackTrace and logStackTrace
        // themselves.
        String s = TextBuilder.concat("n"," printStackTrace");
        if (GlobalConfig.debug){
            if (!TextUtils.isEmpty(s)){
                System.out.println(s);
            }
            StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
            for (StackTraceElement stackTraceElement : stackTraceElements){
                System.out.println("\tat " + stackTraceElement);
            }
        }
    }
    public static String getAndroidId(Context context){
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
    /**
     * 获取设备 Id（IMEI）
     */
    public static String getDeviceId2(Context context) {
        TelephonyManager telephonyManager = null;
        String deviceId = null;
        // Any failure, such as a missing phone-state permission, is printed and null is returned.
        try {
            telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            deviceId = telephonyManager.getDeviceId();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return deviceId;
    }
    public static String getSerial() {
        String serial = null;
        // From Android O the serial is read through Build.getSerial, which throws without the
        // required permission; in that case serial stays null. Older versions read the
        // Build.SERIAL field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                serial = Build.getSerial();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            serial = Build.SERIAL;
        }
        return serial;
    }
    public static int getRandomInt() {
        try {
            // SHA1PRNG is requested by name; if no provider offers it, a plain Random supplies the
            // value.
            return SecureRandom.getInstance("SHA1PRNG").nextInt();
        } catch (Exception e) {
            return new Random().nextInt();
        }
    }
    /**
     * 打开群名片
     *
     * @param group 群号
     */
    public static void openGroupCard(final Activity activity, final String group) {
        if (TextUtils.isEmpty(group)) {
            app.util.ToastUtil.showToast(activity,"群号为空");
            return;
        }
        final String url = "mqqwpa://card/show_pslcard?card_type=group&uin=" + group;
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            if (GlobalConfig.debug) {
                e.printStackTrace();
            }
            ViewUtils.showTip(activity,"未检测到QQ");
        }
    }
    public static void vibrate2(final Activity activity, long milliseconds) {
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(milliseconds);
    }
    /**
     * 将文本复制到剪切板
     *
     * @param text 要复制的文本
     */
    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setText(text);
    }
    /**
     * 拨打电话
     *
     * @param phone 要拨打的电话号码
     */
    public static void dialPhone(final Activity activity, final String phone) {
        if (TextUtils.isEmpty(phone)){
            app.util.ToastUtil.showToast(activity,"手机号为空");
            return;
        }
        // The number is dialled only after the user confirms; ACTION_DIAL opens the dialer with
        // the number filled in rather than placing the call.
        ViewUtils.showConfirmDialog(activity, TextBuilder.builderOf("拨打电话 ",phone," ？"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);
                intent.setData(Uri.parse(TextBuilder.create("tel:").append(phone).toString()));
                activity.startActivity(intent);
            }
        });
    }
    /**
     * 发送邮件
     * 需要设备安装了可以接收邮件的应用，否则会提示
     *
     * @param email   对方邮箱地址
     * @param subject 主题
     * @param content 正文
     */
    public static void sendEmail(Activity activity, String email, String subject, String content) {
        Intent data=new Intent(Intent.ACTION_SENDTO);
        // ACTION_SENDTO with a mailto: URI limits handlers to mail apps; when none is installed,
        // the exception is caught and a tip is shown.
        data.setData(Uri.parse("mailto:"+email));
        data.putExtra(Intent.EXTRA_SUBJECT, subject);
        data.putExtra(Intent.EXTRA_TEXT, content);
        try {
            activity.startActivity(data);
        }catch (Exception e){
            e.printStackTrace();
            ViewUtils.showTip(activity,"未找到相关应用");
        }
    }
}
