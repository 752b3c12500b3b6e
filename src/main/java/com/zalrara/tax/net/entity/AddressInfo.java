package com.zalrara.tax.net.entity;

import com.zalrara.tax.app.widget.linkage.LinkageItem;
import java.util.ArrayList;
import java.util.List;

/**
 * One node of the area tree (province, city or district); child holds the next level.
 */
public class AddressInfo implements LinkageItem {
    private String code;
    private String name;
    private List<AddressInfo> child;

    @Override
    public String getLinkageId() {
        return code;
    }

    @Override
    public String getLinkageName() {
        return name;
    }

    /**
     * A copy typed as LinkageItem; null when this node has no lower level.
     */
    @Override
    public List<LinkageItem> getChild() {
        return child == null ? null : new ArrayList<LinkageItem>(child);
    }
}
