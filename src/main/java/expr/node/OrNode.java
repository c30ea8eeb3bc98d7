package expr.node;

import java.util.Map;

import org.json.JSONObject;

import expr.parse.ExpressionParser;
import app.core.rules.script.expr.token.Operator;

public class OrNode extends BinaryNode {

    public OrNode() {
        super(Operator.DOUBLE_BAR);
    }

    @Override
    public Object evaluate(Map<String, JSONObject> context) {
        // The right side is evaluated only when the left is not truthy.
        return ExpressionParser.isTruthy(left.evaluate(context))
                || ExpressionParser.isTruthy(right.evaluate(context));
    }
}
