/*
 * An immutable server entry read from servers.json; toString returns the display name, which the
 * server list adapter shows as each row's text.
 */
package net.superior.data.bean;

public class VpnServerBean {
    private final String displayName;
    private final String countryCode;

    public VpnServerBean(String displayName, String countryCode) {
        this.displayName = displayName;
        this.countryCode = countryCode;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    @Override
    public String toString() {
        return displayName;
    }
}
