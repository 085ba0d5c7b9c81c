/*
 * Holds one row of ranked audio entries as an item tracked for exposure. The constructor keeps
 * only the list. When FZTopRankFmWrapper builds this item, that list is a subList view of the full
 * rank list.
 */
package refactor.business.newFm.model.bean;

import com.fz.lib.ui.refreshview.base.OnItemExposeListener;

import java.util.List;

public class FZTopRankFmItemWrapper extends OnItemExposeListener.BaseExposeItem {

    private List<FZNewFmAudio.AudioBean> audioList;

    public FZTopRankFmItemWrapper(List<FZNewFmAudio.AudioBean> audioList, String rankTitle) {
        this.audioList = audioList;
    }

    public List<FZNewFmAudio.AudioBean> getAudioList() {
        return audioList;
    }
}
