package refactor.business.specialColumn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.JobBackend;
import refactor.business.FZPreferenceHelper;
import refactor.business.specialColumn.activity.FZSpeColDetailActivity;
import refactor.business.specialColumn.activity.FZSpecialColListActivity;
import refactor.sdkinit.SDKInit;

/**
 * The weekly columns of a category (as the home's column module opens them) show the category's filter
 * and its columns; the filter panel lists the orders; a column opens its detail with its title and author.
 */
@RunWith(RobolectricTestRunner.class)
public class SpecialColumnJobTest {
    private JobBackend backend;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        backend = JobBackend.start("col56");
        FZPreferenceHelper.getInstance().setAgreePrivacy(true);
        SDKInit.initSdks();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void columnListShowsItsColumnsAndAColumnOpens() throws Exception {
        FZSpecialColListActivity list = Robolectric.buildActivity(FZSpecialColListActivity.class,
                FZSpecialColListActivity.newIntentWithCategory(app, "9", "Weekly column")).setup().get();
        View root = list.getWindow().getDecorView();
        assertTrue(JobBackend.await(() -> find(root, "Five ways to say hello") != null));
        assertNotNull(find(root, "Newest"));
        list.rightTitleView.performClick();
        assertTrue(JobBackend.await(() -> find(root, "Hottest") != null));

        tap(find(root, "Five ways to say hello"));
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(FZSpeColDetailActivity.class.getName(), detail.getComponent().getClassName());
        View column = Robolectric.buildActivity(FZSpeColDetailActivity.class, detail).setup().get()
                .getWindow().getDecorView();
        assertTrue(JobBackend.await(() -> find(column, "Five ways to say hello") != null));
        assertNotNull(find(column, "Teacher Amy"));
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
}
