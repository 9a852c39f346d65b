/*
 * Looks up the row's text, edit icon and root layout once per inflated view, so later binds reuse
 * them. Every layout given to MyTagAdapter needs these three IDs, or construction fails.
 */
package com.lordalia.baselibrary.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lordalia.baselibrary.R
import com.noober.background.view.BLRelativeLayout

class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val tvContent: TextView = itemView.findViewById(R.id.tv_content)
    val ivEdit: ImageView = itemView.findViewById(R.id.iv_edit)
    val rlRoot: BLRelativeLayout = itemView.findViewById(R.id.rl_root)


}
