package app.core.rules.script.expr.token;

/** What a node stands for: an operand kind, an operator, call punctuation or a method call. */
public interface TokenKind {
}
