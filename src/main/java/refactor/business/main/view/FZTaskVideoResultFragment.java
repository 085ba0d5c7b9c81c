/*
 * Video search results used to build a class task. Each row's select listener adds the video to,
 * or removes it from, the shared ClassTaskModel singleton. The album, play and album-list actions
 * open task-specific screens instead. Selection flags on the presenter's video list are rebuilt
 * from ClassTaskModel both when load-more state changes and on resume, so rows show tasks that
 * were changed on other screens.
 */
package refactor.business.main.view;

import android.os.Bundle;

import aptintent.lib.AptIntent;

import com.feizhu.publicutils.ToastUtils;
import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;

import refactor.business.FZIntentCreator;
import refactor.business.classTask.ClassTaskModel;
import refactor.business.classTask.IClassTask;
import refactor.business.main.contract.FZSearchContract$VideoResultPresenter;
import refactor.business.main.model.bean.FZICourseVideo;
import refactor.business.main.view.viewholder.FZBaseCourseVideoVH;
import refactor.business.main.view.viewholder.FZCourseVideoVH;

public class FZTaskVideoResultFragment extends FZVideoResultFragment {
    /**
     * Stays null until onCreate. Any view holder created before that would receive a null
     * listener.
     */
    private FZBaseCourseVideoVH.OnSelectListener selectListener;

    @Override
    protected BaseViewHolder<FZICourseVideo> createCourseVideoViewHolder() {
        return new FZCourseVideoVH(selectListener);
    }

    @Override
    protected void openAlbumDetail(FZICourseVideo iCourseVideo) {
        startActivity(AptIntent.create(FZIntentCreator.class).courseAlbumTaskActivity(mActivity, iCourseVideo.getId()));
    }

    @Override
    protected void playCourseVideo(FZICourseVideo iCourseVideo) {
        startActivity(AptIntent.create(FZIntentCreator.class).videoPreviewActivity(mActivity, iCourseVideo.getId()));
    }

    @Override
    protected void openAlbumList() {
        startActivity(AptIntent.create(FZIntentCreator.class).taskAlbumListActivity(mActivity, mPresenter.getKeyword()));
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        //进行选中状态校验
        for (FZICourseVideo video : ((FZSearchContract$VideoResultPresenter) mPresenter).getVideoList()) {
            // Every listed video is made selectable. Its selected flag simply mirrors whether
            // ClassTaskModel already holds its id.
            video.setIsCanSelect(true);
            video.setIsSelected(ClassTaskModel.getInstance().containsTask(video.getId()));
        }
        // The flags are reset before the base class runs, so whatever it does next works with the
        // synced list.
        super.setLoadMoreEnabled(enabled);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectListener = new FZBaseCourseVideoVH.OnSelectListener() {
            @Override
            public void onItemSelected(int position, boolean selected) {
                // A position with no item is ignored.
                final FZICourseVideo item = courseVideoAdapter.getItem(position);
                if (item == null) {
                    return;
                }
                if (selected) {
                    // When the model is full, the row's tick is undone by clearing the item flag
                    // and redrawing the whole adapter. The 10 in the message is only display text;
                    // isFull decides the real limit.
                    if (ClassTaskModel.getInstance().isFull()) {
                        ToastUtils.show(mActivity,
                                getString(R.string.add_group_task_max_tip, 10));
                        item.setIsSelected(false);
                        courseVideoAdapter.notifyDataSetChanged();
                    } else {
                        // The task object reads from item on every call instead of copying the
                        // values, so it always shows the video's current data.
                        ClassTaskModel.getInstance().addTask(new IClassTask() {
                            @Override
                            public String getId() {
                                return item.getId();
                            }

                            @Override
                            public String getTitle() {
                                return item.getTitle();
                            }

                            @Override
                            public String getCover() {
                                return item.getCover();
                            }

                            @Override
                            public boolean isNeedBuy() {
                                return item.isNeedBuy();
                            }

                            @Override
                            public boolean isVipCourse() {
                                // The task's VIP flag comes from the video's isVip.
                                return item.isVip();
                            }
                        });
                    }
                } else {
                    // Deselecting removes the task by video id alone.
                    ClassTaskModel.getInstance().removeTask(item.getId());
                }
                ((FZSearchContract$VideoResultPresenter) mPresenter).getMainView().showHistory();
            }
        };
    }

    @Override
    public void onResume() {
        // Tasks may have changed while this screen was hidden, so every flag is rebuilt and the
        // adapter fully redrawn.
        super.onResume();
        //重新同步选中状态
        for (FZICourseVideo video : ((FZSearchContract$VideoResultPresenter) mPresenter).getVideoList()) {
            video.setIsCanSelect(true);
            video.setIsSelected(ClassTaskModel.getInstance().containsTask(video.getId()));
        }
        courseVideoAdapter.notifyDataSetChanged();
    }
}
