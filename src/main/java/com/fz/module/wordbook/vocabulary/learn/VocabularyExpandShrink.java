/*
 * Row model for the expand/collapse toggle: changeState flips isExpanded, which chooses the arrow
 * icon and the title. The collapsed title shows shrinkCount.
 */
package com.fz.module.wordbook.vocabulary.learn;

import com.fz.module.common.data.IKeep;
import com.fz.module.wordbook.R;

public class VocabularyExpandShrink implements IKeep {
    public boolean isExpanded = false;
    public int shrinkCount;

    public void changeState() {
        isExpanded = !isExpanded;
    }

    public int getResId() {
        return isExpanded ? R.drawable.module_wordbook_ic_arrow_drop_up_24 : R.drawable.module_wordbook_ic_arrow_drop_down_24;
    }

    /**
     * With shrinkCount 4, the collapsed title reads 展开全部(4).
     */
    public String getTitle() {
        return isExpanded ? "收起" : String.format("展开全部(%s)", shrinkCount);
    }
}
