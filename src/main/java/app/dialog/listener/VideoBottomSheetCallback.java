/*
 * Bottom-sheet callback for VideoBottomSheetDialog. It records the latest slide offset on the
 * dialog and checks it when the sheet starts settling after release.
 */
package app.dialog.listener;

import android.view.View;

import com.a3733.gamebox.widget.dialog.VideoBottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class VideoBottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final VideoBottomSheetDialog dialog;
    public final BottomSheetBehavior behavior;

    public VideoBottomSheetCallback(VideoBottomSheetDialog dialog, BottomSheetBehavior behavior) {
        this.dialog = dialog;
        this.behavior = behavior;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {//隐藏
            // A hidden state is turned back into collapsed, so swiping the sheet out of view does
            // not leave it hidden.
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else if (newState == BottomSheetBehavior.STATE_SETTLING) {//松手后自动滑动
            // After release, the sheet is dismissed if it was last dragged to -0.28 or below. For
            // example, -0.3 closes it, while -0.2 lets it settle.
            if (dialog.sheetOffset <= -0.28) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
        dialog.sheetOffset = slideOffset;
    }
}
