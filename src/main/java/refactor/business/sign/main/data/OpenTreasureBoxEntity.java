package refactor.business.sign.main.data;

import java.util.List;

import refactor.common.base.FZBean;

/**
 * What an opened treasure box gave: one or two prizes.
 */
public class OpenTreasureBoxEntity implements FZBean {

    private List<PrizeEntity> prize;

    public List<PrizeEntity> getPrize() {
        return prize;
    }

    public static class PrizeEntity implements FZBean {

        private String pic;

        public String getPic() {
            return pic;
        }
    }
}
