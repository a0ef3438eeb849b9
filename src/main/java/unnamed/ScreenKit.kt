package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// The colours the source-level screens (PatientDetail.kt, BillScreen.kt) name. The app's palette
// itself is not in the tree: the header texts on the brand colour are 0xFFA9D6CB / 0xFFC8E9DF /
// 0xFFFFD79A (given), the rest are chosen to go with them.
val ScreenBackground = Color(0xFFF4F6F5)
val Background = ScreenBackground
val Ink = Color(0xFF111111)
val Muted = Color(0xFF5A5A5A)
val MutedText = Muted
val Faint = Color(0xFF8A8F8D)
val Hairline = Color(0xFFE1E4E2)
val Accent = Color(0xFF1565C0)
val Alert = Color(0xFFC62828)
val Positive = Color(0xFF2E7D32)
val ErrorTint = Color(0xFFFDECEA)
val CardColor = Color.White
val WarningContainer = Color(0xFFFFE0B2)
val OnWarning = Color(0xFF7A4A00)
val TabTrack = Color(0xFFE6EAE8)
val TabActive = Color.White
val TabActiveText = Ink

/**
 * The header colour of the screens: the brand colour of the settings (AppSettings.brandColor, whose
 * default this is), provided at the app's root.
 */
val LocalHeaderColor = staticCompositionLocalOf { Color(0xFF1565C0) }

/** A rounded card holding a column of content. */
@Composable
fun InfoCard(
    modifier: Modifier = Modifier,
    color: Color = CardColor,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(
        modifier.fillMaxWidth().clip(RoundedCornerShape(14.dp)).background(color).padding(16.dp),
        content = content,
    )
}

@Composable
fun SectionTitle(text: String) {
    Text(text, color = Ink, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
}

/** A small rounded label, such as a patient's allergies in the history header. */
@Composable
fun Tag(text: String, background: Color, color: Color) {
    Text(
        text,
        Modifier.clip(RoundedCornerShape(8.dp)).background(background).padding(horizontal = 9.dp, vertical = 5.dp),
        color = color,
        fontSize = 11.5.sp,
        fontWeight = FontWeight.SemiBold,
    )
}
