// Stands for Material 3's colour scheme composition local under its shortened name.
package h0;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocal;

public final class x_2 {
    public static final CompositionLocal<ColorScheme> a_5 = ColorSchemeKt.getLocalColorScheme();
}
