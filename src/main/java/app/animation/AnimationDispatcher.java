package app.animation;

import android.util.Log;

import com.bytedance.sdk.component.ou.b.c;
import com.bytedance.sdk.component.ou.g.b;
import com.bytedance.sdk.component.ou.im.g;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import app.template.render.AnimationEvent;
import app.ui.dynamic.template.widget.AnimationHost;

/**
 * Wraps a delegate handler. When isAnimationAvailable holds, animations go out through an event
 * request first; otherwise they go straight to the delegate.
 */
public class AnimationDispatcher implements AnimationHandler {

    private volatile DispatchRequest request;
    private AnimationHandler delegate;
    private JSONObject extras;
    private String version;

    private boolean enabled = true;
    private boolean skipEvents = false;
    public AnimationDispatcher(AnimationHandler delegate) {
        this.delegate = delegate;
    }
    /**
     * One instance is shared by every dispatch of its dispatcher. Each dispatch overwrites all
     * three fields, so it only carries the latest call's values.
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
            // Uses whatever state, target and callback are stored at the moment it runs, not the
            // values present when it was created.
            forwardToDelegate(state, target, callback);
        }
    }

    private void forwardToDelegate(AnimationState state, AnimationTarget target, AnimationCallback callback) {
        // With no delegate, the animation and its callback are dropped without notice.
        if (delegate == null) {
            return;
        }
        delegate.onAnimation(state, target, callback);
    }

    /**
     * Returns an empty object for a null event or on a JSONException. The host is set on builder
     * only when the event is non-null.
     */
    private JSONObject buildEventJson(AnimationHost host, AnimationState builder, b event) {
        try {
            JSONObject json = new JSONObject();
            if (event == null) return json;
            Map<String, String> extras = event.g();
            String eventName = event.b();
            builder.setHost(host);
            json.put("type", eventName);
            if (extras != null && !extras.isEmpty()) {
                Set<Map.Entry<String, String>> entries = extras.entrySet();
                // Extras are written after "type", so an extra keyed "type" replaces the event
                // name. A null value removes its key.
                for (Map.Entry<String, String> entry : entries) {
                    json.put(entry.getKey(), entry.getValue());
                }
            }
            return json;
        } catch (JSONException ignore) {

        }
        return new JSONObject();
    }


    private void handleResponse(com.bytedance.sdk.component.ou.b.b v) {
        // While skipEvents is set, responses are ignored and the stored state stays as it was.
        if (skipEvents) return;
        final DispatchRequest req = getOrCreateRequest();
        // attachAnimators hands back the old state unchanged when it, the response or its host is
        // null.
        AnimationState newState = attachAnimators(req.state, v);
        req.setState(newState);
        v.b(req);
    }

    private void dispatchAnimation(AnimationState state, AnimationTarget alTarget, AnimationCallback callback) {
        if (request == null) {
            request = getOrCreateRequest();
        }
        request.setState(state);
        request.setTarget(alTarget);
        request.setCallback(callback);

        // state must be non-null here. With no event JSON nothing is sent and the delegate is not
        // called, yet the request already holds the new fields.
        JSONObject json = state.getEventJson();
        if (json == null) {
            return;
        }
        c.b gvb = new c.b(json.optString("type"));
        gvb.c(extras).b(new g() {
            @Override
            public void b(com.bytedance.sdk.component.ou.b.b v) {
                handleResponse(v);
            }

            @Override
            public void b(c ignored) {

            }
        }).b().b();
    }

    private DispatchRequest getOrCreateRequest() {
        DispatchRequest rq = request;
        if (rq != null) {
            return rq;
        }
        // Double-checked creation on the volatile field. The lock is the class object, so it is
        // shared by every dispatcher instance.
        synchronized (DispatchRequest.class) {
            if (request != null) {
                return request;
            }
            request = new DispatchRequest();
        }
        return request;
    }

    // Builds a new state with the event's JSON and the first linked start and end events.
    protected AnimationState attachAnimators(AnimationState oldState, com.bytedance.sdk.component.ou.b.b v) {
        if (oldState == null || v == null) return oldState;
        AnimationState builder = new AnimationState();
        AnimationHost host = oldState.getHost();
        if (host == null)
            return oldState;
        builder.setExtras(oldState.getExtras());
        b event = v.of();
        JSONObject eventJson = buildEventJson(host, builder, event);
        com.bytedance.sdk.component.ou.g.g linker = com.bytedance.sdk.component.ou.g.c.INSTANCE.b(v.im());
        // Only the first start event and the first end event are used. Each lookup gets a fresh
        // empty map.
        List<b> startEvents = linker.b(event, host.getData(), new HashMap());
        builder.setEventJson(eventJson);
        if (!startEvents.isEmpty()) {
            b mb = startEvents.get(0);
            // A null first start event returns here, before end events are looked up at all.
            if (mb == null) return builder;
            AnimationState startState = new AnimationState();
            JSONObject json = buildEventJson(host, startState, mb);
            startState.setEventJson(json);
            startState.setHost(host);
            builder.setStartState(startState);
        }
        List<b> endEvents = linker.c(event, host.getData(), new HashMap());
        if (!endEvents.isEmpty()) {
            b mb = endEvents.get(0);
            if (mb == null) return builder;
            AnimationState endState = new AnimationState();
            JSONObject json = buildEventJson(host, endState, mb);
            endState.setEventJson(json);
            endState.setHost(host);
            builder.setEndState(endState);
        }
        return builder;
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

    // Needs a version of at least "3" (compared as strings) and event extras.
    public boolean isAnimationAvailable() {
        // Example: "3".compareTo("10") is positive, so "10" fails this check, while "4" and "3.1"
        // pass.
        return enabled && version != null && "3".compareTo(version) <= 0 && extras != null;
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
