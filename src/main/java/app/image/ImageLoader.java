/*
 * Loads images into ImageViews with Glide, or downloads them to files. Most entry points build a
 * GlideUrl through toGlideUrl, buildUrl or buildSizedUrl, which add a Referer header when one is
 * set and append an OSS style suffix only to addresses containing "example."; displayRaw passes
 * the plain string instead. Every display method skips loading when its context is a destroyed
 * Activity. The static referer and useDrawable settings affect every later call that reads them.
 */
package app.image;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import app.core.GlobalConfig;
import app.util.ActivityUtils;

import cn.melsavio.libraries.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import common.ui.ViewUtils;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.target.Target;

import java.io.File;

/**
 * Glide imgUrl 加载
 */
public class ImageLoader {
    /**
     * Default placeholder for display, assigned once from library resources in the static block
     * below.
     */
    public static final int placeholderRes;
    /**
     * Added as the Referer header to each GlideUrl built after it is set; null adds no header.
     */
    public static String referer;
    /**
     * Read only by displayRounded, to choose drawable or bitmap decoding.
     */
    public static boolean useDrawable = true;

    static {
        placeholderRes = R.mipmap.img_loader_blank;
    }

    /**
     * 加载图片，使用默认占位图
     *
     * @param activity 上下文
     * @param urlStr   图片地址
     * @param view     目标控件
     */
    public static void display(Activity activity, String urlStr, ImageView view) {
        displayGlideUrl(activity, toGlideUrl(urlStr), view, placeholderRes);
    }

    /**
     * 加载圆形的图片
     *
     * @param context  上下文
     * @param glideUrl 图片地址
     * @param view     目标控件
     */
    public static void displayCircle(Context context, GlideUrl glideUrl, ImageView view) {
        // Only an Activity context can be checked for destruction; any other context loads
        // directly.
        if (context instanceof Activity && ActivityUtils.isActivityDestroyed((Activity)context)) {
            return;
        }
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.shape_oval_gray)
                .error(R.mipmap.img_user_default)
                .transform(new CircleCrop());
        Glide.with(context).load(glideUrl).apply(options).into(view);
    }

    /**
     * 加载图片，不带占位图
     *
     * @param activity 上下文
     * @param urlStr   图片地址
     * @param view     目标控件
     */
    public static void displayPlain(Activity activity, String urlStr, ImageView view) {
        GlideUrl glideUrl = toGlideUrl(urlStr);
        if (ActivityUtils.isActivityDestroyed(activity)) {
            return;
        }
        // No placeholder here, and DiskCacheStrategy.ALL caches both the source data and the
        // decoded result.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate();
        Glide.with(activity).load(glideUrl).apply(options).into(view);
    }

    public static void displayRounded(Activity activity, String urlStr, ImageView view,
            float radiusFp2, int placeholder, int size) {
        if (ActivityUtils.isActivityDestroyed(activity)) {
            return;
        }
        // size picks the style suffix: 95 and 100 map to styles, and any other value keeps the
        // plain URL.
        GlideUrl url = buildSizedUrl(urlStr, size);
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Transforms run in order, so corners are rounded on the already center-cropped image;
        // radiusFp2 goes through ViewUtils.dp2px first.
        options.transform(new CenterCrop(), new RoundedCorners(ViewUtils.dp2px(radiusFp2)));
        // 0 or a negative id means no placeholder.
        if (placeholder > 0) {
            options.placeholder(placeholder);
        }
        if (useDrawable) {
            Glide.with(activity)
                    .asDrawable()
                    .load(url)
                    .apply(options)
                    .into(view);
        } else {
            // The later diskCacheStrategy(NONE) overrides ALL from options, so bitmaps are kept
            // only in the memory cache.
            Glide.with(activity)
                    .asBitmap()
                    .load(url)
                    .apply(options)
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(view);
        }
    }

    public static void displayRoundedDefault(Activity activity, String urlStr, ImageView view, float radiusFp2,
            int placeholder) {
        // size 1 matches neither style case, so the URL gets no size suffix.
        displayRounded(activity, urlStr, view, radiusFp2, placeholder, 1);
    }

    public static void displaySmall(Context context, String urlStr, ImageView view) {
        // Uses buildUrl directly, so the style is appended even if the URL already has a query,
        // though still only for "example." addresses.
        displayCircle(context, buildUrl(urlStr, "?x-oss-process=style/square_small"), view);
    }

    public static void displayWithPlaceholder(Activity activity, String urlStr, ImageView view,
            int placeholder) {
        displayGlideUrl(activity, toGlideUrl(urlStr), view, placeholder);
    }

    public static void displayImage(Context context, String urlStr, ImageView view) {
        // Goes through displayCircle, so it gets circle cropping and the oval placeholder.
        displayCircle(context, toGlideUrl(urlStr), view);
    }

    public static void displayRaw(Context appContext, String url, ImageView view) {
        if (appContext instanceof Activity && ActivityUtils.isActivityDestroyed((Activity)appContext)) {
            return;
        }
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        // The raw string carries no Referer header, and disk caching is off.
        Glide.with(appContext).load(url).apply(options).into(view);
    }

    public static void downloadToFile(Context context, String urlStr, Target<File> fileTarget) {
        GlideUrl url = toGlideUrl(urlStr);
        // No destroyed-Activity check is made here; Glide delivers the downloaded File to
        // fileTarget.
        Glide.with(context).load(url).downloadOnly(fileTarget);
    }

    public static void setReferer(String referer) {
        ImageLoader.referer = referer;
    }

    public static void setUseDrawable(boolean useDrawable) {
        ImageLoader.useDrawable = useDrawable;
    }

    /**
     * 加载图片，placeholderDrawableId 大于0时作为占位图
     *
     * @param activity  上下文
     * @param glideUrl  图片地址
     * @param view      目标控件
     */
    public static void displayGlideUrl(Activity activity, GlideUrl glideUrl, ImageView view,
            int placeholderDrawableId) {
        if (ActivityUtils.isActivityDestroyed(activity)) {
            return;
        }
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        if (placeholderDrawableId > 0) {
            options.placeholder(placeholderDrawableId);
        }
        Glide.with(activity).load(glideUrl).apply(options).into(view);
    }

    public static GlideUrl buildSizedUrl(String uriStr, int size) {
        // For size 100, an "example." address without '?' gets "?x-oss-process=style/w100"
        // appended; an address already containing '?' is returned unchanged apart from the Referer
        // header.
        if (!TextUtils.isEmpty(uriStr) && (!uriStr.contains("?"))) {
            String appendParam = null;
            switch (size) {
                case 95:
                    appendParam = "?x-oss-process=style/q95";
                    break;
                case 100:
                    appendParam = "?x-oss-process=style/w100";
                    break;
            }

            return appendParam == null ? toGlideUrl(uriStr) : buildUrl(uriStr, appendParam);
        } else {
            return toGlideUrl(uriStr);
        }
    }

    public static GlideUrl buildUrl(final String uriStr, String param) {
        GlideUrl glideUrl;
        // Null or empty input logs a warning and returns null rather than a GlideUrl.
        if (TextUtils.isEmpty(uriStr)) {
            Log.w("a", "uri str is empty");
            glideUrl = null;
        } else {
            String temp = uriStr;
            // 样式参数只追加到指定域名的地址上
            if (!TextUtils.isEmpty(param) && uriStr.contains("example.")) {
                temp += param;
            }
            // Headers are fixed when the GlideUrl is built, so a later setReferer does not change
            // URLs already created.
            LazyHeaders.Builder builder = new LazyHeaders.Builder();
            if (referer != null) {
                builder.addHeader("Referer", referer);
            }
            LazyHeaders headers = builder.build();
            glideUrl = new GlideUrl(temp, headers);
            if (GlobalConfig.debug) { // DEBUG
                Log.v("a", "newGlideUrl -> " + glideUrl);
            }
        }
        return glideUrl;
    }

    public static GlideUrl toGlideUrl(String urlStr) {
        return buildUrl(urlStr, null);
    }
}
