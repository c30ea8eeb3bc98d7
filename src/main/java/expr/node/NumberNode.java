/*
 * Constant node that parses a numeric literal once at construction and returns the same Number on
 * every evaluation.
 */
package expr.node;

import java.util.Map;

import org.json.JSONObject;

import app.core.rules.script.expr.token.NodeKind;
import app.core.rules.script.expr.token.TokenKind;
import app.core.rules.script.expr.node.Node;

public class NumberNode implements Node {
    private Number val;

    public NumberNode(String num) {
        // A dot selects floating point: Float first, widened to Double when the value overflows
        // Float, as "1.0e39" does. Without a dot Integer is tried and Long is taken on overflow,
        // so "3000000000" becomes a Long.
        if (num.indexOf('.') > -1) {
            val = Float.valueOf(num);
            if (Float.isInfinite(val.floatValue())) {
                val = Double.valueOf(num);
            }
        } else {
            try {
                val = Integer.valueOf(num);
            } catch (NumberFormatException ex) {
                val = Long.valueOf(num);
            }
        }
    }

    @Override
    public TokenKind getKind() {
        return NodeKind.NUMBER;
    }

    @Override
    public Object evaluate(Map<String, JSONObject> context) {
        return val;
    }

    @Override
    public String toSource() {
        return val.toString();
    }

    @Override
    public String toString() {
        return toSource();
    }
}
