/*
 * Plain service item: id, name, URL, type and count.
 */
package cn.aldevia.api.http.model.serviceapi;

public class ServicesBean {
    public String id;
    public String name;
    public String url;
    public int type;
    public int number;
}
