package app.template.render;

import java.util.Map;

/** Render events handed to renderers. */
public class RenderEvents {

    /** The field values an event carries. */
    public static class AnimationEventInfo {
        private final Map<String, String> values;

        public AnimationEventInfo(Map<String, String> values) {
            this.values = values;
        }

        public Map<String, String> getValues() {
            return values;
        }
    }
}
