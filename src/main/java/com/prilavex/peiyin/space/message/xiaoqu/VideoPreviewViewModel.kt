/*
 * Empty view model subclass that the video preview activity fetches by tag.
 */
package com.prilavex.peiyin.space.message.xiaoqu

import refactor.common.base.FZBaseMvvmViewModel

class VideoPreviewViewModel : FZBaseMvvmViewModel()
