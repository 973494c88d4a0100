/*
 * Lists users with a checkbox each and lets the user pick up to maxSelection of them. Picks are
 * tracked twice. selectedItems holds the chosen user ids, which getSelectedUsers hands out.
 * selectedTemp holds one flag per row position, which sets the checkbox on each bind. Every row
 * click updates both, or shows a short Toast when the limit is reached, and then reports the
 * current count and the dialog to the DenyListListener.
 */
package com.pritafen.oniki.ui.sidebar.live.adapter

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.pritafen.oniki.R
import com.pritafen.oniki.data.model.User

class DenyListAdapter(
    private var users: ArrayList<User>,
    val context: Context,
    private val maxSelection: Int?,
    private val listener: DenyListListener,
    private val dialog: Dialog
) : RecyclerView.Adapter<DenyListAdapter.ViewHolder>() {

    /**
     * User ids chosen so far, in click order; getSelectedUsers returns this same list, not a copy.
     */
    private var selectedItems = arrayListOf<Int>()
    /**
     * One flag per row position, sized to users in init; a recycled holder reads its own row's
     * flag from here.
     */
    private var selectedTemp = arrayListOf<Boolean>()


    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var txtName: TextView = view.findViewById(R.id.txt_name)
        var txtTitle: TextView = view.findViewById(R.id.txt_title)
        var checkDeny: CheckBox = view.findViewById(R.id.check_deny)
    }

    init {
        users.forEach {
            selectedTemp.add(false)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.item_deny_list, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val user = users[position]

        // The name is first plus last name, or the first name alone when last is null; a null
        // first name leaves the field unset.
        user.first_name?.let { first_name ->
            user.last_name?.let { last_name ->
                holder.txtName.text = ("$first_name $last_name").capitalize()
            }
            if (user.last_name == null) {
                holder.txtName.text = first_name.capitalize()
            }
        }

        user.company_name?.let { name ->
            holder.txtTitle.text = name
        }

        holder.checkDeny.isChecked = selectedTemp[position]

        holder.itemView.setOnClickListener {

            if (!holder.checkDeny.isChecked) {
                // maxSelection must be non-null once a row is picked, since !! throws otherwise;
                // with a limit of 3 and three ids chosen, 3 < 3 fails and the Toast shows.
                if ((selectedItems.size) < maxSelection!!) {
                    selectedItems.add(user.id)
                    selectedTemp[position] = true
                    holder.checkDeny.isChecked = true
                } else {
                    Toast.makeText(
                        context,
                        context.getString(R.string.deny_list_max),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                // remove takes the id as a value, so it drops that user's id wherever it sits in
                // the list.
                selectedItems.remove(user.id)
                holder.checkDeny.isChecked = false
                selectedTemp[position] =false
            }
            // Runs after a pick, an unpick or a refused pick alike, so a refusal reports the
            // unchanged count.
            listener.onItemClicked(selectedItems.size, dialog)
        }
    }

    fun getSelectedUsers() = selectedItems

    override fun getItemCount(): Int {
        return users.size
    }
}
