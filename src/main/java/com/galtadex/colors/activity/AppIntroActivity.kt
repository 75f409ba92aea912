/*
 * Drives a ViewPager whose pages are built on demand from two string arrays, paired by position. A
 * page-change listener keeps the dot indicator in step and swaps the next button's action. On
 * earlier pages the button advances one page; on the last page it hands off to
 * AppIntroHomeClickListener.
 */
package com.galtadex.colors.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import app.activity.AppIntroHomeClickListener
import app.activity.BaseThemedActivity
import app.databinding.IntroBinding
import app.ui.pager.PageSelectListener
import com.galtadex.colors.material.R

/**
 * First-run intro: pages through the intro texts; on the last page the next button opens Home.
 */
class AppIntroActivity : BaseThemedActivity() {

    lateinit var binding: IntroBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_app_intro)
        // descriptions needs at least as many entries as titles, because both are indexed by the
        // same position.
        val titles = resources.getStringArray(R.array.intro_titles)
        val descriptions = resources.getStringArray(R.array.intro_descriptions)

        binding.viewPager.adapter = object : PagerAdapter() {
            override fun getCount(): Int = titles.size

            // instantiateItem returns the page view itself as the key object, so an identity check
            // is enough.
            override fun isViewFromObject(view: View, page: Any): Boolean = view === page

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val page = LayoutInflater.from(container.context)
                    .inflate(R.layout.item_intro_page, container, false)
                page.findViewById<TextView>(R.id.tv_intro_title).text = titles[position]
                page.findViewById<TextView>(R.id.tv_intro_desc).text = descriptions[position]
                // The page was inflated with attachToRoot false, so it must be added here;
                // destroyItem later removes the same view.
                container.addView(page)
                return page
            }

            override fun destroyItem(container: ViewGroup, position: Int, page: Any) {
                container.removeView(page as View)
            }
        }
        binding.pageIndicator.count = titles.size
        // Fires only on page changes; for example, with 3 titles, selecting position 2 switches to
        // the last-page action.
        binding.viewPager.addOnPageChangeListener(PageSelectListener { position ->
            binding.pageIndicator.selection = position
            showNextAction(position == titles.size - 1)
        })
        // The listener does not fire for the initial page, so the first action is set here; only a
        // single-page intro starts on its last page.
        showNextAction(titles.size == 1)
    }

    private fun showNextAction(lastPage: Boolean) {
        if (lastPage) {
            binding.btnNext.setOnClickListener(AppIntroHomeClickListener(this))
        } else {
            binding.btnNext.setOnClickListener {
                binding.viewPager.currentItem = binding.viewPager.currentItem + 1
            }
        }
    }
}
