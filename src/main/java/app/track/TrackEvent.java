/*
 * Holds one tracked event's seven values, set once through the constructor and read back through
 * getters; no method in this class changes them after construction.
 */
package app.track;

public class TrackEvent {
    private long timestamp;
    private String category;
    private String label;
    private EventExtras extras;
    private EventSource source;
    private ActionType actionType;
    private long value;

    /**
     * Stores every argument as given, with no checks, so null strings, extras or source stay null;
     * TrackEventBuilder supplies defaults for any value not set.
     */
    public TrackEvent(long timestamp, String category, String label, EventExtras extras, EventSource source, ActionType actionType, long value) {
        this.timestamp = timestamp;
        this.category = category;
        this.label = label;
        this.extras = extras;
        this.source = source;
        this.actionType = actionType;
        this.value = value;
    }

    public long getValue() {
        return value;
    }

    public ActionType getActionType() {
        return actionType;
    }

    public String getCategory() {
        return category;
    }

    public EventSource getSource() {
        return source;
    }

    public EventExtras getExtras() {
        return extras;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getLabel() {
        return label;
    }
}
