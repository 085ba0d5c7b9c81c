package com.fz.module.wordbook.data.entity;

import com.fz.module.common.data.IKeep;

/**
 * A kind of word error the user can report.
 */
public class FeedbackEntity implements IKeep {
    public String title;
    public String type;
}
