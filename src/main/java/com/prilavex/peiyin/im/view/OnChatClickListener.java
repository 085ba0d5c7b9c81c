/*
 * Callbacks that a chat message view raises for user actions, one method per action. Every method
 * receives the ImMessage that was acted on, except onLinkClick, which gets the tapped link's URL
 * and title instead. Implementers must supply all of them, since the interface declares no default
 * methods.
 */
package com.prilavex.peiyin.im.view;

import com.prilavex.peiyin.im.ImMessage;

public interface OnChatClickListener {
    void onAvatarClick(ImMessage imMessage);
    void onContentClick(ImMessage imMessage);
    void onResendClick(ImMessage imMessage);
    void onDeleteClick(ImMessage imMessage);
    void onPlayClick(ImMessage imMessage);
    void onImageClick(ImMessage imMessage);
    void onCopyClick(ImMessage imMessage);
    void onForwardClick(ImMessage imMessage);
    void onRetryClick(ImMessage imMessage);
    void onShareClick(ImMessage imMessage);
    void onReplyClick(ImMessage imMessage);
    void onCollectClick(ImMessage imMessage);
    void onReportClick(ImMessage imMessage);
    void onLinkClick(String url, String title);
    void onLongClick(ImMessage imMessage);
    void onUserClick(ImMessage imMessage);
    void onCancelClick(ImMessage imMessage);
    void onRecallClick(ImMessage imMessage);
    void onItemClick(ImMessage imMessage);
    void onStatusClick(ImMessage imMessage);
    void onMenuClick(ImMessage imMessage);
}
