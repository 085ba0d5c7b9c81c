package com.prilavex.peiyin.space.message.good;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.feizhu.publicutils.DateFormatUtil;
import com.fz.module.minivideo.service.MiniVideoService;
import com.fz.module.service.router.Router;
import com.fz.peiyin.R;
import com.prilavex.peiyin.baseclass.BaseInitActivity;
import com.prilavex.peiyin.emoji.EmojiTextView;
import com.prilavex.peiyin.model.Result;
import com.prilavex.peiyin.net.NetInterface;
import com.prilavex.peiyin.setting.SpaceActivity;
import com.prilavex.peiyin.space.message.comment.DeleteMessageTask;
import com.prilavex.peiyin.space.message.data.MessageV2;
import com.prilavex.peiyin.util.loadImageView.ImageLoadHelper;
import com.prilavex.peiyin.view.CLog;
import com.prilavex.peiyin.view.OnButtonClick;
import com.prilavex.peiyin.view.PullToRefreshListViewLayoutHelper2;
import com.prilavex.peiyin.view.SimpleAlertDialog;
import com.prilavex.peiyin.view.adapter.BaseListAdapter;

import java.util.List;

import refactor.business.dub.activity.FZShowDubActivity;
import refactor.common.utils.FZVipViewUtils;
import refactor.service.db.dao.FZRemarkDao;

/**
 * 赞消息列表
 */
public class GoodMessageActivity extends BaseInitActivity implements DeleteMessageTask.IResultSuccess {
    private PullToRefreshListViewLayoutHelper2<MessageV2> listHelper;
    private MessageListAdapter messageAdapter;
    private boolean isCleared = false;
    private SimpleAlertDialog clearDialog;
    private SimpleAlertDialog deleteDialog;
    private int selectedPosition;
    private String msgType = "supports";

    public static Intent createIntent(Context context) {
        return new Intent(context, GoodMessageActivity.class);
    }



    @Override
    protected void onAfterInit() {
        listHelper.loadInitialData();
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_good_message_list);
    }

    @Override
    protected void initListeners() {
        titleView.setText(R.string.text_praise);

        titleRightView.setVisibility(View.VISIBLE);
        titleRightView.setText(R.string.btn_text_clear);
        titleRightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (messageAdapter.getCount() > 0) {
                    clearDialog.show();
                }
            }
        });
        leftImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK);
                finish();
            }
        });

        messageAdapter = new MessageListAdapter();
        // listLoader is a field initialised before initListeners runs, so it is already set here.
        listHelper = new PullToRefreshListViewLayoutHelper2<>(self2, messageAdapter, listLoader);
        listHelper.showNoResultTip(getResources().getString(R.string.no_new_goods), R.drawable.new_img_empty);
        listHelper.getListView().setDividerHeight(0);
        ((FrameLayout) findViewById(R.id.fl_wrap)).addView(listHelper.getContentView(), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        listHelper.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // List positions are one ahead of adapter indices, so position 0 maps to no
                // message.
                int refactor = position - 1;
                if (refactor < 0)
                    return;
                MessageV2 msg = messageAdapter.getItem(refactor);
                if (msg == null)
                    return;
                if (msg.isMiniVideo()) {
                    MiniVideoService service = (MiniVideoService) Router.getInstance().navigateByPath("/serviceMiniVideo/minivideo");
                    if (service != null) {
                        service.openSingleDetail(String.valueOf(msg.tyid));
                    }
                } else {
                    startActivity(FZShowDubActivity.getOtherShowIntent(msg.tyid));
                }
                // 1: read
                msg.status = 1;
                CLog.logInfo("GoodMessageActivity", "msg_type:" + msg.msg_type);
            }
        });

        listHelper.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // The raw list position is stored. The delete handler subtracts one from it to get
                // the adapter index.
                selectedPosition = position;
                deleteDialog.show();
                return true;
            }
        });

        clearDialog = new SimpleAlertDialog(this, clearClickListener, getString(R.string.title_dlg_tip_clear));
        deleteDialog = new SimpleAlertDialog(this, deleteClickListener, getString(R.string.title_dlg__tip_delete));
    }

    private PullToRefreshListViewLayoutHelper2.IHepler<MessageV2> listLoader = new PullToRefreshListViewLayoutHelper2.IHepler<MessageV2>() {

        @Override
        public List<MessageV2> load(int page, int sum, int step) throws Exception {
            // Once cleared, the loader returns null instead of fetching, so a refresh or a next
            // page cannot bring back the removed items.
            if (isCleared) return null;
            // The offset is page * step. For example, page 2 with step 10 asks for items 20 to 29.
            return NetInterface.getInstance().getMessageList(msgType, page * step, step);
        }

        @Override
        public int getItemCursor(MessageV2 t) {
            return 0;
        }
    };


    @Override
    public void onClick(View v) {
        int from_uid;
        v.getId();
        MessageV2 msg = (MessageV2) v.getTag(R.id.tag_click);
        from_uid = msg.from_uid;
        // Senders with a uid of 0 or less have no profile to open.
        if (from_uid <= 0)
            return;
        SpaceActivity.startPersonHome(self2, from_uid, msg.nickname);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key returns RESULT_OK, the same as the title back button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_OK);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    private OnButtonClick clearClickListener = new OnButtonClick() {
        @Override
        public void onPositive() {
        }

        @Override
        public void onNegative() {
            // The clear action runs from onNegative; onPositive does nothing. The task is started
            // and the local list is emptied straight away, without waiting for the result.
            new DeleteMessageTask(GoodMessageActivity.this, msgType, 1, 0, GoodMessageActivity.this).execute();
            messageAdapter.getList().clear();
            messageAdapter.notifyDataSetChanged();
            // This must be set so that later loads stop returning server data.
            isCleared = true;
        }
    };


    private OnButtonClick deleteClickListener = new OnButtonClick() {
        @Override
        public void onPositive() {
        }

        @Override
        public void onNegative() {
            // selectedPosition - 1 turns the stored list position back into an adapter index.
            if (selectedPosition < 1)
                return;
            MessageV2 messageV2 = messageAdapter.getList().get(selectedPosition - 1);
            if (messageV2 != null) {
                // A single delete passes 0 and the message id, whereas clearing all passes 1 and
                // 0.
                new DeleteMessageTask(GoodMessageActivity.this, msgType, 0, messageV2.id, GoodMessageActivity.this).execute();
            }
            // The item is removed locally whether or not the task is started.
            messageAdapter.getList().remove(selectedPosition - 1);
            messageAdapter.notifyDataSetChanged();
        }
    };

    @Override
    protected void onStart() {

        super.onStart();
        // Rebinds the rows so status changes made before leaving the screen show up.
        messageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResultSuccess(Result result) {
    }

    private class MessageListAdapter extends BaseListAdapter<MessageV2> {
        private ViewHolder holder;
        private class ViewHolder {
            ImageView avatarView;
            TextView nameView;
            EmojiTextView contentView;
            TextView timeView;
            View unreadView;
        }

        @Override
        @SuppressLint("InflateParams")
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(self2).inflate(R.layout.message_list_item, null);
                holder = new ViewHolder();
                holder.avatarView = (ImageView) convertView.findViewById(R.id.avatar);
                holder.nameView = (TextView) convertView.findViewById(R.id.name);
                holder.contentView = (EmojiTextView) convertView.findViewById(R.id.content);
                holder.timeView = (TextView) convertView.findViewById(com.fz.peiyin.R.id.time);
                holder.unreadView = convertView.findViewById(R.id.unread_tv);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            MessageV2 msg = getItem(position);
            ImageLoadHelper.getInstance().loadImage(self2, holder.avatarView, msg.avatar);
            holder.contentView.setText(msg.content);
            holder.nameView.setText(FZRemarkDao.getInstance().getRemarkNameById(msg.from_uid, msg.nickname));
            FZVipViewUtils.setVipTextStyle(holder.nameView, msg.isVip());
            try {
                String time = DateFormatUtil.formatTime(self2, msg.create_time);
                holder.timeView.setText(time);
            } catch (Exception e) {
                holder.timeView.setText("");
            }

            // 1: read, 0: unread
            if (msg.status == 1) {
                holder.unreadView.setVisibility(View.INVISIBLE);
            } else if (msg.status == 0) {
                holder.unreadView.setVisibility(View.VISIBLE);
            }

            // onClick reads the message from this tag to open the sender's home page.
            holder.avatarView.setTag(R.id.tag_click, msg);
            holder.avatarView.setOnClickListener(GoodMessageActivity.this);
            return convertView;
        }
    }
}
