/*
 * Describes the media type of a request body and provides single shared instances for no body,
 * JSON and octet stream, which HttpRequest compares with ==.
 */
package cn.aldevia.http.core.entity

/**
 * HttpRequest中body的媒体类型
 */
interface IMediaType {
    val mediaType: String

    companion object {

        @JvmStatic
        fun createMediaType(mediaType: String): MediaTypeMedia = MediaTypeMedia(mediaType)

        @JvmStatic
        val MEDIA_TYPE_NO_BODY = MediaTypeNoBody()
        @JvmStatic
        val MEDIA_TYPE_JSON = MediaTypeJson()
        @JvmStatic
        val MEDIA_TYPE_OCTET_STREAM = MediaTypeOctetStream()

    }
}
