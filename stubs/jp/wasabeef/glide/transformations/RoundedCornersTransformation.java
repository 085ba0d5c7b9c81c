// Stand-in for glide-transformations' RoundedCornersTransformation (the served versions do not
// fit Glide 3): draws the image with the chosen corners rounded.
package jp.wasabeef.glide.transformations;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class RoundedCornersTransformation extends BitmapTransformation {

    public enum CornerType {
        ALL, TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT, TOP, BOTTOM, LEFT, RIGHT,
        OTHER_TOP_LEFT, OTHER_TOP_RIGHT, OTHER_BOTTOM_LEFT, OTHER_BOTTOM_RIGHT,
        DIAGONAL_FROM_TOP_LEFT, DIAGONAL_FROM_TOP_RIGHT
    }

    private final int radius;
    private final int margin;
    private final CornerType cornerType;

    public RoundedCornersTransformation(Context context, int radius, int margin, CornerType cornerType) {
        super(context);
        this.radius = radius;
        this.margin = margin;
        this.cornerType = cornerType;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        Canvas canvas = new Canvas(result);
        float right = width - margin;
        float bottom = height - margin;
        canvas.drawRoundRect(new RectF(margin, margin, right, bottom), radius, radius, paint);
        // square off the corners that stay sharp
        float r = radius;
        boolean[] round = roundedCorners(); // top-left, top-right, bottom-left, bottom-right
        if (!round[0]) canvas.drawRect(margin, margin, margin + r, margin + r, paint);
        if (!round[1]) canvas.drawRect(right - r, margin, right, margin + r, paint);
        if (!round[2]) canvas.drawRect(margin, bottom - r, margin + r, bottom, paint);
        if (!round[3]) canvas.drawRect(right - r, bottom - r, right, bottom, paint);
        return result;
    }

    private boolean[] roundedCorners() {
        switch (cornerType) {
            case TOP_LEFT: return new boolean[]{true, false, false, false};
            case TOP_RIGHT: return new boolean[]{false, true, false, false};
            case BOTTOM_LEFT: return new boolean[]{false, false, true, false};
            case BOTTOM_RIGHT: return new boolean[]{false, false, false, true};
            case TOP: return new boolean[]{true, true, false, false};
            case BOTTOM: return new boolean[]{false, false, true, true};
            case LEFT: return new boolean[]{true, false, true, false};
            case RIGHT: return new boolean[]{false, true, false, true};
            case OTHER_TOP_LEFT: return new boolean[]{false, true, true, true};
            case OTHER_TOP_RIGHT: return new boolean[]{true, false, true, true};
            case OTHER_BOTTOM_LEFT: return new boolean[]{true, true, false, true};
            case OTHER_BOTTOM_RIGHT: return new boolean[]{true, true, true, false};
            case DIAGONAL_FROM_TOP_LEFT: return new boolean[]{true, false, false, true};
            case DIAGONAL_FROM_TOP_RIGHT: return new boolean[]{false, true, true, false};
            default: return new boolean[]{true, true, true, true};
        }
    }

    @Override
    public String getId() {
        return "RoundedCornersTransformation(radius=" + radius + ", margin=" + margin + ", cornerType=" + cornerType + ")";
    }
}
