/*
 * Assembles an immutable Result. create() starts a builder that describes a failure: success
 * false, code -1, no message and no values. Chained setters change these, and build() copies them
 * into a private Result whose fields are final. When no values were set, build substitutes an
 * empty ValueSet from a fresh ValueBundle, so values() does not return null in that case.
 */
package app.value;

import com.bykv.vk.openvk.api.proto.Result;
import com.bykv.vk.openvk.api.proto.ValueSet;

public class ResultBuilder {

    private boolean success;
    private int code;
    private String message;
    private ValueSet values;

    /**
     * Private, so builders come only from create().
     */
    private ResultBuilder() {
        success = false;
        code = -1;
        message = null;
        values = null;
    }

    public static final ResultBuilder create() {
        return new ResultBuilder();
    }

    public ResultBuilder setValues(ValueSet values) {
        this.values = values;
        return this;
    }

    public ResultBuilder setCode(int code) {
        this.code = code;
        return this;
    }

    public ResultBuilder setSuccess(boolean success) {
        this.success = success;
        return this;
    }

    public ResultBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    /**
     * Each call makes a new result; passing null to setValues gives the same empty set as never
     * calling it.
     */
    public Result build() {
        return new ResultImpl(success, code, message, values != null ? values : ValueBundle.create().build());
    }

    /**
     * Keeps the values captured at build time, so later setter calls on the builder do not change
     * a result already built.
     */
    private static final class ResultImpl implements Result {

        private final boolean success;
        private final int code;
        private final String message;
        private final ValueSet values;

        private ResultImpl(boolean success, int code, String message, ValueSet values) {
            this.success = success;
            this.code = code;
            this.message = message;
            this.values = values;
        }

        @Override
        public int code() {
            return code;
        }

        @Override
        public boolean isSuccess() {
            return success;
        }

        @Override
        public String message() {
            return message;
        }

        @Override
        public ValueSet values() {
            return values;
        }
    }
}
