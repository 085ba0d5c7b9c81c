package refactor.business.main.model.bean;

import java.io.Serializable;
import java.util.List;

import refactor.common.base.FZBean;

/**
 * What the treasure box page shows beside the box: the user's medals and remedy cards.
 */
public class FZTreasureBoxExtra implements FZBean, Serializable {

    public List<FZMedal> medals;

    public int remedyCardCount;
}
