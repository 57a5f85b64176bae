/*
 * Handles the Glide load of a tab button's second (selected-state) icon. It sizes the drawable and
 * appends it to the button's icon list, then stores that list in the shared map. If the button is
 * already checked, it shows the icon at once.
 */
package app.session;

import android.graphics.drawable.Drawable;
import android.widget.RadioButton;

import java.util.List;
import java.util.Map;

import common.ui.ViewUtils;

public class DrawableLoadListener implements com.bumptech.glide.request.RequestListener<Drawable> {
    /**
     * This list is shared with the first icon's listener, which adds the unselected icon before
     * this load starts. After onResourceReady it therefore holds the unselected icon at index 0
     * and the selected one at index 1.
     */
    private final List<Drawable> iconList;
    private final RadioButton button;
    private final Map<RadioButton, List<Drawable>> iconDrawables;

    public DrawableLoadListener(List<Drawable> iconList, RadioButton button, Map<RadioButton, List<Drawable>> iconDrawables) {
        this.iconList = iconList;
        this.button = button;
        this.iconDrawables = iconDrawables;
    }

    @Override
    public boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        resource.setBounds(0, 0, ViewUtils.dp2px(23), ViewUtils.dp2px(23));
        iconList.add(resource);
        iconDrawables.put(button, iconList);

        if (button.isChecked()) {
            button.setCompoundDrawables(null, resource, null, null);
        }
        // Returning false lets Glide still hand the drawable to its target.
        return false;
    }
}
