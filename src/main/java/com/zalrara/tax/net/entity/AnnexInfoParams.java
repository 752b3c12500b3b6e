/*
 * Holds one attachment's name, format and address. It is Serializable, so it can be put into an
 * Intent or Bundle.
 */
package com.zalrara.tax.net.entity;

import java.io.Serializable;

/**
 * An attachment of a settlement item.
 */
public class AnnexInfoParams implements Serializable {
    private String annexName;
    private String annexFormat;
    private String annexUrl;

    public String getAnnexName() {
        return annexName;
    }

    public String getAnnexFormat() {
        return annexFormat;
    }

    public String getAnnexUrl() {
        return annexUrl;
    }
}
