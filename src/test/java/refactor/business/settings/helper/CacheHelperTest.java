package refactor.business.settings.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.fz.module.common.CommonData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Settings shows the size of the app's caches and clears them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CacheHelperTest {

    @Test
    public void cacheSizeCountsBothFoldersAndClearingEmptiesThem() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        CommonData.application = app;
        File nested = new File(app.getCacheDir(), "video");
        assertTrue(nested.mkdirs());
        write(new File(nested, "a.mp4"), 1536);
        write(new File(app.getExternalCacheDir(), "b.jpg"), 512);
        CacheHelper helper = new CacheHelper();

        assertEquals(2048, helper.getCacheSize());
        assertEquals("2.0KB", CacheHelper.formatSize(helper.getCacheSize()));
        assertTrue(helper.clearCache());
        assertEquals(0, helper.getCacheSize());
        assertEquals("0B", CacheHelper.formatSize(0));
    }

    private static void write(File file, int bytes) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
    }
}
