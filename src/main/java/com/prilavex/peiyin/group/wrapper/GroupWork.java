package com.prilavex.peiyin.group.wrapper;

import java.io.Serializable;
import java.util.List;

/**
 * A task given in a group: who gave it, when it ends, and its courses (the works to dub).
 */
public class GroupWork implements Serializable {
    public int id;
    public String group_id;
    public String groupName;
    public boolean isTransClass;
    public int uid;
    public String nickname;
    public String img;
    public String remark;
    public String rank;
    public int level;
    public int course_num;
    public long create_time;
    public long end_time;
    public int left_time;
    public List<Work> course_list;

    public static class Work implements Serializable {
        public int task_id;
        public int course_id;
        public String course_name;
        public String img;
        /** 0 a course, 1 an album. */
        public int isalbum;
        public int show_id;
        public int uid;
        public String nickname;
        public String completeness;
    }
}
