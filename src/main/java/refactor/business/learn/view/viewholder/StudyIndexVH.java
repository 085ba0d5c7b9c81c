/*
 * Shows a horizontal strip of StudyIndex entries inside one list row. The first updateView builds
 * the inner adapter, layout manager and click handler, and later calls only replace the adapter's
 * data. Each inner item's width comes from the screen width divided among the entries, and item
 * clicks go to a StudyIndexListener when one is set.
 */
package refactor.business.learn.view.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import refactor.business.learn.model.bean.StudyIndex;
import refactor.business.learn.model.bean.StudyIndexWrapper;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZScreenUtils;
import refactor.thirdParty.image.FZImageLoadHelper;

public class StudyIndexVH<D extends StudyIndexWrapper> extends FZBaseViewHolder<D> {
    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_study_index_wrapper;
    }

    @BindView(R.id.rv_study_index)
    RecyclerView mRvStudyIndex;

    /**
     * Receives clicks on inner items; clicks are dropped while it is null.
     */
    private StudyIndexListener listener;
    private CommonRecyclerAdapter<StudyIndex> adapter;

    @Override
    public void updateView(D data, int position) {
        // The adapter is built once per holder. Its createViewHolder reads data from this first
        // call, so the column count for inner items comes from the first list's size even after
        // setDatas.
        if (adapter == null) {
            adapter = new CommonRecyclerAdapter<StudyIndex>(data.studyIndexes) {
                @Override
                public BaseViewHolder<StudyIndex> createViewHolder(int viewType) {
                    return new StudyIndexItemVH<>(data.studyIndexes.size());
                }
            };
            mRvStudyIndex.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            mRvStudyIndex.setAdapter(adapter);
            adapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, int position) {
                    StudyIndex index = adapter.getItem(position);
                    // Both checks guard the callback: getItem can yield null, and the listener may
                    // be unset.
                    if (index != null && listener != null) {
                        listener.onIndexClick(index);
                    }
                }
            });
            adapter.notifyDataSetChanged();
        } else {
            adapter.setDatas(data.studyIndexes);
        }
    }

    class StudyIndexItemVH<T extends StudyIndex> extends FZBaseViewHolder<T> {
        @BindView(R.id.img_icon)
        ImageView mImgIcon;
        @BindView(R.id.tv_title)
        TextView mTvTitle;

        /**
         * Entry count used to split the screen width; findView lowers it to 5 when it is 6 or
         * more.
         */
        private int columnCount;

        public StudyIndexItemVH(int columnCount) {
            this.columnCount = columnCount;
        }

        @Override
        public int getLayoutResId() {
            return R.layout.fz_item_study_index;
        }

        @Override
        public void updateView(T data, int position) {
            FZImageLoadHelper.create().loadSized(mContext, mImgIcon, data.icon, R.color.c8, R.color.c8);
            mTvTitle.setText(data.title);
        }

        @Override
        public void findView(View itemView) {
            super.findView(itemView);
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            int width = FZScreenUtils.getScreenWidth(mContext);
            // For example, on a 1080px screen 4 entries give 270px each. With 7 entries, the width
            // is (screen width − 25dp) / 5, so five show at once and the rest scroll.
            if (columnCount >= 6) {
                width -= FZScreenUtils.dp2px(mContext, 25);
                columnCount = 5;
            }
            params.width = width / columnCount;
            itemView.setLayoutParams(params);
        }
    }


    public interface StudyIndexListener {
        void onIndexClick(StudyIndex index);
    }
}
