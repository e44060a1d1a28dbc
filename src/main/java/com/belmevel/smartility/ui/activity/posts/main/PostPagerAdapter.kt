/*
 * Drives a two-page posts pager: each position gets a fragment from
 * PostsPlaceholderFragment.newInstance and a tab title from string resources.
 */
package com.belmevel.smartility.ui.activity.posts.main

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.belmevel.smartility.R

private val TAB_TITLES = arrayOf(
    R.string.post_tab_text_1,
    R.string.post_tab_text_2
)

class PostPagerAdapter(private val context: Context, fm: FragmentManager) :
    FragmentPagerAdapter(fm) {

    // Positions start at 0 but section numbers start at 1, so position 0 becomes section 1 (all
    // posts) and position 1 becomes section 2.
    override fun getItem(position: Int): Fragment {
        // getItem is called to instantiate the fragment for the given page.
        return PostsPlaceholderFragment.newInstance(position + 1)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // The position must be 0 or 1 to index TAB_TITLES; getCount keeps the pager within that
        // range.
        return context.resources.getString(TAB_TITLES[position])
    }

    override fun getCount(): Int {
        // Fixed to match the two entries in TAB_TITLES.
        return 2
    }
}
