/*
 * Shows the teacher who explains a course's dub: avatar, nickname and user number, plus a link to
 * the explanation. fromCourseDetail builds the data from a CourseDetailEntity. findView caches the
 * views and the circular avatar options, and updateView fills the views and keeps the bound item
 * for onClick. onClick forwards avatar and link taps to DubExplainListener.
 */
package com.fz.module.dub.originalVideo.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.module.dub.Injection;
import com.fz.module.dub.R;
import com.fz.module.dub.data.entity.CourseDetailEntity;
import com.pelbelor.commonadapter.BaseViewHolder;

public class DubExplainVH<D extends DubExplainVH.DubExplain> extends BaseViewHolder<D> implements View.OnClickListener {
    private DubExplainListener listener;
    private ImageView avatarView;
    private TextView nicknameView;
    private TextView idView;
    private TextView explainView;
    private LoaderOptions loaderOptions;
    private D dubExplain;

    public static class DubExplain {

        /**
         * Copies the entity's tch_* and audio fields in the constructor's parameter order: avatar,
         * name, user number, uid, audio id, lesson id.
         */
        public static DubExplain fromCourseDetail(CourseDetailEntity courseDetailEntity) {
            return new DubExplain(
                    courseDetailEntity.tch_avatar,
                    courseDetailEntity.tch_name,
                    courseDetailEntity.tch_user_number,
                    courseDetailEntity.tch_uid,
                    courseDetailEntity.audio_id,
                    courseDetailEntity.audio_lesson_id
            );
        }

        private String audioId;

        private String name;
        private String userNumber;
        private String uid;
        private String avatar;
        private String lessonId;

        public DubExplain(String avatar, String name, String userNumber, String uid, String audioId, String lessonId) {
            this.audioId = audioId;
            this.name = name;
            this.userNumber = userNumber;
            this.uid = uid;
            this.avatar = avatar;
            this.lessonId = lessonId;
        }

        public String getAudioId() {
            return audioId;
        }

        public String getLessonId() {
            return lessonId;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getUserNumber() {
            return userNumber;
        }

        public String getName() {
            return name;
        }

        public String getUid() {
            return uid;
        }
    }

    public DubExplainVH(DubExplainListener listener) {
        this.listener = listener;
    }

    @Override
    public void updateView(D t, int position) {
        dubExplain = t;
        // loaderOptions is created in findView, so findView must run before the first bind.
        ImageLoader.getInstance().display(avatarView, loaderOptions.setUrl(t.getAvatar()));
        nicknameView.setText(t.getName());
        // The user number is inserted into a formatted string resource.
        idView.setText(mContext.getString(R.string.module_dub_id_s, t.getUserNumber()));
    }

    @Override
    public void findView(View view) {
        // One circular-avatar option set is made per holder and reused for every bind.
        loaderOptions = Injection.createCircleAvatarOptions();
        avatarView = view.findViewById(R.id.img_avatar);
        nicknameView = view.findViewById(R.id.tv_nickname);
        idView = view.findViewById(R.id.tv_id);
        explainView = view.findViewById(R.id.tv_see_dub_explain);
        avatarView.setOnClickListener(this);
        explainView.setOnClickListener(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_dub_item_original_video_dub_explain;
    }

    @Override
    public void onClick(View v) {
        if (avatarView == v) {
            // A uid of "0" suppresses the callback; any other value, including null, is forwarded.
            if (!"0".equals(dubExplain.getUid())) {
                listener.onTeacherClick(dubExplain.getUid());
            }
        } else if (explainView == v) {
            // The whole bound item goes to the listener, so it can read the audio and lesson ids.
            listener.onExplainClick(dubExplain);
        }
    }

    public interface DubExplainListener {
        void onExplainClick(DubExplain bean);

        void onTeacherClick(String uid);
    }
}
