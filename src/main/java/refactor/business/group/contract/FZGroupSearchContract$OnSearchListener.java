/*
 * Callback with one method that receives the key of a search.
 */
package refactor.business.group.contract;

public interface FZGroupSearchContract$OnSearchListener {

    void onSearch(String key);

}
