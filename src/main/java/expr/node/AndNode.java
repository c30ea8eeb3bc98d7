package expr.node;

import java.util.Map;

import org.json.JSONObject;

import expr.parse.ExpressionParser;
import app.core.rules.script.expr.token.Operator;

public class AndNode extends BinaryNode {

    public AndNode() {
        super(Operator.DOUBLE_AMP);
    }

    @Override
    public Object evaluate(Map<String, JSONObject> context) {
        // The right side is evaluated only when the left is truthy.
        return ExpressionParser.isTruthy(left.evaluate(context))
                && ExpressionParser.isTruthy(right.evaluate(context));
    }
}
