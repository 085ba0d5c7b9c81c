/*
 * Report for one dubbed line: its caption texts, score, the raw grade result string and a parsed
 * GradeResult that is filled lazily. evalueType decides whether it is an app report (2) and
 * whether it is usable (2 or 22). getGradeResultBean parses on the first call and reuses the
 * result after that.
 */
package refactor.business.dub.model.bean;

import com.fz.lib.lib_grade.GradeEngine;
import com.fz.lib.lib_grade.GradeResult;
import com.fz.lib.utils.FZUtils;

import java.io.Serializable;

import refactor.common.base.FZBean;

public class FZDubReport implements FZBean, Serializable {
    public String audioKey;
    public String caption;
    public String captionZh;
    public int index;
    public int totalScore;
    public String gradeResult;
    public GradeResult gradeResultBean;
    public String dubCount;
    public int evalueType;  // 2 为app报告 22段评测报告

    public boolean isAppReport() {
        return evalueType == 2;
    }

    public boolean isUsableReport() {
        return evalueType == 2 || evalueType == 22;
    }

    /**
     * Returns null when gradeResult is empty. Otherwise the first call parses it with the given
     * engine and caches the bean, so later calls return the cached value even with another engine
     * or a changed gradeResult.
     */
    public GradeResult getGradeResultBean(GradeEngine engine) {
        if (FZUtils.isEmptyString(gradeResult)) {
            return null;
        } else {
            if (gradeResultBean == null) {
                gradeResultBean = engine.parserResult(gradeResult);
            }
            return gradeResultBean;
        }
    }
}
