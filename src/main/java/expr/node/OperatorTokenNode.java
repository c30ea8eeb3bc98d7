/*
 * Placeholder that carries a Function token in the flat token list. Its kind is the token itself
 * and it prints the token's text, but evaluate throws UnsupportedOperationException, so it only
 * serves to identify and print the token.
 */
package expr.node;

import java.util.Map;

import org.json.JSONObject;

import app.core.rules.script.expr.token.Function;
import app.core.rules.script.expr.token.TokenKind;
import app.core.rules.script.expr.node.Node;

public class OperatorTokenNode implements Node {
    private Function token;

    public OperatorTokenNode(Function token) {
        this.token = token;
    }

    @Override
    public TokenKind getKind() {
        return token;
    }

    @Override
    public Object evaluate(Map<String, JSONObject> context) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String toSource() {
        return token.getText();
    }

    @Override
    public String toString() {
        return toSource();
    }
}
