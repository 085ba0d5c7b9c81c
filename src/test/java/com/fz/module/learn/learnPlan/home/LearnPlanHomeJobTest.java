package com.fz.module.learn.learnPlan.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.dub.originalVideo.single.userPlan.UserPlanOriginalVideoActivity;
import com.fz.module.learn.data.source.LearnRepository;
import com.fz.module.learn.data.source.remote.LearnRemoteDataSource;
import com.fz.module.learn.learnPlan.planDetail.LearnPlanDetailActivity;
import com.fz.peiyin.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import aptintent.lib.AptIntent;
import backend.JobBackend;
import refactor.business.FZIntentCreator;
import refactor.business.FZPreferenceHelper;
import refactor.business.learnPlan.allTollPlan.AllTollPlanActivity;
import refactor.business.learnPlan.learnPlanTest.payLearnPlan.PayLearnPlanActivity;
import refactor.business.learnPlan.planDetail.ReportDialog;
import refactor.business.learnPlan.planDetail.tollLearnPlan.TollLearnPlanDetailActivity;
import refactor.business.learnPlan.report.LearnPlanReportActivity;
import refactor.business.learnPlan.report.tollPlan.TollPlanReportActivity;
import refactor.business.login.model.FZUser;
import refactor.common.base.FZBaseActivity;
import refactor.common.login.FZLoginManager;
import refactor.sdkinit.SDKInit;

/**
 * The learning plan home (its route) shows today's progress and the user's plans for today with their
 * courses, and a plan's detail link opens the plan; the Me tab's plan entry opens the plan home of two pages, where a
 * course opens its clip and a paid plan's detail shows its courses, its units (all paid plans) and its report.
 */
@RunWith(RobolectricTestRunner.class)
public class LearnPlanHomeJobTest {
    private JobBackend backend;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        backend = JobBackend.start("learn51");
        FZPreferenceHelper.getInstance().setAgreePrivacy(true);
        SDKInit.initSdks();
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(getClass().getClassLoader(),
                "com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
        // the learn module keeps its data source, made with the backend address of its first use, for the process
        ReflectionHelpers.setStaticField(LearnRemoteDataSource.class, "instance", null);
        ReflectionHelpers.setStaticField(LearnRepository.class, "instance", null);
        FZUser user = FZUser.getDefaulUser();
        user.uid = 51;
        user.type = FZUser.TYPE_MOBILE;
        user.auth_token = "t51";
        FZLoginManager.getInstance().updateUser(user);
    }

    @After
    public void tearDown() {
        FZLoginManager.getInstance().logout(app);
        backend.stop();
    }

    @Test
    public void myPlansShowTodaysCourses() throws Exception {
        ARouter.getInstance().build("/learn/learnHome").navigation();
        Intent[] started = new Intent[1];
        assertTrue(JobBackend.await(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null));
        View screen = Robolectric.buildActivity(LearnPlanHomeActivity.class, started[0]).setup().get()
                .getWindow().getDecorView();
        assertTrue(JobBackend.await(() -> find(screen, "Hello at the door") != null));
        assertNotNull(find(screen, "Daily talk"));
        assertNotNull(find(screen, "1/4"));
        ((View) find(screen, "Daily talk").getParent()).findViewById(R.id.tv_detail).performClick();
        Intent detail = next();
        assertEquals(LearnPlanDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("u1", detail.getStringExtra("id"));
    }

    @Test
    public void meTabPlansOpenACourseAndThePaidPlanWithItsUnitsAndReport() throws Exception {
        // a member of the paid plans, as the member info of a buyer says (payments stay unpaid here)
        FZUser user = FZLoginManager.getInstance().getUser();
        user.is_planvip = 1;
        FZLoginManager.getInstance().updateUser(user);
        Activity home = Robolectric.buildActivity(refactor.business.learnPlan.home.LearnPlanHomeActivity.class,
                AptIntent.create(FZIntentCreator.class).learnPlanHomeActivity(app)).setup().get();
        View screen = home.getWindow().getDecorView();
        assertTrue(JobBackend.await(() -> find(screen, "Hello at the door") != null));
        assertNotNull(find(screen, "All plans"));
        tap(find(screen, "Hello at the door"));
        assertEquals(UserPlanOriginalVideoActivity.class.getName(), next().getComponent().getClassName());
        // a finished plan offers its report
        String paidPlan = backend.get("plan/userPlan");
        backend.answer("plan/userPlan", "{\"status\":1,\"data\":{\"id\":\"u1\",\"title\":\"Daily talk\","
                + "\"plan_study_status\":2,\"daily_plan\":[]}}");
        ((View) find(screen, "Daily talk").getParent()).findViewById(R.id.tv_detail).performClick();
        Robolectric.buildActivity(refactor.business.learnPlan.planDetail.LearnPlanDetailActivity.class, next()).setup();
        assertTrue(JobBackend.await(() -> ShadowDialog.getLatestDialog() instanceof ReportDialog));
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_report).performClick();
        assertEquals(LearnPlanReportActivity.class.getName(), next().getComponent().getClassName());
        backend.answer("plan/userPlan", paidPlan);
        View row = find(screen, "Daily talk");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        ((RecyclerView) row.getParent()).scrollToPosition(2);
        assertTrue(JobBackend.await(() -> find(screen, "Speaking camp") != null));

        ((View) find(screen, "Speaking camp").getParent()).findViewById(R.id.tv_detail).performClick();
        Intent toll = next();
        assertEquals(TollLearnPlanDetailActivity.class.getName(), toll.getComponent().getClassName());
        Activity plan = Robolectric.buildActivity(TollLearnPlanDetailActivity.class, toll).setup().get();
        assertTrue(JobBackend.await(() -> find(plan.getWindow().getDecorView(), "Order a pizza") != null));
        assertNotNull(find(plan.getWindow().getDecorView(), "91"));

        View menu = openMenu(plan);
        menu.findViewById(R.id.tv_all_plan).performClick();
        Activity units = Robolectric.buildActivity(AllTollPlanActivity.class, shadowOf(plan).getNextStartedActivity())
                .setup().get();
        assertTrue(JobBackend.await(() -> find(units.getWindow().getDecorView(), "Unit greetings") != null));
        openMenu(plan).findViewById(R.id.tv_see_report).performClick();
        Activity report = Robolectric.buildActivity(TollPlanReportActivity.class, shadowOf(plan).getNextStartedActivity())
                .setup().get();
        assertTrue(JobBackend.await(() -> find(report.getWindow().getDecorView(), "1/4") != null));
    }

    @Test
    public void paidPlanOfAUserWhoHasNotBoughtItAsksToBuyAndTheOrderStaysUnpaid() throws Exception {
        ARouter.getInstance().build("/learnCompat/tollPlanDetail").withString("userPlanId", "u3").navigation();
        Activity plan = Robolectric.buildActivity(TollLearnPlanDetailActivity.class, next()).setup().get();
        Dialog expired = ShadowDialog.getLatestDialog();
        assertTrue(expired.isShowing());
        tap(find(expired.getWindow().getDecorView(), app.getString(R.string.text_now_buy)));
        Intent buying = shadowOf(plan).getNextStartedActivity();
        Activity buy = Robolectric.buildActivity(PayLearnPlanActivity.class, buying).setup().get();
        assertTrue(JobBackend.await(() -> find(buy.getWindow().getDecorView(), "90 days") != null));
        buy.findViewById(R.id.tv_pay).performClick();
        // the order is placed; WeChat is not on this device: it stays unpaid, the plan asks again
        assertTrue(JobBackend.await(() -> ShadowToast.getTextOfLatestToast() != null));
        assertTrue(backend.get("plan/buy").contains("\"amount\":\"99.0\""));
        assertFalse(buy.isFinishing());
        shadowOf(plan).receiveResult(buying, Activity.RESULT_CANCELED, null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotSame(expired, ShadowDialog.getLatestDialog());
    }

    /** The paid plan's menu, from its title bar. */
    private View openMenu(Activity plan) {
        ((FZBaseActivity) plan).rightTitleIcon.performClick();
        return shadowOf(app).getLatestPopupWindow().getContentView();
    }

    private Intent next() throws InterruptedException {
        Intent[] started = new Intent[1];
        assertTrue(JobBackend.await(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null));
        return started[0];
    }

    /** A tap on the view: the click reaches the nearest clickable view holding it. */
    private static void tap(View view) {
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The text view on screen showing this text. */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aPlanWhosePreviewFailsToLoadShowsTheError() throws Exception {
        backend.answer("plan/preview", "{\"status\":0,\"msg\":\"busy\",\"data\":null}");
        ARouter.getInstance().build("/learn/learnPlanDetail").withString("id", "p9").navigation();
        View screen = Robolectric.buildActivity(LearnPlanDetailActivity.class, next()).setup().get().getWindow().getDecorView();
        assertTrue(JobBackend.await(() -> find(screen, "Failed to load") != null));
    }

    @Test
    public void aPlanReportFromDecemberIntoJanuaryShowsItsMonths() throws Exception {
        // December 30 and January 2, at noon UTC
        backend.answer("plan/planReport", "{\"status\":1,\"msg\":\"\",\"data\":{\"id\":\"u1\",\"daily_completion\":["
                + "{\"start_time\":1735560000,\"daily_finish_nums\":1,\"daily_goal_nums\":1},"
                + "{\"start_time\":1735819200,\"daily_finish_nums\":1,\"daily_goal_nums\":2}]}}");
        ARouter.getInstance().build("/learn/report").withString("id", "u1").navigation();
        View screen = Robolectric.buildActivity(com.fz.module.learn.learnPlan.report.LearnPlanReportActivity.class, next())
                .setup().get().getWindow().getDecorView();
        assertTrue(JobBackend.await(() -> find(screen, "December") != null));
    }
}
