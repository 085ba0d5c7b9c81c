package refactor.business.schoolClass.model.bean;

import refactor.common.base.FZBean;

/**
 * score is kept as a string, matching the sample payload above.
 */
public class FZVoicePracticeBean implements FZBean{


    /**
     * word : z
     * usphonetic : ziː
     * score : 97
     */

    public String word;
    public String usphonetic;
    public String score;

    //界面控制属性
    public boolean isRecording;        //是否正在录音
    public float volumeValue;          //声音大小值
    public boolean showWaveView;       //是否显示语音波动控件


}
