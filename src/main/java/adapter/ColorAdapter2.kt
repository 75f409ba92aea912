/*
 * Feeds a RecyclerView from a list of Color2 items that callers replace wholesale through
 * setItems. Each item's colorType picks the view type, which decides the layout, the listeners and
 * whether the row gets a bookmark button at all. Row taps, long presses and bookmark taps go back
 * to the ColorClickListener with the item and the position it was bound at. The bookmark state
 * lives in each item's bookmarked flag. setBookmarked flips that flag without redrawing the row,
 * so the caller must update the icon itself.
 */
package adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.executor.AppExecutors
import app.model.Color2
import com.galtadex.colors.db.AppDatabase
import com.galtadex.colors.material.R
import kotlin.jvm.internal.Ref

/**
 * Lists Color2 items: colour type 0 as a material card (home grid), any other type as a palette row
 * with a bookmark heart whose state BookmarkLoader reads from the database.
 */
class ColorAdapter2(
    val context: Context,
    val activity: Activity,
    private val listener: ColorClickListener,
    private val database: AppDatabase?
) : RecyclerView.Adapter<ColorAdapter2.ViewHolder>() {

    /**
     * Held by reference, not copied, so setBookmarked writes into the same objects the caller
     * passed in.
     */
    private var items: List<Color2> = emptyList()

    /** Row tap, row long press and bookmark button of one item. */
    interface ColorClickListener {
        fun onColorClick(view: View, color: Color2, position: Int)
        fun onColorLongClick(view: View, color: Color2, position: Int)
        fun onBookmarkClick(view: View, color: Color2, position: Int)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val colorView: View = itemView.findViewById(R.id.view_color)
        val nameText: TextView = itemView.findViewById(R.id.tv_color_name)
        val codeText: TextView = itemView.findViewById(R.id.tv_color_code)
        /**
         * Set only when a non-card row is bound; reading it on a card row throws, because the
         * lateinit stays unassigned there.
         */
        lateinit var btnBookmark: ImageButton
    }

    fun setItems(items: List<Color2>) {
        this.items = items
        notifyDataSetChanged()
    }

    fun getItem(position: Int): Color2 = items[position]

    fun isBookmarked(position: Int): Boolean = items[position].bookmarked

    fun setBookmarked(position: Int, bookmarked: Boolean) {
        items[position].bookmarked = bookmarked
    }

    override fun getItemCount(): Int = items.size

    /**
     * colorType 0 maps to view type 0 (card); every other value, such as 1 or 5, collapses to 1
     * (palette row).
     */
    override fun getItemViewType(position: Int): Int = if (items[position].colorType == 0) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layout = if (viewType == 0) R.layout.item_color_card else R.layout.item_color
        return ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val color = items[position]
        holder.colorView.setBackgroundColor(color.colorValue)
        holder.nameText.text = color.colorName
        holder.codeText.text = color.colorCode
        // The listeners capture position at bind time, so they report the position the row had
        // when it was last bound.
        holder.itemView.setOnClickListener(ColorItemClickListener(listener, color, position))
        holder.itemView.setOnLongClickListener(ColorLongClickListener(listener, color, position))
        if (getItemViewType(position) == 0) {
            holder.codeText.setOnClickListener(ColorCodeClickListener(context, color))
            // Card rows end here: they get no bookmark button and no BookmarkLoader.
            return
        }
        // Looked up on every bind, because only the palette-row layout has this button.
        holder.btnBookmark = holder.itemView.findViewById(R.id.btn_bookmark)
        holder.btnBookmark.setOnClickListener(ColorEditClickListener(listener, color, position))
        // Runs the bookmark lookup on the disk I/O executor, off the main thread, and gives
        // BookmarkLoader the holder it updates.
        AppExecutors.getInstance().diskIOExecutor.execute(BookmarkLoader(holder, Ref.ObjectRef(), database, color))
    }
}
