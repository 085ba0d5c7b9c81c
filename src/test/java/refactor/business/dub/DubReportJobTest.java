package refactor.business.dub;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prilavex.peiyin.database.dubbingArt.DubbingArt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import backend.JobBackend;
import refactor.business.FZPreferenceHelper;
import refactor.business.dub.activity.FZDubbingReportActivity;
import refactor.business.dub.activity.FZShowDubActivity;
import refactor.business.dub.model.bean.FZDubReportHandle;
import refactor.business.login.model.FZUser;
import refactor.common.login.FZLoginManager;
import refactor.sdkinit.SDKInit;

/**
 * A dub's score report: the report page, opened as the completion page opens it, still shows its report after the
 * screen turns; the author's own scored show loads its page when the phonetic explanations come back empty.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class DubReportJobTest {
    private JobBackend backend;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        backend = JobBackend.start("comments25");
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(getClass().getClassLoader(),
                "com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
        FZPreferenceHelper.getInstance().setAgreePrivacy(true);
        SDKInit.initSdks();
        FZUser user = FZUser.getDefaulUser();
        user.uid = 7;
        user.type = FZUser.TYPE_MOBILE;
        user.auth_token = "t7";
        user.nickname = "Sam";
        FZLoginManager.getInstance().updateUser(user);
    }

    @After
    public void tearDown() {
        FZLoginManager.getInstance().logout(app);
        backend.stop();
    }

    @Test
    public void theReportStillShowsAfterTheScreenTurns() throws Exception {
        backend.answer("show/goodWords", "{\"status\":1,\"msg\":\"\",\"data\":[]}");
        DubbingArt art = new DubbingArt();
        art.id = 901;
        FZDubReportHandle scores = new FZDubReportHandle();
        scores.accuracyScore = 85;
        scores.fluencyScore = 72;
        scores.integrityScore = 90;
        ActivityController<FZDubbingReportActivity> report = Robolectric.buildActivity(FZDubbingReportActivity.class,
                FZDubbingReportActivity.newIntent(app, art, scores)).setup();
        report.recreate();
        View root = report.get().getWindow().getDecorView();
        assertTrue(JobBackend.await(() -> find(root, "85") != null && find(root, "72") != null && find(root, "90") != null));
    }

    @Test
    public void theAuthorsScoredShowLoadsWithNoPhoneticExplanations() throws Exception {
        backend.answer("show/detail", "{\"status\":1,\"msg\":\"\",\"data\":{\"id\":901,\"uid\":7,\"nickname\":\"Sam\","
                + "\"course_id\":701,\"course_title\":\"Storm at Sea\",\"video\":\"\",\"audio\":\"\",\"info\":\"My first sea story\","
                + "\"permit_show\":1,\"score\":80,\"is_score\":1,\"app_version\":\"7.3.0\",\"evalue_original_json\":"
                + "\"[{\\\"caption\\\":\\\"Storm at sea\\\",\\\"totalScore\\\":80,\\\"gradeResult\\\":\\\"{}\\\",\\\"evalueType\\\":2}]\"}}");
        backend.answer("rectify/phoneticExplains", "{\"status\":1,\"msg\":\"\",\"data\":{\"explains\":[]}}");
        Activity page = Robolectric.buildActivity(FZShowDubActivity.class, FZShowDubActivity.createIntent(901)).setup().get();
        View root = page.getWindow().getDecorView();
        assertTrue(JobBackend.await(() -> find(root, "My first sea story") != null));
    }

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
