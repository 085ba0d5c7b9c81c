package refactor.common.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import refactor.business.FZAppConstants;

/**
 * Saves what a laid-out view shows as a PNG picture.
 */
public class FZBitmapUtils {

    /**
     * Saves view into the app's picture folder as name + ".png"; null when it cannot be written.
     */
    public static File saveView(View view, String name) {
        return saveViewToFile(view, FZAppConstants.imageDir, name.endsWith(".png") ? name : name + ".png");
    }

    /**
     * Saves view as dir/fileName; null when the view has no size yet or the file cannot be
     * written.
     */
    public static File saveViewToFile(View view, String dir, String fileName) {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File folder = new File(dir);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            return null;
        }
        File file = new File(folder, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file;
        } catch (IOException e) {
            return null;
        } finally {
            bitmap.recycle();
        }
    }
}
