package com.fz.module.wordbook.data.entity;

import com.fz.module.common.data.IKeep;

import java.util.List;

/**
 * A category of the book list: the hot books, the user's books, or a category whose books are
 * grouped by type and, for textbooks, by publisher.
 */
public class BookListEntity implements IKeep {
    public String id;
    public String title;
    public int is_hot;
    public int mine;
    public List<BookEntity> hot_list;
    public List<BookEntity> my_plan_list;
    public List<TypeBookEntity> list;

    public static class TypeBookEntity implements IKeep {
        public String type_title;
        /** 1 when the books are grouped by publisher in change_type_list. */
        public int change_publish;
        public List<PublishEntity> change_type_list;
        public List<BookEntity> type_list;
    }

    public static class PublishEntity implements IKeep {
        public String publish_id;
        public String publish_title;
        public int is_choose;
        public List<BookEntity> publish_list;
    }

    public static class BookEntity implements IKeep {
        public String id;
        public String image;
        public String title;
        public int join_num;
        public int words_num;
        public int is_add;
        public int is_finish;
        public String learn_num;
        public String total_words_num;
    }
}
