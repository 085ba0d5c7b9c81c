// Stand-in for the ChinaPay (UnionPay) mobile payment SDK (com.chinapay.mobilepayment; not served): init starts
// the SDK's state afresh, which forgets the last payment's answer.
package com.chinapay.mobilepayment.global;

import com.chinapay.mobilepayment.utils.Utils;

public class CPGlobalInfo {
    public static void init() {
        Utils.setResultInfo(null);
    }
}
