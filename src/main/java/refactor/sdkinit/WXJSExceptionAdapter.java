/*
 * Handles Weex JavaScript exceptions only by logging each exception's toString under a fixed tag;
 * nothing is rethrown.
 */
package refactor.sdkinit;

import com.fz.lib.logger.FZLogger;

import org.apache.weex.adapter.IWXJSExceptionAdapter;
import org.apache.weex.common.WXJSExceptionInfo;

public class WXJSExceptionAdapter implements IWXJSExceptionAdapter {

    @Override
    public void onJSException(WXJSExceptionInfo wxjsExceptionInfo) {
        FZLogger.log("WXJSExceptionAdapter", "onJSException : " + wxjsExceptionInfo.toString());
    }
}
