/*
 * One event of a thing model: its key, a two-part name, and extra fields read from the JSON key
 * extra.
 */
package cn.aldevia.api.http.model.productapi;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ThingModelEvent {
    public String event;
    @SerializedName("event_name")
    public ThingModelName eventName;
    @SerializedName("extra")
    public List<ThingModelField> extras;
}
