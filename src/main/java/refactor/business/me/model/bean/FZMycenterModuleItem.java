/*
 * Wraps one my-center module bean as a list item.
 */
package refactor.business.me.model.bean;

public class FZMycenterModuleItem {

    public FZMycenterWrapper.MyCenterModuleBean module;
}
