package app.gamebox.home;

import android.view.View;

import com.a3733.gamebox.widget.DynamicNewsLayout;

/**
 * Click listener that asks its DynamicNewsLayout to show its news.
 */
public class DynamicNewsClickListener implements View.OnClickListener {

    public final DynamicNewsLayout layout;

    public DynamicNewsClickListener(DynamicNewsLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        layout.showNews();
    }
}
