package com.zalrara.tax.net.entity;

/**
 * One entry of the company "more" menu: its icon and its label.
 */
public class CompanyMoreInfo {
    private int image; // drawable resource id
    private String name;

    public CompanyMoreInfo(int image, String name) {
        this.image = image;
        this.name = name;
    }

    public int getImage() {
        return image;
    }

    public String getName() {
        return name;
    }
}
