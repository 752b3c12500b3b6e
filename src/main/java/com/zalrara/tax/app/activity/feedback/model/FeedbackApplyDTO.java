package com.zalrara.tax.app.activity.feedback.model;

/**
 * The whole answer of the feedback service to a submitted feedback.
 */
public class FeedbackApplyDTO {
    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
