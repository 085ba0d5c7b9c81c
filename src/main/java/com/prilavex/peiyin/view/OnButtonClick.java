/*
 * Callback pair reporting a positive or a negative button press.
 */
package com.prilavex.peiyin.view;

public interface OnButtonClick
{
    void onPositive();
    void onNegative();
}
