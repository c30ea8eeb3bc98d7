package app.ui.dynamic.template.parser;

import org.json.JSONObject;

/**
 * Resolves "${a.b}" against data by walking its keys; any other value comes back as it is.
 */
public class TemplateParser {

    /** Null when the path leads nowhere (or data is null). */
    public static String parse(String value, JSONObject data) {
        if (value == null || !value.startsWith("${") || !value.endsWith("}")) return value;
        Object node = data;
        for (String key : value.substring(2, value.length() - 1).split("\\.")) {
            if (!(node instanceof JSONObject)) return null;
            node = ((JSONObject) node).opt(key);
        }
        return node == null ? null : node.toString();
    }
}
