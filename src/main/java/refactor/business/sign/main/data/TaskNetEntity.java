/*
 * Gson-mapped data for a task screen: a top-level record carries a score, an expiring score, three
 * URLs and a list of tasks. Each task carries its own status object. Gson fills fields tagged with
 * @SerializedName from that key, and untagged fields from a key equal to the field name. The
 * status object turns integer flags into booleans and builds a display level string, so callers
 * read those values through its getters rather than the raw fields.
 */
package refactor.business.sign.main.data;

import com.fz.module.lightlesson.data.IKeep;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import refactor.common.base.FZBean;

/**
 * Gson fills this root object. Any key missing from the JSON leaves its field null, so getTask()
 * can return null as well as an empty list.
 */
public class TaskNetEntity implements FZBean {

    @SerializedName("bag_url")
    private String bagUrl;
    @SerializedName("detail_url")
    private String detailUrl;
    /**
     * Scores at this level and on each task are kept as strings, as they arrive. Numeric scores
     * appear only inside TaskStatusEntity.
     */
    @SerializedName("expire_score")
    private String expireScore;
    @SerializedName("score")
    private String score;
    @SerializedName("shop_url")
    private String shopUrl;
    /**
     * Each element is built from the matching object in the "task" JSON array, in array order.
     */
    @SerializedName("task")
    private List<TaskEntity> task;

    public String getBagUrl() {
        return bagUrl;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public String getExpireScore() {
        return expireScore;
    }

    public String getScore() {
        return score;
    }

    public String getShopUrl() {
        return shopUrl;
    }

    public List<TaskEntity> getTask() {
        return task;
    }

    public void setBagUrl(String bagUrl) {
        this.bagUrl = bagUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public void setExpireScore(String expireScore) {
        this.expireScore = expireScore;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setShopUrl(String shopUrl) {
        this.shopUrl = shopUrl;
    }

    public void setTask(List<TaskEntity> task) {
        this.task = task;
    }

    public static class TaskEntity implements IKeep {

        @SerializedName("click_finish")
        private String clickFinish;
        /**
         * With no annotation, Gson reads this from the key "end_time", which matches the field
         * name. The same holds for is_time_limit, the reward_* fields and start_time.
         */
        public long end_time;
        @SerializedName("id")
        private String id;
        public int is_time_limit;
        @SerializedName("medal_name")
        private String medalName;
        @SerializedName("medal_pic")
        private String medalPic;
        public String reward_desc;
        public int reward_num;
        public String reward_pic;
        @SerializedName("score")
        private String score;
        @SerializedName("sort")
        private String sort;
        public long start_time;
        @SerializedName("task_finish")
        private String taskFinish;
        @SerializedName("task_jump")
        private String taskJump;
        /**
         * A nested JSON object, parsed into TaskStatusEntity. It stays null when "task_status" is
         * absent.
         */
        @SerializedName("task_status")
        private TaskStatusEntity taskStatus;
        @SerializedName("title")
        private String title;
        @SerializedName("type")
        private String type;

        public String getClickFinish() {
            return clickFinish;
        }

        public String getId() {
            return id;
        }

        public String getMedalName() {
            return medalName;
        }

        public String getMedalPic() {
            return medalPic;
        }

        public String getScore() {
            return score;
        }

        public String getSort() {
            return sort;
        }

        public String getTaskFinish() {
            return taskFinish;
        }

        public String getTaskJump() {
            return taskJump;
        }

        public TaskStatusEntity getTaskStatus() {
            return taskStatus;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public void setClickFinish(String clickFinish) {
            this.clickFinish = clickFinish;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setTaskFinish(String taskFinish) {
            this.taskFinish = taskFinish;
        }

        public void setTaskJump(String taskJump) {
            this.taskJump = taskJump;
        }

        public void setTaskStatus(TaskStatusEntity taskStatus) {
            this.taskStatus = taskStatus;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Progress and status counters for one task, mostly plain ints. Untagged fields take their
         * JSON key from the field name, for example "community_level" or "detail_url".
         */
        public static class TaskStatusEntity implements IKeep {

            private int chat;
            private int comment;
            private int community_level;
            private int community_score;
            private String detail_url;
            @SerializedName("finishNum")
            private int finishNum;
            @SerializedName("is_finish")
            private int isFinish;
            @SerializedName("is_score")
            private int isScore;
            private int next_score;
            private int report;
            @SerializedName("shop_url")
            private String shopUrl;
            @SerializedName("total")
            private int total;
            private int total_expire;
            /**
             * Starts at 1 rather than 0. Gson builds this class through its implicit no-argument
             * constructor, so when the JSON omits "group_add" the value stays 1.
             */
            private int group_add = 1;

            public int getChat() {
                return chat;
            }

            public int getComment() {
                return comment;
            }

            public int getCommunity_level() {
                return community_level;
            }

            public int getCommunity_score() {
                return community_score;
            }

            public int getFinishNum() {
                return finishNum;
            }

            public int getGroup_add() {
                return group_add;
            }

            /**
             * Prefixes the raw level number, so a community_level of 3 gives "LV3" and an unset
             * level gives "LV0".
             */
            public String getLevel() {
                return "LV" + getCommunity_level();
            }

            public int getNext_score() {
                return next_score;
            }

            public int getReport() {
                return report;
            }

            public String getShopUrl() {
                return shopUrl;
            }

            public int getTotal() {
                return total;
            }

            public int getTotal_expire() {
                return total_expire;
            }

            /**
             * Reads detail_url, the field that Gson fills from the "detail_url" key. setUrl writes
             * the same field.
             */
            public String getUrl() {
                return detail_url;
            }

            /**
             * Only the exact value 1 counts as finished. 0, 2 or a negative value all give false.
             */
            public boolean isFinish() {
                return isFinish == 1;
            }

            /**
             * Follows the same rule as isFinish: true only when the stored int is exactly 1.
             */
            public boolean isScore() {
                return isScore == 1;
            }

            public void setChat(int chat) {
                this.chat = chat;
            }

            public void setComment(int comment) {
                this.comment = comment;
            }

            public void setCommunity_level(int community_level) {
                this.community_level = community_level;
            }

            public void setCommunity_score(int community_score) {
                this.community_score = community_score;
            }

            public void setFinishNum(int finishNum) {
                this.finishNum = finishNum;
            }

            public void setGroup_add(int group_add) {
                this.group_add = group_add;
            }

            public void setIsFinish(int isFinish) {
                this.isFinish = isFinish;
            }

            public void setIsScore(int isScore) {
                this.isScore = isScore;
            }

            public void setNext_score(int next_score) {
                this.next_score = next_score;
            }

            public void setReport(int report) {
                this.report = report;
            }

            public void setShopUrl(String shopUrl) {
                this.shopUrl = shopUrl;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public void setTotal_expire(int total_expire) {
                this.total_expire = total_expire;
            }

            public void setUrl(String detail_url) {
                this.detail_url = detail_url;
            }
        }
    }
}
