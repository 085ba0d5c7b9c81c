/*
 * Shows a medal page and a certificate page in a ViewPager2 tied to a TabLayout, opening at the
 * index passed as the "index" extra. onCreate reads the index, inflates the binding and builds the
 * tab titles before calling setupTabsAndPager, which needs both. Tab selection and page selection
 * each move the other, and each side checks the current state first so they don't loop. A selected
 * tab gets bold gradient text and sends a click event to the tracker; updateTabStyle resets
 * unselected tabs. The right title view shows only on the certificate page.
 */
package com.prilavex.peiyin.ui

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.fz.lib.ui.widget.GradientTextView
import com.fz.module.common.ui.PlaceHolderFragment
import com.fz.module.dub.common.ui.TabLayerDrawable
import com.fz.module.service.utils.OriginJump
import com.fz.peiyin.R
import com.google.android.material.tabs.TabLayout
import com.prilavex.peiyin.databinding.ActivityMedalAndCertBinding
import com.prilavex.peiyin.ui.certificate.CertificateFragment
import refactor.business.me.view.FZMedalWallFragment
import refactor.common.base.FZBaseActivity
import refactor.thirdParty.sensors.FZSensorsTrack

class MedalAndCertActivity : FZBaseActivity(), View.OnClickListener {

    lateinit var binding: ActivityMedalAndCertBinding

    /**
     * Tab titles; its size sets both the number of tabs added and the pager's item count.
     */
    lateinit var menus: Array<String>
    /**
     * Starting page, read from the "index" extra with 0 as the default.
     */
    private var tabIndex: Int = 0
    private var adapter: FragmentStateAdapter? = null

    companion object {
        /**
         * Index 0 opens on medals and 1 on certificates.
         */
        fun createIntent(context: Context, index: Int): OriginJump {
            return OriginJump(context, MedalAndCertActivity::class.java)
                .withInt("index", index)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tabIndex = this.intent.getIntExtra("index", 0)
        binding = ActivityMedalAndCertBinding.inflate(
            LayoutInflater.from(this)
        )
        menus = arrayOf(
            getString(R.string.my_medal),
            getString(R.string.my_certificate)
        )
        setContentView(binding.root)
        hideToolbar()
        this.setupTabsAndPager()
    }

    fun setupTabsAndPager() {
        binding.setActivity(this)

        //设置TabIndicator
        val drawables = arrayOf(
            ContextCompat.getDrawable(
                activity,
                R.drawable.module_dub_indicator_home_tab
            )
        )
        // A single-layer drawable used as the selected-tab indicator.
        val tabLayerDrawable = TabLayerDrawable(drawables)
        binding.tabLayout.setSelectedTabIndicator(tabLayerDrawable)
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tabs are added with plain text, so the first selection inflates the custom text
                // layout; the !! below depends on this.
                if (tab.customView == null) {
                    tab.setCustomView(R.layout.module_dub_view_home_tab_text)
                }
                val textTab =
                    tab.customView!!.findViewById<View>(android.R.id.text1) as GradientTextView
                textTab.setTextSize(15f)
                textTab.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                textTab.setIsTextGradient(true)
                // The pager is moved only when it is not already on this tab, which stops
                // onPageSelected from selecting the tab again.
                if (binding.viewPager.currentItem != tab.position) {
                    binding.viewPager.currentItem = tab.position
                }
                val map: MutableMap<String, Any> = HashMap()
                map["event_type"] = "点击"//点击事件
                map["page"] = "我的证书"
                map["elements_type"] = "按钮"
                // Position 0 is reported as the medal tab and every other position as the
                // certificate tab.
                if (tab.position == 0) {
                    map["elements_content"] = "我的勋章tab"
                } else {
                    map["elements_content"] = "我的证书tab"
                }

                FZSensorsTrack.trackEvent("app_page_click", map)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabStyle(tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // Adding the first tab to an empty TabLayout selects it, so onTabSelected already fires
        // here, before the pager has an adapter.
        for (menu in menus) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(menu))
        }
        adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                // Position 0 is the medal wall and 1 the certificate list; any other position gets
                // a placeholder.
                return when (position) {
                    0 -> {
                        FZMedalWallFragment.newInstance()
                    }
                    1 -> {
                        CertificateFragment.newInstance()
                    }
                    else -> {
                        PlaceHolderFragment.newInstance(null)
                    }
                }
            }

            override fun getItemCount(): Int {
                return menus.size
            }
        }
        binding.viewPager.adapter = adapter
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                val tab = binding.tabLayout.getTabAt(position)
                // Selects the matching tab only when it is not already selected, so tab and page
                // callbacks don't call each other again.
                if (tab != null && !tab.isSelected) {
                    tab.select()
                }
                // Shown only on page 1, the certificate page.
                rightTitleView.visibility =
                    if (position == 1) View.VISIBLE else View.GONE
            }
        })
        // Resets every tab to the unselected style, including the tab that was selected when the
        // tabs were added.
        for (menu in 0..menus.size - 1) {
            val tab: TabLayout.Tab = binding.tabLayout.getTabAt(menu)!!
            updateTabStyle(tab)
        }
        // 延迟50ms切换到请求的页
        binding.viewPager.postDelayed({
            binding.viewPager.setCurrentItem(tabIndex, false)
        }, (50).toLong())
        // Applied at once; the delayed call posted above applies the same tab again.
        binding.viewPager.currentItem = tabIndex
    }

    /**
     * Gives a tab the unselected look: regular 15-size text without gradient, inflating the custom
     * layout first if the tab has none.
     */
    fun updateTabStyle(tab: TabLayout.Tab) {
        val customView = tab.customView
        if (customView == null) {
            tab.setCustomView(R.layout.module_dub_view_home_tab_text)
        }
        val textTab =
            tab.customView?.findViewById<View>(android.R.id.text1) as GradientTextView?
        textTab?.setTextSize(15f)
        textTab?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        textTab?.setIsTextGradient(false)
        tab.setCustomView(tab.customView)
    }

    override fun onClick(v: View?) {
        // Only the back image is handled; a click on it closes the activity.
        if (v == binding.backImage) {
            finish()
        }
    }
}
