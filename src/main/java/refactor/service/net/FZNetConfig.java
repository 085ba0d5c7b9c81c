package refactor.service.net;

public class FZNetConfig {

    public static String escapeUnicode(String input) {
        if (input == null) {
            return "null";
        }
        input = input.replace("\n", "");
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < input.length(); i++) {
            char c = input.charAt(i);

            if ((c > 31) && (c < 127)) {
                b.append(c);
            } else {
                b.append(String.format("\\u%04x", (int) c));
            }
        }
        return b.toString();
    }
}
