/*
 * Shows a list of Gradient entries as rows that display both color strings, each drawn in its own
 * color, over a left-to-right gradient between them. onCreateViewHolder inflates a row and
 * ColorViewHolder caches its views. onBindViewHolder fills those views and attaches tap and
 * long-press handlers to both color cards. A tap copies that card's color string to the clipboard
 * and replaces whatever toast UiUtils.toast holds. A long press opens a popup menu whose choices
 * go to a ColorMenuClickListener built for that color. Both gestures first replay the same pop-in
 * animation on the card.
 */
package adapter

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.ClipboardManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.TextView

import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView

import app.colorcode.ColorMenuClickListener
import app.colorcode.UiUtils
import app.model.Gradient
import app.extensions.showToast

import com.galtadex.colors.material.R

/**
 * context supplies the clipboard service, the toasts and the popup menus for every row.
 */
class ColorAdapter(
    val items: List<Gradient>,
    val context: Context,
    activity: Activity
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Looks up the five child views once per inflated row so rebinding does not search the layout
     * again; each id must exist in item_gradient or construction throws.
     */
    class ColorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val colorLayout: View = itemView.findViewById(R.id.color_lyt)
        val primaryColorText: TextView = itemView.findViewById<TextView>(R.id.tv_primary_color)
        val secondaryColorText: TextView = itemView.findViewById<TextView>(R.id.tv_secondary_color)
        val primaryCard: View = itemView.findViewById(R.id.card_primary_color)
        val secondaryCard: View = itemView.findViewById(R.id.card_secondary_color)

    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever builds ColorViewHolder, so this check always passes here.
        if (holder is ColorViewHolder) {
            val item: Gradient = items[position]
            holder.primaryColorText.setText(item.primaryColor)
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so
            // primaryColor and secondaryColor must be color strings such as "#FF5722", which then
            // shows that text in that same color.
            holder.primaryColorText.setTextColor(Color.parseColor(item.primaryColor))

            holder.secondaryColorText.setText(item.secondaryColor)
            holder.secondaryColorText.setTextColor(Color.parseColor(item.secondaryColor))
            // LEFT_RIGHT puts primaryColor at the left edge and secondaryColor at the right edge
            // of the row.
            val gd = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(Color.parseColor(item.primaryColor), Color.parseColor(item.secondaryColor))
            )
            gd.cornerRadius = 0f
            holder.colorLayout.background=(gd)
            // The handler keeps this bind's position and reads items[position] only when tapped.
            holder.primaryCard.setOnClickListener {

                // Animates the card from half size and fully transparent back to normal;
                // OvershootInterpolator carries the values briefly past 1.0 before settling, which
                // gives the pop.
                val animatorSet = ObjectAnimator.ofPropertyValuesHolder(
                        it,
                        PropertyValuesHolder.ofFloat(View.SCALE_X, 0.5f, 1.0f),
                        PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.5f, 1.0f),
                        PropertyValuesHolder.ofFloat(View.ALPHA, 0.0f, 1.0f)
                    )
                    .apply {
                            interpolator = OvershootInterpolator()
                        this.start()

                    }
                val clipBoard: ClipboardManager =
                    this.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val toCopy=items[position].primaryColor
                val msg = "HEX code ${items[position].primaryColor}"
                // "clipboard" is only the clip's label; the copied text is the bare color string,
                // and the "HEX code" prefix in msg goes into the toast only.
                val clipData = ClipData.newPlainText("clipboard", toCopy)

                clipBoard.setPrimaryClip(clipData)
                // Cancelling the previous toast first makes rapid taps replace the message instead
                // of queueing several toasts.
                UiUtils.toast?.cancel()
                UiUtils.toast = context.showToast("$msg copied to clipboard")
            }
            // Same as the primary card, but copies secondaryColor.
            holder.secondaryCard.setOnClickListener {

                val animatorSet = ObjectAnimator.ofPropertyValuesHolder(
                        it,
                        PropertyValuesHolder.ofFloat(View.SCALE_X, 0.5f, 1.0f),
                        PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.5f, 1.0f),
                        PropertyValuesHolder.ofFloat(View.ALPHA, 0.0f, 1.0f)
                    )
                        .apply {
                            interpolator = OvershootInterpolator()
                            this.start()

                        }
                val clipBoard: ClipboardManager =
                    this.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val toCopy=items[position].secondaryColor
                val msg = "HEX code ${items[position].secondaryColor}"
                val clipData = ClipData.newPlainText("clipboard", toCopy)

                clipBoard.setPrimaryClip(clipData)
                UiUtils.toast?.cancel()
                UiUtils.toast = context.showToast("$msg copied to clipboard")
            }
            // A long press replays the animation and then opens a popup anchored to the pressed
            // card.
            holder.primaryCard.setOnLongClickListener {
                val animatorSet = ObjectAnimator.ofPropertyValuesHolder(
                        it,
                        PropertyValuesHolder.ofFloat(View.SCALE_X, 0.5f, 1.0f),
                        PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.5f, 1.0f),
                        PropertyValuesHolder.ofFloat(View.ALPHA, 0.0f, 1.0f)
                    )
                        .apply {
                            interpolator = OvershootInterpolator()
                            this.start()

                        }
                val item =items[position].primaryColor

                // The listener receives the color string and the context; what each menu entry
                // does is decided there.
                val popupMenuListener = ColorMenuClickListener(item,this.context)
                val popup = PopupMenu(this.context, it)
                //Inflating the Popup using xml file
                val inflater: MenuInflater = popup.menuInflater
                inflater.inflate(R.menu.menu_color_code, popup.menu)
                popup.setOnMenuItemClickListener(popupMenuListener)
                popup.show()
                // Returning true marks the long press as consumed, so the tap handler does not
                // also run when the finger lifts.
                true
            }
            holder.secondaryCard.setOnLongClickListener {

                val animatorSet = ObjectAnimator.ofPropertyValuesHolder(
                        it,
                        PropertyValuesHolder.ofFloat(View.SCALE_X, 0.5f, 1.0f),
                        PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.5f, 1.0f),
                        PropertyValuesHolder.ofFloat(View.ALPHA, 0.0f, 1.0f)
                    )
                        .apply {
                            interpolator = OvershootInterpolator()
                            this.start()

                        }
                val item =items[position].secondaryColor

                val popupMenuListener = ColorMenuClickListener(item,this.context)
                val popup = PopupMenu(this.context, it)
                //Inflating the Popup using xml file
                val inflater: MenuInflater = popup.menuInflater
                inflater.inflate(R.menu.menu_color_code, popup.menu)
                popup.setOnMenuItemClickListener(popupMenuListener)
                popup.show()
                true
            }
        }
    }

    /**
     * Every viewType gets the same row; attachToRoot is false because RecyclerView attaches the
     * row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ColorViewHolder(
            LayoutInflater.from(parent.context).inflate(  R.layout.item_gradient, parent, false)
        )
    }
}
