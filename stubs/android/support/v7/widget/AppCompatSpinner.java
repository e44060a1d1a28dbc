// Stand-in for the support library's android.support.v7.widget.AppCompatSpinner, which material-spinner 2.0.0
// extends: the same class as AndroidX's androidx.appcompat.widget.AppCompatSpinner (what Jetifier would map it to).
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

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
