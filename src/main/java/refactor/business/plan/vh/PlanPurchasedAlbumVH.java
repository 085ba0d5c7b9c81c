/*
 * Binds a purchased album card: rounded cover, title, video/word/sentence counts, learner count,
 * price block and an add-to-plan toggle. Cover options are built once in findView, and each bind
 * sets the item's URL on them. updateView reports every bind to the callback as an exposure, then
 * uses isUnlocked and FZCourseTag.buildPriceTexts to choose between the price block and the
 * counts. What the add button does depends on hasAddPlan and canAddToPlanByMembership; both hooks
 * return true here and PlanRecommendAlbumVH overrides them.
 */
package refactor.business.plan.vh;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.VhPlanPurchasedAlbumBinding;
import com.noober.background.drawable.DrawableCreator;
import com.pelbelor.commonadapter.BaseViewHolder;

import refactor.business.me.model.bean.FZPurchasedAlbum;
import refactor.business.plan.helper.PlanHelper;
import refactor.common.baseUi.FZCourseTag;

public class PlanPurchasedAlbumVH extends BaseViewHolder<Object> {
    private VhPlanPurchasedAlbumBinding binding;
    /**
     * Protected so that subclasses can read the bound album in their hook methods.
     */
    protected FZPurchasedAlbum album;
    private LoaderOptions options;
    private Callback callback;

    public interface Callback {
        void onCancelPlan(FZPurchasedAlbum album);

        void onExpose(FZPurchasedAlbum album);

        void onAddPlan(FZPurchasedAlbum album);
    }

    public PlanPurchasedAlbumVH(Callback callback) {
        this.callback = callback;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.vh_plan_purchased_album;
    }

    @Override
    public void findView(View itemView) {
        binding = VhPlanPurchasedAlbumBinding.bind(itemView);

        // The same c7 drawable with 8dp corners serves as both placeholder and error image.
        Drawable drawable = new DrawableCreator.Builder().setSolidColor(ContextCompat.getColor(mContext, R.color.c7))
                .setCornersRadius(FZUtils.dip2px(mContext, 8)).build();
        options = new LoaderOptions()
                .setBorderWidth(FZUtils.dip2px(mContext, 8))
                .setPlaceholder(drawable)
                .setErrorPlaceholder(drawable)
                .setTransformations(LoaderOptions.Transformation.CENTER_CROP,
                        LoaderOptions.Transformation.ROUND);
    }

    @Override
    public void updateView(Object item, int position) {
        // The cast is unchecked, so the adapter must only give FZPurchasedAlbum objects to this
        // holder.
        album = (FZPurchasedAlbum) item;
        // Called on every bind, including rebinds of recycled rows.
        callback.onExpose(album);
        ImageLoader.getInstance().display(binding.imgCover, options.setUrl(album.pic));
        binding.tvTitle.setText(album.album_title);
        binding.tvSubTitle.setText(album.sub_title);
        binding.tvAlbumNum.setText(new StringBuilder()
                .append(mContext.getString(R.string.featured_videos))
                .append(album.course_num)
                .append(mContext.getString(R.string.unit_ge)));
        binding.tvWordCount.setText(new StringBuilder()
                .append(mContext.getString(R.string.word))
                .append(album.words)
                .append(mContext.getString(R.string.unit_ge)));
        binding.tvSentenceCount.setText(new StringBuilder()
                .append(mContext.getString(R.string.sentence_pattern))
                .append(album.subtitle_num)
                .append(mContext.getString(R.string.unit_ge)));

        // All three views are hidden first so a recycled row does not keep the previous album's
        // state. An add_num of 0 shows the subtitle; any other count shows the count and the
        // learning label.
        binding.tvSubTitle.setVisibility(View.GONE);
        binding.tvJoinCount.setVisibility(View.GONE);
        binding.tvLearning.setVisibility(View.GONE);

        int addNum = album.add_num;
        if (addNum == 0) {
            binding.tvSubTitle.setVisibility(View.VISIBLE);
        } else {
            binding.tvJoinCount.setText(String.valueOf(addNum));
            binding.tvJoinCount.setVisibility(View.VISIBLE);
            binding.tvLearning.setVisibility(View.VISIBLE);
        }

        // Locked albums hide the add button and the counts, and show the VIP price with the
        // original price formatted through old_price_f.
        if (!isUnlocked()) {
            binding.tvAdd.setVisibility(View.GONE);
            binding.tvWordCount.setVisibility(View.GONE);
            binding.tvSentenceCount.setVisibility(View.GONE);
            binding.groupPrice.setVisibility(View.VISIBLE);

            binding.tvVipPrice.setText(album.album_vip_price);
            binding.tvOriginPrice.setText(String.format(mContext.getString(R.string.old_price_f), album.album_price));
        } else {
            binding.tvAdd.setVisibility(View.VISIBLE);

            // When price texts exist, index 0 fills priceText and index 1 the VIP price, and these
            // replace the counts; null falls back to showing the counts.
            String[] priceTexts = FZCourseTag.buildPriceTexts(album, album.getAlbumPriceFloat());
            if (priceTexts != null) {
                binding.priceText.setText(priceTexts[0]);
                binding.tvVipPrice.setText(priceTexts[1]);
                binding.tvWordCount.setVisibility(View.GONE);
                binding.tvSentenceCount.setVisibility(View.GONE);
                binding.groupPrice.setVisibility(View.VISIBLE);
            } else {
                binding.groupPrice.setVisibility(View.GONE);
                binding.tvWordCount.setVisibility(View.VISIBLE);
                binding.tvSentenceCount.setVisibility(View.VISIBLE);
            }
        }
        binding.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the album is already added, the tap cancels it; if the user may add it, the
                // tap adds it. Otherwise the tap is forwarded as a click on the whole item, so the
                // item's own click handling takes over.
                if (album.hasAddPlan()) {
                    callback.onCancelPlan(album);
                } else if (canAddToPlanByMembership()) {
                    callback.onAddPlan(album);
                } else {
                    mItemView.performClick();
                }
            }
        });

        FZCourseTag.applyTagStyle(album, binding.tvTag);

        // Sets the button's look from hasAddPlan as it is at bind time; the listener checks the
        // state again when clicked.
        PlanHelper.setAddState(mContext, binding.tvAdd, album.hasAddPlan());
    }

    /**
     * Hook for subclasses; returning true lets any album not yet added be added.
     */
    protected boolean canAddToPlanByMembership() {
        return true;
    }

    protected boolean isUnlocked() {
        return true;
    }
}
