package app.util;

import android.view.View;

/**
 * One click listener shared by several views: a click within options.interval ms of the last
 * accepted one (on any of them) is dropped, the others go to options.listener.
 */
public class ClickHelper implements View.OnClickListener {

    public final Options options = new Options();
    public long lastClickTime;

    public static ClickHelper bind(View... views) {
        ClickHelper helper = new ClickHelper();
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(helper);
            }
        }
        return helper;
    }

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < options.interval) {
            return;
        }
        lastClickTime = now;
        if (options.listener != null) {
            options.listener.onViewClick(v);
        }
    }

    public static class Options {
        public long interval;
        public OnViewClickListener listener;
    }

    public interface OnViewClickListener {
        void onViewClick(View view);
    }
}
