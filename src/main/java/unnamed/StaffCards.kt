package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import health.hms.sync.StaffMember

// The staff card of StaffMemberCard kind 1 (not in the build yet), written from its labels and
// branches: name and mobile with the owner badge, "No access" when disabled, the role chips and
// "Must set password"; the owner has no actions, the others "Change roles" and, while active,
// "Remove access". Each action only records the member in its state (RoleChangeAction), and the
// staff screen's dialogs open from those states.

@Composable
fun StaffCard(staff: StaffMember, onChangeRoles: MutableState<StaffMember?>, onDisable: MutableState<StaffMember?>) {
    InfoCard {
        Row(verticalAlignment = Alignment.Top) {
            Column(Modifier.weight(1f)) {
                Text(staff.fullName, color = AppColors.text, fontSize = 18.sp)
                Spacer(Modifier.height(3.dp))
                Text(staff.mobile, color = AppColors.mutedText, fontSize = 13.sp)
            }
            if (staff.isOwner) OwnerLabel(AppColors.successSurface, AppColors.text)
            if (staff.status == "disabled") LabeledValue("No access", 4294370014L)
        }
        Spacer(Modifier.height(9.dp))
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
            for (role in staff.roles) LabeledValue(roles.firstOrNull { it.first == role }?.second ?: role, 4293782243L)
            if (staff.mustChangePassword) LabeledValue("Must set password", 4294175960L)
        }
        if (!staff.isOwner) {
            Spacer(Modifier.height(12.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(18.dp)) {
                Text("Change roles", Modifier.clickable { onChangeRoles.value = staff }, color = AppColors.accent, fontSize = 13.5.sp, fontWeight = FontWeight.SemiBold)
                if (staff.status == "active") {
                    Box(Modifier.clickable { onDisable.value = staff }) { Block(18) }
                }
            }
        }
    }
}
