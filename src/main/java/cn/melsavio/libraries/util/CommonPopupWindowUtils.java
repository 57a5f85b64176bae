/*
 * A PopupWindow whose show calls first set the host Activity window's alpha to backgroundLevel,
 * and whose dismiss sets it back to 1. Builder gathers the layout, size, animation and dim level
 * in a PopupParams. create then inflates the layout, applies the settings to a new popup and, if a
 * ChildViewListener is set, passes it the view. Dimming needs an Activity context; any other
 * context shows the popup undimmed.
 */
package cn.melsavio.libraries.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Popup window built from a layout with a Builder: size, animation, how far the screen behind it
 * dims, and a listener that gets the inflated view to wire up its children.
 */
public class CommonPopupWindowUtils extends PopupWindow {

    /**
     * Gets the popup's inflated view once, with the layout it came from.
     */
    public interface ChildViewListener {
        void onChildView(View view, int layoutResId);
    }

    public final Context context;
    /**
     * A value of 1 means no dimming; create copies the builder's level into this field.
     */
    public float backgroundLevel = 1f;

    public CommonPopupWindowUtils(Context context) {
        this.context = context;
    }

    @Override
    public void showAsDropDown(View anchor) {
        dimBackground(backgroundLevel);
        super.showAsDropDown(anchor);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        dimBackground(backgroundLevel);
        super.showAsDropDown(anchor, xoff, yoff);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        dimBackground(backgroundLevel);
        super.showAtLocation(parent, gravity, x, y);
    }

    /**
     * Every close that goes through dismiss restores full alpha, whatever level was used to show
     * the popup.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        dimBackground(1f);
    }

    /**
     * Sets the alpha of the window behind the popup (1 leaves it as it is).
     */
    public final void dimBackground(float level) {
        if (context instanceof Activity) {
            WindowManager.LayoutParams attrs = ((Activity) context).getWindow().getAttributes();
            // An unchanged alpha is skipped, so showing at level 1 on an undimmed window never
            // updates the window attributes.
            if (attrs.alpha != level) {
                attrs.alpha = level;
                ((Activity) context).getWindow().setAttributes(attrs);
            }
        }
    }

    public static class PopupParams {
        public int layoutResId;
        public int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        public int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        public int animationStyle;
        public float backgroundLevel = 1f;
        public boolean touchable = true;
        public boolean outsideTouchable = true;
        public boolean focusable = true;
    }

    public static class Builder {
        public final Context context;
        public final PopupParams params = new PopupParams();
        /**
         * Null means no callback; otherwise create calls it once per popup built.
         */
        public ChildViewListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(int layoutResId) {
            params.layoutResId = layoutResId;
            return this;
        }

        public Builder setWidthAndHeight(int width, int height) {
            params.width = width;
            params.height = height;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            params.animationStyle = animationStyle;
            return this;
        }

        public Builder setBackgroundLevel(float level) {
            params.backgroundLevel = level;
            return this;
        }

        public CommonPopupWindowUtils create() {
            CommonPopupWindowUtils popup = new CommonPopupWindowUtils(context);
            // Inflating with a null parent drops the root's layout params. The popup size comes
            // from params.width and params.height instead, which default to WRAP_CONTENT.
            View view = LayoutInflater.from(context).inflate(params.layoutResId, null);
            popup.setContentView(view);
            popup.setWidth(params.width);
            popup.setHeight(params.height);
            // An animationStyle of 0 keeps PopupWindow's default animation.
            if (params.animationStyle != 0) {
                popup.setAnimationStyle(params.animationStyle);
            }
            popup.backgroundLevel = params.backgroundLevel;
            popup.setTouchable(params.touchable);
            popup.setFocusable(params.focusable);
            popup.setOutsideTouchable(params.outsideTouchable);
            // A background drawable is needed for outside-touch dismissal before API 23;
            // transparent keeps only the layout's own drawing visible.
            popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (listener != null) {
                // The listener gets the view and the layout id, so one listener can tell apart the
                // popups it wires.
                listener.onChildView(view, params.layoutResId);
            }
            return popup;
        }
    }
}
