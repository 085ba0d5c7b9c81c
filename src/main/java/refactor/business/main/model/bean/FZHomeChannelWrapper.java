package refactor.business.main.model.bean;

import java.util.List;

import refactor.common.base.FZBean;

/**
 * The home row of channel entries.
 */
public class FZHomeChannelWrapper implements FZBean {

    public List<FZHomeWrapper.Channel> channels;
}
