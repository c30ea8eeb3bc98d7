/*
 * Conditional node that ExpressionParser builds from a condition and two branch nodes passed
 * through the setters. All three must be set before evaluate or toSource is called.
 */
package expr.node;

import java.util.Map;

import org.json.JSONObject;

import app.core.rules.script.expr.token.NodeKind;
import app.core.rules.script.expr.token.TokenKind;
import app.core.rules.script.expr.node.Node;
import app.core.rules.script.expr.node.TernaryParts;

public class TernaryNode implements TernaryParts {
    private Node elseBranch;
    private Node condition;
    private Node thenBranch;

    @Override
    public void setElseBranch(Node elseBranch) {
        this.elseBranch = elseBranch;
    }

    @Override
    public void setCondition(Node condition) {
        this.condition = condition;
    }

    @Override
    public void setThenBranch(Node thenBranch) {
        this.thenBranch = thenBranch;
    }

    @Override
    public TokenKind getKind() {
        return NodeKind.OPERATOR_RESULT;
    }

    @Override
    public Object evaluate(Map<String, JSONObject> context) {
        Object conditionValue = condition.evaluate(context);
        // A null condition yields null without evaluating either branch. Otherwise only the chosen
        // branch is evaluated, so the other branch's lookups and calls never run.
        if (conditionValue == null) return null;
        Node branch = ((Boolean) conditionValue) ? thenBranch : elseBranch;
        return branch.evaluate(context);
    }

    @Override
    public String toSource() {
        // Prints without spaces or parentheses, e.g. a?b:c.
        return condition.toSource() + "?" + thenBranch.toSource() + ":" + elseBranch.toSource();
    }

    @Override
    public String toString() {
        return toSource();
    }
}
