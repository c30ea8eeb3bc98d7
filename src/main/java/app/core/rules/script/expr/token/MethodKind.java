/*
 * One token kind, METHOD, standing for a method call.
 */
package app.core.rules.script.expr.token;

public enum MethodKind implements TokenKind {
    METHOD
}
