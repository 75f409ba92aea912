package app.colors.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtadex.colors.fragment.GradientFragment

/**
 * The RecyclerView must use a LinearLayoutManager, or the cast throws.
 */
class GradientScrollListener(private val fragment: GradientFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Hide the scroll-to-top button at the top of the list, show it once ten rows are passed
        if ((recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == 0) {
            fragment.binding.top.visibility = View.GONE
        } else if ((recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() >= 10) {
            fragment.binding.top.visibility = View.VISIBLE
        }
    }

}
