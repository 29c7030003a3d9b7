/*
 * Live band status with IMEI, online flag, battery and coordinates, all primitives.
 */
package cn.aldevia.api.http.model.bandapi;

public class TargetBandInfo {

    public String imei;
    public int online;
    public int battery;
    public double longtitude;
    public double latitude;

}
