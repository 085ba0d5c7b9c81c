package refactor.business.classTask.selectWord;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import aptintent.lib.AptIntent;

import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

import refactor.business.FZIntentCreator;
import refactor.business.classTask.selectWord.viewholder.ErrorWordVH;
import refactor.business.classTask.selectWord.viewholder.PublishShowVH;
import refactor.business.classTask.selectWord.viewholder.TextbookWordVH;
import refactor.common.base.FZBaseRecyclerFragment;
import refactor.common.baseUi.FZErrorViewHolder;
import refactor.common.dialog.options.FZSimpleOptionsDialog;

/**
 * The rows the presenter hands over: error words, the textbook header and the textbook units. A
 * tapped word opens the subtitle search for it; the header opens the textbook choice (publisher,
 * then grade and semester).
 */
public class SelectWordFragment extends FZBaseRecyclerFragment<SelectWordContract$Presenter>
        implements SelectWordContract$View, OnWordListener {

    private CommonRecyclerAdapter<Object> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        adapter = new CommonRecyclerAdapter<Object>() {
            @Override
            public int getItemViewType(int position) {
                Object item = getItem(position);
                if (item instanceof ErrorWord) return 1;
                if (item instanceof PublishShow) return 2;
                if (item instanceof TextbookWord) return 3;
                return super.getItemViewType(position);
            }

            @Override
            public BaseViewHolder<Object> createViewHolder(int viewType) {
                switch (viewType) {
                    case 1:
                        return new ErrorWordVH(SelectWordFragment.this);
                    case 2:
                        return new PublishShowVH(v -> choosePublisher());
                    case 3:
                        return new TextbookWordVH(SelectWordFragment.this);
                    default:
                        return new FZErrorViewHolder<>();
                }
            }
        };
        refreshView.setLayoutManager(new LinearLayoutManager(mActivity));
        refreshView.setLoadMoreEnable(false);
        refreshView.getSwipeRefreshLayout().setEnabled(false);
        refreshView.setAdapter(adapter);
        return view;
    }

    @Override
    public void showWords(List<Object> items) {
        adapter.setDatas(items);
        refreshView.setLoadMoreEnabled(false);
    }

    @Override
    public void stopRefresh() {
        refreshView.getSwipeRefreshLayout().setRefreshing(false);
    }

    @Override
    public void onWordSelected(String word) {
        startActivity(AptIntent.create(FZIntentCreator.class).srtSearchActivity(mActivity, word));
    }

    private void choosePublisher() {
        final List<PublishFilter> filters = mPresenter.getFilters();
        if (filters.isEmpty()) {
            return;
        }
        String[] titles = new String[filters.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = filters.get(i).getNatureTitle();
        }
        FZSimpleOptionsDialog dialog = new FZSimpleOptionsDialog(mActivity);
        dialog.setOptions(titles);
        dialog.setOnItemClickListener((clickView, clickPos, clickItemText) -> chooseVolume(filters.get(clickPos)));
        dialog.show();
    }

    /**
     * Volumes count from 1 into the grade names; each comes with the first and second semester.
     */
    private void chooseVolume(final PublishFilter filter) {
        String[] grades = getResources().getStringArray(R.array.grade_search);
        final List<int[]> choices = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        if (filter.getSearchVolume() != null) {
            for (int volume : filter.getSearchVolume()) {
                String grade = volume >= 1 && volume <= grades.length ? grades[volume - 1] : String.valueOf(volume);
                choices.add(new int[]{volume, 1});
                labels.add(grade + "-" + getString(R.string.last_semester));
                choices.add(new int[]{volume, 2});
                labels.add(grade + "-" + getString(R.string.next_semester));
            }
        }
        if (choices.isEmpty()) {
            return;
        }
        FZSimpleOptionsDialog dialog = new FZSimpleOptionsDialog(mActivity);
        dialog.setTitle(filter.getNatureTitle());
        dialog.setOptions(labels.toArray(new String[0]));
        dialog.setOnItemClickListener((clickView, clickPos, clickItemText) -> mPresenter.submitFilter(
                filter.getNatureTitle(), filter.getId(), choices.get(clickPos)[0], choices.get(clickPos)[1]));
        dialog.show();
    }
}
