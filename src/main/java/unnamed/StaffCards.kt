package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import health.hms.sync.StaffMember

/**
 * One staff member on the staff screen: the given StaffMemberCard (kind 1) on a card. It shows the
 * name, mobile, owner badge, "No access", the roles and "Must set password"; "Change roles" and,
 * while active, "Remove access" record the member in [onChangeRoles] / [onDisable], from which the
 * staff screen opens its dialogs.
 */
@Composable
fun StaffCard(staff: StaffMember, onChangeRoles: MutableState<StaffMember?>, onDisable: MutableState<StaffMember?>) {
    InfoCard {
        StaffMemberCard(staff, onChangeRoles, onDisable).invoke(BlockScope, currentComposer, 0)
    }
}
