// Stand-in for the customer-service SDK's com.qiyukf.unicorn.api.UICustomization (not in any registry here).
package com.qiyukf.unicorn.api;

public class UICustomization {
    /** Centre the title of the service screen (else it starts at the left). */
    public boolean titleCenter;
}
