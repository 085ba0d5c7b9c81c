package refactor.business.main.home.contract;

/**
 * The home page (course and show sub-pages) as the course-module presenter is bound to it.
 */
public interface FZHomeContract {

    interface View {
    }
}
