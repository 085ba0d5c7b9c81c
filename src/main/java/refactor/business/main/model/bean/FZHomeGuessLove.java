/*
 * A guess-you-like feed module that holds its recommended courses in a list that starts empty, not
 * null.
 */
package refactor.business.main.model.bean;

import com.fz.lib.ui.refreshview.base.OnItemExposeListener;

import java.util.ArrayList;
import java.util.List;

import refactor.common.base.FZBean;

/**
 * 猜你喜欢课程模块
 *
 */
public class FZHomeGuessLove extends OnItemExposeListener.BaseExposeItem implements FZBean {
    public List<FZICourseVideo> loves = new ArrayList<>(); // 推荐课程列表
}
