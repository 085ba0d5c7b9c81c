/*
 * Represents one person in a class, with a role level matched against the three LEVEL constants,
 * and identifies members by uid alone.
 */
package refactor.business.schoolClass.model.bean;

import java.io.Serializable;

import refactor.business.FZHeadIconHelper;
import refactor.common.base.FZBean;

public class FZClassMemberBean implements Serializable,FZHeadIconHelper.IGetType,FZBean {
    //level,班级人员的身份(1:老师，2：管理员，3：学生)
    public static final int LEVEL_TEACHER = 1;
    public static final int LEVEL_MANAGER = 2;
    public static final int LEVEL_STUDENT = 3;

    public int uid;//用户id
    public String avatar;//用户头像
    public String nickname;//用户昵称
    public int level;//等级
    public String create_time;//时间
    public String header;//首字母

    public void setHeader(String header) {
        this.header = header;
    }

    public String dav;

    @Override
    public int getIconType() {
        return FZHeadIconHelper.getHeadIconType(dav);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FZClassMemberBean that = (FZClassMemberBean) o;

        // Equality ignores every field except uid, so two beans for the same user with a different
        // nickname or level count as equal and collapse in sets or list lookups; the getClass
        // check keeps subclasses unequal.
        return uid == that.uid;

    }

    @Override
    public int hashCode() {
        // Returning uid keeps hashCode consistent with equals.
        return uid;
    }
}
