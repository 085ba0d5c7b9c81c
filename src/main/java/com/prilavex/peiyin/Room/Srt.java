/*
 * Serializable record of one subtitle line: its start and end times, its text, and the paths and
 * data lengths of a recording made for it. getTimeLen derives the duration from the two times
 * instead of returning the stored field, and toString prints begin:end:body.
 */
package com.prilavex.peiyin.Room;

import java.io.Serializable;

public class Srt implements Serializable {
    private static final long serialVersionUID = 1L;
    private int beginTime;
    private int endTime;
    /**
     * Has no setter; getTimeLen writes it, and only on a valid range, as the last computed length.
     */
    private int timeLen;
    private int totalDataLen;
    private int recordDataLen;

    private String srtBody;
    private String recordFilePath;
    private String recordFilePathOri;

    public int getBeginTime() {
        return beginTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public int getRecordDataLen() {
        return recordDataLen;
    }

    public String getRecordFilePath() {
        return recordFilePath;
    }

    public String getRecordFilePathOri() {
        return recordFilePathOri;
    }

    public String getSrtBody() {
        return srtBody;
    }

    /**
     * Returns endTime minus beginTime, or 0 when beginTime is negative, endTime is not positive,
     * or the end lies before the start. For example, 1500 and 4200 give 2700, and 5000 and 3000
     * give 0. The zero cases leave timeLen unchanged.
     */
    public int getTimeLen() {
        if (beginTime >= 0 && endTime > 0) {
            if (endTime < beginTime) {
                return 0;
            }
            this.timeLen = endTime - beginTime;
            return this.timeLen;
        } else {
            return 0;
        }
    }

    public int getTotalDataLen() {
        return totalDataLen;
    }

    public void setBeginTime(int beginTime) {
        this.beginTime = beginTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void setRecordDataLen(int recordDataLen) {
        this.recordDataLen = recordDataLen;
    }

    public void setRecordFilePath(String recordFilePath) {
        this.recordFilePath = recordFilePath;
    }

    public void setRecordFilePathOri(String recordFilePathOri) {
        this.recordFilePathOri = recordFilePathOri;
    }

    public void setSrtBody(String srtBody) {
        this.srtBody = srtBody;
    }

    public void setTotalDataLen(int totalDataLen) {
        this.totalDataLen = totalDataLen;
    }

    @Override
    public String toString() {
        return this.beginTime + ":" + this.endTime + ":" + this.srtBody;
    }

}
