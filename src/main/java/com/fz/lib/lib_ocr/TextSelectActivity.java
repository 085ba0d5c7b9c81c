package com.fz.lib.lib_ocr;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fz.lib.lib_ocr.databinding.ActivityTextSelectBinding;
import com.hjq.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Map;

/**
 * Shows a photo, has its text recognised (OCRSdk.recognize) and lays each recognised line over the
 * photo where it was found; tapping a line selects it. OK adds the selected lines as a new page to
 * AppData and opens the editor, or, when started from the editor (byEdit), returns to it.
 */
public class TextSelectActivity extends AppCompatActivity {
    private static final String KEY_IMAGE_PATH = "image_path";
    private static final String KEY_BY_EDIT = "INTENT_BY_EDIT";
    private static final int SELECTED_COLOR = 0x663F8CFF;
    private static final int UNSELECTED_COLOR = 0x33000000;

    private ActivityTextSelectBinding binding;
    private final ArrayList<WordsResult.WordInfo> words = new ArrayList<>();
    private final ArrayList<TextView> wordViews = new ArrayList<>();

    public static void start(Context context, String imagePath, boolean byEdit) {
        Intent starter = new Intent(context, TextSelectActivity.class);
        starter.putExtra(KEY_IMAGE_PATH, imagePath);
        starter.putExtra(KEY_BY_EDIT, byEdit);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTextSelectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        EventBus.getDefault().register(this);

        String imagePath = getIntent().getStringExtra(KEY_IMAGE_PATH);
        Bitmap bitmap = imagePath == null ? null : BitmapFactory.decodeFile(imagePath);
        if (bitmap != null) {
            binding.imgBg.setImageBitmap(bitmap);
        }
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.btnSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < words.size(); i++) {
                    setSelected(i, true);
                }
            }
        });
        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
        if (imagePath != null) {
            recognize(imagePath);
        }
    }

    private void recognize(String imagePath) {
        binding.imgScaningBg.setVisibility(View.VISIBLE);
        OCRSdk.getInstance().recognize(this, imagePath, new OCRSdk.OCRScanListener() {
            @Override
            public void onError(String error) {
                binding.imgScaningBg.setVisibility(View.GONE);
                ToastUtils.show(getString(R.string.lib_ocr_recognize_failed, error));
            }

            @Override
            public void onWordsResult(ArrayList<WordsResult.WordInfo> wordInfos) {
                binding.imgScaningBg.setVisibility(View.GONE);
                showWords(wordInfos);
            }

            @Override
            public void onEvent(String eventName, Map<String, Object> params) {
                OCRSdk.OCRSdkListener listener = OCRSdk.getInstance().getListener();
                if (listener != null) {
                    listener.onEvent(eventName, params);
                }
            }
        });
    }

    /** Places each line over the photo (both in layoutRoot), scaled and offset as the photo is drawn (its image matrix). */
    private void showWords(ArrayList<WordsResult.WordInfo> wordInfos) {
        words.clear();
        words.addAll(wordInfos);
        float[] drawn = new float[9];
        binding.imgBg.getImageMatrix().getValues(drawn);
        float scale = drawn[Matrix.MSCALE_X];
        for (int i = 0; i < words.size(); i++) {
            WordsResult.WordInfo word = words.get(i);
            TextView view = new TextView(this);
            view.setText(word.words);
            view.setTextColor(Color.TRANSPARENT);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    Math.max(1, (int) (word.location.width * scale)), Math.max(1, (int) (word.location.height * scale)));
            params.leftMargin = (int) (drawn[Matrix.MTRANS_X] + word.location.left * scale);
            params.topMargin = (int) (drawn[Matrix.MTRANS_Y] + word.location.top * scale);
            final int index = i;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelected(index, !words.get(index).isSelecte);
                }
            });
            binding.layoutRoot.addView(view, params);
            wordViews.add(view);
            setSelected(i, false);
        }
    }

    private void setSelected(int index, boolean selected) {
        words.get(index).isSelecte = selected;
        wordViews.get(index).setBackgroundColor(selected ? SELECTED_COLOR : UNSELECTED_COLOR);
    }

    private void confirm() {
        ArrayList<WordsResult.WordInfo> selected = new ArrayList<>();
        for (WordsResult.WordInfo word : words) {
            if (word.isSelecte) {
                selected.add(word);
            }
        }
        if (selected.isEmpty()) {
            ToastUtils.show(R.string.lib_ocr_select_text_first);
            return;
        }
        AppData.getInstance().addPageWords(selected);
        if (!getIntent().getBooleanExtra(KEY_BY_EDIT, false)) {
            TextEditActivity.start(this);
        }
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventFinishTextSelecteActivity event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
