/*
 * Shows a single image under a toolbar whose back arrow closes the screen. onCreate first inflates
 * the data-binding layout, then sets up the toolbar, then fills the image view from the launching
 * intent. A non-empty "visitor_img_url" path is appended to Constants.SERVER_URL and loaded by
 * Glide. Otherwise a non-empty Base64 "img_bitmap" string is decoded locally. With neither extra
 * present, the image view keeps its layout default.
 */
package com.belmevel.smartility.ui.activity.visitor.imagepreview

import android.os.Bundle
import android.util.Base64
import android.graphics.BitmapFactory
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.belmevel.smartility.R
import com.belmevel.smartility.databinding.ActivityImagePreviewBinding
import com.belmevel.smartility.ui.activity.visitor.VisitorViewModel
import com.belmevel.smartility.util.Constants
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

class ImagePreviewActivity : AppCompatActivity(), KodeinAware {

    override val kodein by kodein()

    private val factory: ImagePreviewViewModelFactory by instance()
    private var visitorViewModel: VisitorViewModel? = null

    private lateinit var activityImagePreviewBinding: ActivityImagePreviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before setToolBar can find the toolbar, and initValues reads the
        // lateinit binding, which throws if it has not been assigned.
        bindViews()
        setToolBar()
        initValues()
    }

    private fun bindViews() {
        activityImagePreviewBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_image_preview)
    }

    private fun setToolBar() {
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        toolbar.title = "Image Preview"
        toolbar.setNavigationIcon(R.drawable.ic_back_white_24dp)
        setSupportActionBar(toolbar)
        // The back arrow finishes the activity, returning to whatever screen started it.
        toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    private fun initValues() {
        if (!intent.getStringExtra("visitor_img_url").isNullOrEmpty()) {
            Glide
                .with(activityImagePreviewBinding.imageView)
                .load("${Constants.SERVER_URL}${intent.getStringExtra("visitor_img_url")}")
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.drawable.image_preview)
                .into(activityImagePreviewBinding.imageView)
                .onLoadFailed(getDrawable(R.drawable.image_preview))
        } else if (!intent.getStringExtra("img_bitmap").isNullOrEmpty()) {
            val imgBitmap: String? = intent.getStringExtra("img_bitmap")
            // The empty check above ensures the string is non-null here. Malformed Base64 makes
            // decode throw IllegalArgumentException, and bytes that are not an image make
            // decodeByteArray return null.
            val bitmapImgDecoded = Base64.decode(imgBitmap, Base64.DEFAULT)
            val decodedBitmap = BitmapFactory.decodeByteArray(bitmapImgDecoded, 0, bitmapImgDecoded.size)
            activityImagePreviewBinding.imageView.setImageBitmap(decodedBitmap)
        }
    }
}
