/*
 * A template's display name and the address of its file, both read-only.
 */
package com.zalrara.tax.net.entity;

public class ContractTemplateInfo {
    private String templateName;
    private String fileUrl;

    public String getTemplateName() {
        return templateName;
    }

    public String getFileUrl() {
        return fileUrl;
    }
}
