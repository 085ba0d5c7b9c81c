/*
 * Models a parsed list of lesson units plus a top-level error_url. Each unit carries its book id,
 * word and sentence counts, learn status, report link, unfold default and nested lessons. Gson
 * fills the annotated private fields, and the getters only read them. expanded is the one field
 * ListEntity lets callers change, through setExpanded.
 */
package refactor.business.main.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import refactor.common.base.FZBean;

public class LessonUnitListEntity implements FZBean {

    /**
     * Values for ListEntity.learnStatus. A unit whose learn_status key is missing parses as 0,
     * which reads as LEARN_STATUS_LEARNING, not LEARN_STATUS_UN_LEARN.
     */
    public static final int LEARN_STATUS_UN_LEARN = -1;
    public static final int LEARN_STATUS_LEARNING = 0;
    public static final int LEARN_STATUS_FINISHED = 1;

    @SerializedName("error_url")
    private String errorUrl;
    @SerializedName("list")
    private List<ListEntity> list;

    public String getErrorUrl() {
        return errorUrl;
    }

    public void setErrorUrl(String errorUrl) {
        this.errorUrl = errorUrl;
    }

    public List<ListEntity> getList() {
        return list;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    public static class ListEntity {

        @SerializedName("id")
        private String id;
        @SerializedName("title")
        private String title;
        @SerializedName("book_id")
        private String bookId;
        @SerializedName("word_num")
        private int wordNum;
        @SerializedName("sentence_num")
        private int sentenceNum;
        @SerializedName("learn_status")
        private int learnStatus;
        @SerializedName("lesson_title")
        private String lessonTitle;
        @SerializedName("unit_unfold")
        private int unitUnfold;//1 单元展开
        @SerializedName("lesson")
        private List<LessonEntity> lessons;
        @SerializedName("report_url")
        private String reportUrl;

        /**
         * Starts false and is kept apart from unitUnfold. unitUnfold is the parsed default,
         * expanded is whatever setExpanded last recorded, and nothing here copies one into the
         * other.
         */
        private boolean expanded = false;

        public boolean isExpanded() {
            return expanded;
        }

        public String getReportUrl() {
            return reportUrl;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getBookId() {
            return bookId;
        }

        public int getWordNum() {
            return wordNum;
        }

        public int getSentenceNum() {
            return sentenceNum;
        }

        public int getLearnStatus() {
            return learnStatus;
        }

        public String getLessonTitle() {
            return lessonTitle;
        }

        /**
         * Only unit_unfold == 1 counts as unfolded; 0, a missing key or any other value gives
         * false.
         */
        public boolean isUnitUnfold() {
            return unitUnfold == 1;
        }

        public void setExpanded(boolean expanded) {
            this.expanded = expanded;
        }

        public List<LessonEntity> getLessons() {
            return lessons;
        }

        /**
         * One lesson inside a unit, with its type, description, owning unit id and earned stars.
         * Like the unit, it exposes getters only.
         */
        public static class LessonEntity {
            @SerializedName("id")
            private String id;
            @SerializedName("title")
            private String title;
            @SerializedName("lesson_type")
            private String lessonType;
            @SerializedName("description")
            private String description;
            @SerializedName("unit_id")
            private String unitId;
            @SerializedName("lesson_star")
            private int lessonStar;//获得的 星星数目

            /**
             * Elements have no declared type, so Gson builds generic maps, lists, strings or
             * numbers for them, and callers must check each element's runtime type before use.
             */
            @SerializedName("lesson_part")
            private List<Object> lessonPart;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getLessonType() {
                return lessonType;
            }

            public String getDescription() {
                return description;
            }

            public String getUnitId() {
                return unitId;
            }

            public int getLessonStar() {
                return lessonStar;
            }

            public List<Object> getLessonPart() {
                return lessonPart;
            }
        }
    }
}
