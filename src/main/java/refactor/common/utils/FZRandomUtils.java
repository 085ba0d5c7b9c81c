package refactor.common.utils;

public class FZRandomUtils {

    /** length random letters and digits. */
    public static String randomString(int length) {
        return FZStringUtils.getRandomString(length);
    }
}
