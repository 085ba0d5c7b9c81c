package refactor.business.contact.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.fz.module.common.CommonData;
import com.fz.peiyin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import refactor.business.contact.model.bean.FZContactInfo;

/**
 * The phone contacts list is ordered "@" first, then the app's own entry, then by letter, "#" last.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FZPinyinComparatorTest {

    @Test
    public void contactsSortByLetterWithSpecialGroupsAtTheEnds() {
        Application app = RuntimeEnvironment.getApplication();
        CommonData.application = app;
        String title = app.getString(R.string.qupeiyin_contact_title);
        List<FZContactInfo> contacts = new ArrayList<>();
        for (String letters : Arrays.asList("M", "#", "B", title, "@", "Z")) {
            FZContactInfo info = new FZContactInfo();
            info.sortLetters = letters;
            contacts.add(info);
        }

        Collections.sort(contacts, new FZPinyinComparator());

        List<String> order = new ArrayList<>();
        for (FZContactInfo info : contacts) {
            order.add(info.sortLetters);
        }
        assertEquals(Arrays.asList("@", title, "B", "M", "Z", "#"), order);
    }
}
