/*
 * Holds the stream addresses returned when a video stream starts, one field for each form: HLS,
 * RTMP, FLV and a plain video URL.
 */
package cn.aldevia.api.http.model.monitorapi;

import com.google.gson.annotations.SerializedName;

public class MonitorVideo {
    @SerializedName("video_hls_url") public String hlsUrl;

    @Deprecated @SerializedName("video_hls_url_public") public String hlsUrlPublic;

    @SerializedName("video_rtmp_url") public String rtmpUrl;

    @Deprecated @SerializedName("video_rtmp_url_public") public String rtmpUrlPublic;

    @SerializedName("video_url") public String videoUrl;

    @SerializedName("video_flv_url") public String videoFlvUrl;

}
