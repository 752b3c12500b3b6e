package com.zalrara.tax.net.entity;

/**
 * Event posted to send the home page back to its start; it carries nothing.
 */
public class HomeInfo {
}
