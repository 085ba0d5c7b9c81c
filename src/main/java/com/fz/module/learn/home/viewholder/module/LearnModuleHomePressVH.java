/*
 * Binds the learning-home textbook module, which shows one of three forms chosen by the module's
 * show type: a horizontal list of up to three textbooks, a bought single card, or a not-bought
 * single card. The constructor injects the compat and track services, and findView looks up all
 * views once. updateView then toggles which layout is visible and fills it from the bound
 * LearnPress. Clicks go through mCompatService to open textbooks, albums or the press list, and
 * each records its event through trackClick, some also through mTrackService. List cells are drawn
 * by the inner HomePressItemVH.
 */
package com.fz.module.learn.home.viewholder.module;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.module.learn.Injection;
import com.fz.module.learn.R;
import com.fz.module.learn.data.IKeep;
import com.fz.module.learn.home.bean.LearnHomeModule;
import com.fz.module.learn.home.viewholder.BaseLearnHomeModuleVH;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.CompatService;
import com.fz.module.service.service.TrackService;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LearnModuleHomePressVH<D extends LearnModuleHomePressVH.LearnPress> extends BaseLearnHomeModuleVH<D> {
    /**
     * Filled by the injection in the constructor. Package-private, like mTrackService, so the
     * companion injector in this package can assign it.
     */
    @Autowired(name = "/serviceCompat/compat")
    CompatService mCompatService;

    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;
    /**
     * One options object is reused for every cover load in the single-card layout, and setUrl is
     * called on it before each display.
     */
    private LoaderOptions loaderOptions;
    RecyclerView recyclerView;
    CommonRecyclerAdapter<Press> adapter;
    private RelativeLayout singleLayout;
    private ImageView coverView;
    private TextView titleView4;
    private TextView contentView;
    private ConstraintLayout noBuyLayout;
    private LinearLayout continueLayout;
    private TextView freeExperienceView;
    private TextView buyNowView;
    private TextView albumPriceView;
    private TextView svipFreeView;
    private Activity activity;
    /**
     * Kept as a field rather than a local because the adapter's click listener is created once and
     * reads this list at click time, so it must see the list from the latest bind.
     */
    List<Press> textBooks;
    /**
     * The most recently bound module. The long-lived list click listener reads its title when
     * tracking.
     */
    private D boundModule;

    public LearnModuleHomePressVH(Activity activity) {
        // Must run before onMoreClick or any click handler, since they all call mCompatService and
        // several call mTrackService.
        Router.getInstance().inject(this);
        loaderOptions = Injection.provideDefaultOptions();
        this.activity = activity;
    }

    @Override
    protected int getModuleLayoutResId() {
        return R.layout.module_learn_home_press;
    }

    @Override
    protected void onMoreClick() {
        // Records two events: a textbook_click with the more-button location, then the
        // module-level click.
        mCompatService.openPressList(mContext, "学习专区");
        Map<String, Object> map = new HashMap<>();
        map.put("click_location", "更多");
        mTrackService.trackEvent("textbook_click", map);
        trackClick("精选教材更多");
    }

    @Override
    public void updateView(final D module, int position) {
        super.updateView(module, position);
        // A null module leaves every view as an earlier bind set it.
        if (module == null) {
            return;
        }
        boundModule = module;

        // Show type 1 is the list form, 2 the bought single card, and every other value the
        // not-bought single card.
        if (module.getShowType() == 1) {
            recyclerView.setVisibility(View.VISIBLE);
            singleLayout.setVisibility(View.GONE);
            // getTextBookList is dereferenced without a null check in all three branches, so the
            // module must carry a non-null list.
            textBooks = module.getTextBookList();
            if (textBooks.size() > 3) {
                // subList returns a view of the module's own list capped at three items. For
                // example, a list of five shows only its first three.
                textBooks = textBooks.subList(0, 3);
            }
            // The adapter, layout manager and click listener are set up only on the first
            // list-mode bind. Later binds just swap the data.
            if (adapter == null) {
                adapter = new CommonRecyclerAdapter<Press>() {
                    @Override
                    public BaseViewHolder<Press> createViewHolder(int viewType) {
                        return new HomePressItemVH();
                    }
                };
                recyclerView.setAdapter(adapter);
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                adapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        // Any exception from the lookup or from opening the textbook is caught and
                        // dropped, and trackClick below runs either way.
                        try {
                            Press test = textBooks.get(position);
                            mCompatService.openPressTextbook(mContext, test.id, test.name, test.volume, 1);
                            Map<String, Object> map = new HashMap<>();
                            map.put("click_location", "教材");
                            mTrackService.trackEvent("textbook_click", map);
                        } catch (Exception e) {
                        }
                        trackClick(boundModule.getTitle());
                    }
                });
            }
            adapter.setDatas(textBooks);
        } else if (module.getShowType() == 2) {//已购买
            recyclerView.setVisibility(View.GONE);
            singleLayout.setVisibility(View.VISIBLE);
            // In the bought form, the continue row replaces the buy buttons and the price line is
            // hidden.
            noBuyLayout.setVisibility(View.GONE);
            continueLayout.setVisibility(View.VISIBLE);
            textBooks = module.getTextBookList();
            albumPriceView.setVisibility(View.GONE);
            // Only the first textbook is shown. On an empty list the cover, texts and continue
            // listener stay as an earlier bind left them.
            if (!textBooks.isEmpty()) {//已买
                final Press press = textBooks.get(0);
                ImageLoader.getInstance().display(coverView, loaderOptions.setUrl(press.getCover()));
                // The format is filled with learned_course_num, then course_num, for example 3 and
                // 10.
                contentView.setText(mContext.getString(R.string.module_learn_textbook_dub_complete_class, press.learned_course_num, press.course_num));
                titleView4.setText(press.getTitle());
                ImageLoader.getInstance().display(coverView, loaderOptions.setUrl(press.getCover()));
                // The listener is replaced on each bind so it opens the album of the press just
                // bound. It passes the same false flag as the free-trial button.
                continueLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {//已购买去配音
                        trackClick("精选教材立即配音");
                        mCompatService.openTextbookAlbum(activity, press.album_id, "学习首页", "", false);
                    }
                });
            }
        } else {//未购买
            // In the not-bought form, the buy buttons replace the continue row and the price line
            // is shown, though the checks below may hide it again.
            recyclerView.setVisibility(View.GONE);
            singleLayout.setVisibility(View.VISIBLE);
            noBuyLayout.setVisibility(View.VISIBLE);
            continueLayout.setVisibility(View.GONE);
            albumPriceView.setVisibility(View.VISIBLE);
            textBooks = module.getTextBookList();
            if (!textBooks.isEmpty()) {
                final Press press = textBooks.get(0);
                //未买
                if (press.album_buy_days == -1) {
                    contentView.setText(mContext.getString(R.string.module_learn_textbook_nobuy_price_long, press.album_price));
                    albumPriceView.setText(mContext.getString(R.string.module_learn_textbook_nobuy_vip_price_long, press.album_vip_price));
                } else {
                    contentView.setText(mContext.getString(R.string.module_learn_textbook_nobuy_price_long_day, press.album_price, press.album_buy_days));
                    albumPriceView.setText(mContext.getString(R.string.module_learn_textbook_nobuy_vip_price_long_day, press.album_vip_price, press.album_buy_days));
                }
                // The member price line shows only when a member price exists and differs from the
                // normal price (see isHaveVipPrice).
                if (press.isHaveVipPrice()) {
                    albumPriceView.setVisibility(View.VISIBLE);
                } else {
                    albumPriceView.setVisibility(View.GONE);
                }
                if (press.isSvipFree()) {
                    svipFreeView.setVisibility(View.VISIBLE);
                } else {
                    svipFreeView.setVisibility(View.GONE);
                }
                titleView4.setText(press.getTitle());
                ImageLoader.getInstance().display(coverView, loaderOptions.setUrl(press.getCover()));
                freeExperienceView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {//未购买免费体验
                        // Both buttons open the same album through openTextbookAlbum; only the last
                        // flag differs, false for the free trial and true for buy now.
                        mCompatService.openTextbookAlbum(activity, press.album_id, "学习首页", "", false);
                        trackClick("精选教材免费体验");

                    }
                });
                buyNowView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {//未购买立即购买
                        trackClick("选教材立即购买");
                        mCompatService.openTextbookAlbum(activity, press.album_id, "学习首页", "", true);
                    }
                });
            }
        }
    }

    @Override
    public void findView(View itemView) {
        super.findView(itemView);
        // Every view is looked up once here, and updateView relies on findView having run and on
        // each id existing in the layout.
        recyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerView);
        singleLayout = (RelativeLayout) itemView.findViewById(R.id.layout_single_press);
        coverView = (ImageView) itemView.findViewById(R.id.im_cover);
        titleView4 = (TextView) itemView.findViewById(R.id.tv_press_title);
        contentView = (TextView) itemView.findViewById(R.id.tv_content);
        noBuyLayout = (ConstraintLayout) itemView.findViewById(R.id.layout_no_buy);
        continueLayout = (LinearLayout) itemView.findViewById(R.id.continue_class);
        freeExperienceView = (TextView) itemView.findViewById(R.id.tv_free_experience);
        buyNowView = (TextView) itemView.findViewById(R.id.buy_right_now);
        albumPriceView = (TextView) itemView.findViewById(R.id.tv_album_price);
        svipFreeView = (TextView) itemView.findViewById(R.id.tv_svip_free);
    }

    /**
     * Cell for one textbook in list mode, created by the adapter's createViewHolder.
     */
    public class HomePressItemVH extends BaseViewHolder<Press> {
        TextView tagView;
        private LoaderOptions options = Injection.provideDefaultOptions();
        ImageView imageView;
        TextView titleView;

        @Override
        public int getLayoutResId() {
            return R.layout.module_learn_home_press_item;
        }

        @Override
        public void updateView(final Press o, int position) {
            if (o == null) {
                return;
            }

            ImageLoader.getInstance().display(imageView, options.setUrl(o.getCover()));
            titleView.setText(o.getTitle());
            // Padding depends on position. The first cell gets 15dp left and 2dp right, the second
            // 1dp on each side, and any later cell 2dp on the left only.
            if (position == 0) {
                mItemView.setPadding(FZUtils.dp2px(mContext, 15), 0, FZUtils.dp2px(mContext, 2), 0);
            } else if (position == 1) {
                mItemView.setPadding(FZUtils.dp2px(mContext, 1), 0, FZUtils.dp2px(mContext, 1), 0);
            } else {
                mItemView.setPadding(FZUtils.dp2px(mContext, 2), 0, 0, 0);
            }
            // The tag is visible only when is_learn is 1.
            if (o.isLearing()) {
                tagView.setVisibility(View.VISIBLE);
            } else {
                tagView.setVisibility(View.GONE);

            }
        }

        @Override
        public void findView(View itemView) {
            imageView = (ImageView) itemView.findViewById(R.id.imgBg);
            titleView = (TextView) itemView.findViewById(R.id.textTitle);
            tagView = (TextView) itemView.findViewById(R.id.tv_tag);
            // Each cover is a third of the screen width less 6dp, and its height is that width
            // divided by a fixed ratio. Example: on a 1080px screen where 6dp is 18px, the width
            // is 1062 / 3 = 354px, and 354 / 0.68715084 is about 515.2, which is cast down to
            // 515px tall.
            float width = (FZUtils.getScreenWidth(mContext) - FZUtils.dp2px(mContext, 6)) / (float) 3;
            // The cast requires the image's parent in the item layout to be a RelativeLayout, and
            // the title's parent below to be a LinearLayout; otherwise a ClassCastException is
            // thrown.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
            lp.height = (int) (width / 0.68715084f);
            lp.width = (int) width;
            imageView.setLayoutParams(lp);

            int width2 = lp.width;
            LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams) titleView.getLayoutParams();
            // The title takes the cover's width.
            lp2.width = width2;

            titleView.setLayoutParams(lp2);
        }
    }


    /**
     * Module data for the textbook section: the textbook list plus a show type that picks the
     * layout in updateView.
     */
    @SuppressWarnings("WeakerAccess")
    public static class LearnPress extends LearnHomeModule {
        private List<Press> pressList;
        private LearnModuleLimitCourseVH.FreeCourse school_area;
        private int show_type;
        private String description;
        private String cate_id;
        private String title;

        public LearnPress(String id, String title, String subTitle, String more, boolean hasMore, List<Press> pressList, int show_type) {
            super(id, title, subTitle, more, hasMore);
            this.pressList = pressList;
            this.show_type = show_type;
        }

        public int getShowType() {
            return show_type;
        }

        public List<Press> getTextBookList() {
            return pressList;
        }
    }


    @SuppressWarnings("WeakerAccess")
    public static class Press implements IKeep {
        /**
         * One textbook entry whose fields the holders read directly. The getters map pic to the
         * cover and name to the title.
         */
        public String album_id;
        public String id;
        public String name;
        public String search_volume;
        public String is_search;
        public int course_num;
        public int is_learn;
        public String is_hot;
        public String initial;
        public String volume;
        public String pic;
        public int learned_course_num;
        public int is_free_publish;
        public String album_price;
        public String album_vip_price;
        /**
         * A value of -1 selects the price texts without a day count.
         */
        public int album_buy_days;


        public String getCover() {
            return pic;
        }

        public String getTitle() {
            return name;
        }

        public boolean isLearing() {
            return is_learn == 1;
        }

        public boolean isSvipFree() {
            return is_free_publish == 1;
        }

        /**
         * True only when album_vip_price is non-empty and not equal to album_price as a string.
         * For example, "99" against "79" gives true, and "99" against "99" gives false. The check
         * is textual, so "99" and "99.00" count as different.
         */
        public boolean isHaveVipPrice() {
            if (!FZUtils.isEmptyString(album_vip_price) && !album_vip_price.equals(album_price)) {

                return true;
            } else {
                return false;
            }
        }
    }

}
