/*
 * Carries a status code plus an optional message or JSON payload, where only code 0 counts as
 * success.
 */
package app.sdk.core.device.result;

import org.json.JSONObject;

/**
 * 结果实体
 */
public class ApiResult {

    //返回码
    private final int code;
    //消息
    private String message;
    //返回的具体数据
    private JSONObject data;

    public ApiResult(int code) {
        this.code = code;
    }

    public ApiResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * The message comes from the throwable and stays null when the throwable is null.
     */
    public ApiResult(int code, Throwable e) {
        this.code = code;
        if (e != null) {
            this.message = e.getMessage();
        }
    }

    /**
     * Message stays null here, so callers get either a message or data depending on which
     * constructor they used.
     */
    public ApiResult(int code, JSONObject data) {
        this.code = code;
        this.data = data;
    }

    public boolean isSuccess() {
        return code == 0;
    }


}
