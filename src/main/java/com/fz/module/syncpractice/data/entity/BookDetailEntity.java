/*
 * Book detail response that holds the book's header data and its units. The header also carries
 * its own unit_list, and nothing here links the two lists. Every int flag reads as true only when
 * it equals 1.
 */
package com.fz.module.syncpractice.data.entity;

import com.fz.module.syncpractice.data.IKeep;

import java.util.List;

public class BookDetailEntity implements IKeep {

    public DetailEntity book_detail;
    public List<UnitEntity> unit_list;

    public static class DetailEntity implements IKeep {

        public String title;
        public String unit_title;
        public String pic;
        public List<UnitEntity> unit_list;
        private int is_add; //书籍是否加入明细 0未加入 1是已加入

        public boolean isAdded() {
            return is_add == 1;
        }

    }

    public static class UnitEntity implements IKeep {

        /**
         * learn_status is a plain public int compared against these constants. Nothing here limits
         * it to them.
         */
        public static final int STATUS_LOCK = -1;
        public static final int STATUS_LEARNING = 0;
        public static final int STATUS_COMPLETE = 1;

        public String id;
        public String title;
        private int is_free;
        public int learn_status;

        /**
         * Any value other than 1, including a missing field left at 0, reads as not free.
         */
        public boolean isFree() {
            return is_free == 1;
        }
    }

}
