/*
 * Root of a thing model: lists of attributes, events and services, plus xnms and a free-form
 * metadata map.
 */
package cn.aldevia.api.http.model.productapi;

import java.util.List;
import java.util.Map;

public class ThingModel {
    public List<ThingModelAttribute> attributes;
    public List<ThingModelEvent> events;
    public List<ThingModelService> services;

    public String xnms;
    public Map<String, Object> metadata;
}
