/*
 * Replaces every '&' in a string with the section sign.
 */
package com.calvovio.jobs;

import java.util.function.UnaryOperator;

class Op implements UnaryOperator<String> {

	@Override
	public String apply(String text) {
		return text.replace("&", "§");
	}

}
