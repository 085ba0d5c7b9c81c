/*
 * Row holder that shows textbook covers in a ConvenientBanner. updateView sizes the banner from
 * the screen width, gives it the TextbookEntity items through ItemTextbookHV holders, and switches
 * on auto-turning and swiping only when there is more than one page. Each ItemTextbookHV inflates
 * one cover image and forwards taps to its ClickListener.
 */
package refactor.business.learningCourses.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;

import java.util.List;

public class TextbookHV extends BaseViewHolder<Object> {
    private ConvenientBanner banner;
    /**
     * Passed in through the constructor and used for the screen width and dp conversion.
     */
    private Context context;

    public TextbookHV(Context context) {
        this.context = context;
    }

    @Override
    public void findView(View view) {
        banner = view.findViewById(R.id.convenientBanner);
    }

    @Override
    public void updateView(Object t, int position) {
        List<TextbookEntity.Item> data = null;
        if (t instanceof TextbookEntity) {
            data = ((TextbookEntity) t).data;
        }
        // Banner keeps a 351:122 aspect ratio with 12dp margins on each side
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) banner.getLayoutParams();
        int bannerWidth = FZUtils.getScreenWidth(context) - 2 * FZUtils.dip2px(context, 12);
        int bannerHeight = bannerWidth * 122 / 351;
        lp.width = bannerWidth;
        lp.height = bannerHeight;

        // The creator makes a new ItemTextbookHV for each page.
        banner.setPages(new CBViewHolderCreator<ItemTextbookHV>() {
            @Override
            public ItemTextbookHV createHolder() {
                return new ItemTextbookHV(new ItemTextbookHV.ClickListener() {
                    @Override
                    public void onItemClick(TextbookEntity.Item item) {

                    }
                });
            }
        }, data).setPageIndicator(new int[]{R.drawable.module_viparea_ic_banner_indicator_normal, R.drawable.module_viparea_ic_banner_indicator_selected}).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        // A single page neither turns nor can be swiped, and its dots are hidden. With more pages,
        // they advance every 3000 ms.
        if (data.size() == 1) {
            banner.stopTurning();
            banner.setPointViewVisible(false);
            banner.setManualPageable(false);
        } else {
            banner.startTurning(3000);
            banner.setPointViewVisible(true);
            banner.setManualPageable(true);
        }
        // This replaces the centred alignment set just above, so the dots end up aligned to the
        // right.
        banner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_learing_text_book;
    }

    /**
     * The banner creates the view first through createView, which sets cover, and then fills it
     * for each page through UpdateUI.
     */
    static class ItemTextbookHV implements Holder<TextbookEntity.Item> {
        private ImageView cover;
        private ClickListener listener;

        public ItemTextbookHV(ClickListener listener) {
            this.listener = listener;
        }

        @Override
        public View createView(Context context) {
            // Inflated without a parent, so layout params on the XML root are not applied.
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_ad_vh, null);
            cover = inflate.findViewById(R.id.iv_cover);
            return inflate;
        }

        @Override
        public void UpdateUI(Context context, int position, final TextbookEntity.Item data) {
            ImageLoader.getInstance()
                    .display(cover, new LoaderOptions()
                            .setCornerRadius(R.color.c7)
                            .setErrorResId(R.color.c7)
                            .setBorderWidth(FZUtils.dip2px(context, 10))
                            .setUrl(data.cover));
            // The click listener is set again on every update, so it reports the item currently
            // shown on this page.
            cover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(data);
                }
            });
        }

        public interface ClickListener {
            void onItemClick(TextbookEntity.Item data);
        }
    }
}
