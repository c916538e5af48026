/*
 * Filled by Gson from the /visits reply: the visit hash, a nested visitor of the same type whose
 * hash names the visitor, and the country id.
 */
package com.udemy.android.dao.model;

public class Visit {

    String hash ;
    Visit visitor ;
    Country country ;

    public String getHash() {
        return hash ;
    }

    public Visit getVisitor() {
        return visitor ;
    }

    public Country getCountry() {
        return country ;
    }

    public static class Country {

        String id ;

        public String getId() {
            return id ;
        }
    }
}
