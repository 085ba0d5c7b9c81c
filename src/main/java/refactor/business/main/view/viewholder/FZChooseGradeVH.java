/*
 * Binds one grade row: it shows the grade text, marks both the text and the check icon selected
 * when the grade is chosen, and hides the divider on the first row.
 */
package refactor.business.main.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.business.main.model.bean.FZChooseGrade;
import refactor.common.baseUi.FZBaseViewHolder;

/**
 * 用户年级
 */
public class FZChooseGradeVH extends FZBaseViewHolder<FZChooseGrade> {
    @BindView(R.id.img_choose)
    ImageView mImgChoose;
    @BindView(R.id.tv_grade)
    TextView mTvGrade;
    @BindView(R.id.view_line)
    View mViewLine;

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_choose_grade;
    }

    @Override
    public void updateView(FZChooseGrade data, int position) {
        // The first row has nothing above it, so its divider is hidden.
        mViewLine.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        mTvGrade.setText(data.grade);
        mTvGrade.setSelected(data.isChose);
        mImgChoose.setSelected(data.isChose);
    }
}
