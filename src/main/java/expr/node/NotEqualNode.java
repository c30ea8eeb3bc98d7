/*
 * Evaluates both operands and returns the negation of the equality rules: two nulls give false and
 * one null gives true. Numbers compare through NumberComparator and everything else through
 * equals.
 */
package expr.node;

import java.util.Map;

import org.json.JSONObject;

import app.core.rules.script.expr.parser.util.NumberComparator;
import app.core.rules.script.expr.token.Operator;

public class NotEqualNode extends BinaryNode {

    public NotEqualNode() {
        super(Operator.NOT_EQ);
    }

    @Override
    public Object evaluate(Map<String, JSONObject> context) {
        Object a = left.evaluate(context);
        Object b = right.evaluate(context);
        if (a == null && b == null) return Boolean.FALSE;
        if (a == null && b != null) return Boolean.TRUE;
        if (a != null && b == null) return Boolean.TRUE;
        boolean eq = (a instanceof Number && b instanceof Number) ?
                NumberComparator.isEqual((Number) a, (Number) b) : a.equals(b);
        return !eq;
    }
}
