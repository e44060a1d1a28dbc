// Bridge for material-spinner 2.0.0, whose MaterialSpinner extends the pre-AndroidX support library's
// AppCompatSpinner: the name it was built against, over AndroidX's class (what Jetifier would rewrite).
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Lacks the support class's mode and theme constructors.
 */
public class AppCompatSpinner extends androidx.appcompat.widget.AppCompatSpinner {
    public AppCompatSpinner(Context context) {
        super(context);
    }

    public AppCompatSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppCompatSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
