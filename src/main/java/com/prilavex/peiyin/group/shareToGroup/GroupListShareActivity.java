/*
 * Shows a list of groups loaded by GetGroupListTask and, when one is tapped, opens that group's
 * chat carrying whatever this screen was started with: a DubbingArt or an FZGroupShareInfo. The
 * two static factories each put one of these extras, and onCreate reads them back under the same
 * "DubbingArt" and "shareInfo" keys, so the key strings must stay in step. initViews starts the
 * load, and onCreate then shows a wait dialog that onLoadFinished dismisses whether or not the
 * load succeeded.
 */
package com.prilavex.peiyin.group.shareToGroup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.fz.module.minivideo.service.MiniVideoService;
import com.fz.module.service.router.Router;
import com.fz.peiyin.R;
import com.prilavex.peiyin.baseclass.BaseActivity;
import com.prilavex.peiyin.database.dubbingArt.DubbingArt;
import com.prilavex.peiyin.group.GetGroupListTask;
import com.prilavex.peiyin.group.wrapper.GroupChatWrapperActivity;
import com.prilavex.peiyin.im.view.imgroup.ChatGroupWrapper1;
import com.prilavex.peiyin.im.view.imgroup.GroupImConversation;
import com.prilavex.peiyin.im.view.imgroup.MyGroupAdapter;
import com.prilavex.peiyin.net.task.OnLoadFinishListener;

import refactor.business.group.model.bean.FZGroupShareInfo;
import refactor.common.baseUi.FZToast;
import refactor.common.utils.FZResourceUtils;

public class GroupListShareActivity extends BaseActivity implements
        AdapterView.OnItemClickListener, OnLoadFinishListener {
    private ListView listView;
    private DubbingArt dubbingArt;
    private MyGroupAdapter adapter;
    private FZGroupShareInfo shareInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_list_share_activity);
        Intent intent = getIntent();
        if (intent != null) {
            dubbingArt = (DubbingArt) getIntent().getSerializableExtra(
                    "DubbingArt");
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // putExtra in newIntentForShareInfo stores the value in the intent's extras
                // bundle, which is why reading it through getExtras finds it.
                shareInfo = (FZGroupShareInfo) bundle.getSerializable("shareInfo");
            }
        }
        initViews();
        showWaitDialog();
    }

    public static Intent newIntentForArt(Context context, DubbingArt item) {
        Intent intent = new Intent(context, GroupListShareActivity.class);
        intent.putExtra("DubbingArt", item);
        return intent;
    }

    public static Intent newIntentForShareInfo(Context context, FZGroupShareInfo item) {
        Intent intent = new Intent(context, GroupListShareActivity.class);
        intent.putExtra("shareInfo", item);
        return intent;
    }

    private void initViews() {
        titleView.setText(R.string.text_select_class_);
        listView = (ListView) findViewById(R.id.member_listView);
        adapter = new MyGroupAdapter(this);
        adapter.setShowTime(false);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        // This activity is both the context and the OnLoadFinishListener, so the result arrives in
        // onLoadFinished.
        new GetGroupListTask(this, this).execute();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        GroupImConversation groupInfo = adapter.getItem(position);
        Intent intent;
        // If both extras were present, the DubbingArt wins and shareInfo is ignored.
        if (dubbingArt != null) {
            // FLAG_ACTIVITY_CLEAR_TOP brings an existing chat activity in the task to the front
            // and removes the activities above it.
            intent = GroupChatWrapperActivity.createConversationIntent(this, dubbingArt, groupInfo).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else if (shareInfo != null) {
            intent = GroupChatWrapperActivity.createShareIntent(this, shareInfo, groupInfo).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        // The share-success event and finish run even when neither extra was set, so a tap with
        // nothing to share just closes the list.
        MiniVideoService miniVideoService = (MiniVideoService) Router.getInstance().navigateByPath("/serviceMiniVideo/minivideo");
        if (miniVideoService != null) {
            miniVideoService.notifyShareGroupSuccess();
        }
        finish();
    }

    @Override
    public void onLoadFinished(String nTaskid, Object object) {
        dismissWaitDialog();
        // Any result other than a ChatGroupWrapper1, including null, is treated as a network
        // failure and leaves the adapter unchanged.
        if (object != null && object instanceof ChatGroupWrapper1) {
            ChatGroupWrapper1 data = (ChatGroupWrapper1) object;
            adapter.setList(data.lists);
        } else {
            FZToast.showText(this, FZResourceUtils.getString(R.string.network_error));
        }
    }

}
