/*
 * Presenter contract for a group's short detail screen. It holds the member list and IM
 * conversation, each with a getter and setter, and gives the group id and a quitGroup action.
 */
package refactor.business.group.contract;

import com.prilavex.peiyin.group.GroupMember;
import com.prilavex.peiyin.im.view.imgroup.GroupImConversation;

import java.util.ArrayList;

import refactor.common.base.FZIBasePresenter;

public interface FZGroupSimpleDetailContract$Presenter extends FZIBasePresenter {

    ArrayList<GroupMember> getMembers();

    void setMembers(ArrayList<GroupMember> mMembers);

    void quitGroup();

    GroupImConversation getConversation();

    String getGroupId();

    public void setConversation(GroupImConversation conversation);
}
