/*
 * Stateless helpers used from any screen, with two pieces of shared static state: the time of the
 * last accepted tap and the one loading dialog. Unit and size helpers read the system display
 * metrics and rewrite view layout params. The blur runs one horizontal box pass, transposes the
 * pixels, runs the same pass again so it works on columns, then transposes back. Loading-dialog
 * calls are meant to run on the main thread: showLoading always dismisses the previous dialog
 * before keeping the new one. Every alert dialog overload funnels into one eight-argument
 * showDialog, and the number and text formatters return display strings.
 */
package common.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import java.security.MessageDigest;
import java.text.DecimalFormat;

import lib.android.kit.widget.swipe.slide.SlideBackLayout;
import lib.android.kit.widget.swipe.slide.SlideConfig;

/**
 * Shared view helpers: unit conversion, screen metrics, the one loading dialog, alert dialogs,
 * repeat-tap guards and display formatting.
 */
public class ViewUtils {

    /** Time of the last accepted tap, shared by every repeat-tap guard. */
    public static long lastClickTime;

    /** The loading dialog on screen, at most one at a time. */
    public static ProgressDialog loadingDialog;

    // ---- units ----

    public static int dp2px(float dp) {
        // Uses the system-wide density rather than any context's, and truncates toward zero; for
        // example, 10dp at density 2.75 is 27.5, which becomes 27.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics());
    }

    public static int sp2px(float sp) {
        // Scales with the system font-scale setting as well as density, and truncates in the same
        // way as dp2px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics());
    }

    public static DisplayMetrics metrics() {
        // These are system resources, so the metrics are those of the default display and ignore
        // any per-context configuration.
        return Resources.getSystem().getDisplayMetrics();
    }

    // ---- screen ----

    public static int getStatusBarHeight(Resources resources) {
        // getIdentifier returns 0 when the platform has no such dimension, and that case yields a
        // height of 0.
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /**
     * {width, height} of the screen in pixels.
     */
    public static int[] getScreenSize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // These are the metrics of the given context, in its current orientation, so width and
        // height swap when the screen rotates.
        return new int[]{dm.widthPixels, dm.heightPixels};
    }

    public static void setHeight(View view, int height) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // A view that was never laid out has no params yet; it gets new plain params whose width
        // fills the parent.
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        } else {
            lp.height = height;
        }
        view.setLayoutParams(lp);
    }

    public static void setBottomMargin(View view, int bottomMargin) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Params without margins, and null params, leave the view unchanged; setLayoutParams is
        // called again so the new margin triggers a layout.
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).bottomMargin = bottomMargin;
            view.setLayoutParams(lp);
        }
    }

    /**
     * True when a navigation bar takes part of the screen (the real display is larger than the
     * area given to the app).
     */
    public static boolean hasNavigationBar(Activity activity) {
        android.view.Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics real = new DisplayMetrics();
        display.getRealMetrics(real);
        DisplayMetrics shown = new DisplayMetrics();
        display.getMetrics(shown);
        // Both axes are checked, so a bar on the side in landscape counts as well as one at the
        // bottom.
        return real.heightPixels > shown.heightPixels || real.widthPixels > shown.widthPixels;
    }

    /**
     * Square item of the given side.
     */
    public static void resize(View view, int size) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // As in setHeight, missing params are created; here both sides get the given size.
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(size, size);
        } else {
            lp.width = size;
            lp.height = size;
        }
        view.setLayoutParams(lp);
    }

    /**
     * Height = screen width x ratio.
     */
    public static void setSizeRatio(Context context, View view, float ratio) {
        // The width comes from getScreenSize, not from the view, so a ratio of 0.5 on a
        // 1080-pixel-wide screen gives a height of 540.
        setHeight(view, (int) (getScreenSize(context)[0] * ratio));
    }

    public static float distance(PointF a, PointF b) {
        float dx = a.x - b.x;
        float dy = a.y - b.y;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    /**
     * Box blur of the bitmap with the given radius (1..25), on a scaled copy.
     */
    public static Bitmap blur(Context context, Bitmap source, float radius) {
        if (source == null) {
            return null;
        }
        // Radius is truncated and clamped, so 0.7 becomes 1 and 40 becomes 25.
        int r = Math.max(1, Math.min(25, (int) radius));
        // The blur works on a mutable ARGB_8888 copy, so the source bitmap keeps its pixels.
        Bitmap bitmap = source.copy(Bitmap.Config.ARGB_8888, true);
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pix = new int[w * h];
        bitmap.getPixels(pix, 0, w, 0, 0, w, h);
        int[] out = new int[w * h];
        // First pass: pix to out, averaging each pixel with up to r neighbours on each side in its
        // row.
        boxBlur(pix, out, w, h, r);
        // The transposed image is h wide and w high, so the same row pass now averages along the
        // original columns and writes into pix.
        boxBlur(transpose(out, w, h), pix, h, w, r);
        // Transposing back with the swapped dimensions restores the w-by-h layout before the
        // pixels are written.
        bitmap.setPixels(transpose(pix, h, w), 0, w, 0, 0, w, h);
        return bitmap;
    }

    /**
     * Reads a row-major image of h rows of w pixels and writes w rows of h pixels; with w=3 and
     * h=2, in[5] (x=2, y=1) goes to out[2*2+1] = out[5].
     */
    static int[] transpose(int[] in, int w, int h) {
        int[] out = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                out[x * h + y] = in[y * w + x];
            }
        }
        return out;
    }

    static void boxBlur(int[] in, int[] out, int w, int h, int r) {
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int a = 0, red = 0, g = 0, b = 0, n = 0;
                // The window is clipped at the row ends, and n counts only the pixels actually
                // read; at x=0 with r=2 it covers pixels 0 to 2, so n=3.
                for (int k = Math.max(0, x - r); k <= Math.min(w - 1, x + r); k++) {
                    int c = in[y * w + k];
                    // The unsigned shift keeps alpha in 0 to 255, since a signed shift of an
                    // opaque pixel would go negative.
                    a += c >>> 24;
                    red += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                    n++;
                }
                // Each channel is averaged separately with integer division, then packed back into
                // ARGB.
                out[y * w + x] = ((a / n) << 24) | ((red / n) << 16) | ((g / n) << 8) | (b / n);
            }
        }
    }

    /**
     * Wraps the activity's content in a layout that closes it on a swipe from the left edge.
     * Done once the current message is handled, so window features requested during onCreate
     * still apply.
     */
    public static void attachSlideBack(final Activity activity, final SlideConfig config) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The activity may have been finished before the posted task runs, and then
                // nothing is attached.
                if (!activity.isFinishing()) {
                    SlideBackLayout.attach(activity, config);
                }
            }
        });
    }

    // ---- repeat-tap guards ----

    /**
     * True when the last accepted tap was less than the interval ago; otherwise the tap is
     * accepted and its time kept.
     */
    public static boolean isFastClickWithin(long intervalMs) {
        // Locking on the class keeps the read and update of lastClickTime atomic when taps are
        // checked from more than one thread.
        synchronized (ViewUtils.class) {
            long now = System.currentTimeMillis();
            // A rejected tap does not move lastClickTime; with an interval of 500, a tap accepted
            // at 1000 makes taps at 1300 and 1400 fast, and a tap at 1500 is accepted. Because the
            // field is shared, a tap on one button also blocks every other guarded button for the
            // interval, and the first call is always accepted.
            if (now - lastClickTime < intervalMs) {
                return true;
            }
            lastClickTime = now;
            return false;
        }
    }

    public static boolean isFastClick() {
        // Default window of half a second.
        return isFastClickWithin(500L);
    }

    public static boolean isFastClick(long intervalMs) {
        return isFastClickWithin(intervalMs);
    }

    // ---- loading dialog ----

    public static void showLoading(Context context, CharSequence message) {
        // A finishing activity can no longer host a window, so no dialog is created for it.
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        // Closes any earlier dialog, so at most one stays referenced.
        dismissLoading();
        final ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                // dismissLoading clears the field before dismissing, so this only clears it when
                // the user cancels the dialog that is still current; a late dismiss of an older
                // dialog does not clear a newer one.
                if (loadingDialog == dialog) {
                    loadingDialog = null;
                }
            }
        });
        // Back closes the dialog, but touches outside it do not.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        loadingDialog = dialog;
        try {
            dialog.show();
        } catch (RuntimeException e) {
            // show can throw when the activity window is not usable (for example
            // WindowManager.BadTokenException, a RuntimeException), and the field is then cleared
            // so isLoading reports false.
            loadingDialog = null;
        }
    }

    public static boolean isLoading() {
        return loadingDialog != null && loadingDialog.isShowing();
    }

    public static void dismissLoading() {
        ProgressDialog dialog = loadingDialog;
        // The field is cleared before dismiss, so the dismiss listener sees a different dialog and
        // leaves the field alone.
        loadingDialog = null;
        if (dialog != null) {
            try {
                dialog.dismiss();
            } catch (RuntimeException ignored) {
                // The window of a destroyed activity is already gone.
            }
        }
    }

    // ---- alert dialogs ----

    /**
     * The one dialog builder behind the others: a null text or listener leaves that part out.
     */
    public static AlertDialog showDialog(Activity activity, CharSequence title, CharSequence message,
                                         CharSequence positiveText, DialogInterface.OnClickListener positive,
                                         CharSequence negativeText, DialogInterface.OnClickListener negative,
                                         boolean cancelable) {
        // Returns null rather than showing on a finishing or missing activity, so callers must
        // handle a null dialog.
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(cancelable);
        // An empty title is left out, but a button is only left out when its text is null, so an
        // empty button text still adds a button.
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (positiveText != null) {
            builder.setPositiveButton(positiveText, positive);
        }
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, negative);
        }
        AlertDialog dialog = builder.create();
        dialog.show();
        return dialog;
    }

    public static AlertDialog showDialog(Activity activity, CharSequence title, CharSequence message,
                                         CharSequence positiveText, DialogInterface.OnClickListener positive,
                                         DialogInterface.OnClickListener negative, boolean cancelable) {
        // The cancel button appears only when a listener for it is given.
        return showDialog(activity, title, message, positiveText, positive, negative == null ? null : "取消", negative, cancelable);
    }

    public static AlertDialog showDialog(Activity activity, CharSequence title, CharSequence message,
                                         DialogInterface.OnClickListener positive,
                                         DialogInterface.OnClickListener negative, boolean cancelable) {
        // Always shows both buttons; a null listener still adds the button, and tapping it just
        // closes the dialog.
        return showDialog(activity, title, message, "确定", positive, "取消", negative, cancelable);
    }

    public static AlertDialog showDialog(Activity activity, CharSequence title, CharSequence message,
                                         DialogInterface.OnClickListener positive) {
        // The cancel button has no listener, so it only closes the dialog.
        return showDialog(activity, title, message, "确定", positive, "取消", null, true);
    }

    public static AlertDialog showDialog(Activity activity, CharSequence title, CharSequence message) {
        // One OK button that only closes the dialog.
        return showDialog(activity, title, message, "确定", null, null, null, true);
    }

    public static AlertDialog showConfirmDialog(Activity activity, CharSequence message,
                                                DialogInterface.OnClickListener positive) {
        // No title; OK runs the listener and cancel only closes the dialog.
        return showDialog(activity, null, message, "确定", positive, "取消", null, true);
    }

    public static AlertDialog showConfirmDialog(Activity activity, CharSequence title, CharSequence message,
                                                DialogInterface.OnClickListener positive) {
        return showDialog(activity, title, message, "确定", positive, "取消", null, true);
    }

    public static AlertDialog showConfirmDialog(Activity activity, CharSequence title, CharSequence message,
                                                DialogInterface.OnClickListener positive,
                                                DialogInterface.OnClickListener negative, boolean cancelable) {
        return showDialog(activity, title, message, "确定", positive, "取消", negative, cancelable);
    }

    public static AlertDialog showConfirmDialog(Activity activity, CharSequence title, CharSequence message,
                                                CharSequence positiveText, DialogInterface.OnClickListener positive,
                                                CharSequence negativeText, DialogInterface.OnClickListener negative,
                                                boolean cancelable) {
        // Same parameters as the main showDialog, which it passes straight through.
        return showDialog(activity, title, message, positiveText, positive, negativeText, negative, cancelable);
    }

    /**
     * A message with one OK button.
     */
    public static AlertDialog showMessageDialog(Activity activity, CharSequence title, CharSequence message) {
        return showDialog(activity, title, message, "确定", null, null, null, true);
    }

    public static AlertDialog showMessageDialog(Activity activity, CharSequence message,
                                                DialogInterface.OnClickListener positive) {
        // One OK button, no title, and only OK runs code.
        return showDialog(activity, null, message, "确定", positive, null, null, true);
    }

    public static AlertDialog showMessageDialog(Activity activity, CharSequence title, CharSequence message,
                                                DialogInterface.OnClickListener positive,
                                                DialogInterface.OnClickListener negative, boolean cancelable) {
        // The cancel button is added only when a negative listener is given, as in the
        // seven-argument showDialog.
        return showDialog(activity, title, message, "确定", positive, negative == null ? null : "取消", negative, cancelable);
    }

    public static AlertDialog showTip(Activity activity, CharSequence message) {
        // Delegates to showMessageDialog with no title.
        return showMessageDialog(activity, null, message);
    }

    /**
     * A list of choices; the listener gets the index tapped.
     */
    public static AlertDialog showItemsDialog(Activity activity, CharSequence[] items,
                                              DialogInterface.OnClickListener listener) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        // Items replace the message area, and tapping one closes the dialog after the listener
        // runs.
        AlertDialog dialog = new AlertDialog.Builder(activity).setItems(items, listener).create();
        dialog.show();
        return dialog;
    }

    public static void toast(Context context, CharSequence text) {
        if (context != null) {
            // The application context keeps the toast from holding the caller; a null context
            // shows nothing.
            Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
        }
    }

    // ---- text ----

    public static Spanned fromHtml(String html) {
        // Null becomes empty text rather than failing.
        if (html == null) {
            html = "";
        }
        // From API 24 the mode flag is required; legacy mode keeps the older paragraph spacing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(html);
    }

    /**
     * 12345 -> "1.2万"; below ten thousand the number itself.
     */
    public static String formatCount(long count) {
        // "#.#" keeps at most one decimal and drops a trailing zero, so 150000000 gives "1.5亿" and
        // 100000000 gives "1亿"; DecimalFormat rounds half-even by default.
        if (count >= 100000000L) {
            return new DecimalFormat("#.#").format(count / 100000000.0) + "亿";
        }
        if (count >= 10000L) {
            // For example, 12345 / 10000.0 = 1.2345, which formats as "1.2万".
            return new DecimalFormat("#.#").format(count / 10000.0) + "万";
        }
        // Values below ten thousand, including negatives, are printed as they are.
        return String.valueOf(count);
    }

    public static String formatCount(String count) {
        try {
            // Surrounding spaces are trimmed first, so " 12345 " also gives "1.2万".
            return formatCount(Long.parseLong(count.trim()));
        } catch (RuntimeException e) {
            // A null string throws on trim and gives "0"; text that is not a number is returned
            // unchanged.
            return count == null ? "0" : count;
        }
    }

    /**
     * Bytes as B/KB/MB/GB with two decimals.
     */
    public static String formatSize(long bytes) {
        // Values below 1024 carry no decimals, for example 1023 gives "1023B".
        if (bytes < 1024L) {
            return bytes + "B";
        }
        // For example, 1536 gives "1.50KB"; the decimal separator follows the default locale.
        DecimalFormat df = new DecimalFormat("0.00");
        if (bytes < 1024L * 1024L) {
            return df.format(bytes / 1024.0) + "KB";
        }
        if (bytes < 1024L * 1024L * 1024L) {
            return df.format(bytes / (1024.0 * 1024.0)) + "MB";
        }
        // GB is the largest unit, so 2048 GB gives "2048.00GB".
        return df.format(bytes / (1024.0 * 1024.0 * 1024.0)) + "GB";
    }

    /**
     * Last path segment of a URL without query and extension.
     */
    public static String getFileName(String url) {
        if (url == null) {
            return "";
        }
        String name = url;
        int q = name.indexOf('?');
        if (q >= 0) {
            name = name.substring(0, q);
        }
        // With no slash, lastIndexOf returns -1 and the whole string is kept; a URL ending in a
        // slash gives an empty name.
        name = name.substring(name.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        // dot > 0 keeps names that only start with a dot, such as ".cfg", whole.
        if (dot > 0) {
            name = name.substring(0, dot);
        }
        return name;
    }

    // ---- digests ----

    public static String md5(byte[] data) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digest = md.digest(data);
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff keeps bytes above 127 from printing as negative, and %02x pads
                // to two digits, so the result is always 32 lowercase hex characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            // An empty string stands for any failure, including a null input.
            return "";
        }
    }

    /**
     * MD5 of the UTF-8 text, in hex.
     */
    public static String hash(String text) {
        // The text must not be null.
        return md5(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}
