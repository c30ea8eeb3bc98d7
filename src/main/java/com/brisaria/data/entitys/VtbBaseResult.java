package com.brisaria.data.entitys;

/**
 * The content server's answer to a data id: code 10000 with the list URL in data.
 */
public class VtbBaseResult {

    private int code;
    private Object data;

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }
}
