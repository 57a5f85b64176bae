/*
 * An auto-scrolling image carousel on a ViewPager, fed by an ImageAdapter subclass that supplies
 * the item count, views and click handling. An internal PagerAdapter maps each pager position onto
 * a data position with modulo, and when looping it reports Integer.MAX_VALUE pages so swiping
 * never reaches an end. Scrolling is driven by messages with what=1 on autoScrollHandler: each one
 * advances a page and re-posts itself after period. Touch, attach, detach, window focus and the
 * setters cancel and re-post that message so at most one timer chain is pending.
 */
package cn.melsavio.libraries.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class ImagePager extends ViewPager {
	public boolean loop = true;// 是否循环滚动
	public long period = 3000;// 轮播时间
	public PagerAdapter pagerAdapter;
	public ImageAdapter imageAdapter;
	public SparseArray<View> viewCache;
	public int loopStart;
	/**
	 * Advances one page per message and, while looping, schedules the next one; it stops when
	 * there is no data or only one item.
	 */
	public Handler autoScrollHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if(pagerAdapter.getCount() == 0) {//如果没有任何数据
				return;
			}
			if (imageAdapter.getCount2()==1) { //如果只有一个数据,不允许滚动
				return;
			}
			setCurrentItem(getCurrentItem() + 1);
			if (loop) {
				autoScrollHandler.sendEmptyMessageDelayed(1, period);
			}
		}
	};

	public ImagePager(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public ImagePager(Context context) {
		super(context);
		init();
	}

	public final void init() {
		viewCache = new SparseArray<View>();
		pagerAdapter = new PagerAdapter() {
			@Override
			public int getCount() {
				// Zero when there is no adapter or no data; when looping, Integer.MAX_VALUE, so
				// the pager behaves as endless; otherwise the real count.
				return imageAdapter==null||imageAdapter.getCount2()==0?0:loop?Integer.MAX_VALUE:imageAdapter.getCount2();
			}

			@Override
			public Object instantiateItem(ViewGroup container, final int positionInPager) {
				// Maps a pager position onto a data position, e.g. page 1073741821 with 4 items
				// gives 1.
				final int position = positionInPager % imageAdapter.getCount2();
				View view = viewCache.get(position);
				if (view == null) {
					view = imageAdapter.createView(position);
				}
				imageAdapter.bindView(view, position);
				// throttleFirst lets through only the first click in each 500 ms window, so quick
				// repeated taps report one click.
				RxView.clicks(view).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
					@Override
					public void accept(Object o) throws Exception {
						imageAdapter.onItemClick(position);
					}
				});

				// A View can have only one parent, so a view still attached elsewhere must be
				// detached before addView.
				ViewParent viewParent = view.getParent();
				if (viewParent != null) {
					((ViewGroup) viewParent).removeView(view);
				}
				container.addView(view);
				return view;
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				if (object instanceof View) {
					container.removeView((View) object);
				}
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				return view == object;
			}

			@Override
			public int getItemPosition(Object object) {
				// POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged, so a
				// new ImageAdapter is shown at once.
				return POSITION_NONE;
			}
		};
		setAdapter(pagerAdapter);
		setCanLoop(loop, period);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Pressing stops auto-scroll; lifting or cancelling restarts the full period, so a page
		// never flips right after a user swipe.
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:// 手指落下
			autoScrollHandler.removeMessages(1);
			break;
		case MotionEvent.ACTION_MOVE:// 移动
			// With one item, move events are consumed without reaching the pager, so it cannot be
			// dragged.
			if (imageAdapter != null && imageAdapter.getCount2()==1) { //如果只有一个数据,不允许滚动
				return true;
			}
			break;
		case MotionEvent.ACTION_UP://手指抬起
		case MotionEvent.ACTION_CANCEL:
			if (loop) {
				autoScrollHandler.removeMessages(1);
				autoScrollHandler.sendEmptyMessageDelayed(1, period);
			}
			break;
		}
		// Always returns true, so this view keeps receiving the rest of each gesture.
		super.dispatchTouchEvent(ev);
		return true;
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (loop) {
			autoScrollHandler.removeMessages(1);
			autoScrollHandler.sendEmptyMessageDelayed(1, period);
		}else{
			autoScrollHandler.removeMessages(1);
		}
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		autoScrollHandler.removeMessages(1);
	}

	/**
	 * 当应用回到前台时，让自动轮播继续
	 */
	@Override
	public void onWindowFocusChanged(boolean hasWindowFocus) {
		super.onWindowFocusChanged(hasWindowFocus);
		if (hasWindowFocus && loop) {
			autoScrollHandler.removeMessages(1);
			autoScrollHandler.sendEmptyMessageDelayed(1, period);
		}else{
			autoScrollHandler.removeMessages(1);
		}
	}
	
	/**
	 * 推荐：使用{@link #setAdapter(ImageAdapter)}
	 */
	@Override
	public void setAdapter(PagerAdapter adapter) {
		super.setAdapter(pagerAdapter);
	}
	/**
	 * Swap in the data source first so the counts used below are current.
	 */
	public void setAdapter(ImageAdapter imageAdapter) {
		this.imageAdapter = imageAdapter;
		pagerAdapter.notifyDataSetChanged();
		if (loop) {
			// Looping starts in the middle of the page range.
			loopStart=loopStartFor(Integer.MAX_VALUE / 2);
			setCurrentItem(loopStart);
			autoScrollHandler.removeMessages(1);
			autoScrollHandler.sendEmptyMessageDelayed(1, period);
		}else{
			loopStart = 0;
			autoScrollHandler.removeMessages(1);
			setCurrentItem(loopStart);
		}
	}

	/**
	 * 是否要循环滚动
	 * 
	 * @param canLoop
	 */
	public void setCanLoop(boolean canLoop,long period) {
		this.loop = canLoop;
		this.period = period;
		if (loop) {
			// Called from init before any ImageAdapter is set; then loopStartFor returns the
			// midpoint unchanged.
			loopStart=loopStartFor(Integer.MAX_VALUE / 2);
			setCurrentItem(loopStart);
			autoScrollHandler.removeMessages(1);
			autoScrollHandler.sendEmptyMessageDelayed(1, period);
		}else{
			loopStart = 0;
			autoScrollHandler.removeMessages(1);
			 setCurrentItem(loopStart);
		}
	}

	/**
	 * 设置滚动时间
	 */
	public void setPeriod(long period) {
		this.period = period;
		if (loop) {
			autoScrollHandler.removeMessages(1);
			autoScrollHandler.sendEmptyMessageDelayed(1, period);
		}else{
			autoScrollHandler.removeMessages(1);
		}
	}
	
	private int loopStartFor(int start) {
		int count = imageAdapter == null ? 0 : imageAdapter.getCount2();
		// Rounds start down to a multiple of count; with no data it returns start as is.
		return count > 0 ? start - start % count : start;
	}

	public abstract static class ImageAdapter {
		public abstract int getCount2();
		public abstract View createView(int position);
		public abstract void bindView(View view,int position);
		public abstract void onItemClick(int position);
	}
	
}
