package expr.node;

import java.util.Map;
import java.util.function.DoubleBinaryOperator;
import java.util.function.LongBinaryOperator;

import org.json.JSONObject;

import app.core.rules.script.expr.parser.util.NumberComparator;
import app.core.rules.script.expr.token.NodeKind;
import app.core.rules.script.expr.token.Operator;
import app.core.rules.script.expr.token.TokenKind;
import app.core.rules.script.expr.node.Node;

public abstract class BinaryNode implements Node {
    protected final Operator operator;
    protected Node left;
    protected Node right;

    protected BinaryNode(Operator operator) {
        this.operator = operator;
    }

    public void setLeft(Node left) {
        this.left = left;
    }

    public void setRight(Node right) {
        this.right = right;
    }

    @Override
    public TokenKind getKind() {
        // A built node is a value, never an operator mark left for a lower level.
        return NodeKind.OPERATOR_RESULT;
    }

    // Numbers widen as in Java: Double, else Float, else Long, else Integer. A null operand yields
    // null; any other non-number fails the cast.
    protected Object arithmetic(Map<String, JSONObject> context, LongBinaryOperator whole,
                                DoubleBinaryOperator real) {
        Number a = (Number) left.evaluate(context);
        Number b = (Number) right.evaluate(context);
        if (a == null || b == null) return null;
        if (a instanceof Double || b instanceof Double) {
            return real.applyAsDouble(a.doubleValue(), b.doubleValue());
        }
        if (a instanceof Float || b instanceof Float) {
            return (float) real.applyAsDouble(a.floatValue(), b.floatValue());
        }
        long result = whole.applyAsLong(a.longValue(), b.longValue());
        return a instanceof Long || b instanceof Long ? (Object) result : (Object) (int) result;
    }

    // NumberComparator's order of the two operands, or null when either is null.
    protected Integer compare(Map<String, JSONObject> context) {
        Number a = (Number) left.evaluate(context);
        Number b = (Number) right.evaluate(context);
        if (a == null || b == null) return null;
        return NumberComparator.compare(a, b);
    }

    @Override
    public String toSource() {
        // Joined without parentheses or spaces, like TernaryNode.
        return left.toSource() + operator.getSymbol() + right.toSource();
    }

    @Override
    public String toString() {
        return toSource();
    }
}
