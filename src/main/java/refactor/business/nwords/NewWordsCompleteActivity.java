/*
 * Shows the end-of-session report for learning (type 1) or reviewing (type 2) new words. onCreate
 * reads the type from the intent, inflates a data-binding layout, sets up the word list and the
 * observers, and then asks the view model to fetch the report; the view model's LiveData then
 * drives showWordList and showCompleteInfo. showCompleteInfo fills the labels for the type and
 * sets the right-hand button's text, and onClick decides what that button does by reading that
 * text back. Page views and clicks are sent as analytics events.
 */
package refactor.business.nwords;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fz.lib.base.activity.BaseActivity;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.prilavex.peiyin.databinding.FragmentNewWordsCompleteBinding;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.business.nwords.model.bean.FZNewWordsCompleteBean;
import refactor.common.utils.FZUtils;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class NewWordsCompleteActivity extends BaseActivity implements View.OnClickListener {

    private NewWordsCompleteViewModel viewModel;
    private FragmentNewWordsCompleteBinding binding;
    private CommonRecyclerAdapter<FZNewWordsCompleteBean.WordListBean> adapter;
    /**
     * Report type from the intent extra, -1 when absent; in that case the report is still fetched,
     * but showCompleteInfo fills no labels.
     */
    private int type;

    private void observeNewWordsComplete() {
        viewModel.newWordsComplete.observe(this, this::showCompleteInfo);
    }

    /**
     * Untyped list from the LiveData; an empty or null list is ignored, so the adapter keeps
     * whatever it showed before.
     */
    private void showWordList(List datas) {
        if (FZUtils.isListNotEmpty(datas)) {
            adapter.setDatas(datas);
        }
    }

    private void showCompleteInfo(FZNewWordsCompleteBean newWordsCompleteBean) {
        if (type == 1) {
            // For type 1 the browse status and the tip layout both depend on is_config being 1.
            // The pending-review tip is written only when unfinish_num is positive, and the tip
            // layout is hidden only when unfinish_num is zero or less, so when is_config is not 1
            // the layout keeps its default visibility.
            trackPageBrowse("生词学习完成页", newWordsCompleteBean.getIs_config() == 1 ? "无复习设置" : "有复习设置");
            binding.tv1.setText("生词已经全部学习");
            binding.tvLeft.setText(String.format("今日共学习%d个新词", newWordsCompleteBean.getLearn_num()));
            if (newWordsCompleteBean.getUnfinish_num() > 0 && newWordsCompleteBean.getIs_config() == 1) {
                binding.tvNewWordsCompleteTip.setText(String.format("今日还有%d个待复习词汇，加油完成吧~", newWordsCompleteBean.getUnfinish_num()));
            }
            // The button label comes from the report's review tip, so which onClick case runs for
            // type 1 depends on that text.
            binding.tvRight.setText(newWordsCompleteBean.getReviewTip());
            if (newWordsCompleteBean.getUnfinish_num() <= 0 && newWordsCompleteBean.getIs_config() == 1) {
                binding.layoutCompleteTip.setVisibility(View.GONE);
            }
        } else if (type == 2) {
            trackPageBrowse("生词复习词完成页", newWordsCompleteBean.getUnfinish_num() > 0 ? "有待学新词" : "无待学新词");
            binding.tv1.setText("今日生词已复习完成");
            binding.tvToday.setText("今日复习生词");
            binding.tvLeft.setText(String.format("今日共复习%d个新词", newWordsCompleteBean.getLearn_num()));
            // Type 2 always writes the remaining count: 3 gives the tip with 3 and a visible tip
            // layout, while 0 hides the layout. The button label is the same literal that the
            // third case in onClick matches.
            binding.tvNewWordsCompleteTip.setText(String.format("当前还剩%d个生词未学，加油哦~", newWordsCompleteBean.getUnfinish_num()));
            binding.tvRight.setText("立即学习");
            binding.layoutCompleteTip.setVisibility(newWordsCompleteBean.getUnfinish_num() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    private void trackPageBrowse(String pageName, String pageStatus) {
        Map<String, Object> obj = new HashMap<>();
        obj.put("page", pageName);
        obj.put("event_type", "浏览");
        obj.put("page_status", pageStatus);
        FZSensorsTrack.trackEvent("app_page_browse", obj);
    }

    private void trackButtonClick(String pageName, String pageStatus, String buttonName) {
        Map<String, Object> obj = new HashMap<>();
        obj.put("page", pageName);
        obj.put("event_type", "点击");
        obj.put("page_status", pageStatus);
        obj.put("elements_type", "按钮");
        obj.put("elements_content", buttonName);
        FZSensorsTrack.trackEvent("app_page_click", obj);
    }

    private void initWordList() {
        // The adapter must exist before the word-list observer is registered, because that
        // observer calls adapter.setDatas.
        adapter = new CommonRecyclerAdapter<FZNewWordsCompleteBean.WordListBean>() {

            @Override
            public BaseViewHolder<FZNewWordsCompleteBean.WordListBean> createViewHolder(int viewType) {
                return new NewWordsCompleteVH();
            }
        };
        binding.rvNewWordsComplete.setLayoutManager(new LinearLayoutManager(this));
        binding.rvNewWordsComplete.setAdapter(adapter);
        viewModel.wordListBeans.observe(this, this::showWordList);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentNewWordsCompleteBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        SystemBarHelper.setStatusBarDarkMode(this);
        SystemBarHelper.immersiveStatusBar(this, 1.0F);
        SystemBarHelper.tintStatusBar(this, 0, 0.0F);
        viewModel = new ViewModelProvider(this).get(NewWordsCompleteViewModel.class);

        type = getIntent().getIntExtra("type", -1);
        // The layout binds its click handlers to this activity, and the lifecycle owner lets bound
        // LiveData expressions update while the activity is active.
        binding.setClickListener(this);
        binding.setLifecycleOwner(this);
        initWordList();
        observeNewWordsComplete();
        // Fetched last, after both observers are registered, so results reach views and an adapter
        // that are already set up.
        viewModel.fetchData(type);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.tvRight) {
            // The action is chosen by the trimmed button text, not by type, and text that matches
            // no case does nothing. The first two labels can only come from the report's tip in
            // type 1, while the third is set by the type 2 branch.
            switch (binding.tvRight.getText().toString().trim()) {
                case "复习设置":
                    trackButtonClick("生词学习完成页", "有复习设置", "复习设置");
                    startActivity(NewWordsSettingActivity.createIntent(this));
                    break;
                case "去复习":
                    trackButtonClick("生词学习完成页", "无复习设置", "去复习");
                    // Both learn actions open the same screen with an empty string and null and
                    // differ only in the mode argument: 2 here, 1 in the third case.
                    startActivity(WordsLearnActivity.newIntentWithIntensifyWords(this, "", 2, null));
                    break;
                case "立即学习":
                    trackButtonClick("生词复习完成页", "有待学新词", "立即学习");
                    startActivity(WordsLearnActivity.newIntentWithIntensifyWords(this, "", 1, null));
                    break;
                default:
                    break;
            }
        } else if (v == binding.imgAction) {
            // Back reports type 1 under the learning page name and any other type under the review
            // page name, then closes the page.
            trackButtonClick(type == 1 ? "生词学习完成页" : "生词复习完成页", "有待学新词", "返回");
            finish();
        }
    }
}
