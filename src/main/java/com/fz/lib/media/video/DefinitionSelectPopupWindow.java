package com.fz.lib.media.video;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fz.lib.media.FZMediaSDK;
import com.fz.lib.media.R;
import com.fz.lib.media.utils.FZMediaUtils;

import java.util.Map;

/**
 * Popup offering up to three definitions: standard, height and super. The standard row is always
 * filled from the map; the height and super rows are changed only when the map holds a non-null
 * entry for them.
 */
public class DefinitionSelectPopupWindow extends PopupWindow implements View.OnClickListener {
    private Context context;
    private ViewGroup heightLayout;
    private TextView heightSizeText;
    private TextView heightText;
    private DefinitionChangedListener listener;
    private DefinitionPermission permission;
    public int popupHeight;
    private ViewGroup standardLayout;
    private TextView standardSizeText;
    private TextView standardText;
    private ViewGroup superLayout;
    private TextView superSizeText;
    private TextView superText;
    private Map<FZVideoDefinition, FZVideoData> videoDataMap;
    private FZVideoView videoView;

    public interface DefinitionChangedListener {
        void onDefinitionChanged(FZVideoDefinition definition, String url);
    }

    public interface DefinitionPermission {
        boolean hasPermission(FZVideoDefinition definition);

        void requestPermission(FZVideoView videoView, FZVideoDefinition definition);
    }

    /**
     * Takes the permission check from the FZMediaSDK singleton.
     */
    public DefinitionSelectPopupWindow(Context context, FZVideoView videoView, Map<FZVideoDefinition, FZVideoData> videoDataMap, DefinitionChangedListener listener) {
        this(context, videoView, videoDataMap, FZMediaSDK.getInstance().getDefinitionPermission(), listener);
    }

    public DefinitionSelectPopupWindow(Context context, FZVideoView videoView, Map<FZVideoDefinition, FZVideoData> videoDataMap, DefinitionPermission permission, DefinitionChangedListener listener) {
        // -2 is WRAP_CONTENT width and -1 is MATCH_PARENT height. resizeForOrientation can replace
        // both later.
        super(-2, -1);
        this.context = context;
        this.videoView = videoView;
        this.videoDataMap = videoDataMap;
        this.permission = permission;
        this.listener = listener;
        initView();
    }

    private void initView() {
        View contentView = LayoutInflater.from(this.context).inflate(R.layout.fz_lib_media_popup_definition, null);
        setContentView(contentView);
        this.standardLayout = (ViewGroup) contentView.findViewById(R.id.mLayoutStandard);
        this.standardLayout.setOnClickListener(this);
        this.heightLayout = (ViewGroup) contentView.findViewById(R.id.mLayoutHeight);
        this.heightLayout.setOnClickListener(this);
        this.superLayout = (ViewGroup) contentView.findViewById(R.id.mLayoutSuper);
        this.superLayout.setOnClickListener(this);
        this.standardText = (TextView) contentView.findViewById(R.id.mTvStandard);
        this.standardSizeText = (TextView) contentView.findViewById(R.id.mTvStandardSize);
        // The map must hold a non-null STANDARD entry, otherwise construction throws
        // NullPointerException.
        this.standardSizeText.setText("(" + ((FZVideoData) this.videoDataMap.get(FZVideoDefinition.STANDARD)).size + ")");
        this.heightText = (TextView) contentView.findViewById(R.id.mTvHeight);
        this.heightSizeText = (TextView) contentView.findViewById(R.id.mTvHeightSize);
        this.superText = (TextView) contentView.findViewById(R.id.mTvSuper);
        this.superSizeText = (TextView) contentView.findViewById(R.id.mTvSuperSize);
        // Visibility 0 is View.VISIBLE. Keys that are absent or mapped to null leave their row as
        // the layout inflated it.
        for (Map.Entry<FZVideoDefinition, FZVideoData> entry : this.videoDataMap.entrySet()) {
            if (entry.getKey() == FZVideoDefinition.HEIGHT && entry.getValue() != null) {
                this.heightLayout.setVisibility(0);
                this.heightSizeText.setText("(" + ((FZVideoData) entry.getValue()).size + ")");
            } else if (entry.getKey() == FZVideoDefinition.SUPER && entry.getValue() != null) {
                this.superLayout.setVisibility(0);
                this.superSizeText.setText("(" + ((FZVideoData) entry.getValue()).size + ")");
            }
        }
        // Focusable plus outside-touchable lets a touch outside the popup dismiss it. Colour 0 is
        // fully transparent, so only the content view's own background shows.
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * Resets all six labels to -1 (opaque white), then paints only the chosen row in lib_media_c1.
     * A null or unmatched definition leaves every row white.
     */
    public void highlightDefinition(FZVideoDefinition videoDefinition) {
        this.standardText.setTextColor(-1);
        this.standardSizeText.setTextColor(-1);
        this.heightText.setTextColor(-1);
        this.heightSizeText.setTextColor(-1);
        this.superText.setTextColor(-1);
        this.superSizeText.setTextColor(-1);
        if (videoDefinition == FZVideoDefinition.STANDARD) {
            this.standardText.setTextColor(this.context.getResources().getColor(R.color.lib_media_c1));
            this.standardSizeText.setTextColor(this.context.getResources().getColor(R.color.lib_media_c1));
        } else if (videoDefinition == FZVideoDefinition.HEIGHT) {
            this.heightText.setTextColor(this.context.getResources().getColor(R.color.lib_media_c1));
            this.heightSizeText.setTextColor(this.context.getResources().getColor(R.color.lib_media_c1));
        } else if (videoDefinition == FZVideoDefinition.SUPER) {
            this.superText.setTextColor(this.context.getResources().getColor(R.color.lib_media_c1));
            this.superSizeText.setTextColor(this.context.getResources().getColor(R.color.lib_media_c1));
        }
    }

    /**
     * 1 matches Configuration.ORIENTATION_PORTRAIT: 160dp wide and popupHeight tall. popupHeight
     * is 0 unless the caller assigns it first. Any other value gives 200dp wide and MATCH_PARENT
     * height.
     */
    public void resizeForOrientation(int orientation) {
        if (orientation == 1) {
            setWidth(FZMediaUtils.dp2px(this.context, 160));
            setHeight(this.popupHeight);
            return;
        }
        setWidth(FZMediaUtils.dp2px(this.context, 200));
        setHeight(-1);
    }

    /**
     * Standard and height forward their url without a check. Super is gated by the permission.
     * When it is denied, only requestPermission runs and the listener is not called. Every branch
     * dismisses the popup.
     */
    @Override
    public void onClick(View v) {
        FZVideoData data;
        if (v == this.standardLayout) {
            data = (FZVideoData) this.videoDataMap.get(FZVideoDefinition.STANDARD);
            this.listener.onDefinitionChanged(FZVideoDefinition.STANDARD, data.url);
            dismiss();
        } else if (v == this.heightLayout) {
            data = (FZVideoData) this.videoDataMap.get(FZVideoDefinition.HEIGHT);
            this.listener.onDefinitionChanged(FZVideoDefinition.HEIGHT, data.url);
            dismiss();
        } else if (v == this.superLayout) {
            FZVideoDefinition definition = FZVideoDefinition.SUPER;
            // Permission is checked at click time, so a grant made after construction takes
            // effect. The permission must be non-null here.
            if (this.permission.hasPermission(definition)) {
                data = (FZVideoData) this.videoDataMap.get(FZVideoDefinition.SUPER);
                this.listener.onDefinitionChanged(definition, data.url);
            } else {
                this.permission.requestPermission(this.videoView, definition);
            }
            dismiss();
        }
    }
}
