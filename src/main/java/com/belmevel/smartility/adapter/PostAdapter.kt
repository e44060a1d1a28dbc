/*
 * Shows a list of Post objects in a RecyclerView, inflating item_post through data binding and
 * handing each row its whole Post through the binding's post variable. onCreateViewHolder runs
 * once per holder, and onBindViewHolder runs each time a holder is reused for a position, so the
 * click listener is set again on every bind. The nested String extension turns a server timestamp
 * into a Date.
 */
package com.belmevel.smartility.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belmevel.smartility.R
import com.belmevel.smartility.data.network.responses.Post
import com.belmevel.smartility.databinding.ItemPostBinding
import com.belmevel.smartility.util.Log
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class PostAdapter(
    private val posts: ArrayList<Post>
) : RecyclerView.Adapter<PostAdapter.PostViewsHolder>() {
    override fun getItemCount(): Int {
        return posts.size
    }

    inner class PostViewsHolder(
        val itemPostBinding: ItemPostBinding
    ) : RecyclerView.ViewHolder(itemPostBinding.root){

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostViewsHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        val itemPostBinding: ItemPostBinding = DataBindingUtil.inflate(layoutInflater,
            R.layout.item_post, parent, false)

        return PostViewsHolder(itemPostBinding)
    }

    override fun onBindViewHolder(holder: PostViewsHolder, position: Int) {
        holder.itemPostBinding.post = posts[position]

        holder.itemPostBinding.root.setOnClickListener {
            Log.e("ccc", "clicked")
        }
        posts[position].post_dt.getDateWithServerTimeStamp()

    }

    /**
     * Parses a timestamp such as "2021-03-04T05:06:07.089Z" to that instant in GMT. A string
     * without the milliseconds or the trailing Z gives null instead of throwing.
     */
    fun String.getDateWithServerTimeStamp(): Date? {
        val dateFormat = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()
        )
        // The Z in the pattern is quoted, so it is matched as plain text and not read as a zone;
        // this line is what makes the parsed time count as GMT.
        dateFormat.timeZone = TimeZone.getTimeZone("GMT")

        return try {
            dateFormat.parse(this)
        } catch (e: ParseException) {
            null
        }
    }
}
