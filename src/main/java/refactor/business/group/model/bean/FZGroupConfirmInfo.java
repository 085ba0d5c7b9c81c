package refactor.business.group.model.bean;

import java.io.Serializable;

/**
 * What the new-group confirm page shows: the group being created and its type with the picked tag.
 */
public class FZGroupConfirmInfo implements Serializable {

    private static final long serialVersionUID = 1L;
    public FZPersonGroup.FZPersonGroupItem groupInfo;
    public FZGroupType groupType;
}
