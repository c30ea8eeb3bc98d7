/*
 * Collects event values through chained setters, each returning the same builder, and turns them
 * into a TrackEvent with build(); any value never set keeps the default below.
 */
package app.track;

public class TrackEventBuilder {
    /**
     * Defaults when a setter is never called: zero timestamp and value, empty category and label,
     * the NO_VALUE extras and source, and CLICK as the action.
     */
    private long timestamp = 0;
    private String category = "";
    private String label = "";
    private EventExtras extras = EventExtras.NO_VALUE;
    private EventSource source = EventSource.NO_VALUE;
    private ActionType actionType = ActionType.CLICK;
    private long value = 0;

    /**
     * Makes a fresh event from the current values on each call; the builder is not reset, so it
     * can be reused and later setter calls affect only later builds.
     */
    public TrackEvent build() {
        return new TrackEvent(timestamp, category, label, extras, source, actionType, value);
    }

    public TrackEventBuilder setActionType(ActionType actionType) {
        this.actionType = actionType;
        return this;
    }

    public TrackEventBuilder setCategory(String category) {
        this.category = category;
        return this;
    }

    public TrackEventBuilder setExtras(EventExtras extras) {
        this.extras = extras;
        return this;
    }

    public TrackEventBuilder setValue(long value) {
        this.value = value;
        return this;
    }

    public TrackEventBuilder setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }


    public TrackEventBuilder setLabel(String label) {
        this.label = label;
        return this;
    }

    public TrackEventBuilder setSource(EventSource source) {
        this.source = source;
        return this;
    }
}
