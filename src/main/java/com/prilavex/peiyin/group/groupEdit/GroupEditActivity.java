/*
 * Lets a user edit a chat group's name, introduction, notice, tag and head image, then saves the
 * changes to the server and spreads the result. The group arrives as a GroupImConversation in the
 * "ChatGroup" extra. initGroupData snapshots it into originBean and a copy, editBean, which the
 * text watcher, the photo picker and the tag editor keep updated. The title's save button is
 * enabled only while updateSaveButton sees a difference and a non-empty name. checkAndSave
 * validates the input, then sends the text fields with GroupEditTask and the image through a file
 * upload followed by UploadPhotoTask. onLoadFinished, or the upload task's result, then updates
 * the conversation, broadcasts the change and closes the screen.
 */
package com.prilavex.peiyin.group.groupEdit;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.collection.ArraySet;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.feizhu.publicutils.BroadCastReceiverUtil;
import com.feizhu.publicutils.TaskUtils;
import com.feizhu.publicutils.ToastUtils;
import com.feizhu.publicutils.uitls.AppUtils;
import com.fz.lib.permission.FZPermissionUtils;
import com.fz.lib.permission.FZSimplePermissionListener;
import com.fz.lib.sensitiveword.SensitiveWordFilter;
import com.fz.lib.sensitiveword.SimplePreFilter;
import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.baseclass.BaseActivity;
import com.prilavex.peiyin.database.group.unprogressmatter.UnprogressedMatter;
import com.prilavex.peiyin.group.groupCreating.AutoNextLineLayout;
import com.prilavex.peiyin.group.groupCreating.GroupTag;
import com.prilavex.peiyin.group.groupTagFormat.GroupTypeAndTagUtils;
import com.prilavex.peiyin.im.GroupMsg;
import com.prilavex.peiyin.im.ImManager;
import com.prilavex.peiyin.im.ImMessage;
import com.prilavex.peiyin.im.ResultCallback;
import com.prilavex.peiyin.im.view.MessageCreator;
import com.prilavex.peiyin.im.view.imgroup.GroupImConversation;
import com.prilavex.peiyin.net.NetInterface;
import com.prilavex.peiyin.net.task.OnLoadFinishListener;
import com.prilavex.peiyin.net.task.ProgressTask;
import com.prilavex.peiyin.util.FZAppUtils;
import com.prilavex.peiyin.util.loadImageView.ImageLoadHelper;
import com.prilavex.peiyin.view.OnButtonClick;
import com.prilavex.peiyin.view.SimpleAlertDialog;
import com.qiniu.rs.CallBack;
import com.qiniu.rs.CallRet;
import com.qiniu.rs.UploadCallRet;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import refactor.business.FZEventBusAction;
import refactor.business.group.activity.FZGroupTagEditActivity;
import refactor.business.group.model.bean.FZGroupTag;
import refactor.business.group.model.bean.FZGroupType;
import refactor.common.baseUi.FZToast;
import refactor.common.dialog.photopicker.FZPhotoPickerDialog;
import refactor.common.utils.FZStringUtils;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZResponse;

public class GroupEditActivity extends BaseActivity implements OnLoadFinishListener, OnButtonClick, FZPhotoPickerDialog.OnPhotoPickListener {
    @BindView(R.id.et_introduce)
    EditText etIntroduce;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_notice)
    EditText etNotice;
    @BindView(R.id.group_tags)
    AutoNextLineLayout groupTags;
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.layout_tag)
    ViewGroup layoutTag;
    @BindView(R.id.scroll_view)
    ScrollView mScrollView;
    @BindView(R.id.tv_introduce_count)
    TextView mTvIntroduceCount;
    @BindView(R.id.tv_notice_count)
    TextView mTvNoticeCount;
    /**
     * Last UploadPhotoTask started; uploadHeadIcon begins a new upload only while TaskUtils
     * reports this task idle.
     */
    private AsyncTask<?, ?, ?> uploadTask;
    private SimpleAlertDialog alertDialog;
    private GroupImConversation conversation;
    private FZPhotoPickerDialog photoPicker;
    /**
     * Image chosen in onPicked; checkAndSave uploads it only when editBean.headIconIsChange is 1.
     */
    private File headFile;
    /**
     * Id of the group's selected tag as a string, parsed from the conversation at start and
     * replaced when the tag editor returns.
     */
    private String tagId;
    /**
     * Tag picked in the tag editor. It stays null until then, and while it is null buildGroupType
     * falls back to the tags stored on the conversation.
     */
    private FZGroupTag selectedTag;
    /**
     * Snapshot of the group as loaded; it is compared against editBean to decide whether there is
     * anything to save.
     */
    private GroupEditBean originBean;
    private GroupEditBean editBean;
    /**
     * Text save in flight; onDestroy cancels it.
     */
    private GroupEditTask editTask;

    /**
     * Highlight style for sensitive words, using text color R.color.c10. It is passed to highlight
     * as a supplier so new spans can be created as needed.
     */
    private Object createSpan() {
        return new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.c10));
    }

    /**
     * Stops at the first failing check with a toast: an empty name, a name made only of digits, or
     * emoji in the name or introduction. A name that passes goes through the local sensitive-word
     * list and, only if that finds nothing, through the server check. That server callback is what
     * finally calls saveChanges. A hit at either stage rewrites etName with the words highlighted
     * instead of saving.
     */
    private void checkAndSave() {
        String name = etName.getText().toString();
        if (name.length() == 0) {
            ToastUtils.showToast(activity, R.string.toast_name_not_null);
            return;
        }
        if (FZAppUtils.isNumeric(name)) {
            ToastUtils.showToastText(activity, getResources().getString(R.string.toast_cannotbefullnumber));
            return;
        }
        if (FZAppUtils.containsEmoji(name) || FZAppUtils.containsEmoji(etIntroduce.getText().toString())) {
            ToastUtils.showToastText(activity, getResources().getString(R.string.toast_cannotbeemoji));
            return;
        }
        // 本地过滤
        if (SensitiveWordFilter.getInstance().containsSensitiveWord(name)) {
            com.hjq.toast.ToastUtils.show("您填写的内容包含敏感词汇，请修改");
            // setText replaces the content with the highlighted copy, and the selection is then
            // placed after the last character so typing continues at the end.
            etName.setText(SensitiveWordFilter.getInstance().highlight(name,
                    () -> createSpan()));
            etName.setSelection(etName.length());
        } else if (!TextUtils.isEmpty(name)) {
            // Server-side sensitive word check
            FZNetBaseSubscription.subscribe(
                    FZNetManager.getInstance().getRequestApiForUrl(refactor.service.net.FZNetConfig.apiUrl("http://sensitive-api.example")).checkSensitiveWords(name),
                    new FZNetBaseSubscriber<FZResponse<List<String>>>() {
                        @Override
                        public void onSuccess(FZResponse<List<String>> response) {
                            super.onSuccess(response);
                            // The server returns the sensitive words it found in name; an empty or
                            // missing list means the name is accepted.
                            List<String> words = response.data;
                            if (!FZUtils.isListEmpty(words)) {
                                com.hjq.toast.ToastUtils.show("您填写的内容包含敏感词汇，请修改");
                                // A separate filter is built and loaded with only the returned
                                // words, so exactly those words get highlighted.
                                SensitiveWordFilter filter = new SensitiveWordFilter();
                                filter.updateWords(new ArraySet<>(words));
                                filter.setPreFilter(new SimplePreFilter());
                                etName.setText(filter.highlight(name,
                                        () -> new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.c10))));
                                etName.setSelection(etName.length());
                            } else {
                                // This is the only path that starts the text save, and it runs
                                // asynchronously, after checkAndSave has already returned.
                                saveChanges(name);
                            }
                        }
                    });
        }
        // The head image upload starts here on its own, whatever the name checks above decide. It
        // runs only when a new picture was picked.
        if (editBean.headIconIsChange == 1 && headFile != null) {
            uploadHeadIcon(headFile);
        }
    }

    /**
     * Maps the conversation's GroupTags to the FZGroupTag beans the tag editor uses, copying id
     * and name. A choice of 1 becomes isSelect true; any other value becomes false.
     */
    private List<FZGroupTag> convertTags(List<GroupTag> groupTags) {
        List<FZGroupTag> tags = new ArrayList<>();
        for (GroupTag tag : groupTags) {
            FZGroupTag fzGroupTag = new FZGroupTag();
            fzGroupTag.id = tag.id;
            fzGroupTag.name = tag.name;
            fzGroupTag.isSelect = tag.choice == 1;
            tags.add(fzGroupTag);
        }
        return tags;
    }

    /**
     * Builds the input for FZGroupTagEditActivity: the group's name plus either the single tag
     * picked earlier on this screen or, before any pick, all tags parsed from the conversation's
     * tag string.
     */
    private FZGroupType buildGroupType() {
        FZGroupType groupType = new FZGroupType();
        groupType.name = conversation.getName();

        if (null != selectedTag) {
            List<FZGroupTag> tags = new ArrayList<>();
            tags.add(selectedTag);
            groupType.tag = tags;
        } else {
            groupType.tag = convertTags(GroupTypeAndTagUtils.parseGroupTags(conversation.getTag()));
        }
        return groupType;
    }

    private void sendAtAllMessage(String groupBbs) {
        ImMessage msg = new GroupMsg();
        // shareText fills msg from the notice text, the conversation and the current user, with
        // "ALL" as the target.
        MessageCreator.shareText(msg, groupBbs, conversation, getCurrentUser(), "ALL");
        msg.msgTime = System.currentTimeMillis();
        // The content produced above is wrapped in the text_at_all format string.
        msg.msgContent.content = getString(R.string.text_at_all, msg.msgContent.content);
        msg.msgContent.senderUserName = conversation.getNickName();
        msg.msgContent.level = conversation.getLevel();
        msg.msgContent.levelName = conversation.getRank();
        // On success the returned message gets status 1 and is posted on the default EventBus; an
        // error posts nothing.
        ImManager.getIm().sendMessage(msg, new ResultCallback<ImMessage>() {
            @Override
            public void onSuccess(ImMessage r) {
                r.status = 1;
                EventBus.getDefault().post(r);
            }

            @Override
            public void onError(int r) {

            }
        });
    }

    /**
     * Save is disabled when nothing differs from the original (originBean.isSame(editBean) holds
     * and the headIconIsChange flags match) or when the name field is empty. For example, picking
     * a new image sets editBean.headIconIsChange to 1, so the flags differ and save turns on at
     * the next call, provided the name is not blank.
     */
    private void updateSaveButton() {
        if ((originBean.isSame(editBean) && originBean.headIconIsChange == editBean.headIconIsChange) || etName.getText().toString().length() == 0) {
            titleRightView.setEnabled(false);
        } else {
            titleRightView.setEnabled(true);
        }
    }

    /**
     * Starts GroupEditTask with editBean only when isSame reports a difference. This activity is
     * the task's listener, and onLoadFinished acts on the tag "GroupEditTask".
     */
    private void saveChanges(String name) {
        if (!originBean.isSame(editBean)) {
            editTask = new GroupEditTask(activity, this, editBean);
            editTask.execute();
        }
    }

    /**
     * Runs in two steps. The file is uploaded with the user's upload_pictoken, then
     * UploadPhotoTask exchanges the returned key for the image URL. A failed upload shows a toast. No
     * new upload starts while a previous UploadPhotoTask is still running.
     */
    private void uploadHeadIcon(File file) {
        // While an earlier UploadPhotoTask is still running this call does nothing, so the picked
        // file is not sent a second time.
        if (TaskUtils.isIdle(uploadTask)) {
            FZAppUtils.uploadFile(activity, file.getPath(), getCurrentUser().upload_pictoken, new CallBack() {
                @Override
                public void onSuccess(UploadCallRet ret) {
                    // A null upload result starts no follow-up task, and the head image stays
                    // unchanged with no toast.
                    if (ret != null) {
                        uploadTask = new UploadPhotoTask(activity, ret.getKey()).execute();
                    }
                }

                @Override
                public void onFailure(CallRet ret) {
                    com.hjq.toast.ToastUtils.show("头像上传失败，请重试");
                }

                @Override
                public void onProcess(long current, long total) {
                }
            });
        }
    }

    /**
     * Pairs with initGroupData: the conversation travels as a Serializable under the "ChatGroup"
     * key, and both sides must use the same key.
     */
    public static Intent createIntent(Context context, GroupImConversation conversation) {
        Intent intent = new Intent(context, GroupEditActivity.class);
        intent.putExtra("ChatGroup", conversation);
        return intent;
    }

    /**
     * Must run before initViews, which reads conversation. originBean takes the id, name, info,
     * first category id, parsed tag ids and notice. editBean starts as a copy made by
     * GroupEditBean's copy constructor and receives every later edit.
     */
    private void initGroupData() {
        this.conversation = (GroupImConversation) getIntent().getSerializableExtra("ChatGroup");
        tagId = GroupTypeAndTagUtils.parseTagIds(conversation.getTag());
        originBean = new GroupEditBean();
        originBean.id = conversation.getId();
        originBean.name = conversation.getName();
        originBean.info = conversation.getInfo();
        originBean.category_id = GroupTypeAndTagUtils.parseFirstTypeId(conversation.getCategory());
        originBean.tag_id = tagId;
        originBean.notice = conversation.group_bbs;
        editBean = new GroupEditBean(originBean);
    }

    private void initViews() {
        titleView.setText(R.string.text_edit_class_data);
        titleRightView.setVisibility(View.VISIBLE);
        titleRightView.setText(R.string.text_save);
        // Save starts disabled because nothing has been edited yet; updateSaveButton enables it
        // later.
        titleRightView.setEnabled(false);
        titleRightView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                checkAndSave();
            }
        });
        // Back asks whether to save only when the save button is enabled; otherwise it closes at
        // once. The dialog answers through onPositive, which closes without saving, and
        // onNegative, which runs checkAndSave.
        leftImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog = new SimpleAlertDialog(activity, GroupEditActivity.this,
                        getString(R.string.text_sace_content), getString(R.string.text_save), getString(R.string.text_dont_save));
                if (titleRightView.isEnabled()) {
                    alertDialog.show();
                } else {
                    finish();
                }
            }
        });
        etName.setText(conversation.getName());
        etIntroduce.setText(conversation.getInfo());
        etNotice.setText(conversation.group_bbs);
        ImageLoadHelper.getInstance().loadImage(this, imgHead, conversation.getHeadUrl(), R.drawable.group_img_grouphead, R.drawable.group_img_grouphead);
        imgHead.setOnClickListener(this);
        etName.setOnClickListener(this);
        layoutTag.setOnClickListener(this);
        etName.addTextChangedListener(textWatcher);
        etIntroduce.addTextChangedListener(textWatcher);
        etNotice.addTextChangedListener(textWatcher);
        etIntroduce.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // On touch-down the scroll view scrolls down 80 dp after a 200 ms delay. Returning
                // false leaves the touch unconsumed, so the EditText still handles focus and
                // cursor placement.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mScrollView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mScrollView.smoothScrollBy(0, AppUtils.dpToPx(activity,80));
                            }
                        }, 200);
                        break;
                }
                return false;
            }
        });

        // Same pattern for the notice field, with a 120 dp scroll.
        etNotice.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mScrollView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mScrollView.smoothScrollBy(0, AppUtils.dpToPx(activity,120));
                            }
                        }, 200);
                        break;
                }
                return false;
            }
        });


        // Each counter shows 150 minus the current length, so a 30-character notice shows 120. The
        // text watcher keeps both counters current afterwards.
        mTvNoticeCount.setText(String.valueOf(150 - etNotice.getText().length()));
        mTvIntroduceCount.setText(String.valueOf(150 - etIntroduce.getText().length()));
        groupTags.setTagsFromString(conversation.getTag());
        // The picker answers through onPicked and onCancel, and onActivityResult must forward
        // results to it.
        photoPicker = new FZPhotoPickerDialog(this, this);
        photoPicker.setPickHint("group_icon");
    }

    /**
     * Shared by the name, introduction and notice fields. Any change recomputes both counters and
     * copies all three texts into editBean with newlines removed, so a typed or pasted line break
     * never reaches the saved values. It then re-evaluates the save button.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            mTvIntroduceCount.setText(String.valueOf(150 - etIntroduce.getText().length()));
            mTvNoticeCount.setText(String.valueOf(150 - etNotice.getText().length()));
            editBean.name = FZStringUtils.removeAll(etName.getText().toString(), "\n");
            editBean.info = FZStringUtils.removeAll(etIntroduce.getText().toString(), "\n");
            editBean.notice = FZStringUtils.removeAll(etNotice.getText().toString(), "\n");
            updateSaveButton();
        }
    };

    @Override
    public void onPicked(File pickedFile) {
        headFile = pickedFile;
        editBean.headIconIsChange = 1;
        ImageLoadHelper.getInstance().loadImage(this, imgHead, pickedFile.getAbsolutePath(), R.drawable.group_img_grouphead, R.drawable.group_img_grouphead);
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onPositive() {
        // Dialog choice that leaves without saving.
        finish();
    }

    @Override
    public void onError(String msg) {
        FZToast.showText(this, msg);
    }

    @Override
    public void onNegative() {
        // Dialog choice that validates and saves instead of leaving.
        checkAndSave();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the photo picker first, whatever its request code, so the picker
        // can recognise its own requests before the RESULT_OK filter below.
        photoPicker.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // Request code 6 is the tag editor started from onClick. Its selected tag replaces the
            // tag id in editBean and becomes the only tag shown, with choice 0.
            case 6:
                FZGroupType groupType = (FZGroupType) data.getSerializableExtra("key_group_type");
                this.tagId = groupType.getSelectTag().id + "";
                editBean.tag_id = tagId;
                this.selectedTag = groupType.getSelectTag();
                GroupTag tag = new GroupTag(selectedTag.name, selectedTag.id);
                tag.choice = 0;
                List<GroupTag> tags = new ArrayList<>();
                tags.add(tag);
                groupTags.setTags(tags);
                break;
            default:
                break;
        }
        // Runs after any OK result, so the button reflects the tag or image changes made by then.
        updateSaveButton();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_tag:
                FZGroupType groupType = buildGroupType();
                startActivityForResult(FZGroupTagEditActivity.newIntent(this, groupType), 6);
                break;
            case R.id.img_head:
                FZPermissionUtils.getInstance().requestPermissions(this, photoPicker.getRequiredPermissions(),
                        new FZSimplePermissionListener() {
                            @Override
                            public void onGranted() {
                                photoPicker.show();
                            }

                            @Override
                            public void onDenied() {

                            }
                        });
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must precede initViews, which uses the bound fields, and initGroupData
        // must also run first because initViews reads conversation.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_edit_activity);
        ButterKnife.bind(this);
        initGroupData();
        initViews();
    }

    @Override
    protected void onDestroy() {
        // Calls UnprogressedMatter.createUnprogressMatterFromGroup for this group and the current
        // user on every destroy, then cancels any text save still running.
        UnprogressedMatter.createUnprogressMatterFromGroup(getApplicationContext(), conversation, getCurrentUser().uid);
        if (editTask != null) {
            editTask.cancel(true);
        }
        super.onDestroy();
    }

    @Override
    public void onLoadFinished(String tag, Object object) {
        // Handles a finished GroupEditTask. The returned conversation's head URL, name, tag, info
        // and notice are copied onto the existing conversation, which is then broadcast under the
        // CHANGE_GROUP_SUCCESS action.
        if ("GroupEditTask".equals(tag) && object != null) {
            GroupImConversation newConversation = (GroupImConversation) object;
            conversation.setHeadUrl(newConversation.getHeadUrl());
            conversation.setName(newConversation.getName());
            conversation.setTag(newConversation.getTag());
            conversation.setInfo(newConversation.getInfo());
            conversation.group_bbs = newConversation.group_bbs;
            BroadCastReceiverUtil.sendSerializableBroadcast(this, "com.fz.peiyin.intent.action.CHANGE_GROUP_SUCCESS",
                    "ChatGroup", conversation);
            ToastUtils.showToast(this, R.string.toast_modify_succeed);
            // An @all message goes out only when the notice differs from the loaded one and is not
            // empty, so clearing the notice sends nothing.
            if (!originBean.notice.equals(newConversation.group_bbs) && !TextUtils.isEmpty(newConversation.group_bbs)) {
                sendAtAllMessage(newConversation.group_bbs);
            }
            // Posts the new notice on the EventBus, then closes the screen.
            EventBus.getDefault().post(new FZEventBusAction<>("com.fz.peiyin.ACTION_GROUP_INFO_ALERT_SUC", conversation.group_bbs));
            finish();
        }
    }

    /**
     * Second step of the head image change: exchanges the upload key for the group's image URL
     * through NetInterface.getGroupImageUrl.
     */
    private class UploadPhotoTask extends ProgressTask<GroupImageUrl> {
        private String imageToken;

        public UploadPhotoTask(Context context, String imageToken) {
            super(context);
            this.imageToken = imageToken;
        }

        @Override
        protected GroupImageUrl loadData() throws Exception {
            return NetInterface.getInstance().getGroupImageUrl(imageToken, conversation.getId());
        }

        @Override
        protected void deliverResult(GroupImageUrl imageUrl) {
            // A missing URL leaves everything as it was and shows no message.
            if (imageUrl != null && imageUrl.image != null) {
                ToastUtils.showToast(context, R.string.toast_modify_succeed);
                conversation.setHeadUrl(imageUrl.image);
                BroadCastReceiverUtil.sendStringBroadcast(GroupEditActivity.this, "com.fz.peiyin.intent.action.CHANGE_AVATAR_GROUP_SUCCESS", "url", imageUrl.image);
                // Resetting the flag marks the image as saved. The screen closes only when isSame
                // also holds; otherwise it stays open.
                editBean.headIconIsChange = 0;
                if (originBean.isSame(editBean)) {
                    GroupEditActivity.this.finish();
                }
            }
        }
    }
}
