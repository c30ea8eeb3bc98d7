package app.core.rules.script.expr.node;

import java.util.Map;

import org.json.JSONObject;

import app.core.rules.script.expr.token.TokenKind;

/** A node of an expression tree, or an operand/operator mark in the flat list given to the parser. */
public interface Node {
    TokenKind getKind();

    Object evaluate(Map<String, JSONObject> context);

    String toSource();
}
