package com.fz.lib.lib_grade;

import com.fz.lib.lib_grade.chisheng.ChiShengGradeEngine2;
import com.fz.lib.lib_grade.feizhuscoring.FZscoringGradeEngine;
import com.fz.lib.lib_grade.shengtong.ShengTongGradeEngine;
import com.fz.lib.lib_grade.tencent.TencentGradeEngine;

/**
 * The engine of a supplier code, the same code each engine reports to the global listener and
 * stores in CommonGradeResult.supplier: 1 ChiSheng, 3 Tencent, 4 ShengTong, 5 FZscoring. Callers
 * use it to read results saved by that supplier (parserResult / parseCommonResult).
 */
public class GradeEngineFactory {
    public static final int TYPE_CHISHENG = 1;
    public static final int TYPE_TENCENT = 3;
    public static final int TYPE_SHENGTONG = 4;
    public static final int TYPE_FZSCORING = 5;

    public static GradeEngine createGradeEngine(int type) {
        switch (type) {
            case TYPE_TENCENT:
                return new TencentGradeEngine();
            case TYPE_SHENGTONG:
                return new ShengTongGradeEngine();
            case TYPE_FZSCORING:
                return new FZscoringGradeEngine();
            default:
                return new ChiShengGradeEngine2();
        }
    }
}
