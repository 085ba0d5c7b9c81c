/*
 * Extends DubbingArt with a title, duration, avatar frame and show audio. It reports that a
 * purchase is needed only when the inherited is_needbuy equals 1.
 */
package refactor.business.dub.model.bean;

import com.fz.module.dub.utils.FZCourseTrack;
import com.prilavex.peiyin.database.dubbingArt.DubbingArt;

/**
 * 配音秀
 */

public class MoreShowEntity extends DubbingArt implements FZCourseTrack {

    public String avatarFrame;
    public int duration;

    @Override
    public boolean isNeedBuy() {
        return is_needbuy == 1;
    }

    public String title;
    public String  show_audio;
}
