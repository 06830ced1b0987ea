// Stands for Material 3's typography composition local under its shortened name.
package h0;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocal;

public final class w1_2 {
    public static final CompositionLocal<Typography> a_5 = TypographyKt.getLocalTypography();
}
