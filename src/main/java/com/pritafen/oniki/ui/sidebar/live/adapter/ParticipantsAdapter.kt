/*
 * Shows one row per participant in the item_evaluations layout, filling a name, a job title and a
 * round profile image from the participant's user record. Each bind resets the title and the image
 * before filling them, so a recycled row does not keep another participant's values there. It also
 * sets a click handler on the evaluation text that passes the user's id to the EvaluateListener
 * given to the constructor.
 */
package com.pritafen.oniki.ui.sidebar.live.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import com.pritafen.oniki.R
import com.pritafen.oniki.data.model.response.ParticipantPoint

import java.util.ArrayList

class ParticipantsAdapter(
    private var data: ArrayList<ParticipantPoint>,
    val context: Context,
    private val listener: EvaluateListener
) : RecyclerView.Adapter<ParticipantsAdapter.ViewHolder>() {

    /**
     * Looks up the four row views once per inflated row, so each bind only assigns values.
     */
    class ViewHolder(view: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(view) {
        var userName: TextView = view.findViewById(R.id.user_name)
        var userTitle: TextView = view.findViewById(R.id.user_title)
        var txtEvaluation: TextView = view.findViewById(R.id.txt_evaluation)
        var userIcon: RoundedImageView = view.findViewById(R.id.user_icon)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_evaluations, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val participant = data[position]

        // With both names the row shows "first last" with only the first character upper-cased,
        // e.g. "ab" and "cd" give "Ab cd". With only a first name it shows that name capitalised.
        // With no user or no first name the text is left as it was.
        participant.user?.let {
            it.first_name?.let { fName ->
                it.last_name?.let { lName ->
                    holder.userName.text =
                        (fName + " " + lName).replaceFirstChar { it.uppercase() }
                }

                if (participant.user?.last_name == null)
                    holder.userName.text = fName.replaceFirstChar { it.uppercase() }
            }
        }

        // Missing user or title leaves the title empty.
        holder.userTitle.text = ""
        participant.user?.let {
            it.title_at_company?.let {
                holder.userTitle.text = it
            }
        }

        // Without a photo the default icon is shown, not a recycled row's previous image.
        Glide.with(context).clear(holder.userIcon)
        holder.userIcon.setImageResource(R.drawable.ic_default_user_icon)
        participant.user?.let {
            it.profile_photo?.let { image ->
                Glide.with(context).load(image).into(holder.userIcon)
            }
        }

        holder.txtEvaluation.setOnClickListener {
            listener.onItemClicked(participant.user?.id!!)
        }
    }

    override fun getItemCount() = data.size

}
