/*
 * Shows colors taken from an image, one row per ColorFromImage, with a swatch filled from
 * colorValue and the hexCode as text. Tapping a row's copy card logs an analytics event, copies
 * hexCode to the clipboard and shows a toast through the shared UiUtils.toast slot. A long press
 * opens the same color-code popup menu that ColorAdapter uses. Both gestures replay a pop-in
 * animation first. Unlike ColorAdapter, these handlers capture the bound ColorFromImage itself and
 * do not index the list when the gesture happens.
 */
package adapter

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.TextView

import androidx.appcompat.widget.PopupMenu
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import app.colorcode.ColorMenuClickListener
import app.colorcode.UiUtils
import app.model.ColorFromImage
import app.extensions.showToast

import com.galtadex.colors.activity.HomeActivity
import com.galtadex.colors.material.R

class ColorListAdapter(listColor: List<ColorFromImage>, val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val colors= listColor
    override fun getItemCount(): Int {
        // Both branches give 0 for an empty list, so an empty list just shows no rows.
        return if (colors.isEmpty()) 0 else colors.size
    }

    /**
     * Caches the row's swatch, code text and copy card; each id must exist in
     * item_color_from_image.
     */
    class ColorListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val colorLayout: View = itemView.findViewById(R.id.lyt_color)
        val codeText: TextView = itemView.findViewById(R.id.tv_color_code)
        val copyCard : CardView =itemView.findViewById(R.id.card_copy_code)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The item is read before the type check, so position must be in range whatever holder
        // arrives.
        val item: ColorFromImage = colors[position]
        if (holder is ColorListViewHolder) {
            // colorValue is used directly as a packed color int, while hexCode is only shown and
            // copied, so nothing here checks that the two agree.
            holder.colorLayout.setBackgroundColor(item.colorValue)
            holder.codeText.setText(item.hexCode)
            // item is the entry bound at this position, captured when the row is bound.
            holder.copyCard.setOnClickListener {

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
                // Logs an event with no parameters on every copy tap, before the clipboard write.
                HomeActivity.firebaseAnalytics.logEvent("copy_hex_code_",null)
                val clipBoard: ClipboardManager =
                    this.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val toCopy=item.hexCode
                // msg is used for the toast only; with its trailing space, "#1A2B3C" yields "Code
                // #1A2B3C  copied to clipboard".
                val msg = "Code ${item.hexCode} "
                val clipData = ClipData.newPlainText("clipboard", toCopy)

                clipBoard.setPrimaryClip(clipData)
                UiUtils.toast?.cancel()
                // toast is shared with ColorAdapter through UiUtils, so a copy here also
                // cancels a toast still showing from there.
                UiUtils.toast = context.showToast("$msg copied to clipboard")
            }
            // A long press replays the animation and opens the color-code menu for this row's
            // hexCode, anchored to the card.
            holder.copyCard.setOnLongClickListener {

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
                val item2=item.hexCode
                val popupMenuListener = ColorMenuClickListener(item2,this.context)
                val popup = PopupMenu(this.context, it)
                //Inflating the Popup using xml file
                val inflater: MenuInflater = popup.menuInflater
                inflater.inflate(R.menu.menu_color_code, popup.menu)
                popup.setOnMenuItemClickListener(popupMenuListener)
                popup.show()
                // Returning true consumes the long press, so the copy handler does not also fire.
                true
            }
        }
    }

    /**
     * Every viewType gets the same item_color_from_image row, inflated without attaching so
     * RecyclerView can add it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ColorListViewHolder(
            LayoutInflater.from(parent.context).inflate(  R.layout.item_color_from_image, parent, false)
        )
    }
}
