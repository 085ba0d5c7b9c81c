package refactor.business.main.view.viewholder;

import android.view.View;
import android.widget.TextView;

import com.fz.peiyin.R;

import java.util.Collections;

import refactor.business.main.model.bean.FZCourseTitle;
import refactor.business.main.multisearch.SearchSpanUtils;
import refactor.common.baseUi.FZBaseViewHolder;

/**
 * One suggested course title while the user types; the typed keyword is coloured inside it.
 */
public class FZCourseTitleVH extends FZBaseViewHolder<FZCourseTitle> {

    private final String keyword;
    private TextView mTvTitle;

    public FZCourseTitleVH(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void findView(View view) {
        super.findView(view);
        mTvTitle = view.findViewById(R.id.tv_title);
    }

    @Override
    public void updateView(FZCourseTitle data, int position) {
        if (data == null || data.title == null) {
            return;
        }
        String key = keyword == null ? null : keyword.toLowerCase();
        mTvTitle.setText(SearchSpanUtils.buildHighlight(data.title, Collections.singletonList(key)));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_course_title;
    }
}
