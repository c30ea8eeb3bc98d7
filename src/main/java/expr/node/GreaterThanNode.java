package expr.node;

import java.util.Map;

import org.json.JSONObject;

import app.core.rules.script.expr.token.Operator;

/**
 * Tests left > right: true only for a positive compare result, so equal operands give false; a
 * null operand gives null.
 */
public class GreaterThanNode extends BinaryNode {

    public GreaterThanNode() {
        super(Operator.GT);
    }

    @Override
    public Object evaluate(Map<String, JSONObject> context) {
        Integer c = compare(context);
        return c == null ? null : c > 0;
    }
}
