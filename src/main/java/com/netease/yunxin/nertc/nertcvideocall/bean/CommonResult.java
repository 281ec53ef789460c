/*
 * Immutable result pairing a status code and message with an optional throwable and payload; the
 * shorter constructors fill the missing parts with null.
 */
package com.netease.yunxin.nertc.nertcvideocall.bean;

public class CommonResult<T> {

  public final int code;

  public final String msg;

  public final Throwable throwable;

  public final T data;

  public CommonResult(int code, String msg) {
    this(code, msg, null, null);
  }

  public CommonResult(int code, String msg, Throwable throwable) {
    this(code, msg, throwable, null);
  }

  public CommonResult(int code, String msg, Throwable throwable, T data) {
    this.code = code;
    this.msg = msg;
    this.throwable = throwable;
    this.data = data;
  }

  public boolean isSuccessful() {
    // The throwable is ignored, so code 0 with an exception still counts as success.
    return code == 0 || code == 200;
  }

  public CommonResult<T> toCallResult() {
    // Code 200 becomes 0 while any other code, e.g. 404, stays as is; the other fields carry over.
    return new CommonResult<>(code == 200 ? 0 : code, msg, throwable, data);
  }

  @Override
  public String toString() {
    return "CommonResult{"
        + "code="
        + code
        + ", throwable="
        + throwable
        + ", msg='"
        + msg
        + '\''
        + ", data="
        + data
        + '}';
  }
}
