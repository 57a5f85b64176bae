/*
 * Static helpers that fill game-row views from bean data. They keep no state, so they can run on
 * every bind. bindTitle and showPlatforms return at once on a null game or container, while
 * showPictures needs a non-null layout. Each list filler first removes its old children so a
 * recycled row shows no stale views, and hides the container when there is nothing to show.
 * initPager swaps ViewPager's private scroller by reflection so page changes take a fixed time.
 */
package app.admin;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Scroller;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanPlatform;

import java.lang.reflect.Field;
import java.util.List;

import app.image.ImageLoader;
import common.ui.ViewUtils;

/**
 * Small view fillers for game rows: the title with its platform icon, the row of platform
 * (device) icons, thumbnail strips and the pager's page change speed.
 */
public class PlatformViewHelper {

    /**
     * Game title, and the icon tag beside it when the game has one.
     */
    public static void bindTitle(TextView tvTitle, ImageView ivIconTag, BeanGame game) {
        // With a null game, title and tag keep whatever the row showed before.
        if (game == null) {
            return;
        }
        if (tvTitle != null) {
            tvTitle.setText(game.getTitle());
        }
        if (ivIconTag != null) {
            String iconTag = game.getIconTag();
            // Hiding an empty tag stops a recycled row from keeping the previous game's icon.
            if (TextUtils.isEmpty(iconTag)) {
                ivIconTag.setVisibility(View.GONE);
            } else {
                ivIconTag.setVisibility(View.VISIBLE);
                ImageLoader.displayImage(ivIconTag.getContext(), iconTag, ivIconTag);
            }
        }
    }

    /**
     * One 16dp icon per platform; the container is hidden when there is none.
     */
    public static void showPlatforms(Activity activity, ViewGroup container, List<BeanPlatform> platforms) {
        if (container == null) {
            return;
        }
        // Removing first keeps a rebind from stacking icons on the old ones.
        container.removeAllViews();
        if (platforms == null || platforms.isEmpty()) {
            container.setVisibility(View.GONE);
            return;
        }
        container.setVisibility(View.VISIBLE);
        // 16dp is converted to pixels once and used for both width and height of every icon.
        int size = ViewUtils.dp2px(16);
        for (BeanPlatform platform : platforms) {
            // Null or iconless entries are skipped, so the container can be VISIBLE yet empty when
            // all entries are skipped.
            if (platform == null || TextUtils.isEmpty(platform.getIcon())) {
                continue;
            }
            ImageView icon = new ImageView(container.getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            // Every icon gets a 4dp gap to its right, the last one included.
            lp.rightMargin = ViewUtils.dp2px(4);
            icon.setLayoutParams(lp);
            // The platform name becomes the icon's accessibility description.
            icon.setContentDescription(platform.getName());
            ImageLoader.displayImage(container.getContext(), platform.getIcon(), icon);
            container.addView(icon);
        }
    }

    /**
     * Up to three thumbnails side by side, each a third of the row.
     */
    public static void showPictures(Activity activity, LinearLayout layout, List<String> urls) {
        layout.removeAllViews();
        if (urls == null || urls.isEmpty()) {
            layout.setVisibility(View.GONE);
            return;
        }
        layout.setVisibility(View.VISIBLE);
        // Five urls give three images; two urls give two images, each half the row.
        int count = Math.min(3, urls.size());
        for (int i = 0; i < count; i++) {
            ImageView image = new ImageView(activity);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Width 0 with weight 1 shares the row equally among the images, each a fixed 80dp
            // high.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewUtils.dp2px(80), 1f);
            // Only images after the first get a 5dp left gap, so the row starts flush.
            if (i > 0) {
                lp.leftMargin = ViewUtils.dp2px(5);
            }
            image.setLayoutParams(lp);
            ImageLoader.display(activity, urls.get(i), image);
            layout.addView(image);
        }
    }

    /**
     * Page changes of the pager animate over durationMs instead of the default.
     */
    public static void initPager(Context context, ViewPager pager, final int durationMs) {
        // The private fields mScroller and sInterpolator are read by name; a missing field or
        // refused access lands in the catch below.
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            Field interpolatorField = ViewPager.class.getDeclaredField("sInterpolator");
            interpolatorField.setAccessible(true);
            // sInterpolator is static, hence get(null). Reusing the pager's own interpolator keeps
            // its easing and changes only the duration.
            Interpolator interpolator = (Interpolator) interpolatorField.get(null);
            field.set(pager, new Scroller(context, interpolator) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int duration) {
                    // The duration the pager asks for is thrown away, so every scroll started
                    // through this scroller runs for durationMs.
                    super.startScroll(startX, startY, dx, dy, durationMs);
                }

                @Override
                public void startScroll(int startX, int startY, int dx, int dy) {
                    // The four-argument form would otherwise use Scroller's default duration, so
                    // it is sent to durationMs too.
                    super.startScroll(startX, startY, dx, dy, durationMs);
                }
            });
        } catch (ReflectiveOperationException | RuntimeException e) {
            // The pager keeps its own speed.
        }
    }
}
