/*
 * Expands a text template: three placeholders become per-level chance values from the plugin
 * config, and ampersands become color codes.
 */
package com.calvovio.jobs.events;

import com.calvovio.jobs.Main;

import java.util.function.UnaryOperator;

class Op implements UnaryOperator<String> {
    @Override
    public String apply(String str) {
        // Values print as doubles, e.g. 1.0; a missing config key gives 0.0.
        str = str.replace("%chance%", "" + Main.getInstance().getConfig().getDouble("keyDropChancePerLevel"));
        str = str.replace("%chanceXP%", "" + Main.getInstance().getConfig().getDouble("XpFinderChancePerLevel"));
        str = str.replace("%chanceMoney%", "" + Main.getInstance().getConfig().getDouble("MoneyFinderChancePerLevel"));
        str = str.replace("&", "§");
        return str;
    }
}
