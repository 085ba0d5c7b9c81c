// Stand-in for pl.droidsonroids.gif:android-gif-drawable, whose GIF decoder is native code (a .so for Android's
// bionic, loaded through ReLinker) that can't load on the JVM. The same drawable made with Android's own decoder:
// the GIF's blocks are read here, each frame is decoded by BitmapFactory (as a one-frame GIF of its own) and drawn
// onto the animation's canvas by the frame's disposal method; each draw schedules the next frame after the frame's
// delay, for the loop count the GIF (or setLoopCount) gives. Data that is not a GIF throws an IOException.
package pl.droidsonroids.gif;

import android.content.ContentResolver;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class GifDrawable extends Drawable {
    private static final class Frame {
        int gce = -1, disposal, delay = 100, left, top, width, height, start, end;
    }

    private final byte[] data;
    private final int globalEnd;
    private final List<Frame> frames = new ArrayList<>();
    private final Bitmap buffer;
    private final Canvas canvas;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private Bitmap previous;
    private int index, loop, loopCount = 1;
    private boolean running = true, scheduled;
    private final Runnable nextFrame = () -> {
        scheduled = false;
        if (index + 1 == frames.size() && loopCount != 0 && ++loop >= loopCount) {
            running = false;
            return;
        }
        try {
            render((index + 1) % frames.size());
        } catch (IOException e) {
            running = false;
        }
        invalidateSelf();
    };

    public GifDrawable(File file) throws IOException {
        this(read(new FileInputStream(file)));
    }

    public GifDrawable(String filePath) throws IOException {
        this(new File(filePath));
    }

    public GifDrawable(Resources res, int id) throws Resources.NotFoundException, IOException {
        this(read(res.openRawResource(id)));
    }

    public GifDrawable(ContentResolver resolver, Uri uri) throws IOException {
        this(read(resolver.openInputStream(uri)));
    }

    private GifDrawable(byte[] data) throws IOException {
        this.data = data;
        if (data.length < 13 || data[0] != 'G' || data[1] != 'I' || data[2] != 'F') {
            throw new IOException("Data is not in GIF format");
        }
        int p = 13 + colorTable(data[10]);
        globalEnd = p;
        Frame next = new Frame();
        try {
            while (data[p] != 0x3B) {
                if (data[p] == 0x21 && (data[p + 1] & 0xFF) == 0xF9) { // graphic control: disposal, delay
                    next.gce = p;
                    next.disposal = (data[p + 3] >> 2) & 7;
                    int delay = 10 * u16(p + 4);
                    next.delay = delay <= 10 ? 100 : delay;
                    p = skipBlocks(p + 2);
                } else if (data[p] == 0x21 && (data[p + 1] & 0xFF) == 0xFF && data[p + 2] == 11
                        && new String(data, p + 3, 8, "ISO-8859-1").equals("NETSCAPE") && data[p + 14] == 3) {
                    int count = u16(p + 16);
                    loopCount = count == 0 ? 0 : count + 1;
                    p = skipBlocks(p + 2);
                } else if (data[p] == 0x21) {
                    p = skipBlocks(p + 2);
                } else if (data[p] == 0x2C) {
                    next.left = u16(p + 1);
                    next.top = u16(p + 3);
                    next.width = u16(p + 5);
                    next.height = u16(p + 7);
                    next.start = p;
                    p = skipBlocks(p + 10 + colorTable(data[p + 9]) + 1);
                    next.end = p;
                    frames.add(next);
                    next = new Frame();
                } else {
                    throw new IOException("Unknown GIF block " + data[p]);
                }
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            if (frames.isEmpty()) {
                throw new IOException("GIF data ends early", e);
            }
        }
        if (frames.isEmpty()) {
            throw new IOException("GIF holds no frame");
        }
        buffer = Bitmap.createBitmap(Math.max(1, u16(6)), Math.max(1, u16(8)), Bitmap.Config.ARGB_8888);
        canvas = new Canvas(buffer);
        render(0);
    }

    /** 0 plays the animation forever. */
    public void setLoopCount(int loopCount) {
        this.loopCount = loopCount;
    }

    private void render(int i) throws IOException {
        if (i == 0) {
            buffer.eraseColor(Color.TRANSPARENT);
        } else {
            Frame last = frames.get(index);
            if (last.disposal == 2) {
                canvas.save();
                canvas.clipRect(last.left, last.top, last.left + last.width, last.top + last.height);
                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                canvas.restore();
            } else if (last.disposal == 3 && previous != null) {
                buffer.eraseColor(Color.TRANSPARENT);
                canvas.drawBitmap(previous, 0, 0, null);
            }
        }
        Frame frame = frames.get(i);
        if (frame.disposal == 3) {
            previous = buffer.copy(Bitmap.Config.ARGB_8888, false);
        }
        // the frame alone, as a GIF whose screen is the frame's rectangle
        ByteArrayOutputStream one = new ByteArrayOutputStream();
        one.write(data, 0, 6);
        writeU16(one, frame.width);
        writeU16(one, frame.height);
        one.write(data, 10, globalEnd - 10);
        if (frame.gce >= 0) {
            one.write(data, frame.gce, 8);
        }
        one.write(0x2C);
        writeU16(one, 0);
        writeU16(one, 0);
        one.write(data, frame.start + 5, frame.end - frame.start - 5);
        one.write(0x3B);
        Bitmap bitmap = BitmapFactory.decodeByteArray(one.toByteArray(), 0, one.size());
        if (bitmap == null) {
            throw new IOException("GIF frame " + i + " can't be decoded");
        }
        canvas.drawBitmap(bitmap, frame.left, frame.top, null);
        bitmap.recycle();
        index = i;
    }

    @Override
    public void draw(Canvas target) {
        target.drawBitmap(buffer, null, getBounds(), paint);
        if (running && frames.size() > 1 && !scheduled) {
            scheduled = true;
            scheduleSelf(nextFrame, SystemClock.uptimeMillis() + frames.get(index).delay);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return buffer.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return buffer.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    private int u16(int p) {
        return (data[p] & 0xFF) | (data[p + 1] & 0xFF) << 8;
    }

    private static int colorTable(byte packed) {
        return (packed & 0x80) == 0 ? 0 : 3 << ((packed & 7) + 1);
    }

    /** Skips the data sub-blocks from p (after an extension's label or an image's LZW code size). */
    private int skipBlocks(int p) {
        while (data[p] != 0) {
            p += (data[p] & 0xFF) + 1;
        }
        return p + 1;
    }

    private static void writeU16(ByteArrayOutputStream out, int value) {
        out.write(value & 0xFF);
        out.write(value >> 8);
    }

    private static byte[] read(InputStream in) throws IOException {
        if (in == null) {
            throw new IOException("No GIF data");
        }
        try (InputStream stream = in) {
            return stream.readAllBytes();
        }
    }
}
