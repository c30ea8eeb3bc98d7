/*
 * Adds via BinaryNode.arithmetic: Integer 2 + 3 gives Integer 5, 2 + 3.5 gives Double 5.5, a null
 * operand gives null.
 */
package expr.node;

import java.util.Map;

import org.json.JSONObject;

import app.core.rules.script.expr.token.Operator;

public class AddNode extends BinaryNode {

    public AddNode() {
        super(Operator.PLUS);
    }

    @Override
    public Object evaluate(Map<String, JSONObject> context) {
        return arithmetic(context, (a, b) -> a + b, (a, b) -> a + b);
    }
}
