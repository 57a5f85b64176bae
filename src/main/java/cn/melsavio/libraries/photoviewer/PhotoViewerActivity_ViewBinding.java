/*
 * Binds and clears the PhotoViewerActivity view fields for ButterKnife. The constructor looks up
 * each id in source and assigns the view to target; Utils.findRequiredView* fails if a view is
 * missing or has the wrong type. unbind sets every field back to null.
 */
package cn.melsavio.libraries.photoviewer;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.R;
import cn.melsavio.libraries.widget.HackyViewPager;

public class PhotoViewerActivity_ViewBinding implements Unbinder {
  public PhotoViewerActivity target;

  public PhotoViewerActivity_ViewBinding(PhotoViewerActivity target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
    target.hackyViewPager = Utils.findRequiredViewAsType(source, R.id.hackyViewPager, "field 'hackyViewPager'", HackyViewPager.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.btnSaveImg = Utils.findRequiredView(source, R.id.btnSaveImg, "field 'btnSaveImg'");
    target.btnRotateImg = Utils.findRequiredView(source, R.id.btnRotateImg, "field 'btnRotateImg'");
  }

  @Override
  public void unbind() {
    PhotoViewerActivity target = this.target;
    // unbind works only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.hackyViewPager = null;
    target.textView = null;
    target.btnSaveImg = null;
    target.btnRotateImg = null;
  }
}
