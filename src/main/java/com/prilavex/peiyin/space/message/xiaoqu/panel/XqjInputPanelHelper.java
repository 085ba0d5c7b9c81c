/*
 * Runs the chat input bar of XiaoQuMessageActivity: a text field, an emoji grid panel, a
 * voice-recording view and a "more" panel with camera and photo entries. The constructor finds the
 * views, then builds the emoji data and pager. Clicks and touches come back to this class, which
 * switches panels by visibility and by string tags on the audio and emoji buttons. Typed text,
 * emoji codes and delete clicks edit the one EmojiEditText. Send, photo and camera actions go out
 * through ISendBtnClickListener. The emoji pager has a blank page at each end, so a pager position
 * is one more than its index in emojiPages.
 */
package com.prilavex.peiyin.space.message.xiaoqu.panel;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.fz.peiyin.R;
import com.prilavex.peiyin.emoji.Emoji;
import com.prilavex.peiyin.emoji.EmojiAdapter;
import com.prilavex.peiyin.emoji.EmojiEditText;
import com.prilavex.peiyin.emoji.EmojiParser;
import com.prilavex.peiyin.emoji.EmojiViewPagerAdapter;
import com.prilavex.peiyin.space.message.xiaoqu.XiaoQuMessageActivity;
import com.prilavex.peiyin.util.FZAppUtils;
import com.prilavex.peiyin.view.CLog;
import com.prilavex.peiyin.view.audioRecorderButton.AudioRecorderView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Registered as the click listener for the buttons and the two "more" entries, and as the touch
 * listener of the text field.
 */
public class XqjInputPanelHelper implements View.OnTouchListener,View.OnClickListener{
    private EmojiEditText editText;
    private Button expressionBtn;
    private Button audioBtn;
    private Button sendBtn;
    private ImageButton moreBtn;
    private TextView cameraText;
    private TextView photoText;
    private ViewGroup moreLayout;
    private AudioRecorderView audioRecorderView;
    private RelativeLayout emojiLayout;
    private ViewPager emojiPager;
    private LinearLayout pageNumLayout;
    /**
     * Parallel to the grid pages: one adapter per entry of emojiPages.
     */
    private List<EmojiAdapter> adapters;
    /**
     * A blank view, one GridView per emoji page, then another blank view.
     */
    private ArrayList<View> pageViews;
    /**
     * One dot per entry of pageViews, so dot i matches pager position i; the two end dots stay
     * hidden.
     */
    private ArrayList<ImageView> pointViews;
    /**
     * Every emoji that has a drawable, in the map's iteration order, before it is split into
     * pages.
     */
    private List<Emoji> emojis = new ArrayList<Emoji>();
    private XiaoQuMessageActivity activity;
    private String hint;
    private ISendBtnClickListener listener;
    /**
     * Chunks of 20 emojis, each padded with blank entries and ended by a delete entry, so every
     * page has 21 items.
     */
    private List<List<Emoji>> emojiPages = new ArrayList<List<Emoji>>();
    /**
     * Index into emojiPages of the grid on screen, kept as pager position minus one.
     */
    private int currentEmojiPage = 0;

    public XqjInputPanelHelper(XiaoQuMessageActivity activity, ISendBtnClickListener listener, String hint){
        this.activity = activity;
        this.listener = listener;
        this.hint = hint;
        // initViews must run first, because initEmoji needs the pager and dot layout it looks up.
        initViews(activity);
        initEmoji();
    }

    private void initViews(XiaoQuMessageActivity activity){
        editText = activity.findViewById(R.id.content);
        expressionBtn = activity.findViewById(R.id.expression_btn);
        expressionBtn.setOnClickListener(this);
        audioBtn = activity.findViewById(R.id.audio_btn);
        audioBtn.setOnClickListener(this);
        sendBtn = activity.findViewById(R.id.send_btn);
        sendBtn.setOnClickListener(this);
        moreBtn = activity.findViewById(R.id.img_btn_more);
        moreBtn.setOnClickListener(this);
        cameraText = activity.findViewById(R.id.tv_camera);
        cameraText.setOnClickListener(this);
        photoText = activity.findViewById(R.id.tv_photo);
        photoText.setOnClickListener(this);
        moreLayout = activity.findViewById(R.id.layout_more);
        audioRecorderView = activity.findViewById(R.id.record_btn);
        emojiLayout = activity.findViewById(R.id.emoji_layout);
        emojiPager = activity.findViewById(R.id.emoji_contains);
        pageNumLayout = activity.findViewById(R.id.page_num);

        // Swaps the send and more buttons as the field goes between empty and non-empty, including
        // when the code itself clears it after a send.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(TextUtils.isEmpty(editable)) {
                    showMoreButton();
                }else{
                    showSendButton();
                }
            }
        });

        if(hint != null)
            editText.setHint(hint);

        // The cursor stays hidden until the field is touched; onTouch turns it back on through
        // hideAllPanels.
        editText.setCursorVisible(false);
        editText.setOnTouchListener(this);
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                CLog.logInfo("InputPanelHelper", "onEditorAction:"+actionId+","+event);
                // Sends on the IME search action or on an Enter key event; any other action
                // returns false so the editor handles it.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || ( event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    String msg = editText.getText().toString();
                    // Clearing before the check means even an empty Enter leaves the field empty.
                    // The watcher then shows the more button again.
                    editText.setText("");
                    if(msg!=null && !msg.isEmpty() && listener != null)
                        listener.onSendText(msg);
                    FZAppUtils.hideSoftInput(activity, editText);
                    editText.setCursorVisible(false);
                    return true;
                }
                return false;
            }
        });
    }

    private void initEmoji(){
        // Order matters: pages are loaded, then grids are built from them, then one dot per grid
        // view, then the pager that uses both lists.
        loadEmojis(EmojiParser.getEmojiMap(),activity);
        initEmojiGrids();
        initPointViews();
        initEmojiPager();
    }

    private void initPointViews(){
        pointViews =  new ArrayList<ImageView>();
        for(int i =0;i< pageViews.size();i++){
            ImageView imageView = new ImageView(activity);
            imageView.setBackgroundResource(R.drawable.img_emoji_point);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
            // These values are raw pixels, as LayoutParams takes them, so the dots do not scale
            // with screen density.
            layoutParams.leftMargin = 10;
            layoutParams.rightMargin = 10;
            layoutParams.width = 8;
            layoutParams.height = 8;
            pageNumLayout.addView(imageView, layoutParams);
            // The dots for the two blank padding pages are hidden, so only real grid pages show a
            // dot.
            if(i==0||i==pageViews.size()-1){
                imageView.setVisibility(View.GONE);
            }
            // Dot 1 starts highlighted to match setCurrentItem(1) in initEmojiPager.
            if(i==1){
                imageView.setBackgroundResource(R.drawable.img_emoji_pointed);
            }
            pointViews.add(imageView);
        }
    }

    private void initEmojiGrids(){
        pageViews = new ArrayList<View>();
        View nullView1 = new View(activity);
        // 设置透明背景
        nullView1.setBackgroundColor(Color.TRANSPARENT);
        pageViews.add(nullView1);
        adapters = new ArrayList<EmojiAdapter>();
        for(int i = 0; i< emojiPages.size(); i++){
            GridView view = new GridView(activity);
            EmojiAdapter adapter = new EmojiAdapter(activity, emojiPages.get(i));
            view.setAdapter(adapter);
            adapters.add(adapter);
            view.setOnItemClickListener(emojiItemClickListener);
            // Seven columns fit the 21 items of a page as exactly three rows.
            view.setNumColumns(7);
            view.setBackgroundColor(Color.TRANSPARENT);
            view.setHorizontalSpacing(1);
            view.setVerticalSpacing(1);
            view.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);// 设置拉伸模式
            view.setCacheColorHint(Color.TRANSPARENT);
            view.setSelector(new ColorDrawable(Color.TRANSPARENT));
            view.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            view.setGravity(Gravity.CENTER);
            pageViews.add(view);
        }
        View nullView2 = new View(activity);
        // 设置透明背景
        nullView2.setBackgroundColor(Color.TRANSPARENT);
        pageViews.add(nullView2);
    }

    private AdapterView.OnItemClickListener emojiItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?>parent, View view, int position,
        long id) {
            // Resolves the item through currentEmojiPage, so it depends on onPageSelected having
            // kept that index in step with the pager.
            Emoji emoji = emojiPages.get(currentEmojiPage).get(position);
            int selection =   editText.getSelectionStart();
            Editable editable = editText.getText();
            //delete button
            if(position == emojiPages.get(currentEmojiPage).size() - 1) {
                String text  = editable.toString();
                // At the start of the text the delete does nothing.
                if(selection > 0 ){
                    // Example: in "hi[smile]" with the cursor at 9, the char before it is ']' and
                    // this search finds '[' at 2, so delete(2, 9) leaves "hi".
                    int emojiStart = text.lastIndexOf("[", selection - 1);
                    // When the character before the cursor is "]", the whole bracketed code from
                    // the nearest "[" before the cursor is removed. Otherwise a
                    // single character is removed.
                    if(text.charAt(selection-1) == ']' && emojiStart >= 0) {
                        editable.delete(emojiStart, selection);
                    }else{
                        editable.delete(selection-1,selection);
                    }
                }
            }else {
                // Padding entries carry no character, so tapping an empty cell inserts nothing.
                if (emoji.getCharacter() != null) {
                    editable.insert(selection, emoji.getCharacter());
                }
            }

        }
    };

    private void initEmojiPager(){
        emojiPager.setAdapter(new EmojiViewPagerAdapter(pageViews));
        //默认滑到第二页，最后一页为空,第一页为空
        emojiPager.setCurrentItem(1);
        currentEmojiPage = 0;
        emojiPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {
            }

            @Override
            public void onPageSelected(int position) {
                int previousPage = position - 1;
                currentEmojiPage = previousPage;
                // This runs before any jump, so a blank end page may get its hidden dot
                // highlighted for a moment. The jump then highlights the right dot.
                updatePointIndicator(position);
                // Swiping onto a blank end page bounces back to the nearest real grid. The jump
                // selects that grid in turn, so currentEmojiPage ends at its index. Example: with
                // 3 grids, position 4 jumps to 3, giving index 2.
                if(position == pointViews.size() - 1 || position == 0){
                    if(position==0){
                        emojiPager.setCurrentItem(position+1);
                        pointViews.get(1).setBackgroundResource(R.drawable.img_emoji_pointed);
                    }else{
                        emojiPager.setCurrentItem(previousPage);
                        pointViews.get(previousPage).setBackgroundResource(R.drawable.img_emoji_pointed);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void loadEmojis(Map<String, String> map, Context context){
        if(map == null) return;
        try {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                String key = entry.getKey().toString();
                String name = entry.getValue().toString();
                // Looks up a drawable named by the map value in this app's package; an id of 0
                // means no such drawable, and that entry is skipped.
                int id =   context.getResources().getIdentifier(name, "drawable", context.getPackageName());
                if(id != 0){
                    Emoji emoji = new Emoji();
                    emoji.setId(id);
                    emoji.setCharacter(key);
                    emoji.setFaceName(name);
                    emojis.add(emoji);
                }
            }
            // Pages are rounded up. For example, 45 emojis give 3 pages and 40 give 2.
            int emojiPageSize = (int) Math.ceil(emojis.size() / 20.0);
            for(int i = 0;i < emojiPageSize;i++){
                emojiPages.add(buildEmojiPage(i));
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    private List<Emoji> buildEmojiPage(int pageIndex){
        // Example: 45 emojis, page 2 gives from 40 and to 60 capped to 45, so 5 emojis and then 15
        // blank fillers.
        int to = 20 * (pageIndex + 1);
        if(to > emojis.size()) to = emojis.size();
        int from = 20 * pageIndex;
        List<Emoji> pageEmojis = new ArrayList<Emoji>();
        pageEmojis.addAll(emojis.subList(from, to));
        if(pageEmojis.size() < 20){
            for(int i = pageEmojis.size(); i < 20;i++){
                pageEmojis.add(new Emoji());
            }
        }
        // A subList holds at most 20 items and padding fills it to 20, so this always appends the
        // delete entry at index 20, the last position the click listener treats as delete.
        if(pageEmojis.size() == 20){
            Emoji emoji = new Emoji();
            emoji.setId(R.drawable.btn_emoji_del_normal);
            pageEmojis.add(emoji);
        }
        return pageEmojis;
    }

    private void updatePointIndicator(int page){
        // Starts at 1 because dot 0 belongs to the leading blank page and is always hidden.
        for(int i = 1;i < pointViews.size();i++){
            if(page == i) {
                pointViews.get(i).setBackgroundResource(R.drawable.img_emoji_pointed);
            }
            else
                pointViews.get(i).setBackgroundResource(R.drawable.img_emoji_point);
        }
    }

    /**
     * Runs when the text field is touched: shows the cursor and closes the emoji and more panels,
     * so the keyboard can take their place.
     */
    private void hideAllPanels(){
        editText.setCursorVisible(true);
        expressionBtn.setBackgroundResource(R.drawable.btn_input_emoticon_selector);
        expressionBtn.setTag("no_selected");
        emojiLayout.setVisibility(View.GONE);
        moreLayout.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.audio_btn){
            // The tag "keyboard" means record mode is showing, so a click goes back to text; a
            // null tag, before the first click, goes to record mode.
            String tag = (String)(audioBtn.getTag());
            if(tag != null && tag.equals("keyboard"))
                showTextInput();
            else
                showRecordInput();
        }else if(view.getId() == R.id.expression_btn){
            toggleEmojiPanel();
        }else if(view.getId() == R.id.send_btn){
            sendText();
        }else if(view.getId() == R.id.img_btn_more){
            // The more panel and the soft keyboard are shown one at a time: opening the panel
            // hides the keyboard and closing it shows the keyboard.
            if(moreLayout.getVisibility() == View.VISIBLE){
                moreLayout.setVisibility(View.GONE);
                emojiLayout.setVisibility(View.GONE);
                FZAppUtils.showSoftInput(activity, editText);
            }else{
                FZAppUtils.hideSoftInput(activity, editText);
                moreLayout.setVisibility(View.VISIBLE);
                emojiLayout.setVisibility(View.GONE);
                // Also leaves record mode, so the text field is visible behind the panel.
                showTextInput();
            }
        }else if(view.getId() == R.id.tv_photo){
            listener.onPhotoClick();
        }else if(view.getId() == R.id.tv_camera){
            listener.onCameraClick();
        }
    }

    private void showSendButton(){
        sendBtn.setVisibility(View.VISIBLE);
        moreBtn.setVisibility(View.GONE);
    }

    private void showMoreButton(){
        sendBtn.setVisibility(View.GONE);
        moreBtn.setVisibility(View.VISIBLE);
    }


    private void showRecordInput(){
        audioBtn.setBackgroundResource(R.drawable.btn_input_keyboard_selector);
        audioBtn.setTag("keyboard");
        // The send button is hidden with the text field; the more button keeps its state, since
        // only the watcher and showTextInput change it.
        editText.setVisibility(View.GONE);
        expressionBtn.setVisibility(View.VISIBLE);
        sendBtn.setVisibility(View.GONE);
        audioRecorderView.setVisibility(View.VISIBLE);
        FZAppUtils.hideSoftInput(activity, editText);
        closeEmojiPanel();
    }


    private void showTextInput(){
        audioBtn.setBackgroundResource(R.drawable.btn_input_voice_selector);
        audioBtn.setTag("voice");
        editText.setVisibility(View.VISIBLE);
        expressionBtn.setVisibility(View.VISIBLE);
        // Restores the send or more button from the current text, since record mode had hidden the
        // send button.
        if(editText.getText() != null && ! editText.getText().toString().isEmpty())
            showSendButton();
        else
            showMoreButton();
        audioRecorderView.setVisibility(View.GONE);
    }

    private void toggleEmojiPanel(){
        String tag = (String)expressionBtn.getTag();
        // The tag "selected" marks the panel as open; closing it brings the keyboard back.
        if(tag != null && tag.equals("selected")) {
            closeEmojiPanel();
            FZAppUtils.showSoftInput(activity, editText);
        }else {
            expressionBtn.setBackgroundResource(R.drawable.btn_input_emoticon_selector);
            expressionBtn.setTag("selected");
            // The keyboard is hidden before the panel shows, so the two do not take the screen at
            // once.
            FZAppUtils.hideSoftInput(activity, editText);
            emojiLayout.setVisibility(View.VISIBLE);
        }
    }

    private void sendText(){
        String msg = editText.getText().toString();
        // The field is cleared even when the message is empty; the watcher then shows the more
        // button.
        editText.setText("");
        if(msg==null || msg.isEmpty())
            return;
        if(listener != null)
            listener.onSendText(msg);
    }


    private void closeEmojiPanel(){
        if(expressionBtn != null && emojiLayout != null){
                expressionBtn.setBackgroundResource(R.drawable.btn_input_emoticon_selector);
        }
        if(expressionBtn != null)
            expressionBtn.setTag("no_selected");
        // Hides the panel even if expressionBtn is null, so this needs emojiLayout to be set.
        emojiLayout.setVisibility(View.GONE);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if(view.getId()==R.id.content){
            hideAllPanels();
        }
        // Returning false lets the field still take the touch for focus and the keyboard.
        return false;
    }

    /**
     * Forwards the recorded-audio listener to the recorder view.
     */
    public void setAudioSendListener(AudioRecorderView.ISendAudioBtnClickListener listener){
        audioRecorderView.setSendAudioBtnClickListener(listener);
    }

    public void setInputText(SpannableString text){
        editText.setText(text);
        // Puts the caret after the new text; the watcher shows the send button when it is
        // non-empty.
        editText.setSelection(editText.length());
    }

    /**
     * onSendText gets only non-empty text; onPhotoClick and onCameraClick come from the more
     * panel.
     */
    public interface ISendBtnClickListener{
        void onSendText(String msg);
        void onPhotoClick();
        void onCameraClick();
    }
}
