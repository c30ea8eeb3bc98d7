package app.core.rules.script.expr;

/** The name and evaluated arguments of one function call. */
public class FunctionCall {
    private String name;
    private Object[] arguments;

    public void setName(String name) {
        this.name = name;
    }

    public void setArguments(Object[] arguments) {
        this.arguments = arguments;
    }
}
