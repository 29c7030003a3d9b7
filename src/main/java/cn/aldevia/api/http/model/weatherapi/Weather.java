/*
 * Holds one weather observation. Gson's @SerializedName maps the snake_case JSON keys onto the
 * annotated fields, while unannotated fields such as temperature and humidity use their own names
 * as keys.
 */
package cn.aldevia.api.http.model.weatherapi;

import com.google.gson.annotations.SerializedName;

public class Weather {
	/**
	 * 信息来源
	 */
	public int source;
	/**
	 * The key weather_time is read into the capitalised field WeatherTime, unlike the lowercase
	 * weatherTime field in AirQuality.
	 */
	@SerializedName("weather_time")
	public String WeatherTime;
	/**
	 * 天气现象代码
	 */
	@SerializedName("phenomenon_code")
	public int phenomenonCode;
	/**
	 * 温度
	 */
	public double temperature;
	/**
	 * 体感温度
	 */
	@SerializedName("feels_like")
	public double feelsLike;
	/**
	 * 湿度
	 */
	public double humidity;
	/**
	 * 风向
	 */
	@SerializedName("wind_direction")
	public String windDirection;
	/**
	 * 风向角度
	 */
	@SerializedName("wind_direction_degree")
	public double windDirectionDegree;
	/**
	 * 风力
	 */
	@SerializedName("wind_scale")
	public double windScale;
	/**
	 * 风速
	 */
	@SerializedName("wind_speed")
	public double windSpeed;
	/**
	 * 能见度
	 */
	public double visibility;

}
