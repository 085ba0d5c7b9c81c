/*
 * Screen ViewModel built on FZBaseMvvmViewModel, adding no members of its own.
 */
package refactor.business.dubarchives;

import refactor.common.base.FZBaseMvvmViewModel;

public class DubArchivesViewModel2 extends FZBaseMvvmViewModel {
}
