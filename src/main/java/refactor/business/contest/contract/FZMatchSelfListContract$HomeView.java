/*
 * Empty host interface with no methods, so implementing it adds no obligations.
 */
package refactor.business.contest.contract;

public interface FZMatchSelfListContract$HomeView {
}
