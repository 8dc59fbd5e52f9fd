/*
 * A plain holder filled by RecoConfig.parseConfig; the strings are "" when the JSON lacks them.
 */
package velvavex;

/**
 * One recommendation: type 1 is a theme card, type 2 an ad card.
 */
public class RecoItem {
    public int type;
    public String packageName;
    public String imageUrl;
}
