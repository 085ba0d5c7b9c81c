/*
 * Binds a list of VideoBean items to RecyclerView rows, loading each thumbnail with Glide and
 * recording the bound position in the holder. Each holder tags its own item view, which lets
 * scroll code map a child view back to its holder and position. Clicks on the player container go
 * to the child-click listener, and other item clicks go to the item-click listener.
 */
package demo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fz.module.dub.R;

import java.util.List;

import videocontroller.component.PrepareView;

public class VideoRecyclerViewAdapter extends RecyclerView.Adapter<VideoRecyclerViewAdapter.VideoHolder> {

  private List<VideoBean> videos;
  private OnItemChildClickListener childClickListener;
  private OnItemClickListener itemClickListener;

  public VideoRecyclerViewAdapter(List<VideoBean> videos) {
    this.videos = videos;
  }

  public void addVideos(List<VideoBean> videos) {
    // The old size is the index of the first appended row; for example, 5 existing plus 3 new
    // inserts positions 5 to 7.
    int oldLastPosition = this.videos.size();
    this.videos.addAll(videos);
    notifyItemRangeInserted(oldLastPosition, videos.size());
  }

  @Override public int getItemCount() {
    return videos.size();
  }

  @Override public void onBindViewHolder(VideoHolder holder, int position) {
    VideoBean video = videos.get(position);
    Glide.with(holder.thumbView.getContext())
        .load(video.getThumb())
        .placeholder(android.R.color.darker_gray)
        .into(holder.thumbView);
    holder.titleView.setText(video.getTitle());
    // Scroll and click code read this field instead of asking RecyclerView for the position.
    holder.position = position;
  }

  @Override public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.module_dub_item_video, parent, false);
    return new VideoHolder(view);
  }

  public void setOnItemChildClickListener(OnItemChildClickListener childClickListener) {
    this.childClickListener = childClickListener;
  }

  public class VideoHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public int position;
    public FrameLayout playerContainer;
    public TextView titleView;
    public ImageView thumbView;
    public PrepareView prepareView;

    VideoHolder(View itemView) {
      super(itemView);
      playerContainer = itemView.findViewById(R.id.player_container);
      titleView = itemView.findViewById(R.id.tv_title);
      prepareView = itemView.findViewById(R.id.prepare_view);
      thumbView = prepareView.findViewById(R.id.thumb);
      // Listeners are checked when the holder is built, so a listener set afterwards is not wired
      // to holders that already exist.
      if (childClickListener != null) {
        playerContainer.setOnClickListener(this);
      }
      if (itemClickListener != null) {
        itemView.setOnClickListener(this);
      }
      itemView.setTag(this);
    }

    @Override public void onClick(View v) {
      // Only the player container carries this id here, so any other click came from the item
      // view.
      if (v.getId() == R.id.player_container) {
        if (childClickListener != null) {
          childClickListener.onItemChildClick(position);
        }
      } else {
        if (itemClickListener != null) {
          itemClickListener.onItemClick(position);
        }
      }
    }
  }
}
