/*
 * Shows a popup with standard, height and super rows built from a definition-to-video-data map,
 * each row showing its entry's size in parentheses. The height and super rows are made visible
 * only for non-null entries. Tapping a row reports that definition and its url to a
 * DefinitionChangedListener and closes the popup. The super row first asks a DefinitionPermission,
 * and when it is denied the video view goes to requestPermission instead. The constructor inflates
 * and binds every view, so highlightDefinition and resizeForOrientation can be called at any time
 * afterwards.
 */
package com.fz.lib.media.video;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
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
 * Serves as the click listener for all three row layouts, so onClick tells the rows apart by view
 * identity.
 */
public class DefinitionSelectPopupWindow extends PopupWindow implements View.OnClickListener {
    private Context context;
    private ViewGroup heightLayout;
    private TextView heightSizeText;
    private TextView heightText;
    /**
     * Called from onClick before dismiss, but not when the super row is denied.
     */
    private DefinitionChangedListener listener;
    /**
     * Consulted only when the super row is tapped, and it is called there without a null check.
     */
    private DefinitionPermission permission;
    /**
     * Height that resizeForOrientation applies in portrait; assign it before that call.
     */
    public int popupHeight;
    private ViewGroup standardLayout;
    private TextView standardSizeText;
    private TextView standardText;
    private ViewGroup superLayout;
    private TextView superSizeText;
    private TextView superText;
    /**
     * Read once when the size labels are built and again on every click, so later changes to this
     * map reach onClick but not the labels.
     */
    private Map<FZVideoDefinition, FZVideoData> videoDataMap;
    private FZVideoView videoView;

    /**
     * The caller implements this to switch playback to the url of the chosen definition.
     */
    public interface DefinitionChangedListener {
        void onDefinitionChanged(FZVideoDefinition definition, String url);
    }

    /**
     * hasPermission gates the super row; when it returns false, requestPermission receives the
     * video view and the definition, and the listener is not called.
     */
    public interface DefinitionPermission {
        boolean hasPermission(FZVideoDefinition definition);

        void requestPermission(FZVideoView videoView, FZVideoDefinition definition);
    }

    /**
     * Uses the SDK-wide DefinitionPermission, which onClick calls directly whenever super is
     * tapped.
     */
    public DefinitionSelectPopupWindow(Context context, FZVideoView videoView, Map<FZVideoDefinition, FZVideoData> videoDataMap, DefinitionChangedListener listener) {
        this(context, videoView, videoDataMap, FZMediaSDK.getInstance().getDefinitionPermission(), listener);
    }

    public DefinitionSelectPopupWindow(Context context, FZVideoView videoView, Map<FZVideoDefinition, FZVideoData> videoDataMap, DefinitionPermission permission, DefinitionChangedListener listener) {
        // resizeForOrientation can replace both sizes later.
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.context = context;
        this.videoView = videoView;
        this.videoDataMap = videoDataMap;
        this.permission = permission;
        this.listener = listener;
        // Runs last because it reads videoDataMap and registers this object as the click listener,
        // so every field must already be set.
        initView();
    }

    private void initView() {
        // Inflated with no parent, so the root view's layout attributes give way to the window
        // sizes set by the popup.
        View contentView = LayoutInflater.from(this.context).inflate(R.layout.fz_lib_media_popup_definition, null);
        setContentView(contentView);
        this.standardLayout = contentView.findViewById(R.id.mLayoutStandard);
        this.standardLayout.setOnClickListener(this);
        this.heightLayout = contentView.findViewById(R.id.mLayoutHeight);
        this.heightLayout.setOnClickListener(this);
        this.superLayout = contentView.findViewById(R.id.mLayoutSuper);
        this.superLayout.setOnClickListener(this);
        this.standardText = contentView.findViewById(R.id.mTvStandard);
        this.standardSizeText = contentView.findViewById(R.id.mTvStandardSize);
        // Precondition: the map holds a non-null STANDARD entry, because its size is read here
        // without a check; a size of "12M" shows as "(12M)".
        this.standardSizeText.setText("(" + this.videoDataMap.get(FZVideoDefinition.STANDARD).size + ")");
        this.heightText = contentView.findViewById(R.id.mTvHeight);
        this.heightSizeText = contentView.findViewById(R.id.mTvHeightSize);
        this.superText = contentView.findViewById(R.id.mTvSuper);
        this.superSizeText = contentView.findViewById(R.id.mTvSuperSize);
        // Keys that are absent or mapped to null leave their row as the layout inflated it.
        for (Map.Entry<FZVideoDefinition, FZVideoData> entry : this.videoDataMap.entrySet()) {
            if (entry.getKey() == FZVideoDefinition.HEIGHT && entry.getValue() != null) {
                this.heightLayout.setVisibility(View.VISIBLE);
                this.heightSizeText.setText("(" + entry.getValue().size + ")");
            } else if (entry.getKey() == FZVideoDefinition.SUPER && entry.getValue() != null) {
                this.superLayout.setVisibility(View.VISIBLE);
                this.superSizeText.setText("(" + entry.getValue().size + ")");
            }
        }
        // Focusable plus outside-touchable lets a touch outside the popup dismiss it. The
        // transparent background lets only the content view's own background show.
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Resets all six labels to white, then paints only the chosen row in lib_media_c1.
     * A null or unmatched definition leaves every row white.
     */
    public void highlightDefinition(FZVideoDefinition videoDefinition) {
        this.standardText.setTextColor(Color.WHITE);
        this.standardSizeText.setTextColor(Color.WHITE);
        this.heightText.setTextColor(Color.WHITE);
        this.heightSizeText.setTextColor(Color.WHITE);
        this.superText.setTextColor(Color.WHITE);
        this.superSizeText.setTextColor(Color.WHITE);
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
     * Portrait: 160dp wide and popupHeight tall. popupHeight is 0 unless the caller assigns it
     * first. Any other value gives 200dp wide and MATCH_PARENT height.
     */
    public void resizeForOrientation(int orientation) {
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            setWidth(FZMediaUtils.dp2px(this.context, 160));
            setHeight(this.popupHeight);
            return;
        }
        setWidth(FZMediaUtils.dp2px(this.context, 200));
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onClick(View v) {
        FZVideoData data;
        if (v == this.standardLayout) {
            data = this.videoDataMap.get(FZVideoDefinition.STANDARD);
            // The STANDARD and HEIGHT entries must be non-null here, because their url is read
            // directly; the listener runs before the popup closes.
            this.listener.onDefinitionChanged(FZVideoDefinition.STANDARD, data.url);
            dismiss();
        } else if (v == this.heightLayout) {
            data = this.videoDataMap.get(FZVideoDefinition.HEIGHT);
            this.listener.onDefinitionChanged(FZVideoDefinition.HEIGHT, data.url);
            dismiss();
        } else if (v == this.superLayout) {
            FZVideoDefinition definition = FZVideoDefinition.SUPER;
            // On denial the listener is skipped, so playback keeps its current definition while
            // requestPermission takes over with the video view.
            if (this.permission.hasPermission(definition)) {
                data = this.videoDataMap.get(FZVideoDefinition.SUPER);
                this.listener.onDefinitionChanged(definition, data.url);
            } else {
                this.permission.requestPermission(this.videoView, definition);
            }
            // The popup closes on both branches, including after a permission request.
            dismiss();
        }
    }
}
