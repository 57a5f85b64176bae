/*
 * Full-screen image viewer that pages through PhotoInfo items passed in the launching Intent.
 * launch builds that Intent with "images" and "position" and can open it with a scale-up animation
 * from a tapped view. It never sets "local", so images opened through it are treated as non-local.
 * onCreate checks the list and start index, connects a PhotoViewPagerAdapter and page listener,
 * and sets up throttled save and rotate buttons. The activity stays in ActivityStack from onCreate
 * until onDestroy. Closing goes finish → animateOutAndFinish → superFinish, but a completed
 * slide-back gesture calls superFinish directly.
 */
package cn.melsavio.libraries.photoviewer;

import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityOptionsCompat;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.R;
import cn.melsavio.libraries.R2;
import cn.melsavio.libraries.widget.HackyViewPager;
import cn.melsavio.libraries.widget.SmoothImageView;

import com.jakewharton.rxbinding2.view.RxView;
import androidx.appcompat.app.AppCompatActivity;

import common.ui.ViewUtils;

import app.base.ui.ActivityStack;
import lib.android.kit.widget.swipe.slide.SlideConfig;
import lib.android.kit.widget.swipe.slide.SlideListener;
import app.media.EnterTransitionRunnable;
import app.media.PhotoInfo;
import app.core.common.photo.PhotoPageChangeListener;
import app.media.SaveImagePermissionCallback;
import app.util.PermissionUtil;
import app.util.ToastUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PhotoViewerActivity extends AppCompatActivity implements SlideListener
{

    /**
     * Requests external-storage write permission, with a rationale message shown to the user. What
     * happens once permission is granted is up to SaveImagePermissionCallback, which receives this
     * activity.
     */
    public static void checkPermissionAndSave(PhotoViewerActivity me)
    {
        PermissionUtil.requestWithRationale(me.activity, new String[]{ "android.permission.WRITE_EXTERNAL_STORAGE" }
                , "需要存储权限才能保存图片！", new SaveImagePermissionCallback(me));
    }

    public final String tag = getClass().getSimpleName();
    /**
     * Filled once in onCreate from the Intent extra; updateCounter uses its size as the
     * denominator.
     */
    public ArrayList<PhotoInfo> images = new ArrayList<>();
    /**
     * Start page index; onCreate checks it against images before any view is set up.
     */
    public int position;
    public boolean localImage = false;

    public Activity activity;
    public PhotoViewPagerAdapter pagerAdapter;
    /**
     * Not assigned within this class; onAlphaChange does nothing while it is null.
     */
    public Drawable backgroundDrawable;
    /**
     * Orientation this activity last requested; finish reads it to decide whether to return to
     * portrait before animating out.
     */
    public boolean isPortrait = true;

    /**
     * These fields are filled by ButterKnife.bind in onCreate. They stay null when onCreate exits
     * early on bad input, which is why those exits use superFinish.
     */
    @BindView(R2.id.rootView)
    public View rootView;
    @BindView(R2.id.hackyViewPager)
    public HackyViewPager hackyViewPager;
    @BindView(R2.id.textView)
    public TextView textView;
    @BindView(R2.id.btnSaveImg)
    public View btnSaveImg;
    @BindView(R2.id.btnRotateImg)
    public View btnRotateImg;

    @Override public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Prevents a duplicate entry for this instance; onDestroy removes it.
        if (!ActivityStack.INSTANCE.activities.contains(this))
            ActivityStack.INSTANCE.activities.add(this);
        activity = this;

        // Slide-back with rotation enabled and sensitivity 0, reporting to this activity, so a
        // completed slide ends up in onSlideClosed.
        SlideConfig config = new SlideConfig(null);
        config.rotationEnable = true;
        config.listener = this;
        config.sensitivity = 0;
        ViewUtils.attachSlideBack(this, config);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // 图片列表
        List<PhotoInfo> photos = (ArrayList<PhotoInfo>) getIntent().getSerializableExtra("images");
        // 图片是否来源本地
        localImage = getIntent().getBooleanExtra("local", localImage);
        // A missing extra leaves images empty, and the check below then closes the activity at
        // once.
        if (photos != null) images.addAll(photos);
        position = getIntent().getIntExtra("position", 0);

        // Early exits call superFinish, not finish, because finish's path reads the adapter and
        // bound views, which do not exist yet.
        if (images.size() < 1)
        {
            ToastUtil.showToast(activity, "no image");
            superFinish();
            return;
        }

        // With 3 images only positions 0 to 2 pass; -1 or 3 shows a toast and closes.
        if (position < 0 || position >= images.size())
        {
            ToastUtil.showToast(activity, "position err");
            superFinish();
            return;
        }
        setContentView(R.layout.activity_photo_viewer);
        ButterKnife.bind(this);
        ViewUtils.setBottomMargin(textView, ViewUtils.dp2px(50.0F));
        pagerAdapter = new PhotoViewPagerAdapter(this);
        // The adapter receives the start position and local flag before setItems. The pager then
        // jumps to position, and the counter shows, for example, 1/3 for index 0 of 3.
        pagerAdapter.setRawPosition(position);
        pagerAdapter.setIsLocalImage(localImage);
        hackyViewPager.setAdapter(pagerAdapter);
        hackyViewPager.addOnPageChangeListener(new PhotoPageChangeListener(this));
        pagerAdapter.setItems(images);
        hackyViewPager.setCurrentItem(position);
        updateCounter(position);
        // Posted to the pager's queue so the enter transition runs after onCreate returns rather
        // than inside it.
        hackyViewPager.post(new EnterTransitionRunnable(this));

        // throttleFirst passes the first click and drops further clicks for 500 ms, so fast
        // repeated taps cause one permission request.
        RxView.clicks(btnSaveImg).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>()
                {
                    @Override public void accept(Object o) throws Exception
                    {
                        checkPermissionAndSave(PhotoViewerActivity.this);
                    }
                });

        RxView.clicks(btnRotateImg).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>()
                {
                    @Override public void accept(Object o) throws Exception
                    {
                        adjustLayoutForOrientation(true);
                    }
                });
    }

    @Override public void onDestroy()
    {
        ActivityStack.INSTANCE.activities.remove(this);
        super.onDestroy();
    }

    /**
     * Toggles the requested orientation based on the current configuration: landscape becomes
     * portrait and portrait becomes landscape, and isPortrait is updated. Margins change only when
     * a navigation bar is present. An undefined orientation changes nothing, and on API level 26
     * (O) the method returns immediately.
     */
    public void adjustLayoutForOrientation(boolean animate)
    {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) return;
        int the = getResources().getConfiguration().orientation;


        if (the == Configuration.ORIENTATION_LANDSCAPE)
        {// 横屏，切换为竖屏
            if (ViewUtils.hasNavigationBar(activity))
            {
                // Portrait layout: save and rotate buttons sit 60dp above the bottom and the
                // counter 50dp, the same as in onCreate.
                ViewUtils.setBottomMargin(btnSaveImg, ViewUtils.dp2px(60.0F));
                ViewGroup.MarginLayoutParams rotateParams = (ViewGroup.MarginLayoutParams) btnRotateImg.getLayoutParams();
                rotateParams.leftMargin = 0;
                rotateParams.topMargin = 0;
                rotateParams.rightMargin = 0;
                rotateParams.bottomMargin = ViewUtils.dp2px(60.0F);
                btnRotateImg.setLayoutParams(rotateParams);
                ViewUtils.setBottomMargin(textView, ViewUtils.dp2px(50.0F));
            }
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            isPortrait = true;
        }
        else if (the == Configuration.ORIENTATION_PORTRAIT)
        {// 竖屏，切换为横屏
            if (ViewUtils.hasNavigationBar(activity))
            {
                // Landscape layout: rotate button 50dp from the right and 20dp from the bottom;
                // the counter drops to 10dp.
                ViewUtils.setBottomMargin(btnSaveImg, ViewUtils.dp2px(20.0F));
                int rightMargin = ViewUtils.dp2px(50.0F);
                int bottomMargin = ViewUtils.dp2px(20.0F);
                ViewGroup.MarginLayoutParams rotateParams = (ViewGroup.MarginLayoutParams) btnRotateImg.getLayoutParams();
                rotateParams.leftMargin = 0;
                rotateParams.topMargin = 0;
                rotateParams.rightMargin = rightMargin;
                rotateParams.bottomMargin = bottomMargin;
                btnRotateImg.setLayoutParams(rotateParams);
                ViewUtils.setBottomMargin(textView, ViewUtils.dp2px(10.0F));
            }
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            isPortrait = false;
        }
    }


    /**
     * A non-empty url is appended after the given photos, so [a, b] plus url becomes [a, b, url].
     * A non-null list passed in is modified in place.
     */
    public static void launch(Activity activity, View v, String url
            , ArrayList<PhotoInfo> photos, int position)
    {
        if (photos == null) photos = new ArrayList<>();
        if (!TextUtils.isEmpty(url))
        {
            photos.add(new PhotoInfo(url));
        }

        Intent intent = new Intent(activity, PhotoViewerActivity.class);
        intent.putExtra("images", photos);
        intent.putExtra("position", position);

        // The scale-up starts from the view's own bounds, (0, 0) to its width and height, and is
        // used only on API 16 or later.
        if (null != v && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
        {
            ActivityOptionsCompat compat = ActivityOptionsCompat.makeScaleUpAnimation(v, 0, 0, v.getWidth(), v.getHeight());
            ContextCompat.startActivity(activity, intent, compat.toBundle());
        }
        else
        {
            activity.startActivity(intent);
        }
    }

    /**
     * Single-image entry at position 0. An empty url leaves the list empty, and onCreate then
     * closes with a "no image" toast.
     */
    public static void start(Activity activity, View v, String url)
    {
        launch(activity, v, url, null, 0);
    }


    /**
     * position is not checked here; onCreate rejects values outside the list.
     */
    public static void start(Activity activity, View v, ArrayList<PhotoInfo> photos, int position)
    {
        launch(activity, v, null, photos, position);
    }

    /**
     * In landscape, asks for portrait first and runs the exit animation 500 ms later; in portrait
     * it animates out immediately.
     */
    @Override public void finish()
    {
        if (!isPortrait)
        {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            new Handler().postDelayed(new Runnable()
            {
                @Override public void run()
                {
                    animateOutAndFinish();
                }
            }, 500);
        }
        else
        {
            animateOutAndFinish();
        }
    }

    /**
     * Shows a 1-based index: position 2 with 5 images reads "3/5".
     */
    public final void updateCounter(int position)
    {
        textView.setText((position + 1) + "/" + images.size());
    }

    /**
     * Hides the controls and sets the background alpha to 0. If the current page's SmoothImageView
     * has a drawable, it runs transformOut and finishes in the callback; otherwise it finishes
     * immediately.
     */
    public final void animateOutAndFinish()
    {
        btnSaveImg.setVisibility(View.GONE);
        btnRotateImg.setVisibility(View.GONE);
        textView.setVisibility(View.GONE);
        onAlphaChange(0);
        View photoView = pagerAdapter.getPhotoView(hackyViewPager.getCurrentItem());
        if (photoView != null)
        {
            SmoothImageView imageView = photoView.findViewById(R.id.photoView);
            if (imageView != null && imageView.getDrawable() != null)
            {
                imageView.transformOut(new SmoothImageView.TransformListener()
                {
                    @Override public void onTransformFinished(SmoothImageView.TransformState mode)
                    {
                        superFinish();
                    }
                });
                // Returning here stops the fallback superFinish below from ending the activity
                // before the transform animation completes.
                return;
            }
        }
        superFinish();
    }

    /**
     * Drawable.setAlpha takes 0 (transparent) to 255 (opaque).
     */
    public void onAlphaChange(int alpha)
    {
        if (backgroundDrawable != null)
        {
            backgroundDrawable.setAlpha(alpha);
        }
    }

    /**
     * Ends the activity without this class's finish logic, and overridePendingTransition(0, 0)
     * turns off the window exit animation.
     */
    public void superFinish()
    {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override public void onSlideStateChanged(int state)
    {
    }

    @Override public void onSlideChange(float percent)
    {

    }

    @Override public void onSlideOpened()
    {

    }

    /**
     * Only a completed slide reacts: it closes without the transform-out animation or any
     * orientation reset.
     */
    @Override public void onSlideClosed()
    {
        superFinish();
    }
}
