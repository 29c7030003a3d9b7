/*
 * Reports the fixed string nobody as its media type value.
 */
package cn.aldevia.http.core.entity

class MediaTypeNoBody : IMediaType {
    override val mediaType: String
        get() = "nobody";
}
