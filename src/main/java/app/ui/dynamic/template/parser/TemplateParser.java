package app.ui.dynamic.template.parser;

import org.json.JSONObject;

import expr.node.VariableNode;

/**
 * Resolves "${path}" against data with VariableNode.lookupPath; any other value comes back as it is.
 */
public class TemplateParser {

    /** Null when lookupPath gives null (or data is null). */
    public static String parse(String value, JSONObject data) {
        if (value == null || !value.startsWith("${") || !value.endsWith("}")) return value;
        Object node = new VariableNode(null).lookupPath(value.substring(2, value.length() - 1), data);
        return node == null ? null : node.toString();
    }
}
