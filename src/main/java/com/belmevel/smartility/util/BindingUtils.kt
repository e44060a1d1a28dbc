package com.belmevel.smartility.util

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.belmevel.smartility.R

/**
 * Loads the image at the given server path into the view, showing an avatar placeholder
 */
@BindingAdapter("image")
fun loadImage(view: ImageView, url : String?){
    // Glide.with(view) ties the load to the view's lifecycle, cancelling it when the view goes
    // away.
    Glide.with(view)
        .load(Constants.SERVER_URL+url)
        .placeholder(R.drawable.ic_person_avatar)
        .into(view)
}
