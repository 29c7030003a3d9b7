/*
 * Holds a single code string read from the JSON key code.
 */
package cn.aldevia.api.http.model.homeapi;

public class HomeLinkAuth {
    public String code;
}
