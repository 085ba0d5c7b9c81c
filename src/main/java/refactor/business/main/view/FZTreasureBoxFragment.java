/*
 * Shows the user's medal collection and remedy card count. onCreateView inflates the layout, binds
 * the views with ButterKnife and fills in the remedy card count from the presenter. The presenter
 * then supplies the medal total and list through showMedalCount and showMedals. Medals appear
 * three per row, and tapping one opens an FZMedalDialog. onDestroyView releases the binding, after
 * which the view fields are null.
 */
package refactor.business.main.view;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.List;

import refactor.business.main.contract.FZTreasureBoxContract$Presenter;
import refactor.business.main.contract.FZTreasureBoxContract$View;
import refactor.business.main.model.bean.FZMedal;
import refactor.business.main.view.viewholder.FZMedalVH;
import refactor.common.base.FZBaseFragment;

public class FZTreasureBoxFragment extends FZBaseFragment<FZTreasureBoxContract$Presenter>
    implements FZTreasureBoxContract$View {

  /**
   * Set in onCreateView and released in onDestroyView.
   */
  Unbinder binder;
  @BindView(R.id.tv_medal_count) TextView mTvMedalCount;
  @BindView(R.id.rv_medal) RecyclerView mRvMedal;
  @BindView(R.id.tv_remedy_card_count) TextView mTvRemedyCardCount;

  @Override public void showMedalCount(int count) {
    SpannableString spannableString =
        new SpannableString(getString(R.string.you_get_medal, count));
    // Colours the text from index 4 up to, but not including, length minus 2. For a 12-character
    // string that covers indices 4 to 9. The formatted text must be at least 6 characters long, or
    // the start index would pass the end.
    spannableString.setSpan(
        new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.c1)), 4,
        spannableString.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    mTvMedalCount.setText(spannableString);
  }

  @Override public void showMedals(final List<FZMedal> medals) {
    // Each call builds a new adapter over medals and replaces the previous one.
    final CommonRecyclerAdapter<FZMedal> adapter =
        new CommonRecyclerAdapter<FZMedal>(medals) {
          @Override public BaseViewHolder<FZMedal> createViewHolder(int viewType) {
            return new FZMedalVH();
          }
        };

    adapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
      @Override public void onItemClick(View view, int position) {
        // The dialog receives the medal at the tapped position.
        FZMedal fzMedal = adapter.getItem(position);
        new FZMedalDialog(mActivity, fzMedal).show();
      }
    });

    mRvMedal.setLayoutManager(new GridLayoutManager(mActivity, 3));
    mRvMedal.setAdapter(adapter);
    // Stops the grid from taking part in nested scrolling.
    mRvMedal.setNestedScrollingEnabled(false);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fz_fragment_treasure_box, container, false);
    binder = ButterKnife.bind(this, view);
    // The presenter must already exist when the view is created, because the count is read from it
    // here.
    mTvRemedyCardCount.setText(getString(R.string.count, mPresenter.getRemedyCardCount()));
    return view;
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // After unbind, the view fields are null, so presenter callbacks must not touch them.
    binder.unbind();
  }
}
