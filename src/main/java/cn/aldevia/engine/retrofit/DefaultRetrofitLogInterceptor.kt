/*
 * Writes a framed, line-by-line log of each HTTP exchange passing through this OkHttp interceptor,
 * with detail chosen by Level: NONE passes the call straight through, BASIC logs start lines,
 * HEADERS adds headers, and BODY adds readable bodies. Lines for one call collect in a list taken
 * from a pool that all instances share. The request block is flushed through printLog before the
 * call proceeds. The response or failure block is flushed after it and returns the list to the
 * pool. Both blocks use one tag built from the request's hash code, so lines from interleaved
 * calls can be told apart.
 */
package cn.aldevia.engine.retrofit

import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.internal.http.HttpHeaders
import okio.Buffer
import java.io.EOFException
import java.io.IOException
import java.nio.charset.Charset
import java.util.LinkedList
import java.util.Queue
import java.util.concurrent.TimeUnit

/**
 *  @description  : retrofit日志输出拦截器
 */
class DefaultRetrofitLogInterceptor(private val logger : Logger = Logger.DEFAULT) : Interceptor {

    companion object {
        /**
         * Pool of reusable line lists, shared by every instance and guarded by synchronizing on
         * the queue itself; printLog only adds to it while it holds fewer than 50.
         */
        private val LOG_MSG_CONTAINER: Queue<MutableList<String>> = LinkedList()

        /**
         * Fixed banner lines: one opens a request block, one opens a response or failure block,
         * and LINE_END closes either.
         */
        private const val LINE_REQUEST_START = "\u250c\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014 Request \u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014"
        private const val LINE_RESPONSE_START = "\u250c\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014 Response \u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014"
        private const val LINE_END = "\u2514\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014"

        private val UTF8 = Charset.forName("UTF-8")

        /**
         * 取前64字节中最多16个码点, 判断内容是否为可读文本
         */
        fun isPlaintext(buffer: Buffer): Boolean {
            // Only a copy of at most the first 64 bytes is examined, so the caller's buffer is not
            // consumed; e.g. a 200-byte body has bytes 0..63 copied and at most 16 code points
            // checked.
            try {
                val prefix = Buffer()
                val byteCount = if (buffer.size() < 64) buffer.size() else 64L
                buffer.copyTo(prefix, 0, byteCount)
                var i = 0
                while (i < 16) {
                    if (prefix.exhausted()) {
                        break
                    }
                    val codePoint = prefix.readUtf8CodePoint()
                    // Non-whitespace control characters mark binary data: a NUL byte returns
                    // false, but tab, CR and LF pass.
                    if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                        return false
                    }

                    i++
                }
                return true
            } catch (e: EOFException) {
                return false // Truncated UTF-8 sequence.
            }
        }
    }

    enum class Level {
        NONE,
        BASIC,
        HEADERS,
        BODY
    }

    /**
     * Read once per call into a local, so a concurrent setLevel cannot change the level partway
     * through one exchange.
     */
    @Volatile
    private var level = Level.NONE

    fun getLevel(): Level = level

    fun setLevel(level: Level): DefaultRetrofitLogInterceptor {
        this.level = level
        return this
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var msgContainer : MutableList<String>? = null

        // Reuses a pooled list when one is free, otherwise allocates one sized for 128 lines.
        msgContainer = synchronized(LOG_MSG_CONTAINER) {
            LOG_MSG_CONTAINER.poll()
        }

        if(msgContainer == null) {
            msgContainer = ArrayList<String>(128)
        }

        val level = this.level

        val request = chain.request()
        if (level == Level.NONE) {
            return chain.proceed(request)
        }

        val mTag = "OKhttp-${request.hashCode()}"

        val logBody = level == Level.BODY
        val logHeaders = logBody || level == Level.HEADERS

        val requestBody = request.body()
        val hasRequestBody = requestBody != null

        val connection = chain.connection()
        val protocol = if (connection != null) connection.protocol() else Protocol.HTTP_1_1
        var requestStartMessage = "--> " + request.method() + ' ' + request.url() + ' ' + protocol
        // The byte count goes on the start line only at BASIC, because higher levels log
        // Content-Length as a header; e.g. a BASIC POST with a 42-byte body ends with " (42-byte
        // body)".
        if (!logHeaders && hasRequestBody) {
            requestStartMessage += " (" + requestBody!!.contentLength() + "-byte body)"
        }
        msgContainer.add(LINE_REQUEST_START);
        msgContainer.add("|" + requestStartMessage)

        if (logHeaders) {
            if (hasRequestBody) {
                // Request body headers are only present when installed as a network interceptor. Force
                // them to be included (when available) so there values are known.
                if (requestBody!!.contentType() != null) {
                    msgContainer.add("|Content-Type: " + requestBody.contentType())
                }
                if (requestBody.contentLength() != -1L) {
                    msgContainer.add("|Content-Length: " + requestBody.contentLength())
                }
            }

            val headers = request.headers()
            var i = 0
            val count = headers.size()
            while (i < count) {
                val name = headers.name(i)
                // Skip headers from the request body as they are explicitly logged above.
                if (!"Content-Type".equals(name, ignoreCase = true) && !"Content-Length".equals(name, ignoreCase = true)) {
                    msgContainer.add("|" + name + ": " + headers.value(i))
                }
                i++
            }

            // The body is logged only at BODY level, when a body exists and no Content-Encoding
            // other than identity is set; otherwise just the END line is written.
            if (!logBody || !hasRequestBody) {
                msgContainer.add("|--> END " + request.method())
            } else if (bodyEncoded(request.headers())) {
                msgContainer.add("|--> END " + request.method() + " (encoded body omitted)")
            } else {
                // The body is written into a local Buffer that readString later drains; the
                // charset comes from the content type, with UTF-8 as fallback.
                val buffer = Buffer()
                if (requestBody != null) {
                    requestBody.writeTo(buffer)
                }
                var charset = UTF8
                val contentType = requestBody?.contentType()
                if (contentType != null) {
                    charset = contentType.charset(UTF8)
                }
                msgContainer.add("|")
                // Text bodies are printed whole; binary ones get only their declared length, which
                // reads -1 when unknown.
                if (isPlaintext(buffer)) {
                    msgContainer.add("|" + buffer.readString(charset!!))
                    msgContainer.add("|--> END " + request.method() + " (" + requestBody?.contentLength() + "-byte body)")
                } else {
                    msgContainer.add("|--> END " + request.method() + " (binary " + requestBody?.contentLength() + "-byte body omitted)")
                }
            }
        }
        msgContainer.add(LINE_END);
        // recycle is false, so the cleared list stays with this call for the response block.
        printLog(msgContainer, mTag, false)
        // Timing starts after the request block is flushed, so tookMs covers only the downstream
        // call.
        val startNs = System.nanoTime()
        val response: Response
        try {
            response = chain.proceed(request)
        } catch (e: Exception) {
            msgContainer.add(LINE_RESPONSE_START);
            msgContainer.add("|<-- HTTP FAILED: " + e);
            msgContainer.add(LINE_END);
            printLog(msgContainer, mTag, true)
            throw e
        }

        msgContainer.add(LINE_RESPONSE_START);

        val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs)

        // A content length of -1 means unknown and gives "unknown-length"; e.g. 512 gives
        // "512-byte".
        val responseBody = response.body()!!
        val contentLength = responseBody.contentLength()
        val bodySize = if (contentLength != -1L) "$contentLength-byte" else "unknown-length"
        // Char.plus(String) yields a String, which puts a space before the status message; the
        // body size is appended only when headers are not logged.
        msgContainer.add("|<-- " + response.code() + ' '.plus(response.message()) + ' ' + response.request().url() +
                " (" + tookMs + "ms" + (if (!logHeaders) ", " + bodySize + " body" else "") + ")")

        if (logHeaders) {
            val headers = response.headers()
            var i = 0
            val count = headers.size()
            while (i < count) {
                msgContainer.add("|" + headers.name(i) + ": " + headers.value(i))
                i++
            }

            // hasBody is false for responses that carry no body, such as replies to HEAD, so those
            // end without a body section.
            if (!logBody || !HttpHeaders.hasBody(response)) {
                msgContainer.add("|<-- END HTTP")
            } else if (bodyEncoded(response.headers())) {
                msgContainer.add("|<-- END HTTP (encoded body omitted)")
            } else {
                val source = responseBody.source()
                source.request(Long.MAX_VALUE) // Buffer the entire body.
                // This is the source's own buffer, so the text is read from a clone below and the
                // bytes stay available to whoever consumes the response.
                val buffer = source.buffer()

                var charset = UTF8
                val contentType = responseBody.contentType()
                if (contentType != null) {
                    charset = contentType.charset(UTF8)
                }

                if (!isPlaintext(buffer)) {
                    msgContainer.add("|");
                    msgContainer.add("|<-- END HTTP (binary " + buffer.size() + "-byte body omitted)");
                    msgContainer.add(LINE_END);
                    printLog(msgContainer, mTag, true)
                    return response
                }

                // A declared length of 0 skips the text, but -1 (unknown) still prints it; the END
                // line then reports the bytes actually buffered.
                if (contentLength != 0L) {
                    msgContainer.add("|");
                    msgContainer.add("|" + buffer.clone().readString(charset!!))
                }

                msgContainer.add("|<-- END HTTP (" + buffer.size() + "-byte body)");
            }
        }
        msgContainer.add(LINE_END);
        printLog(msgContainer, mTag, true)
        return response;
    }

    /**
     * 逐行输出日志后清空容器, recycle为true时将容器放回缓存以供复用
     */
    private fun printLog(msgContainer : MutableList<String>, tag: String, recycle: Boolean){
        for(msg in msgContainer) {
            logger.log(tag, msg)
        }

        msgContainer.clear()

        // Lists beyond the 50 already pooled are left for garbage collection.
        if(recycle) {
            synchronized(LOG_MSG_CONTAINER) {
                if(LOG_MSG_CONTAINER.size < 50) {
                    LOG_MSG_CONTAINER.add(msgContainer)
                }
            }
        }
    }

    /**
     * True for any Content-Encoding other than identity, compared ignoring case, e.g. gzip; false
     * when the header is missing.
     */
    private fun bodyEncoded(headers: Headers): Boolean {
        val contentEncoding = headers.get("Content-Encoding")
        return contentEncoding != null && !contentEncoding.equals("identity", true)
    }
}
