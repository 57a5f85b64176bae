/*
 * Callback told when a video Surface becomes available for use.
 */
package app.video.surface;

import android.view.Surface;

public interface SurfaceAvailableListener {
    void onSurfaceAvailable(Surface surface);
}
