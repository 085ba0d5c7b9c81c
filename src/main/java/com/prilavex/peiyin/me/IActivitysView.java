/*
 * Lets the presenter ask the view to redraw its advert list.
 */
package com.prilavex.peiyin.me;

public interface IActivitysView {

    void notifyDataChanged();

}
