// Stand-in for the ChinaPay (UnionPay) mobile payment SDK's pay screen (com.chinapay.mobilepayment; not served).
// There is no payment service here: the screen answers every order unpaid, as the user cancelling it (code
// 9802), and closes.
package com.chinapay.mobilepayment.activity;

import android.app.Activity;
import android.os.Bundle;

import com.chinapay.mobilepayment.global.ResultInfo;
import com.chinapay.mobilepayment.utils.Utils;

public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setResultInfo(new ResultInfo("9802", "cancelled"));
        finish();
    }
}
