/*
 * Binds the show's header item and routes taps on it. The holder registers itself as the layout's
 * click listener once in findView. onClick either marks the detail as followed and hands it to the
 * caller's ShowDetailListener, or opens the course video by its course id.
 */
package com.fz.module.dub.showDetail.vh;

import android.view.View;

import com.fz.module.dub.DubRouter;
import com.fz.module.dub.R;
import com.fz.module.dub.databinding.ModuleDubItemShowHeadBinding;
import com.fz.module.dub.showDetail.bean.ShowDetail;
import com.pelbelor.commonadapter.BaseViewHolder;

public class ShowDetailVH<D extends ShowDetail> extends BaseViewHolder<D> implements View.OnClickListener {

    private ModuleDubItemShowHeadBinding binding;
    private ShowDetailListener listener;

    public ShowDetailVH(ShowDetailListener listener) {
        this.listener = listener;
    }

    @Override
    public void updateView(D data, int position) {
        binding.setDetail(data);
    }

    @Override
    public void findView(View itemView) {
        binding = ModuleDubItemShowHeadBinding.bind(itemView);
        binding.setListener(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_dub_item_show_head;
    }

    @Override
    public void onClick(View v) {
        if (binding.followArea == v){ // 关注
            // The flag is set on the bound item before the callback, so the caller receives a
            // detail that is already marked as followed.
            binding.getDetail().setFollowed(true);
            listener.onFollow(binding.getDetail());
        }else if (binding.dubbedAvatarLayout == v){ // 配音课
            DubRouter.openSingleOriginalVideo(binding.getDetail().getCourseId());
        }
    }

    /**
     * Implemented by the caller to act on a follow tap, for example by sending the request.
     */
    public interface ShowDetailListener{
        void onFollow(ShowDetail detail);
    }
}
