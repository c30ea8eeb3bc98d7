package expr.node;

import java.util.Map;

import org.json.JSONObject;

import app.core.rules.script.expr.token.Operator;

public class DivideNode extends BinaryNode {

    public DivideNode() {
        super(Operator.DIVISION);
    }

    @Override
    public Object evaluate(Map<String, JSONObject> context) {
        // Whole numbers divide as in Java: truncated, and by zero throws ArithmeticException.
        return arithmetic(context, (a, b) -> a / b, (a, b) -> a / b);
    }
}
