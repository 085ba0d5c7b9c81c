/*
 * Holds one video's details: its DubbingArt record and the list of users who dubbed it. Plain
 * accessors set and return them without copying or null checks, so either may be null until set.
 */
package refactor.business.dub.model.bean;

import com.prilavex.peiyin.database.dubbingArt.DubbingArt;

import java.util.List;

/**
 * 视频详情信息
 */

public class ShowIntroduce {

    private List<FZShowDubedUser> dubedUsers;
    private DubbingArt dubbingArt;

    public DubbingArt getDubbingArt() {
        return dubbingArt;
    }

    public List<FZShowDubedUser> getDubedUsers() {
        return dubedUsers;
    }

    public void setDubbingArt(DubbingArt dubbingArt) {
        this.dubbingArt = dubbingArt;
    }

    public void setDubedUsers(List<FZShowDubedUser> dubedUsers) {
        this.dubedUsers = dubedUsers;
    }
}
