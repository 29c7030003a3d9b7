/*
 * Pairs two name strings read from the JSON keys cn and en.
 */
package cn.aldevia.api.http.model.productapi;

public class ThingModelName {
    public String cn;
    public String en;
}
