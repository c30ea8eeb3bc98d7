package app.core.rules.script;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/** The functions an expression may call, by name. */
public class FunctionRegistry {

    /** A callable function: gets the "default_key" data object and the evaluated arguments. */
    public interface ScriptFunction {
        Object call(JSONObject data, Object[] args);
    }

    private static final Map<String, ScriptFunction> FUNCTIONS = new ConcurrentHashMap<>();

    public static void register(String name, ScriptFunction function) {
        FUNCTIONS.put(name, function);
    }

    public static ScriptFunction find(String name) {
        return FUNCTIONS.get(name);
    }
}
