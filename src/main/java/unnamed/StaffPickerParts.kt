package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import health.hms.sync.AddStaffBody
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine AddStaffAction (kind 1) launches when the staff form is sent: the server adds the
 * member; on success the form closes and the list and plan are loaded again, on failure the error
 * shows and the form stays open. The states come in the order the screen hands them: adding,
 * loading, staff, error, plan. [completion] is the compiled lambda's slot, unused.
 */
@Suppress("UNCHECKED_CAST")
class SyncTask(
    private val service: SyncService,
    private val body: AddStaffBody,
    private val adding: MutableState<Any?>,
    private val loading: MutableState<Any?>,
    private val staff: MutableState<Any?>,
    private val error: MutableState<Any?>,
    private val plan: MutableState<Any?>,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        service.addStaff(body)
            .onSuccess {
                adding.value = false
                loadStaff(service.repository, loading as MutableState<Boolean>, staff as MutableState<List<health.hms.sync.StaffMember>>,
                    error as MutableState<String?>, plan as MutableState<health.hms.sync.PlanStatus?>)
            }
            .onFailure { error.value = it.message ?: "Could not add this person." }
    }
}

/** The content type of a picker row (LazyListScope.items(list) with no contentType: null). */
class ListLambda(items: List<*>, kind: Byte) : ItemTypeFactory(items, kind)

/**
 * One row of AddStaffAction's picker list (kind 0): [labelOf] names the item, [rowExtraTask] gives
 * its second line, a tap hands the item to [rowTask].
 */
class RowContent(
    private val items: List<*>,
    private val rowTask: DbTask,
    private val labelOf: DbTask,
    private val rowExtraTask: DbTask,
    private val kind: Byte,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = composeIn(composer) {
        val item = items[index]
        Column(Modifier.fillMaxWidth().clickable { rowTask.invoke(item) }.padding(12.dp)) {
            Text(labelOf.invoke(item) as String, fontSize = 15.sp)
            (rowExtraTask.invoke(item) as? String)?.takeIf { it.isNotBlank() }?.let { Text(it, fontSize = 12.5.sp) }
        }
    }
}

/** The picker's last row, offered for a query no item matches: a tap hands the query to [footerTask]. */
class FooterContent(
    private val footerTask: DbTask,
    private val footerExtraTask: DbTask,
    private val query: String,
    private val kind: Byte,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composeIn(composer) {
        Text(footerExtraTask.invoke(query) as String, Modifier.fillMaxWidth().clickable { footerTask.invoke(query) }.padding(12.dp), fontSize = 15.sp)
    }
}
