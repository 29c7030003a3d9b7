package cn.aldevia.api.http.model.weatherapi;

import com.google.gson.annotations.SerializedName;

public class AirQuality {
	/**
	 * 信息来源
	 */
	public int source;
	/**
	 * Kept as the raw string from the response; no date parsing happens here.
	 */
	@SerializedName("weather_time")
	public String weatherTime;

	/**
	 * 空气质量
	 */
	public double aqi;
	/**
	 * 空气质量
	 */
	public int quality;
	/**
	 * PM2.5 细颗粒物浓度
	 */
	public double pm25;
	/**
	 * PM10 颗粒物浓度
	 */
	public double pm10;
	/**
	 * 一氧化碳浓度
	 */
	public double co;
	/**
	 * 二氧化氮浓度
	 */
	public double no2;
	/**
	 * 二氧化硫浓度
	 */
	public double so2;
	/**
	 * 臭氧浓度
	 */
	public double o3;

}
