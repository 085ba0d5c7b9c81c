/*
 * Auto-plays videos in the inherited recycler list: item 0 starts once the list is set up, and
 * each time scrolling stops, the first child whose player container is fully on screen starts. It
 * relies on each child's tag holding a VideoRecyclerViewAdapter.VideoHolder.
 */
package demo;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fz.module.dub.follow.RecyclerViewFragment;

import videoplayer.util.L;

public class RecyclerViewAutoPlayFragment extends RecyclerViewFragment {

  private void playFirstItem() {
    startPlay(0);
  }

  @Override protected void initData() {
    super.initData();
    // Posting defers the call until pending work on the view's message queue, such as the first
    // layout, has run.
    recyclerView.post(() -> playFirstItem());
  }

  @Override protected void initView() {
    super.initView();
    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

      @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
          playFullyVisibleItem(recyclerView);
        }
      }

      // Plays the first child whose player container is fully visible
      private void playFullyVisibleItem(RecyclerView recyclerView) {
        if (recyclerView == null) return;
        final int childCount = recyclerView.getChildCount();
        L.d("ChildCount:" + childCount);
        for (int i = 0; i < childCount; i++) {
          View childItem = recyclerView.getChildAt(i);
          if (childItem == null) continue;
          VideoRecyclerViewAdapter.VideoHolder videoHolder =
              (VideoRecyclerViewAdapter.VideoHolder) childItem.getTag();
          Rect rect = new Rect();
          videoHolder.playerContainer.getLocalVisibleRect(rect);
          int height = videoHolder.playerContainer.getHeight();
          // A fully visible container has a local visible rect running from 0 to its height; for
          // example, a 300px container clipped at the top gives top 40, so it is skipped.
          if (rect.top == 0 && rect.bottom == height) {
            startPlay(videoHolder.position);
            break;
          }
        }
      }
    });
  }
}
