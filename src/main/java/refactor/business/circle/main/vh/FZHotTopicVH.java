/*
 * Renders the hot-topic section: the tab title, a create-topic button shown only to topic admins,
 * and the tab's topics laid out two per row. updateView casts the bound object to FZCircleTabInfo,
 * clears the content container and adds the rows built by createChildViews. Each half of a row
 * opens its topic's detail screen, and hot topics get a trailing icon. Separate taps open the full
 * topic list or, for logged-in users, the publish-topic screen; the login manager redirects guests
 * instead.
 */
package refactor.business.circle.main.vh;

import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import aptintent.lib.AptIntent;

import butterknife.BindView;
import butterknife.OnClick;

import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;

import java.util.List;

import refactor.business.FZIntentCreator;
import refactor.business.circle.main.bean.FZCircleTabInfo;
import refactor.business.circle.main.bean.FZCircleTabItemInfo;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZListUtils;
import refactor.common.utils.FZNumberUtils;
import refactor.common.utils.FZScreenUtils;
import refactor.thirdParty.image.FZImageLoadHelper;

public class FZHotTopicVH extends FZBaseViewHolder<Object> {
    @BindView(R.id.lay_create_topic)
    ViewGroup layCreateTopic;
    @BindView(R.id.lay_content)
    ViewGroup layContent;
    FZCircleTabInfo tabInfo;

    /**
     * Places the hot drawable to the right of the text. Its bounds must be set explicitly, because
     * setCompoundDrawables, unlike the intrinsic-bounds variant, uses the drawable's existing
     * bounds.
     */
    private void setHotIcon(TextView textView) {
        Drawable hotDrawable = mContext.getResources().getDrawable(R.drawable.quan_icon_hot);
        hotDrawable.setBounds(0, 0, hotDrawable.getMinimumWidth(), hotDrawable.getMinimumHeight());
        textView.setCompoundDrawables(null, null, hotDrawable, null);
        textView.setCompoundDrawablePadding(FZUtils.dip2px(mContext, 5));
    }

    // one child view per pair of topics
    private View[] createChildViews(List<FZCircleTabItemInfo> itemList) {
        // Rounds up so that an odd count still gets a final row: 5 topics give 3 rows, and the
        // third row holds only index 4.
        int count = FZNumberUtils.divideRoundUp(itemList.size(), 2);
        View[] views = new View[count];
        for (int i = 0; i < count; i++) {
            View view = LayoutInflater.from(mContext)
                    .inflate(R.layout.fz_view_hottpoic_child, layContent, false);
            int firstIndex = i * 2;
            // firstIndex is i * 2 with i below the rounded-up half of size, so it is always a
            // valid index.
            final FZCircleTabItemInfo firstItem = itemList.get(firstIndex);
            ViewGroup layFirst = (ViewGroup) view.findViewById(R.id.lay_one);
            layFirst.setBackgroundResource(getSelectableBackground());
            layFirst.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mContext.startActivity(AptIntent.create(FZIntentCreator.class).topicDetailActivity(mContext, firstItem.id, "圈子推荐"));
                }
            });
            TextView tvOne = (TextView) view.findViewById(R.id.tv_one);
            ImageView imgOne = (ImageView) view.findViewById(R.id.img_one);
            tvOne.setText(firstItem.title);
            if (firstItem.isHot()) {
                setHotIcon(tvOne);
            }
            FZImageLoadHelper.create()
                    .loadWithRadius(mContext, imgOne, firstItem.pic, FZScreenUtils.dp2px(mContext, 3));
            int secondIndex = firstIndex + 1;
            // When the list has an odd length, the last row's second slot keeps the inflated
            // layout's defaults, with no background, listener, text or image applied.
            final FZCircleTabItemInfo secondItem = itemList.size() > secondIndex ? itemList.get(secondIndex) : null;
            if (secondItem != null) {
                ViewGroup laySecond = (ViewGroup) view.findViewById(R.id.lay_two);
                laySecond.setBackgroundResource(getSelectableBackground());
                laySecond.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mContext.startActivity(AptIntent.create(FZIntentCreator.class).topicDetailActivity(mContext, secondItem.id, "圈子推荐"));
                    }
                });
                TextView tvTwo = (TextView) view.findViewById(R.id.tv_two);
                ImageView imgTwo = (ImageView) view.findViewById(R.id.img_two);
                tvTwo.setText(secondItem.title);
                if (secondItem.isHot()) {
                    setHotIcon(tvTwo);
                }
                FZImageLoadHelper.create()
                        .loadWithRadius(mContext, imgTwo, secondItem.pic, FZScreenUtils.dp2px(mContext, 3));
            }
            views[i] = view;
        }
        return views;
    }

    /**
     * Resolves the theme's selectableItemBackground attribute to a resource id, so the clickable
     * halves show the standard press feedback.
     */
    private int getSelectableBackground() {
        TypedValue outValue = new TypedValue();
        mContext.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        return outValue.resourceId;
    }

    @OnClick(R.id.lay_create_topic)
    public void onCreateTopicClick() {
        if (FZLoginManager.getInstance().isGuest()) {
            FZLoginManager.getInstance().redirectIfGuest();
        } else {
            mContext.startActivity(AptIntent.create(FZIntentCreator.class).publishTopicActivity(mContext));
        }
    }

    @OnClick(R.id.lay_showmore)
    public void onShowMoreClick() {
        mContext.startActivity(AptIntent.create(FZIntentCreator.class).topicListActivity(mContext));
    }

    @Override
    public void updateView(Object object, int pos) {
        tabInfo = (FZCircleTabInfo) object;
        setTextViewText(R.id.tv_title, tabInfo.title);
        // For non-admins the create-topic entry is GONE, so its click handler can only be reached
        // by topic admins.
        layCreateTopic.setVisibility(tabInfo.isTopicAdmin() ? View.VISIBLE : View.GONE);
        // Cleared on every bind so that rows from an earlier bind are not kept; an empty or
        // missing list leaves the section with no rows.
        layContent.removeAllViews();
        if (!FZListUtils.isListEmpty(tabInfo.list)) {
            View[] views = createChildViews(tabInfo.list);
            for (View view : views) {
                layContent.addView(view);
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_circle_topic;
    }
}
