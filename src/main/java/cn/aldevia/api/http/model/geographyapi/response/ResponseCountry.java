/*
 * Country-level geography response: a count and a list of GeographyCountry, read under their field
 * names.
 */
package cn.aldevia.api.http.model.geographyapi.response;

import cn.aldevia.api.http.model.geographyapi.GeographyCountry;

import java.util.List;

public class ResponseCountry implements ResponseGeography {
    public int count;
    public List<GeographyCountry> list;
}
