package com.fz.module.viparea.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fz.module.service.router.Router;
import com.fz.module.viparea.NetRequestProvider;
import com.fz.module.viparea.R;
import com.fz.module.viparea.service.VipAreaService;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import backend.JobBackend;
import refactor.business.FZPreferenceHelper;
import refactor.business.login.model.FZUser;
import refactor.business.webview.ui.FZWebViewActivity;
import refactor.common.login.FZLoginManager;
import refactor.sdkinit.SDKInit;

/**
 * The VIP area home (its service's route) shows the backend's modules below the user's grade; its grade entry
 * opens the grade centre with the levels, privileges and tasks, whose grow value opens the grow record. The grow record
 * screen, a list through CommonRecyclerAdapter with a header, shows the grow value it was opened with in its header and
 * the records the backend sends (grow/userGrowRecord) as rows below it.
 */
@RunWith(RobolectricTestRunner.class)
public class GrowRecordListJobTest {
    private JobBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = JobBackend.start("growrecord");
        // the module keeps the net API it made first, with the backend address of that moment (another test's)
        ReflectionHelpers.setStaticField(NetRequestProvider.class, "netApi", null);
    }

    @Test
    public void vipAreaHomeShowsItsModulesAndTheGradeCentreLeadsToTheGrowRecord() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity home = openVipHome();
        View root = home.getWindow().getDecorView();
        assertTrue(JobBackend.await(() -> shown(root, "Movie classics")));
        assertTrue(shown(root, "New albums"));
        assertTrue(shown(root, "Business talk")); // the member discount module's album
        assertTrue(shown(root, "Science for kids") && shown(root, "Ocean life")); // the member albums, two a row
        assertTrue(JobBackend.await(() -> shown(root, "V2"))); // the grade, asked for after the modules

        home.findViewById(R.id.layout_power_wrapper).performClick();
        Activity grade = Robolectric.buildActivity(VipGradeCenterActivity.class, shadowOf(home).getNextStartedActivity())
                .setup().get();
        assertTrue(JobBackend.await(() -> shown(grade.getWindow().getDecorView(), "Daily dubbing")));
        assertTrue(shown(grade.getWindow().getDecorView(), "Avatar frame"));
        assertTrue(grade.findViewById(R.id.iv_thumb).isShown()); // the user's level marked on the level strip
        grade.findViewById(R.id.v_grow_list).performClick();
        assertEquals(UserGrowRecordActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void growValueInTheHeaderAndTheRecordsAsRows() throws Exception {
        UserGrowRecordActivity screen = Robolectric.buildActivity(UserGrowRecordActivity.class,
                UserGrowRecordActivity.getStartIntent(RuntimeEnvironment.getApplication(), 120).getIntent()).setup().get();
        RecyclerView list = find(screen.getWindow().getDecorView());
        assertTrue(JobBackend.await(() -> list.getAdapter().getItemCount() == 3));
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);

        CommonRecyclerAdapter<?> adapter = (CommonRecyclerAdapter<?>) list.getAdapter();
        assertEquals(1, adapter.getHeaderSize());
        assertEquals(3, list.getChildCount());
        assertEquals("120", ((TextView) list.getChildAt(0).findViewById(R.id.tv_grow_value)).getText().toString());
        assertEquals("Daily dubbing", ((TextView) list.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("+5", ((TextView) list.getChildAt(1).findViewById(R.id.tv_num)).getText().toString());
        assertEquals("-3", ((TextView) list.getChildAt(2).findViewById(R.id.tv_num)).getText().toString());
        assertEquals(adapter.getItemViewType(1), list.getChildViewHolder(list.getChildAt(2)).getItemViewType());
    }

    @Test
    public void aModulesMoreListEmptiesWhenARefreshFindsNothing() throws Exception {
        FZPreferenceHelper.getInstance().setAgreePrivacy(true);
        SDKInit.initSdks();
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(getClass().getClassLoader(),
                "com.alibaba.android.arouter.launcher._ARouter"), "mContext", RuntimeEnvironment.getApplication());
        backend.answer("vip/newAlbum", "{\"status\":1,\"msg\":\"\",\"data\":[{\"id\":\"301\",\"type\":\"album\","
                + "\"album_title\":\"Travel English\",\"sub_title\":\"20 clips\",\"is_vip\":\"1\",\"is_needbuy\":\"2\",\"views\":120}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VipModuleMoreActivity.class)
                .putExtra("title", "New albums").putExtra("type", "new_album"); // as the module's title opens it
        Activity more = Robolectric.buildActivity(VipModuleMoreActivity.class, intent).setup().visible().get();
        View root = more.getWindow().getDecorView();
        assertTrue(JobBackend.await(() -> shown(root, "Travel English")));

        backend.answer("vip/newAlbum", "{\"status\":1,\"msg\":\"\",\"data\":[]}"); // the albums were taken down
        SwipeRefreshLayout swipe = findSwipe(root);
        swipe.setRefreshing(true); // the user pulls the list down
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
        assertTrue(JobBackend.await(() -> !swipe.isRefreshing())); // the refresh ends
        assertEquals(0, find(swipe).getAdapter().getItemCount()); // and the taken-down album is no longer listed
    }

    @Test
    public void anSVipHeaderLosesItsColoursWhenTheSVipEnds() throws Exception {
        FZPreferenceHelper.getInstance().setAgreePrivacy(true);
        SDKInit.initSdks();
        FZUser user = FZUser.getDefaulUser();
        user.uid = 7;
        user.type = FZUser.TYPE_MOBILE;
        user.auth_token = "t7";
        user.is_svip = 1;
        FZLoginManager.getInstance().updateUser(user);
        try {
            ActivityController<VipHomeActivity> controller = Robolectric.buildActivity(VipHomeActivity.class).setup();
            TextView name = controller.get().findViewById(R.id.mTvUserName);
            assertEquals(0xff8f561f, name.getCurrentTextColor()); // the SVIP header's brown

            user.is_svip = 0; // the SVIP ends while the page is away
            FZLoginManager.getInstance().updateUser(user);
            controller.pause().resume();
            assertNotEquals(0xff8f561f, name.getCurrentTextColor());
        } finally {
            FZLoginManager.getInstance().logout(RuntimeEnvironment.getApplication());
        }
    }

    @Test
    public void aTvAlbumOfTheNewAlbumsOpensWithoutTheSvipCourseDialog() throws Exception {
        backend.answer("vip/index", "{\"status\":1,\"msg\":\"\",\"data\":[{\"module\":\"new_album\","
                + "\"title\":\"New albums\",\"sub_title\":\"Fresh this week\",\"new_album\":["
                + "{\"id\":\"301\",\"type\":\"album\",\"album_title\":\"Travel English\",\"is_vip\":\"1\",\"views\":120},"
                + "{\"id\":\"303\",\"type\":\"tv\",\"album_title\":\"Friends on tv\",\"is_vip\":\"1\",\"views\":90}]}]}");
        Activity home = openVipHome();
        View root = home.getWindow().getDecorView();
        assertTrue(JobBackend.await(() -> shown(root, "Friends on tv")));

        JobBackend.tap((View) findText(root, "Friends on tv").getParent()); // the tv album's cell
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog() instanceof SvipOpenDialog); // the SVIP course dialog is for type 3
    }

    @Test
    public void anAdvertBannerOpensItsWholeAddressInTheBrowser() throws Exception {
        backend.answer("vip/index", "{\"status\":1,\"msg\":\"\",\"data\":[{\"module\":\"slider\",\"slider\":[{\"id\":\"9\","
                + "\"type\":\"advert\",\"title\":\"Summer sale\",\"url\":\"https://example.com/sale?a=1&b=2\"}]}]}");
        View root = openVipHome().getWindow().getDecorView();
        assertTrue(JobBackend.await(() -> root.findViewById(R.id.mImageCover) != null));
        ((View) root.findViewById(R.id.mImageCover).getParent()).performClick(); // the advert's banner
        Intent[] next = new Intent[1];
        assertTrue(JobBackend.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        Activity page = Robolectric.buildActivity(FZWebViewActivity.class, next[0]).setup().get();
        assertEquals("https://example.com/sale?a=1&b=2", shadowOf(page).getNextStartedActivity().getDataString());
    }

    @Test
    public void aMemberAlbumModuleWithoutAlbumsStillGetsItsCategoryTags() throws Exception {
        backend.answer("vip/index", "{\"status\":1,\"msg\":\"\",\"data\":[{\"module\":\"vip_album\",\"title\":\"Member albums\","
                + "\"category\":[{\"name\":\"Cartoons\",\"class_id\":\"1\",\"nature_id\":\"2\"}],\"vip_album\":[]}]}");
        View root = openVipHome().getWindow().getDecorView();
        assertTrue(JobBackend.await(() -> findText(root, "Cartoons") != null));
    }

    private Activity openVipHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FZPreferenceHelper.getInstance().setAgreePrivacy(true);
        SDKInit.initSdks();
        // ARouter keeps the application of the first test that initialised it
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(getClass().getClassLoader(),
                "com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
        ((VipAreaService) Router.getInstance().navigateByPath("/serviceVipArea/vipArea")).startVipActivity("test");
        Intent[] next = new Intent[1];
        assertTrue(JobBackend.await(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null));
        return Robolectric.buildActivity(VipHomeActivity.class, next[0]).setup().get();
    }

    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static boolean shown(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shown(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    private static RecyclerView find(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static SwipeRefreshLayout findSwipe(View view) {
        if (view instanceof SwipeRefreshLayout && view.isShown()) {
            return (SwipeRefreshLayout) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            SwipeRefreshLayout found = findSwipe(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
