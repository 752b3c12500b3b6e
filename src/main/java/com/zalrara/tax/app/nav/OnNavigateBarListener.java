/*
 * Bar click callbacks; only onBack must be implemented, and both right clicks default to doing
 * nothing.
 */
package com.zalrara.tax.app.nav;

public abstract class OnNavigateBarListener{

	public abstract void onBack();

	public void onRight() {

	}

	public void onRight2() {

	}
}
