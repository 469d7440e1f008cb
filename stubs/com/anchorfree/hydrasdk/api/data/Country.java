/*
 * Stand-in for the VPN SDK (com.anchorfree.hydrasdk), which is not served here; see HydraSdk.
 */
package com.anchorfree.hydrasdk.api.data;

public class Country {
    private final String country;

    public Country(String country) {
        this.country = country;
    }

    /** The country's two-letter code. */
    public String getCountry() {
        return country;
    }
}
