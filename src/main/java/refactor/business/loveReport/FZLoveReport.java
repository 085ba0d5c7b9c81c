/*
 * Builds the record of one recommendation event from an ILoveReport, an event-type string and
 * optional tracking data; the record is stored through ORMLite and also serialized to JSON. Both
 * public constructors build the primary key dataId as type_objId, or type_objId_albumId when an
 * album is present. They copy integrity only for play events and take the request, experiment,
 * strategy and recall ids from FZThirdData only when those are non-empty. Only fields marked
 * @DatabaseField are persisted. Gson still writes the other non-static fields into the JSON.
 */
package refactor.business.loveReport;

import android.text.TextUtils;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import refactor.common.base.FZBean;
import refactor.service.db.bean.FZDBBaseModel;
import refactor.thirdParty.sensors.FZThirdData;

@DatabaseTable(tableName = FZLoveReport.TABLE_NAME)
public class FZLoveReport extends FZDBBaseModel implements FZBean {
    public static final String TABLE_NAME = "fzlovereport";

    public static final String TYPE_SHOW = "rec_show";

    public static final String TYPE_SHOW_ADD = "show_add";

    public static final String TYPE_DETAIL = "detail";

    /**
     * Composite key built by the constructors, so the same event type on the same object and album
     * maps to the same id. For example, play on object 12 in album 5 gives "play_12_5".
     */
    @DatabaseField(id = true)
    public String dataId;

    /**
     * Selects whether the object id goes into course_id or show_id. For any other value neither is
     * set.
     */
    public String rec_type;

    @DatabaseField
    public String course_id;

    public String show_id;

    @DatabaseField
    public String album_id;

    @DatabaseField
    public String tag;
    @DatabaseField
    public String type;
    /**
     * Set only for TYPE_PLAY events, from the already formatted string returned by
     * ILoveReport.getIntegrity; otherwise null.
     */
    public String integrity;

    public String create_time;
    // 请求id
    @DatabaseField
    public String request_id;

    protected String exp_id;    // 实验id

    protected String strategy_id;   // 策略id

    protected String retrieve_id;   // 召回id

    // course
    public static final String COURSE_TYPE = "course";

    // show
    public static final String SHOW_TYPE = "show";

    // like点赞
    public static final String TYPE_LIKE = "like";

    public String scene_type;

    public static final String TYPE_SHARE = "share";

    public static final String TYPE_COLLECT = "collect";

    public static final String TYPE_PLAY = "play";

    public static final String TYPE_AUTO_REC_CLICK = "auto_rec_click";

    public static final String TYPE_REC_CLICK = "rec_click";

    public static final String TYPE_COMMENT = "comment";

    /**
     * No-argument constructor that ORMLite needs in order to create instances when it reads rows.
     */
    FZLoveReport() {
    }

    @Override
    public String toString() {
        return "FZLoveReport{" +
                "dataId='" + dataId + '\'' +
                ", course_id='" + course_id + '\'' +
                ", album_id='" + album_id + '\'' +
                ", tag='" + tag + '\'' +
                ", request_id='" + request_id + '\'' +
                ", type='" + type + '\'' +
                ", integrity='" + integrity + '\'' +
                '}';
    }

    /**
     * The object id comes from loveReport itself. rec_type and dataType are dereferenced with
     * equals, so both must be non-null.
     */
    public FZLoveReport(FZLoveReportManager.ILoveReport loveReport, String dataType, FZThirdData sensorData) {
        dataId = dataType;

        // 普通数据
        rec_type = loveReport.getRecType();
        if (rec_type.equals(COURSE_TYPE)) {
            course_id = loveReport.getObjId();
        }
        if (rec_type.equals(SHOW_TYPE)) {
            show_id = loveReport.getObjId();
        }

        // The object id is appended even when rec_type matched neither course nor show. The album
        // is appended only when it is non-empty, so a like on object 7 with no album gives
        // "like_7".
        dataId = dataId + "_" + loveReport.getObjId();
        if (!TextUtils.isEmpty(loveReport.getAlbumId())) {
            album_id = loveReport.getAlbumId();
            dataId = dataId + "_" + loveReport.getAlbumId();
        }
        tag = loveReport.getTag();
        type = dataType;

        if (dataType.equals(TYPE_PLAY)) {
            integrity = loveReport.getIntegrity();
        }

        create_time = loveReport.getCreateTime();

        // 神策数据
        if (sensorData != null) {
            // A request id of "0" is treated like a missing one and leaves request_id null.
            if (!TextUtils.isEmpty(sensorData.requestId) && !sensorData.requestId.equals("0")) {
                request_id = sensorData.requestId;
            }
            if (!TextUtils.isEmpty(sensorData.expId)) {
                exp_id = sensorData.expId;
            }
            if (!TextUtils.isEmpty(sensorData.strategyId)) {
                strategy_id = sensorData.strategyId;
            }
            if (!TextUtils.isEmpty(sensorData.retrieveId)) {
                retrieve_id = sensorData.retrieveId;
            }

        }

        scene_type = loveReport.getSceneType();
    }


    /**
     * Works like the other constructor, except that course_id or show_id is taken from ObjId.
     * dataId still uses loveReport.getObjId(), so the key and the stored course or show id can
     * differ.
     */
    public FZLoveReport(FZLoveReportManager.ILoveReport loveReport, String ObjId, String dataType, FZThirdData sensorData) {
        dataId = dataType;
        // 普通数据
        rec_type = loveReport.getRecType();
        if (rec_type.equals(COURSE_TYPE)) {
            course_id = ObjId;
        }
        if (rec_type.equals(SHOW_TYPE)) {
            show_id = ObjId;
        }
        dataId = dataId + "_" + loveReport.getObjId();
        if (!TextUtils.isEmpty(loveReport.getAlbumId())) {
            album_id = loveReport.getAlbumId();
            dataId = dataId + "_" + loveReport.getAlbumId();
        }
        tag = loveReport.getTag();
        type = dataType;

        if (dataType.equals(TYPE_PLAY)) {
            integrity = loveReport.getIntegrity();
        }

        create_time = loveReport.getCreateTime();

        // 神策数据
        if (sensorData != null) {
            if (!TextUtils.isEmpty(sensorData.requestId) && !sensorData.requestId.equals("0")) {
                request_id = sensorData.requestId;
            }
            if (!TextUtils.isEmpty(sensorData.expId)) {
                exp_id = sensorData.expId;
            }
            if (!TextUtils.isEmpty(sensorData.strategyId)) {
                strategy_id = sensorData.strategyId;
            }
            if (!TextUtils.isEmpty(sensorData.retrieveId)) {
                retrieve_id = sensorData.retrieveId;
            }

        }
        scene_type = loveReport.getSceneType();
    }
}
