package com.prilavex.peiyin.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.fz.peiyin.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;

import backend.JobBackend;
import refactor.business.FZPreferenceHelper;
import refactor.business.group.activity.FZTabGroupListActivity;
import refactor.business.group.model.bean.FZGroupType;
import refactor.business.login.model.FZUser;
import refactor.common.login.FZLoginManager;
import refactor.sdkinit.SDKInit;

/**
 * Job 27: a group type's list (as the find-group page opens it) shows the backend's groups; a group opens its
 * detail, whose join button, once the backend lets the user join, opens the apply screen for that group.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupJoinJobTest {
    private JobBackend backend;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        backend = JobBackend.start("groups27");
        FZPreferenceHelper.getInstance().setAgreePrivacy(true);
        SDKInit.initSdks();
        FZUser user = FZUser.getDefaulUser();
        user.uid = 7;
        user.type = FZUser.TYPE_MOBILE;
        user.auth_token = "t7";
        FZLoginManager.getInstance().updateUser(user);
    }

    @After
    public void tearDown() {
        FZLoginManager.getInstance().logout2(app);
        backend.stop();
    }

    @Test
    public void aGroupOfTheListOpensItsDetailWhoseJoinButtonOpensTheApplyScreen() throws Exception {
        FZGroupType type = new FZGroupType();
        type.id = 3;
        type.name = "Reading";
        type.tag = new ArrayList<>();
        Activity list = Robolectric.buildActivity(FZTabGroupListActivity.class, FZTabGroupListActivity.newIntent(app, type))
                .setup().get();
        View root = list.getWindow().getDecorView();
        // the list shows its rows 800 ms after they arrive
        assertTrue(JobBackend.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return find(root, "Harbour Readers") != null;
        }));
        View row = find(root, "Harbour Readers");
        while (!(row.getParent() instanceof ListView)) {
            row = (View) row.getParent();
        }
        ListView listView = (ListView) row.getParent();
        int position = listView.getPositionForView(row);
        listView.performItemClick(row, position, listView.getItemIdAtPosition(position));
        shadowOf(Looper.getMainLooper()).idle();

        Intent detail = next(GroupSimpleDetailAcitity.class);
        assertEquals("41", detail.getStringExtra("group_id"));
        Activity detailScreen = Robolectric.buildActivity(GroupSimpleDetailAcitity.class, detail).setup().get();
        View detailRoot = detailScreen.getWindow().getDecorView();
        // a user who is not a member is offered the join button
        assertTrue(JobBackend.await(() -> find(detailRoot, "Tom Reed") != null
                && detailScreen.findViewById(R.id.join).isShown()));
        detailScreen.findViewById(R.id.join).performClick();

        assertTrue(JobBackend.await(() -> shadowOf(app).peekNextStartedActivity() != null));
        Intent apply = next(ApplyJoinGroupActivity.class);
        assertEquals("41", apply.getExtras().getString("key_group_id"));
    }

    /** The next activity started whose class is the given one (others started on the way are skipped). */
    private Intent next(Class<? extends Activity> type) {
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        throw new AssertionError(type.getSimpleName() + " was not started");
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
}
