// Stand-in for androidx.cardview's CardView, which is served only as an AAR. The app uses it as a
// clickable frame, so a FrameLayout with the constructors layout inflation needs serves.
package androidx.cardview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
