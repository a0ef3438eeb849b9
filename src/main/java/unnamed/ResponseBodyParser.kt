/*
 * Converts an incoming response body through PatientSaveFunctions.convertResponse. It passes the
 * held options and list, the request URL, the type descriptor, the body channel and the response's
 * media type and charset.
 */
package unnamed

import java.util.ArrayList
import java.util.LinkedHashSet

class ResponseBodyParser(
    private val repo: DocumentRepository,
    private val list: ArrayList<Any>,
    private val options: LinkedHashSet<Any>,
) : suspend (ResponseTransformScope, IncomingResponse, BodyChannel, TypeDescriptor) -> Any? {

    override suspend fun invoke(
        scope: ResponseTransformScope,
        response: IncomingResponse,
        source: BodyChannel,
        typeInfo: TypeDescriptor,
    ): Any? {
        // A missing or unparsable Content-Type header returns null without reading the body.
        val contentType = response.headers().get("Content-Type")?.let { value -> MediaType.parse(value) }
            ?: return null
        // When the media type names no charset, ModuleSteps.charset is used.
        val charset = contentType.charset() ?: ModuleSteps.charset
        val url = response.call().request().url

        return PatientSaveFunctions.convertResponse(options, list, url, typeInfo, source, contentType, charset)
    }
}
