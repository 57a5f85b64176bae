/*
 * A fragment base that inflates its layout once and reuses that view across view recreations,
 * binding it with ButterKnife each time. Hidden-state changes, the user-visible hint, and resume
 * and pause all go through dispatchShown, which turns them into onShownChanged calls that flag the
 * first visible one so subclasses can load then. Click handlers are throttled RxView subscriptions
 * kept in a CompositeDisposable that is cleared when the view is destroyed.
 */
package cn.melsavio.libraries.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.core.GlobalConfig;
import app.util.LogUtil;

import cn.melsavio.libraries.R;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Collection;
import java.util.concurrent.TimeUnit;

public abstract class HMBaseFragment extends BasicFragment {

  public Unbinder unbinder;
  public View rootView;
  public CompositeDisposable disposables;

  /**
   * setUserVisibleHint dispatches only once this is true.
   */
  public boolean activityCreated = false;
  public boolean hidden = false;
  public boolean shown = false;
  /**
   * Set by setNeedPopulate, which HMFragmentPagerAdapter.destroyItem calls; the next dispatchShown
   * call is dropped and the flag cleared.
   */
  public boolean needPopulate = false;

  public boolean isFirstShow = true;

  public abstract int getLayoutId();

  public abstract void initData();

  public abstract void initView(View view, ViewGroup container, Bundle savedInstanceState);

  public String getTextTrimmed(TextView text) {
    return text.getText().toString().trim();
  }

  public boolean isNullOrEmpty(Collection<?> c) {
    return c == null || c.isEmpty();
  }

  /**
   * The first visible call reports first=true and all later calls first=false. A dropped call
   * leaves shown unchanged as well.
   */
  public final void dispatchShown(boolean visible) {
    if (needPopulate) {
      needPopulate = false;
      return;
    }
    shown = visible;
    if (visible && isFirstShow) {
      isFirstShow = false;
      LogUtil.debug(tag, "isFirstShown");
      onShownChanged(true, true);
    } else {
      onShownChanged(visible, false);
    }
  }

  public boolean isShown() {
    return shown;
  }

  public int visibleCount = 0;

  /**
   * In debug builds this counts visible minus hidden calls. A count of 1 after a show or 0 after a
   * hide logs at info or warn, and any other value logs as an error, which exposes unpaired calls.
   */
  public void onShownChanged(boolean visible, boolean first) {
    if (GlobalConfig.debug) {
      String logMessage;
      if (visible) {
        visibleCount++;
        logMessage = "onShownChanged -> true, " + visibleCount;
        if (visibleCount == 1) {
          LogUtil.info(tag, logMessage);
          return;
        }
      } else {
        visibleCount--;
        logMessage = "onShownChanged -> false, " + visibleCount;
        if (visibleCount == 0) {
          LogUtil.warn(tag, logMessage);
          return;
        }
      }
      LogUtil.error(tag, logMessage);
    }
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    View view = getView();
    if (view != null) {
      view.setBackgroundResource(R.color.app_bg);
    }
    activityCreated = true;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs before any view exists, so initData must not touch views.
    initData();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    // Later calls reuse rootView; it is removed from its old parent first because a view cannot be
    // added to a second parent, and it is rebound because onDestroyView unbound it.
    if (rootView == null) {
      rootView = inflater.inflate(getLayoutId(), null);
      unbinder = ButterKnife.bind(this, rootView);
      initView(rootView, container, savedInstanceState);
    } else {
      ViewGroup parent = (ViewGroup) rootView.getParent();
      if (parent != null) {
        parent.removeView(rootView);
      }
      unbinder = ButterKnife.bind(this, rootView);
    }
    return rootView;
  }

  @Override
  public void onDestroyView() {
    // rootView is kept, so the next onCreateView reuses it instead of inflating again.
    super.onDestroyView();
    if (unbinder != null) {
      unbinder.unbind();
    }
    if (disposables != null) {
      disposables.clear();
      LogUtil.info(tag, "size>>  " + disposables.size());
    }
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    LogUtil.verbose(tag, "onHiddenChanged -> " + hidden);
    super.onHiddenChanged(hidden);
    this.hidden = hidden;
    dispatchShown(!hidden);
  }

  @Override
  public void onPause() {
    super.onPause();
    // Only a fragment currently counted as shown reports hidden, so pause cannot send a second
    // hide.
    if (!hidden && getUserVisibleHint() && shown) {
      dispatchShown(false);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    if (!hidden && getUserVisibleHint() && !shown) {
      dispatchShown(true);
    }
  }

  public void setNeedPopulate() {
    LogUtil.debug(tag, "setNeedPopulate");
    needPopulate = true;
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    LogUtil.verbose(tag, "setUserVisibleHint -> " + isVisibleToUser);
    super.setUserVisibleHint(isVisibleToUser);
    if (activityCreated) {
      dispatchShown(isVisibleToUser);
    }
  }

  /**
   * Each click stream passes the first click and ignores further clicks for 1000 ms. The container
   * is created on first use.
   */
  public void addClickSubscription(View view, Consumer<Object> action) {
    if (disposables == null) {
      disposables = new CompositeDisposable();
    }
    Disposable disposable = RxView.clicks(view).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(action);
    LogUtil.info(tag, disposable.toString());
    disposables.add(disposable);
    LogUtil.info(tag, "size>>  " + disposables.size());
  }

}
