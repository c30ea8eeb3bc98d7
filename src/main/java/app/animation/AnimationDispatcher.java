/*
 * Wraps a delegate AnimationHandler and decides on each call whether an animation goes straight to
 * the delegate or first through a request round trip. onAnimation checks isAnimationAvailable,
 * which depends on enabled, version and extras, so those setters must be called before the request
 * path can be taken. On that path, dispatchAnimation wraps state, target and callback in a
 * DispatchRequest and sends the state's event type together with the extras. The response listener
 * calls handleResponse, which rebuilds the state with attachAnimators and hands the request to the
 * response; the request's b() then forwards the rebuilt state to the delegate.
 */
package app.animation;

import android.util.Log;

import com.bytedance.sdk.component.ou.b.c;
import com.bytedance.sdk.component.ou.g.b;
import com.bytedance.sdk.component.ou.im.g;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.template.render.AnimationEvent;
import app.ui.dynamic.template.widget.AnimationHost;

public class AnimationDispatcher implements AnimationHandler {

    /**
     * May be null, in which case forwardToDelegate and onEvent return at once and no handler is
     * reached.
     */
    private AnimationHandler delegate;
    /**
     * Sent with every dispatched request; while null, isAnimationAvailable is false and every
     * onAnimation call bypasses the request path.
     */
    private JSONObject extras;
    private String version;

    private boolean enabled = true;
    /**
     * When true, handleResponse drops each response, so dispatched animations never reach the
     * delegate.
     */
    private boolean skipEvents = false;
    public AnimationDispatcher(AnimationHandler delegate) {
        this.delegate = delegate;
    }
    /**
     * Each dispatch has its own instance, so a response animates the target and callback of the
     * dispatch that sent it.
     */
    class DispatchRequest implements com.bytedance.sdk.component.ou.im.c {

        private AnimationTarget target;

        public void setCallback(AnimationCallback callback) {
            this.callback = callback;
        }

        AnimationCallback callback;

        public void setState(AnimationState state) {
            this.state = state;
        }

        public void setTarget(AnimationTarget target) {
            this.target = target;
        }

        private AnimationState state;

        @Override
        public void b() {
            // Reads the state field at call time, which handleResponse has already replaced with
            // the result of attachAnimators.
            forwardToDelegate(state, target, callback);
        }
    }

    private void forwardToDelegate(AnimationState state, AnimationTarget target, AnimationCallback callback) {
        if (delegate == null) {
            return;
        }
        delegate.onAnimation(state, target, callback);
    }

    /**
     * Returns an empty object for a null event or on a JSONException. The host is set on state
     * only when the event is non-null.
     */
    private JSONObject buildEventJson(AnimationHost host, AnimationState state, b event) {
        try {
            JSONObject json = new JSONObject();
            if (event == null) return json;
            Map<String, String> extras = event.g();
            String eventName = event.b();
            state.setHost(host);
            json.put("type", eventName);
            // Extras are written after "type", so an extras entry keyed "type" replaces the event
            // name: an event named click with extras {type=tap} yields {"type":"tap"}.
            if (extras != null && !extras.isEmpty()) {
                for (Map.Entry<String, String> entry : extras.entrySet()) {
                    json.put(entry.getKey(), entry.getValue());
                }
            }
            return json;
        } catch (JSONException ignore) {

        }
        return new JSONObject();
    }


    private void handleResponse(DispatchRequest req, com.bytedance.sdk.component.ou.b.b response) {
        if (skipEvents) return;
        // The state is replaced before the request is passed on, so the request carries the
        // rebuilt state; attachAnimators returns the old state itself when it, the response or the
        // host is null.
        AnimationState newState = attachAnimators(req.state, response);
        req.setState(newState);
        response.b(req);
    }

    private void dispatchAnimation(AnimationState state, AnimationTarget target, AnimationCallback callback) {
        final DispatchRequest request = new DispatchRequest();
        request.setState(state);
        request.setTarget(target);
        request.setCallback(callback);

        // state must be non-null here. With no event JSON nothing is sent and the delegate is not
        // called.
        JSONObject json = state.getEventJson();
        if (json == null) {
            return;
        }
        // optString yields an empty string when the event JSON has no "type" key, so the call
        // chain still runs with an empty type.
        c.b requestBuilder = new c.b(json.optString("type"));
        requestBuilder.c(extras).b(new g() {
            @Override
            public void b(com.bytedance.sdk.component.ou.b.b response) {
                handleResponse(request, response);
            }

            @Override
            public void b(c ignored) {

            }
        }).b().b();
    }

    // Builds a new state with the event's JSON and the first linked start and end events.
    protected AnimationState attachAnimators(AnimationState oldState, com.bytedance.sdk.component.ou.b.b response) {
        if (oldState == null || response == null) return oldState;
        AnimationState newState = new AnimationState();
        AnimationHost host = oldState.getHost();
        if (host == null)
            return oldState;
        // Only extras are copied; the host reaches newState only through buildEventJson, so a null
        // event from the response leaves newState without a host and with an empty event JSON.
        newState.setExtras(oldState.getExtras());
        b event = response.of();
        JSONObject eventJson = buildEventJson(host, newState, event);
        com.bytedance.sdk.component.ou.g.g linker = com.bytedance.sdk.component.ou.g.c.INSTANCE.b(response.im());
        // Each lookup gets the host's data and a fresh empty map, and only index 0 of each result
        // list is used.
        List<b> startEvents = linker.b(event, host.getData(), new HashMap());
        newState.setEventJson(eventJson);
        if (!startEvents.isEmpty()) {
            b startEvent = startEvents.get(0);
            // A null first start event returns before the end-event lookup, so the result then has
            // neither a start nor an end state.
            if (startEvent == null) return newState;
            AnimationState startState = new AnimationState();
            JSONObject json = buildEventJson(host, startState, startEvent);
            startState.setEventJson(json);
            startState.setHost(host);
            newState.setStartState(startState);
        }
        List<b> endEvents = linker.c(event, host.getData(), new HashMap());
        if (!endEvents.isEmpty()) {
            b endEvent = endEvents.get(0);
            if (endEvent == null) return newState;
            AnimationState endState = new AnimationState();
            JSONObject json = buildEventJson(host, endState, endEvent);
            endState.setEventJson(json);
            endState.setHost(host);
            newState.setEndState(endState);
        }
        return newState;
    }


    @Override
    public void onAnimation(AnimationState state, AnimationTarget target, AnimationCallback callback) {
        if (isAnimationAvailable()) {
            dispatchAnimation(state, target, callback);
        } else {
            forwardToDelegate(state, target, callback);
        }
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setSkipEvents(boolean skipEvents) {
        this.skipEvents = skipEvents;
    }

    public void setExtras(JSONObject extras) {
        this.extras = extras;
    }

    // Needs a version whose leading number is at least 3 ("3", "3.1", "10") and event extras.
    public boolean isAnimationAvailable() {
        // The version is cut at its first non-digit before parsing: "2.9" becomes 2 and fails,
        // "v3" fails the regex before any parsing, and a leading digit run too large for an int
        // makes parseInt throw NumberFormatException.
        return enabled && version != null && version.matches("\\d+.*")
                && Integer.parseInt(version.replaceAll("\\D.*", "")) >= 3 && extras != null;
    }

    @Override
    public void onEvent(AnimationHost host, String event, AnimationEvent.AnimationInfo info) {
        if (delegate == null) {
            return;
        }
        delegate.onEvent(host, event, info);
        Log.d("UGenEvent", "onUGenEvent: ");
    }

    public void setVersion(String version) {
        this.version = version;
    }

}
