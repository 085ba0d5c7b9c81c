package refactor.business.newFm.model.bean;

import java.util.List;

/**
 * One row of three FM courses of a module; needsExpose is true until the row has reported its
 * exposure once.
 */
public class FZMultiFmWrapper {
    public List<FZNewFmAudio.AudioBean> audioList;
    public String moduleName;
    public boolean needsExpose = true;

    public FZMultiFmWrapper(List<FZNewFmAudio.AudioBean> audioList, String moduleName) {
        this.audioList = audioList;
        this.moduleName = moduleName;
    }
}
