/*
 * A media type whose string the caller supplies when constructing it.
 */
package cn.aldevia.http.core.entity

class MediaTypeMedia(override val mediaType: String) : IMediaType
