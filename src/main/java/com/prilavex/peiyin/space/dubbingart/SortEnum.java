/*
 * Four sort orders, each pairing a display string resource id with a numeric sort code from 1 to
 * 4, read through getTitle and getSort.
 */
package com.prilavex.peiyin.space.dubbingart;

import com.fz.peiyin.R;

public enum  SortEnum {
    TIME_DESC(R.string.sort_time_desc, 1), TIME_ASC(R.string.sort_time_asc, 2),
    PRAISE(R.string.sort_praise, 3), COMMENT(R.string.sort_comment, 4);

    private int title;
    private int sort;

    SortEnum(int title, int sort){
        this.title = title;
        this.sort = sort;
    }

    public int getSort() {
        return sort;
    }

    public int getTitle(){
        return title;
    }

}
