/*
 * Fetches a voice verification code for a phone number from NetInterface while a progress dialog
 * shows the getting-voice-code message. loadData builds the request from the stored number and
 * type. deliverResult hands a non-null result to the listener under the tag "GetVoiceCodeTask".
 */
package com.prilavex.peiyin.login;

import android.content.Context;

import com.fz.peiyin.R;
import com.prilavex.peiyin.model.VerifyCode;
import com.prilavex.peiyin.net.NetInterface;
import com.prilavex.peiyin.net.task.OnLoadFinishListener;
import com.prilavex.peiyin.net.task.ProgressTask;

public class GetVoiceCodeTask extends ProgressTask<VerifyCode> {
  private String phoneNumber;
  private int codeType;
  private OnLoadFinishListener listener20;

  /**
   * 获取验证语音
   *
   * @param phoneNumber 电话号码
   */
  public GetVoiceCodeTask(Context context, String phoneNumber, int type, OnLoadFinishListener
          listener20) {
    super(context);
    this.phoneNumber = phoneNumber;
    this.codeType = type;
    this.listener20 = listener20;
    this.setDialogMessageRes(R.string.text_dlg_getting_voice_code);
  }

  @Override
  protected VerifyCode loadData() throws Exception {
    // Maps codeType to the two flags: 1 gives (1, 2), 0 gives (0, 1), any other value gives (0,
    // 2); the last argument is always 1.
    return NetInterface.getInstance().getVerifyCode(phoneNumber,
            codeType == 1 ? 1 : 0,
            codeType == 0 ? 1 : 2, 1);
  }

  @Override
  protected void deliverResult(VerifyCode data) {
    // A null result or a missing listener delivers nothing, so the listener is never told of a
    // failure here.
    if (data != null && listener20 != null) {
      listener20.onLoadFinished("GetVoiceCodeTask", data);
    }
  }
}
