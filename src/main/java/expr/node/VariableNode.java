/*
 * Reads a dotted path such as a.b[2].c from the JSON object stored under "default_key" in the
 * context. lookupPath splits the path on dots, and lookupSegments resolves one segment per
 * recursive call.
 */
package expr.node;

import android.text.TextUtils;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.core.rules.script.expr.token.NodeKind;
import app.core.rules.script.expr.token.TokenKind;
import app.core.rules.script.expr.node.Node;

public class VariableNode implements Node {
    private final String literal;

    public VariableNode(String literal) {
        this.literal = literal;
    }

    // Resolves one path segment, which may be "key" or "key[index]"; string values are parsed as JSON to go deeper.
    private Object lookupSegments(String[] segments, int pos, JSONObject node) {
        if (segments != null && segments.length > 0) {
            if (pos >= segments.length || node == null) return null;
            Object value;
            String seg = segments[pos];
            int open = seg.indexOf("[");
            int close = seg.indexOf("]");
            // A segment without a bracket pair is a plain key. "b[2]" reads index 2 of the array
            // under b, and a non-array value or an out-of-range index gives null.
            if (open < 0 || close < 0 || open > close) {
                value = node.opt(seg);
            } else {
                String key = seg.substring(0, open);
                int idx;
                try {
                    // A non-numeric index such as b[x] gives null.
                    idx = Integer.parseInt(seg.substring(open + 1, close));
                } catch (NumberFormatException ex) {
                    ex.printStackTrace();
                    return null;
                }
                Object arr = node.opt(key);
                value = arr instanceof JSONArray ? ((JSONArray) arr).opt(idx) : null;
            }
            // The last segment's value is returned as found, even when it is a string of JSON
            // text.
            if (pos == segments.length - 1) return value;
            // A middle string is parsed as JSON: with {"a":"{\"b\":1}"}, the path a.b gives 1.
            // Text that does not parse returns the string itself and ignores the later segments.
            // Other non-object middle values give null.
            if (value instanceof String) {
                try {
                    return lookupSegments(segments, pos + 1, new JSONObject((String) value));
                } catch (JSONException ex) {
                    ex.printStackTrace();
                    return value;
                }
            }
            if (value instanceof JSONObject) {
                return lookupSegments(segments, pos + 1, (JSONObject) value);
            }
        }
        return null;
    }

    public Object lookupPath(String path, JSONObject json) {
        if (TextUtils.isEmpty(path)) return null;
        String[] segments = path.split("\\.");
        return lookupSegments(segments, 0, json);
    }

    @Override
    public TokenKind getKind() {
        return NodeKind.VARIABLE;
    }

    @Override
    public Object evaluate(Map<String, JSONObject> context) {
        // A null or empty context gives null.
        if (context == null || context.size() <= 0) return null;
        JSONObject root = context.get("default_key");
        Object result = lookupPath(literal, root);
        // JSONObject.NULL becomes Java null so that comparison nodes treat a JSON null as null.
        if (result == JSONObject.NULL) return null;
        return result;
    }

    @Override
    public String toSource() {
        return literal;
    }

    @Override
    public String toString() {
        return "VariableNode [literals=" + literal + "]";
    }
}
