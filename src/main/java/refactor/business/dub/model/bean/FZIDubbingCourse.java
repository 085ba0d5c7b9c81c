package refactor.business.dub.model.bean;

/**
 * A course that can be dubbed.
 */
public interface FZIDubbingCourse {
}
