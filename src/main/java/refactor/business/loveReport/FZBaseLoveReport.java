/*
 * Holds the fields of one recommendation event as plain values and hands them out through the
 * ILoveReport getters, which FZLoveReport reads when it builds a report row. The six-argument
 * constructor delegates to the full one with integrity 0.0. getIntegrity turns the stored number
 * into a two-decimal string kept within 0.00 to 100.00.
 */
package refactor.business.loveReport;

import java.text.DecimalFormat;

import refactor.common.base.FZBean;

public class FZBaseLoveReport implements FZLoveReportManager.ILoveReport, FZBean {
    String objId;
    String albumId;
    String tag;
    String recType;
    String createTime;
    double integrity;
    String scene_type;

    /**
     * Integrity is fixed at 0.0 here, so getIntegrity reports "0.00" for reports built this way.
     */
    public FZBaseLoveReport(String objId, String albumId, String tag, String recType, String createTime, String scene_type) {
        this(objId,albumId,tag,recType,createTime,0.0,scene_type);
    }

    @Override
    public String getAlbumId() {
        return albumId;
    }

    @Override
    public String getCreateTime() {
        return createTime;
    }

    /**
     * Zero and negatives give "0.00". Anything above 99, not just above 100, gives "100.00", so
     * 99.5 reports "100.00". Other values use "#.00", which keeps two decimals but no leading
     * zero: 0.5 becomes ".50" and 42.3 becomes "42.30". The decimal separator follows the default
     * locale.
     */
    @Override
    public String getIntegrity() {
        if (integrity==0){
            return "0.00";
        }
        DecimalFormat format = new DecimalFormat("#.00");
        if (integrity > 99) {
            return "100.00";
        }
        if (integrity < 0) {
            return "0.00";
        }
        return format.format(integrity);
    }

    @Override
    public String getObjId() {
        return objId;
    }

    @Override
    public String getRecType() {
        return recType;
    }

    @Override
    public String getSceneType() {
        return scene_type;
    }

    @Override
    public String getTag() {
        return tag;
    }

    public FZBaseLoveReport(String objId, String albumId, String tag, String recType, String createTime, double integrity, String scene_type) {
        super();
        this.objId = objId;
        this.albumId = albumId;
        this.tag = tag;
        this.recType = recType;
        this.createTime = createTime;
        this.integrity = integrity;
        this.scene_type = scene_type;
    }
}
