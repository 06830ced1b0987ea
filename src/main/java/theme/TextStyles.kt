/*
 * Compose text styles for articles: heading sizes fall from 28sp at h1 to 16sp at h6, each line
 * height 6sp above its size, and weights go from Bold to SemiBold to Medium in pairs.
 */
package theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

// Article text: headings from h1 down to h6, the headline, body copy and image captions.
val Heading1Style = TextStyle(fontSize = 28.sp, fontWeight = FontWeight.Bold, lineHeight = 34.sp)

val Heading2Style = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold, lineHeight = 30.sp)

val Heading3Style = TextStyle(fontSize = 22.sp, fontWeight = FontWeight.SemiBold, lineHeight = 28.sp)

val Heading4Style = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.SemiBold, lineHeight = 26.sp)

val Heading5Style = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Medium, lineHeight = 24.sp)

val Heading6Style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium, lineHeight = 22.sp)

val Headline1Style = TextStyle(fontSize = 30.sp, fontWeight = FontWeight.Bold, lineHeight = 36.sp)

/**
 * Body text gets more room: 28sp lines for 18sp text, against 24sp for Heading5 at the same size;
 * the headline, at 30sp, is the largest style.
 */
val Body1Style = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Normal, lineHeight = 28.sp)

val CaptionStyle = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Normal, lineHeight = 18.sp)
