package org.wysaid.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the native camera renderer of the camera library, a device that can't run here.
 * It keeps the camera, flash mode, filter and intensity it is told, draws a plain preview from
 * them, and a shot is a bitmap of its own size drawn the same way.
 */
public class CameraGLSurfaceView extends View {
    public interface TakePictureCallback {
        void takePictureOK(Bitmap bmp);
    }

    private boolean backCamera = true;
    private String flashMode = "off";
    private String filterConfig = "";
    private float intensity = 1f;

    public CameraGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void switchCamera() {
        backCamera = !backCamera;
        invalidate();
    }

    public void setFlashLightMode(String mode) {
        flashMode = mode;
    }

    public void setFilterWithConfig(String config) {
        filterConfig = config;
        invalidate();
    }

    public void setFilterIntensity(float intensity) {
        this.intensity = intensity;
        invalidate();
    }

    public void takeShot(TakePictureCallback callback) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        draw(canvas);
        if (backCamera && "on".equals(flashMode)) {
            canvas.drawColor(Color.argb(80, 255, 255, 255));
        }
        callback.takePictureOK(bitmap);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(backCamera ? Color.rgb(40, 60, 80) : Color.rgb(80, 60, 40));
        if (!filterConfig.isEmpty()) {
            canvas.drawColor((filterConfig.hashCode() & 0xFFFFFF) | ((int) (intensity * 128) << 24));
        }
    }
}
