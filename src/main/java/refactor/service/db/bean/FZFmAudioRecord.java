package refactor.service.db.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import refactor.common.base.FZBean;

/**
 * How far an audio of an FM course was played: its progress and duration, and whether it was
 * heard to the end.
 */
@DatabaseTable(tableName = "FZFmAudioRecord")
public class FZFmAudioRecord implements FZBean {

    @DatabaseField(generatedId = true)
    public int id;

    @DatabaseField(columnName = "fm_id")
    public String fmId;

    @DatabaseField(columnName = "audio_id")
    public String audioId;

    @DatabaseField(columnName = "progress")
    public int progress;

    @DatabaseField(columnName = "duration")
    public long duration;

    @DatabaseField(columnName = "is_complete")
    public boolean isComplete;
}
