package refactor.business.learn.view;

import com.fz.peiyin.R;

/**
 * Which subtitle lines an FM lesson shows: both languages, English only or Chinese only. The
 * ordinal is what the player saves as the user's choice; the audio detail screen's language
 * switch shows each mode's title and icon.
 */
public enum FmSrtLanguage {
    ALL(R.string.fm_srt_all, R.drawable.ic_fm_play_srt),
    EN(R.string.fm_srt_en, R.drawable.ic_fm_play_srt_en),
    ZH(R.string.fm_srt_zh, R.drawable.ic_fm_play_srt_cn);

    private final int title;
    private final int icon;

    FmSrtLanguage(int title, int icon) {
        this.title = title;
        this.icon = icon;
    }

    public int getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }
}
