package refactor.business.main.model.bean;

/**
 * Something shown by its picture (a medal, a sign-in prize).
 */
public interface FZImageInterface {

    String getPicUrl();
}
