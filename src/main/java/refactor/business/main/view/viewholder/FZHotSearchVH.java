/*
 * Shows a grid of search words under a title, and the static FZSearchActivity.searchType picks
 * which word list of FZSearch to use. Views come from view binding instead of ButterKnife:
 * shouldBindButterKnife returns false and findView creates the binding. updateView needs findView
 * to have run first. A tapped word reaches the listener 300 ms after the tap, together with an
 * analytics event.
 */
package refactor.business.main.view.viewholder;

import android.view.View;
import android.widget.AdapterView;

import com.fz.peiyin.R;
import com.prilavex.peiyin.YouMengEvent;
import com.prilavex.peiyin.databinding.FzItemHotSearchBinding;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonAdapter;

import refactor.business.main.activity.FZSearchActivity;
import refactor.business.main.model.bean.FZSearch;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZUtils;

public class FZHotSearchVH extends FZBaseViewHolder<FZSearch> {

    /**
     * Set in findView, and every updateView call reads it.
     */
    FzItemHotSearchBinding binding;
    private CommonAdapter<String> wordAdapter;
    private OnWordClickListener wordClickListener;

    public FZHotSearchVH(OnWordClickListener wordClickListener) {
        this.wordClickListener = wordClickListener;
        // One adapter serves every word list, and its cells are built as FZSearchWordVH(true).
        wordAdapter = new CommonAdapter<String>() {
            @Override
            public BaseViewHolder<String> createViewHolder(int viewType) {
                return new FZSearchWordVH(true);
            }
        };

    }

    @Override
    public void updateView(FZSearch data, int position) {
        if (data == null) {
            return;
        }

        binding.gvWord.setAdapter(wordAdapter);
        // Mapping: 7 uses uniteWords, 0 uses searchWords, 1 uses srtWords, 5 uses audioWords and 6
        // uses miniVideoWords. Types 7, 5 and 6 show the group-recommend title, and the others
        // show the hot-search title.
        if (FZSearchActivity.searchType == 7) {
            binding.tvTitle.setText(R.string.title_group_recommend);
            // Every type clears the adapter on empty data and hides the title.
            if (FZUtils.isListNotEmpty(data.uniteWords)) {
                binding.tvTitle.setVisibility(View.VISIBLE);
                wordAdapter.setDatas(data.uniteWords);
            } else {
                binding.tvTitle.setVisibility(View.GONE);
                wordAdapter.setDatas(null);
            }

        } else if (FZSearchActivity.searchType == 0) {
            binding.tvTitle.setText(R.string.hot_search);
            if (FZUtils.isListNotEmpty(data.searchWords)) {
                binding.tvTitle.setVisibility(View.VISIBLE);
                wordAdapter.setDatas(data.searchWords);
            } else {
                binding.tvTitle.setVisibility(View.GONE);
                wordAdapter.setDatas(null);
            }

        } else if (FZSearchActivity.searchType == 1) {
            binding.tvTitle.setText(R.string.hot_search);
            if (FZUtils.isListNotEmpty(data.srtWords)) {
                binding.tvTitle.setVisibility(View.VISIBLE);
                wordAdapter.setDatas(data.srtWords);
            } else {
                binding.tvTitle.setVisibility(View.GONE);
                wordAdapter.setDatas(null);
            }

        } else if (FZSearchActivity.searchType == 5) {
            binding.tvTitle.setText(R.string.title_group_recommend);
            if (FZUtils.isListNotEmpty(data.audioWords)) {
                binding.tvTitle.setVisibility(View.VISIBLE);
                wordAdapter.setDatas(data.audioWords);
            } else {
                binding.tvTitle.setVisibility(View.GONE);
                wordAdapter.setDatas(null);
            }

        } else if (FZSearchActivity.searchType == 6) {
            binding.tvTitle.setText(R.string.title_group_recommend);
            if (FZUtils.isListNotEmpty(data.miniVideoWords)) {
                binding.tvTitle.setVisibility(View.VISIBLE);
                wordAdapter.setDatas(data.miniVideoWords);
            } else {
                binding.tvTitle.setVisibility(View.GONE);
                wordAdapter.setDatas(null);
            }

        } else {
            // For any other searchType the title still gets the hot-search text, but both the
            // title and the grid are emptied or hidden.
            binding.tvTitle.setText(R.string.hot_search);
            wordAdapter.setDatas(null);
            binding.tvTitle.setVisibility(View.GONE);
        }

        // The listener is replaced on each bind. The delayed task reads the adapter at run time,
        // so it gets whatever item is at that position 300 ms later. Position 3, for example, is
        // tracked with the value "search_hot_search_3".
        binding.gvWord.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                binding.gvWord.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        wordClickListener.onWordClick((String) wordAdapter.getItem(position));
                        YouMengEvent.trackEventWithValue("search_hot_search", "click",
                                "search_hot_search_" + position);
                    }
                }, 300);
            }
        });
    }

    @Override
    public boolean shouldBindButterKnife() {
        return false;
    }

    @Override
    public void findView(View itemView) {
        // The base findView runs before the binding is created from the same item view.
        super.findView(itemView);
        binding = FzItemHotSearchBinding.bind(itemView);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_hot_search;
    }
}
