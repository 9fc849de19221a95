/*
 * Adapter that turns each map entry into a row, with the key as its title and the value as its
 * icon resource. Taps are reported back by key through OnItemClickListener. Rows look up entries
 * by position in the map's key and value views, so titles, icons and click targets line up only
 * while the map's iteration order stays the same.
 */
package at.melvotec.oevlwandroid.ui.menu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import at.melvotec.oevlwandroid.databinding.RecyclerMenuCellBinding

class MenuRecycler(private val menuList: HashMap<String, Int>,
    private val listener: OnItemClickListener): RecyclerView.Adapter<MenuRecycler.MenuHolder>() {

    inner class MenuHolder(val binding: RecyclerMenuCellBinding): RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener  {
                val position = bindingAdapterPosition
                // bindingAdapterPosition is NO_POSITION while the holder is detached or pending an
                // update. Skipping that case keeps elementAt from being given an invalid index.
                if (position != RecyclerView.NO_POSITION) {
                    listener.onItemClick(menuList.keys.elementAt(position))
                }
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(destination: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuHolder {
        val binding = RecyclerMenuCellBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MenuHolder(binding)
    }

    override fun onBindViewHolder(holder: MenuHolder, position: Int) {
        holder.binding.menuTitle.text = menuList.keys.elementAt(position)
        // keys and values iterate in the same entry order, so the same position pairs each title
        // with its own icon. elementAt walks the collection each time.
        holder.binding.menuIcon.setImageResource(menuList.values.elementAt(position))
    }

    override fun getItemCount(): Int = menuList.size
}
