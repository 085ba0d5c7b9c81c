/*
 * Shows the presenter's contest course videos in a two-column grid. When the presenter type is 1
 * it adds a toolbar and a bottom bar for adding, selecting and removing videos. onCreateView
 * builds the toolbar, the remove dialog and an adapter over mPresenter.getCourses(); onViewCreated
 * then attaches the bottom bar to the parent of the fragment's view. The editing and selectedCount
 * fields track edit mode and are fed by onItemSelected callbacks from the view holders.
 * resetEditState returns both the views and the presenter's select mode to normal. Tapping a cover
 * plays the dubbing for type 1, or asks the dub service to open it for type 2.
 */
package refactor.business.contest.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.fz.module.dub.service.DubService;
import com.fz.module.service.router.Router;
import com.fz.peiyin.R;
import com.prilavex.peiyin.group.task.AddGroupTaskCourseListActivity;
import com.prilavex.peiyin.space.dubbingart.ShowVideoActivity;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonAdapter;

import refactor.FZApplicationGlobalData;
import refactor.business.contest.contract.FZContestCoursesContract$IPresenter;
import refactor.business.contest.contract.FZContestCoursesContract$IView;
import refactor.business.main.model.bean.FZICourseVideo;
import refactor.business.main.view.viewholder.FZBaseCourseVideoVH;
import refactor.business.main.view.viewholder.FZCourseVideoVH;
import refactor.common.base.FZBaseGridFragment;
import refactor.common.utils.FZViewUtils;

/**
 * 课程视频 fragment
 */
public class FZContestCoursesFragment extends FZBaseGridFragment<FZContestCoursesContract$IPresenter> implements FZContestCoursesContract$IView,
        FZBaseCourseVideoVH.OnSelectListener {

    /**
     * Confirmation dialog shown from the bottom bar's remove button. Its positive button asks the
     * presenter to remove the selection and then leaves edit mode.
     */
    private AlertDialog removeDialog;
    // 选中的视频个数
    private int selectedCount;
    // 编辑模式
    private boolean editing;
    // 第一次进入来的状态
    private boolean firstResume = true;

    /**
     * These toolbar and bottom-bar views are assigned only in initToolbar and initBottomBar, which
     * run only for type 1, so they stay null for any other type.
     */
    private ImageView addImage;
    private ImageView editImage;
    private Button cancelButton;
    private TextView titleView;
    private View bottomView;
    private TextView removeCountView;
    private TextView setLearningView;
    private View dividerView;
    /**
     * Saved in onCreateView so that onViewCreated, which receives no inflater, can build the
     * bottom bar.
     */
    private LayoutInflater layoutInflater;

    /**
     * Built over the list returned by mPresenter.getCourses(). After the presenter changes its
     * courses, notifyDataSetChanged must be called before the grid shows the change.
     */
    private CommonAdapter<FZICourseVideo> adapter;

    private void initBottomBar(LayoutInflater inflater, ViewGroup parent) {
        bottomView = inflater.inflate(R.layout.fz_view_book_bottom, parent, false);
        dividerView = inflater.inflate(R.layout.view_line_grey_vertical, parent, false);
        // The views are appended to the parent after its existing children: first the divider,
        // then the bottom bar.
        parent.addView(dividerView);
        parent.addView(bottomView);

        removeCountView = (TextView) bottomView.findViewById(R.id.tv_remove);
        removeCountView.setText(R.string.contest_remove);

        setLearningView = (TextView) bottomView.findViewById(R.id.tv_set_learning);
        setLearningView.setVisibility(View.GONE);
        FZViewUtils.setClickListener(removeCountView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeDialog.show();
            }
        });

        // Starts hidden and appears only when the edit icon is tapped.
        setBottomVisible(false);
    }

    private void initToolbar(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.fz_toolbar_book_manage, parent, false);
        // Index 0 places the toolbar before the fragment's content in the container.
        parent.addView(root, 0);

        ImageView backImg = (ImageView) root.findViewById(R.id.img_back);
        titleView = (TextView) root.findViewById(R.id.tv_title);
        titleView.setText("设置比赛视频");
        addImage = (ImageView) root.findViewById(R.id.img_add);
        editImage = (ImageView) root.findViewById(R.id.img_edit);
        cancelButton = (Button) root.findViewById(R.id.btn_cancel);
        if (mPresenter.getType() == 2) {
            addImage.setVisibility(View.GONE);
            editImage.setVisibility(View.GONE);
        }

        /** 添加点击事件 */
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.img_add:
                        startActivity(AddGroupTaskCourseListActivity.newIntent(mActivity));
                        break;

                    case R.id.img_edit:
                        // Entering edit mode also makes onResume skip its presenter call. Select
                        // mode is switched on before notifyDataSetChanged, so the rebound items
                        // pick it up.
                        editing = true;
                        editImage.setVisibility(View.GONE);
                        addImage.setVisibility(View.GONE);
                        cancelButton.setVisibility(View.VISIBLE);
                        setBottomVisible(true);
                        mPresenter.setSelectMode(true); // 选择模式
                        adapter.notifyDataSetChanged();
                        break;

                    case R.id.btn_cancel:
                        resetEditState();
                        break;

                    case R.id.img_back:
                        mActivity.finish();
                        break;

                    default:
                        break;
                }
            }
        };

        FZViewUtils.setClickListener(backImg, listener);
        FZViewUtils.setClickListener(addImage, listener);
        FZViewUtils.setClickListener(editImage, listener);
        FZViewUtils.setClickListener(cancelButton, listener);
    }

    // 初始化移除对话框
    private void initRemoveDialog() {
        removeDialog = new AlertDialog.Builder(mActivity).setMessage(R.string.sure_remove_course).setPositiveButton
                (R.string.confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Removal runs before the notify, so the grid redraws from the updated list.
                // resetEditState then sets selectedCount back to 0 and hides the bottom bar.
                mPresenter.remove();
                adapter.notifyDataSetChanged();
                resetEditState();
            }
        }).setNegativeButton(R.string.cancel, null).create();
    }

    /** 点击课程封面 */
    private void onCourseClick(AdapterView<?> parent, View view, int position, long id) {
        FZICourseVideo courseVideo = adapter.getItem(position);
        // Type 1 parses the id as a decimal int and throws NumberFormatException if it is not one.
        // Type 2 looks up the dub service by path and does nothing when none is found. Any other
        // type does nothing.
        if (mPresenter.getType() == 1) {
            startActivity(ShowVideoActivity.createIntentByDubbingId(mActivity, Integer.parseInt(courseVideo.getId())));
        } else if (mPresenter.getType() == 2) {
            DubService dubService = (DubService) Router.getInstance().navigateByPath("/serviceDub/dub");
            if (dubService != null) {
                dubService.openMatchOriginalVideo(courseVideo.getId(), mPresenter.getContestId(), "");
            }
        }
    }

    private void setBottomVisible(boolean visible) {
        if (visible) {
            dividerView.setVisibility(View.VISIBLE);
            bottomView.setVisibility(View.VISIBLE);
        } else {
            dividerView.setVisibility(View.GONE);
            bottomView.setVisibility(View.GONE);
        }
    }

    // 选中/取消选中某一个视频
    @Override
    public void onItemSelected(int position, boolean isSelected) {
        // The count moves up or down once per callback and has no bounds, so each deselect must
        // follow a select of the same item. Example: select two items and the count is 2; deselect
        // one and it is 1, and the button shows the count. Deselect the last and it is 0, so the
        // button is disabled with its plain label.
        if (isSelected) {
            selectedCount++;
        } else {
            selectedCount--;
        }

        if (selectedCount > 0) {
            removeCountView.setEnabled(true);
            removeCountView.setText(getString(R.string.contest_remove_count, selectedCount));
        } else {
            removeCountView.setEnabled(false);
            removeCountView.setText(R.string.contest_remove);
        }
    }

    // 无数据时关闭页面
    @Override
    public void showEmpty() {
        super.showEmpty();
        // Closes the page after the base class shows the empty state.
        finish();
    }

    // 此处刷新 adapter
    @Override
    public void setLoadMoreEnabled(boolean loadMoreEnabled) {
        super.setLoadMoreEnabled(loadMoreEnabled);
        // The adapter must already exist; onCreateView calls this only after creating it.
        adapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layoutInflater = inflater;

        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Without a presenter only the base view is returned, and the toolbar, dialog and adapter
        // stay unset.
        if (mPresenter == null) {
            return rootView;
        }
        if (mPresenter.getType() == 1) {
            // The toolbar is added to the container passed in, not to rootView.
            initToolbar(inflater, container);
        }
        initRemoveDialog();

        adapter = new CommonAdapter<FZICourseVideo>(mPresenter.getCourses()) {
            @Override
            public BaseViewHolder<FZICourseVideo> createViewHolder(int viewType) {
                return new FZCourseVideoVH(FZContestCoursesFragment.this);
            }
        };
        // 设置空布局
        refreshView.setRefreshEnable(false);
        refreshView.getLoadMoreView().setNoMoreText("");
        refreshView.getEmptyView().setEmptyImage(R.drawable.home_img_textbook_bg);
        refreshView.getEmptyView().setEmptyText(getString(R.string.contest_course_empty));
        // 设置网格
        GridView gridView = refreshView.getGridView();
        gridView.setNumColumns(2);
        gridView.setVerticalSpacing(getResources().getDimensionPixelSize(R.dimen.space_video_vertical));
        gridView.setHorizontalSpacing(getResources().getDimensionPixelSize(R.dimen.space_video_horizontal));
        gridView.setAdapter(adapter);
        // 点击了课程封面
        gridView.setOnItemClickListener((parent, view, position, id) -> onCourseClick(parent, view, position, id));

        // Paging is turned off for type 2. This goes through the override above, so the adapter is
        // notified as well.
        if (mPresenter.getType() == 2) {
            setLoadMoreEnabled(false);
        }

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume calls the presenter only if the global selected-video map already has
        // entries. Later resumes always call it unless edit mode is on. Example: first resume with
        // an empty map is skipped; a return from another screen with editing false calls it; any
        // resume while editing is skipped.
        if ((!firstResume || FZApplicationGlobalData.getInstance().getSelectedVideoMap().size() > 0) && !editing) {
            mPresenter.onResume();
        }
        firstResume = false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mPresenter.getType() == 1) {
            // The bottom bar is added to the parent of the fragment's view, outside the grid; this
            // cast requires that parent to be a ViewGroup.
            initBottomBar(layoutInflater, (ViewGroup) view.getParent());
        }
    }

    // 重置编辑状态
    public void resetEditState() {
        // Called from the cancel button and after a removal. It touches toolbar and bottom-bar
        // views, which exist only when type is 1.
        selectedCount = 0;
        editing = false;
        removeCountView.setEnabled(false);
        removeCountView.setText(R.string.contest_remove);
        editImage.setVisibility(View.VISIBLE);
        addImage.setVisibility(View.VISIBLE);
        cancelButton.setVisibility(View.GONE);
        setBottomVisible(false);
        mPresenter.setSelectMode(false); // 恢复普通模式
        adapter.notifyDataSetChanged();
    }
}
