/*
 * Registers a PlaceholderAPI expansion under the prefix "calvovio" and keeps the plugin instance
 * passed to its constructor. The nested Canetop class is a mutable holder pairing a name string
 * with an integer count.
 */
package com.calvovio.jobs.divers;

import com.calvovio.jobs.Main;

import me.clip.placeholderapi.expansion.PlaceholderExpansion;

import org.bukkit.OfflinePlayer;

public class Placeholders extends PlaceholderExpansion {

    private Main index;

    public Placeholders(Main instance){
        this.index = instance;
    }

    @Override
    public String getAuthor() {
        return "ExampleAuthor";
    }

    @Override
    public String getIdentifier() {
        // Placeholders are written as %calvovio_<params>%, and onRequest receives the text after
        // the underscore as params.
        return "calvovio";
    }

    @Override
    public String getVersion() {
        return "1.0";
    }

    @Override
    public boolean persist() {
        // Returning true keeps the expansion registered when PlaceholderAPI reloads its
        // expansions.
        return true;
    }

    @Override
    public String onRequest(OfflinePlayer player, String params) {

        // Every placeholder under the calvovio identifier currently resolves to null, which
        // PlaceholderAPI treats as an unknown placeholder.
        return null;
    }

    static class Canetop{
        private String pseudo;
        private int cane;


        // Constructor
        public Canetop(String pseudo, int cane) {
            this.pseudo = pseudo;
            this.cane = cane;
        }

        // Getters et setters
        public String getPseudo() {
            return pseudo;
        }

        public void setPseudo(String pseudo) {
            this.pseudo = pseudo;
        }

        public int getCane() {
            return cane;
        }

        public void setCane(int cane) {
            this.cane = cane;
        }

        @Override
        public String toString() {
            // For example, new Canetop("abc", 5) prints as User{name='abc', age=5}.
            return "User{" +
                    "name='" + pseudo + '\'' +
                    ", age=" + cane +
                    '}';
        }
    }
}
