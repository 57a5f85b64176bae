/*
 * Shows a transparent, full-screen dialog with one ad image and a close button. The constructor
 * inflates the layout and binds both image views through ButterKnife. It then either loads the
 * image now or leaves it to a layout listener, and wires throttled clicks on the image and the
 * close button to listener objects. shouldShow is separate: it decides from the action's pop type
 * whether to show the ad, and it records a show time in SettingsStore.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.bean.BeanAction;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.image.ImageLoader;
import app.util.DateUtil;
import app.session.SettingsStore;

import app.dialog.listener.ActionAdConsumer;
import app.dialog.listener.ActionAdDismissConsumer;
import app.dialog.listener.ActionAdLayoutListener;

import java.util.concurrent.TimeUnit;

public class ActionAdDialog extends Dialog {

	public Activity activity;
	@BindView(R.id.iv_ad_image)
	public ImageView ivAdImage;
	@BindView(R.id.iv_ad_close)
	public ImageView ivAdClose;

	public ActionAdDialog(Activity activity, BeanAction action) {
		super(activity);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		this.activity = activity;
		View view = View.inflate(activity, R.layout.layout_interstitial_action, null);
		setContentView(view);
		ButterKnife.bind(this, view);

		// A freshly inflated image view has no drawable yet, so the action is handed to a
		// layout-change listener rather than loaded at once.
		if (ivAdImage.getDrawable() == null) {
			ivAdImage.addOnLayoutChangeListener(new ActionAdLayoutListener(this, action));
		} else {
			showAdImage(action);
		}

		// throttleFirst lets through only the first tap in each 1000 ms window, so a double tap
		// acts once.
		RxView.clicks(ivAdImage)
				.throttleFirst(1000, TimeUnit.MILLISECONDS)
				.subscribe(new ActionAdConsumer(this, action));

		RxView.clicks(ivAdClose)
				.throttleFirst(1000, TimeUnit.MILLISECONDS)
				.subscribe(new ActionAdDismissConsumer(this));
	}

	/**
	 * Returns false for a null action or an unknown pop type. Type 2 always returns true. Type 1
	 * compares today's yyyy-MM-dd date with the stored show time, and type 3 compares the action's
	 * update date with it. Types 1 and 3 also overwrite the stored time on every call, so each
	 * call changes the next result. Times are in seconds (currentTimeMillis / 1000).
	 */
	public boolean shouldShow(BeanAction action) {

		if (action == null) {
			return false;
		}
		boolean show = false;
		// 展示策略
		String updateDate = DateUtil.formatTimestamp(action.getUpdateTime(), "yyyy-MM-dd");
		switch (action.getPopType()) {
			case 1:
				show = !DateUtil.formatTimestamp(System.currentTimeMillis() / 1000, "yyyy-MM-dd")
						.equals(SettingsStore.INSTANCE.getPopAdShowTime());
				SettingsStore.INSTANCE.setPopAdShowTime(System.currentTimeMillis() / 1000);
				break;
			case 2:
				show = true;
				break;
			case 3:
				show = !updateDate.equals(SettingsStore.INSTANCE.getPopAdShowTime());
				SettingsStore.INSTANCE.setPopAdShowTime(action.getUpdateTime());
				break;
		}
		return show;
	}

	public final void showAdImage(BeanAction action) {
		ImageLoader.displayWithPlaceholder(activity, action.getBgImgUrl(),
				ivAdImage, R.drawable.shape_place_holder_black80);

		// Stretches the dialog window over the screen and centres it, so the transparent
		// background around the image covers everything.
		Window window = getWindow();
		WindowManager.LayoutParams wl = window.getAttributes();
		wl.gravity = Gravity.CENTER;
		wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
		wl.height = ViewGroup.LayoutParams.MATCH_PARENT;


		window.setAttributes(wl);
		window.setWindowAnimations(R.style.anim_show_hide);
	}
}
