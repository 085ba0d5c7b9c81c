/*
 * Lets the user pick courses from an album into a class task list held by the ClassTaskModel
 * singleton, reusing the album screen from FZCourseAlbumFragment. Selecting a row adds a task
 * wrapper for that video. If the model reports full, the selection is undone and a limit toast is
 * shown instead. Deselecting removes the task by id. After each change and on every onResume the
 * confirm button is recounted from the model, and onResume also rewrites each video's selected
 * flag from the model so rows match tasks changed while the screen was away. Tapping a row opens
 * its preview, and the confirm button just finishes the activity because the selection already
 * lives in the model.
 */
package refactor.business.main.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import aptintent.lib.AptIntent;

import com.feizhu.publicutils.ToastUtils;
import com.fz.peiyin.R;

import refactor.business.FZIntentCreator;
import refactor.business.classTask.ClassTaskModel;
import refactor.business.classTask.IClassTask;
import refactor.business.main.contract.FZCourseAlbumContract$Presenter;
import refactor.business.main.model.bean.FZCourseAlbum;
import refactor.business.main.model.bean.FZICourseVideo;

public class FZCourseAlbumTaskFragment extends FZCourseAlbumFragment {

    @Override
    protected void refreshCourseSelection(final int position, boolean selected) {
        final FZICourseVideo video = ((FZCourseAlbumContract$Presenter) mPresenter).getCourseVideos().get(position);
        if (selected) {
            if (ClassTaskModel.getInstance().isFull()) {
                // Clear the selected flag and redraw only that row, so it does not show as chosen
                // when no task was added.
                video.setIsSelected(false);
                mAdapterDelegate.getAdapter().notifyItemChanged(position);
                ToastUtils.show(mActivity, getString(R.string.add_group_task_max_tip, 10));
            } else {
                // The anonymous task reads from the captured video on every call instead of
                // storing its fields, so it reports that video object's current values.
                ClassTaskModel.getInstance().addTask(new IClassTask() {
                    @Override
                    public String getId() {
                        return video.getId();
                    }

                    @Override
                    public String getTitle() {
                        return video.getTitle();
                    }

                    @Override
                    public String getCover() {
                        return video.getCover();
                    }

                    @Override
                    public boolean isVipCourse() {
                        return video.isVip();
                    }

                    @Override
                    public boolean isNeedBuy() {
                        return video.isNeedBuy();
                    }
                });
            }
        } else {
            ClassTaskModel.getInstance().removeTask(video.getId());
        }
        // Runs on all three branches, the rejected add included, so the label always follows the
        // model's task count.
        updateSelectedCount();
    }

    private void updateSelectedCount() {
        int count = ClassTaskModel.getInstance().getTasks().size();
        // The label shows the model's count against 10, so 3 tasks fills selected_count with 3 and
        // 10. With 0 tasks the button is disabled and an empty selection cannot be confirmed.
        binding.tvTaskSure.setText(getString(R.string.selected_count, count, 10));
        binding.tvTaskSure.setEnabled(count > 0);
    }

    @Override
    public void updateAlbumInfo(FZCourseAlbum albumInfo, int courseCount) {
        super.updateAlbumInfo(albumInfo, courseCount);
        binding.layoutBottom.setVisibility(View.GONE);
    }

    @Override
    public void onItemClick(View view, int position) {
        FZICourseVideo video = (FZICourseVideo) mAdapterDelegate.getAdapter().getItem(position);
        if (video != null) {
            Intent intent = AptIntent.create(FZIntentCreator.class).videoPreviewActivity(mActivity, video.getId());
            startActivity(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        for (FZICourseVideo video : ((FZCourseAlbumContract$Presenter) mPresenter).getCourseVideos()) {
            video.setIsSelected(ClassTaskModel.getInstance().containsTask(video.getId()));
        }
        // Guarded because the delegate or its adapter may be null here. The flags above are set
        // either way.
        if (mAdapterDelegate != null && mAdapterDelegate.getAdapter() != null) {
            mAdapterDelegate.getAdapter().notifyDataSetChanged();
        }
        updateSelectedCount();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tvTaskSure.setVisibility(View.VISIBLE);
        binding.tvTaskSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });
    }
}
