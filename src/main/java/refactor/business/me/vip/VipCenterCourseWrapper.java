package refactor.business.me.vip;

import java.util.List;

import refactor.business.main.model.bean.FZHomeWrapper;
import refactor.business.main.model.bean.FZICourseVideo;

/**
 * One group of courses of a VIP type in the VIP center, with the module it came from; showLine
 * draws a divider above the group (every group but the first of its type).
 */
public class VipCenterCourseWrapper {
    public FZHomeWrapper homeWrapper;
    public List<FZICourseVideo> courses;
    public boolean showLine;
}
