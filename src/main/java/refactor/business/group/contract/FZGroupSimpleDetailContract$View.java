/*
 * View contract for the group detail screen. It shows the conversation with its members, reports a
 * successful quit, switches between loading, error and content states, and supplies a Context.
 */
package refactor.business.group.contract;

import android.content.Context;

import com.prilavex.peiyin.group.GroupMember;
import com.prilavex.peiyin.im.view.imgroup.GroupImConversation;

import java.util.ArrayList;

import refactor.common.base.FZIBaseView;

public interface FZGroupSimpleDetailContract$View extends FZIBaseView<FZGroupSimpleDetailContract$Presenter> {

    void showDetail( GroupImConversation mGroupImConversation, ArrayList<GroupMember> mMembers );
     void onQuitGroupSuccess();
     void showErrorView();
     void showLoadingView();

     Context getContext();

     void showContent();
}
