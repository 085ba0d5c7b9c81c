/*
 * Shows the class's task courses in a two-column grid seeded from the presenter's list, and drives
 * an edit mode. The edit icon hides add and edit, shows cancel and delete, and makes every item
 * selectable; cancel, or the presenter's resetEditMode, reverses that and clears selections.
 * Delete hands the selection to the presenter. Add opens a title search for a result with request
 * code 1, and an OK result makes the presenter sync the shared task set. Tapping a course opens a
 * video-only preview by its id.
 */
package refactor.business.schoolClass.taskManage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import aptintent.lib.AptIntent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonAdapter;

import java.util.List;

import refactor.business.FZIntentCreator;
import refactor.business.main.model.bean.FZICourseVideo;
import refactor.common.base.FZBaseFragment;
import refactor.common.baseUi.RefreshView.FZSwipeRefreshGridView;

public class TaskManageFragment extends FZBaseFragment<TaskManageContract$Presenter>
        implements TaskManageContract$View {

    @BindView(R.id.img_edit)
    ImageView mImgEdit;
    @BindView(R.id.img_add)
    ImageView mImgAdd;
    @BindView(R.id.btn_cancel)
    Button mBtnCancel;
    @BindView(R.id.sgv_course)
    FZSwipeRefreshGridView mSgvCourse;
    @BindView(R.id.layout_delete)
    LinearLayout mLayoutDelete;
    Unbinder unbinder;

    /**
     * Null until onCreateView runs, so setLoadMoreEnabled and setSelectable must not be called
     * before the view exists.
     */
    private CommonAdapter<FZICourseVideo> adapter;

    @Override
    public void showLoading() {
        mSgvCourse.showLoading();
    }

    @Override
    public void hideLoading() {
        mSgvCourse.hideLoading();
    }

    @Override
    public void showEmpty() {
        mSgvCourse.showEmpty();
    }

    @Override
    public void setLoadMoreEnabled(boolean enable) {
        mSgvCourse.setLoadMoreEnabled(enable);
        // Also redraws the grid; the presenter's loadData calls this when it holds items, so it
        // doubles as the step that shows the data.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the add button's startActivityForResult; cancelled results and
        // other codes are ignored.
        if(resultCode == Activity.RESULT_OK
                && 1 == requestCode){
            mPresenter.syncTaskCourses();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fz_fragment_class_task_manage, container,
                false);
        // Binding must come before the setup below, which uses the bound mSgvCourse.
        unbinder = ButterKnife.bind(this, view);
        // mPresenter must already be set when the view is created, because the adapter is seeded
        // from its list.
        adapter = new CommonAdapter<FZICourseVideo>(mPresenter.getData()) {
            @Override
            public BaseViewHolder<FZICourseVideo> createViewHolder(int viewType) {
                return new TaskManageCourseVideoVH();
            }
        };
        // Paging and pull-to-refresh are off because the presenter's loadData only shows the list
        // it already holds.
        mSgvCourse.setLoadMoreEnable(false);
        mSgvCourse.setRefreshEnable(false);
        mSgvCourse.setBackgroundResource(R.color.c9);
        GridView grid = mSgvCourse.getGridView();
        grid.setNumColumns(2);
        grid.setHorizontalSpacing(getResources().getDimensionPixelSize
                (R.dimen.space_video_horizontal));
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A null item is skipped, so the preview opens only for a real course.
                FZICourseVideo item = (FZICourseVideo) adapter.getItem(position);
                if(item != null){
                    startActivity(AptIntent.create(FZIntentCreator.class).VideoOnlyPreviewActivity(mActivity, item.getId()));
                }
            }
        });
        grid.setAdapter(adapter);
        return view;
    }

    /**
     * Sets the select flag on every presenter item. Leaving selection mode also clears each item's
     * selected state, so a later delete does not act on earlier choices. The grid is redrawn
     * afterwards.
     */
    private void setSelectable(boolean canSelect){
        List<FZICourseVideo> data = mPresenter.getData();
        for (FZICourseVideo datum : data) {
            datum.setIsCanSelect(canSelect);
            if(!canSelect){
                datum.setIsSelected(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding a second time throws, so this must run exactly once per onCreateView.
        unbinder.unbind();
    }

    @OnClick({R.id.img_edit, R.id.img_add, R.id.btn_cancel, R.id.layout_delete,
            R.id.img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_edit:
                mImgAdd.setVisibility(View.GONE);
                mImgEdit.setVisibility(View.GONE);
                mBtnCancel.setVisibility(View.VISIBLE);
                mLayoutDelete.setVisibility(View.VISIBLE);
                setSelectable(true);
                break;
            case R.id.img_add:
                startActivityForResult(AptIntent.create(FZIntentCreator.class).titleSearchActivity(mActivity), 1);
                break;
            case R.id.btn_cancel:
                mImgEdit.setVisibility(View.VISIBLE);
                mImgAdd.setVisibility(View.VISIBLE);
                mBtnCancel.setVisibility(View.GONE);
                mLayoutDelete.setVisibility(View.GONE);
                setSelectable(false);
                break;
            case R.id.layout_delete:
                // Edit mode ends through resetEditMode only after the server accepts the new list;
                // on error the screen stays in edit mode.
                mPresenter.deleteSelected();
                break;
            case R.id.img_back:
                // img_back has no field; it is bound only for this click.
                mActivity.finish();
                break;
            default:
                break;
        }
    }

    /**
     * Does the same as cancel, and also calls setLoadMoreEnabled(false), which keeps paging off
     * and redraws the grid.
     */
    @Override
    public void resetEditMode() {
        mImgEdit.setVisibility(View.VISIBLE);
        mImgAdd.setVisibility(View.VISIBLE);
        mLayoutDelete.setVisibility(View.GONE);
        mBtnCancel.setVisibility(View.GONE);
        setSelectable(false);
        setLoadMoreEnabled(false);
    }
}
