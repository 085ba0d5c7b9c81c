/*
 * Builds a comment input panel from the comment_panel layout and manages its modes: typed text
 * with an emoji picker, a voice recorder that replaces the text controls, and an optional strip of
 * quick comments. The constructor inflates the views, builds the emoji pages and pager, and then
 * requests a task status whose comment value is kept in commentCount. Button taps go through
 * onClick, which switches modes by reading and writing string tags on the audio and expression
 * buttons. Those tags are shared state that toggleAudioMode, toggleEmojiPanel, hideEmojiPanel and
 * reset must keep in step. Sent text reaches the caller through onSendBtnClickListener, and quick
 * comments arrive through showQuickComments after a QuickCommentProvider load.
 */
package com.prilavex.peiyin.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.fz.lib.permission.FZPermissionItem;
import com.fz.lib.permission.FZPermissionUtils;
import com.fz.lib.permission.FZSimplePermissionListener;
import com.fz.peiyin.R;
import com.prilavex.peiyin.emoji.Emoji;
import com.prilavex.peiyin.emoji.EmojiAdapter;
import com.prilavex.peiyin.emoji.EmojiEditText;
import com.prilavex.peiyin.emoji.EmojiParser;
import com.prilavex.peiyin.emoji.EmojiViewPagerAdapter;
import com.prilavex.peiyin.model.SpaceInfo;
import com.prilavex.peiyin.util.FZAppUtils;
import com.prilavex.peiyin.view.audioRecorderButton.AudioRecorderView;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import refactor.business.sign.main.data.TaskNetEntity;
import refactor.common.base.FZBaseModel;
import refactor.common.utils.FZScreenUtils;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

import rx.subscriptions.CompositeSubscription;

@SuppressLint("HandlerLeak")
public class CommentPanelHelper
        implements View.OnClickListener, View.OnTouchListener {
    /**
     * Every emoji that resolved to a drawable, in map iteration order; emojiPages slices it into
     * pages of 20.
     */
    private List<Emoji> emojis = new ArrayList<>();
    /**
     * One list per pager page, each with 21 entries: up to 20 emojis, blank padding, then a
     * trailing delete cell.
     */
    private List<List<Emoji>> emojiPages = new ArrayList<>();
    private ViewPager emojiPager;
    private List<EmojiAdapter> emojiAdapters;
    /**
     * Pager pages: a blank View first and last around one GridView per emoji page, so its size is
     * emojiPages.size() + 2.
     */
    private ArrayList<View> emojiPageViews;

    //显示圈子滚动条的指示View
    private ArrayList<ImageView> pointViews;
    private EmojiEditText contentEdit;
    private ConstraintLayout quickLayout;
    private Button expressionButton;
    private Button audioButton;
    private Button sendButton;
    private Context context;
    private View rootView;

    private TextView quickRefreshText;
    private FlowLayout quickCommentFlow;
    private ProgressBar quickProgress;

    private AudioRecorderView audioRecorderView;
    private RelativeLayout emojiLayout;
    /**
     * Index into emojiPages of the shown page, kept as the pager position minus one to skip the
     * leading blank page.
     */
    private int currentPage = 0;
    private List<FZPermissionItem> permissions = new ArrayList<>();
    private CompositeSubscription mSubscriptions = new CompositeSubscription();
    /**
     * Filled asynchronously by loadCommentCount; stays 0 until the request succeeds with data.
     */
    private int commentCount;

    private QuickCommentProvider quickCommentProvider;

    /**
     * onSend gets only non-empty text, and the field has already been cleared when it is called.
     */
    public interface onSendBtnClickListener {
        void onSend(String content);
    }

    private String hint;
    private onSendBtnClickListener sendListener;
    private LinearLayout pageIndicatorLayout;

    public CommentPanelHelper(Context context, onSendBtnClickListener sendBtnClickListener, String hint) {
        this(context, sendBtnClickListener, hint, null);
    }

    public CommentPanelHelper(Context context, onSendBtnClickListener sendBtnClickListener, String hint, QuickCommentProvider quickCommentProvider) {
        new SpaceInfo();
        this.context = context;
        this.sendListener = sendBtnClickListener;
        this.hint = hint;
        this.quickCommentProvider = quickCommentProvider;
        // Fields are assigned first because initViews reads hint and quickCommentProvider, and
        // initEmojiViews needs the views that initViews looks up.
        initViews();
        initEmojiViews();
        loadCommentCount();
    }

    /**
     * Map keys are the text inserted into the field and values are drawable names; an entry whose
     * name does not resolve (getIdentifier returns 0) is skipped. Any exception stops the work and
     * is only printed, which can leave emojis and emojiPages partly filled.
     */
    private void loadEmojis(Map<String, String> map, Context context) {
        if (map == null) return;
        String val = null;
        try {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                String key = entry.getKey().toString();
                val = entry.getValue().toString();
                int resId = context.getResources().getIdentifier(val,
                        "drawable", context.getPackageName());
                if (resId != 0) {
                    Emoji emoji = new Emoji();
                    emoji.setId(resId);
                    emoji.setCharacter(key);
                    emoji.setFaceName(val);
                    emojis.add(emoji);

                }

            }
            // Pages are rounded up. For example, 45 emojis give 3 pages and 40 give 2.
            int count = (int) Math.ceil(emojis.size() / 20.0);
            for (int i = 0; i < count; i++) {
                emojiPages.add(buildEmojiPage(i));
            }
        } catch (Exception e) {

            e.printStackTrace();
        }

    }

    /**
     * Returns a copy of one 20-emoji slice, padded with blank Emoji objects up to 20 and then
     * given the delete button as cell 21, which the click listener recognises by position 20. For
     * 45 emojis, page 2 takes indices 40 to 45: five emojis, fifteen blanks, then delete.
     */
    private List<Emoji> buildEmojiPage(int page) {
        List<Emoji> list = new ArrayList<Emoji>();
        int startIndex = 20 * page;
        int endIndex = startIndex + 20;
        if (endIndex > emojis.size()) {
            endIndex = emojis.size();
        }
        list.addAll(emojis.subList(startIndex, endIndex));
        if (list.size() < 20) {
            for (int i = list.size(); i < 20; i++) {
                Emoji object = new Emoji();
                list.add(object);

            }
        }
        if (list.size() == 20) {
            Emoji object = new Emoji();
            object.setId(R.drawable.btn_emoji_del_normal);
            list.add(object);
        }
        return list;
    }

    /**
     * Subscribes through mSubscriptions; errors are ignored silently, and only a non-null data
     * payload updates commentCount.
     */
    private void loadCommentCount() {
        mSubscriptions.add(FZNetBaseSubscription.subscribe(new FZBaseModel().getTaskStatus(), new FZNetBaseSubscriber<FZResponse<TaskNetEntity.TaskEntity.TaskStatusEntity>>() {
            @Override
            public void showErrorToast(String s) {

            }

            @Override
            public void onSuccess(FZResponse<TaskNetEntity.TaskEntity.TaskStatusEntity> homeworkBoolean) {
                super.onSuccess(homeworkBoolean);
                if (homeworkBoolean.data != null) {
                    commentCount = homeworkBoolean.data.getComment();
                }
            }
        }));
    }


    /**
     * Index 0 is the hidden dot of the leading blank page, so the loop starts at 1; the dot whose
     * index equals the pager position gets the highlighted drawable.
     */
    private void updatePageIndicator(int currentItem) {
        for (int i = 1; i < pointViews.size(); i++) {
            if (currentItem == i) {
                pointViews.get(i).setBackgroundResource(
                        R.drawable.img_emoji_pointed);
            } else {
                pointViews.get(i).setBackgroundResource(
                        R.drawable.img_emoji_point);
            }
        }
    }

    /**
     * The audio button's tag records the mode: "keyboard" means the recorder is showing, so a tap
     * returns to text input, while any other tag, null included, switches to recording. Both
     * directions clear the typed text. Entering recording also hides the keyboard and the emoji
     * panel, and the quick comments come back only if the provider still has some.
     */
    private void toggleAudioMode() {
        if (audioButton.getTag() != null &&
                audioButton.getTag().equals("keyboard")) {
            audioButton
                    .setBackgroundResource(R.drawable.btn_input_voice_selector);
            audioButton.setTag("voice");
            contentEdit.setText("");
            contentEdit.setVisibility(View.VISIBLE);
            expressionButton.setVisibility(View.VISIBLE);
            sendButton.setVisibility(View.VISIBLE);
            if (quickCommentProvider != null && quickCommentProvider.hasQuickComments()) quickLayout.setVisibility(View.VISIBLE);
            audioRecorderView.setVisibility(View.GONE);
        } else {
            audioButton.setBackgroundResource(R.drawable.btn_keyboard_circle_selector);
            audioButton.setTag("keyboard");
            contentEdit.setText("");
            contentEdit.setVisibility(View.GONE);
            expressionButton.setVisibility(View.GONE);
            sendButton.setVisibility(View.GONE);
            quickLayout.setVisibility(View.GONE);
            audioRecorderView.setVisibility(View.VISIBLE);
            FZAppUtils.hideSoftInput(context, contentEdit);
            hideEmojiPanel();
        }
    }

    /**
     * Runs when the text field is touched: it shows the cursor and closes the emoji panel, marking
     * the expression button unselected so its next tap opens the panel again.
     */
    private void resetInputMode() {
        contentEdit.setCursorVisible(true);
        expressionButton.setBackgroundResource(
                R.drawable.btn_input_emoticon_selector);
        expressionButton.setTag("no_selected");
        emojiLayout.setVisibility(View.GONE);
    }

    /**
     * Tag "selected" means the emoji panel is open, so a tap closes it and brings the keyboard
     * back; otherwise the tap hides the keyboard and opens the panel.
     */
    private void toggleEmojiPanel() {
        if (expressionButton.getTag() != null &&
                expressionButton.getTag().equals("selected")
        ) {
            hideEmojiPanel();
            FZAppUtils.showSoftInput(context, contentEdit);

        } else {
            expressionButton.setBackgroundResource(
                    R.drawable.btn_input_emoticon_selector);
            expressionButton.setTag("selected");
            FZAppUtils.hideSoftInput(context, contentEdit);
            emojiLayout.setVisibility(View.VISIBLE);

        }
    }

    /**
     * The field is cleared before the check, so a tap with empty text only resets the field and no
     * callback fires.
     */
    private void sendComment() {
        String content = contentEdit.getText().toString();
        contentEdit.setText("");
        if (content != null && !content.isEmpty()) {
            if (sendListener != null) {
                sendListener.onSend(content);

            }

        }
    }

    /**
     * Resets the expression button to unselected so toggleEmojiPanel opens the panel next time;
     * emojiLayout is hidden whatever the button state.
     */
    private void hideEmojiPanel() {
        if(expressionButton!=null&&emojiLayout!=null){
            expressionButton.setBackgroundResource(
                    R.drawable.btn_input_emoticon_selector);
        }
        if(expressionButton!=null){
            expressionButton.setTag("no_selected");
        }
        emojiLayout.setVisibility(View.GONE);

    }

    private void setupEmojiPager() {
        emojiPager.setAdapter(new EmojiViewPagerAdapter(
                emojiPageViews));
        // Starts on position 1, the first real emoji page, because position 0 is a blank spacer.
        // The listener is attached after this call, so currentPage is set by hand to match.
        emojiPager.setCurrentItem(1);
        // 当前页面
        currentPage = 0;

        emojiPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            // Keeps currentPage equal to the position minus one. When a swipe lands on either
            // blank spacer, the pager is sent back to the neighbouring real page and that page's
            // dot is highlighted. With 3 emoji pages there are 5 positions: reaching 0 jumps to 1,
            // and reaching 4 jumps to 3.
            public void onPageSelected(int arg0) {
                currentPage = arg0 - 1;
                updatePageIndicator(arg0);//指示器显示
                if (arg0 == pointViews.size() - 1 || arg0 == 0) {
                    if (arg0 == 0) {
                        emojiPager.setCurrentItem(arg0 + 1);
                        //将指示器指向第一个直接跳转的那个位置
                        pointViews.get(1).setBackgroundResource(
                                R.drawable.img_emoji_pointed);
                    } else {
                        emojiPager.setCurrentItem(arg0 - 1);
                        //将指示器指向第一个直接跳转的那个位置
                        pointViews.get(arg0 - 1).setBackgroundResource(
                                R.drawable.img_emoji_pointed);
                    }
                }

            }

            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }

    /**
     * Sets up the emoji grid and the page indicators.
     */
    private void initEmojiViews(){

        // Order matters: the grids need emojiPages, the indicator dots are counted from
        // emojiPageViews, and the pager listener reads pointViews.
        loadEmojis(EmojiParser.getEmojiMap(), context);
        buildEmojiGrids();
        setupPageIndicator();
        setupEmojiPager();

    }
   //请求录音权限
    private void requestAudioPermission(){
        // Cleared first so repeated taps do not pile up duplicate items. The grant and deny
        // callbacks do nothing, so a grant does not enter audio mode; the user has to tap the
        // audio button again.
        permissions.clear();
        permissions.add(new FZPermissionItem(Manifest.permission.RECORD_AUDIO));
        permissions.add(new FZPermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        permissions.add(new FZPermissionItem(Manifest.permission.READ_EXTERNAL_STORAGE));
        FZPermissionUtils.getInstance().requestPermissions(context, permissions, new FZSimplePermissionListener() {
            @Override
            public void onGranted() {

            }

            @Override
            public void onDenied() {

            }
        });

    }
    //设置底部指示器每个圆点的显示，从第二个开始
    private void setupPageIndicator() {
        // One dot per pager page, spacers included, so dot indices match pager positions. The
        // spacer dots are hidden, and dot 1 starts highlighted to match setCurrentItem(1). Margins
        // are raw pixels, while the size is 5 dp.
        pointViews = new ArrayList<ImageView>();
        for (int i = 0; i < emojiPageViews.size(); i++) {
            ImageView point = new ImageView(context);
            point.setBackgroundResource(R.drawable.img_emoji_point);
            LinearLayout.LayoutParams params =  new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            params.leftMargin = 10;
            params.rightMargin = 10;
            params. width = FZScreenUtils.dp2px(context, 5);
            params.height = FZScreenUtils.dp2px(context, 5);
            pageIndicatorLayout.addView(point, params);

            if (i == 0 || i == emojiPageViews.size() - 1) {
                point.setVisibility(View.GONE);
            }
            if (i == 1) {
                point.setBackgroundResource(R.drawable.img_emoji_pointed);

            }
            pointViews.add(point);

        }
    }

    private void initViews() {
        // Inflated with no parent; the caller attaches the view it gets from getView.
        rootView = LayoutInflater.from(this.context).inflate(R.layout.
                comment_panel, null);
        quickLayout = rootView.findViewById(R.id.layout_quick);
        quickRefreshText = rootView.findViewById(R.id.tv_quick_comment_refresh);
        quickRefreshText.setOnClickListener(this);
        quickCommentFlow = rootView.findViewById(R.id.flow_layout_quick_comment);
        quickProgress = rootView.findViewById(R.id.progressbar_qucik_comment_refresh);
        contentEdit = (EmojiEditText) rootView.findViewById(R.id.content);
        // Caps the field at 248 characters, the same limit showQuickComments uses when it places
        // the cursor.
        contentEdit.setFilters(
                new InputFilter[]{
                        new InputFilter.LengthFilter(248)});
        expressionButton = (Button) rootView.findViewById(R.id.expression_btn);
        expressionButton.setOnClickListener(this);
        audioButton = (Button) rootView.findViewById(R.id.audio_btn);
        audioButton.setOnClickListener(this);
        sendButton = (Button) rootView.findViewById(R.id.send_btn);
        sendButton.setOnClickListener(this);
        audioRecorderView = (AudioRecorderView) rootView.findViewById(R.
                id.record_btn);

        emojiLayout = (RelativeLayout) rootView.findViewById(R.id.emoji_layout);
        emojiPager = (ViewPager) rootView.findViewById(R.id.emoji_contains);

        pageIndicatorLayout = (LinearLayout) rootView.findViewById(R.id.page_num);

        if (hint != null) {
            contentEdit.setHint(hint);
        }
        contentEdit.setOnTouchListener(this);

        // The empty listener makes the quick-comment strip clickable, so taps on its background
        // are consumed instead of reaching views behind it.
        quickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // Only a provider that reports quick comments is asked to load. It is given this helper,
        // whose showQuickComments fills the strip.
        if (quickCommentProvider != null && quickCommentProvider.hasQuickComments()) quickCommentProvider.loadQuickComments(this);
    }

    /**
     * Populate the {@link #emojiPageViews} list with {@link GridView}s,
     * including the first and last blank views.
     */
    private void buildEmojiGrids() {
        // The blank Views at both ends give the pager somewhere to swipe to at the edges, and
        // onPageSelected then bounces back from them.
        emojiPageViews = new ArrayList<View>();
        View localView1 = new View(this.context);
        localView1.setBackgroundColor(Color.TRANSPARENT);
        emojiPageViews.add(localView1);
        this.emojiAdapters = new ArrayList<EmojiAdapter>();
        for (int i = 0; i < this.emojiPages.size(); i++) {
            GridView emojiGrid = new GridView(context);
            EmojiAdapter emojiAdapter = new EmojiAdapter(context, emojiPages.get(i));
            emojiGrid.setAdapter(emojiAdapter);
            this.emojiAdapters.add(emojiAdapter);
            emojiGrid.setOnItemClickListener(emojiItemClickListener);
            // Seven columns lay out each 21-cell page as three full rows, with delete in the
            // bottom-right cell.
            emojiGrid.setNumColumns(7);
            emojiGrid.setBackgroundColor(Color.TRANSPARENT);
            emojiGrid.setHorizontalSpacing(1);
            emojiGrid.setVerticalSpacing(1);
            emojiGrid.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
            emojiGrid.setCacheColorHint(0);
            emojiGrid.setSelector(new ColorDrawable(
                    Color.TRANSPARENT));
            emojiGrid.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            emojiGrid.setGravity(Gravity.CENTER);
            emojiPageViews.add(emojiGrid);
        }
        View localView2 = new View(this.context);
        localView2.setBackgroundColor(Color.TRANSPARENT);
        emojiPageViews.add(localView2);

    }

    /**
     * Looks up the tapped cell in the page given by currentPage, so it relies on the pager
     * listener keeping that index in step.
     */
    private AdapterView.OnItemClickListener emojiItemClickListener = new AdapterView.OnItemClickListener() {
        public void onItemClick(AdapterView<?> arg0, View view, int position,
                                long arg3) {
            Emoji emoji = emojiPages.get(currentPage).get(
                    position);
            int index = contentEdit.getSelectionStart();
            Editable editable = contentEdit
                    .getText();
            // The 21st cell of a page is the delete button
            if (position == 20) {
                String orginalText = editable.toString();
                // Nothing is deleted when the cursor is at the start.
                if (index > 0
                ) {
                    // Remove a whole "[...]" emoji right before the cursor
                    if ("]".equals(orginalText.substring(index - 1, index))) {
                        // Example: with text "ab[xy]" and the cursor at 6, the character before
                        // the cursor is "]", lastIndexOf finds "[" at 2, and the range 2 to 6 is
                        // deleted, leaving "ab". Without a "[" only the single "]" is removed.
                        int startIndex = orginalText.lastIndexOf("[", index - 1);
                        if (startIndex >= 0) {
                            editable.delete(startIndex, index);
                            return;
                        }
                    }
                    editable.delete(index - 1, index);
                }

                return;
            }

            // Blank padding cells have no character, so they insert nothing.
            if (emoji.getCharacter() != null) {

                editable.insert(index, emoji.getCharacter());
            }
        }
    };

    public void setAudioRecorderListener(AudioRecorderView.IAudioRecorderListener audioRecorderListener) {
        audioRecorderView.setAudioRecorderListener(audioRecorderListener);
    }

    /**
     * Puts the cursor after the new text.
     */
    public void setInputText(CharSequence text) {
        contentEdit.setText(text);
        contentEdit.setSelection(contentEdit.length());
    }

    public void setHint(String hint) {
        this.hint = hint;
        contentEdit.setHint(hint);
    }

    public void setSendAudioListener(final AudioRecorderView.ISendAudioBtnClickListener sendAudioListener) {
        audioRecorderView.setSendAudioBtnClickListener(sendAudioListener);
    }

    public void show() {
        rootView.setVisibility(View.VISIBLE);
        quickLayout.setVisibility(quickCommentProvider != null && quickCommentProvider.hasQuickComments() ? View.VISIBLE : View.GONE);
        FZAppUtils.showSoftInput(this.context, this.contentEdit);
    }

    /**
     * Always swaps the spinner back for the refresh link, but rebuilds the strip only while the
     * provider has comments and the recorder is hidden, removing the old items first.
     */
    public void showQuickComments(List<String> quickComments) {
        quickProgress.setVisibility(View.GONE);
        quickRefreshText.setVisibility(View.VISIBLE);
        if (quickCommentProvider != null && quickCommentProvider.hasQuickComments() && audioRecorderView.getVisibility() != View.VISIBLE) {
            quickLayout.setVisibility(View.VISIBLE);
            quickCommentFlow.removeAllViews();
            for (int i = 0; i < quickComments.size(); i++) {
                    QuickCommentItemVH vh = new QuickCommentItemVH(new QuickCommentItemVH.Callback() {
                        @Override
                        public void onCommentClick(String quickComment, int position) {
                            // Appends the chosen text to what is already typed. setText passes
                            // through the 248-character filter, so the cursor is clamped: 240
                            // typed characters plus a 20-character comment make 260, the field
                            // keeps 248, and the cursor goes to 248.
                            Editable editable = contentEdit.getText();
                            String firstContent = "";
                            if (editable != null && !TextUtils.isEmpty(editable.toString())){
                                firstContent = editable.toString();
                            }
                            String content = firstContent + quickComment;
                            contentEdit.setText(content);
                            contentEdit.setSelection(content.length() <= 248 ? contentEdit.length() : 248);
                        }
                    });
                    // Each quick comment gets its own inflated item view, which is bound and
                    // filled with its text and position before being added to the flow layout.
                    View itemView = LayoutInflater.from(this.context).inflate(vh.getLayoutResId(), null, false);
                    vh.bindView(itemView);
                    vh.updateView(quickComments.get(i), i);
                    quickCommentFlow.addView(vh.getItemView());
            }
        }
    }

    public View getView() {
        return this.rootView;
    }

    @Override
    public void onClick(View view) {
        // Without the record permission the tap only asks for it; the mode switch happens on a
        // later tap once the permission is granted.
        if (view.getId() == R.id.audio_btn) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission
                    .RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                requestAudioPermission();
            } else {
                toggleAudioMode();
            }

        } else if (view.getId() == R.id.expression_btn) {
            toggleEmojiPanel();
        } else if (view.getId() == R.id.send_btn) {
            sendComment();
        } else if (view == quickRefreshText) {
            // The spinner replaces the refresh link until showQuickComments restores it. INVISIBLE
            // keeps the link's space, so the strip does not shift.
            quickProgress.setVisibility(View.VISIBLE);
            quickRefreshText.setVisibility(View.INVISIBLE);
            quickCommentProvider.loadQuickComments(this);
        }

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false lets the field handle the touch itself, so it still places the cursor
        // and opens the keyboard.
        if (v.getId() == R.id.content) {
            resetInputMode();
        }
        return false;
    }

    /**
     * Hides the whole panel and returns it to text mode: keyboard hidden, emoji panel closed, tags
     * reset to "voice" and "no_selected", recorder hidden. Typed text and the quick-comment strip
     * are left as they are.
     */
    public void reset() {
        contentEdit.clearFocus();
        FZAppUtils.hideSoftInput(context, contentEdit);
        rootView.setVisibility(View.GONE);
        hideEmojiPanel();
        audioButton.setBackgroundResource(R.drawable.
                btn_input_voice_selector);
        audioButton.setTag("voice");
        expressionButton.setBackgroundResource(
                R.drawable.btn_input_emoticon_selector);
        expressionButton.setTag("no_selected");
        contentEdit.setVisibility(View.VISIBLE);
        expressionButton.setVisibility(View.VISIBLE);
        sendButton.setVisibility(View.VISIBLE);
        audioRecorderView.setVisibility(View.GONE);
    }

    /**
     * Width 0 collapses the button, because INVISIBLE alone would still reserve its space.
     */
    public void hideAudioButton() {
        if (audioButton != null) {
            ViewGroup.LayoutParams params = audioButton.getLayoutParams();
            params.width = 0;
            audioButton.setLayoutParams(params);
            audioButton.setVisibility(View.INVISIBLE);
        }

    }

    /** Detaches the recorder's callbacks when the screen goes away. */
    public void release() {
        audioRecorderView.clearCallbacks();
    }

    public void resetRecorder() {
        audioRecorderView.reset();
    }

    /**
     * hasQuickComments decides whether the strip is shown in show, toggleAudioMode and
     * showQuickComments, and whether initViews asks for a load. loadQuickComments is called at
     * construction and again on each refresh tap.
     */
    public interface QuickCommentProvider {
        void loadQuickComments(CommentPanelHelper helper);

        boolean hasQuickComments();
    }

}
