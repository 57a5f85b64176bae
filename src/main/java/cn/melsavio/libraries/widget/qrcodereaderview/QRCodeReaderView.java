/*
 * Shows the camera preview on this surface and decodes QR codes from its frames with ZXing. The
 * surface callbacks drive the camera: surfaceCreated opens it and starts the preview, and
 * surfaceDestroyed stops and releases it. Each preview frame goes from onPreviewFrame to
 * decodeFrame, which runs decode on a background thread and posts the result to the main-thread
 * handler for the listener. The previewing and decoding flags and the autofocus task are shared by
 * these paths, and the autofocus loop keeps going only while previewing.
 */
package cn.melsavio.libraries.widget.qrcodereaderview;

import android.content.Context;
import android.graphics.PointF;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Camera preview that decodes QR codes (ZXing) from its preview frames and reports the first text
 * it reads. Frames can also be handed in directly with decodeFrame.
 */
public class QRCodeReaderView extends SurfaceView implements SurfaceHolder.Callback, Camera.PreviewCallback {

    /**
     * onQRCodeRead is always posted to the main looper; onQRCodeStart, onQRCodeError and
     * onQRCodeStop run on whichever thread called startPreview or stopPreview.
     */
    public interface OnQRCodeReadListener {
        void onQRCodeRead(String text, PointF[] points);

        void onQRCodeError();

        void onQRCodeStart();

        void onQRCodeStop();
    }

    public OnQRCodeReadListener listener;
    public Camera camera;
    public int cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
    public long autofocusInterval = 5000L;
    public boolean previewing;
    public boolean decoding;
    public final QRCodeReader reader = new QRCodeReader();
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * With no core threads and an unbounded queue, this pool uses at most one worker thread, so
     * decodes run one at a time.
     */
    public final ExecutorService decodeExecutor = new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS,
            new LinkedBlockingQueue<Runnable>());

    /**
     * Asks for one autofocus and then reposts itself every autofocusInterval ms. The loop ends on
     * the first run after the camera is gone or the preview has stopped. A failing autoFocus is
     * only logged, so the loop goes on.
     */
    public final Runnable autofocusTask = new Runnable() {
        @Override
        public void run() {
            if (camera != null && previewing) {
                try {
                    camera.autoFocus(null);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
                handler.postDelayed(autofocusTask, autofocusInterval);
            }
        }
    };

    public QRCodeReaderView(Context context) {
        this(context, null);
    }

    public QRCodeReaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    public void setOnQRCodeReadListener(OnQRCodeReadListener listener) {
        this.listener = listener;
    }

    public void setAutofocusInterval(long autofocusInterval) {
        this.autofocusInterval = autofocusInterval;
    }

    public void setBackCamera() {
        cameraId = findCamera(Camera.CameraInfo.CAMERA_FACING_BACK);
    }

    /**
     * Returns the index of the first camera with the given facing, or 0 when none matches, which
     * includes a device that reports no cameras.
     */
    public static int findCamera(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Opens the camera if needed and starts the preview; a camera that fails is reported through
     * onQRCodeError.
     */
    public void startPreview() {
        try {
            if (camera == null) {
                camera = Camera.open(cameraId);
                if (camera == null) {
                    throw new RuntimeException("no camera");
                }
                // The rotation is set only on a freshly opened camera; a camera kept across a stop
                // and a start keeps the rotation it has.
                camera.setDisplayOrientation(90);
            }
            camera.setPreviewDisplay(getHolder());
            camera.setPreviewCallback(this);
            camera.startPreview();
            previewing = true;
            // Removing the task first means calling startPreview again while previewing still
            // leaves only one autofocus loop.
            handler.removeCallbacks(autofocusTask);
            handler.postDelayed(autofocusTask, autofocusInterval);
            if (listener != null) {
                listener.onQRCodeStart();
            }
        } catch (Exception e) {
            e.printStackTrace();
            releaseCamera();
            if (listener != null) {
                listener.onQRCodeError();
            }
        }
    }

    public void stopPreview() {
        handler.removeCallbacks(autofocusTask);
        if (camera != null && previewing) {
            try {
                camera.setPreviewCallback(null);
                camera.stopPreview();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        // onQRCodeStop fires only on the change from previewing to stopped, so a second
        // stopPreview reports nothing.
        boolean wasPreviewing = previewing;
        previewing = false;
        if (wasPreviewing && listener != null) {
            listener.onQRCodeStop();
        }
    }

    public final void releaseCamera() {
        handler.removeCallbacks(autofocusTask);
        if (camera != null) {
            try {
                camera.setPreviewCallback(null);
                camera.release();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            camera = null;
        }
        previewing = false;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Stop must come before release, because releaseCamera clears previewing without telling
        // the listener, and the other order would skip onQRCodeStop.
        stopPreview();
        releaseCamera();
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (data == null || camera == null) {
            return;
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        decodeFrame(data, size.width, size.height);
    }

    /**
     * Decodes one YUV (NV21) frame off the main thread; a code found is reported on the main
     * thread while the preview runs or when no camera is open.
     */
    public void decodeFrame(final byte[] yuv, final int width, final int height) {
        // Frames that arrive while a decode is running are dropped rather than queued, so old
        // frames do not pile up behind it.
        if (decoding) {
            return;
        }
        decoding = true;
        decodeExecutor.execute(new Runnable() {
            @Override
            public void run() {
                final Result result = decode(yuv, width, height);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The flag is cleared even when nothing was found, so the next frame can
                        // be decoded. A result that arrives after stopPreview is dropped, but
                        // frames passed in while no camera is open are still reported.
                        decoding = false;
                        if (result != null && listener != null && (previewing || camera == null)) {
                            listener.onQRCodeRead(result.getText(), toPoints(result.getResultPoints()));
                        }
                    }
                });
            }
        });
    }

    public final Result decode(byte[] yuv, int width, int height) {
        // Only the luminance plane is read: the first width × height bytes of an NV21 buffer,
        // covering the whole frame and not mirrored.
        LuminanceSource source = new PlanarYUVLuminanceSource(yuv, width, height, 0, 0, width, height, false);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            // Any decode failure, including a frame with no code in it, returns null. The reset in
            // finally clears the shared reader before the next frame.
            return reader.decode(new BinaryBitmap(new HybridBinarizer(source)), hints);
        } catch (Exception e) {
            return null;
        } finally {
            reader.reset();
        }
    }

    public static PointF[] toPoints(ResultPoint[] resultPoints) {
        // A null array becomes an empty one, so the listener never gets null points.
        if (resultPoints == null) {
            return new PointF[0];
        }
        PointF[] points = new PointF[resultPoints.length];
        for (int i = 0; i < resultPoints.length; i++) {
            points[i] = new PointF(resultPoints[i].getX(), resultPoints[i].getY());
        }
        return points;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // This does no harm after surfaceDestroyed, because releaseCamera with a null camera only
        // clears previewing.
        releaseCamera();
    }
}
