/*
 * Lists the community tabs in order, each reading its localized title from string resources once,
 * when the enum is first loaded.
 */
package refactor.business.circle.main.bean;

import com.fz.module.common.CommonData;
import com.fz.peiyin.R;

/**
 * 社区的tab列表
 */

public enum SquareTab {
    SHOW(CommonData.getString(R.string.text_dubing_art_me_tv)),GROUP(CommonData.getString(R.string.share_group)),CLASS(CommonData
            .getString(R.string.tab_class));

    SquareTab(String title) {
        this.title = title;
    }

    public String title;
}
