/*
 * Constant node for a string literal; evaluation returns the stored text regardless of the
 * context.
 */
package expr.node;

import java.util.Map;

import org.json.JSONObject;

import app.core.rules.script.expr.token.NodeKind;
import app.core.rules.script.expr.token.TokenKind;
import app.core.rules.script.expr.node.Node;

public class StringNode implements Node {
    private final String val;

    public StringNode(String value) {
        val = value;
    }

    @Override
    public TokenKind getKind() {
        return NodeKind.STRING;
    }

    @Override
    public Object evaluate(Map<String, JSONObject> context) {
        return val;
    }

    @Override
    public String toSource() {
        // The raw value is wrapped in single quotes as is, so abc prints as 'abc'.
        return "\'" + val + "\'";
    }

    @Override
    public String toString() {
        return toSource();
    }
}
