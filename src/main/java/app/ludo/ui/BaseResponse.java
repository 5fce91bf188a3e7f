/*
 * Abstract base for server replies, with @JsonExposed and @JsonName mapping the JSON keys
 * error_code, eventType, message and success onto four boxed fields. The fields start as null, so
 * callers must null-check before unboxing, for example before using getSuccess() in a condition.
 * eventType has a getter but no setter in this class.
 */
package app.ludo.ui;

import json.JsonExposed;
import json.JsonName;

public abstract class BaseResponse {

    @JsonExposed
    @JsonName("error_code")
    private Integer errorCode;

    @JsonExposed
    @JsonName("eventType")
    private Integer eventType;

    @JsonExposed
    @JsonName("message")
    private String message;

    @JsonExposed
    @JsonName("success")
    private Boolean success;

    public Integer getErrorCode() {
        return this.errorCode;
    }

    public Integer getEventType() {
        return this.eventType;
    }

    public String getMessage() {
        return this.message;
    }

    public Boolean getSuccess() {
        return this.success;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
}
