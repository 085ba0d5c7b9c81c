/*
 * Shows a course's introduction: an HTML page in a web view, plus teacher, uploader and checker
 * rows that open the matching user's home page. The detail can arrive through showIntroduce before
 * or after the view exists. showIntroduce stores it and fills the view if there is one, and
 * onCreateView fills a newly created view from the stored detail. htmlLoaded records whether
 * showIntroduce loaded the page into the current view.
 */
package refactor.business.learn.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import aptintent.lib.AptIntent;

import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.FzFragmentFmCourseIntroduceBinding;

import refactor.business.FZIntentCreator;
import refactor.business.learn.contract.FZFmCourseDetailContract$IntroduceView;
import refactor.business.learn.model.bean.FZFmCourseDetail;
import refactor.common.base.FZBaseFragment;
import refactor.thirdParty.image.FZImageLoadHelper;

public class FZFmCourseIntroduceFragment extends FZBaseFragment implements FZFmCourseDetailContract$IntroduceView {

    FzFragmentFmCourseIntroduceBinding binding;
    private FZFmCourseDetail courseDetail;
    private FZIntentCreator intentCreator;

    private boolean htmlLoaded;


    /**
     * Fills the teacher section only when a detail and a bound view exist and isShowTeacher is
     * true; otherwise it leaves the views untouched.
     */
    private void refreshTeacherInfo() {
        if (courseDetail == null) {
            return;
        }
        if (binding == null) {
            return;
        }
        if (binding.tvName == null) {
            return;
        }
        if (!courseDetail.isShowTeacher()) {
            return;
        }
        binding.layoutTeacher.setVisibility(View.VISIBLE);
        FZImageLoadHelper.create().loadImage(mActivity, binding.imgHead, courseDetail.tch_avatar);
        binding.layoutCheck.setVisibility(View.VISIBLE);
        // Name and uploader text prefer tch_name and fall back to edit_user's nickname; with no
        // edit_user, both stay unset, and so does the ID.
        if (courseDetail.edit_user != null) {
            binding.tvName.setText(courseDetail.tch_name == null ? courseDetail.edit_user.nickname : courseDetail.tch_name);
            binding.tvId.setText(courseDetail.tch_id + "");
            binding.tvUpload.setText(courseDetail.tch_name == null ? courseDetail.edit_user.nickname : courseDetail.tch_name);
        }

        if (courseDetail.check_user != null) {
            binding.tvCheckUser.setText(courseDetail.check_user.nickname);
        }
    }

    public static FZFmCourseIntroduceFragment newInstance() {
        return new FZFmCourseIntroduceFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per fragment and reused by the click listeners below.
        intentCreator = AptIntent.create(FZIntentCreator.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.fz_fragment_fm_course_introduce, container, false);
        binding=FzFragmentFmCourseIntroduceBinding.bind(view);
        // Reset for every new view, because a load recorded for an earlier view does not apply to
        // this web view.
        htmlLoaded=false;
        binding.webView.setNeedResetHeight(true);
        refreshTeacherInfo();
        // Loads the page here only when the detail arrived before the view and showIntroduce has
        // not recorded a load for this view.
        if(courseDetail!=null&&!htmlLoaded){
            if(!TextUtils.isEmpty(courseDetail.audio_html_url)){
                binding.webView.loadUrl(courseDetail.audio_html_url);
            }
        }
        binding.layoutTeacher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listeners read courseDetail at click time, so a detail delivered after the
                // view was built is still used; with no user set they do nothing.
                if(courseDetail!=null&&courseDetail.edit_user!=null){
                    startActivity(intentCreator.personHomeActivity(mActivity,courseDetail.edit_user.uid));
                }
            }
        });
        binding.tvCheckUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(courseDetail!=null&&courseDetail.check_user!=null){
                    startActivity(intentCreator.personHomeActivity(mActivity,courseDetail.check_user.uid));
                }
            }
        });
        // Like the teacher row, the uploader text opens edit_user's home page, not check_user's.
        binding.tvUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(courseDetail!=null&&courseDetail.edit_user!=null){
                    startActivity(intentCreator.personHomeActivity(mActivity,courseDetail.edit_user.uid));
                }
            }
        });
        return view;
    }

    @Override
    public void showIntroduce(FZFmCourseDetail courseDetail) {
        this.courseDetail = courseDetail;
        refreshTeacherInfo();
        // Before the view exists only the detail is stored; an empty audio_html_url loads nothing
        // and leaves htmlLoaded unchanged.
        if(this.courseDetail!=null&&binding!=null&&binding.webView!=null){
            if(!TextUtils.isEmpty(this.courseDetail.audio_html_url)){
                binding.webView.loadUrl(this.courseDetail.audio_html_url);
                htmlLoaded=true;
            }
        }
    }
}
