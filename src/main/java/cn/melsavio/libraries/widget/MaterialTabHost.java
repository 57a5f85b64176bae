/*
 * A TabHost that builds its own tab strip and an empty, zero-sized content frame, styles them from
 * XML attributes and theme colours, and acts as a ViewPager page-change listener. Page scroll
 * callbacks store the current position and offset, and dispatchDraw paints an indicator bar that
 * slides and resizes between tabs from those values. Each tab's id is its index as a string, so
 * tab changes are reported to TabChangeCallback as an int. setType should be called before addTab,
 * because addTab picks the tab layout from tabMode.
 */
package cn.melsavio.libraries.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.melsavio.libraries.R;

import androidx.core.view.ViewCompat;

public class MaterialTabHost extends TabHost implements ViewPager.OnPageChangeListener {
	
	public final ShapeDrawable indicatorDrawable;
	public final TabWidget tabWidget;
	public final LayoutInflater inflater;
	public ColorStateList textColorList;
	public final float textSize;
	public TabMode tabMode = TabMode.FULL_SCREEN_WIDTH;
	/**
	 * 指示条高度
	 */
	public final int indicatorHeight;
	public final int tabColorPressed;
	public final int tabLeftOffset;
	/**
	 * Integer.MIN_VALUE marks that the common tab width for CENTERED mode has not yet been
	 * measured.
	 */
	public int maxTabWidth = Integer.MIN_VALUE;
	public TabChangeCallback tabChangeCallback;

	public interface TabChangeCallback {
		void onTabChanged2(int currentTab);
	}

	public void setOnTabChangeListener(TabChangeCallback callback) {
		this.tabChangeCallback = callback;
	}
	
	
	
	

	public enum TabMode {
		FULL_SCREEN_WIDTH,CENTERED,LEFT_OFFSET;
	}

	public MaterialTabHost(Context context) {
		this(context, null);
	}

	public MaterialTabHost(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.inflater = LayoutInflater.from(context);
		TypedArray typedArray = context.getTheme()
				.obtainStyledAttributes(attrs, R.styleable.MaterialTabHost, 0, 0);

		final Resources resources = context.getResources();

		tabLeftOffset = resources.getDimensionPixelSize(R.dimen.mth_tab_left_offset);

		final int defaultTabHeight = resources.getDimensionPixelSize(R.dimen.mth_default_tab_height);
		// Attribute values override the library dimension defaults; getDimension returns pixels,
		// truncated to int here.
		final int tabHeight = (int) typedArray.getDimension(R.styleable.MaterialTabHost_tabHeight, defaultTabHeight);

		final int defaultIndicatorHeight = resources.getDimensionPixelSize(R.dimen.mth_default_indicator_height);
		indicatorHeight = (int) typedArray.getDimension(R.styleable.MaterialTabHost_indicatorHeight, defaultIndicatorHeight);

		final int defaultTextSize = resources.getDimensionPixelSize(R.dimen.mth_default_text_size);
		textSize = typedArray.getDimension(R.styleable.MaterialTabHost_textSize, defaultTextSize);

		TypedValue typedValue = new TypedValue();
		Resources.Theme theme = context.getTheme();
		// Theme colorPrimary and colorControlActivated act as the default tab colour and pressed
		// colour.
		theme.resolveAttribute(R.attr.colorPrimary, typedValue, true);
		final int defaultTabColor = typedValue.data;
		theme.resolveAttribute(R.attr.colorControlActivated, typedValue, true);
		final int defaultTabColorPressed = typedValue.data;

		final int tabColor = typedArray.getColor(R.styleable.MaterialTabHost_tabColor, defaultTabColor);
		setBackgroundColor(tabColor);
		this.tabColorPressed = typedArray.getColor(R.styleable.MaterialTabHost_tabColorPressed, defaultTabColorPressed);

		// typedValue still holds colorControlActivated here, so that is also the default indicator
		// colour.
		final int indicatorColor = typedArray.getColor(R.styleable.MaterialTabHost_indicatorColor,
													   typedValue.data);
		indicatorDrawable = new ShapeDrawable();
		indicatorDrawable.setColorFilter(indicatorColor, PorterDuff.Mode.SRC_ATOP);

		this.textColorList = typedArray.getColorStateList(R.styleable.MaterialTabHost_textColorList);
		if (textColorList == null) {
			this.textColorList = resources.getColorStateList(R.color.mth_default_text_color);
		}
		
		// The TypedArray must be recycled after its last read; no attribute is read past this
		// point.
		typedArray.recycle();
		
		tabWidget = new TabWidget(context);
		tabWidget.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, tabHeight));
		// TabHost.setup looks up its children by android.R.id.tabs and android.R.id.tabcontent, so
		// both views must carry these ids and be added before setup is called.
		tabWidget.setId(android.R.id.tabs);
		tabWidget.setStripEnabled(false);
		tabWidget.setShowDividers(0);
		addView(tabWidget);

		FrameLayout tabContent = new FrameLayout(context);
		tabContent.setLayoutParams(new FrameLayout.LayoutParams(0, 0));
		tabContent.setId(android.R.id.tabcontent);
		addView(tabContent);

		setup();

		setOnTabChangedListener(new TabHost.OnTabChangeListener() {
			@Override
			public void onTabChanged(String tabId) {
				if(tabChangeCallback != null) {
					// Tab ids are indices made in addTab, so parsing back yields the tab position.
					tabChangeCallback.onTabChanged2(Integer.valueOf(tabId));
				}
			}
		});

		// Elevation of 2 dp converted to pixels by the screen density.
		ViewCompat.setElevation(this, resources.getDisplayMetrics().density * 2);
	}

	public void addTab(CharSequence title) {
		int layoutId = R.layout.mth_textview_full;
		// FULL_SCREEN_WIDTH keeps the full layout; CENTERED and LEFT_OFFSET share the other one.
		switch (tabMode) {
			case CENTERED:
			case LEFT_OFFSET:
				layoutId = R.layout.mth_textview;
		}
		TextView tabTextView = (TextView) inflater.inflate(layoutId, tabWidget, false);
		tabTextView.setText(title);
		tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		tabTextView.setTextColor(textColorList);
		addTab(tabTextView);
	}

	public void addTab(View view) {
		// Set tab background color
		final StateListDrawable drawable = new StateListDrawable();
		drawable.addState(new int[] {android.R.attr.state_pressed}, new ColorDrawable(tabColorPressed));
		// Alpha 180 out of 255 makes the pressed colour partly see-through.
		drawable.setAlpha(180);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			view.setBackground(drawable);
		} else {
			// noinspection deprecation
			view.setBackgroundDrawable(drawable);
		}
		// The id is the current tab count, so tabs are numbered 0, 1, 2 in order added; each
		// points at the shared empty content frame, so nothing is shown under the strip.
		this.addTab(newTabSpec(String.valueOf(tabWidget.getTabCount())).setIndicator(view).setContent(android.R.id.tabcontent));
	}

	@Override
	public void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		if(getChildCount() == 0) return;
		final Drawable indicator = this.indicatorDrawable;

		View currentTab = tabWidget.getChildTabViewAt(currentPosition);
		if(currentTab == null) return;
		View nextTab = currentPosition + 1 < tabWidget.getTabCount() ? tabWidget.getChildTabViewAt(currentPosition + 1) : null;
		// Width blends from the current tab's width to the next one's: widths 100 and 200 at
		// offset 0.5 give 50 + 100 = 150; the last tab uses its own width.
		int indicatorWidth = (int) (currentTab.getWidth() * (1 - positionOffset) + (nextTab == null ? currentTab.getWidth() : nextTab.getWidth()) * positionOffset);
		// The left edge moves by the current tab's width times the offset, plus the host padding
		// used in LEFT_OFFSET mode.
		int indicatorX = (int) (currentTab.getLeft() + getPaddingLeft() + currentTab.getWidth() * positionOffset);
		indicator.setBounds(indicatorX, getHeight() - indicatorHeight, indicatorX + indicatorWidth, getHeight());

		indicator.draw(canvas);
	}

	/**
	 * 居中模式下让所有标签的宽度与最宽的标签一致
	 */
	@Override
	public void onLayout(boolean changed, int left, int top, int right, int bottom) {
		// Runs only while maxTabWidth still holds its sentinel; with no tabs it stays at the
		// sentinel and is retried on the next layout.
		if(tabMode == TabMode.CENTERED && maxTabWidth == Integer.MIN_VALUE) {
			for (int i = 0; i < tabWidget.getTabCount(); i++) {
				View tabView = tabWidget.getChildTabViewAt(i);
				if (tabView.getMeasuredWidth() > maxTabWidth) {
					maxTabWidth = tabView.getMeasuredWidth();
				}
			}
			if(maxTabWidth > 0) {
				for (int i = 0; i < tabWidget.getTabCount(); i++) {
					View tabView = tabWidget.getChildTabViewAt(i);
					// Assumes the tab views sit in the TabWidget, whose children use LinearLayout
					// params.
					LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tabView.getLayoutParams();
					layoutParams.width = maxTabWidth;
					tabView.setLayoutParams(layoutParams);
				}
			}
		}
		super.onLayout(changed, left, top, right, bottom);
	}

	public int scrollState = ViewPager.SCROLL_STATE_IDLE;
	public int currentPosition = 0;
	public float positionOffset = 0;

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		// Called repeatedly during a drag or settle; the indicator redraws each frame from these
		// two values.
		this.currentPosition = position;
		this.positionOffset = positionOffset;
		invalidate();
	}

	@Override
	public void onPageSelected(int position) {
		// While a scroll is running, onPageScrolled already moves the indicator, so snapping is
		// done only when idle; the selected tab is set either way, which fires the tab callback.
		if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
			this.currentPosition = position;
			this.positionOffset = 0;
			invalidate();
		}
		setCurrentTab(position);
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		this.scrollState = state;
	}
	
	public void setType(TabMode tabMode) {
		this.tabMode = tabMode;
		switch (tabMode) {
			case FULL_SCREEN_WIDTH:
				tabWidget.setGravity(Gravity.LEFT);
				setPadding(0, 0, 0, 0);
				break;
			case CENTERED:
				tabWidget.setGravity(Gravity.CENTER_HORIZONTAL);
				setPadding(0, 0, 0, 0);
				break;
			case LEFT_OFFSET:
				tabWidget.setGravity(Gravity.LEFT);
				setPadding(tabLeftOffset, 0, 0, 0);
				break;
			default:
				tabWidget.setGravity(Gravity.LEFT);
				setPadding(0, 0, 0, 0);
				break;
		}
	}
}
