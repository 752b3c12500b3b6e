/*
 * Read-only holder for one declaration entry: numeric id and type, a name, and a creation time
 * kept as text.
 */
package com.zalrara.tax.app.repository.dto;

public class DeclareInfo {
    private int id;
    private int type;
    private String name;
    private String createTi;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getCreateTi() {
        return createTi;
    }
}
