/*
 * Keyboard callback tied to a VideoBottomSheetDialog; the class itself only stores the dialog
 * reference.
 */
package app.dialog.listener;

import com.a3733.gamebox.widget.dialog.VideoBottomSheetDialog;

import app.admin.KeyboardWatcher;

public class VideoBottomSheetListener implements KeyboardWatcher.KeyboardCallback {

    public final VideoBottomSheetDialog dialog;

    public VideoBottomSheetListener(VideoBottomSheetDialog dialog) {
        this.dialog = dialog;
    }

}
