/*
 * Backs the posts tabs. The companion newInstance picks the fragment each pager page shows. An
 * instance of this class stores its section number in a fragment-scoped PageViewModel and inflates
 * its layout.
 */
package com.belmevel.smartility.ui.activity.posts.main

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.belmevel.smartility.R
import com.belmevel.smartility.ui.fragment.posts.all.PostAllFragment
import com.belmevel.smartility.ui.fragment.posts.mine.PostMineFragment

class PostsPlaceholderFragment : Fragment() {

    private var pageViewModel: PageViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProviders.of(this) scopes the model to this fragment, so it survives
        // configuration changes. If there are no arguments or no "section_number" key, the index
        // falls back to 1.
        pageViewModel = ViewModelProviders.of(this).get(PageViewModel::class.java).apply {
            setIndex(arguments?.getInt("section_number") ?: 1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_amenities, container, false)
    }

    companion object {
        /**
         * The fragment argument representing the section number for a
         * fragment.
         */
        private const val ARG_SECTION_NUMBER = "section_number"

        /**
         * Returns the posts fragment for the given section number:
         * all posts for section 1, the user's own posts otherwise.
         */
        fun newInstance(sectionNumber: Int): Fragment {
            // Logs the requested section number at error level under the tag "sss".
            Log.e("sss","${sectionNumber}")
            // Only 1 maps to PostAllFragment. Any other number, such as 2 from the pager's second
            // page, maps to PostMineFragment.
            return if (sectionNumber == 1)
                PostAllFragment()
            else
                PostMineFragment()
        }
    }
}
