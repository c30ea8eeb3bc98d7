/*
 * Node for a named function call. Evaluation computes each argument subtree in order, records the
 * name and values in a FunctionCall, and invokes the FunctionRegistry entry for the name with the
 * context's "default_key" object and those values; toSource prints name(arg,...).
 */
package expr.node;

import app.core.rules.script.FunctionRegistry;
import app.core.rules.script.expr.FunctionCall;

import java.util.Map;

import org.json.JSONObject;

import app.core.rules.script.expr.token.MethodKind;
import app.core.rules.script.expr.token.TokenKind;
import app.core.rules.script.expr.node.Node;

public class FunctionNode implements Node {
    private FunctionCall call;
    private Node[] arguments;
    private String name;

    public FunctionNode(String name) {
        this.name = name;
    }

    /**
     * The array is used as given, and its length fixes how many values the function receives.
     */
    public void setArguments(Node[] args) {
        arguments = args;
    }

    @Override
    public TokenKind getKind() {
        return MethodKind.METHOD;
    }

    @Override
    public Object evaluate(Map<String, JSONObject> context) {
        // A new FunctionCall replaces the field on every evaluation, so it reflects only the
        // latest call.
        call = new FunctionCall();
        call.setName(name);
        Object[] params = new Object[arguments.length];
        for (int i = 0; i < arguments.length; i++) {
            // A null slot is skipped and its value stays null.
            if (arguments[i] != null) {
                params[i] = arguments[i].evaluate(context);
            }
        }
        call.setArguments(params);
        return FunctionRegistry.find(name).call(context.get("default_key"), params);
    }

    @Override
    public String toSource() {
        StringBuilder buf = new StringBuilder();
        buf.append(name).append("(");
        if (arguments != null && arguments.length > 0) {
            for (int i = 0; i < arguments.length; i++) {
                // Arguments are separated by commas, and a null slot, which evaluates to null,
                // prints as null: "f(a,null)".
                if (i > 0) buf.append(",");
                buf.append(arguments[i] == null ? "null" : arguments[i].toSource());
            }
        }
        buf.append(")");
        return buf.toString();
    }
}
