/*
 * Carries an error code and message that ResponseObserver posts on EventBus.
 */
package com.telbelio.mvplibrary.base;

/**
 * @describe    错误消息通知类
 */

public class ErrorEvent {

    public int type;
    public String content;

    public ErrorEvent(int type , String content){
        this.type = type;
        this.content = content;
    }

}
