/*
 * Shows a ranking block made of a title that leads to the full ranking, a horizontal list of
 * avatar entries drawn by BaseRankItemAvatarVH, and an empty-state view. updateView stores the
 * AvatarRank and, on the first bind only, builds the adapter, click handler, spacing and layout
 * manager. showRankItems then switches between the list with its arrow and the empty view, based
 * on getItems(). The title's visibility instead follows getFilteredItems(), which drops entries
 * whose rank is 1. BaseRankItem carries one user's ranking data and styles a level label; the
 * cooperation ranking item extends it.
 */
package com.fz.module.dub.originalVideo.vh;

import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.Injection;
import com.fz.module.dub.R;
import com.fz.module.dub.databinding.ModuleDubItemOriginalVideoRankAvatarBinding;
import com.fz.module.dub.databinding.ModuleDubItemOriginalVideoRankBinding;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class AvatarRankVH<D extends AvatarRankVH.AvatarRank> extends BaseViewHolder<D> implements View.OnClickListener {
    /**
     * Latest bound rank, read by showRankItems and by the title click.
     */
    private D rank;
    private RankListener listener;
    private CommonRecyclerAdapter<BaseRankItem> adapter;
    private ModuleDubItemOriginalVideoRankBinding binding;

    public AvatarRankVH(RankListener listener) {
        this.listener = listener;
    }

    /**
     * The position comes from the adapter, so the item is looked up there rather than in rank; a
     * null item is not reported.
     */
    private void onItemClick(View view, int position) {
        BaseRankItem rankItem = adapter.getItem(position);
        if (rankItem != null) {
            listener.onRankItemClick(rankItem);
        }
    }

    private void showRankItems(List<BaseRankItem> items) {
        // The title shows only when at least one item has a rank other than 1. For example, items
        // with ranks [1] hide the title while the list below still shows that one entry.
        binding.rankTitle.setVisibility(FZUtils.isListNotEmpty(rank.getFilteredItems()) ? View.VISIBLE : View.GONE);
        // An empty or null list hides the list and the arrow and shows the no-data view; in that
        // case the adapter keeps its previous data.
        if (FZUtils.isListNotEmpty(items)) {
            binding.noRankData.setVisibility(View.GONE);
            binding.avatarRankList.setVisibility(View.VISIBLE);
            binding.arrow.setVisibility(View.VISIBLE);
            adapter.setDatas(items);
        } else {
            binding.avatarRankList.setVisibility(View.GONE);
            binding.arrow.setVisibility(View.GONE);
            binding.noRankData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void updateView(D rank, int position) {
        this.rank = rank;
        // Set up once per holder. The decoration gives 12dp before the first avatar and 12dp after
        // each one, so three avatars get 12dp at both ends and 12dp between them.
        if (adapter == null) {
            adapter = new CommonRecyclerAdapter<BaseRankItem>() {
                @NonNull
                @Override
                public BaseViewHolder<BaseRankItem> createViewHolder(int viewType) {
                    return new BaseRankItemAvatarVH<>();
                }
            };
            adapter.setOnItemClickListener(this::onItemClick);
            binding.avatarRankList.addItemDecoration(new RecyclerView.ItemDecoration() {
                int spacing = FZUtils.dip2px(mContext, 12);

                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    outRect.set(parent.getChildAdapterPosition(view) == 0 ? spacing : 0, 0, spacing, 0);
                }
            });
            binding.avatarRankList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            binding.avatarRankList.setAdapter(adapter);
        }
        // Uses the unfiltered items; only the title check uses the filtered list.
        showRankItems(rank.getItems());
    }

    @Override
    public void findView(View convertView) {
        binding = ModuleDubItemOriginalVideoRankBinding.bind(convertView);
        // Title clicks go through onClick, which hands the listener the most recently bound rank.
        binding.rankTitle.setOnClickListener(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_dub_item_original_video_rank;
    }

    @Override
    public void onClick(View view) {
        if (binding.rankTitle == view) {
            listener.onMoreClick(rank);
        }
    }

    public interface RankListener {
        void onMoreClick(AvatarRank rank);

        void onRankItemClick(BaseRankItem rankItem);
    }

    /**
     * Holds a main and an extra item list. Each filtered getter builds a new list on every call
     * and returns an empty list for null or empty input.
     */
    public static class AvatarRank {
        private List<BaseRankItem> items;
        private List<BaseRankItem> extraItems;

        public AvatarRank(List<BaseRankItem> items, List<BaseRankItem> extraItems) {
            this.items = items;
            this.extraItems = extraItems;
        }

        public List<BaseRankItem> getItems() {
            return items;
        }

        /**
         * Keeps the items whose rank is not 1; for ranks [1, 2, 3] it returns the items ranked 2
         * and 3.
         */
        public List<BaseRankItem> getFilteredItems() {
            List<BaseRankItem> filteredItems = new ArrayList<>();
            if (!FZUtils.isListEmpty(items)) {
                for (BaseRankItem item : items) {
                    if (item.rank != 1) {
                        filteredItems.add(item);
                    }
                }
            }
            return filteredItems;
        }

        public List<BaseRankItem> getFilteredExtraItems() {
            List<BaseRankItem> filteredItems = new ArrayList<>();
            if (!FZUtils.isListEmpty(extraItems)) {
                for (BaseRankItem item : extraItems) {
                    if (item.rank != 1) {
                        filteredItems.add(item);
                    }
                }
            }
            return filteredItems;
        }

        public void setItems(List<BaseRankItem> items) {
            this.items = items;
        }

        public void setExtraItems(List<BaseRankItem> extraItems) {
            this.extraItems = extraItems;
        }
    }

    /**
     * rank, position and type are public and read directly: rank by the filters, position by the
     * avatar cell's badge, and type by isSpecial.
     */
    public static class BaseRankItem {
        private String avatarUrl;
        private String description;
        public int rank;
        private String nickname;
        private String source;
        private String time;
        private int praiseCount;
        private int level;
        public int position;
        public String type;

        public BaseRankItem(int rank, String avatarUrl, String description, String nickname, String source, String time, int praiseCount, int level, int position, String type) {
            this.rank = rank;
            this.avatarUrl = avatarUrl;
            this.description = description;
            this.nickname = nickname;
            this.source = source;
            this.time = time;
            this.praiseCount = praiseCount;
            this.level = level;
            this.position = position;
            this.type = type;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getDescription() {
            return description;
        }

        /**
         * For example, level 3 gives "LV3".
         */
        public String getLevelText() {
            return "LV" + level;
        }

        public int getLevel() {
            return level;
        }

        public String getNickname() {
            return nickname;
        }

        public int getPraiseCount() {
            return praiseCount;
        }

        public String getSource() {
            return source;
        }

        public String getTime() {
            return time;
        }

        /**
         * True only when type equals "3"; a null type gives false.
         */
        public boolean isSpecial() {
            return "3".equals(type);
        }

        /**
         * Levels 0 through 8 each set a text colour and a matching background drawable. Any other
         * level leaves the view's current styling, which a recycled view may carry over from an
         * earlier item.
         */
        public void applyLevelStyle(TextView textView) {
            switch (getLevel()) {
                case 0:
                    textView.setTextColor(Color.parseColor("#08655F"));
                    textView.setBackgroundResource(R.drawable.module_dub_bg_tv_level_0);
                    break;
                case 1:
                    textView.setTextColor(Color.parseColor("#7D8088"));
                    textView.setBackgroundResource(R.drawable.module_dub_bg_tv_level_1);
                    break;
                case 2:
                    textView.setTextColor(Color.parseColor("#AA6435"));
                    textView.setBackgroundResource(R.drawable.module_dub_bg_tv_level_2);
                    break;
                case 3:
                    textView.setTextColor(Color.parseColor("#BF750A"));
                    textView.setBackgroundResource(R.drawable.module_dub_bg_tv_level_3);
                    break;
                case 4:
                    textView.setTextColor(Color.parseColor("#C67416"));
                    textView.setBackgroundResource(R.drawable.module_dub_bg_tv_level_4);
                    break;
                case 5:
                    textView.setTextColor(Color.parseColor("#197C2C"));
                    textView.setBackgroundResource(R.drawable.module_dub_bg_tv_level_5);
                    break;
                case 6:
                    textView.setTextColor(Color.parseColor("#625E84"));
                    textView.setBackgroundResource(R.drawable.module_dub_bg_tv_level_6);
                    break;
                case 7:
                    textView.setTextColor(Color.parseColor("#3B64BB"));
                    textView.setBackgroundResource(R.drawable.module_dub_bg_tv_level_7);
                    break;
                case 8:
                    textView.setTextColor(Color.parseColor("#55407C"));
                    textView.setBackgroundResource(R.drawable.module_dub_bg_tv_level_8);
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Uses data binding. The item and the loader options are set as variables, and
     * executePendingBindings applies them at once so the view is current before the badge code
     * runs.
     */
    public static class BaseRankItemAvatarVH<D extends BaseRankItem> extends BaseViewHolder<D> {
        private ModuleDubItemOriginalVideoRankAvatarBinding binding;
        private LoaderOptions options;

        @Override
        public void updateView(D instance, int position) {
            binding.setRankItem(instance);
            binding.setLoaderOptions(options);
            binding.executePendingBindings();
            // The badge uses the item's own position field, not the adapter position. Values 0, 1
            // and 2 get the three badge images; any other value makes the view invisible, so its
            // space stays reserved.
            binding.fourthAvatar.setVisibility(View.VISIBLE);
            if (instance.position == 0) {
                binding.fourthAvatar.setImageResource(R.drawable.module_dub_ic_rank_avatar_one);
            } else if (instance.position == 1) {
                binding.fourthAvatar.setImageResource(R.drawable.module_dub_ic_rank_avatar_two);
            } else if (instance.position == 2) {
                binding.fourthAvatar.setImageResource(R.drawable.module_dub_ic_rank_avatar_three);
            } else {
                binding.fourthAvatar.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void findView(View convertView) {
            binding = ModuleDubItemOriginalVideoRankAvatarBinding.bind(convertView);
            // Circular avatar options are created once per holder and reused on every bind.
            options = Injection.createCircleAvatarOptions();
        }

        @Override
        public int getLayoutResId() {
            return R.layout.module_dub_item_original_video_rank_avatar;
        }
    }

}
