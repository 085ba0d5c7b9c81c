/*
 * Binds one completed plan card on a home tab: cover, title, progress, a tag, a list of
 * finished-item rows and either a certificate or a fallback image. updateView stores the item and
 * its position in fields, and every click listener it installs reads those fields when it fires,
 * so a recycled holder always acts on the item bound last. Row, card and menu clicks record a
 * tracking event through trackClick and then call the matching OnItemClickListener method chosen
 * by the plan type string. findView must run before updateView, because every view is reached
 * through the binding it creates.
 */
package refactor.business.plan.vh;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.VhHomeTabCommonCompletedPlanBinding;
import com.prilavex.peiyin.ui.certificate.entity.CertificateWrapperInfo;
import com.prilavex.peiyin.ui.certificate.vh.PlanCertifficateVH;
import com.noober.background.drawable.DrawableCreator;
import com.pelbelor.commonadapter.BaseViewHolder;

import java.util.HashMap;
import java.util.Map;

import refactor.business.plan.data.PlanIndexEntity;
import refactor.business.plan.impl.HomeTabCommonCompletedPlan;
import refactor.business.plan.impl.HomeTabPlanVhMenuClickListener;
import refactor.thirdParty.image.FZImageLoadHelper;
import refactor.thirdParty.sensors.FZSensorsTrack;

/**
 * Generic over the plan type so subclasses can bind richer plan data while reusing this layout and
 * click routing.
 */
public class HomeTabCommonCompletedPlanVH<D extends HomeTabCommonCompletedPlan> extends BaseViewHolder<D> {

    /**
     * Adapter position from the last updateView, handed to the menu listener when the menu icon is
     * tapped.
     */
    private int position;
    /**
     * Item from the last updateView; the click listeners read this field rather than the parameter
     * they were created with.
     */
    private D planData;

    VhHomeTabCommonCompletedPlanBinding binding;

    private OnItemClickListener itemClickListener;
    private HomeTabPlanVhMenuClickListener menuClickListener;

    /**
     * Callbacks for the card and its rows: which one fires depends on the plan type, as mapped in
     * the click listeners of updateView.
     */
    public interface OnItemClickListener {
        void onPlanClick(PlanIndexEntity planIndexEntity);

        void onAudioClick(String title, String discriptionId);

        void onShowClick(int showId);

        void onMainCourseClick(String id);

        void onCertificateClick(CertificateWrapperInfo.PlanCertificateListBean info);
    }

    public HomeTabCommonCompletedPlanVH(HomeTabPlanVhMenuClickListener menuClickListener,
                                        OnItemClickListener itemClickListener) {
        this.menuClickListener = menuClickListener;
        this.itemClickListener = itemClickListener;
    }

    /**
     * Sends an app_page_click event with fixed page and module values plus the given element
     * label. The related-content key is left out when it is null, so words plans send their plan
     * id and the other types send a lesson, show or course id. Any exception is caught and
     * dropped, so a tracking failure never stops the navigation callback that runs after it.
     */
    private void trackClick(String elements_content, String elements_relational_content) {
        try {
            Map<String, Object> properties = new HashMap<>();
            properties.put("event_type", "曝光");
            properties.put("page", "计划页");
            properties.put("module_name", "今日收获");
            properties.put("elements_content", elements_content);
            if (elements_relational_content != null) {
                properties.put("elements_relational_content", elements_relational_content);
            }
            FZSensorsTrack.trackEvent("app_page_click", properties);
        } catch (Exception e) {

        }
    }

    @Override
    public void updateView(final D data, int position) {
        planData = data;
        this.position = position;

        ConstraintLayout.LayoutParams layoutParams;

        // Cover size depends on the plan type, each value passed through dip2px: words 39x50,
        // audio 50x50, any other type 68x38.
        if ("words".equals(data.getType())) {
            layoutParams = (ConstraintLayout.LayoutParams) binding.imgCover.getLayoutParams();
            layoutParams.width = FZUtils.dip2px(mContext, 39);
            layoutParams.height = FZUtils.dip2px(mContext, 50);
            binding.imgCover.setLayoutParams(layoutParams);
        } else if ("audio".equals(data.getType())) {
            layoutParams = (ConstraintLayout.LayoutParams) binding.imgCover.getLayoutParams();
            layoutParams.width = FZUtils.dip2px(mContext, 50);
            layoutParams.height = FZUtils.dip2px(mContext, 50);
            binding.imgCover.setLayoutParams(layoutParams);
        } else {
            layoutParams = (ConstraintLayout.LayoutParams) binding.imgCover.getLayoutParams();
            layoutParams.width = FZUtils.dip2px(mContext, 68);
            layoutParams.height = FZUtils.dip2px(mContext, 38);
            binding.imgCover.setLayoutParams(layoutParams);
        }

        binding.imgCover.post(new Runnable() {
            @Override
            public void run() {
                FZImageLoadHelper.create()
                        .loadRoundImage(mContext, binding.imgCover,
                                data.getCover(), FZUtils.dip2px(mContext, 6));

            }
        });

        binding.tvTitle.setText(data.getTitle());

        // A max of zero hides the bar with INVISIBLE rather than GONE, so it still holds its space
        // and the card layout does not shift.
        if (data.getMax() != 0) {
            binding.proTv.setVisibility(View.VISIBLE);
            binding.proTv.setMax(data.getMax());
            binding.proTv.setProgress(data.getProgress());
        }else {
            binding.proTv.setVisibility(View.INVISIBLE);
        }
        // The progress text inside the bar is hidden in both branches, so only the bar itself is
        // ever shown.
        binding.proTv.tvProgress.setVisibility(View.GONE);
        binding.imgMenu.setColorFilter(Color.GRAY);

        binding.tvState.setText(data.getTag());

        // Holders are reused, so rows from an earlier item are cleared first; without this the
        // rows of each new bind would pile up under the old ones.
        binding.layoutCompleted.removeAllViews();
        if (!FZUtils.isListEmpty(data.getTags())) {
            ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) binding.divider.getLayoutParams();
            // The divider margin is set in both branches because a reused holder may carry the
            // 12dp margin from a previous item that had tags.
            layoutParams1.topMargin = FZUtils.dip2px(mContext, 12);
            binding.divider.setLayoutParams(layoutParams1);

            binding.divider.setVisibility(View.VISIBLE);
            binding.layoutCompleted.setVisibility(View.VISIBLE);
            for (int i = 0; i < data.getTags().size(); i++) {
                InnerPlanCompletedItemVH holder = new InnerPlanCompletedItemVH();
                holder.bindView(LayoutInflater.from(mContext).inflate(holder.getLayoutResId(), null, false));
                holder.updateView(data.getTags().get(i), i);
                // The row index is stored on the view so the shared listener code knows which row
                // was tapped; album and user_collect plans use it to pick the matching show.
                holder.getItemView().setTag(i);
                holder.getItemView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // Example: tapping the third row of an album plan gives index 2 and
                            // opens finish_album_show.get(2).show_id. The words, audio and
                            // main_course cases ignore the index and open the same target from any
                            // row.
                            int index = (int) v.getTag();
                            switch (planData.getType()) {
                                case "album":
                                    // 埋点
                                    trackClick("配音", String.valueOf(planData.getPlanIndexEntity().finish_album_show.get(index).show_id));
                                    itemClickListener.onShowClick(planData.getPlanIndexEntity().finish_album_show.get(index).show_id);
                                    break;
                                case "words":
                                    trackClick("背单词", planData.getPlanIndexEntity().id);
                                    itemClickListener.onPlanClick(planData.getPlanIndexEntity());
                                    break;
                                case "audio":
                                    trackClick("听力", planData.getPlanIndexEntity().audio.lesson_id);
                                    itemClickListener.onAudioClick(planData.getSubTitle(), planData.getPlanIndexEntity().audio.lesson_id);
                                    break;
                                case "user_collect":
                                    trackClick("配音", String.valueOf(planData.getPlanIndexEntity().finish_user_collect_show.get(index).show_id));
                                    itemClickListener.onShowClick(planData.getPlanIndexEntity().finish_user_collect_show.get(index).show_id);
                                    break;
                                case "main_course":
                                    trackClick("课程", planData.getPlanIndexEntity().main_course.main_course_id);
                                    itemClickListener.onMainCourseClick(planData.getPlanIndexEntity().main_course.main_course_id);
                                    break;
                            }
                        } catch (Exception e) {
                            // A null type, a missing nested object or an index past the end of the
                            // show list lands here, so the tap only logs a stack trace. A type
                            // that matches no case does nothing at all.
                            e.printStackTrace();
                        }
                    }
                });
                binding.layoutCompleted.addView(holder.getItemView());
            }
        } else {
            ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) binding.divider.getLayoutParams();
            layoutParams1.topMargin = 0;
            binding.divider.setLayoutParams(layoutParams1);

            binding.divider.setVisibility(View.GONE);
            binding.layoutCompleted.setVisibility(View.GONE);
        }

        binding.imgMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the stored position field, which the latest updateView has set, rather than
                // a value captured when the listener was made.
                menuClickListener.onPlanMenuClick(HomeTabCommonCompletedPlanVH.this.position, planData.getPlanIndexEntity());
            }
        });

        // Tapping the card body follows the same type mapping as the rows, except that album and
        // user_collect always open the first show in their list.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    switch (planData.getType()) {
                        case "audio":
                            trackClick("听力", planData.getPlanIndexEntity().audio.lesson_id);
                            itemClickListener.onAudioClick(planData.getSubTitle(), planData.getPlanIndexEntity().audio.lesson_id);
                            break;
                        case "words":
                            trackClick("背单词", planData.getPlanIndexEntity().id);
                            itemClickListener.onPlanClick(planData.getPlanIndexEntity());
                            break;
                        case "album":
                            trackClick("配音", String.valueOf(planData.getPlanIndexEntity().finish_album_show.get(0).show_id));
                            itemClickListener.onShowClick(planData.getPlanIndexEntity().finish_album_show.get(0).show_id);
                            break;
                        case "user_collect":
                            trackClick("配音", String.valueOf(planData.getPlanIndexEntity().finish_user_collect_show.get(0).show_id));
                            itemClickListener.onShowClick(planData.getPlanIndexEntity().finish_user_collect_show.get(0).show_id);
                            break;
                        case "main_course":
                            trackClick("课程", planData.getPlanIndexEntity().main_course.main_course_id);
                            itemClickListener.onMainCourseClick(planData.getPlanIndexEntity().main_course.main_course_id);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // With no certificate delegate the card shows the fallback image; otherwise it shows the
        // certificate area and hides that image.
        if (data.getCertificateDelegate() == null) {
            binding.imgExcellent.setVisibility(View.VISIBLE);
            binding.layoutCertificate.setVisibility(View.GONE);
        } else {
            binding.imgExcellent.setVisibility(View.GONE);
            binding.layoutCertificate.setVisibility(View.VISIBLE);
            // Cleared before adding so a reused holder never shows two certificate views.
            binding.layoutCertificate.removeAllViews();

            PlanCertifficateVH planCertifficateVH = new PlanCertifficateVH(5);
            planCertifficateVH.bindView(LayoutInflater.from(mContext).inflate(planCertifficateVH.getLayoutResId(), null, false));

            // Builds the certificate bean from the delegate: description goes into number, name
            // into is_display and the plan title into title, so the certificate holder can render
            // it and the click can return it.
            CertificateWrapperInfo.PlanCertificateListBean bean = new CertificateWrapperInfo.PlanCertificateListBean();
            bean.id = data.getCertificateDelegate().getId();
            bean.number = data.getCertificateDelegate().getDescription();
            bean.title = data.getTitle();
            bean.is_display = data.getCertificateDelegate().getName();
            bean.create_time = data.getCertificateDelegate().getCreateTime();

            planCertifficateVH.updateView(bean, 0);

            binding.layoutCertificate.addView(planCertifficateVH.getItemView());
            binding.layoutCertificate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the same bean that was rendered, which the listener captured when
                    // this bind ran.
                    itemClickListener.onCertificateClick(bean);
                }
            });

        }

    }

    @Override
    public void findView(View view) {
        // Creates the binding that updateView depends on; updateView fails if it runs before this.
        binding = VhHomeTabCommonCompletedPlanBinding.bind(view);

        new DrawableCreator.Builder()
                .setSolidColor(ContextCompat.getColor(mContext, R.color.c7))
                .setCornersRadius(FZUtils.dip2px(mContext, 8))
                .build();
    }

    @Override
    public int getLayoutResId() {
        // Layout that callers inflate and pass to bindView, as updateView does for its row and
        // certificate holders.
        return R.layout.vh_home_tab_common_completed_plan;
    }

    /**
     * Plain text row for one entry of the plan's tag list; updateView inflates one per entry and
     * sets its click handling itself.
     */
    static class InnerPlanCompletedItemVH extends BaseViewHolder<String> {

        private TextView titleView;

        @Override
        public void updateView(String data, int position) {
            titleView.setText(data);
        }

        @Override
        public void findView(View view) {
            // Must run before updateView, because updateView writes into this view.
            titleView = view.findViewById(R.id.tv_text);
        }

        @Override
        public int getLayoutResId() {
            return R.layout.vh_inner_plan_complete_item;
        }

    }
}
