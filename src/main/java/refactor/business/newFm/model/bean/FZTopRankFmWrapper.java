/*
 * Splits one rank list of audio entries into display rows of five entries each. The full list and
 * the rank title are set once in the constructor. Each call to getItemWrappers rebuilds the rows
 * from the current list.
 */
package refactor.business.newFm.model.bean;

import com.fz.lib.ui.refreshview.base.OnItemExposeListener;

import java.util.ArrayList;
import java.util.List;

import refactor.common.utils.FZUtils;

public class FZTopRankFmWrapper extends OnItemExposeListener.BaseExposeItem {

    private List<FZNewFmAudio.AudioBean> audioList;
    private List<FZTopRankFmItemWrapper> itemWrappers = new ArrayList<>();
    private String rankTitle;

    public FZTopRankFmWrapper(List<FZNewFmAudio.AudioBean> audioList, String rankTitle) {
        this.audioList = audioList;
        this.rankTitle = rankTitle;
    }

    /**
     * Clears and refills the same list each time, so a list returned earlier changes on the next
     * call. A list of 5 to 9 entries gives one row (entries 0 to 4). A list of 10 or more gives a
     * second row (entries 5 to 9). Entries past index 9 are left out, and an empty list or one
     * with fewer than five entries gives no rows. The rows are subList views, so a later change to
     * the size of audioList makes them unusable.
     */
    public List<FZTopRankFmItemWrapper> getItemWrappers() {
        itemWrappers.clear();
        if (FZUtils.isListNotEmpty(getAudioList())){
            if (getAudioList().size()>= 5) {
                //前五个标记为 isFirst
                for (int i = 0; i < 5; i++) {
                    getAudioList().get(i).isFirst = true;
                }
                FZTopRankFmItemWrapper itemWrapper = new FZTopRankFmItemWrapper(getAudioList().subList(0, 5), getRankTitle());
                itemWrappers.add(itemWrapper);
            }
            if (getAudioList().size()>=10){
                FZTopRankFmItemWrapper itemWrapper = new FZTopRankFmItemWrapper(getAudioList().subList(5, 10), getRankTitle());
                itemWrappers.add(itemWrapper);
            }
        }
        return itemWrappers;
    }

    public List<FZNewFmAudio.AudioBean> getAudioList() {
        return audioList;
    }

    public String getRankTitle() {
        return rankTitle;
    }
}
