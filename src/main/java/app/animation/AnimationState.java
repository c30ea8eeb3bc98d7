/*
 * A plain mutable holder for one animation request: whoever starts an animation fills it through
 * the setters, and a handler reads the host, event JSON and extras back.
 */
package app.animation;

import org.json.JSONObject;

import app.ui.dynamic.template.widget.AnimationHost;

/** One animation request: its node, event JSON, extras and the linked start and end states. */
public class AnimationState {
    private AnimationHost host;
    private JSONObject eventJson;
    private JSONObject extras;
    /**
     * Start and end states link to other AnimationState objects by reference, so a change made to
     * a linked state shows through this one.
     */
    private AnimationState startState;
    private AnimationState endState;

    public AnimationHost getHost() { return host; }

    public void setHost(AnimationHost host) { this.host = host; }

    public JSONObject getEventJson() { return eventJson; }

    public void setEventJson(JSONObject eventJson) { this.eventJson = eventJson; }

    public JSONObject getExtras() { return extras; }

    public void setExtras(JSONObject extras) { this.extras = extras; }

    public void setStartState(AnimationState startState) { this.startState = startState; }

    public void setEndState(AnimationState endState) { this.endState = endState; }
}
