/*
 * Extras option for tracked events; NO_VALUE is its only constant.
 */
package app.track;

public enum EventExtras {
    NO_VALUE
}
