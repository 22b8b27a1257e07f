/*
 * Base activity for screens with a navigation drawer. onCreate sets the shared layout and toolbar,
 * links the NavController to the action bar and fills the drawer's RecyclerView from the
 * subclass's navMenus. Subclasses supply navMenus and navDestinationId, and both are read during
 * onCreate. Tapping a row passes its index to onNavMenuClick and then closes the drawer after a
 * delay. Back and up close or open the drawer before they fall back to normal navigation.
 */
package com.belrolin.core.navigation

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belrolin.core.R
import com.belrolin.core.base.BaseRecyclerAdapter

abstract class NavigationActivity : AppCompatActivity(), NavMenuInterface {

    private lateinit var navAdapter: BaseRecyclerAdapter<NavigationItemModel, NavigationViewHolder>
    /**
     * Built in onCreate and used again in onSupportNavigateUp.
     */
    lateinit var appBarConfiguration: AppBarConfiguration
    lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.nav_activity)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        navController = findNavController(R.id.nav_host_fragment)
        // The toolbar shows the drawer icon instead of an up arrow on destinations in this set.
        val topLevelDestinationIds = navDestinationId
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        appBarConfiguration = AppBarConfiguration.Builder(topLevelDestinationIds)
            .setOpenableLayout(drawerLayout)
            .setFallbackOnNavigateUpListener { false }
            .build()
        setupActionBarWithNavController(navController, appBarConfiguration)
        setupNavigation()
        initNavListeners()
    }

    fun setHeaderView(layoutId: Int) {
        val inflater: LayoutInflater =
            getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The view is inflated without a parent, so addView gives it default FrameLayout params,
        // and each call stacks another header in the same container.
        val view: View = inflater.inflate(layoutId, null)
        val navLayout: FrameLayout = findViewById(R.id.nav_header_layout)
        navLayout.addView(view)
    }

    private fun setupNavigation() {
        findViewById<RecyclerView>(R.id.navigation_rv).layoutManager = LinearLayoutManager(this)
        navAdapter = BaseRecyclerAdapter(
            NavigationViewHolder::class.java, navMenus
        )
        // This tells the list that adapter updates don't change its own size, so it can skip a
        // full relayout.
        findViewById<RecyclerView>(R.id.navigation_rv).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.navigation_rv).addItemDecoration(
            DividerItemDecoration(
                findViewById<RecyclerView>(R.id.navigation_rv).context,
                (findViewById<RecyclerView>(R.id.navigation_rv).layoutManager as LinearLayoutManager).orientation
            )
        )
        findViewById<RecyclerView>(R.id.navigation_rv).adapter = navAdapter
    }

    private fun initNavListeners() {
        findViewById<RecyclerView>(R.id.navigation_rv).addOnItemTouchListener(
            BaseRecyclerAdapter.RecyclerTouchListener(
                this,
                object : BaseRecyclerAdapter.ClickListener {

                    // position indexes navMenus, the list that backs the adapter.
                    override fun onClick(view: View, position: Int) {
                        onNavMenuClick(view, position)
                        // Close the drawer shortly after the menu click is handled
                        Handler().postDelayed({
                            findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(
                                GravityCompat.START
                            )
                        }, 200)
                    }

                })
        )
    }

    override fun onBackPressed() {
        // An open drawer takes the back press; the activity or navigation stack handles back only
        // when the drawer is closed.
        if (findViewById<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(GravityCompat.START)) {
            findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment)
        // On a top-level destination navigateUp opens the drawer; elsewhere it pops the graph, and
        // super runs only if it returns false.
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    /**
     * Read from inside onCreate, so an override must be ready before subclass code after
     * super.onCreate runs.
     */
    abstract val navMenus: ArrayList<NavigationItemModel>
    abstract val navDestinationId: Set<Int>

}
