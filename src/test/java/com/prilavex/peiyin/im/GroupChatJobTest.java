package com.prilavex.peiyin.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.fz.lib.ui.widget.AvatarView;
import com.fz.peiyin.R;
import com.prilavex.peiyin.group.GroupSimpleDetailAcitity;
import com.prilavex.peiyin.group.wrapper.GroupChatWrapperActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import backend.JobBackend;
import refactor.business.FZPreferenceHelper;
import refactor.business.login.model.FZUser;
import refactor.common.login.FZLoginManager;
import refactor.common.picturePicker.FZPicker;
import refactor.sdkinit.SDKInit;

/**
 * In a group's chat a member sends a text, a picture and a voice message; each shows in the chat with the
 * member's avatar, and the group's notice shows above them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the picture is a real JPEG that the chat scales and uploads
public class GroupChatJobTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private JobBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = JobBackend.start("chat28");
        FZPreferenceHelper.getInstance().setAgreePrivacy(true);
        SDKInit.initSdks();
        FZUser user = FZUser.getDefaulUser();
        user.uid = 7;
        user.type = FZUser.TYPE_MOBILE;
        user.auth_token = "t7";
        user.status = 1;
        user.nickname = "Sam Rivers";
        user.avatar = System.getProperty("peiyin.api.base") + "/cover.png";
        user.upload_msgtoken = "ak:sign:" + Base64.encodeToString("{\"scope\":\"msg\",\"deadline\":4102444800}".getBytes(),
                Base64.URL_SAFE | Base64.NO_WRAP);
        user.msglog_url = System.getProperty("peiyin.api.base") + "/msg/";
        FZLoginManager.getInstance().updateUser(user);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        FZLoginManager.getInstance().logout(app);
        backend.stop();
    }

    @Test
    public void textPictureAndVoiceSentInTheChatShowInIt() throws Exception {
        // a member opens the chat from the group's page
        Activity group = Robolectric.buildActivity(GroupSimpleDetailAcitity.class,
                new Intent(app, GroupSimpleDetailAcitity.class).putExtra("group_id", "41")).setup().get();
        assertTrue(JobBackend.await(() -> group.findViewById(R.id.btn_join).isShown()));
        group.findViewById(R.id.btn_join).performClick();
        Intent started = shadowOf(group).getNextStartedActivity();
        assertEquals(GroupChatWrapperActivity.class.getName(), started.getComponent().getClassName());
        Activity chat = Robolectric.buildActivity(GroupChatWrapperActivity.class, started).setup().get();
        View root = chat.getWindow().getDecorView();
        assertTrue(settle(root, "Read one story a week"));

        ((EditText) chat.findViewById(R.id.et_content)).setText("Hello readers");
        chat.findViewById(R.id.btn_send).performClick();
        assertTrue(settle(root, "Hello readers"));
        // beside it the member's avatar, loaded from the user's picture
        AvatarView avatar = (AvatarView) find(root, R.id.img_head);
        assertTrue(settle(root, () -> avatar.getAvatarImageView().getDrawable() instanceof GlideDrawable));

        // a picture picked in the photo picker
        chat.findViewById(R.id.img_btn_more).performClick();
        chat.findViewById(R.id.tv_photo).performClick();
        Intent picker = shadowOf(chat).getNextStartedActivityForResult().intent;
        File photo = new File(app.getFilesDir(), "sea.jpg");
        Bitmap bitmap = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getPath());
        shadowOf(chat).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("selected_pictures", picked));
        assertTrue(JobBackend.await(() -> find(root, R.id.img_pic) != null));

        // a voice message held and released on the record button
        chat.findViewById(R.id.img_btn_audio).performClick();
        View recorder = chat.findViewById(R.id.recorder_view);
        long down = SystemClock.uptimeMillis();
        recorder.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertTrue(JobBackend.await(() -> ReflectionHelpers.getField(recorder, "recordPath") != null));
        // the microphone's recording
        Files.write(new File((String) ReflectionHelpers.getField(recorder, "recordPath")).toPath(), new byte[] {35, 33, 65, 77, 82, 10, 0});
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle(); // the start's result reaches the main thread, as on a device
        recorder.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        assertTrue(JobBackend.await(() -> find(root, R.id.layout_audio) != null));

        // sent, the three are in the chat's history when it opens again
        assertTrue(settle(root, () -> find(root, R.id.progress_bar) == null)); // no row still sending
        Activity again = Robolectric.buildActivity(GroupChatWrapperActivity.class, started).setup().get();
        View againRoot = again.getWindow().getDecorView();
        assertTrue(settle(againRoot, () -> shown(againRoot, "Hello readers") && find(againRoot, R.id.img_pic) != null
                && find(againRoot, R.id.layout_audio) != null));

        // the text tapped offers Copy and Delete; Delete takes it out of the chat
        find(againRoot, R.id.tv_content).performClick();
        View menu = shadowOf(app).getLatestPopupWindow().getContentView();
        assertTrue(shown(menu, "Copy"));
        menu.findViewById(R.id.msg_delete).performClick();
        assertTrue(settle(againRoot, () -> !shown(againRoot, "Hello readers")));
    }


    /** Runs the screen's requests and its next frames until the text shows. */
    private static boolean settle(View root, String text) throws InterruptedException {
        return settle(root, () -> shown(root, text));
    }

    private static boolean settle(View root, BooleanSupplier condition) throws InterruptedException {
        return JobBackend.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** The first view of this id on screen, or null. */
    private static View find(View view, int id) {
        if (view.getId() == id && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean shown(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shown(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
