/*
 * Reports the fixed media type string application/json for JSON content.
 */
package cn.aldevia.http.core.entity

class MediaTypeJson : IMediaType {
    override val mediaType: String
        get() = "application/json";
}
