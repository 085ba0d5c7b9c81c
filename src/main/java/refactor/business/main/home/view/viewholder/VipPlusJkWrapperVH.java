package refactor.business.main.home.view.viewholder;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import aptintent.lib.AptIntent;

import com.fz.lib.ui.refreshview.base.OnItemExposeListener;
import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;
import com.prilavex.peiyin.databinding.VhVipPlusJkWrapperBinding;

import refactor.business.FZIntentCreator;
import refactor.business.data.javabean.VipPlusModule;
import refactor.business.main.album.JKAlbumWrapperItemVH;
import refactor.business.main.model.bean.FZCourseAlbum;

/**
 * The jk_wrapper module of the VIP home: a title and a horizontal row of study albums; a tap opens
 * the album.
 */
public class VipPlusJkWrapperVH extends BaseViewHolder<VipPlusModule> {
    private VhVipPlusJkWrapperBinding binding;
    private CommonRecyclerAdapter<FZCourseAlbum> adapter;

    @Override
    public void findView(View itemView) {
        binding = VhVipPlusJkWrapperBinding.bind(itemView);
        adapter = new CommonRecyclerAdapter<FZCourseAlbum>() {
            @Override
            public BaseViewHolder<FZCourseAlbum> createViewHolder(int viewType) {
                return new JKAlbumWrapperItemVH(new OnItemExposeListener() {
                    @Override
                    public void onItemViewVisible(boolean visible, int position) {
                    }
                });
            }
        };
        adapter.setOnItemClickListener((v, position) -> {
            FZCourseAlbum album = adapter.getItem(position);
            if (album != null) {
                mContext.startActivity(AptIntent.create(FZIntentCreator.class).courseAlbumActivity(mContext, album.getId()));
            }
        });
        binding.recyclerViewJk.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerViewJk.setAdapter(adapter);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.vh_vip_plus_jk_wrapper;
    }

    @Override
    public void updateView(VipPlusModule data, int position) {
        binding.tvTitle.setText(data.title);
        adapter.setDatas(data.jkWrapperList);
    }
}
