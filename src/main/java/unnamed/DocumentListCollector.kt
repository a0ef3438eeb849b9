/*
 * Adapts a four-argument suspend request transform to PatientSaveFunctions.convertRequest. It
 * passes the held documents, repository and selected ids with the request and content, and ignores
 * scope and typeInfo.
 */
package unnamed

import java.util.ArrayList
import java.util.LinkedHashSet

class DocumentListCollector(
    private val repository: DocumentRepository,
    private val documents: ArrayList<Any>,
    private val selectedIds: LinkedHashSet<Any>,
) : suspend (RequestTransformScope, OutgoingRequest, Any, TypeDescriptor) -> Any? {

    override suspend fun invoke(
        scope: RequestTransformScope,
        request: OutgoingRequest,
        content: Any,
        typeInfo: TypeDescriptor,
    ): Any? {
        return PatientSaveFunctions.convertRequest(documents, repository, selectedIds, request, content)
    }
}
