/*
 * Drives the work wall screen: a card for the user's own work (cover, score, like toggle, teacher
 * audio) above tabs of work lists. showVolumes builds the tab titles and one
 * LessonWallListFragment and LessonWallListPresenter per tab, and pages them with a ViewPager.
 * showMyWork fills the card and wires it up. The volume list is shared with ChangeVolumeDialog;
 * when the dialog is dismissed, every list presenter switches to the newly selected volume id.
 * Audio goes through an AudioPlayerHelper created in onCreate, whose callbacks touch the card only
 * for myWork's audio.
 */
package com.fz.module.lightlesson.workWall;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.base.fragment.MvpFragment;
import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.module.lightlesson.DataInjection;
import com.fz.module.lightlesson.Injection;
import com.fz.module.lightlesson.LightLessonRouter;
import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.data.entity.LessonMyWorkEntity;
import com.fz.module.lightlesson.moreLightlesson.LightLessonCategory;
import com.fz.module.lightlesson.service.LightLessonDependence;
import com.fz.module.lightlesson.utils.AudioPlayerHelper;
import com.fz.module.lightlesson.utils.LightLessonUtils;
import com.fz.module.lightlesson.workWallList.LessonWallListFragment;
import com.fz.module.lightlesson.workWallList.LessonWallListPresenter;
import com.fz.module.service.router.Router;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class LessonWorkWallFragment extends MvpFragment<LessonWorkWallContact$Presenter>
        implements LessonWorkWallContact$View, View.OnClickListener, AudioPlayerHelper.AudioPlayListener {

    /**
     * Router injection in onCreate fills this from the named route. It is used to open a work's
     * detail page.
     */
    @Autowired(name = "/dependenceLightLesson/lightLesson")
    LightLessonDependence mDependence;

    private String classId;
    private String courseId;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private CardView myWorkCard;
    private TextView titleView9;
    private ImageView coverView;
    private TextView gradeView;
    private ImageView avatarView;
    private TextView nickNameView;
    private TextView likeNumView;
    private TextView timeView;
    private ConstraintLayout teacherLayout;
    private TextView durationView;

    /**
     * fragments, presenters and categories line up by tab index. Index 0 is the all-works tab, and
     * 1 and 2 are the comment-status tabs when they are present.
     */
    private List<LessonWallListFragment> fragments = new ArrayList<>();
    /**
     * The presenters are kept so that a volume change can reach every tab's list.
     */
    private List<LessonWallListPresenter> presenters = new ArrayList<>();
    private List<LightLessonCategory> categories = new ArrayList<>();
    private LessonWorkWallAdapter adapter;

    private ImageView likeStatusView;
    private LinearLayout likeLayout;
    /**
     * Set by showMyWork. The audio callbacks, the audio button and the card click read it
     * afterwards.
     */
    private LessonMyWorkEntity myWork;
    private LoaderOptions loaderOptions;

    private AudioPlayerHelper audioPlayer;
    /**
     * This is the same list handed to ChangeVolumeDialog. It is set only when showVolumes receives
     * hasComment as true.
     */
    private List<Volume> volumes;
    private View audioBgView;
    private ImageView playPauseView;

    /**
     * Returns the first volume flagged as selected, or null when none is flagged or the list is
     * empty.
     */
    private Volume getSelectedVolume(List<Volume> volumes){
        for (Volume volume : volumes){
            if ( volume.isSelected()) {
                return volume;
            }
        }
        return null;
    }

    /**
     * Runs on every dismiss, including a close-button dismiss, and rereads the selection from the
     * shared list. When nothing is selected, the title and the presenters are left as they were.
     */
    private void onVolumeDialogDismiss(DialogInterface dialog){
        // 更新目前已选择的
        Volume item = getSelectedVolume(volumes);
        showSelectedVolume(item);

        if (item != null){
            for (LessonWallListPresenter p : presenters){
                // Each tab's presenter gets the chosen volume id, so all tabs follow the same
                // volume.
                p.setKeyword(item.getId());
            }
        }

    }

    /**
     * The arguments use the keys key_course and key_class, which initContentViews reads back.
     */
    public static LessonWorkWallFragment newInstance(String courseId, String classId) {

        Bundle args = new Bundle();
        args.putString("key_course", courseId);
        args.putString("key_class", classId);
        LessonWorkWallFragment fragment = new LessonWorkWallFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void showPlayButton(){
        playPauseView.setImageResource(R.drawable.exo_icon_play);
    }

    private void showPauseButton(){
        playPauseView.setImageResource(R.drawable.exo_icon_pause);
    }

    private void showSelectedVolume(Volume v){
        // A null volume leaves the right title as it is.
        if (v != null) {
            rightTitleView.setVisibility(View.VISIBLE);
            rightTitleView.setText(v.getName());
        }
    }

    @Override
    public void onProgress(String tag, int currentTime, int totalTime) {
        // Only progress for myWork's audio is shown. durationView then shows the progress,
        // formatted from total and current time, in place of the comment's fixed duration.
        if (tag.equals(myWork.getAudio())) {
            durationView.setVisibility(View.VISIBLE);
            durationView.setText(LightLessonUtils.formatProgress(totalTime, currentTime));
        }

    }

    @Override
    public void onStateChanged(String tag, int state) {
        if (tag.equals(myWork.getAudio())) {
            // State 4 shows the play icon and state 1 shows the pause icon. Any other state leaves
            // the icon unchanged.
            switch (state) {
                case 4:
                    showPlayButton();
                    break;
                case 1:
                    showPauseButton();
                    break;
            }
        }
    }

    /**
     * Pages come from the fragments list, and titles come from categories at the same index.
     * showVolumes fills both from one loop, so their sizes match.
     */
    private class LessonWorkWallAdapter extends FragmentPagerAdapter{

        public LessonWorkWallAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return categories.get(position).getName();
        }
    }

    @Override
    public void showVolumes(List<Volume> volumes, boolean hasComment) {
        // The tab list is rebuilt from scratch on each call. The all-works tab always goes first,
        // so its index is 0.
        categories.clear();
        LightLessonCategory cateAll = new LightLessonCategory();
        // 全部作品 0
        cateAll.setName("全部作品");
        categories.add(cateAll);

        Volume currentVolume = null;
        // The comment-status tabs and the volume picker exist only when hasComment is true.
        // Without it there is a single tab and currentVolume stays null.
        if (hasComment) {
            LightLessonCategory cate0 = new LightLessonCategory();
            // 未点评 1
            cate0.setName("未点评");
            categories.add(cate0);

            // 已点评 2
            LightLessonCategory cate1 = new LightLessonCategory();
            cate1.setName("已点评");
            categories.add(cate1);

            // Restyles the right title as a bordered button with an up-down icon. The cast
            // requires the title's layout params to be RelativeLayout params.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rightTitleView.getLayoutParams();
            layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
            layoutParams.rightMargin = FZUtils.dp2px(activity,16);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            rightTitleView.setLayoutParams(layoutParams);
            rightTitleView.setTextColor(ContextCompat.getColor(activity,R.color.c1));
            rightTitleView.setBackgroundResource(R.drawable.module_lightlesson_bg_corner_5_c1_hollow);
            rightTitleView.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_light_lesson_up_down,0);

            rightTitleView.setPadding(
                    FZUtils.dp2px(activity,8),
                    FZUtils.dp2px(activity,2),
                    FZUtils.dp2px(activity,3),
                    FZUtils.dp2px(activity,2));

            // A click on the title opens ChangeVolumeDialog in onClick, so the picker is reachable
            // only from this branch.
            rightTitleView.setOnClickListener(this);

            this.volumes = volumes;
            currentVolume = getSelectedVolume(volumes);
            showSelectedVolume(currentVolume);
        }

        // Keeps every tab page alive, for example 3 pages when hasComment is true, so off-screen
        // lists are not torn down while paging.
        viewPager.setOffscreenPageLimit(categories.size());
        fragments.clear();
        // Each list presenter receives its tab index i and the selected volume id, or null when
        // none is selected. setKeyword later replaces that id.
        for ( int i = 0 ; i < categories.size(); i++){
            LessonWallListFragment fragment = new LessonWallListFragment();
            presenters.add(new LessonWallListPresenter(fragment, DataInjection.provideRepository(),
                    DataInjection.provideSchedulerProvider(), courseId, classId, i, currentVolume != null ? currentVolume.getId() : null));
            fragments.add(fragment);
        }

        // A new adapter is created on each call. It uses the child fragment manager because the
        // pages are nested inside this fragment.
        adapter = new LessonWorkWallAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The tab titles come from the adapter's getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
        adapter.notifyDataSetChanged();
        // The pager always opens on the all-works tab.
        viewPager.setCurrentItem(0);

    }

    @Override
    public void showMyWork(LessonMyWorkEntity work) {
        // Stored so that the audio callbacks and the audio button can read it after this call.
        myWork = work;
        myWorkCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type "3" opens the lesson detail for myWork's class. Type "2" opens the work's
                // detail page through mDependence. Any other type only reports the click. In every
                // case the report is sent after any navigation.
                if (String.valueOf(3).equals(work.type)) {
                    LightLessonRouter.openLessonDetail(courseId, myWork.class_id, false, false, false, 0, "");
                } else if (String.valueOf(2).equals(work.type)) {
                    mDependence.openLessonWorkDetail(activity, work.works_id);
                }
                presenter.reportMyWorkClick(myWork.uid);
            }
        });
        myWorkCard.setVisibility(View.VISIBLE);
        titleView9.setText(work.title);
        ImageLoader.getInstance().display(coverView, Injection.createDefaultOptions().setUrl(work.cover));
        // The avatar is centre-cropped and rounded, and falls back to the rounded white drawable
        // on error.
        ImageLoader.getInstance().display(avatarView, loaderOptions
                .setUrl(work.avatar)
                .setBorderWidth(FZUtils.dp2px(activity,100))
                .setTransformations(LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.ROUND)
                .setCornerRadius(R.drawable.module_lightlesson_bg_corner_10_white)
                .setErrorResId(R.drawable.module_lightlesson_bg_corner_10_white));
        likeNumView.setText(String.valueOf(work.supports));
        nickNameView.setText(work.nickname);
        // The like icon's selected state mirrors the entity's like flag.
        if(work.getIsLike()){
            likeStatusView.setSelected(true);
        } else {
            likeStatusView.setSelected(false);
        }

        gradeView.setText(work.score + "分");
        // The score is hidden for type "3" works and shown for every other type.
        if(String.valueOf(3).equals(work.type)) {
            gradeView.setVisibility(View.GONE);
        } else {
            gradeView.setVisibility(View.VISIBLE);
        }
        timeView.setText(work.create_time);
        // The teacher section appears only when the work has a teacher comment. Within it, the
        // duration text shows only for a positive duration, so 0 seconds hides it.
        if (work.teacher_comment != null) {
            teacherLayout.setVisibility(View.VISIBLE);
            if (work.getDuration() > 0) {
                durationView.setVisibility(View.VISIBLE);
                durationView.setText(LightLessonUtils.formatSeconds(work.getDuration()));
            } else {
                durationView.setVisibility(View.GONE);
            }
        } else {
            teacherLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void onWorkWallEmpty() {

    }

    /**
     * The shown count is derived from the presenter's stored supports, not from a fresh total.
     * With supports at 5, the liked state shows 6 and the unliked state shows 5.
     */
    @Override
    public void updateLikeStatus(boolean isLiked) {
        likeStatusView.setSelected(isLiked);
        if (isLiked){
            likeNumView.setText(String.valueOf(presenter.getMyWork().supports + 1));
        } else {
            likeNumView.setText(String.valueOf(presenter.getMyWork().supports));
        }
    }

    @Override
    public void onClick(View v) {
        // The audio area toggles playback of myWork's audio through switchAudio. An empty audio
        // string does nothing.
        if (audioBgView == v) {
            if (!FZUtils.isEmptyString(myWork.getAudio())) {
                audioPlayer.switchAudio(myWork.getAudio());
            }

        } else if (rightTitleView == v) {
            // The dialog gets the shared volumes list, and the dismiss listener reads the new
            // selection back from it.
            Dialog dialog = new ChangeVolumeDialog(activity, volumes);
            dialog.setOnDismissListener(dialog1 -> onVolumeDialogDismiss(dialog1));
            dialog.show();
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs in onCreate, before any view exists, so mDependence is set by the time
        // the card can be tapped.
        Router.getInstance().inject(this);
        // One player is created per fragment, and this fragment registers for its progress and
        // state callbacks.
        audioPlayer = new AudioPlayerHelper();
        audioPlayer.addListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (audioPlayer != null) {
            // The player is released when the view goes away, because its callbacks write to
            // views.
            audioPlayer.release();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (audioPlayer != null) {
            // Playback stops whenever the fragment stops.
            audioPlayer.stopPlayback();
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.module_lightlesson_activity_work_wall;
    }

    @Override
    protected void initContentViews() {

        titleView.setText("作品墙");
        loaderOptions = Injection.createDefaultOptions();

        // Without arguments, classId and courseId stay null and are passed on to the list
        // presenters and to navigation as null.
        if (getArguments() != null) {
            classId = getArguments().getString("key_class");
            courseId = getArguments().getString("key_course");
        }

        tabLayout = rootView.findViewById(R.id.tab_layout);
        viewPager = rootView.findViewById(R.id.viewPager);
        myWorkCard = rootView.findViewById(R.id.cardview_my_work);
        titleView9 = rootView.findViewById(R.id.tv_personal_title);
        TextView subTitleView = rootView.findViewById(R.id.tv_personal_sub_title);
        gradeView = rootView.findViewById(R.id.tv_grade);
        avatarView = rootView.findViewById(R.id.iv_avator);
        nickNameView = rootView.findViewById(R.id.tv_nick_name);
        likeNumView = rootView.findViewById(R.id.tv_like_num);
        coverView = rootView.findViewById(R.id.iv_personal_cover);
        likeStatusView = rootView.findViewById(R.id.iv_like_status);
        likeLayout = rootView.findViewById(R.id.lv_layout_like);
        timeView = rootView.findViewById(R.id.tv_time);
        teacherLayout = rootView.findViewById(R.id.layout_teacher);
        playPauseView = rootView.findViewById(R.id.img_play_pause);
        durationView = rootView.findViewById(R.id.tv_duration);


        audioBgView = rootView.findViewById(R.id.view_bg_audio);
        // The audio area and the right title share onClick, which tells them apart by view
        // identity.
        audioBgView.setOnClickListener(this);


        likeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the like: it sends support 0 when the work is already liked and 1
                // otherwise. The like state is read from the presenter's work, not from
                // likeStatusView.
                if (presenter.getMyWork().getIsLike()) {
                    presenter.likeWork(presenter.getMyWork().works_id, 0);
                } else {
                    presenter.likeWork(presenter.getMyWork().works_id, 1);
                }

            }
        });

    }
}
