/*
 * Event telling the plan tab that audio for one plan started or stopped.
 */
package refactor.business.plan.data;

import com.fz.module.common.data.IKeep;

/**
 * 学习计划音频刷新事件
 */
public class TabPlanAudioRefreshEvent implements IKeep{
    public boolean start;
    public String planId;

    public TabPlanAudioRefreshEvent(boolean start, String planID){
        this.start = start;
        this.planId = planID;
    }
}
