// Stand-in for wdsqjq/AndRatingBar (per.wsj.library.AndRatingBar, served by no Maven registry): the layouts
// use none of its custom attributes, so it is the AppCompat rating bar it extends upstream.
package per.wsj.library

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRatingBar

class AndRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.ratingBarStyle
) : AppCompatRatingBar(context, attrs, defStyleAttr)
