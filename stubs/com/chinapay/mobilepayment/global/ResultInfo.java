// Stand-in for the ChinaPay (UnionPay) mobile payment SDK (com.chinapay.mobilepayment; a vendor SDK, not served):
// the answer of the last payment, a response code and its text.
package com.chinapay.mobilepayment.global;

public class ResultInfo {
    private final String respCode;
    private final String respDesc;

    public ResultInfo(String respCode, String respDesc) {
        this.respCode = respCode;
        this.respDesc = respDesc;
    }

    public String getRespCode() {
        return respCode;
    }

    public String getRespDesc() {
        return respDesc;
    }
}
