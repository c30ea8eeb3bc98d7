package app.core.rules.script.expr.token;

/** The punctuation of a function call; the expression parser refuses these tokens. */
public enum Function implements TokenKind {
    LEFT_PAREN("("), RIGHT_PAREN(")"), COMMA(",");

    private final String text;

    Function(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public static boolean isFunction(TokenKind kind) {
        return kind instanceof Function;
    }
}
