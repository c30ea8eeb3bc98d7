/*
 * Operand kinds an expression node may report through getKind().
 */
package app.core.rules.script.expr.token;

public enum NodeKind implements TokenKind {
    STRING, NUMBER, CONSTANT, VARIABLE, OPERATOR_RESULT
}
