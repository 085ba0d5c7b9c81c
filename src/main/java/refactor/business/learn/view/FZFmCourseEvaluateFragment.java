/*
 * Lists the evaluations of one course under a header that shows the evaluation count and a
 * write-comment button. The presenter supplies the list data and calls showEvaluateHeader,
 * showEmpty or showCommentsClosed. The fragment and the header holder share one EvaluateTitle
 * object, so values written in showEvaluateHeader are read by the holder's next updateView. A
 * successful return from the write-evaluation screen makes the presenter refresh.
 */
package refactor.business.learn.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;
import com.hjq.toast.ToastUtils;

import java.util.HashMap;

import refactor.business.learn.activity.FZFmCourseToEvaluateActivity;
import refactor.business.learn.contract.FZFmCourseEvaluateContract$Presenter;
import refactor.business.learn.contract.FZFmCourseEvaluateContract$View;
import refactor.business.learn.model.bean.FZFmCourseEvaluate;
import refactor.business.learn.view.viewholder.FZFmCourseEvaluateVH;
import refactor.common.base.FZLazyFetchListDataFragment;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZScreenUtils;
import refactor.thirdParty.sensors.FZSensorsTrack;

/**
 * Evaluation list for one course. The header row is created on the first showEvaluateHeader call,
 * and later calls only update its data object.
 */
public class FZFmCourseEvaluateFragment extends FZLazyFetchListDataFragment<FZFmCourseEvaluateContract$Presenter, FZFmCourseEvaluate>
        implements FZFmCourseEvaluateContract$View {


    private EvaluateTitleVH titleHolder;
    private EvaluateTitle titleData;


    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
        // Pull-to-refresh is turned off, and the empty view is pinned to the top with a 70 dp
        // margin and wrap-content height; this assumes its layout params are RelativeLayout ones,
        // or the cast throws.
        refreshView.setRefreshEnable(false);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) refreshView.getEmptyView().getView().getLayoutParams();
        layoutParams.topMargin = FZScreenUtils.dp2px(mActivity, 70);
        layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        refreshView.getEmptyView().getView().setLayoutParams(layoutParams);
    }

    @Override
    protected FZBaseViewHolder<FZFmCourseEvaluate> createItemViewHolder() {
        return new FZFmCourseEvaluateVH();
    }

    @Override
    public void showEmpty() {
        // Only load-more is switched off; the base class's empty handling is not called here.
        setLoadMoreEnabled(false);
    }

    @Override
    public void showEvaluateHeader(int count, boolean isEvaluate) {
        if (titleHolder == null) {
            titleData = new EvaluateTitle(count, isEvaluate);
            titleHolder = new EvaluateTitleVH(titleData);
            adapter.addHeader(titleHolder);
        } else {
            // titleData is the same object the holder keeps, so updating its fields adds no second
            // header.
            titleData.commented = isEvaluate;
            titleData.count = count;
        }
    }

    class EvaluateTitleVH extends FZBaseViewHolder<EvaluateTitle> {
        @BindView(R.id.tv_count)
        TextView mTvCount;
        @BindView(R.id.tv_evaluate)
        TextView mTvEvaluate;
        private EvaluateTitle title;

        EvaluateTitleVH(EvaluateTitle title) {
            this.title = title;
        }

        @Override
        public int getLayoutResId() {
            return R.layout.fz_view_fm_course_evaluate_title;
        }

        @Override
        public void updateView(EvaluateTitle title, int pos) {
            if (title != null) {
                this.title = title;
            }
            mTvCount.setText(mContext.getString(R.string.wonderful_evaluate_count, this.title.count));
            mTvEvaluate.setVisibility(this.title.commented ? View.GONE : View.VISIBLE);
            mTvEvaluate.setOnClickListener(this::onWriteCommentClick);
        }

        private void onWriteCommentClick(View view) {
            // Users for whom isOpenGroupWhite returns true get only the teenager_hint toast, and
            // nothing is tracked or opened.
            if (!FZLoginManager.getInstance().getUser().isOpenGroupWhite()) {

                // Any exception while building or sending the tracking event is swallowed, so the
                // click still goes on to the checks below.
                try {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("event_type", "点击");
                    map.put("page", "听力播放-评价页");
                    map.put("elements_type", "按钮");
                    map.put("elements_content", "写评论");
                    map.put("elements_relational_content", mPresenter.getCourseId() + "");
                    FZSensorsTrack.track("app_page_click", map);
                } catch (Exception e) {

                }

                // The evaluation screen opens only when the presenter's isEvaluated is true; its
                // result comes back in onActivityResult with request code 0.
                if (mPresenter.isEvaluated()) {
                    startActivityForResult(FZFmCourseToEvaluateActivity.buildToEvaluateJump(mContext, mPresenter.getCourseId()).getIntent(), 0);
                } else {
                    ToastUtils.show(R.string.please_listen_to_the_audio_before_commenting);
                }
            } else {
                ToastUtils.show(R.string.teenager_hint);
            }
        }

    }

    /**
     * Clicks on evaluation rows have no effect.
     */
    @Override
    protected void onItemClick(View view, int pos) {
    }

    /**
     * Mutable header state, shared by reference between the fragment and EvaluateTitleVH.
     */
    private class EvaluateTitle {
        public int count;
        boolean commented;

        EvaluateTitle(int count, boolean commented) {
            this.count = count;
            this.commented = commented;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked; only RESULT_OK triggers a presenter refresh, which can
        // call showEvaluateHeader again.
        if (resultCode == Activity.RESULT_OK) {
            mPresenter.refresh();
        }
    }

    @Override
    public void showCommentsClosed() {
        // Swaps the empty view's image and text for a fixed "comments closed" message before
        // showing the empty list.
        refreshView.getEmptyView().setEmptyImage(R.drawable.module_common_ic_empty);
        refreshView.getEmptyView().setEmptyText("评论区已关闭");
        refreshView.showEmpty();
    }
}
