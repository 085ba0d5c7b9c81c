package refactor.business.schoolClass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fz.module.learn.LearnRouter;
import com.fz.lib.lib_ocr.PhotoPickerDialog;
import com.fz.lib.lib_ocr.TextEditActivity;
import com.fz.lib.lib_ocr.TextSelectActivity;
import com.fz.peiyin.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import com.google.gson.JsonParser;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.shadows.ShadowAudioRecord;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import backend.JobBackend;
import refactor.business.FZPreferenceHelper;
import refactor.business.classTask.addTask.AddTaskSuccessActivity;
import refactor.business.ocrtask.OcrTaskDubActivity;
import refactor.business.login.model.FZUser;
import refactor.business.schoolClass.activity.FZClassActivity;
import refactor.business.schoolClass.activity.FZPublishClassOcrWorkActivity;
import refactor.common.login.FZLoginManager;
import refactor.sdkinit.SDKInit;

/**
 * A teacher's OCR photo task, from the class area's Assign a task: Scan, a photo of a printed page chosen from
 * the album, the text recognised on it (the OCR service), the lines selected by tapping their boxes on the photo and
 * confirmed; the task screen shows the words and publishes them to a class; a student of the class opens the task, reads
 * each line into the microphone (scrolling the next one up to be read), sees it scored and hands the task in.
 */
@RunWith(RobolectricTestRunner.class)
public class OcrTaskJobTest {
    private JobBackend backend;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        backend = JobBackend.start("ocr49");
        FZPreferenceHelper.getInstance().setAgreePrivacy(true);
        SDKInit.initSdks();
        // ARouter keeps the application of the first test that initialised it
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(getClass().getClassLoader(),
                "com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the microphone: a student's voice, a tone delivered at the pace a device records it (44.1 kHz mono 16-bit)
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            private long read;

            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                for (int i = 0; i + 1 < size; i += 2, read += 2) {
                    short sample = (short) (8000 * Math.sin(2 * Math.PI * 220 * read / 2 / 44100.0));
                    data[offset + i] = (byte) sample;
                    data[offset + i + 1] = (byte) (sample >> 8);
                }
                try {
                    Thread.sleep(size * 1000L / 88200);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return size & ~1;
            }
        });
        FZUser user = FZUser.getDefaulUser();
        user.uid = 49;
        user.type = FZUser.TYPE_MOBILE;
        user.auth_token = "t49";
        FZLoginManager.getInstance().updateUser(user);
    }

    @After
    public void tearDown() {
        ShadowAudioRecord.clearSource();
        FZLoginManager.getInstance().logout(app);
        backend.stop();
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi") // a phone's portrait screen, 720 x 1520
    public void aPhotoOfPrintedWordsIsPublishedAndDubbed() throws Exception {
        // the teacher's class area: assign a task, a textbook (OCR) task
        LearnRouter.navigateToSchoolArea();
        Activity area = Robolectric.buildActivity(FZClassActivity.class, next(FZClassActivity.class)).setup().get();
        assertTrue(JobBackend.await(() -> area.findViewById(R.id.tv_add_task) != null && area.findViewById(R.id.tv_add_task).isShown()));
        userPause();
        area.findViewById(R.id.tv_add_task).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((View) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "教材配音").getParent()).performClick();
        Activity task = Robolectric.buildActivity(FZPublishClassOcrWorkActivity.class, next(FZPublishClassOcrWorkActivity.class)).setup().get();
        task.findViewById(R.id.btn_scan).performClick();
        Activity picker = Robolectric.buildActivity(PhotoPickerDialog.class, next(PhotoPickerDialog.class)).setup().get();
        userPause(); // the album button ignores a tap within 500 ms of the one before
        picker.findViewById(R.id.btnAlbum).performClick();

        // the album: a photo of a printed page, chosen
        Intent album = shadowOf(picker).getNextStartedActivityForResult().intent;
        BufferedImage page = new BufferedImage(800, 220, BufferedImage.TYPE_INT_RGB);
        Graphics2D pen = page.createGraphics();
        pen.setColor(Color.WHITE);
        pen.fillRect(0, 0, 800, 220);
        pen.setColor(Color.BLACK);
        pen.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 40));
        pen.drawString("The lighthouse keeper", 30, 80);
        pen.drawString("waves at ships.", 30, 160);
        File photo = new File(app.getCacheDir(), "page.png");
        ImageIO.write(page, "png", photo);
        shadowOf(picker).receiveResult(album, Activity.RESULT_OK, new Intent().putExtra("single_uri", Uri.fromFile(photo)));

        Activity select = Robolectric.buildActivity(TextSelectActivity.class, next(TextSelectActivity.class)).setup().get();
        assertTrue(JobBackend.await(() -> select.findViewById(R.id.imgScaningBg).getVisibility() != View.VISIBLE));
        tapPhoto(select, 200, 65); // the lines the class will read, tapped where the photo shows them
        tapPhoto(select, 150, 145);
        select.findViewById(R.id.btnOk).performClick();
        Activity edit = Robolectric.buildActivity(TextEditActivity.class, next(TextEditActivity.class)).setup().get();
        edit.findViewById(R.id.btnOk).performClick();

        assertEquals("1.The lighthouse keeper\n\n2.waves at ships.", ((TextView) task.findViewById(R.id.tv_result)).getText().toString());

        // the class chosen, the task published with the words
        assertTrue(JobBackend.await(() -> task.findViewById(R.id.layout_class_item) != null));
        task.findViewById(R.id.layout_class_item).performClick();
        userPause();
        task.findViewById(R.id.btn_publish).performClick();
        assertTrue(JobBackend.await(() -> posted("class/group/add_task").contains("The lighthouse keeper")));
        String published = posted("class/group/add_task");
        assertTrue(published.contains("\"task_type\":\"7\"") && published.contains("\"group_id\":\"49\""));
        next(AddTaskSuccessActivity.class);

        // a student of the class dubs it: the task gives the words the teacher published
        String words = JsonParser.parseString(JsonParser.parseString(published).getAsJsonObject().get("data").getAsJsonObject()
                .get("photo_content").getAsString()).getAsJsonObject().get("content").toString();
        backend.answer("class/group/studentTaskDetail", "{\"status\":1,\"msg\":\"\",\"data\":{\"photos_content\":" + words + "}}");
        FZUser student = FZUser.getDefaulUser();
        student.uid = 50;
        student.type = FZUser.TYPE_MOBILE;
        student.auth_token = "t50";
        student.is_vip = 1;
        student.upload_token = "ak:sign:" + Base64.encodeToString("{\"scope\":\"dubs\",\"deadline\":4102444800}".getBytes(),
                Base64.URL_SAFE | Base64.NO_WRAP);
        FZLoginManager.getInstance().updateUser(student);
        OcrTaskDubActivity.createJump(app, "88").start();
        ActivityController<OcrTaskDubActivity> dub = Robolectric.buildActivity(OcrTaskDubActivity.class, next(OcrTaskDubActivity.class)).setup();
        View root = dub.get().getWindow().getDecorView();
        assertTrue(JobBackend.await(() -> find(root, "The lighthouse keeper") != null));
        RecyclerView lines = dub.get().findViewById(R.id.recycler_view);
        userPause();
        String first = recordLine(lines, 0);
        // the list scrolled up by a finger until the second line is at the top, the line to record
        dragUp(lines, lines.findViewHolderForAdapterPosition(0).itemView.getHeight() + 20);
        assertTrue(JobBackend.await(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); // its frames pass
            RecyclerView.ViewHolder line = lines.findViewHolderForAdapterPosition(1);
            return lines.getScrollState() == RecyclerView.SCROLL_STATE_IDLE && line != null && line.itemView.getTop() == 0;
        }));
        String second = recordLine(lines, 1);

        // handed in: the recording uploaded, the task committed with both lines' scores (its content, JSON in a JSON text)
        lines.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_submit).performClick();
        assertTrue(JobBackend.await(() -> posted("class/group/commitPhotosTask").contains("\"task_id\":\"88\"")));
        String committed = posted("class/group/commitPhotosTask");
        assertTrue(committed, committed.contains("ocr_task_") && committed.contains("sort\\\":1,\\\"score\\\":" + first)
                && committed.contains("sort\\\":2,\\\"score\\\":" + second));
    }

    /**
     * A user's next tap comes after the app's double-tap guard (FZUtils.isFastDoubleClick/isFastClick: one static
     * wall-clock time shared by every guarded tap, 500 ms), which drops a tap sooner than that after the last one; on a
     * warm JVM the steps between two taps here take less.
     */
    private static void userPause() throws InterruptedException {
        Thread.sleep(500);
    }

    /** Records the line at this place of the list and gives the score it shows once the recording ends. */
    private static String recordLine(RecyclerView lines, int position) throws InterruptedException {
        record(lines.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.imgRecord));
        java.util.function.Supplier<TextView> score = () -> lines.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tvScore);
        java.util.function.BooleanSupplier scored = () -> score.get().isShown() && score.get().getText().toString().matches("\\d+");
        assertTrue(JobBackend.await(scored) || JobBackend.await(scored)); // the line is scored once the recording ends
        return score.get().getText().toString();
    }

    /** A finger drags the list up by this many pixels, slowly, and rests before it lifts (no fling). */
    private static void dragUp(RecyclerView list, int distance) {
        float x = 10;
        float y = list.getHeight() - 10;
        long down = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 100, MotionEvent.ACTION_MOVE, x, y - distance * i / 10f, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 1500, MotionEvent.ACTION_UP, x, y - distance, 0));
    }

    /**
     * Taps the line picker where its photo (800 x 220, drawn fit to the centre of its view) shows this point of the page:
     * a line's box lies there, within the drawn photo.
     */
    private static void tapPhoto(Activity select, float x, float y) {
        View photo = select.findViewById(R.id.imgBg);
        float scale = Math.min(photo.getWidth() / 800f, photo.getHeight() / 220f);
        float left = photo.getLeft() + (photo.getWidth() - 800 * scale) / 2;
        float top = photo.getTop() + (photo.getHeight() - 220 * scale) / 2;
        ViewGroup boxes = (ViewGroup) photo.getParent();
        View box = null;
        for (int i = 0; i < boxes.getChildCount(); i++) {
            View child = boxes.getChildAt(i);
            if (child instanceof TextView && child.getLeft() <= left + x * scale && left + x * scale < child.getRight()
                    && child.getTop() <= top + y * scale && top + y * scale < child.getBottom()) {
                box = child;
            }
        }
        assertTrue("a box at " + x + "," + y, box != null && box.getLeft() >= left && box.getRight() <= left + 800 * scale
                && box.getTop() >= top && box.getBottom() <= top + 220 * scale);
        int[] at = new int[2];
        boxes.getLocationInWindow(at);
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            select.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0] + left + x * scale, at[1] + top + y * scale, 0));
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Holds the record button down for a second and a half, as a student reads the line. */
    private static void record(View button) throws InterruptedException {
        int[] at = new int[2];
        button.getLocationOnScreen(at);
        float x = at[0] + button.getWidth() / 2f;
        float y = at[1] + button.getHeight() / 2f;
        long down = android.os.SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        long until = System.currentTimeMillis() + 1500;
        JobBackend.await(() -> System.currentTimeMillis() > until);
        button.dispatchTouchEvent(MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
    }

    private String posted(String path) {
        try {
            return String.valueOf(backend.get(path));
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A text view on screen showing this text. */
    private static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private Intent next(Class<? extends Activity> type) throws InterruptedException {
        Intent[] found = new Intent[1];
        JobBackend.await(() -> {
            for (Intent intent; found[0] == null && (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                    found[0] = intent;
                }
            }
            return found[0] != null;
        });
        if (found[0] == null) {
            throw new AssertionError(type.getSimpleName() + " was not started");
        }
        return found[0];
    }
}
