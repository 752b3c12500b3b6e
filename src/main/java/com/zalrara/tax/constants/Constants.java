package com.zalrara.tax.constants;

/**
 * Bound into activity_company_detail as its "constants" variable; the layout reads no members.
 */
public class Constants {
}
