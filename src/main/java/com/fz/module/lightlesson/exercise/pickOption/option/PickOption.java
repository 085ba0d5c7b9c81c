/*
 * Holds one choice option's reveal flag and result code (0 initial, 1 right, 2 wrong), which
 * PickOptionVH reads to choose the option's style.
 */
package com.fz.module.lightlesson.exercise.pickOption.option;

public class PickOption {
    /**
     * 选择题选项数据
     */
    //是否显示答案
    private boolean revealed;
    //选项对错，0 初始状态，1 正确，2 错误
    private int result;

    public int getResult() {
        return result;
    }

    public boolean isRevealed() {
        return revealed;
    }

    public void setRevealed(boolean revealed) {
        this.revealed = revealed;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
