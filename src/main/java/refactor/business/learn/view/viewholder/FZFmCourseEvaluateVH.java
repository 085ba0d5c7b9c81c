/*
 * Shows one course review in a list row: the reviewer's avatar, name, review text, relative time,
 * star rating and a wrapped row of tag labels. updateView fills the views bound by ButterKnife and
 * remembers the reviewer uid, which a later avatar click uses to open that person's home page. Tag
 * labels are reused across binds. Existing TextView children of the flow layout are refilled,
 * surplus ones are hidden and only the missing ones are created, so the layout's child count only
 * grows.
 */
package refactor.business.learn.view.viewholder;

import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import aptintent.lib.AptIntent;

import butterknife.BindView;
import butterknife.OnClick;

import com.fz.peiyin.R;
import com.prilavex.peiyin.util.TimeUtil;

import java.util.List;

import org.apmem.tools.layouts.FlowLayout;

import refactor.business.FZIntentCreator;
import refactor.business.learn.model.bean.FZFmCourseEvaluate;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZScreenUtils;
import refactor.thirdParty.image.FZImageLoadHelper;

/**
 * Desction: 配音FM课程评论
 */
public class FZFmCourseEvaluateVH extends FZBaseViewHolder<FZFmCourseEvaluate> {

    @BindView(R.id.view_line)
    View mViewLine;
    @BindView(R.id.img_head)
    ImageView mImgHead;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.rb_star)
    RatingBar mRbStar;
    @BindView(R.id.tv_evaluate)
    TextView mTvEvaluate;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.layout_tags)
    FlowLayout mLayoutTags;

    /**
     * Uid from the most recent updateView; onViewClicked reads it, so a click always refers to the
     * row last bound to this holder.
     */
    private String personUid;
    /**
     * Created on the first avatar click and reused after that.
     */
    private FZIntentCreator intentCreator;

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_fm_course_evaluate;
    }

    @Override
    public void updateView(FZFmCourseEvaluate data, int position) {
        personUid = data.uid;
        // The divider is hidden on the first row only.
        mViewLine.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        FZImageLoadHelper.create().load(mContext, mImgHead, data.avatar);
        mTvEvaluate.setText(data.content);
        mTvName.setText(data.nickname);
        mTvTime.setText(TimeUtil.formatRelativeTime(mContext, data.create_time));
        mRbStar.setRating(data.star);
        List<String> tags = data.tags;
        // tags is dereferenced directly, so it must not be null. An empty list hides the whole tag
        // area and leaves its children as they are.
        if (tags.size() == 0) { // 无标签
            mLayoutTags.setVisibility(View.GONE);
        } else {
            mLayoutTags.setVisibility(View.VISIBLE);
            int count = mLayoutTags.getChildCount();
            // offset is how many more labels are needed than children exist. For example, 5 tags
            // and 3 children give offset 2: children 0 to 2 are refilled and two new views take
            // tags 3 and 4.
            int offset = tags.size() - count;
            if (offset > 0) {
                // 填充已有的，然后新建余下的
                // 处理已有的子view，显示并填充数据
                for (int i = 0; i < count; i++) {
                    TextView tagView = (TextView) mLayoutTags.getChildAt(i);
                    tagView.setText(tags.get(i));
                    tagView.setVisibility(View.VISIBLE);
                }
                // 处理超出的部分，新建view并添加
                for (int i = 0; i < offset; i++) {
                    // New labels are styled in code here: wrap-content size, 5dp right and bottom
                    // margins, c5 text colour, f6 text size in pixels, a hollow oval background
                    // and 8dp by 4dp padding.
                    TextView tagView = new TextView(mContext);
                    FlowLayout.LayoutParams layoutParams = new FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.rightMargin = FZScreenUtils.dp2px(mContext, 5);
                    layoutParams.bottomMargin = FZScreenUtils.dp2px(mContext, 5);
                    tagView.setLayoutParams(layoutParams);
                    tagView.setTextColor(ContextCompat.getColor(mContext, R.color.c5));
                    tagView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(R.dimen.f6));
                    tagView.setBackgroundResource(R.drawable.bg_oval_hollow_c7);
                    tagView.setPadding(FZScreenUtils.dp2px(mContext, 8), FZScreenUtils.dp2px(mContext, 4), FZScreenUtils.dp2px(mContext, 8), FZScreenUtils.dp2px(mContext, 4));
                    mLayoutTags.addView(tagView);

                    // i + count maps the i-th new view to the first tag after the refilled ones.
                    tagView.setText(tags.get(i + count));
                }
            } else {// 够用或者有盈余
                // Enough children already exist. For example, 2 tags with 4 children refill
                // children 0 and 1 and hide 2 and 3, which a later bind can show again. Every
                // child is cast to TextView, so the layout must hold only TextViews.
                for (int i = 0; i < tags.size(); i++) {
                    TextView tagView = (TextView) mLayoutTags.getChildAt(i);
                    tagView.setText(tags.get(i));
                    tagView.setVisibility(View.VISIBLE);
                }
                // 处理多出来的，隐藏
                for (int i = tags.size(); i < count; i++) {
                    ((TextView) mLayoutTags.getChildAt(i)).setVisibility(View.GONE);
                }
            }
        }
    }

    @OnClick(R.id.img_head)
    public void onViewClicked() {
        if (intentCreator == null) {
            intentCreator = AptIntent.create(FZIntentCreator.class);
        }
        // Opens the reviewer's home page, using the uid stored by the last updateView.
        mContext.startActivity(intentCreator.personHomeActivity(mContext, personUid));
    }
}
