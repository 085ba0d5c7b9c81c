/*
 * Shows the merged local and cloud drafts with the delete support from BaseMyDubListFragment, and
 * sends row actions to the dubbing screens or to the cloud upload dialog. Row clicks and publish
 * taps both branch on isLocal. Local drafts are read again from the database by course id to
 * rebuild the dubbing extras, while cloud drafts pass their course id, file and md5. A receiver
 * registered in onCreate and removed in onDestroy drops a draft from the list when an upload for
 * it succeeds. A successful cloud save from the dialog deletes the local copy and reloads the list
 * through the presenter.
 */
package refactor.business.me.draftbox.local;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.feizhu.publicutils.BroadCastReceiverUtil;
import com.fz.lib.ui.dialog.MainDialog;
import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.database.DataBaseHelper;
import com.prilavex.peiyin.database.coursedraftbox.DraftBoxCourse;
import com.pelbelor.commonadapter.BaseViewHolder;

import java.util.HashMap;
import java.util.Map;

import refactor.business.FZAppConstants;
import refactor.business.dub.dub.TransparentDubActivity;
import refactor.business.dub.dubbing.FZDubbingActivity;
import refactor.business.dub.dubbing.FZDubbingActivityExtra;
import refactor.business.dub.dubbing.SaveCloudDraftDialogFragment;
import refactor.business.me.baseMyDubList.BaseMyDubListFragment;
import refactor.business.me.draftbox.DraftBox;
import refactor.business.me.draftbox.DraftBoxVH;
import refactor.common.login.FZLoginManager;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class LocalDraftBoxFragment
        extends BaseMyDubListFragment<DraftBox> {

    /**
     * Kept so that onDestroy unregisters the same receiver that onCreate registered.
     */
    BroadcastReceiver uploadReceiver;

    @Override
    protected BaseViewHolder<DraftBox> createItemViewHolder() {
        // The publish callback starts TransparentDubActivity and the upload listener is
        // uploadToCloud; both get the draft bound to the tapped row.
        return new LocalDraftBoxVH(new DraftBoxVH.Callback() {
            @Override
            public void onPublish(DraftBox draftBox) {
                if (draftBox.isLocal()) {
                    // If the database no longer holds the course, the tap does nothing.
                    DraftBoxCourse draftBoxCourse = DataBaseHelper.getInstance().findDraftBoxCourseByCourseId(draftBox.getCourseId());
                    if (draftBoxCourse != null) {
                        FZDubbingActivityExtra extra = new FZDubbingActivityExtra();
                        extra.courseId = draftBoxCourse.id;
                        extra.cooperationId = draftBoxCourse.cooperationId;
                        extra.cooperationUid = draftBoxCourse.cooperationUid;
                        extra.cooperationAudio = draftBoxCourse.cooperationAudio;
                        extra.cooperationName = draftBoxCourse.cooperationName;
                        extra.cooperationSentence = draftBoxCourse.cooperationSentence;
                        extra.cooperationAvatar = draftBoxCourse.cooperationAvatar;
                        // The database stores this flag as an int, and only 1 counts as true.
                        extra.isCooperationOriginal = draftBoxCourse.isCooperationOriginal == 1;
                        extra.role = draftBoxCourse.show_role;
                        extra.contestId = draftBoxCourse.contestId;
                        extra.groupId = draftBoxCourse.contestGroupId;
                        extra.from = "本地草稿";
                        TransparentDubActivity.buildJump(requireContext(), extra)
                                .start();
                    }
                } else {
                    // Cloud drafts need no database lookup, because the course id, file and md5
                    // from the merged list are enough to build the extras.
                    TransparentDubActivity.buildJump(requireContext(), FZDubbingActivityExtra.cloudDraftExtra(draftBox.getCourseId(), draftBox.getFile(), draftBox.getMd5()))
                            .start();
                }
            }
        }, this::uploadToCloud);
    }

    @Override
    protected void openItem(DraftBox draftBox) {
        if (draftBox.isLocal()) {
            DraftBoxCourse draftBoxCourse = DataBaseHelper.getInstance().findDraftBoxCourseByCourseId(draftBox.getCourseId());
            if (draftBoxCourse != null) {
                FZDubbingActivityExtra extra = new FZDubbingActivityExtra();
                extra.courseId = draftBoxCourse.id;
                extra.cooperationId = draftBoxCourse.cooperationId;
                extra.cooperationUid = draftBoxCourse.cooperationUid;
                extra.cooperationAudio = draftBoxCourse.cooperationAudio;
                extra.cooperationName = draftBoxCourse.cooperationName;
                extra.cooperationSentence = draftBoxCourse.cooperationSentence;
                extra.cooperationAvatar = draftBoxCourse.cooperationAvatar;
                extra.isCooperationOriginal = draftBoxCourse.isCooperationOriginal == 1;
                extra.role = draftBoxCourse.show_role;
                extra.contestId = draftBoxCourse.contestId;
                extra.groupId = draftBoxCourse.contestGroupId;
                extra.from = "本地草稿";
                FZDubbingActivity.createJump(activity, extra)
                        .start();
            }
        } else {
            FZDubbingActivity.createJump(activity, FZDubbingActivityExtra.cloudDraftExtra(draftBox.getCourseId(), draftBox.getFile(), draftBox.getMd5()))
                    .start();
        }
    }

    @Override
    protected String getDeleteTitle() {
        return "确定删除草稿吗？";
    }

    @Override
    protected void initContentViews() {
        super.initContentViews();
        // The list is reloaded by events and upload results, not by pull-to-refresh.
        recyclerView.setRefreshEnable(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uploadReceiver = BroadCastReceiverUtil.registerReceiver(requireContext(), new String[]{"com.fz.peiyin.intent.action.UPLOAD_ART_SUCCESS"}, new BroadCastReceiverUtil.OnReceiveBroadcast() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Bundle bundle = intent.getBundleExtra("course");
                // A missing course id reads as 0 and is ignored; any other id goes to the
                // presenter's searchKeyword, which removes the matching draft from the list.
                long courseId = bundle.getLong("course_id", 0);
                if (courseId != 0) {
                    presenter.searchKeyword(String.valueOf(courseId));
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        BroadCastReceiverUtil.unregisterReceiver(requireContext(), uploadReceiver);
        super.onDestroy();
    }

    private void uploadToCloud(DraftBox draftBox) {
        // The click is tracked before the guest check, so guests are counted even though they are
        // sent to login and nothing else happens.
        Map<String, Object> properties = new HashMap<>();
        properties.put("click_location", "上传云端");
        FZSensorsTrack.trackEvent("my_works_click", properties);
        if (FZLoginManager.getInstance().redirectIfGuest()) {
            return;
        }
        // Only drafts still present in the database can be uploaded; otherwise no dialog is shown.
        DraftBoxCourse course = DataBaseHelper.getInstance().findDraftBoxCourseByCourseId(draftBox.getCourseId());
        if (course != null) {
            SaveCloudDraftDialogFragment fragment = SaveCloudDraftDialogFragment.newInstance(draftBox.getCourseId());
            fragment.setCourse(course);
            fragment.show(getChildFragmentManager(), "saveCloudDraftDialogFragment");
            fragment.setOnCompleteListener(new SaveCloudDraftDialogFragment.OnCompleteListener() {
                @Override
                public void onSkip() {
                    // Skipping only shows a notice with a close button; the local record and files
                    // are kept.
                    new MainDialog.Builder(activity)
                            .setButtonsVisible(true)
                            .setContentText("配音已存在，请勿重复上传\n" +
                                    "请前往云端草稿查看")
                            .setSingle(R.string.close, null)
                            .create()
                            .show();
                }

                @Override
                public void onComplete(boolean success) {
                    if (success) {
                        // The record and its folder are deleted together, and any exception is
                        // swallowed so that the list is still reloaded below.
                        try {
                            DataBaseHelper.getInstance().deleteDraftBoxCourseByCourseId(draftBox.getCourseId());
                            FZUtils.deleteFile(FZAppConstants.baseDir + "/draftBox/" + draftBox.getCourseId());
                        } catch (Exception e) {
                        }
                        // Reloads the merged list through the presenter so the view matches the
                        // database after the local copy is removed.
                        presenter.subscribe();
                    }
                }
            });
            fragment.setTrackEvent("my_works_click");
        }
    }
}
