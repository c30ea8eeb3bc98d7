/*
 * Constant node for the keywords true, false and null, matched without regard to case; any other
 * word is rejected with IllegalArgumentException, and evaluation ignores the context.
 */
package expr.node;

import java.util.Map;

import org.json.JSONObject;

import app.core.rules.script.expr.token.NodeKind;
import app.core.rules.script.expr.token.TokenKind;
import app.core.rules.script.expr.node.Node;

public class KeywordNode implements Node {
    private final Object keywordValue;

    public KeywordNode(String keyword) {
        if (keyword.equalsIgnoreCase("true")) {
            keywordValue = Boolean.TRUE;
        } else if (keyword.equalsIgnoreCase("false")) {
            keywordValue = Boolean.FALSE;
        } else if (keyword.equalsIgnoreCase("null")) {
            keywordValue = null;
        } else {
            throw new IllegalArgumentException();
        }
    }

    @Override
    public TokenKind getKind() {
        return NodeKind.CONSTANT;
    }

    @Override
    public Object evaluate(Map<String, JSONObject> context) {
        return keywordValue;
    }

    @Override
    public String toSource() {
        // Booleans print in lower case and null in upper case, so the keyword "True" prints as
        // true and "null" prints as NULL.
        return keywordValue != null ? keywordValue.toString() : "NULL";
    }

    @Override
    public String toString() {
        return "KeywordNode [keywordValue=" + keywordValue + "]";
    }
}
