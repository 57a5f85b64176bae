package app.core.base.ui;

import android.view.View;

/**
 * Toolbar settings that can be chained: each returns the toolbar.
 */
public interface ToolbarActions {
    ToolbarActions setNavigationOnClickListener(View.OnClickListener listener);

    ToolbarActions setRightTitleBackground(int background);

    ToolbarActions setRightTitleClickListener(View.OnClickListener listener);

    ToolbarActions setRightTitleColor(int colorId);
}
