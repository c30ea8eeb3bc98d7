/*
 * Tests ExpressionParser.parse, which takes a flat list of nodes plus the source text and a
 * length, and the tree it returns. The tokens helper builds that list from space-separated words.
 * This lets the tests cover precedence, associativity, numeric widening, ternaries over JSON
 * paths, null and number equality, truthiness and malformed lists without going through text
 * tokenizing. Evaluation reads variables from the JSONObject that eval stores under "default_key"
 * in the context map.
 */
package expr.parse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;

import app.core.rules.script.FunctionRegistry;
import app.core.rules.script.expr.node.Node;
import app.core.rules.script.expr.token.Function;
import app.core.rules.script.expr.token.Operator;
import expr.node.FunctionNode;
import expr.node.KeywordNode;
import expr.node.NumberNode;
import expr.node.OperatorTokenNode;
import expr.node.StringNode;
import expr.node.TokenNode;
import expr.node.VariableNode;

public class ExpressionParserTest {

    // Space-separated words to the flat node list a caller hands to parse.
    private static List<Node> tokens(String src) {
        List<Node> nodes = new ArrayList<>();
        // The label lets a word that matched an operator skip the literal checks below and move on
        // to the next word.
        next:
        for (String w : src.split(" ")) {
            // Operator symbols are checked first and must match the whole word, so "-1" falls
            // through to the number pattern and becomes one NumberNode.
            for (Operator op : Operator.values()) {
                if (op.getSymbol().equals(w)) {
                    nodes.add(new TokenNode(op));
                    continue next;
                }
            }
            // Quoted words lose their first and last character. Words cannot hold spaces, and
            // anything else, including a path such as a.b[1].c, becomes one VariableNode.
            if (w.matches("-?[0-9.]+")) nodes.add(new NumberNode(w));
            else if (w.startsWith("'")) nodes.add(new StringNode(w.substring(1, w.length() - 1)));
            else if (w.matches("(?i)true|false|null")) nodes.add(new KeywordNode(w));
            else nodes.add(new VariableNode(w));
        }
        return nodes;
    }

    private static Node parse(String src) {
        // The whole source and its length go along with the list; the malformed-list test shows an
        // error message cut from that source.
        return ExpressionParser.parse(tokens(src), src, src.length());
    }

    private static Object eval(String src, String json) throws Exception {
        Map<String, JSONObject> context = Collections.singletonMap("default_key", new JSONObject(json));
        return parse(src).evaluate(context);
    }

    @Test
    public void parsesAndEvaluatesFlatList() throws Exception {
        // 7 and not 9, so * is applied before +; the result is an Integer.
        assertEquals(7, eval("1 + 2 * 3", "{}"));
    }

    @Test
    public void precedenceAndLeftAssociativity() throws Exception {
        // 0 only when grouped as (2 - 1) - 1; grouping from the right would give 2.
        assertEquals(0, eval("2 - 1 - 1", "{}"));
        assertEquals("2-1-1", parse("2 - 1 - 1").toSource());
        // Left to right gives (20 / 4) % 2 = 5 % 2 = 1, whereas 20 / (4 % 2) would divide by zero.
        assertEquals(1, eval("20 / 4 % 2", "{}"));
        // Arithmetic binds tighter than comparison: 2 > 1.
        assertEquals(true, eval("1 + 1 > 3 - 2 * 1", "{}"));
        // && binds tighter than ||
        assertEquals(true, eval("true || false && false", "{}"));
        // Integer widens to Long, Float and Double as in Java
        assertEquals(3000000001L, eval("3000000000 + 1", "{}"));
        // The literal 2.0 yields a Float, so the result is 2.5f, while the JSON 5.0 in the next
        // line is a Double.
        assertEquals(2.5f, eval("5 / 2.0", "{}"));
        assertEquals(2.5, eval("n / 2", "{\"n\":5.0}"));
    }

    @Test
    public void ternaryReadsPathAndBindsLoosest() throws Exception {
        String src = "a.b[1].c == 'x' ? 10 : 20";
        // b[1] is the second array element. In the second JSON its c is "y", so the else branch
        // gives 20.
        assertEquals(10, eval(src, "{\"a\":{\"b\":[{},{\"c\":\"x\"}]}}"));
        assertEquals(20, eval(src, "{\"a\":{\"b\":[{\"c\":\"x\"},{\"c\":\"y\"}]}}"));
        // Branches are full expressions: n=4 gives 4 + 1 = 5.
        assertEquals(5, eval("n > 1 ? n + 1 : 0", "{\"n\":4}"));
        // a ternary in the else branch nests there
        assertEquals(1, eval("n > 1 ? 1 : n > 0 ? 2 : 3", "{\"n\":4}"));
        // a null condition (missing operand of >) yields null
        assertNull(eval("n > 1 ? 1 : 0", "{}"));
    }

    @Test
    public void nullAndNumberEquality() throws Exception {
        String src = "x != null && y > 3";
        assertEquals(true, eval(src, "{\"x\":1,\"y\":4}"));
        assertEquals(false, eval(src, "{\"x\":null,\"y\":4}"));
        // > is strict, so y=3 makes the whole condition false.
        assertEquals(false, eval(src, "{\"x\":1,\"y\":3}"));
        // A missing key reads as null, so x == null is true and x == 1 is false.
        assertEquals(true, eval("x == null", "{}"));
        assertEquals(false, eval("x == 1", "{}"));
        // by value across Integer, Long, Float and Double; "1" is not 1
        assertEquals(true, eval("n == 3", "{\"n\":3.0}"));
        // 3000000000 is beyond the Integer range, so a Long is compared by value with the Double
        // 3.0E9.
        assertEquals(true, eval("n == 3000000000", "{\"n\":3.0E9}"));
        assertEquals(true, eval("n == 0.1", "{\"n\":0.1}"));
        assertEquals(false, eval("n == 1", "{\"n\":\"1\"}"));
        assertEquals(true, eval("n <= 2.5 && n >= 2", "{\"n\":2}"));
    }

    @Test
    public void logicUsesTruthiness() throws Exception {
        // only null, false and negative numbers are falsy; 0 and '' are truthy
        assertEquals(true, eval("0 && ''", "{}"));
        // -1 is falsy and missing reads as null, so || gives false.
        assertEquals(false, eval("-1 || missing", "{}"));
        // The result is the Boolean true, not the deciding operand 'no'.
        assertEquals(true, eval("false || 'no'", "{}"));
    }

    @Test
    public void refusesMalformedLists() {
        // LEFT_PAREN is inserted between f and 1, because the tokens helper has no word for it.
        List<Node> withCall = tokens("f 1");
        withCall.add(1, new OperatorTokenNode(Function.LEFT_PAREN));
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> ExpressionParser.parse(withCall, "f(1", 2));
        // The source "f(1" comes with length 2, and the message is its first two characters.
        assertEquals("f(", e.getMessage());
        // Two operands with no operator throw IllegalStateException, while a second operator where
        // an operand belongs throws IllegalArgumentException.
        assertThrows(IllegalStateException.class, () -> parse("1 2"));
        assertThrows(IllegalArgumentException.class, () -> parse("1 + * 2"));
        // A trailing operator, and "n 1 : 2", which has no ?, both throw IllegalStateException.
        assertThrows(IllegalStateException.class, () -> parse("1 +"));
        assertThrows(IllegalStateException.class, () -> parse("n 1 : 2"));
    }

    @Test
    public void functionNodeCallsRegisteredFunctionWithDefaultObject() throws Exception {
        // Registers pick in FunctionRegistry for the rest of the run. Its lambda reads the key
        // named by its first argument from the data object, here the default_key JSON, where k is
        // 41.
        FunctionRegistry.register("pick", (data, args) -> data.opt((String) args[0]));
        FunctionNode call = new FunctionNode("pick");
        call.setArguments(new Node[]{new StringNode("k")});
        List<Node> nodes = tokens("+ 1");
        // The FunctionNode, with its arguments already set, stands for pick('k') in front of + 1.
        // The length 13 is that of the whole text "pick('k') + 1".
        nodes.add(0, call);
        Node tree = ExpressionParser.parse(nodes, "pick('k') + 1", 13);
        assertEquals(42, tree.evaluate(Collections.singletonMap("default_key", new JSONObject("{\"k\":41}"))));
        // The spaces of the given source are gone, since toSource rebuilds pick('k')+1 from the
        // tree.
        assertEquals("pick('k')+1", tree.toSource());
    }
}
