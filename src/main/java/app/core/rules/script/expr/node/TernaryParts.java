package app.core.rules.script.expr.node;

/** A "condition ? then : else" node as the parser assembles it. */
public interface TernaryParts extends Node {
    void setCondition(Node condition);

    void setThenBranch(Node thenBranch);

    void setElseBranch(Node elseBranch);
}
