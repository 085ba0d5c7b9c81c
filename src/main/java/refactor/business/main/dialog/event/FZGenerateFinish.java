package refactor.business.main.dialog.event;

/**
 * The generate-content dialog finished on its own and closed. Its type alone is the signal.
 */
public class FZGenerateFinish {
}
