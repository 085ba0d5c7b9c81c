package aptintent.lib;

/**
 * Copies the extras of a screen's intent into its fields; one generated *_Binder a screen.
 */
public interface Binder<T> {
    void bind(T target);
}
