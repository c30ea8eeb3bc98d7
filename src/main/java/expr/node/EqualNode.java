/*
 * Evaluates both operands and yields a Boolean: two nulls are equal, and a null against a value is
 * not.
 */
package expr.node;

import java.util.Map;

import org.json.JSONObject;

import app.core.rules.script.expr.parser.util.NumberComparator;
import app.core.rules.script.expr.token.Operator;

public class EqualNode extends BinaryNode {

    public EqualNode() {
        super(Operator.EQ);
    }

    @Override
    public Object evaluate(Map<String, JSONObject> context) {
        Object a = left.evaluate(context);
        Object b = right.evaluate(context);
        if (a == null && b == null) return Boolean.TRUE;
        if (a == null && b != null) return Boolean.FALSE;
        if (a != null && b == null) return Boolean.FALSE;
        // Numbers go through NumberComparator because equals is false across types, as with
        // Integer 1 and Long 1; anything else uses equals, so "1" never equals 1.
        if (a instanceof Number && b instanceof Number) {
            return NumberComparator.isEqual((Number) a, (Number) b);
        }
        return a.equals(b);
    }
}
