package refactor.testReady.data;

import com.fz.module.common.CommonData;
import com.fz.peiyin.R;

/**
 * A school stage the placement guide offers, with the ages it covers (both ends included).
 */
public abstract class EvaluateGuideItem {

    private final int nameRes;
    private final int[] ageRange;

    EvaluateGuideItem(int nameRes, int minAge, int maxAge) {
        this.nameRes = nameRes;
        this.ageRange = new int[]{minAge, maxAge};
    }

    public String getName() {
        return CommonData.getString(nameRes);
    }

    public int[] getAgeRange() {
        return ageRange;
    }

    public static class BeforeSchool extends EvaluateGuideItem {
        public BeforeSchool() {
            super(R.string.evaluate_stage_before_school, 3, 6);
        }
    }

    public static class OneToThree extends EvaluateGuideItem {
        public OneToThree() {
            super(R.string.evaluate_stage_grade_1_3, 7, 9);
        }
    }

    public static class FourToSix extends EvaluateGuideItem {
        public FourToSix() {
            super(R.string.evaluate_stage_grade_4_6, 10, 12);
        }
    }

    public static class MiddleSchool extends EvaluateGuideItem {
        public MiddleSchool() {
            super(R.string.evaluate_stage_middle_school, 13, 15);
        }
    }

    public static class HeightSchool extends EvaluateGuideItem {
        public HeightSchool() {
            super(R.string.evaluate_stage_high_school, 16, 18);
        }
    }

    public static class University extends EvaluateGuideItem {
        public University() {
            super(R.string.evaluate_stage_university, 19, 22);
        }
    }

    public static class OfficeWorker extends EvaluateGuideItem {
        public OfficeWorker() {
            super(R.string.evaluate_stage_office_worker, 23, 60);
        }
    }
}
