package com.prilavex.peiyin.view;

public interface onButtonClickDelAttention {
    void onConfirm(int position);

    void onCancel();
}
