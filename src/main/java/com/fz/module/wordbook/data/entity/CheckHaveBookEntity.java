package com.fz.module.wordbook.data.entity;

import com.fz.module.common.data.IKeep;

/**
 * Whether the user has a word book: book_id "0" when none is chosen.
 */
public class CheckHaveBookEntity implements IKeep {
    public String book_id;
}
