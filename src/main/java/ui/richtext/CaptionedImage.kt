/*
 * Loads an image from a URL with Coil and shows it full width in a horizontally padded column,
 * with the caption below it in a faded caption style. The request is rebuilt on each composition
 * and handed to rememberAsyncImagePainter, which loads it asynchronously.
 */
package ui.richtext

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Scale
import app.transition.CrossfadeTransition

import theme.CaptionStyle

@Composable
fun CaptionedImageContent(url: String?, caption: String?) {
    // A null or empty url emits nothing at all, so the caption is not shown either.
    if (!url.isNullOrEmpty()) {
        // Coil is asked for a 1024 by 1024 image with Scale.FILL, so the decoded bitmap fills that
        // box before Compose fits it into the layout.
        val request = ImageRequest.Builder(LocalContext.current).data(url).apply {
            size(1024, 1024)
            scale(Scale.FILL)
            transitionFactory(CrossfadeTransition.Factory(100))
        }.build()

        val painter = rememberAsyncImagePainter(request)

        Column(
            Modifier
                .padding(horizontal = 16.dp)) {
            // A missing caption becomes an empty Text, which still sits below the image after its
            // spacer.
            val captionText = if (caption.isNullOrEmpty()) "" else caption
            Spacer(modifier = Modifier.height(8.dp))

            // No content description is passed; the image is capped at 400dp tall and Fit keeps
            // its aspect ratio.
            Image(
                painter,
                null,
                Modifier.fillMaxWidth().heightIn(max = 400.dp),
                contentScale = ContentScale.Fit
            )

            Spacer(modifier = Modifier.height(8.dp))

            Text(
                captionText,
                Modifier,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                style = CaptionStyle
            )
        }
    }
}
