/*
 * Wraps a list of course evaluations with their total count and an is_evaluate flag, which reads
 * as evaluated only when it equals 1.
 */
package refactor.business.learn.model.bean;

import java.util.List;

import refactor.common.base.FZBean;

public class FZFmCourseEvaluateWrapper implements FZBean {
    public int is_evaluate;
    // 返回字段
    public int total_evaluate;
    public List<FZFmCourseEvaluate> list;

    public boolean isEvaluated() {
        return is_evaluate == 1;
    }
}
