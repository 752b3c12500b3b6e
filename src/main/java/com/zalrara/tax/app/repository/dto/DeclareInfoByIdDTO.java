/*
 * Read-only wrapper around one message string, exposed through a single getter.
 */
package com.zalrara.tax.app.repository.dto;

public class DeclareInfoByIdDTO {
    private String message;

    public String getMessage() {
        return message;
    }
}
