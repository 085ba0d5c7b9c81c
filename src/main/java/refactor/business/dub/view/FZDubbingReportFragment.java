/*
 * Shows a dubbing report in three sections, each built by its own view holder inside a bound
 * container, with an empty view laid over the root for loading, error and retry. The presenter
 * drives it through the view contract: showReportLoading, then either showReportHandle with the
 * report or showReportError with a message. Retry calls subscribe again. Part 2's listener either
 * opens pronunciation correction or asks the presenter to record an added word, and logs a click
 * event in both cases.
 */
package refactor.business.dub.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fz.peiyin.R;

import java.util.HashMap;
import java.util.Map;

import refactor.business.dub.contract.FZDubbingReportContract$IPresenter;
import refactor.business.dub.contract.FZDubbingReportContract$IView;
import refactor.business.dub.dubbing.AiCorrectionHelper;
import refactor.business.dub.model.bean.FZDubReportHandle;
import refactor.business.dub.view.viewholder.FZDubReportPart1VH;
import refactor.business.dub.view.viewholder.FZDubReportPart2VH;
import refactor.business.dub.view.viewholder.FZDubReportPart3VH;
import refactor.common.base.FZBaseFragment;
import refactor.common.baseUi.FZEmptyView;
import refactor.common.login.FZLoginManager;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZDubbingReportFragment extends FZBaseFragment<FZDubbingReportContract$IPresenter>
        implements FZDubbingReportContract$IView {

    ViewGroup rootView;

    FZDubReportPart1VH part1;
    FZDubReportPart2VH part2;
    FZDubReportPart3VH part3;

    @BindView(R.id.layoutPart1)
    LinearLayout mLayoutPart1;
    @BindView(R.id.layoutPart2)
    LinearLayout mLayoutPart2;
    @BindView(R.id.layoutPart3)
    LinearLayout mLayoutPart3;
    @BindView(R.id.scrollView)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.img_empty_dub_report)
    ImageView mImgEmptyDubReport;
    FZEmptyView emptyView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views must be bound before the holders are created, because each holder is attached to
        // one of the bound containers.
        rootView = (ViewGroup) inflater.inflate(R.layout.fz_fragment_dub_report, container, false);
        ButterKnife.bind(this, rootView);
        part1 = new FZDubReportPart1VH();
        part1.addToGroup(mLayoutPart1);
        part2 = new FZDubReportPart2VH(new FZDubReportPart2VH.DubReportListener() {
            @Override
            public void onAiClick(FZDubReportHandle.Word word) {
                // Passes the word's English text, phonetics and error phonemes to the correction
                // screen; the trailing string and boolean arguments are fixed for this entry
                // point.
                AiCorrectionHelper.getInstance().openSoundRectify(mActivity,
                        word.valueEn, word.phonetic, word.phoneticUs, word.errorPhoneme, "配音报告", false, "ai纠音提醒");

                // Any exception here, such as from the user lookup, is swallowed, so the
                // detail-click event below is still sent.
                try {
                    FZSensorsTrack.trackEventVarargs("pronunciation_correction_click"
                            , "user_status", FZLoginManager.getInstance().getUser().getUserStatus()
                            , "is_first_time", false);
                } catch (Exception ignored) {
                }
                Map<String, Object> properties = new HashMap<>();
                properties.put("click_location", "ai纠音");
                FZSensorsTrack.trackEvent("dubbing_report_detail_click", properties);
            }

            @Override
            public void onAddWord(String enValue) {
                // Hands the word to the presenter first, then logs the click event.
                mPresenter.trackAddWord(enValue);

                Map<String, Object> properties = new HashMap<>();
                properties.put("click_location", "添加生词");
                FZSensorsTrack.trackEvent("dubbing_report_detail_click", properties);
            }
        });
        part2.inflateInto(mLayoutPart2);
        part3 = new FZDubReportPart3VH();
        part3.createView(mLayoutPart3);

        // Attached to the root so it can cover the report while loading or on error.
        emptyView = new FZEmptyView(mActivity);
        emptyView.attachTo(rootView);
        // Retry restarts loading by subscribing the presenter again.
        emptyView.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.subscribe();
            }
        });
        return rootView;
    }

    @Override
    public void showReportHandle(FZDubReportHandle report) {
        // Each part gets the same report and position 0 and sets its own visibility; the check
        // below reads that result, so it must come after these calls.
        part1.updateView(report, 0);
        part2.updateView(report, 0);
        part3.updateView(report, 0);

        // The empty-report image is shown only when part2 and part3 are both GONE, and hidden
        // otherwise.
        if (part2.getItemView().getVisibility() == View.GONE && part3.getItemView().getVisibility() == View.GONE) {
            mImgEmptyDubReport.setVisibility(View.VISIBLE);

        } else {
            mImgEmptyDubReport.setVisibility(View.GONE);
        }
        // Scrolls back to the top 200 ms later, once the updated parts have laid out. The null
        // check covers the binding being cleared before the delay ends, since unbind nulls
        // mNestedScrollView.
        rootView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mNestedScrollView != null) {
                    mNestedScrollView.scrollTo(0, 0);
                }
            }
        }, 200);

        // Removes the loading or error state once the report is on screen.
        hideEmptyView();
    }

    @Override
    public void showReportLoading() {
        // Switches the empty view to its loading state until the report arrives.
        emptyView.showLoadingView();
    }

    @Override
    public void showReportError(String error) {
        // Replaces the report with the error message in the empty view.
        emptyView.showError(error);
    }

    public void hideEmptyView() {
        emptyView.hide();
    }
}
