/*
 * A read-only generic envelope where T is the type of content. It has no setters, so other code
 * can only read code, message and content.
 */
package com.telbelio.mvplibrary.retrofit;

/**
 * The envelope of every answer: {"code":200,"message":"...","content":...}.
 */
public class BasicResponse<T> {
    private int code;
    private String message;
    private T content;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getContent() {
        return content;
    }
}
