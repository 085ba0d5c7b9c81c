package refactor.business.main.dialog.event;

/**
 * Posted when the content-generating dialog finishes on its own. Its type alone is the signal.
 */
public class FZGenerateFinish {
}
package refactor.business.main.dialog.event;

/**
 * The generate-content dialog finished on its own and closed. Its type alone is the signal.
 */
public class FZGenerateFinish {
}
