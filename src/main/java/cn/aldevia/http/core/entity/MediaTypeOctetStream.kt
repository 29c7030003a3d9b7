/*
 * Reports the standard binary content type application/octet-stream as its media type.
 */
package cn.aldevia.http.core.entity

class MediaTypeOctetStream : IMediaType {
    override val mediaType: String
        get() = "application/octet-stream";
}
