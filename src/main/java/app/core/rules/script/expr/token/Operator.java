package app.core.rules.script.expr.token;

/**
 * Binary operators with their priority (higher binds tighter): 5 multiplicative, 4 additive,
 * 3 comparison and equality, 2 "&&", 1 "||". The ternary marks lie below 1, so no binary fold takes them.
 */
public enum Operator implements TokenKind {
    MULTI("*", 5), DIVISION("/", 5), MOD("%", 5),
    PLUS("+", 4), MINUS("-", 4),
    EQ("==", 3), NOT_EQ("!=", 3), GT(">", 3), LT("<", 3), GT_EQ(">=", 3), LT_EQ("<=", 3),
    DOUBLE_AMP("&&", 2), DOUBLE_BAR("||", 1),
    QUESTION("?", 0), COLON(":", 0);

    private final String symbol;
    private final int priority;

    Operator(String symbol, int priority) {
        this.symbol = symbol;
        this.priority = priority;
    }

    public String getSymbol() {
        return symbol;
    }

    public int getPriority() {
        return priority;
    }

    public static boolean isOperator(TokenKind kind) {
        return kind instanceof Operator;
    }
}
