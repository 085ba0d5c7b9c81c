/*
 * Shows the home VIP module as a two-column grid of FZCourseVideoVH cells. findView binds the
 * layout and builds the adapter and grid once. updateView then turns each VIP entry into the
 * course video it carries and loads that list. Item taps go to the supplied OnHomeCourseListener
 * with a source label and the module title.
 */
package refactor.business.main.home.view.viewholder;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.FzViewHomeVipBinding;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

import refactor.business.main.home.model.bean.FZHomeVip;
import refactor.business.main.home.model.bean.FZHomeVipWrapper;
import refactor.business.main.model.bean.FZICourseVideo;
import refactor.business.main.view.viewholder.FZCourseVideoVH;
import refactor.business.main.view.viewholder.FZHomeCourseVH2;
import refactor.common.baseUi.FZBaseViewHolder;

/**
 * 首页VIP
 */

public class FZHomeVipVH extends FZBaseViewHolder<Object> {

    private FzViewHomeVipBinding binding;

    private CommonRecyclerAdapter<FZICourseVideo> adapter;

    private FZHomeVipWrapper vipWrapper;

    /**
     * Receives every item tap. It must be non-null, because onItemClick calls it without a check.
     */
    private FZHomeCourseVH2.OnHomeCourseListener listener;

    public FZHomeVipVH(FZHomeCourseVH2.OnHomeCourseListener listener) {
        this.listener = listener;
    }


    @Override
    public void findView(View view) {
        super.findView(view);

        binding = FzViewHomeVipBinding.bind(view);

        adapter = new CommonRecyclerAdapter<FZICourseVideo>() {
            @Override
            public BaseViewHolder createViewHolder(int viewType) {
                return new FZCourseVideoVH();
            }
        };
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_home_vip;
    }

    @Override
    public void updateView(Object wrapper, int position) {
        // Data that is not a VIP wrapper is ignored, and so is a rebind with the same wrapper
        // instance. Scrolling back to the module therefore does not reload its list.
        if (!(wrapper instanceof FZHomeVipWrapper) || vipWrapper == wrapper) {
            return;
        }

        vipWrapper = (FZHomeVipWrapper) wrapper;

        List<FZICourseVideo> videos = new ArrayList<>();
        // Each entry adds only the field its type names: "tv", "fm" or "album". Any other type is
        // left out. For example, types tv, some other value, album give a two-item list.
        for (FZHomeVip vip : vipWrapper.datas) {
            String vipADType = vip.getVipADType();
            if (vipADType.equals("tv")) {
                videos.add(vip.tv);
            } else if (vipADType.equals("fm")) {
                videos.add(vip.fm);
            } else if (vipADType.equals("album")) {
                videos.add(vip.album);
            }
        }
        adapter.setDatas(videos);
        // The listener is replaced for each new wrapper. It reads vipWrapper when the tap happens,
        // so it reports the current module's title.
        adapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                FZICourseVideo video = adapter.getItem(position);
                // The source defaults to course. album is checked before audio, so a video
                // reporting both is labelled album.
                String source = "course";
                if (video.isAlbum()) {
                    source = "album";
                } else if (video.isAudio()) {
                    source = "fm";
                }

                listener.onVideoClick(source, vipWrapper.title, video, position, null);
            }
        });
    }
}
