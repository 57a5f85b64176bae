/*
 * Turns install-verification events into button text and progress styling for the button's own
 * game, matched by package name ignoring case. A ready-to-play state takes precedence, and only
 * statuses 1 and 2 change the button.
 */
package app.download.ops;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.a3733.gamebox.download.DownloadButton;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

public class DownloadStateConsumer implements Consumer<DownloadButton.InstallEvent> {
    public final DownloadButton button;

    public DownloadStateConsumer(DownloadButton button) {
        this.button = button;
    }

    @Override
    public void accept(@NonNull DownloadButton.InstallEvent event) throws Exception {
        if (button.gameInfo == null) {
            return;
        }
        String packageName = button.gameInfo.getPackageName();
        // An empty game package name never matches, and a null event package name fails
        // equalsIgnoreCase.
        if (!TextUtils.isEmpty(packageName) && button.gameInfo.getPackageName().equalsIgnoreCase(event.packageName)) {
            if (button.showStartPlayIfReady()) {
                return;
            }
            switch (event.status) {
                case 1: // 安装验证开始
                    button.textView.setText("验证中");
                    // The button stays disabled while verification runs, so it can't be tapped
                    // mid-check.
                    button.setEnabled(false);
                    break;
                case 2: // 安装验证结束
                    Drawable installDrawable = button.installDrawable;
                    // Secondary progress is cleared before the drawable swap and then set to the
                    // full max of 100, so the install drawable shows as a full bar.
                    button.progressBar.setSecondaryProgress(0);
                    button.progressBar.setProgressDrawable(installDrawable);
                    button.textView.setText("安装");
                    button.progressBar.setMax(100);
                    button.progressBar.setSecondaryProgress(100);
                    button.setEnabled(true);
                    break;
            }
        }
    }

}
