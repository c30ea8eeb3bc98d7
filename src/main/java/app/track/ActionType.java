/*
 * Kinds of tracked user action; CLICK is the only one.
 */
package app.track;

public enum ActionType {
    CLICK
}
