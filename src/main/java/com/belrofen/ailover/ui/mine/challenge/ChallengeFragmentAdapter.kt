/*
 * Serves the pages for ChallengeActivity's tabs by reading its fragments list, so the page count
 * and the pages follow that list.
 */
package com.belrofen.ailover.ui.mine.challenge

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ChallengeFragmentAdapter(private val activity: ChallengeActivity) :
    FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = activity.fragments.size

    override fun createFragment(position: Int): Fragment = activity.fragments[position]
}
