package com.fz.lib.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Saves what a view shows as a PNG file.
 */
public class FZBitmapUtils {

    /** Draws the view into a bitmap of its size and writes it to dir/name.png; null on failure. */
    public static File saveViewToFile(View view, String dir, String name) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File folder = new File(dir);
        folder.mkdirs();
        File file = new File(folder, name.endsWith(".png") ? name : name + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file;
        } catch (IOException e) {
            return null;
        } finally {
            bitmap.recycle();
        }
    }

    /** Saves the view in the shared pictures folder. */
    public static File saveView(View view, String name) {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        return saveViewToFile(view, pictures.getAbsolutePath(), name);
    }
}
