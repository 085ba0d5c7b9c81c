/*
 * Lists pending group matters, which are join applications (type 1), invitations (type 2) and
 * group notices (type -1). Startup runs three tasks: one loads the user's groups to build notices,
 * one loads pending matters, and one marks matters as read. Results merge in onLoadFinished. A
 * receiver registered in isInitEnabled and removed in onDestroy keeps the list current: it
 * updates, inserts or removes single matters, or clears and reloads after a group change or quit.
 * Tapped rows open detail screens, and rows handled there are removed in onActivityResult through
 * clickedPosition. finish reports pending counts back to the caller.
 */
package com.prilavex.peiyin.group;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.feizhu.publicutils.BroadCastReceiverUtil;
import com.fz.peiyin.R;
import com.prilavex.peiyin.IShowDubbingApplication;
import com.prilavex.peiyin.baseclass.BaseInitActivity;
import com.prilavex.peiyin.database.group.unprogressmatter.UnprogressedMatter;
import com.prilavex.peiyin.group.groupDetail.GroupDetailActivity;
import com.prilavex.peiyin.im.view.imgroup.ChatGroupWrapper1;
import com.prilavex.peiyin.im.view.imgroup.GetMyGroupListTask;
import com.prilavex.peiyin.im.view.imgroup.GroupImConversation;
import com.prilavex.peiyin.net.task.OnLoadFinishListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import refactor.business.FZRedPointManager;
import refactor.business.group.activity.FZGroupSimpleDetailActivity;
import refactor.business.group.model.bean.FZEnumMessage;

/**
 * 1. 隐私、公开群加人审批消息
 * 2. 审批群邀请消息
 * 3. 群被解散，退出群消息
 * 
 */
public class UnprogressMatterActivity extends BaseInitActivity implements
        AdapterView.OnItemClickListener, OnLoadFinishListener {
    @BindView(R.id.list)
    ListView lvMatters;

	private UnprogressedMatterListAdapter adapter;
	private BroadcastReceiver receiver;
	/**
	 * Every one of these actions is registered, but onReceive acts only on the wait-process,
	 * group-change and quit-group actions.
	 */
	private String[] actions = {
			"com.prilavex.peiyin.services.message.SYSTEM_NOTIFICATION",
			"com.fz.peiyin.intent.action.CHANGE_GROUP_SUCCESS",
			"com.fz.peiyin.intent.action.QUIT_GROUP",
			"com.fz.peiyin.intent.action.CHANGE_AVATAR_GROUP_SUCCESS",
			"com.prilavex.peiyin.services.message.WAIT_PROCESS_NOTIFICATION"
	};
	
	private List<GroupImConversation> groupList;
	public static Intent newIntent() {
		return new Intent(IShowDubbingApplication.getInstance().getAppContext(), UnprogressMatterActivity.class);
	}

    @Override
    protected void onAfterInit() {
        // The tasks finish in any order, but group notices are always inserted at index 0 and
        // pending matters are appended. Either way the notices end up above the others.
        new GetMyGroupListTask(self2, this).execute();
        new GetUnprogressMattersTask(self2, this).execute();
        new ReadUnprogressMatter(self2, "").execute();
    }

    @Override
    protected boolean isInitEnabled() {
    	receiver = BroadCastReceiverUtil.register(self2, actions, this);
        return true;
    }
    
	@Override
    public void onReceive(Context context, Intent intent) {
    	if (context == null || intent == null) {
    		return;
    	}
    	
    	String action = intent.getAction();
    	if (action == null) {
    		return ;
    	}
    	if (action.equals("com.prilavex.peiyin.services.message.WAIT_PROCESS_NOTIFICATION")) {
    		String type = intent.getStringExtra("key_system_message_type");
    		if (type == null) {
    			return ;
    		}
    		if ("key_system_wait_proocess".equals(type)) {
    			UnprogressedMatter matter = (UnprogressedMatter) intent.getSerializableExtra("key_system_message_data");
    			// Notices (type -1) are matched by group id, so only other types need an id.
    			if (matter == null || (matter.type != -1 && matter.id == null)) {
					return ;
				}
    			
        		UnprogressedMatter dialMatter = null;
        		for (UnprogressedMatter localMatter : adapter.getList()) {
    				// For a notice, status and content are copied from the broadcast. For other
    				// types, status and result are copied. Only the first match in the list is
    				// updated.
    				if (matter.type == -1) {
    					if (localMatter.group_id == matter.group_id) {
    						localMatter.status = matter.status;
    						localMatter.content = matter.content;
    						dialMatter = localMatter;
    						break;
    					}
    				}else {
    					if (matter.id.equals(localMatter.id)) {
    						localMatter.status = matter.status;
    						localMatter.result = matter.result;
    						dialMatter = localMatter;
    						break;
    					}
    				}
    			}
        		
        		// An unknown pending matter goes to the top; an unknown handled one (status 2, e.g.
        		// the echo of a row this screen already removed) is left out. A known type -1 matter
        		// with status 2 is removed.
        		if (dialMatter == null) {
					// 消息列表中没有这条消息，插入到列表顶部
        			if (matter.status != 2) {
        				adapter.addItem(matter, 0);
        			}
				} else {
					if (matter.type == -1 && matter.status == 2) {
						// 解散群， 移除未处理消息
						adapter.removeItem(dialMatter);
					}
				}
        		
				adapter.notifyDataSetChanged();
    			
    		}
    	} else if (action.equals("com.fz.peiyin.intent.action.CHANGE_GROUP_SUCCESS")) {
			// A group change or quit empties the list and reruns all three startup tasks; while
			// the adapter does not exist yet, the reload is skipped.
			if (adapter != null) {
				adapter.getList().clear();
				onAfterInit();
			}
		}else if (action.equals("com.fz.peiyin.intent.action.QUIT_GROUP")) {
			if (adapter != null) {
				adapter.getList().clear();
				onAfterInit();
			}
		}
    }

    @Override
    public void finish() {
        Intent data = new Intent();
        long timestamp = 0;
        int unprocessNum = 0;
        // Counts non-notice matters with status 1 or 3 and keeps the newest create_time among
        // them. For example, matters with status 1 at times 100 and 250 and one with status 2 give
        // requestNum 2 and latestTime 250. With none, the current time is used.
        for (int i = 0; i < adapter.getCount(); i++) {
            UnprogressedMatter matter = adapter.getItem(i);
            if (matter.type == -1) {
                continue;
            }
            if (matter.status == 1
                    || matter.status == 3) {
                unprocessNum++;
                timestamp = Math.max(timestamp, matter.create_time);
            }
        }

		if (timestamp == 0) {
			timestamp = System.currentTimeMillis();
		}

		UnprogressMattersInfo matterInfo = new UnprogressMattersInfo();
		matterInfo.latestTime = timestamp;
		matterInfo.requestNum = unprocessNum;
		matterInfo.unReadNum = 0;

		// This extra is the total row count, including notices and handled rows, unlike
		// requestNum.
		data.putExtra("key_unprogress_num", adapter.getCount());
		data.putExtra("key_unprogress_matters_info", matterInfo);
		setResult(RESULT_OK, data);

		super.finish();
	}

	@Override
	protected void initScreenData() {
		titleView.setText(R.string.text_unprogressed_matter);
		adapter = new UnprogressedMatterListAdapter(self2);
		lvMatters.setAdapter(adapter);
		lvMatters.setOnItemClickListener(this);
	}

    @Override
    protected void initViews() {
        super.initViews();

        setContentView(R.layout.activity_unprogress_matter);
        ButterKnife.bind(this);

        // Opening this screen resets the matter message count and the matter_notify red point to
        // zero.
        FZEnumMessage.MATTER.setMsgCount(0);
        FZRedPointManager.getInstance().setCount("matter_notify", 0);
    }

    @Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (resultCode != RESULT_OK) {
			return;
		}

		switch (requestCode) {
		case 17: {
			UnprogressedMatter matter = (UnprogressedMatter) data.getSerializableExtra("key_unprogress_matter");

			// The row is found by the position saved in onItemClick. When a matter comes back,
			// that row is updated and then removed; without one, the list is only refreshed.
			UnprogressedMatter localMatter = adapter.getItem(clickedPosition);
			if (matter != null) {
				localMatter.status = matter.status;
				localMatter.result = matter.result;
				localMatter.read_state = matter.read_state;
				adapter.removeItem(clickedPosition);
			}
			adapter.notifyDataSetChanged();
			break;
		}
		}
	}

	/**
	 * Holds the last tapped row, stored before any screen is opened, and is -1 until the first
	 * tap.
	 */
	int clickedPosition = -1;
	
	@Override
	protected void onDestroy() {
		BroadCastReceiverUtil.unregister(self2, receiver);
		super.onDestroy();
	}
    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int position,
                            long arg3) {
        UnprogressedMatter matter = adapter.getItem(position);
        clickedPosition = position;
        if (matter.type == -1) {
            // 系统消息，查看群主页
            if (matter.gtype != 1) {
                startActivity(GroupDetailActivity.createIntent(self2, matter.group_id + ""));
            } else {
                FZGroupSimpleDetailActivity.createJump(self2)
                        .putGroupId(String.valueOf(matter.group_id))
                        .start();
            }
            return;
        }

        // 点击后直接显示成已读状态
        if (matter.status == 1) {
            matter.read_state = 2;
            adapter.notifyDataSetChanged();
            if (matter.type == 1) {
                // 申请加入群，跳转至申请详情
                startActivityForResult(ApplyDetailActivity.newIntent(self2, matter),
                        17);
            } else if (matter.type == 2) {
                //群邀请消息需要判断是否公开隐私群  gtype
                if (matter.gtype != 1) {
                    //跳转至发起邀请页面
                    startActivityForResult(GroupSimpleDetailAcitity.createIntentFromMatter(self2, matter),
                            17);
                } else {
                    // This screen is opened without a request code, so onActivityResult never
                    // removes the row for it.
                    FZGroupSimpleDetailActivity.createJump(self2)
                            .putGroupId(String.valueOf(matter.group_id))
                            .start();
                }
            }
        }
    }

	@Override
	public void onClick(View arg0) {
		
	}
	@Override
	public void onLoadFinished(String tag, Object data) {
		if (data == null) {
			return;
		}
		
		if (tag.equals("GetUnprogressMattersTask")) {
			// Pending matters from the server are appended below whatever is already in the list.
			List<UnprogressedMatter> matters = (List<UnprogressedMatter>) data;
			adapter.getList().addAll(matters);
			adapter.notifyDataSetChanged();
		} else if(tag.equals("GetMyGroupListTask")) {
			ChatGroupWrapper1 chatGroupWrapper = (ChatGroupWrapper1) data;
			this.groupList = chatGroupWrapper.lists;
			List<UnprogressedMatter> groupLoseMatterList = new ArrayList<>();
			if (this.groupList != null) {
				for (GroupImConversation conversation : this.groupList) {
					// Only groups at level 1 or 2 are turned into notices, and only the ones that
					// come out with status 1 are kept. They are sorted with UnprogressedMatter
					// acting as its own comparator and placed at the top.
					if (conversation.getLevel() == 1 || conversation.getLevel() == 2) {
						UnprogressedMatter localMatter = UnprogressedMatter.createUnprogressMatterFromGroup(self2, conversation, getCurrentUser().uid);
						if (localMatter != null && localMatter.status == 1) {
							groupLoseMatterList.add(localMatter);
						}
					}
				}
			}
			Collections.sort(groupLoseMatterList, new UnprogressedMatter());
			adapter.getList().addAll(0, groupLoseMatterList);
			adapter.notifyDataSetChanged();
		}
	}
}
