package refactor.business.message.notify;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.module.dub.notify.NotifyMessageBean;
import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.ItemNotifyMessageBinding;

import java.util.ArrayList;
import java.util.List;

import refactor.business.main.model.FZMainModel;
import refactor.business.webview.ui.FZWebViewActivity;
import refactor.common.base.FZBaseActivity;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;
import rx.subscriptions.CompositeSubscription;

/**
 * All in-app notice messages, opened from the notice window's "more"; tapping one opens its url.
 */
public class FZNewNotifyMessageActivity extends FZBaseActivity {

    private final List<NotifyMessageBean> messages = new ArrayList<>();
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private RecyclerView.Adapter<MessageHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView listView = new RecyclerView(this);
        listView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerView.Adapter<MessageHolder>() {
            @NonNull
            @Override
            public MessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ItemNotifyMessageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_notify_message, parent, false);
                return new MessageHolder(binding);
            }

            @Override
            public void onBindViewHolder(@NonNull MessageHolder holder, int position) {
                final NotifyMessageBean message = messages.get(position);
                holder.binding.setMessage(message);
                holder.binding.executePendingBindings();
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(message.getUrl())) {
                            FZWebViewActivity.createUrlJump(FZNewNotifyMessageActivity.this, message.getUrl()).start();
                        }
                    }
                });
            }

            @Override
            public int getItemCount() {
                return messages.size();
            }
        };
        listView.setAdapter(adapter);
        setContentView(listView);
        titleView.setText(R.string.notify_message_title);
        loadMessages();
    }

    private void loadMessages() {
        subscriptions.add(FZNetBaseSubscription.subscribe(new FZMainModel().getNotifyMessages(0, 20, 2),
                new FZNetBaseSubscriber<FZResponse<List<NotifyMessageBean>>>() {
                    @Override
                    public void onSuccess(FZResponse<List<NotifyMessageBean>> response) {
                        super.onSuccess(response);
                        messages.clear();
                        if (response.data != null) {
                            messages.addAll(response.data);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        subscriptions.unsubscribe();
        super.onDestroy();
    }

    static class MessageHolder extends RecyclerView.ViewHolder {
        final ItemNotifyMessageBinding binding;

        MessageHolder(ItemNotifyMessageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
