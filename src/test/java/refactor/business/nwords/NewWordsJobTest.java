package refactor.business.nwords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import java.util.List;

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

import com.fz.lib.ui.widget.WaitDialog;
import com.fz.peiyin.R;
import com.prilavex.peiyin.database.DataBaseHelper;
import com.prilavex.peiyin.database.word.Word;

import backend.JobBackend;
import refactor.AppRouter;
import refactor.business.FZPreferenceHelper;
import refactor.business.dub.dubbing.AddNewWordBookActivity;
import refactor.business.login.model.FZUser;
import refactor.business.main.activity.FZMainActivity;
import refactor.business.nwords.model.bean.FZNewWordsBean;
import refactor.common.login.FZLoginManager;
import refactor.sdkinit.SDKInit;

/**
 * For a signed-in user: the Me tab's "words" module opens the new-words book with the user's counts and
 * words; the add-word route looks a word up and adds it to the book.
 */
@RunWith(RobolectricTestRunner.class)
public class NewWordsJobTest {
    private JobBackend backend;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        backend = JobBackend.start("words57");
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
    public void meTabWordsModuleShowsTheBooksCountsAndWords() throws Exception {
        Activity main = Robolectric.buildActivity(FZMainActivity.class, FZMainActivity.createTabIntent(app, 3)).setup().get();
        View root = main.getWindow().getDecorView();
        assertTrue(JobBackend.await(() -> {
            RecyclerView list = find(root, RecyclerView.class);
            if (list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 1) {
                list.scrollToPosition(1);
            }
            return textView(root, "New words") != null;
        }));
        View item = textView(root, "New words");
        while (!(item.getParent() instanceof RecyclerView)) {
            item = (View) item.getParent();
        }
        JobBackend.frame(root);
        JobBackend.tap(item);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(NewWordsActivity.class.getName(), intent.getComponent().getClassName());

        // a fast network: the backend answers before the window's first frame, which makes the pager's pages
        ActivityController<NewWordsActivity> opened = Robolectric.buildActivity(NewWordsActivity.class, intent)
                .create().start().postCreate(null).resume();
        backend.quiet();
        Activity words = opened.visible().topActivityResumed(true).get();
        View screen = words.getWindow().getDecorView();
        assertTrue(JobBackend.await(() -> textView(screen, "harbour") != null));
        assertTrue(textView(screen, "a sheltered port") != null);
        assertEquals("12 words", ((TextView) words.findViewById(R.id.tv_total)).getText().toString());
        assertEquals("5", ((TextView) words.findViewById(R.id.tv_unlearn)).getText().toString());

        // a finger's tap on a word of the Unlearned tab (not under the list's own loading/empty view) opens it to learn
        JobBackend.frame(screen);
        shadowOf(app).clearNextStartedActivities(); // what the screens before started
        JobBackend.tap(textView(screen, "harbour"));
        Intent learn = shadowOf(words).getNextStartedActivity();
        assertTrue("nothing opened", learn != null);
        assertEquals(WordsLearnActivity.class.getName(), learn.getComponent().getClassName());
        List<?> list = (List<?>) learn.getSerializableExtra("wordsList");
        assertEquals("harbour", ((FZNewWordsBean) list.get(learn.getIntExtra("wordsIndex", -1))).word);
    }

    @Test
    public void addWordRouteLooksTheWordUpAndAddsIt() throws Exception {
        Dialog glossary = openAddWord("lantern");
        assertEquals("a lamp with a case", ((TextView) glossary.findViewById(R.id.tv_explanation)).getText().toString());
        assertEquals("/ˈlæntən/", ((TextView) glossary.findViewById(R.id.textCorrectPhonetic)).getText().toString()); // UK
        JobBackend.tap(glossary.findViewById(R.id.layout_add_to_book));
        assertEquals(app.getString(R.string.added), ((TextView) glossary.findViewById(R.id.tv_add_to_book)).getText().toString());
        assertTrue(JobBackend.await(() -> {
            try {
                return backend.get("words/add").contains("lantern");
            } catch (Exception e) {
                return false;
            }
        }));
    }

    @Test
    public void aWordAlreadyInTheBookLeavesNoWaitOnScreen() throws Exception {
        // the database of this test's app (the helper keeps the one it opened first)
        ReflectionHelpers.setStaticField(DataBaseHelper.class, "instance", null);
        Word kept = new Word();
        kept.uid = 7;
        kept.word = "beacon";
        assertTrue(DataBaseHelper.getInstance().saveOrUpdateWord(kept));
        Dialog glossary = openAddWord("beacon");
        JobBackend.tap(glossary.findViewById(R.id.layout_add_to_book));
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse("a wait with nothing to wait for", dialog instanceof WaitDialog && dialog.isShowing());
        }
    }

    /** Opens the add-word route for the word and returns the word's glossary once it shows. */
    private Dialog openAddWord(String word) throws Exception {
        // ARouter keeps the application of the first test that initialised it
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(getClass().getClassLoader(),
                "com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
        AppRouter.openAddNewWordBook(word);
        Intent[] started = new Intent[1];
        assertTrue(JobBackend.await(() -> {
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (AddNewWordBookActivity.class.getName().equals(next.getComponent().getClassName())) {
                    started[0] = next;
                }
            }
            return started[0] != null;
        }));
        Robolectric.buildActivity(AddNewWordBookActivity.class, started[0]).setup();
        assertTrue(JobBackend.await(() -> glossary() != null));
        return glossary();
    }

    /** The word's glossary, once it shows. */
    private static Dialog glossary() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.tv_explanation) != null) {
                return dialog;
            }
        }
        return null;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view) && view.isShown()) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text view on screen showing this text, or null. */
    private static View textView(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = textView(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
