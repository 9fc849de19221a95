/*
 * Adapter for the push archive list. setPushList swaps in a copy of the list and redraws all rows.
 * Each bind writes the item's title, formatted date and description into its cell. Rows take no
 * clicks.
 */
package at.melvotec.oevlwandroid.ui.notifications

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import at.melvotec.oevlwandroid.data.domain.PushDO
import at.melvotec.oevlwandroid.databinding.RecyclerPushCellBinding
import at.melvotec.oevlwandroid.util.parseDate

/**
 * Push archive rows: title, date and body.
 */
class PushRecycler : RecyclerView.Adapter<PushRecycler.PushHolder>() {

    private var pushList: List<PushDO> = emptyList()

    /**
     * The holder keeps only the binding, and no listener is set on it.
     */
    inner class PushHolder(val binding: RecyclerPushCellBinding) : RecyclerView.ViewHolder(binding.root)

    @SuppressLint("NotifyDataSetChanged")
    fun setPushList(list: List<PushDO>) {
        // The copy keeps the rows fixed when the caller's list changes later.
        pushList = list.toList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PushHolder {
        val binding = RecyclerPushCellBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PushHolder(binding)
    }

    override fun onBindViewHolder(holder: PushHolder, position: Int) {
        val push = pushList[position]
        holder.binding.notificationTitle.text = push.title
        holder.binding.notificationDate.text = parseDate(push.date)
        holder.binding.notificationBody.text = push.description
    }

    override fun getItemCount(): Int = pushList.size
}
