package refactor.business;

import android.text.TextUtils;

import com.fz.module.service.service.MiniProgramService;

import java.util.List;

/**
 * Picks which of the mini-program pages the server sends is shown. The server already chose the
 * pages for this user; an entry's frequency is how many times it may be shown in all (0 or less:
 * no limit), counted per id in the preferences.
 */
public class MiniData {

    private static final String COUNT_KEY = "mini_data_";

    /**
     * The first entry with a page address that has not used up its frequency, counted as shown;
     * null when there is none.
     */
    public static MiniProgramService.IMiniData showWitchMiniData(List<MiniProgramService.IMiniData> list) {
        if (list == null) {
            return null;
        }
        FZPreferenceHelper preferences = FZPreferenceHelper.getInstance();
        for (MiniProgramService.IMiniData data : list) {
            if (data == null || TextUtils.isEmpty(data.getHtmlUrl())) {
                continue;
            }
            int shown = preferences.getHomeAdShowCount(COUNT_KEY + data.getId());
            if (data.getFrequency() <= 0 || shown < data.getFrequency()) {
                preferences.setHomeAdShowCount(COUNT_KEY + data.getId(), shown + 1);
                return data;
            }
        }
        return null;
    }
}
