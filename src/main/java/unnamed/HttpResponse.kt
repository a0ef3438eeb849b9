package unnamed

/** The Ktor client's response, as SyncApi names it. */
typealias HttpResponse = io.ktor.client.statement.HttpResponse
