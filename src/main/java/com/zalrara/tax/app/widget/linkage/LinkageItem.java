package com.zalrara.tax.app.widget.linkage;

import java.util.List;

/**
 * One level of a linked choice such as province, city and county.
 */
public interface LinkageItem {
    String getLinkageId();

    String getLinkageName();

    List<LinkageItem> getChild();
}
