/*
 * Holds the server's offer through plain getters and setters. isNeedUpgrade decides whether to
 * prompt: both version strings are cleaned, split on dots and compared part by part as numbers,
 * and a missing part counts as 0.
 */
package cn.aldevia.base.update;

/** The newest app version the server offers: where to get it, what changed, whether it is forced. */
public class UpgradeInfo {
    private String url;
    private boolean foreUpgrade;
    private String upgradeDescription;
    private String version;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isForeUpgrade() {
        return foreUpgrade;
    }

    public void setForeUpgrade(boolean foreUpgrade) {
        this.foreUpgrade = foreUpgrade;
    }

    public String getUpgradeDescription() {
        return upgradeDescription;
    }

    public void setUpgradeDescription(String upgradeDescription) {
        this.upgradeDescription = upgradeDescription;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Whether the offered version is newer than currentVersion, comparing the dot-separated numbers in
     * turn ("1.10.0" is newer than "1.9.3"; a leading "v" and non-digit suffixes are ignored).
     */
    public boolean isNeedUpgrade(String currentVersion) {
        // With no offered version there is nothing to upgrade to, so the answer is false.
        if (version == null || version.trim().isEmpty()) {
            return false;
        }
        // An unknown current version counts as older than any offer.
        if (currentVersion == null || currentVersion.trim().isEmpty()) {
            return true;
        }
        String[] offered = clean(version).split("\\.");
        String[] current = clean(currentVersion).split("\\.");
        // Parts are compared up to the longer string's length. For example, "1.2" against "1.2.0"
        // compares 1=1, 2=2, then 0=0, and gives false.
        int n = Math.max(offered.length, current.length);
        for (int i = 0; i < n; i++) {
            long a = i < offered.length ? number(offered[i]) : 0;
            long b = i < current.length ? number(current[i]) : 0;
            // The first part that differs decides the result: "2.0" against "1.9.9" stops at 2 > 1
            // and gives true.
            if (a != b) {
                return a > b;
            }
        }
        return false;
    }

    private static String clean(String v) {
        String s = v.trim();
        // Only one leading v or V is dropped; anything after it is left for number() to parse.
        return s.startsWith("v") || s.startsWith("V") ? s.substring(1) : s;
    }

    private static long number(String part) {
        StringBuilder digits = new StringBuilder();
        for (char c : part.toCharArray()) {
            if (!Character.isDigit(c)) {
                break;
            }
            digits.append(c);
        }
        // Digits are read up to the first non-digit: "3-beta" gives 3, while "rc1" gives 0 because
        // it starts with a non-digit. A run of digits too long for a long makes Long.parseLong
        // throw NumberFormatException.
        return digits.length() == 0 ? 0 : Long.parseLong(digits.toString());
    }
}
