/*
 * A FrameLayout that shows one of three placeholder states for a list: an empty message, an error
 * message or a progress spinner. The views are tracked purely by child index, empty at 0, error at
 * 1 and progress at 2, so they must be added in that order, and onOk, onNg and startLoading do
 * nothing until all three exist. init installs default text views and a Circle spinner tinted with
 * the primary colour. It then listens for taps on the whole layout, which call the retry listener
 * only while the empty or error view is showing.
 */
package cn.melsavio.libraries.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.base.ui.RetryListener;

import cn.melsavio.libraries.R;

import com.github.ybq.android.spinkit.sprite.SpriteContainer;
import com.github.ybq.android.spinkit.style.Circle;
import com.jakewharton.rxbinding2.view.RxView;

import common.ui.ViewUtils;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class HMEmptyLayout extends FrameLayout {
    public static final String TAG = HMEmptyLayout.class.getSimpleName();

    public RetryListener retryListener;
    public TextListener textListener;

    public final void init() {
        // Order matters: the empty view must be child 0 before the error view can be added, and
        // both must exist before the progress view.
        setDefaultEmptyView("暂无数据");
        setDefaultErrorView("出错了，请刷新后查看");

        ProgressBar progressBar = new ProgressBar(getContext());
        SpriteContainer doubleBounce = new Circle();
        doubleBounce.setColor(getResources().getColor(R.color.colorPrimary));
        progressBar.setIndeterminateDrawable(doubleBounce);
        setProgressView(progressBar);
        // throttleFirst passes only the first click in each 500 ms window, so rapid taps trigger a
        // single retry.
        RxView.clicks(this).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (getEmptyView().getVisibility() == VISIBLE
                                || getErrorView().getVisibility() == VISIBLE) {
                            if (retryListener != null) {
                                retryListener.onRetry();
                            }
                        }
                    }
                });
    }

    public HMEmptyLayout(Context context) {
        super(context);
        init();
    }

    public HMEmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HMEmptyLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private View getEmptyView() {
        return getChildAt(0);
    }

    private View getErrorView() {
        return getChildAt(1);
    }

    private View getProgressView() {
        return getChildAt(2);
    }

    @SuppressLint("Range")
    private void setDefaultEmptyView(String hint) {
        TextView tv = new TextView(getContext());
        // ViewUtils.dp2px converts the 20 dp of side padding to pixels for the current screen.
        int padding = ViewUtils.dp2px(20.0F);
        tv.setPadding(padding, 0, padding, 0);
        tv.setText(hint);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.setTextColor(Color.parseColor("#C1C1C1"));
        tv.setGravity(Gravity.CENTER);
        setEmptyView(tv);
    }

    private void setDefaultErrorView(String hint) {
        TextView tv = new TextView(getContext());
        int padding = ViewUtils.dp2px(20.0F);
        tv.setPadding(padding, 0, padding, 0);
        tv.setText(hint);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tv.setTextColor(Color.DKGRAY);
        tv.setGravity(Gravity.CENTER);
        setErrorView(tv);
    }

    /**
     * Null or empty text falls back to the default no-data hint; the listener receives the text
     * actually used, even if the empty view is not a TextView.
     */
    private void setEmptyText(String text) {
        if (TextUtils.isEmpty(text)) {
            text = "暂无数据";
        }
        View view = getEmptyView();
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
        if (textListener != null)
            textListener.onEmptyText(text);
    }

    /**
     * A caller message gets a second line with the tap-to-retry hint, while null or empty text
     * uses the default error hint without it.
     */
    private void setErrorText(String text) {
        if (TextUtils.isEmpty(text)) {
            text = "出错了，请刷新后查看";
        } else {
            text = text + "\n点击重试";
        }
        View view = getErrorView();
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
        if (textListener != null)
            textListener.onErrorText(text);
    }

    public final LayoutParams createDefaultLayoutParams() {
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        // applyDimension turns 40 dp into pixels for the screen density, e.g. 120 px at density 3,
        // which lifts the centred view above the exact middle.
        lp.bottomMargin = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 40f, getContext().getResources().getDisplayMetrics());
        return lp;
    }

    /**
     * isShow decides whether the error view appears at all; progress and empty views are always
     * hidden, and the error text is updated even when the view stays hidden.
     */
    public void onNg(boolean isShow, String text) {
        if (getChildCount() < 3) {
            return;
        }
        getProgressView().setVisibility(GONE);
        getErrorView().setVisibility(isShow ? VISIBLE : GONE);
        getEmptyView().setVisibility(GONE);
        setErrorText(text);
    }

    public void onOk() {
        onOk(false, null);
    }

    /**
     * isShow decides whether the empty view appears; progress and error views are always hidden
     * here, and the empty text is reset to the default when text is null or empty.
     */
    public void onOk(boolean isShow, String text) {
        if (getChildCount() < 3) {
            return;
        }
        getProgressView().setVisibility(GONE);
        getErrorView().setVisibility(GONE);
        getEmptyView().setVisibility(isShow ? VISIBLE : GONE);
        setEmptyText(text);
    }

    public void setEmptyView(View view) {
        // Replacing index 0 keeps the error and progress views at indices 1 and 2; every newly
        // added view starts hidden.
        if (getChildCount() > 0) {
            removeViewAt(0);
        }
        view.setLayoutParams(createDefaultLayoutParams());
        view.setVisibility(GONE);
        addView(view, 0);
    }

    public void setEmptyView(View view, TextListener textListener) {
        if (getChildCount() > 0) {
            removeViewAt(0);
        }
        view.setLayoutParams(createDefaultLayoutParams());
        view.setVisibility(GONE);
        addView(view, 0);
        // The listener set here is also told about error text, not only empty text.
        this.textListener = textListener;
    }

    public void setErrorView(View view) {
        if (getChildCount() > 1) {
            removeViewAt(1);
        }
        // Without an empty view at index 0 the error view would land at index 0, so it is refused
        // and only logged.
        if (getChildCount() > 0) {
            view.setLayoutParams(createDefaultLayoutParams());
            view.setVisibility(GONE);
            addView(view, 1);
        } else {
            Log.e(TAG, "must add empty view first");
        }
    }

    public void setOnRetryListener(RetryListener retryListener) {
        this.retryListener = retryListener;
    }

    public void setProgressView(View view) {
        if (getChildCount() > 2) {
            removeViewAt(2);
        }
        if (getChildCount() > 1) {
            view.setLayoutParams(createDefaultLayoutParams());
            // The progress view starts visible, so a freshly built layout shows the spinner until
            // onOk, onNg or startLoading changes it.
            view.setVisibility(VISIBLE);
            addView(view, 2);
        } else {
            Log.e(TAG, "must add empty view and error view first");
        }
    }

    public void startLoading(boolean isShow) {
        // Nothing changes until all three children exist, as in onOk and onNg.
        if (getChildCount() < 3) {
            return;
        }
        getEmptyView().setVisibility(GONE);
        getErrorView().setVisibility(GONE);
        getProgressView().setVisibility(isShow ? VISIBLE : GONE);
    }

    public interface TextListener {
        void onEmptyText(String text);

        void onErrorText(String text);
    }
}
