/*
 * Lists the square show categories, each pairing a type key string with a display title.
 */
package com.fz.module.dub.works;

import com.fz.module.common.CommonData;
import com.fz.module.dub.R;

public enum SquareShowType {
    /**
     * Titles are read through CommonData.getString once, when the enum class initializes, and stay
     * fixed after that.
     */
    Recommend("home", CommonData.getString(R.string.title_group_recommend)),Best("best_show", CommonData.getString(R.string.text_master_show)),
    CarefullyChosen("seleted_show", CommonData.getString(R.string.editor_s_choice)),
    RealPeople("face", CommonData.getString(R.string.reality_people_show)),
    Newest("new_show", CommonData.getString(R.string.newest_works)),
    FollowShow("follow_show", CommonData.getString(R.string.follow)),
    /**
     * This title is a literal rather than a string resource.
     */
    LatestShow("latest_show", "最新作品");

    public String type;
    public String typeName;
    SquareShowType(String type, String typeName) {
        this.type=type;
        this.typeName =typeName;
    }
}
