package refactor.common.base;

/**
 * Marker for the app's data beans (network and UI models). Beans that travel in intents also
 * implement Serializable themselves.
 */
public interface FZBean {
}
