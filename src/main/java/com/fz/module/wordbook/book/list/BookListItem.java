/*
 * Builds the display model for one word book from a BookListEntity.BookEntity. Its is_add and
 * is_finish values become booleans, and a subtitle, a description or progress counts can be
 * attached. Fields are fixed after construction except progressEnabled, which has a setter.
 */
package com.fz.module.wordbook.book.list;

import com.fz.module.wordbook.data.entity.BookListEntity;

public class BookListItem {
    private String id;
    private String image;
    private String title;
    private String subtitle;
    private String description;
    private int joinNum;
    private int wordsNum;
    private boolean added;
    private boolean progressEnabled;
    private boolean finished;

    /**
     * The shortest constructor leaves subtitle and description null and progressEnabled false; the
     * longer ones chain to it and fill in the extra text.
     */
    public BookListItem(String id, String image, String title, int joinNum, int wordsNum, boolean added, boolean finished) {
        this.id = id;
        this.image = image;
        this.title = title;
        this.joinNum = joinNum;
        this.wordsNum = wordsNum;
        this.added = added;
        this.finished = finished;
    }

    public BookListItem(String id, String image, String title, int joinNum, int wordsNum, boolean added, String subtitle, boolean finished) {
        this(id, image, title, joinNum, wordsNum, added, finished);
        this.subtitle = subtitle;
    }

    public BookListItem(String id, String image, String title, int joinNum, int wordsNum, boolean added, String subtitle, String description, boolean finished) {
        this(id, image, title, joinNum, wordsNum, added, subtitle, finished);
        this.description = description;
    }

    /**
     * Returns 0 instead of throwing when input is null, not a number or out of int range; for
     * example "35" gives 35, while "abc" and "3000000000" give 0.
     */
    private static int parseIntOrZero(String input) {
        int result = 0;
        try {
            result = Integer.parseInt(input);
        } catch (Exception ignore) {}
        return result;
    }

    /**
     * Only a value of exactly 1 counts as true, so 0, 2 or any other value leaves added or
     * finished false.
     */
    public static BookListItem fromBook(BookListEntity.BookEntity bookEntity) {
        return new BookListItem(bookEntity.id,
                bookEntity.image,
                bookEntity.title,
                bookEntity.join_num,
                bookEntity.words_num,
                bookEntity.is_add == 1,
                bookEntity.is_finish == 1);
    }

    public static BookListItem fromBookWithSubtitle(BookListEntity.BookEntity bookEntity, String subtitle) {
        return new BookListItem(bookEntity.id,
                bookEntity.image,
                bookEntity.title,
                bookEntity.join_num,
                bookEntity.words_num,
                bookEntity.is_add == 1,
                subtitle,
                bookEntity.is_finish == 1);
    }
    public static BookListItem fromBookWithExtras(BookListEntity.BookEntity bookEntity, String subtitle, String description) {
        return new BookListItem(bookEntity.id,
                bookEntity.image,
                bookEntity.title,
                bookEntity.join_num,
                bookEntity.words_num,
                bookEntity.is_add == 1,
                subtitle,
                description,
                bookEntity.is_finish == 1);
    }

    /**
     * When bool is false the result matches fromBook. When it is true, progress is enabled and the
     * two counts are re-read from string fields: learn_num "12" and total_words_num "500" give
     * joinNum 12 and wordsNum 500, and unparsable text becomes 0.
     */
    public static BookListItem fromBookWithProgress(BookListEntity.BookEntity bookEntity, boolean bool) {
        BookListItem item = new BookListItem(
                bookEntity.id,
                bookEntity.image,
                bookEntity.title,
                bookEntity.join_num,
                bookEntity.words_num,
                bookEntity.is_add == 1,
                bookEntity.is_finish == 1);
        if (bool) {
            item.progressEnabled = true;

            // With progress enabled, the counts hold learned words and total words
            item.joinNum = parseIntOrZero(bookEntity.learn_num);
            item.wordsNum = parseIntOrZero(bookEntity.total_words_num);
        }
        return item;
    }

    public String getImage() {
        return image;
    }

    public String getId() {
        return id;
    }

    public String getSubtitle() {
        return subtitle;
    }

    /**
     * Holds the join count, or the learned-word count for items built with progress.
     */
    public int getJoinNum() {
        return joinNum;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    public int getWordsNum() {
        return wordsNum;
    }

    public boolean isAdded() {
        return added;
    }

    public boolean isFinished() {
        return finished;
    }

    /**
     * Reads the same added flag as isAdded, so the two always agree.
     */
    public boolean isJoined() {
        return added;
    }

    public boolean isProgressEnabled() {
        return progressEnabled;
    }

    public void setProgressEnabled(boolean progressEnabled) {
        this.progressEnabled = progressEnabled;
    }
}
