package refactor.business.data.javabean;

import com.fz.module.dub.works.data.WorksFollowEntity;
import com.prilavex.peiyin.database.dubbingArt.DubbingArt;

/**
 * One page of the face-dub show list: the show's id, its dubbing once loaded (or the error of that load), and the
 * entity its completion view binds.
 */
public class DubFaceShowWrapper {
    private Integer showId;
    private DubbingArt art;
    private String loadError;
    private WorksFollowEntity workEntity;

    public DubFaceShowWrapper(DubbingArt art) {
        setArt(art);
    }

    public DubFaceShowWrapper(int showId) {
        this.showId = showId;
    }

    public Integer getShowId() {
        return showId;
    }

    public DubbingArt getArt() {
        return art;
    }

    public void setArt(DubbingArt art) {
        this.art = art;
        showId = art.id;
        loadError = null;
    }

    public String getLoadError() {
        return loadError;
    }

    public void setLoadError(String loadError) {
        this.loadError = loadError;
    }

    public WorksFollowEntity getWorkEntity() {
        return workEntity;
    }

    public void setWorkEntity(WorksFollowEntity workEntity) {
        this.workEntity = workEntity;
    }
}
