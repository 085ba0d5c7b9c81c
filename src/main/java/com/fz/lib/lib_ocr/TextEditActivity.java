package com.fz.lib.lib_ocr;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.lib.lib_ocr.databinding.ActivityTextEditBinding;
import com.fz.lib.lib_ocr.databinding.ViewTextEditBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * Edits the recognised lines kept in AppData: each line can be corrected or deleted (undo brings
 * it back), more pages can be scanned, and OK hands all lines to the OCRSdk listener.
 */
public class TextEditActivity extends AppCompatActivity {
    private ActivityTextEditBinding binding;
    private final WordsAdapter adapter = new WordsAdapter();

    public static void start(Context context) {
        context.startActivity(new Intent(context, TextEditActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTextEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        EventBus.getDefault().register(this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppData.getInstance().undo();
                refresh();
            }
        });
        binding.btnOcr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TextEditActivity.this, PhotoPickerDialog.class);
                intent.putExtra("INTENT_BY_EDIT", true);
                startActivity(intent);
            }
        });
        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OCRSdk.OCRSdkListener listener = OCRSdk.getInstance().getListener();
                if (listener != null) {
                    listener.onWordsResult(AppData.getInstance().getWordsCopy());
                }
                EventBus.getDefault().post(new EventFinishTextEditActivity());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        refresh();
    }

    private void refresh() {
        binding.btnCancel.setEnabled(AppData.getInstance().canUndo());
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventFinishTextEditActivity event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private class WordsAdapter extends RecyclerView.Adapter<WordHolder> {
        @NonNull
        @Override
        public WordHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new WordHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_text_edit, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull WordHolder holder, int position) {
            holder.bind(AppData.getInstance().getWords(), position);
        }

        @Override
        public int getItemCount() {
            return AppData.getInstance().getWords().size();
        }
    }

    private class WordHolder extends RecyclerView.ViewHolder implements TextWatcher {
        private final ViewTextEditBinding item;
        private WordsResult.WordInfo word;

        WordHolder(View view) {
            super(view);
            this.item = ViewTextEditBinding.bind(view);
            item.evText.addTextChangedListener(this);
            item.ivDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        AppData.getInstance().removeWord(position);
                        refresh();
                    }
                }
            });
        }

        void bind(List<WordsResult.WordInfo> words, int position) {
            word = null;
            item.tvSort.setText(String.valueOf(position + 1));
            item.evText.setText(words.get(position).words);
            word = words.get(position);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (word != null) {
                word.words = s.toString();
            }
        }
    }
}
