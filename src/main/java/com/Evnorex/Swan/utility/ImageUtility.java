package com.Evnorex.Swan.utility;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import com.Evnorex.Swan.R;

/**
 * Turns views into bitmaps and bitmaps into files.
 */
public class ImageUtility {
    private static final ImageUtility instance = new ImageUtility();

    public static ImageUtility getInstance() {
        return instance;
    }

    /**
     * The view as drawn now, or null while it has no size.
     */
    public Bitmap loadBitmapFromView(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * A new, empty file in the pictures folder named after the app.
     */
    public File getOutputMediaFile(Context context, String extension) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), context.getString(R.string.app_name));
        return newFile(dir, extension);
    }

    /**
     * A new, empty file among the app's temporary files, which the app's FileProvider shares.
     */
    public String getExternalTempPath(Context context) {
        return newFile(context.getCacheDir(), ".jpg").getPath();
    }

    private File newFile(File dir, String extension) {
        dir.mkdirs();
        try {
            return File.createTempFile("IMG_", extension, dir);
        } catch (IOException e) {
            return new File(dir, "IMG_" + System.currentTimeMillis() + extension);
        }
    }

    /**
     * Writes the bitmap as a JPEG; the path, or null when it could not be written.
     */
    public String saveBitmapToPath(Bitmap bitmap, String path) {
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
            return path;
        } catch (IOException e) {
            return null;
        }
    }

    public void updateGallery(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, new String[]{"image/jpeg"}, null);
    }
}
