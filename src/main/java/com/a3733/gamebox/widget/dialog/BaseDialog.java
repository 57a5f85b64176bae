/*
 * Base for dialogs with a title bar, a close button and a content area. The constructor inflates a
 * shared frame and puts the subclass layout into its container. It binds the title and close
 * views, then calls the subclass hooks initViews and initData, in that order. Finally it sets the
 * title from getDialogTitle and wires the close button to dismiss. The setContentView overrides
 * swap only the container's content, so the frame stays.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public abstract   class BaseDialog extends Dialog{

    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.ivClose)
    public ImageView ivClose;
    public Activity activity;
    public FrameLayout container;

    public BaseDialog(Activity context) {
        super(context);
        this.activity = context;
        View view = View.inflate(context, R.layout.dialog_base_layout, null);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // super is called on purpose. The overridden setContentView uses container, which is still
        // null at this point.
        super.setContentView(view);

        View mContentView = View.inflate(context,getLayoutId(), null);
        // Must come before any call to the overridden setContentView, since all three overloads
        // write into container.
        container = view.findViewById(R.id.contanner);
        container.addView(mContentView);

        ButterKnife.bind(this, view);

        // These hooks run inside the superclass constructor, before the subclass's own field
        // initializers run.
        initViews();
        initData();

        setTitle(getDialogTitle());
        RxView.clicks(ivClose)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        dismiss();
                    }
                });
    }


    public abstract int getLayoutId();

    public abstract String getDialogTitle();

    public abstract void  initViews();

    public abstract void initData();

    /**
     * Returns the view's text with leading and trailing whitespace trimmed.
     */
    public String getString(TextView tv) {
        return tv.getText().toString().trim();
    }

    public boolean isEmpty(String str) {
        return TextUtils.isEmpty(str);
    }
    @Override
    public void setContentView(int layoutId) {
        View view = View.inflate(getContext(), layoutId, null);
        // Clears the old content first, so the container holds one child at a time.
        container.removeAllViews();
        container.addView(view);
    }

    @Override
    public void setContentView( View view) {
        container.removeAllViews();
        container.addView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        container.removeAllViews();
        container.addView(view,params);
    }

    /**
     * A null title leaves the text already in the layout unchanged.
     */
    public void setTitle(String title) {
        if (title != null) {
            tvTitle.setText(title);
        }
    }

}
