/*
 * Drives a learning-plan settings screen that shows a few daily time plans and a chain of choices
 * (identity, grade, volume, unit), then submits the chosen plan. An activity-scoped
 * LearnPlanViewModel owns all state; the fragment observes its LiveData fields and redraws views,
 * while clicks and dialog picks call back into the view model. Every observer that can change a
 * selection ends by calling updateSubmitButton, so the submit button is enabled only while
 * viewModel.isAllOptionSelected() holds. When the view model reports a successful save, the host
 * activity finishes with RESULT_OK.
 */
package com.fz.module.customlearn.learnplan;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.fz.lib.base.fragment.BaseFragment;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.ui.refreshview.LoadingState;
import com.fz.lib.ui.refreshview.PlaceHolderView;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.lib.ui.widget.WaitDialog;
import com.fz.lib.utils.FZUtils;
import com.fz.module.customlearn.Injection;
import com.fz.module.customlearn.R;
import com.fz.module.customlearn.common.ViewModelFactory;
import com.fz.module.customlearn.common.ui.BottomChooseDialog;
import com.fz.module.customlearn.common.ui.LinearGradientFontSpan;
import com.fz.module.customlearn.common.ui.RoundLoaderOptions;
import com.fz.module.customlearn.databinding.ModuleCustomlearnFragmentLearnPlanBinding;
import com.fz.module.customlearn.learnroute.LearnRouteItem;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;
import com.hjq.toast.ToastUtils;
import com.noober.background.drawable.DrawableCreator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Handles clicks for every view bound through binding.setClickHandler, telling them apart by
 * identity in onClick.
 */
public class LearnPlanFragment extends BaseFragment implements View.OnClickListener {
    private ModuleCustomlearnFragmentLearnPlanBinding binding;
    private PlaceHolderView placeHolderView;
    private WaitDialog waitDialog;
    private PopupWindow tipPopup;
    private LearnPlanViewModel viewModel;

    /**
     * Maps view position to time-plan position: entry i shows and selects the i-th element of
     * getTimePlans(). The field outlives the view, so onCreateView refills it for each new
     * binding.
     */
    private List<TextView> planViews = new ArrayList<>();

    /**
     * Plan view currently styled as selected, so the next selection can restyle it as unselected.
     */
    private TextView selectedPlanView;
    /**
     * Lives on the fragment instance, not the view, so the automatic preselection in
     * renderPlanData runs once per fragment even if the view is rebuilt.
     */
    private boolean firstLoad = true;

    private TrackService trackService;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ModuleCustomlearnFragmentLearnPlanBinding.inflate(inflater,container,false);
        trackService = (TrackService) Router.getInstance().navigateByPath("/serviceTrack/track");
        // Pushes the title bar down by the status bar height so it sits below the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ConstraintLayout.LayoutParams layoutParams= (ConstraintLayout.LayoutParams) binding.layoutTitle.getLayoutParams();
            layoutParams.topMargin = SystemBarHelper.getStatusBarHeight(activity);
            binding.layoutTitle.setLayoutParams(layoutParams);
        }
        placeHolderView = Injection.createPlaceHolderView(activity, v -> {
            onRetryClick(v);
        });
        binding.rootLayout.addView(placeHolderView.getView());
        // Clearing first keeps views from an earlier binding out of the list; insertion order sets
        // the index mapping used by onClick and onTimePlanSelected.
        planViews.clear();
        planViews.add(binding.learnDurationChooseText);
        planViews.add(binding.unitChooseText);
        planViews.add(binding.volumeLabel);
        binding.backImage.setColorFilter(Color.WHITE);
        waitDialog = new WaitDialog(activity);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the wait dialog and tip popup with the view, so neither window outlives the
        // content it belongs to.
        waitDialog.dismiss();
        if (tipPopup != null) {
            tipPopup.dismiss();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity's ViewModelStore, so the same instance and its state survive view
        // recreation and are shared with anything else in that activity.
        viewModel = new ViewModelProvider(getActivity().getViewModelStore(), ViewModelFactory.getSharedInstance()).get(LearnPlanViewModel.class);
        binding.setClickHandler(this);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        binding.setSecondLoaderOptions(new RoundLoaderOptions(FZUtils.dip2px(activity, 8)));
        // Background image is decoded at sample size 5, centre-cropped and blurred.
        binding.setFirstLoaderOptions(Injection.createLoaderOptions().setSampleSize(5).setTransformations(LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.BLUR));
        // Observers use the view lifecycle, so they are removed in onDestroyView and re-added for
        // the next view; LiveData then redelivers each current value.
        viewModel.loadingState.observe(getViewLifecycleOwner(), this::handleLoadingState);
        viewModel.learnPlanData.observe(getViewLifecycleOwner(), this::renderPlanData);
        viewModel.unit.observe(getViewLifecycleOwner(), this::updateUnitText);
        viewModel.volume.observe(getViewLifecycleOwner(), this::updateVolumeText);
        viewModel.identity.observe(getViewLifecycleOwner(), this::updateGradeVisibility);
        viewModel.grade.observe(getViewLifecycleOwner(), this::updateVolumeVisibility);
        viewModel.learnTimePlan.observe(getViewLifecycleOwner(), this::onTimePlanSelected);
        viewModel.setSuccess.observe(getViewLifecycleOwner(), this::handleSetSuccess);
        viewModel.learnRouteList.observe(getViewLifecycleOwner(), this::showRouteDialog);
        viewModel.fetchData();
        // Runs once per onViewCreated, so a rebuilt view logs another browse event.
        trackPageBrowse();
    }

    /**
     * Picks an active or grey gradient for the 50dp-radius pill and enables the button only when
     * every required option is chosen.
     */
    private void updateSubmitButton() {
        boolean allOptionSelected = viewModel.isAllOptionSelected();
        Drawable drawable = new DrawableCreator.Builder()
                .setCornersRadius(FZUtils.dip2px(activity, 50))
                .setGradientAngle(0)
                .setGradientColor(Color.parseColor(allOptionSelected ? "#2CD3D7" : "#CCD8D8"),
                        Color.parseColor(allOptionSelected ? "#2ACF6F" : "#C6D1D1"))
                .build();
        binding.learnEffectChooseText.setBackground(drawable);
        binding.learnEffectChooseText.setEnabled(allOptionSelected);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.learnDurationChooseText || v == binding.unitChooseText || v == binding.volumeLabel) {
            // Plan views beyond the plan count are made INVISIBLE and take no clicks, so index
            // stays inside getTimePlans().
            int index = planViews.indexOf(v);
            LearnTimePlan timePlan = viewModel.learnPlanData.getValue().getTimePlans().get(index);
            viewModel.selectTimePlan(timePlan);
        } else if (v == binding.backImage) {
            activity.finish();
        } else if (v == binding.layoutChooseIdentity) {
            new BottomChooseDialog(activity, "请选择身份", viewModel.getIdentityList(), this::onIdentityChosen).show();
        } else if (v == binding.layoutChooseGrade) {
            if (viewModel.getSelectedIdentity() != null) {
                new BottomChooseDialog(activity, "请选择年级", viewModel.getGradeList(), this::onGradeChosen).show();
            } else {
                ToastUtils.show("请先选择身份~");
            }
        } else if (v == binding.layoutChooseUnit) {
            if (viewModel.getSelectedVolume() != null) {
                new BottomChooseDialog(activity, "请选择单元", viewModel.getUnitList(), this::onUnitChosen).show();
            } else {
                ToastUtils.show("请先选择上下册~");
            }
        } else if (v == binding.layoutChooseVolume) {
            if (viewModel.getSelectedGrade() != null) {
                new BottomChooseDialog(activity, "请选择上下册", viewModel.getVolumeList(), this::onVolumeChosen).show();
            } else {
                ToastUtils.show("请先选择年级~");
            }
        } else if (v == binding.identityLabel) {
            // Only requests the route list; the dialog opens when learnRouteList emits, through
            // showRouteDialog.
            viewModel.fetchRouteList();
        } else if (v == binding.learnEffectChooseText) {
            viewModel.determineLearnPlan();
        } else if (v == binding.leftImage || v == binding.gradeLabel) {
            showReviewTip(binding.leftImage);
        }
    }

    /**
     * Dialog callbacks pass the picked row position straight to the view model, which updates the
     * LiveData that drives the visibility and text observers below.
     */
    private void onIdentityChosen(int position) {
        viewModel.selectIdentity(position);
    }

    private void onGradeChosen(int position) {
        viewModel.selectGrade(position);
    }

    private void onVolumeChosen(int position) {
        viewModel.selectVolume(position);
    }

    private void onUnitChosen(int position) {
        viewModel.selectUnit(position);
    }

    private void onRetryClick(View v) {
        viewModel.fetchData();
    }

    /**
     * The MODAL states only show or hide the wait dialog and leave the content visibility as it
     * is. LOADING, ERROR and SHOW_CONTENT switch between the placeholder and the content.
     */
    private void handleLoadingState(LoadingState state) {
        switch (state) {
            case LOADING:
                binding.scrollContent.setVisibility(View.GONE);
                placeHolderView.showLoading();
                break;
            case SHOW_CONTENT:
                binding.scrollContent.setVisibility(View.VISIBLE);
                placeHolderView.showContent();
                break;
            case ERROR:
                binding.scrollContent.setVisibility(View.GONE);
                placeHolderView.showError();
                break;
            case MODAL_LOADING:
                waitDialog.show();
                break;
            case MODAL_DISMISS:
                waitDialog.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Opens a new dialog on each emission; the chosen route goes back through changeLearnPath.
     */
    private void showRouteDialog(List<LearnRouteItem> routeList) {
        new ChangePathDialog(activity, routeList, this::onLearnRouteChosen).show();
    }

    private void onLearnRouteChosen(LearnRouteItem learnRouteItem) {
        viewModel.changeLearnPath(learnRouteItem);
    }

    private void renderPlanData(LearnPlanData planData) {
        List<LearnTimePlan> timePlans = planData.getTimePlans();
        // With an empty or null plan list the plan views keep whatever text and style they had.
        if (!FZUtils.isListEmpty(timePlans)) {
            for (int i = 0; i < planViews.size(); i++) {
                if (i < timePlans.size()) {
                    TextView planView = planViews.get(i);
                    planView.setText(getString(R.string.module_customlearn_minute, timePlans.get(i).getDayTime()));
                    styleTimePlanView(planView, false);
                } else {
                    // INVISIBLE rather than GONE keeps the row spacing; with 2 plans the third
                    // view is hidden but still takes space.
                    planViews.get(i).setVisibility(View.INVISIBLE);
                }
            }
        }
        // Resets the count to 0 until a plan is selected, at which point onTimePlanSelected shows
        // that plan's daily word count.
        setLearnCountText(binding.unitValue, 0);
        binding.gradeLabel.setText("1:4");
        updateSubmitButton();
        // The route-change entry is shown only when isChange() is true.
        binding.identityLabel.setVisibility(viewModel.isChange() ? View.VISIBLE : View.GONE);

        // Preselect the first time plan the first time data arrives
        if (firstLoad && !FZUtils.isListEmpty(planViews) && !FZUtils.isListEmpty(timePlans)) {
            TextView planView = planViews.get(0);
            styleTimePlanView(planView, true);
            LearnTimePlan timePlan = timePlans.get(0);
            viewModel.selectTimePlan(timePlan);
            firstLoad = false;
        }
    }

    /**
     * Unit value is shown in volumeValue: an empty unit shows the hint string in grey, any other
     * value in dark text.
     */
    private void updateUnitText(String unit) {
        if (FZUtils.isEmptyString(unit)) {
            binding.volumeValue.setText(R.string.module_customlearn_choose_unit);
            binding.volumeValue.setTextColor(Color.parseColor("#CCCCCC"));
        } else {
            binding.volumeValue.setText(unit);
            binding.volumeValue.setTextColor(Color.parseColor("#333333"));
        }
        updateSubmitButton();
    }

    /**
     * Volume value is shown in vocabularyValue; the unit row appears only after a volume exists,
     * the view model needs a unit and the unit list is non-empty.
     */
    private void updateVolumeText(String volume) {
        if (FZUtils.isEmptyString(volume)) {
            binding.vocabularyValue.setText(R.string.module_customlearn_choose_volume);
            binding.vocabularyValue.setTextColor(Color.parseColor("#CCCCCC"));
        } else {
            binding.vocabularyValue.setText(volume);
            binding.vocabularyValue.setTextColor(Color.parseColor("#333333"));
        }
        if (FZUtils.isEmptyString(volume)) {
            binding.layoutChooseUnit.setVisibility(View.GONE);
        } else {
            binding.layoutChooseUnit.setVisibility(viewModel.isNeedUnit() && !FZUtils.isListEmpty(viewModel.getUnitList()) ? View.VISIBLE : View.GONE);
        }
        updateSubmitButton();
    }

    /**
     * Ignores the passed identity and reads need and list state from the view model instead.
     */
    private void updateGradeVisibility(String identity) {
        binding.layoutChooseGrade.setVisibility(viewModel.isNeedGrade() && !FZUtils.isListEmpty(viewModel.getGradeList()) ? View.VISIBLE : View.GONE);
        updateSubmitButton();
    }

    /**
     * The volume row stays hidden until a grade is set, then follows isNeedVolume() and a
     * non-empty volume list.
     */
    private void updateVolumeVisibility(String grade) {
        if (FZUtils.isEmptyString(grade)) {
            binding.layoutChooseVolume.setVisibility(View.GONE);
        } else {
            binding.layoutChooseVolume.setVisibility(viewModel.isNeedVolume() && !FZUtils.isListEmpty(viewModel.getVolumeList()) ? View.VISIBLE : View.GONE);
        }
        updateSubmitButton();
    }

    private void onTimePlanSelected(LearnTimePlan learnTimePlan) {
        if (selectedPlanView != null) {
            styleTimePlanView(selectedPlanView, false);
        }
        // indexOf relies on LearnTimePlan equality; the plan must be one of getTimePlans() and its
        // index below planViews.size() for get to succeed.
        int planIndex = viewModel.learnPlanData.getValue().getTimePlans().indexOf(learnTimePlan);
        selectedPlanView = planViews.get(planIndex);
        styleTimePlanView(selectedPlanView, true);
        setLearnCountText(binding.unitValue, learnTimePlan.getDayWords());
        updateSubmitButton();
    }

    private void handleSetSuccess(Boolean success) {
        // Unboxes the value; false leaves the screen open.
        if (success) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    /**
     * Rewraps the current text in a new SpannableString with a gradient span over its full length;
     * selected views also get a 40dp-radius gradient pill, unselected views lose their background.
     */
    private void styleTimePlanView(TextView planView, boolean selected) {
        if (selected) {
            Drawable drawable = new DrawableCreator.Builder()
                    .setCornersRadius(FZUtils.dip2px(activity, 40))
                    .setGradientAngle(0)
                    .setGradientColor(Color.parseColor("#3CD7DA"), Color.parseColor("#49D684"))
                    .build();
            planView.setBackground(drawable);
            SpannableString spannableString = new SpannableString(planView.getText());
            LinearGradientFontSpan linearGradientFontSpan = new LinearGradientFontSpan(activity, Color.parseColor("#2CD3D7"), Color.parseColor("#2ACF6F"));
            linearGradientFontSpan.setColor(Color.WHITE);
            spannableString.setSpan(linearGradientFontSpan, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            planView.setText(spannableString, TextView.BufferType.SPANNABLE);
        } else {
            SpannableString spannableString = new SpannableString(planView.getText());
            spannableString.setSpan(new LinearGradientFontSpan(activity, Color.parseColor("#C4D3D3"), Color.parseColor("#ACC2C2")), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            planView.setText(spannableString, TextView.BufferType.SPANNABLE);
            planView.setBackground(null);
        }
    }

    /**
     * Styles every character except the last: if the formatted text has length 3, spans cover
     * indices 0 to 2 (exclusive), so the first two characters are 24dp, bold and black and the
     * last keeps the view's default style.
     */
    private void setLearnCountText(TextView countView, int count) {
        countView.setText(getString(R.string.module_customlearn_ge, count));
        SpannableString spannableString = new SpannableString(countView.getText());
        spannableString.setSpan(new AbsoluteSizeSpan(24, true), 0, spannableString.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), 0, spannableString.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        countView.setText(spannableString);
    }

    /**
     * The content view is inflated anew on each call while the PopupWindow itself is created once
     * and reused.
     */
    private void showReviewTip(View anchorView) {
        View tipContentView = LayoutInflater.from(activity).inflate(R.layout.module_customlearn_dialog_review_tip, null);
        if (tipPopup == null) {
            tipPopup = new PopupWindow(activity);
        }
        // A background drawable plus outside-touchable lets a touch outside the popup close it.
        tipPopup.setBackgroundDrawable(new BitmapDrawable());
        tipPopup.setOutsideTouchable(true);
        tipPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        tipPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        tipPopup.setContentView(tipContentView);
        tipContentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        View closeButton = tipContentView.findViewById(R.id.iv_review_dialog_tip);
        closeButton.setOnClickListener(this::dismissTipPopup);

        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        // NO_GRAVITY makes x and y absolute screen coordinates; with the anchor at y=900px on a
        // 3x-density screen, 125dp is 375px, so the popup's top lands at y=525.
        tipPopup.showAtLocation(anchorView, Gravity.NO_GRAVITY, location[0], location[1] - FZUtils.dip2px(activity, 125));
    }

    /**
     * Close-icon handler; it relies on tipPopup already existing, which showReviewTip guarantees
     * before wiring this listener.
     */
    private void dismissTipPopup(View v) {
        tipPopup.dismiss();
    }

    /**
     * Sends one app_page_browse event whose map gives the event type, page name and page title,
     * with page_status left empty.
     */
    private void trackPageBrowse(){
        Map<String, Object> trackMap = new HashMap<>();
        trackMap.put("event_type", "浏览");
        trackMap.put("page", "学习计划设置页");
        trackMap.put("page_status", "");
        trackMap.put("page_title", "学习计划");
        trackService.trackEvent("app_page_browse", trackMap);
    }
}
