/*
 * Builds a chat input bar from the view_input layout: a text field, a send button that swaps
 * places with a "more" button, an emoji pager, a "more" panel and a voice recorder. Taps and text
 * events reach the host through two optional callbacks, InputViewListener and GroupYoumen, which
 * are called only when set; the recorder's send is the one path that calls the listener without
 * checking it. initViews builds the emoji data in a fixed order (loadEmojis, then initEmojiPages,
 * initPointViews and initViewPager), each step reading the list the step before it filled.
 * insertMention and the delete-key listener share mentionSpanIds, so a mention added as a span can
 * be removed as a whole with one backspace.
 */
package com.prilavex.peiyin.im.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.prilavex.peiyin.util.FZAppUtils;
import com.prilavex.peiyin.view.audioRecorderButton.AudioRecorderView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kpswitch.util.KPSwitchConflictUtil;
import kpswitch.util.KeyboardUtil;
import kpswitch.widget.KPSwitchPanelLinearLayout;

import refactor.common.utils.FZScreenUtils;

public class InputView implements View.OnClickListener {

    private ImageButton audioButton;
    private ImageButton emojiButton;
    private ImageButton moreButton;
    private Button sendButton;
    private EmojiEditText contentEdit;
    private TextView cameraText;
    private TextView photoText;
    private TextView workText;
    private TextView courseText;
    private KPSwitchPanelLinearLayout panelLayout;
    private LinearLayout moreLayout;
    private LinearLayout emojiLayout;
    private LinearLayout pointLayout;
    private AudioRecorderView recorderView;
    private ViewPager viewPager;

    private View rootView;
    private Context context;
    private InputViewListener listener;
    private String lastText;

    private ArrayList<View> pageViews;// 滑动页view
    private List<ImageView> pointViews = new ArrayList<ImageView>();// 页點view
    private List<Emoji> emojis = new ArrayList<Emoji>();// 图片实体队列

    // 页队列
    private List<List<Emoji>> emojiPages = new ArrayList<List<Emoji>>();

    // emoji适配器队列
    private List<EmojiAdapter> emojiAdapters;

    /**
     * Flipped on every delete-key event that reaches onKey, so the mention check runs on alternate
     * events, starting with the first.
     */
    private boolean skipDeleteFlag = true;
    /**
     * True while the recorder replaces the text field; the audio button's permission callback uses
     * it to toggle back.
     */
    private boolean recordingMode = false;
    /**
     * Index into emojiPages, one less than the pager position because position 0 is a blank page.
     */
    private int currentPage = 0;// 滑动的页的位置
    /**
     * Each Integer here is also the marker object of a span in the text, so removing it must go by
     * object, not by index.
     */
    private List<Integer> mentionSpanIds = new ArrayList<>();
    private GroupYoumen groupYoumen;

    public interface InputViewListener {

        void onSendText(String text);

        void onSendAudio(String filePath, int timeSeconds);

        void onPhotoSelected();

        void onCameraSelected();

        void onWorkSelected();

        void onCourseSelected();

        void onInputFocused();

        void onAtTyped();
    }

    public interface GroupYoumen {

        void onCameraPermitted();
        void onPhotoPermitted();
        void onWorkClick();
        void onEmojiPanelShown();
        void onMorePanelShown();
        void onAudioClick();
        void onSendClick();
    }

    public InputView(Context context) {
        this.context = context;
        initViews();
    }

    /**
     * 获得每页的gridview数据
     */
    private List<Emoji> getEmojiPage(int page) {
        // Each page is 20 emojis plus a delete cell, 21 in all; for 45 emojis, page 2 gives end
        // 60, clamped to 45, so subList(40, 45) yields 5 emojis padded with 15 blanks.
        int end = 20 * (page + 1);
        if (end > emojis.size()) {
            end = emojis.size();
        }

        List<Emoji> oneAdapterPhrases = new ArrayList<Emoji>();
        oneAdapterPhrases.addAll(emojis.subList(20 * page, end));
        // 不足20个补全
        if (oneAdapterPhrases.size() < 20) {
            for (int i = oneAdapterPhrases.size(); i < 20; i++) {
                oneAdapterPhrases.add(new Emoji());
            }
        }
        // After padding the size is always 20, because subList never returns more than 20, so the
        // delete cell always lands at index 20, which the click listener relies on.
        if (oneAdapterPhrases.size() == 20) {
            // 添加删除图片
            Emoji emoji = new Emoji();
            emoji.setResId(R.drawable.btn_emoji_del_normal);
            oneAdapterPhrases.add(emoji);
        }
        return oneAdapterPhrases;
    }

    private void showTextInput() {
        // Puts the text field back in place of the recorder and restores the voice icon on the
        // audio button.
        recordingMode = false;
        audioButton.setBackgroundResource(R.drawable.btn_input_voice_selector);
        contentEdit.setVisibility(View.VISIBLE);
        recorderView.setVisibility(View.GONE);
    }

    private void initViews() {
        // Inflated without a parent; the host places getView() itself.
        rootView = LayoutInflater.from(context).inflate(R.layout.view_input, null);
        audioButton = (ImageButton) rootView.findViewById(R.id.img_btn_audio);
        emojiButton = (ImageButton) rootView.findViewById(R.id.img_btn_emoji);
        moreButton = (ImageButton) rootView.findViewById(R.id.img_btn_more);
        sendButton = (Button) rootView.findViewById(R.id.btn_send);
        contentEdit = (EmojiEditText) rootView.findViewById(R.id.et_content);
        cameraText = (TextView) rootView.findViewById(R.id.tv_camera);
        photoText = (TextView) rootView.findViewById(R.id.tv_photo);
        workText = (TextView) rootView.findViewById(R.id.tv_work);
        courseText = (TextView) rootView.findViewById(R.id.tv_my_course);
        panelLayout = (KPSwitchPanelLinearLayout) rootView.findViewById(R.id.layout_panel);
        moreLayout = (LinearLayout) rootView.findViewById(R.id.layout_more);
        emojiLayout = (LinearLayout) rootView.findViewById(R.id.layout_emoji);
        pointLayout = (LinearLayout) rootView.findViewById(R.id.layout_point);
        recorderView = (AudioRecorderView) rootView.findViewById(R.id.recorder_view);
        viewPager = (ViewPager) rootView.findViewById(R.id.view_pager);

        recorderView.setIm(true);
        moreButton.setTag(1);
        emojiButton.setTag(2);
        // The context is cast to Activity, so the constructor needs an Activity or this cast
        // throws.
        KeyboardUtil.attach((Activity) context, panelLayout, new KeyboardUtil.OnKeyboardShowingListener() {
            @Override
            public void onKeyboardShowing(boolean isShowing) {
            }
        });
        // Both buttons share panelLayout; choosing the more panel hides the emoji layout, notifies
        // both callbacks and leaves recording mode so the text field is visible.
        KPSwitchConflictUtil.attach(panelLayout, moreButton, contentEdit,new KPSwitchConflictUtil.SwitchClickListener() {
            @Override
            public void onClickSwitch(boolean switchToPanel) {
                moreLayout.setVisibility(View.VISIBLE);
                emojiLayout.setVisibility(View.GONE);
                if (listener != null) {
                    listener.onInputFocused();
                }
                if (groupYoumen != null) {
                    groupYoumen.onMorePanelShown();
                }

                showTextInput();
            }
        });
        KPSwitchConflictUtil.attach(panelLayout, emojiButton, contentEdit,new KPSwitchConflictUtil.SwitchClickListener() {
            @Override
            public void onClickSwitch(boolean switchToPanel) {
                moreLayout.setVisibility(View.GONE);
                emojiLayout.setVisibility(View.VISIBLE);
                if (listener != null) {
                    listener.onInputFocused();
                }
                if (groupYoumen != null) {
                    groupYoumen.onEmojiPanelShown();
                }

                showTextInput();
            }
        });
        audioButton.setOnClickListener(this);
        sendButton.setOnClickListener(this);
        cameraText.setOnClickListener(this);
        workText.setOnClickListener(this);
        photoText.setOnClickListener(this);
        courseText.setOnClickListener(this);
        contentEdit.setOnClickListener(this);

        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Saved before each change so onTextChanged can measure how much the text grew.
                lastText = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only a one-character growth that ends in '@' counts: "hi" to "hi@" triggers
                // onAtTyped, while typing '@' mid-text or pasting "@@" does not.
                if (lastText.length() < s.length() && (s.length() - lastText.length()) == 1 && '@' == s.charAt(s.length() - 1) && listener != null) {
                    listener.onAtTyped();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field shows the more button, any text shows send.
                if (s.toString().isEmpty()) {
                    sendButton.setVisibility(View.GONE);
                    moreButton.setVisibility(View.VISIBLE);
                } else {
                    sendButton.setVisibility(View.VISIBLE);
                    moreButton.setVisibility(View.GONE);
                }
            }
        });

        contentEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (skipDeleteFlag) {
                        if (!mentionSpanIds.isEmpty()) {
                            Editable editable = contentEdit.getText();
                            int start = 0;
                            // Scans back from the cursor for the nearest '@'; with none found,
                            // start stays 0.
                            for (int i = contentEdit.getSelectionStart() - 1; i >= 0; i--) {
                                if ('@' == editable.charAt(i)) {
                                    start = i;
                                    break;
                                }
                            }
                            for (int i = 0; i < mentionSpanIds.size(); i++) {
                                Integer spanId = mentionSpanIds.get(i);
                                // For text "hi @Tom" with a span 3..7 and the cursor at 7, the '@'
                                // is at 3, so the match deletes 4..7 and leaves "hi @"; the key's
                                // normal handling then removes the '@'.
                                if (editable.getSpanStart(spanId) == start
                                        && editable.getSpanEnd(spanId) == contentEdit.getSelectionStart()) {
                                    editable.delete(editable.getSpanStart(spanId) + 1,
                                            editable.getSpanEnd(spanId));
                                    editable.removeSpan(spanId);
                                    // spanId is an Integer, so this is remove(Object) and drops
                                    // that entry rather than an index.
                                    mentionSpanIds.remove(spanId);
                                    break;
                                }else if (editable.getSpanStart(spanId) == start) {
                                    break;
                                }
                            }
                        }
                        skipDeleteFlag = false;
                    } else {
                        skipDeleteFlag = true;
                    }
                }
                // Returning false lets the EditText still handle the key itself.
                return false;
            }
        });

        recorderView.setSendAudioBtnClickListener(new AudioRecorderView.ISendAudioBtnClickListener() {
            @Override
            public void onSendAudio(String path, int seconds) {
                // Requires setListener to have been called before a recording is sent.
                listener.onSendAudio(path, seconds);
            }
        });

        // These four calls must keep this order, since each reads the list built by the call
        // before it.
        loadEmojis(EmojiParser.getEmojiMap(), context);
        initEmojiPages();
        initPointViews();
        initViewPager();
    }

    private void initViewPager() {
        viewPager.setAdapter(new EmojiViewPagerAdapter(pageViews));
        // Position 1 is the first real emoji page; currentPage is 0 to match.
        viewPager.setCurrentItem(1);
        currentPage = 0;
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int arg0) {
                currentPage = arg0 - 1;
                // 改变点状图标颜色
                updatePoints(arg0);
                // Landing on either blank page bounces to its neighbour, which calls
                // onPageSelected again; with 3 emoji pages the pager holds 5, so selecting 4 jumps
                // to 3 and lights point 3.
                if (arg0 == pointViews.size() - 1 || arg0 == 0) {
                    if (arg0 == 0) {
                        viewPager.setCurrentItem(arg0 + 1);// 第二屏 会再次实现该回调方法实现跳转.
                        pointViews.get(1).setBackgroundResource(R.drawable.img_emoji_pointed);
                    } else {
                        viewPager.setCurrentItem(arg0 - 1);// 倒数第二屏
                        pointViews.get(arg0 - 1).setBackgroundResource(
                                R.drawable.img_emoji_pointed);
                    }
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
    }

    private void initPointViews() {
        // One point per pager page, blanks included, so point indexes match pager positions; the
        // two blank points are hidden and point 1 starts lit to match the first page.
        for (int i = 0; i < pageViews.size(); i++) {
            ImageView pointView = new ImageView(context);
            pointView.setBackgroundResource(R.drawable.img_emoji_point);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            layoutParams.leftMargin = 10;
            layoutParams.rightMargin = 10;
            layoutParams.width = FZScreenUtils.dp2px(context, 5);
            layoutParams.height = FZScreenUtils.dp2px(context, 5);
            pointLayout.addView(pointView, layoutParams);
            if (i == 0 || i == pageViews.size() - 1) {
                pointView.setVisibility(View.GONE);
            }
            if (i == 1) {
                pointView.setBackgroundResource(R.drawable.img_emoji_pointed);
            }
            pointViews.add(pointView);
        }
    }

    private AdapterView.OnItemClickListener emojiItemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Looks up the cell on the page being shown; position 20 is the delete cell added by
            // getEmojiPage.
            Emoji emoji = emojiPages.get(currentPage).get(position);
            int selectionStart = contentEdit.getSelectionStart();
            Editable editable = contentEdit.getText();
            if (position == 20) {
                String str = editable.toString();
                if (selectionStart > 0) {
                    // When the character before the cursor is ']', everything from the nearest
                    // '[' before it up to the cursor is removed as one code.
                    // Otherwise one character before the cursor goes; at position 0 nothing
                    // happens.
                    if ("]".equals(str.substring(selectionStart - 1, selectionStart))) {
                        // For "a[smile]" with the cursor at 8, the search from index 7 finds '['
                        // at 1, so 1..8 is deleted and "a" remains.
                        int d_start = str.lastIndexOf("[", selectionStart - 1);
                        int d_end = selectionStart;
                        if (d_start >= 0) {
                            editable.delete(d_start, d_end);
                        } else {
                            // A ']' with no '[' before it is removed alone.
                            editable.delete(selectionStart - 1, d_end);
                        }
                    } else {
                        int d_start = selectionStart - 1;
                        int d_end = selectionStart;
                        editable.delete(d_start, d_end);
                    }
                }
            } else {
                // Cells with no character, like padding cells, insert nothing.
                if (emoji.getCharacter() != null) {
                    editable.insert(selectionStart, emoji.getCharacter());
                }
            }
        }
    };

    private void initEmojiPages() {

        // Blank pages at both ends give the pager somewhere to swipe to before onPageSelected
        // bounces back.
        pageViews = new ArrayList<View>();
        // 左侧添加空页
        View nullView1 = new View(context);
        // 设置透明背景
        nullView1.setBackgroundColor(Color.TRANSPARENT);
        pageViews.add(nullView1);// 空页

        // 中间添加表情页
        emojiAdapters = new ArrayList<EmojiAdapter>();
        for (int i = 0; i < emojiPages.size(); i++) {
            GridView gridView = new GridView(context);
            EmojiAdapter adapter = new EmojiAdapter(context, emojiPages.get(i));

            gridView.setAdapter(adapter);
            emojiAdapters.add(adapter);
            gridView.setOnItemClickListener(emojiItemClickListener);
            // Seven columns lay the 21 cells out as three rows.
            gridView.setNumColumns(7);
            gridView.setBackgroundColor(Color.TRANSPARENT);
            gridView.setHorizontalSpacing(1);
            gridView.setVerticalSpacing(1);
            gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
            gridView.setCacheColorHint(0);
            gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
            gridView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            gridView.setGravity(Gravity.CENTER);
            pageViews.add(gridView);
        }

        // 右侧添加空页面
        View nullView2 = new View(context);
        // 设置透明背景
        nullView2.setBackgroundColor(Color.TRANSPARENT);
        pageViews.add(nullView2);// 空页
    }

    private void loadEmojis(Map<String, String> emotions, Context context) {
        if (emotions == null) {
            return;
        }
        try {
            for (Map.Entry<String, String> entry : emotions.entrySet()) {
                String text = entry.getKey().toString();
                String source = entry.getValue().toString();

                // getIdentifier returns 0 when no drawable has that name, so those map entries
                // never become emojis.
                int resId = context.getResources().getIdentifier(source, "drawable",
                        context.getPackageName());

                if (resId != 0) {
                    Emoji item = new Emoji();
                    item.setResId(resId);
                    item.setCharacter(text);
                    item.setFaceName(source);
                    emojis.add(item);
                }
            }
            // 计算添加每页emoji表情
            int pages = (int) Math.ceil(emojis.size() / 20.0);
            // 每20个图片创建一页
            for (int i = 0; i < pages; i++) {
                emojiPages.add(getEmojiPage(i));
            }
        } catch (Exception e) {
            // An exception stops loading; emojis and pages built before it are kept.
            e.printStackTrace();
        }
    }

    private void showRecorder() {
        recordingMode = true;
        audioButton.setBackgroundResource(R.drawable.btn_input_keyboard_selector);
        contentEdit.setVisibility(View.GONE);
        recorderView.setVisibility(View.VISIBLE);
        // The keyboard is hidden so the recorder is not covered.
        FZAppUtils.hideInput(contentEdit);
    }

    private void updatePoints(int arg0) {
        // Starts at 1, so the hidden point 0 is never restyled.
        for (int j = 1; j < pointViews.size(); j++) {
            if (arg0 == j) {
                pointViews.get(j).setBackgroundResource(R.drawable.img_emoji_pointed);
            } else {
                pointViews.get(j).setBackgroundResource(R.drawable.img_emoji_point);
            }
        }
    }

    public String getText() {
        return contentEdit.getText().toString();
    }

    public View getView() {
        return rootView;
    }

    public void hidePanel() {
        FZAppUtils.hideInput(contentEdit);
        panelLayout.setVisibility(View.GONE);
    }

    public void setSpannableText(SpannableString ss) {
        contentEdit.setText(ss);
        // Moves the cursor to the end of the new text.
        contentEdit.setSelection(contentEdit.length());
    }

    public void setPlainText(String text) {
        contentEdit.setText(text);
        contentEdit.setSelection(contentEdit.length());
    }

    public void setListener(InputViewListener listener) {
        this.listener = listener;
    }

    public void setGroupYoumen(GroupYoumen youmen) {
        groupYoumen = youmen;
    }

    public void onPanelHeightChanged(int height) {
    }

    public void showKeyboard() {
        // Waits 300 ms before asking for the soft keyboard.
        contentEdit.postDelayed(new Runnable() {
            @Override
            public void run() {
                FZAppUtils.showSoftInput(context, contentEdit);
            }
        }, 300);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_btn_audio) {
            // The mode switches only once RECORD_AUDIO is granted, and the panel is hidden too;
            // onAudioClick below fires at once, whatever the permission result.
            FZPermissionUtils.getInstance().requestPermission(context, new FZPermissionItem(Manifest.permission.RECORD_AUDIO),
                    new FZSimplePermissionListener() {

                        @Override
                        public void onGranted() {
                            if (recordingMode) {
                                showTextInput();
                            } else {
                                showRecorder();
                            }
                            panelLayout.setVisibility(View.GONE);
                        }

                        @Override
                        public void onDenied() {
                        }
                    });

            if (null != groupYoumen) {
                groupYoumen.onAudioClick();
            }
        } else if (id == R.id.img_btn_emoji) {
            // Hides the keyboard and shows the emoji layout 300 ms later, returning to text mode
            // with the more layout hidden.
            FZAppUtils.hideInput(contentEdit);
            emojiLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    emojiLayout.setVisibility(View.VISIBLE);
                }
            }, 300);
            recordingMode = false;
            audioButton.setBackgroundResource(R.drawable.btn_input_voice_selector);
            contentEdit.setVisibility(View.VISIBLE);
            contentEdit.requestFocus();
            recorderView.setVisibility(View.GONE);
            moreLayout.setVisibility(View.GONE);
            if (listener != null) {
                listener.onInputFocused();
            }
        } else if (id == R.id.btn_send) {
            if (listener != null) {
                // The text is read before the field is cleared; clearing fires afterTextChanged,
                // which swaps the more button back.
                String text = contentEdit.getText() != null ? contentEdit.getText().toString() : "";
                contentEdit.setText("");
                listener.onSendText(text);
            }
            if (groupYoumen != null) {
                groupYoumen.onSendClick();
            }
        } else if (id == R.id.tv_camera) {
            FZPermissionUtils.getInstance().requestPermission(context, new FZPermissionItem(Manifest.permission.CAMERA),
                    new FZSimplePermissionListener() {

                        @Override
                        public void onGranted() {
                            if (null != listener) {
                                listener.onCameraSelected();
                            }

                            if (null != groupYoumen) {
                                groupYoumen.onCameraPermitted();
                            }
                        }

                        @Override
                        public void onDenied() {
                        }
                    });
        } else if (id == R.id.tv_photo) {
            // Both CAMERA and WRITE_EXTERNAL_STORAGE are asked for together, and the callbacks run
            // only if both are granted.
            List<FZPermissionItem> permissionItems = new ArrayList<>();
            permissionItems.add(new FZPermissionItem(Manifest.permission.CAMERA));
            permissionItems.add(new FZPermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE));
            FZPermissionUtils.getInstance().requestPermissions(context, permissionItems, new FZSimplePermissionListener() {
                @Override
                public void onGranted() {
                    if (null != listener) {
                        listener.onPhotoSelected();
                    }

                    if (null != groupYoumen) {
                        groupYoumen.onPhotoPermitted();
                    }
                }

                @Override
                public void onDenied() {
                }
            });
        } else if (id == R.id.tv_work) {
            if (null != listener) {
                listener.onWorkSelected();
            }
            if (groupYoumen != null) {
                groupYoumen.onWorkClick();
            }
        } else if (id == R.id.tv_my_course) {
            if (null != listener) {
                listener.onCourseSelected();
            }
        } else if (id == R.id.et_content) {
            if (null != listener) {
                listener.onInputFocused();
            }
        }
    }

    /**
     * Skipped when the same mention text is already anywhere in the field, so a person is
     * mentioned at most once.
     */
    public void insertMention(String mention) {
        // in case there exists the same mentioned person
        if (!contentEdit.getText().toString().contains(mention)) {
            contentEdit.append(mention);
            // For "hi " plus "@Tom", the length becomes 7, so start is 3 and the span covers 3..7;
            // being exclusive at both ends, text typed at either edge stays outside it.
            int start = contentEdit.getText().length() - mention.length();
            // the same Integer instance is the span marker and the list entry
            Integer spanId = start;
            mentionSpanIds.add(spanId);
            contentEdit.getText().setSpan(spanId,
                    contentEdit.getText().length() - mention.length(),
                    contentEdit.getText().length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    public void deleteLastChar() {
        int length = contentEdit.getText().length();
        // Does nothing on an empty field; otherwise removes one char from the end, ignoring the
        // cursor.
        if (length < 1) {
            return;
        }
        contentEdit.getText().delete(length - 1, length);
    }
}
