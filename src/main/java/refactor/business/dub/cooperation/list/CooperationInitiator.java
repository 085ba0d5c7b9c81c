/*
 * Serializable value holder for the user who started a cooperative dub and the show they recorded.
 * It is filled once through the constructor and then only read through getters. Being Serializable
 * lets it travel as the "extra" intent extra that CooperationListActivity reads.
 */
package refactor.business.dub.cooperation.list;

import com.prilavex.peiyin.database.course.Course;

import java.io.Serializable;

public class CooperationInitiator implements Serializable {

    private String avatar;
    private String showId;
    private String nickname;
    private String role;
    private String uid;
    private String courseId;
    private int fansCount;
    private boolean isVip;
    private boolean isSvip;

    public String getCooperationShowId() {
        return cooperationShowId;
    }

    /**
     * CooperationListFragment branches on this value: 1 or 2 assigns the user the other role, -1
     * blocks cooperation, and any other value lets the user pick between roleA and roleB.
     */
    private int showRole;
    private String cooperationAudio;
    private String cooperationShowId;
    private Course.Role roleA;
    private Course.Role roleB;

    public String getCourseId() {
        return courseId;
    }

    public String getCooperationAudio() {
        return cooperationAudio;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUid() {
        return uid;
    }

    public String getRole() {
        return role;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getShowId() {
        return showId;
    }

    public int getFansCount() {
        return fansCount;
    }

    public boolean isVip() {
        return isVip;
    }

    public boolean isSvip() {
        return isSvip;
    }

    public int getShowRole() {
        return showRole;
    }

    public Course.Role getRoleA() {
        return roleA;
    }

    public Course.Role getRoleB() {
        return roleB;
    }

    /**
     * Parameter names differ from the fields: id becomes showId, c_id becomes courseId, and
     * cooperateAudio and cooperateShowId become cooperationAudio and cooperationShowId.
     */
    public CooperationInitiator(String avatar, String nickname, String role, String uid, String id, String c_id, int fansCount,
                                boolean vip, boolean svip, int showRole, String cooperateAudio, String cooperateShowId, Course.Role roleA,Course.Role roleB) {
        this.avatar = avatar;
        this.nickname = nickname;
        this.role = role;
        this.uid = uid;
        this.showId = id;
        this.courseId = c_id;
        this.fansCount = fansCount;
        this.isVip = vip;
        this.isSvip = svip;
        this.showRole = showRole;
        this.cooperationAudio = cooperateAudio;
        this.cooperationShowId = cooperateShowId;
        this.roleA = roleA;
        this.roleB = roleB;
    }
}
