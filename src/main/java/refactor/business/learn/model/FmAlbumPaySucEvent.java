package refactor.business.learn.model;

import com.fz.module.dub.data.IKeep;

/**
 * Event object that carries one int id in the audioId field.
 */
public class FmAlbumPaySucEvent implements IKeep {
    public int audioId;

    public FmAlbumPaySucEvent(int id) {
        this.audioId = id;
    }
}
