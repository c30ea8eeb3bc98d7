/*
 * Placeholder for an Operator token in the flat list the parser reduces. Its kind is the operator,
 * which the parser reads for priority and to choose a binary node. evaluate throws because only
 * the node built from it is evaluated.
 */
package expr.node;

import java.util.Map;

import org.json.JSONObject;

import app.core.rules.script.expr.token.Operator;
import app.core.rules.script.expr.token.TokenKind;
import app.core.rules.script.expr.node.Node;

public class TokenNode implements Node {
    private final Operator token;

    public TokenNode(Operator token) {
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
        return token.getSymbol();
    }

    @Override
    public String toString() {
        return toSource();
    }
}
