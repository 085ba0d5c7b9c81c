/*
 * Holds an app id together with its SDK ticket string; both stay null until assigned.
 */
package refactor.business.data.javabean;

import com.fz.module.common.data.IKeep;

public class WxAuthTicket implements IKeep {
    public String appId;
    public String sdk_ticket;
}
