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
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.fz.peiyin.R;
import com.prilavex.peiyin.group.groupDetail.GroupDetailActivity;
import com.prilavex.peiyin.group.groupEdit.GroupMemberActivity;
import com.prilavex.peiyin.group.groupManager.GroupManagerActivity;
import com.prilavex.peiyin.group.wrapper.GroupChatWrapperActivity;
import com.prilavex.peiyin.im.view.FZNoticeEditActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

import backend.JobBackend;
import refactor.business.FZPreferenceHelper;
import refactor.business.group.activity.FZCreateGroupActivity;
import refactor.business.group.activity.FZFindgroupActivity;
import refactor.business.group.activity.FZGroupConfirmActivity;
import refactor.business.group.activity.FZTabGroupListActivity;
import refactor.business.group.model.bean.FZGroupType;
import refactor.business.login.model.FZUser;
import refactor.common.login.FZLoginManager;
import refactor.sdkinit.SDKInit;

/**
 * A group type's list (as the find-group page opens it) shows the backend's groups; a group opens its
 * detail, whose join button, once the backend lets the user join, opens the apply screen for that group. The
 * find-group page loads as it opens and creates a group that opens in its chat; the owner edits the notice, sees
 * the members and admins, approves a request to join and leaves.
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
        FZLoginManager.getInstance().logout(app);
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

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aJoinRefusedByTheLevelCheckShowsTheServersMessage() throws Exception {
        backend.answer("integral/getUserIntegral", "{\"status\":0,\"msg\":\"Please sign in again\",\"data\":null}");
        Activity detailScreen = Robolectric.buildActivity(GroupSimpleDetailAcitity.class,
                new Intent(app, GroupSimpleDetailAcitity.class).putExtra("group_id", "41")).setup().get();
        assertTrue(JobBackend.await(() -> detailScreen.findViewById(R.id.join).isShown()));
        JobBackend.tap(detailScreen.findViewById(R.id.join));

        assertTrue(JobBackend.await(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return "Please sign in again".equals(ShadowToast.getTextOfLatestToast());
        }));
        assertEquals(null, shadowOf(app).peekNextStartedActivity());
    }

    @Test
    public void theFindGroupPageCreatesAGroupThatOpensInItsChat() throws Exception {
        Activity find = Robolectric.buildActivity(FZFindgroupActivity.class, FZFindgroupActivity.createIntent(app)).setup().get();
        View findRoot = find.getWindow().getDecorView();
        // the page loads its group types and modules as it opens
        assertTrue(settle(findRoot, "Harbour Readers"));
        assertTrue(find(findRoot, "Reading") != null);
        find.findViewById(R.id.tv_title_right).performClick();

        Activity create = Robolectric.buildActivity(FZCreateGroupActivity.class, next(FZCreateGroupActivity.class)).setup().get();
        View createRoot = create.getWindow().getDecorView();
        assertTrue(settle(createRoot, "Sea stories"));
        ((EditText) create.findViewById(R.id.et_input)).setText("Night Owls");
        View tag = find(createRoot, "Sea stories");
        while (!(tag.getParent() instanceof GridView)) {
            tag = (View) tag.getParent();
        }
        GridView tags = (GridView) tag.getParent();
        tags.performItemClick(tag, tags.getPositionForView(tag), 0);
        View nextButton = shownWithId(createRoot, R.id.tv_title_right); // the page's own title bar
        assertTrue(nextButton.isEnabled());
        nextButton.performClick();

        Intent[] confirmIntent = new Intent[1];
        assertTrue(JobBackend.await(() -> (confirmIntent[0] = shadowOf(create).getNextStartedActivity()) != null));
        Activity confirm = Robolectric.buildActivity(FZGroupConfirmActivity.class, confirmIntent[0]).setup().get();
        View confirmRoot = confirm.getWindow().getDecorView();
        assertTrue(find(confirmRoot, "Night Owls") != null);
        assertTrue(find(confirmRoot, "Sea stories") != null);
        shownWithId(confirmRoot, R.id.tv_title_right).performClick();

        // the new group opens in its chat
        assertTrue(JobBackend.await(() -> shadowOf(app).peekNextStartedActivity() != null));
        Intent chatIntent = next(GroupChatWrapperActivity.class);
        assertTrue(backend.get("group/add").contains("Night Owls"));
        Activity chat = Robolectric.buildActivity(GroupChatWrapperActivity.class, chatIntent).setup().get();
        assertTrue(settle(chat.getWindow().getDecorView(), "Night Owls"));
    }

    @Test
    public void theOwnerEditsTheNoticeSeesMembersAndAdminsApprovesARequestAndLeaves() throws Exception {
        String owned = "{\"status\":1,\"msg\":\"\",\"data\":{\"id\":\"57\",\"uid\":\"7\",\"gtype\":2,\"name\":\"Night Owls\","
                + "\"level\":1,\"cur_num\":2,\"limit_num\":50,\"group_bbs\":\"Read one story a week\"}}";
        backend.answer("group/detail", owned);
        backend.answer("group/conversation", owned);
        backend.answer("groupMember/group_member_list", "{\"status\":1,\"msg\":\"\",\"data\":[{\"uid\":7,\"nickname\":\"Sam Rivers\","
                + "\"level\":1},{\"uid\":32,\"nickname\":\"Tom Reed\",\"level\":3}]}");
        Activity chat = Robolectric.buildActivity(GroupChatWrapperActivity.class,
                GroupChatWrapperActivity.createGroupIntent(app, "57", "Night Owls")).setup().get();
        View chatRoot = chat.getWindow().getDecorView();
        assertTrue(settle(chatRoot, "Read one story a week"));

        // the notice, edited by the owner
        shownWithId(chatRoot, R.id.btn_notice_edit).performClick();
        Activity notice = Robolectric.buildActivity(FZNoticeEditActivity.class, next(FZNoticeEditActivity.class)).setup().get();
        ((EditText) notice.findViewById(R.id.et_content)).setText("Meet on Fridays");
        notice.findViewById(R.id.tv_edit_right).performClick();
        assertTrue(JobBackend.await(() -> notice.isFinishing()));
        assertTrue(backend.get("group/edit_info").contains("Meet on Fridays"));
        assertTrue(settle(chatRoot, "Meet on Fridays"));

        // the group's page: members and admins
        shownWithId(chatRoot, R.id.img_title_right).performClick();
        Activity detail = Robolectric.buildActivity(GroupDetailActivity.class, next(GroupDetailActivity.class)).setup().get();
        View detailRoot = detail.getWindow().getDecorView();
        assertTrue(settle(detailRoot, "Night Owls"));
        assertTrue(settle(detailRoot, "Tom Reed")); // the members' preview
        detail.findViewById(R.id.rl_less_members).performClick();
        Activity members = Robolectric.buildActivity(GroupMemberActivity.class, next(GroupMemberActivity.class)).setup().get();
        assertTrue(settle(members.getWindow().getDecorView(), "Tom Reed"));
        detail.findViewById(R.id.admin_layout).performClick();
        Activity admins = Robolectric.buildActivity(GroupManagerActivity.class, next(GroupManagerActivity.class)).setup().get();
        assertTrue(settle(admins.getWindow().getDecorView(), "Sam Rivers"));

        // a request to join, approved
        Activity requests = Robolectric.buildActivity(UnprogressMatterActivity.class).setup().get();
        View requestsRoot = requests.getWindow().getDecorView();
        assertTrue(settle(requestsRoot, "I love sea stories"));
        shownWithId(requestsRoot, R.id.btn_agree).performClick();
        assertTrue(JobBackend.await(() -> backendHas("group/apply_info", "33")));

        // leaving the group
        detail.findViewById(R.id.quit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        assertTrue(JobBackend.await(() -> backendHas("group/remove_user", "57")));
    }

    @Test
    public void anInvitationRefusedTakesTheUserOutOfTheGroup() throws Exception {
        backend.answer("group/unprogressed_matters", "{\"status\":1,\"msg\":\"\",\"data\":[{\"id\":\"6\",\"type\":2,\"status\":1,"
                + "\"title\":\"Night Owls\",\"content\":\"Tom Reed invites you to Night Owls\",\"group_id\":57,\"from_uid\":32,"
                + "\"gtype\":2,\"create_time\":1700000000}]}");
        Activity requests = Robolectric.buildActivity(UnprogressMatterActivity.class).setup().get();
        View requestsRoot = requests.getWindow().getDecorView();
        assertTrue(settle(requestsRoot, "Tom Reed invites you to Night Owls"));
        shownWithId(requestsRoot, R.id.btn_ignore).performClick();
        assertTrue(JobBackend.await(() -> backendHas("group/remove_user", "\"del_uid\":\"7\"")));
    }

    private boolean backendHas(String path, String text) {
        try {
            return backend.get(path).contains(text);
        } catch (Exception e) {
            return false;
        }
    }

    /** Runs the screen's requests and its next frames until the text shows. */
    private static boolean settle(View root, String text) throws InterruptedException {
        return JobBackend.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return find(root, text) != null;
        });
    }

    /** The first view of this id on screen, or null. */
    private static View shownWithId(View view, int id) {
        if (view.getId() == id && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shownWithId(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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
