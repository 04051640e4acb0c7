/*
 * Keeps a Main reference; its static init has an empty body.
 */
package com.calvovio.jobs.divers;

import com.calvovio.jobs.Main;

public class ItemManager {
	
	private Main index;
	
	public ItemManager(Main main) {
		this.index = main;
	}
	
	public static void init() {
	}
}
