/*
 * Callback for a rendering Surface becoming available, changing size, updating and being
 * destroyed; the destroy hook returns a boolean to its caller.
 */
package app.video.surface;

import android.view.Surface;

public interface SurfaceStateListener {
    void onSurfaceAvailable(Surface surface);
    boolean onSurfaceDestroyed(Surface surface);
    void onSurfaceSizeChanged(Surface surface, int width, int height);
    void onSurfaceUpdated(Surface surface);
}
