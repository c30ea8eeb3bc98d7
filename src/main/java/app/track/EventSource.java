/*
 * Source option for tracked events; NO_VALUE is its only constant.
 */
package app.track;

public enum EventSource {
    NO_VALUE
}
