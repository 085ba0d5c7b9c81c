/*
 * Shows a vertically auto-scrolling ticker of notification ads inside one list row, with tap
 * handling and click tracking. findView must run before updateView: it gives the RecyclerView a
 * layout manager with fixed-duration smooth scrolls and creates a LoopHandler on the calling
 * thread's looper. updateView stores the ad list, installs a fresh adapter whose near-endless
 * positions wrap around that list, and restarts a 3-second loop. On each tick the handler
 * schedules the next tick and smooth-scrolls to the item after the first visible one. Tapping an
 * item jumps through AdJumpService, tells the listener and records two tracking events.
 */
package com.fz.module.learn.home.viewholder.module;

import android.app.Activity;
import android.content.Context;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.module.learn.R;
import com.fz.module.learn.data.IKeep;
import com.fz.module.learn.uitls.RecyclerScrollUtil;
import com.fz.module.learn.uitls.Utils;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.AdJumpService;
import com.fz.module.service.service.TrackService;
import com.pelbelor.commonadapter.BaseViewHolder;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LearnModuleNotifyADVH<D extends LearnModuleNotifyADVH.LearnModuleNotifyAd> extends BaseViewHolder<D> {
    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;
    @Autowired(name = "/serviceAdJump/adJump")
    AdJumpService mAdJumpService;
    /**
     * Receives every tapped ad after the jump has started, so the owner can react to the click.
     */
    private NotifyAdClickListener clickListener;

    private RecyclerView recyclerView;
    /**
     * Replaced on each updateView and read by the adapter only when it binds, so the adapter
     * always shows the latest list.
     */
    private List<LearnModuleNotifyAd.NotifyAd> notifyAds;
    /**
     * Drives the automatic scrolling; it holds the RecyclerView only weakly.
     */
    private LoopHandler loopHandler;

    public LearnModuleNotifyADVH(NotifyAdClickListener clickListener) {
        // Asks the router to fill the @Autowired service fields before any click can use
        // mAdJumpService.
        Router.getInstance().inject(this);
        this.clickListener = clickListener;
    }

    public interface NotifyAdClickListener {
        void onNotifyAdClick(LearnModuleNotifyAd.NotifyAd notifyAd);
    }

    /**
     * Reports Integer.MAX_VALUE items so the ticker can keep scrolling forward with no visible
     * end. Bound positions wrap onto the real list.
     */
    private RecyclerView.Adapter<FZLedBannerItemVH> createAdapter() {
        return new RecyclerView.Adapter<FZLedBannerItemVH>() {
            @Override
            public FZLedBannerItemVH onCreateViewHolder(ViewGroup parent, int viewType) {
                View itemView = LayoutInflater.from(mContext).inflate(R.layout.module_learn_item_led_banner_item, parent, false);
                return new FZLedBannerItemVH(itemView, viewType);
            }

            @Override
            public void onBindViewHolder(FZLedBannerItemVH holder, int position) {
                // The wrap needs a non-empty list. With 3 ads, adapter position 7 binds ad 7 % 3 =
                // 1.
                position = position % notifyAds.size();
                holder.bind(notifyAds.get(position), position);
            }

            @Override
            public int getItemCount() {
                return Integer.MAX_VALUE;
            }
        };
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_learn_item_led_banner;
    }

    @Override
    public void findView(View view) {
        recyclerView = view.findViewById(R.id.mRecyclerView);
        // Vertical and not reversed, so each step to position + 1 moves the next ad up into view.
        recyclerView.setLayoutManager(new ScrollSpeedLinearLayoutManger(mContext));
        loopHandler = new LoopHandler(recyclerView);
    }

    @Override
    public void updateView(D data, int position) {
        notifyAds = data.getNotifyAd();
        recyclerView.setAdapter(createAdapter());
        // Clears any pending tick first, so rebinding the holder does not start a second loop
        // alongside the first.
        loopHandler.removeMessages(1);
        // The first scroll happens 3000 ms after binding. Each later tick reschedules itself in
        // handleMessage.
        loopHandler.sendEmptyMessageDelayed(1, 3000);
    }

    /**
     * The click listener is created once per holder and reads notifyAd, so a tap always acts on
     * the ad bound most recently.
     */
    private class FZLedBannerItemVH extends RecyclerView.ViewHolder {

        private TextView messageView;
        private LearnModuleNotifyAd.NotifyAd notifyAd;

        FZLedBannerItemVH(View itemView, final int position) {
            super(itemView);
            messageView = itemView.findViewById(R.id.mTvMessage);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The field stays null until bind runs, so a tap before binding does nothing.
                    if (notifyAd != null) {
                        // The holder's context must be an Activity for this cast to succeed.
                        mAdJumpService.jump((Activity) mContext, notifyAd);
                        clickListener.onNotifyAdClick(notifyAd);
                        reportClick(notifyAd.getTitle());
                        Utils.trackAdClick("学习通知栏", notifyAd.getTitle(), notifyAd.getId(), position);
                    }
                }
            });
        }

        /**
         * Looks the track service up through the router on every click and skips the event when
         * the lookup returns null. The ad title is sent as click_location.
         */
        private void reportClick(String content) {
            Map<String, Object> map = new HashMap<>();
            map.put("click_location", content);
            TrackService mTrackService= (TrackService) Router.getInstance().navigateByPath("/serviceTrack/track");
            if (mTrackService!= null) {
                mTrackService.trackEvent("study_page_click", map);
            }
        }

        public void bind(LearnModuleNotifyAd.NotifyAd data, int position) {
            this.notifyAd = data;
            messageView.setText(data.getTitle());
        }
    }

    /**
     * Overrides smooth scrolling to use CenterSmoothScroller. The State argument is not used.
     */
    private static class ScrollSpeedLinearLayoutManger extends LinearLayoutManager {
        ScrollSpeedLinearLayoutManger(Context context) {
            super(context, VERTICAL, false);
        }

        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
            RecyclerView.SmoothScroller scroller = new CenterSmoothScroller(recyclerView.getContext());
            scroller.setTargetPosition(position);
            startSmoothScroll(scroller);
        }

        /**
         * 调整滚动速度
         */
        class CenterSmoothScroller extends LinearSmoothScroller {

            CenterSmoothScroller(Context context) {
                super(context);
            }

            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                // LinearSmoothScroller needs a direction toward the target. The layout manager
                // supplies it from its vertical orientation.
                return ScrollSpeedLinearLayoutManger.this
                        .computeScrollVectorForPosition(targetPosition);
            }

            @Override
            protected int calculateTimeForScrolling(int dx) {
                // Returns 300 for every distance, so the speed of each scroll step does not depend
                // on how far it moves.
                return 300;

            }
        }

    }

    /**
     * Because of the weak reference, queued messages do not keep a discarded RecyclerView alive,
     * and the loop stops once the view is collected.
     */
    private static class LoopHandler extends Handler {
        private final WeakReference<RecyclerView> viewRef;
        public LoopHandler(RecyclerView view) {
            viewRef = new WeakReference<>(view);
            RecyclerScrollUtil recyclerScrollUtil=new RecyclerScrollUtil();
        }

        @Override
        public void handleMessage(Message msg) {
            RecyclerView view = viewRef.get();
            if (view == null) return;
            if (msg.what == 1) {
                // The next tick is scheduled before the scroll, so the loop keeps running even
                // when the layout manager is missing and the method returns early.
                sendEmptyMessageDelayed(1, 3000);
                LinearLayoutManager layoutManager = (LinearLayoutManager) view.getLayoutManager();
                if (layoutManager == null) return;
                RecyclerView.State rs =new RecyclerView.State();
                // Targets one past the first visible item. If the first visible item is 4, the
                // list scrolls to 5. With nothing visible, findFirstVisibleItemPosition gives -1,
                // so the target is 0.
                view.getLayoutManager().smoothScrollToPosition(view,rs,layoutManager.findFirstVisibleItemPosition()+1);
            }
        }
    }

    /**
     * Carries the ad list that updateView reads.
     */
    public static class LearnModuleNotifyAd implements IKeep {
        private List<NotifyAd> notify_ad;

        public LearnModuleNotifyAd(List<NotifyAd> notify_ad) {
            this.notify_ad = notify_ad;
        }

        public List<NotifyAd> getNotifyAd() {
            return notify_ad;
        }

        /**
         * Implements AdJumpService.AdJumpInterface so a tapped ad can be passed directly to jump.
         */
        public static class NotifyAd implements IKeep, AdJumpService.AdJumpInterface {
            private String content;
            private String id;
            private String scheme_url;
            private String tag;
            private String tag_color;
            private String title;
            private String url;
            private String type;
            private String tyid;
            private String share_pic;
            private int is_share;

            public String getTag() {
                return tag;
            }

            public String getTagColor() {
                return tag_color;
            }

            public String getId() {
                return id;
            }

            public String getContent() {
                return content;
            }

            public String getSchemeUrl() {
                return scheme_url;
            }

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }

            public String getStringType() {
                return type;
            }

            public String tyid() {
                return tyid;
            }

            public String getSharePic() {
                return share_pic;
            }

            public boolean isShare() {
                // Only a stored value of 1 counts as shareable. Any other int, including the
                // default 0, gives false.
                return is_share == 1;
            }
        }
    }
}
