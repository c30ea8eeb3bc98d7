/*
 * Tests left >= right: true when compare returns 0 or more, false when negative, null when either
 * operand is null.
 */
package expr.node;

import java.util.Map;

import org.json.JSONObject;

import app.core.rules.script.expr.token.Operator;

public class GreaterEqualNode extends BinaryNode {

    public GreaterEqualNode() {
        super(Operator.GT_EQ);
    }

    @Override
    public Object evaluate(Map<String, JSONObject> context) {
        Integer c = compare(context);
        return c == null ? null : c >= 0;
    }
}
