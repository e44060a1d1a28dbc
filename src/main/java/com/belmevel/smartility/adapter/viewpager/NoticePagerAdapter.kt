/*
 * Provides the three notice-board tabs, Active, Expired and Drafts, with each title showing its
 * count from countList.
 */
package com.belmevel.smartility.adapter.viewpager

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.belmevel.smartility.ui.activity.noticeboard.active.NoticeActiveFragment
import com.belmevel.smartility.ui.activity.noticeboard.draft.NoticeDraftFragment
import com.belmevel.smartility.ui.activity.noticeboard.expired.NoticeExpiredFragment

/**
 * The title order must match the fragment order in getItem, because both are indexed by the same
 * position.
 */
private val TAB_TITLES = arrayOf("Active", "Expired", "Drafts")

class NoticePagerAdapter(
    private val context: Context,
    fm: FragmentManager,
    private val numOfTabs: Int,
    private val countList: ArrayList<String>
) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return when (position) {
            // Position 0 gives the active notices and 1 gives the expired ones. Every other
            // position falls through to drafts.
            0 -> NoticeActiveFragment.newInstance()
            1 -> NoticeExpiredFragment.newInstance()
            else -> NoticeDraftFragment.newInstance()
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // numOfTabs must not exceed 3 or the size of countList, because both arrays are indexed by
        // position. For example, position 1 with countList[1] = "4" gives "Expired (4)".
        return "${TAB_TITLES[position]} (${countList[position]})"
    }

    override fun getCount(): Int {
        return numOfTabs
    }
}
