package refactor.business.group.contract;

import refactor.common.base.FZListDataContract$View;

/**
 * Items are typed as Object, so any row type can be listed.
 */
public interface FZPersonGroupContract$View extends FZListDataContract$View<Object>{
}
