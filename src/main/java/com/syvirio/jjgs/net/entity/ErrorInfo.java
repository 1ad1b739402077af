/*
 * Turns a throwable from a network call into an error code and a message that can be shown as a
 * toast. The constructor chooses the message by exception type. For a ParseException it reads the
 * code from the localized message. Code 201 clears stored user info, posts a TOKEN_INVALID event
 * and returns early, so errorMsg stays unset.
 */
package com.syvirio.jjgs.net.entity;

import android.text.TextUtils;

import com.syvirio.jjgs.UserInfoHelper;
import com.syvirio.jjgs.net.ExceptionHelper;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.JsonSyntaxException;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import rxhttp.wrapper.exception.HttpStatusCodeException;
import rxhttp.wrapper.exception.ParseException;

public class ErrorInfo {
    private Throwable throwable;
    private int errorCode;
    private String errorMsg;

    public ErrorInfo(Throwable throwable) {
        LogUtils.e(throwable.getMessage());
        this.throwable = throwable;
        // This is the default message, used as-is for any type the branches below don't match.
        String errorMsg = ExceptionHelper.handleNetworkException(throwable);
        if (throwable instanceof HttpStatusCodeException) {
            // 非200状态码，直接使用异常信息
            errorMsg = throwable.getLocalizedMessage();
        } else if (throwable instanceof JsonSyntaxException) {
            errorMsg = "数据解析异常";
        } else if (throwable instanceof ParseException) {
            errorMsg = throwable.getLocalizedMessage();
            // The localized message carries the numeric code, and the plain message, when not
            // empty, replaces it as the display text.
            this.errorCode = Integer.valueOf(errorMsg);
            String msg = throwable.getMessage();
            if (!TextUtils.isEmpty(msg)) {
                errorMsg = msg;
            }
            //登录过期 重新登录
            if (201 == errorCode) {
                // token无效，清除用户信息并通知
                UserInfoHelper.clearUserInfo();
                LiveEventBus.get("TOKEN_INVALID").post(0);
                return;
            }
        }
        // Falls back to the raw message when no earlier step produced one.
        if (errorMsg == null) {
            this.errorMsg = throwable.getMessage();
        } else {
            this.errorMsg = errorMsg;
        }
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    /**
     * Returns false without a toast when there is no message, as after the 201 early return.
     */
    public boolean show() {
        if (TextUtils.isEmpty(errorMsg)) {
            return false;
        }
        ToastUtils.show(errorMsg);
        return true;
    }
}
