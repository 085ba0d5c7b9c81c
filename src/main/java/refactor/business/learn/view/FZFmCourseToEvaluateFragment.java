/*
 * Drives the course evaluation screen, where the user picks a star rating, picks tags and writes
 * text (with emoji) before submitting through the presenter. In onCreateView the fields are bound
 * first, then the text, touch and rating listeners that keep the submit button and character
 * counter current are set up, and then the emoji panel is built in four dependent steps.
 * loadEmojis fills emojis and emojiPages, initEmojiGrids turns those pages into pageViews,
 * initPoints makes one dot per page view, and initViewPager wires the pager that reads pointViews.
 * The pager holds a blank page at each end, so pager position p maps to emoji page p - 1 through
 * currentEmojiPage, which the shared grid click listener uses to find the tapped emoji.
 */
package refactor.business.learn.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fz.peiyin.R;
import com.prilavex.peiyin.emoji.Emoji;
import com.prilavex.peiyin.emoji.EmojiAdapter;
import com.prilavex.peiyin.emoji.EmojiParser;
import com.prilavex.peiyin.emoji.EmojiViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apmem.tools.layouts.FlowLayout;

import refactor.business.learn.contract.FZFmCourseToEvaluateContract$Presenter;
import refactor.business.learn.contract.FZFmCourseToEvaluateContract$View;
import refactor.business.learn.model.bean.FZEvaluateTag;
import refactor.common.base.FZBaseFragment;
import refactor.common.utils.FZScreenUtils;

public class FZFmCourseToEvaluateFragment extends FZBaseFragment<FZFmCourseToEvaluateContract$Presenter> implements FZFmCourseToEvaluateContract$View {
    @BindView(R.id.rb_star)
    RatingBar mRbStar;
    @BindView(R.id.layout_tags)
    FlowLayout mLayoutTags;
    @BindView(R.id.et_evaluate)
    EditText mEtEvaluate;
    @BindView(R.id.tv_text_limit)
    TextView mTvTextLimit;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;

    @BindView(R.id.layout_point)
    LinearLayout mLayoutPoint;
    @BindView(R.id.layout_emoji)
    LinearLayout mLayoutEmoji;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.img_emoji)
    ImageView mImgEmoji;

    /**
     * Whole-star rating mirrored from the rating bar; submit stays disabled while it is 0.
     */
    private int selectedStars;

    /**
     * Pager pages: a blank view, one grid per emoji page, then a second blank view, so its size is
     * emojiPages.size() + 2.
     */
    private ArrayList<View> pageViews;

    /**
     * One dot per entry of pageViews at the same index; dots 0 and last belong to the blank pages
     * and stay hidden.
     */
    private List<ImageView> pointViews = new ArrayList<>();

    /**
     * Index into emojiPages of the grid on screen, kept as pager position minus one.
     */
    private int currentEmojiPage = 0;

    /**
     * Flat list of every emoji whose drawable resolved, in the map's iteration order.
     */
    private List<Emoji> emojis = new ArrayList<>();

    /**
     * Each inner list is 21 cells: up to 20 emojis, blank padding, then a delete cell at index 20.
     */
    private List<List<Emoji>> emojiPages = new ArrayList<>();

    private List<EmojiAdapter> emojiAdapters = new ArrayList<>();

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fz_fragment_fm_course_to_evaluate, container, false);
        // Binding must come first, since every following line uses the bound views.
        unbinder = ButterKnife.bind(this, view);
        // Counter starts at zero characters before the user types.
        mTvTextLimit.setText(getString(R.string.limit_300, 0));
        mEtEvaluate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counter and submit state are recomputed from the full text after each change, so
                // paste and delete are covered as well.
                mTvTextLimit.setText(getString(R.string.limit_300, mEtEvaluate.getText().length()));
                // Submit needs both non-empty text and at least one star, the same rule the rating
                // listener applies.
                mTvSubmit.setEnabled(mEtEvaluate.getText().length() > 0 && selectedStars > 0);
            }
        });
        mEtEvaluate.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the editor closes the emoji panel; returning false lets the EditText
                // still handle the touch, placing the cursor and raising the keyboard.
                mLayoutEmoji.setVisibility(View.GONE);
                return false;
            }
        });
        mRbStar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // The cast truncates, so a half-star rating such as 2.5 counts as 2, and 0.5
                // counts as 0 and keeps submit disabled.
                selectedStars = (int) rating;
                mTvSubmit.setEnabled(mEtEvaluate.getText().length() > 0 && selectedStars > 0);
            }
        });
        // Order matters: each of these steps reads the lists built by the one before it.
        loadEmojis(EmojiParser.getEmojiMap(), mActivity);
        initEmojiGrids();
        initPoints();
        initViewPager();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void showTags(List<FZEvaluateTag> tagList) {
        mLayoutTags.setVisibility(View.VISIBLE);
        for (final FZEvaluateTag tag : tagList) {
            final TextView tagView = new TextView(mActivity);
            FlowLayout.LayoutParams lp = new FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.rightMargin = FZScreenUtils.dp2px(mActivity, 10);
            lp.bottomMargin = FZScreenUtils.dp2px(mActivity, 15);
            tagView.setPadding(FZScreenUtils.dp2px(mActivity, 8), FZScreenUtils.dp2px(mActivity, 3),
                    FZScreenUtils.dp2px(mActivity, 8), FZScreenUtils.dp2px(mActivity, 3));
            tagView.setTextColor(ContextCompat.getColor(mActivity, R.color.c1_c5));
            tagView.setBackgroundResource(R.drawable.bg_oval_hollow_c1_c7);
            tagView.setLayoutParams(lp);
            tagView.setText(tag.name);
            tagView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The presenter updates the tag first, and the view then copies tag.isSeleted,
                    // so the highlight follows whatever state the presenter left.
                    mPresenter.selectTag(tag);
                    tagView.setSelected(tag.isSeleted);
                }
            });
            mLayoutTags.addView(tagView);
        }
    }

    @Override
    public void finishView() {
        showToast(R.string.text_mark_success);
        // RESULT_OK tells the calling activity the evaluation was saved before this screen closes.
        mActivity.setResult(Activity.RESULT_OK);
        mActivity.finish();
    }

    @OnClick({R.id.img_emoji, R.id.tv_submit})
    public void onViewClicked(View view) {
        // Both bound views share this handler and are told apart by id.
        switch (view.getId()) {
            case R.id.img_emoji:
                toggleEmoji();
                break;
            case R.id.tv_submit:
                mPresenter.submitEvaluate(mEtEvaluate.getText().toString(),
                        (int) mRbStar.getRating());
                break;
        }
    }

    public boolean isEmojiShowing() {
        // The null check keeps this usable after onDestroyView, when the binding has cleared the
        // view fields.
        return mLayoutEmoji != null && mLayoutEmoji.getVisibility() == View.VISIBLE;
    }

    public void toggleEmoji() {
        if (mLayoutEmoji.getVisibility() == View.VISIBLE) {
            mLayoutEmoji.setVisibility(View.GONE);
        } else {
            mLayoutEmoji.setVisibility(View.VISIBLE);
        }
    }

    private void updatePoints(int page) {
        // Starts at 1, so the hidden dot of the leading blank page is left alone. For page 2, dot
        // 2 gets the highlighted drawable and dots 1, 3 and onward get the plain one.
        for (int i = 1; i < pointViews.size(); i++) {
            if (page == i) {
                pointViews.get(i).setBackgroundResource(R.drawable.img_emoji_pointed);
            } else {
                pointViews.get(i).setBackgroundResource(R.drawable.img_emoji_point);
            }
        }
    }

    /**
     * Builds page n from emojis[n*20, n*20+20). With 45 emojis, page 2 takes indices 40 to 44 (5
     * emojis), adds 15 blank emojis and then the delete cell, 21 entries in total.
     */
    private List<Emoji> createEmojiPage(int page) {
        int start = page * 20;
        int end = start + 20;
        // Clamps the end for the last, partial page; start never exceeds the list size because the
        // page count is rounded up from the emoji count.
        int size = end > emojis.size() ? emojis.size() : end;
        List<Emoji> pageEmojis = new ArrayList<>();
        pageEmojis.addAll(emojis.subList(start, size));
        if (pageEmojis.size() < 20) {
            for (int i = pageEmojis.size(); i < 20; i++) {
                pageEmojis.add(new Emoji());
            }
        }
        // After padding, the size is always exactly 20, so the delete cell always lands at index
        // 20, the position the click listener tests.
        if (pageEmojis.size() == 20) {
            Emoji emoji = new Emoji();
            emoji.setResId(R.drawable.btn_emoji_del_normal);
            pageEmojis.add(emoji);
        }
        return pageEmojis;
    }

    private void initViewPager() {
        mViewPager.setAdapter(new EmojiViewPagerAdapter(pageViews));
        // Item 0 is the leading blank view, so the first real emoji page is item 1 and
        // currentEmojiPage is 0.
        mViewPager.setCurrentItem(1);
        currentEmojiPage = 0;
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Set before the bounce check, so it briefly reads -1 or emojiPages.size() on a
                // blank page until the snap-back selects a real page.
                currentEmojiPage = position - 1;
                updatePoints(position);
                // Landing on either blank page snaps back to the neighbouring real page. With 3
                // emoji pages there are 5 pager items; selecting item 4 jumps to item 3 and
                // highlights dot 3, and selecting item 0 jumps to item 1.
                if (position == pointViews.size() - 1 || position == 0) {
                    if (position == 0) {
                        mViewPager.setCurrentItem(position + 1);
                        pointViews.get(1).setBackgroundResource(R.drawable.img_emoji_pointed);
                    } else {
                        mViewPager.setCurrentItem(position - 1);
                        pointViews.get(position - 1).setBackgroundResource(R.drawable.img_emoji_pointed);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initPoints() {
        for (int i = 0; i < pageViews.size(); i++) {
            ImageView pointView = new ImageView(mActivity);
            pointView.setBackgroundResource(R.drawable.img_emoji_point);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
            // These margins are raw pixels, while the width and height below are converted from
            // 5dp.
            layoutParams.leftMargin = 10;
            layoutParams.rightMargin = 10;
            layoutParams.width = FZScreenUtils.dp2px(mActivity, 5);
            layoutParams.height = FZScreenUtils.dp2px(mActivity, 5);
            mLayoutPoint.addView(pointView, layoutParams);
            // Dots of the two blank pages are hidden so only real pages show a dot.
            if (i == 0 || i == pageViews.size() - 1) {
                pointView.setVisibility(View.GONE);
            }
            // Highlights the dot of pager item 1, matching the initial item set in initViewPager.
            if (i == 1) {
                pointView.setBackgroundResource(R.drawable.img_emoji_pointed);
            }
            pointViews.add(pointView);
        }

    }

    private void initEmojiGrids() {
        // Recreated on each call; pages are added in pager order with the blank views at both
        // ends.
        pageViews = new ArrayList<>();
        View nullView1 = new View(mActivity);
        nullView1.setBackgroundColor(Color.TRANSPARENT);
        pageViews.add(nullView1);
        for (int i = 0; i < emojiPages.size(); i++) {
            GridView gridView = new GridView(mActivity);
            EmojiAdapter emojiAdapter = new EmojiAdapter(mActivity, emojiPages.get(i));
            gridView.setAdapter(emojiAdapter);
            emojiAdapters.add(emojiAdapter);
            // Every grid shares one listener, which uses currentEmojiPage rather than the grid to
            // find which page was tapped.
            gridView.setOnItemClickListener(emojiItemClickListener);
            // Seven columns lay out a page's 21 cells as three rows, with the delete cell last.
            gridView.setNumColumns(7);
            gridView.setBackgroundColor(Color.TRANSPARENT);
            gridView.setHorizontalSpacing(1);
            gridView.setVerticalSpacing(1);
            gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
            gridView.setCacheColorHint(0);
            gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
            gridView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            gridView.setGravity(Gravity.CENTER);
            pageViews.add(gridView);
        }
        View nullView2 = new View(mActivity);
        nullView2.setBackgroundColor(Color.TRANSPARENT);
        pageViews.add(nullView2);
    }

    private void loadEmojis(Map<String, String> emojiMap, Context mContext) {
        // With no map, no emojis or pages are built, and the pager gets only the two blank pages.
        if (emojiMap == null) {
            return;
        }
        try {
            for (Map.Entry entry : emojiMap.entrySet()) {
                String key = entry.getKey().toString();
                String value = entry.getValue().toString();
                // getIdentifier returns 0 when no drawable has that name, and such entries are
                // skipped. The map key is the text inserted into the editor and the value is the
                // drawable name.
                int resId = mContext.getResources().getIdentifier(value, "drawable", mContext.getPackageName());
                if (resId != 0) {
                    Emoji emoji = new Emoji();
                    emoji.setResId(resId);
                    emoji.setCharacter(key);
                    emoji.setFaceName(value);
                    emojis.add(emoji);
                }
            }

            // Pages are rounded up. For example, 45 emojis give ceil(45 / 20.0) = 3 pages.
            int pageCount = (int) Math.ceil(emojis.size() / 20.0);
            for (int i = 0; i < pageCount; i++) {
                emojiPages.add(createEmojiPage(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inserts the tapped emoji's text at the cursor, or deletes backwards when the delete cell is
     * tapped.
     */
    private AdapterView.OnItemClickListener emojiItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Emoji emoji = emojiPages.get(currentEmojiPage).get(position);
            int start = mEtEvaluate.getSelectionStart();
            Editable editable = mEtEvaluate.getText();
            // position 20 is the delete button of the page
            if (position == 20) {
                String str = editable.toString();
                // At cursor 0 there is nothing to delete.
                if (start > 0) {
                    String sub = str.substring(start - 1, start);
                    // A closing bracket is treated as the end of an emoji token. With "hi[smile]"
                    // and the cursor at 9, the last '[' before index 8 is at 2, so delete(2, 9)
                    // leaves "hi".
                    if ("]".equals(sub)) {
                        int nIndex = str.lastIndexOf("[", start - 1);
                        if (nIndex >= 0) {
                            editable.delete(nIndex, start);
                        } else {
                            editable.delete(start - 1, start);
                        }
                        return;
                    } else {
                        editable.delete(start - 1, start);
                    }
                }
            } else {
                // Cells whose character is null insert nothing.
                if (emoji.getCharacter() != null) {
                    editable.insert(start, emoji.getCharacter());
                }
            }
        }
    };
}
