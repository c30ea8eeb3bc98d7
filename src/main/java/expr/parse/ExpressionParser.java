/*
 * Turns a flat list of operand and operator nodes into one expression tree. parse rejects
 * Function-kind nodes, then reduceByPrecedence replaces operand-operator-operand runs with binary
 * nodes, one priority level at a time from 5 down to 1. foldTernary then nests the remaining ? and
 * : tokens into ternary nodes, and anything but a single leftover node throws
 * IllegalStateException. isTruthy separately maps an evaluated value to a boolean.
 */
package expr.parse;

import expr.node.AddNode;
import expr.node.AndNode;
import expr.node.BinaryNode;
import expr.node.DivideNode;
import expr.node.EqualNode;
import expr.node.GreaterEqualNode;
import expr.node.GreaterThanNode;
import expr.node.LessEqualNode;
import expr.node.LessThanNode;
import expr.node.MinusNode;
import expr.node.ModNode;
import expr.node.MultiplyNode;
import expr.node.NotEqualNode;
import expr.node.OrNode;
import expr.node.TernaryNode;
import app.core.rules.script.expr.node.Node;
import app.core.rules.script.expr.node.TernaryParts;
import app.core.rules.script.expr.token.Function;
import app.core.rules.script.expr.token.Operator;

import java.util.Deque;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class ExpressionParser {
    // Collapses "condition ? then : else" sequences into ternary nodes, from the right, so a
    // ternary in an else branch nests there: a ? b : c ? d : e is a ? b : (c ? d : e).
    private static Deque<Node> foldTernary(Deque<Node> tokens) {
        Deque<Node> result = new LinkedList<>();
        for (Iterator<Node> it = tokens.descendingIterator(); it.hasNext(); ) {
            Node token = it.next();
            // A "?" at the head means the current token is the condition. The three nodes
            // after the "?" must be the then branch, ":" and the else branch, each already
            // reduced to a single node.
            if (!result.isEmpty() && result.peekFirst().getKind() == Operator.QUESTION) {
                result.pollFirst();
                Node thenBranch = result.pollFirst();
                // Any token other than ":" in this position, as in a ? b c, throws
                // IllegalStateException.
                if (result.pollFirst().getKind() != Operator.COLON) {
                    throw new IllegalStateException();
                }
                Node elseBranch = result.pollFirst();
                TernaryParts ternary = new TernaryNode();
                ternary.setCondition(token);
                ternary.setThenBranch(thenBranch);
                ternary.setElseBranch(elseBranch);
                // The built ternary goes back at the head, where it can become the else branch of
                // a ternary further left.
                result.addFirst(ternary);
            } else {
                result.addFirst(token);
            }
        }
        return result;
    }

    /**
     * Maps the operator's kind to the matching binary node and attaches both operands. An Operator
     * with no case here, such as QUESTION or COLON, throws UnsupportedOperationException naming
     * the kind.
     */
    private static Node makeBinaryNode(Node left, Node operator, Node right) {
        BinaryNode binary;
        switch ((Operator) operator.getKind()) {
            case MINUS:
                binary = new MinusNode();
                break;
            case PLUS:
                binary = new AddNode();
                break;
            case DIVISION:
                binary = new DivideNode();
                break;
            case MULTI:
                binary = new MultiplyNode();
                break;
            case MOD:
                binary = new ModNode();
                break;
            case EQ:
                binary = new EqualNode();
                break;
            case NOT_EQ:
                binary = new NotEqualNode();
                break;
            case GT:
                binary = new GreaterThanNode();
                break;
            case LT:
                binary = new LessThanNode();
                break;
            case GT_EQ:
                binary = new GreaterEqualNode();
                break;
            case LT_EQ:
                binary = new LessEqualNode();
                break;
            case DOUBLE_AMP:
                binary = new AndNode();
                break;
            case DOUBLE_BAR:
                binary = new OrNode();
                break;
            default:
                throw new UnsupportedOperationException(operator.getKind().toString());
        }
        binary.setLeft(left);
        binary.setRight(right);
        return binary;
    }

    public static Node parse(List<Node> nodes, String source, int pos) {
        rejectReservedTokens(nodes, source, pos);
        Deque<Node> reduced = reduceByPrecedence(nodes, source, pos);
        Deque<Node> tokens = foldTernary(reduced);
        // Adjacent operands, as in a b, leave more than one node and fail here.
        if (tokens.size() != 1) {
            throw new IllegalStateException();
        }
        return tokens.getFirst();
    }

    // Builds binary nodes one priority level at a time, from 5 down to 1.
    private static Deque<Node> reduceByPrecedence(List<Node> nodes, String source, int pos) {
        // The list is copied, so the caller's list is left unchanged.
        Deque<Node> stack = new LinkedList<>(nodes);
        int priority = 5;
        while (priority >= 1) {
            Deque<Node> reduced = new LinkedList<>();
            for (Node node : stack) {
                // Scanning left to right, an operator of the current priority waiting at the tail
                // is combined with the operand before it and the current node. Equal-priority
                // operators therefore group from the left, so a - b - c becomes (a - b) - c, and
                // higher priorities, reduced first, bind tighter.
                if (!reduced.isEmpty() && Operator.isOperator(reduced.peekLast().getKind())
                        && ((Operator) reduced.peekLast().getKind()).getPriority() == priority) {
                    Node operator = reduced.pollLast();
                    Node left = reduced.pollLast();
                    // Two operators in a row, as in a + * b, throw IllegalArgumentException
                    // carrying the source up to pos.
                    if (Operator.isOperator(left.getKind()) || Operator.isOperator(node.getKind())) {
                        throw new IllegalArgumentException(source.substring(0, pos));
                    }
                    node = makeBinaryNode(left, operator, node);
                }
                reduced.addLast(node);
            }
            stack = reduced;
            priority--;
        }
        return stack;
    }

    /**
     * Null, Boolean false and any Number whose float value is below zero are false, so -1 gives
     * false while 0 and 0.5 give true. Every other value, strings included, is true.
     */
    public static boolean isTruthy(Object value) {
        if (value == null) return false;
        if (value instanceof Boolean && !((Boolean) value)) return false;
        return (!(value instanceof Number) || !(((Number) value).floatValue() < 0.0f));
    }

    private static void rejectReservedTokens(List<Node> nodes, String source, int pos) {
        for (Node node : nodes) {
            // A Function kind, the kind an OperatorTokenNode carries, is not accepted in an
            // expression and stops the parse.
            if (Function.isFunction(node.getKind())) {
                // The message is the input up to pos, so pos must lie within source.
                throw new IllegalArgumentException(source.substring(0, pos));
            }
        }
    }
}
