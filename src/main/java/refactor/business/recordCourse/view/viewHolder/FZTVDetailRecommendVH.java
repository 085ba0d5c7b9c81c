/*
 * Shows related courses as a vertical list and opens a course's detail screen when its row is
 * tapped; the see-more area forwards to the listener. updateView keeps the last non-empty list and
 * builds a fresh adapter only when the loaded flag is set, views are bound and a list is held.
 * After a build it clears loaded, so later calls return early until the flag is set again.
 */
package refactor.business.recordCourse.view.viewHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.List;

import refactor.business.recordCourse.activity.FZTVDetailActivity;
import refactor.business.recordCourse.model.bean.FZTV;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZResourceUtils;

public class FZTVDetailRecommendVH extends FZBaseViewHolder<List<FZTV>> {
  @BindView(R.id.textTitle) TextView textTitle;
  @BindView(R.id.lineView) View lineView;
  @BindView(R.id.recyclerView) RecyclerView mRecyclerView;

  /**
   * Last non-empty list given to updateView; a null or empty argument keeps the previous list.
   */
  List<FZTV> videos;
  CommonRecyclerAdapter<FZTV> adapter;

  /**
   * Must be true for updateView to build the list; it is reset to false after each build.
   */
  boolean loaded;

  public interface RecordCourseDetailResListener {
    void onMoreClick();
  }
  RecordCourseDetailResListener listener;

  public FZTVDetailRecommendVH(RecordCourseDetailResListener listener) {
    super();
    this.listener = listener;
  }

  /**
   * Inflating with attachToRoot false yields the holder's own view, which is then added to the
   * container.
   */
  public void attachTo(ViewGroup container) {
    bindView(LayoutInflater.from(container.getContext()).inflate(getLayoutResId(), container, false));
    container.addView(getItemView());
  }

  @Override
  public void updateView(List<FZTV> related, int position) {
    if (related != null && related.size() > 0) {
      videos = related;
    }
    // Example: after one build, a call with a new three-item list stores the list but returns
    // here, because loaded is now false.
    if (!loaded || videos == null || mRecyclerView == null) {
      return;
    }
    rootView.setVisibility(View.VISIBLE);
    lineView.setVisibility(View.GONE);
    loaded = false;
    textTitle.setText(FZResourceUtils.getString(R.string.people_like));
    // Each build makes a new adapter over the stored list, with one recommendation row holder per
    // item.
    adapter = new CommonRecyclerAdapter<FZTV>(videos) {
      @Override
      public BaseViewHolder<FZTV> createViewHolder(int viewType) {
        return new FZTVRecommendItemVH();
      }
    };
    adapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(View v, int position) {
        FZTV video = adapter.getItem(position);
        if (video !=null) {
          // The numeric id becomes a String by concatenation, so id 42 is sent as "42".
          mContext.startActivity(FZTVDetailActivity.newCourseIntent(mContext, video.id + ""));
        }
      }
    });
    mRecyclerView.setAdapter(adapter);
    mRecyclerView.setHasFixedSize(true);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
    adapter.notifyDataSetChanged();
  }

  @Override
  public int getLayoutResId() {
    return R.layout.fz_view_record_course_res;
  }

  @OnClick(R.id.layoutSeeMore)
  public void onClick(View v) {
    if (v.getId() == R.id.layoutSeeMore) {
      if (listener != null) {
        listener.onMoreClick();
      }
    }
  }
}
