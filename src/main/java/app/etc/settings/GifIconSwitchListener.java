/*
 * Toggles animated GIF icons: it saves the choice under "icon_open_gif" and sets
 * ImageLoader.useDrawable at once.
 */
package app.etc.settings;

import android.widget.CompoundButton;

import app.image.ImageLoader;
import app.session.SettingsStore;
import app.util.ToastUtil;

import com.a3733.gamebox.ui.etc.AppSettingsActivity;

import app.text.TextBuilder;

public class GifIconSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final AppSettingsActivity activity;

    public GifIconSwitchListener(AppSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // The comparison runs before saving, so the restart notice appears only when the new value
        // differs from the stored one; switching back to the stored value shows nothing.
        if (checked != SettingsStore.INSTANCE.isIconOpenGif()) {
            ToastUtil.showToast(activity.activity, "下次重新启动生效");
        }
        TextBuilder.putBoolean(SettingsStore.INSTANCE.prefs, "icon_open_gif", checked);
        ImageLoader.useDrawable = checked;
    }
}
